/*
 * A text view that paints a translucent black rectangle behind each laid-out line before drawing
 * its text, so every line gets its own backing box.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LineBackgroundTextView extends AppCompatTextView {
    public LineBackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            Rect r = new Rect();
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            // Alpha 200 of 255 keeps the box mostly opaque.
            paint.setAlpha(200);
            // Draws a translucent box behind each line; line spacing is left out except on the last line
            for (int i = 0; i < lineCount; ) {
                r.top = getLayout().getLineTop(i);
                // The box extends 10 pixels past each end of the line's text.
                r.left = (int) (getLayout().getLineLeft(i) - 10);
                r.right = (int) getLayout().getLineRight(i) + 10;
                r.bottom = (int) (getLayout().getLineBottom(i) - (++i == lineCount ? 0 : getLayout().getSpacingAdd()));
                canvas.drawRect(r, paint);
            }
        }
        // The boxes are drawn first so the text drawn by super lands on top of them.
        super.draw(canvas);
    }
}
