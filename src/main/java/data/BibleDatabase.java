/*
 * Keeps one SQLite helper for the whole process over bible.db, creating the books and verses
 * tables on first open and filling books from a string array. Callers get the instance, call open
 * once to obtain the writable database, then run the query methods, each returning a cursor the
 * caller must close. The favourite, note and highlight lists share one private helper that orders
 * rows by book, chapter and verse.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import catholic.bible.commentary.R;

/**
 * The app's database: the books, numbered from 1 in canonical order, and the verses with the
 * user's favourites, notes and highlights.
 */
public class BibleDatabase extends SQLiteOpenHelper {
    /**
     * Created lazily under the class lock, so concurrent first calls still yield a single helper.
     */
    private static BibleDatabase instance;
    private final Context context;
    private SQLiteDatabase db;

    private BibleDatabase(Context context) {
        super(context, "bible.db", null, 1);
        this.context = context;
    }

    public static synchronized BibleDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton never keeps an activity alive.
            instance = new BibleDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when bible.db does not exist yet, so changes here reach fresh installs only.
        db.execSQL("CREATE TABLE books (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE verses (_id INTEGER PRIMARY KEY, book INTEGER, chapter INTEGER, verse INTEGER,"
                + " text TEXT, favourite INTEGER DEFAULT 0, note TEXT, highlight INTEGER DEFAULT 0)");
        String[] names = context.getResources().getStringArray(R.array.books);
        ContentValues book = new ContentValues();
        // Ids start at 1: with 73 names the books get ids 1 to 73 in array order. One
        // ContentValues is reused because each row puts both keys again.
        for (int i = 0; i < names.length; i++) {
            book.put("_id", i + 1);
            book.put("name", names[i]);
            db.insert("books", null, book);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // Must run before any query method, which otherwise uses a null db.
        db = getWritableDatabase();
    }

    /** Books numbered first to last, both included. */
    public Cursor getBooks(int first, int last) {
        return db.query("books", null, "_id BETWEEN ? AND ?", args(first, last), null, null, "_id");
    }

    /** The book's chapter numbers, as _id. */
    public Cursor getChapters(int book) {
        // Renaming chapter to _id gives the cursor the column CursorAdapter needs, and DISTINCT
        // turns a chapter's many verses into one row.
        return db.rawQuery("SELECT DISTINCT chapter AS _id FROM verses WHERE book = ? ORDER BY chapter", args(book));
    }

    public Cursor getVerses(int book, int chapter) {
        return db.query("verses", null, "book = ? AND chapter = ?", args(book, chapter), null, null, "verse");
    }

    public Cursor getFavorites() {
        return versesWhere("favourite <> 0");
    }

    public Cursor getNotes() {
        // Null notes and empty notes are both left out.
        return versesWhere("note IS NOT NULL AND note <> ''");
    }

    public Cursor getHighlights() {
        return versesWhere("highlight <> 0");
    }

    private Cursor versesWhere(String condition) {
        return db.query("verses", null, condition, null, null, null, "book, chapter, verse");
    }

    /**
     * Turns ints into the string selection arguments SQLite binds, e.g. (1, 3) becomes {"1", "3"}.
     */
    private static String[] args(int... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
