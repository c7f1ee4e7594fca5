/*
 * Drives BibleProvider through a ContentResolver: the book lists are checked against the rows
 * bible.db creates, then verses are written straight into the database and each verse path is
 * checked for the rows and order it returns, and an unknown path for a null cursor.
 */
package catholic.bible.commentary.wsiahsuspic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import data.BibleDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BibleProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Test
    public void eachUriAnswersFromTheDatabase() {
        // Registers the provider under the authority that every content URI here uses.
        Robolectric.setupContentProvider(BibleProvider.class, "catholic.bible.commentary");
        // 73 books split into 46 and 27: the old list ends with Malachi at index 45 and the new
        // one starts with Matthew.
        assertEquals(73, query("books", null, null, "name").size());
        List<String> old = query("books_old", null, null, "name");
        assertEquals(46, old.size());
        assertEquals("Malachi", old.get(45));
        List<String> nt = query("books_new", null, null, "name");
        assertEquals(27, nt.size());
        assertEquals("Matthew", nt.get(0));

        // book, chapter, verse, text, favourite, note, highlight
        Object[][] verses = {{1, 2, 1, "1:2:1", 0, "note", 0}, {1, 1, 2, "1:1:2", 0, null, 0},
            {1, 1, 1, "1:1:1", 1, "", 1}, {47, 5, 3, "47:5:3", 1, "n", 0}};
        // Rows go in out of order to test sorting, 1:1:2 before 1:1:1. Favourite is set on 1:1:1
        // and 47:5:3, non-empty notes on 1:2:1 and 47:5:3, highlight only on 1:1:1.
        for (Object[] verse : verses) {
            BibleDatabase.getInstance(context).getWritableDatabase().execSQL("INSERT INTO verses"
                    + " (book, chapter, verse, text, favourite, note, highlight) VALUES (?, ?, ?, ?, ?, ?, ?)", verse);
        }
        // Book 1's rows hold chapters 2, 1 and 1, which come back once each as 1 and 2; book 47
        // adds nothing.
        assertEquals(List.of("1", "2"), query("chaps", null, "1", "_id"));
        // Chapter 1 of book 1 comes back by verse number although 1:1:2 was inserted first.
        assertEquals(List.of("1:1:1", "1:1:2"), query("vers", "1", "1", "text"));
        assertEquals(List.of("1:1:1", "47:5:3"), query("favs", null, null, "text"));
        // 1:1:1 is missing because its note is the empty string, and 1:1:2 because its note is
        // null.
        assertEquals(List.of("1:2:1", "47:5:3"), query("nots", null, null, "text"));
        assertEquals(List.of("1:1:1"), query("high", null, null, "text"));
        // Queried directly because the helper below needs a non-null cursor.
        assertNull(resolver.query(Uri.parse("content://catholic.bible.commentary/psalms"), null, null, null, null));
    }

    private List<String> query(String path, String selection, String sortOrder, String column) {
        Uri uri = Uri.parse("content://catholic.bible.commentary/" + path);
        List<String> values = new ArrayList<>();
        // try-with-resources closes the cursor, and getColumnIndexOrThrow fails the test when the
        // column is missing.
        try (Cursor cursor = resolver.query(uri, null, selection, null, sortOrder)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return values;
    }
}
