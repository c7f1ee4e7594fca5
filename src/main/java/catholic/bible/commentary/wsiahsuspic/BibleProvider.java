/*
 * Serves read-only Bible data through a content provider. Each matched URI path maps to one
 * BibleDatabase query, and the database is opened again before every query. Clients can read the
 * full book list, the old and new testament halves, chapters, verses, favorites, notes and
 * highlights. Insert, update and delete change nothing, and getType returns null. query uses the
 * database set in onCreate, so onCreate must run first.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import catholic.bible.commentary.BibleApp;
import catholic.bible.commentary.R;

import data.BibleDatabase;

public class BibleProvider extends ContentProvider {

    /**
     * These are the URIs clients pass to a ContentResolver; each path matches one entry registered
     * in the constructor.
     */
    public final Uri booksUri = Uri.parse("content://catholic.bible.commentary/books");
    public final Uri chapsUri = Uri.parse("content://catholic.bible.commentary/chaps");
    public final Uri versUri = Uri.parse("content://catholic.bible.commentary/vers");
    public final Uri favsUri = Uri.parse("content://catholic.bible.commentary/favs");
    public final Uri notsUri = Uri.parse("content://catholic.bible.commentary/nots");
    public final Uri highUri = Uri.parse("content://catholic.bible.commentary/high");

    public final Uri booksOldUri = Uri.parse("content://catholic.bible.commentary/books_old");
    public final Uri booksNewUri = Uri.parse("content://catholic.bible.commentary/books_new");

    private final UriMatcher matcher;

    /**
     * It is parsed again from a string resource on every query and is static, so other code reads
     * the most recently parsed value.
     */
    public static int lastOldTestamentBook;

    //type values for the Uris
    private static final int itemTypeBook = 1;
    private static final int itemTypeChap = 2;
    private static final int itemTypeVers = 3;
    private static final int itemTypeFavs = 4;
    private static final int itemTypeNots = 5;
    private static final int itemTypeBooksOT = 6;
    private static final int itemTypeBooksNT = 7;
    private static final int itemTypeHigh = 8;

    /**
     * getInstance builds this with the constructor only.
     */
    private static BibleProvider instance;
    BibleDatabase database;

    public BibleProvider() {
        //Set of matcher for the parameter passed from the client to ContentResolver
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Unmatched URIs get NO_MATCH, which the default branch of query turns into a null cursor.
        matcher.addURI("catholic.bible.commentary", "books", itemTypeBook);
        matcher.addURI("catholic.bible.commentary", "chaps", itemTypeChap);
        matcher.addURI("catholic.bible.commentary", "vers", itemTypeVers);
        matcher.addURI("catholic.bible.commentary", "favs", itemTypeFavs);
        matcher.addURI("catholic.bible.commentary", "nots", itemTypeNots);
        matcher.addURI("catholic.bible.commentary", "high", itemTypeHigh);
        matcher.addURI("catholic.bible.commentary", "books_old", itemTypeBooksOT);
        matcher.addURI("catholic.bible.commentary", "books_new", itemTypeBooksNT);
    }

    public static synchronized BibleProvider getInstance() {
        if (instance == null) {
            instance = new BibleProvider();
        }
        return instance;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Writes are not supported: delete and update report 0 rows, and insert returns null.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        database = BibleDatabase.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        int uriType = matcher.match(uri);

        // Old testament books run up to this index, new testament books follow it. Throws
        // NumberFormatException if the resource is not an integer string.
        lastOldTestamentBook = Integer.parseInt(BibleApp.getInstance().getString(R.string.last_old_testament_book));

        // Opened on every query; nothing in this class closes it.
        database.open();

        switch (uriType) {
            case itemTypeBook:
                // The range 0 to 100 is used as the full set of books.
                cursor = database.getBooks(0, 100);
                break;
            case itemTypeBooksOT:
                cursor = database.getBooks(0, lastOldTestamentBook);
                break;
            case itemTypeBooksNT:
                // The new testament range starts one past the upper bound of the old testament
                // range.
                cursor = database.getBooks(lastOldTestamentBook + 1, 100);
                break;
            case itemTypeChap:
                // Chapter queries carry their number in sortOrder, not selection; a non-numeric
                // value throws NumberFormatException.
                cursor = database.getChapters(Integer.parseInt(sortOrder));
                break;
            case itemTypeVers:
                // The first getVerses argument comes from sortOrder and the second from selection;
                // both must be integer strings.
                cursor = database.getVerses(Integer.parseInt(sortOrder), Integer.parseInt(selection));
                break;
            case itemTypeFavs:
                cursor = database.getFavorites();
                break;
            case itemTypeNots:
                cursor = database.getNotes();
                break;
            case itemTypeHigh:
                cursor = database.getHighlights();
                break;
            default:
                return null;
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
