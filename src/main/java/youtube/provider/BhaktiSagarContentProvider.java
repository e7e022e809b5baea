/*
 * Exposes three tables, the cheese, bhakti and favourite data, to other components through a
 * URI-keyed Android content provider. A static UriMatcher maps each table's collection path to
 * codes 1–3 and its single-item path, the collection plus one segment, to codes 4–6. Each
 * operation switches on that code, fetches a DAO from the database returned by
 * MySampleDatabase.getInstance using the provider's Context, and returns null or 0 early when no
 * Context is attached. Queries register their cursor for change notification on the requested URI,
 * and insert, update and delete call notifyChange on that URI after writing. applyBatch wraps the
 * default per-operation dispatch in one database transaction.
 */
package youtube.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import youtube.data.MySampleDatabase;
import youtube.data.CheeseEntity;
import youtube.data.CheeseBhakti;
import youtube.data.CheeseDao;
import youtube.data.CheeseBhaktiDao;
import youtube.data.MyFavourateDao;
import youtube.data.MyFavourate;

public class BhaktiSagarContentProvider extends ContentProvider {

    /**
     * Collection URI for the cheese table; insert appends the new row id to it to form the item
     * URI matched as code 4.
     */
    public static final Uri cheesesUri = Uri.parse("content://com.DDNews.androidnewsApp.provider/cheeses");

    public static final Uri bhaktiUri = Uri.parse("content://com.DDNews.androidnewsApp.provider/cheesesBhakti");

    public static final Uri favouriteUri = Uri.parse("content://com.DDNews.androidnewsApp.provider/MyFavourate");

    /**
     * match returns NO_MATCH (-1) for any URI not registered below, and every switch sends that to
     * its default branch, which throws IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;

    static {

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // Codes 1–3 are collection paths and codes 4–6 add one "*" segment, which matches any
        // text. For example, ".../cheeses/abc" still matches code 4, and ContentUris.parseId then
        // throws NumberFormatException because the segment is not a number.
        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "cheeses", 1);

        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "cheeses/*", 4);

        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "MyFavourate", 2);

        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "MyFavourate/*", 5);

        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "cheesesBhakti", 3);

        uriMatcher.addURI("com.DDNews.androidnewsApp.provider", "cheesesBhakti/*", 6);
    }

    /**
     * Runs all operations inside a single database transaction.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // super.applyBatch dispatches each operation back to this provider's insert, update or
        // delete, so all of them write to the same database while the transaction below is open.
        final Context context = getContext();
        if (context == null) {
            // No operation runs when no Context is attached; the caller gets an empty result
            // array.
            return new ContentProviderResult[0];
        }
        final MySampleDatabase database = MySampleDatabase.getInstance(context);
        database.beginTransaction();
        final ContentProviderResult[] results;
        try {
            results = super.applyBatch(operations);
            // This is reached only if every operation returns normally; if one throws,
            // endTransaction still runs in finally and the exception propagates to the caller.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return results;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Only the cheese collection URI accepts bulk inserts; every other code throws.
        final int match = uriMatcher.match(uri);
        switch(match) {
            case 1:
                final Context context = getContext();
                if (context == null) {
                    return 0;
                }
                final MySampleDatabase db = MySampleDatabase.getInstance(context);
                final CheeseDao cheeseDao = db.getPlayListDao();
                // Each ContentValues becomes one entity in an array of the same length. The count
                // returned is the number of ids returned by insertAll, so an empty values array
                // yields 0.
                final CheeseEntity[] cheeses = new CheeseEntity[values.length];
                for (int i = 0; i < values.length; i++) {
                    cheeses[i] = CheeseEntity.fromContentValues(values[i]);
                }
                return cheeseDao.insertAll(cheeses).length;
            case 4:
                throw new IllegalArgumentException("Invalid URI, cannot insert with ID: " + uri);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        // Nothing is opened here; each operation obtains the database through
        // MySampleDatabase.getInstance when it runs.
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // projection, selection, selectionArgs and sortOrder are not used; the DAO method picked
        // by the match code decides the rows and columns.
        final int match = uriMatcher.match(uri);
        Cursor cursor;
        Context context;
        switch(match) {
            case 1:
            case 4:
                context = getContext();
                if (context == null) {
                    return null;
                }
                final CheeseDao cheeseDao = MySampleDatabase.getInstance(context).getPlayListDao();
                if(match == 1) {
                    cursor = cheeseDao.selectAll();
                } else {
                    // Cheese items are looked up by a numeric id, so ".../cheeses/42" becomes
                    // findById(42).
                    cursor = cheeseDao.findById(ContentUris.parseId(uri));
                }
                break;
            case 2:
            case 5:
                context = getContext();
                if (context == null) {
                    return null;
                }
                final MyFavourateDao favouriteDao = MySampleDatabase.getInstance(context).getSettingsDao();
                if(match == 2) {
                    cursor = favouriteDao.selectAll();
                } else {
                    // Favourite items are looked up by the raw last path segment as a string, so
                    // ".../MyFavourate/xyz" becomes findByVId("xyz").
                    cursor = favouriteDao.findByVId(uri.getLastPathSegment());
                }
                break;
            case 3:
            case 6:
                context = getContext();
                if (context == null) {
                    return null;
                }
                final CheeseBhaktiDao cheeseBhaktiDao = MySampleDatabase.getInstance(context).getHistoryDao();
                if(match == 3) {
                    cursor = cheeseBhaktiDao.selectAll();
                } else {
                    // Bhakti items, like favourites, pass the last path segment through as a
                    // string without parsing it.
                    cursor = cheeseBhaktiDao.findById(uri.getLastPathSegment());
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // context is non-null here because each branch returns early otherwise. Registering the
        // URI lets this cursor observe the notifyChange calls made by insert, update and delete.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public String getType(Uri uri) {
        // Collection codes 1–3 map to "vnd.android.cursor.dir" types and item codes 4–6 map to
        // "vnd.android.cursor.item" types.
        final int match = uriMatcher.match(uri);
        switch(match) {
            case 1:
                return "vnd.android.cursor.dir/com.DDNews.androidnewsApp.provider.cheeses";
            case 2:
                return "vnd.android.cursor.dir/com.DDNews.androidnewsApp.provider.MyFavourate";
            case 3:
                return "vnd.android.cursor.dir/com.DDNews.androidnewsApp.provider.cheesesBhakti";
            case 4:
                return "vnd.android.cursor.item/com.DDNews.androidnewsApp.provider.cheeses";
            case 5:
                return "vnd.android.cursor.item/com.DDNews.androidnewsApp.provider.MyFavourate";
            case 6:
                return "vnd.android.cursor.item/com.DDNews.androidnewsApp.provider.cheesesBhakti";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only collection URIs accept inserts, because the id comes from the database. Item URIs
        // with codes 4–6 throw.
        final int match = uriMatcher.match(uri);
        long id;
        Context context;
        switch(match) {
            case 1:
                context = getContext();
                if (context == null) {
                    return null;
                }
                id = MySampleDatabase.getInstance(context).getPlayListDao().insert(CheeseEntity.fromContentValues(values));
                break;
            case 2:
                context = getContext();
                if (context == null) {
                    return null;
                }
                id = MySampleDatabase.getInstance(context).getSettingsDao().insert(MyFavourate.fromContentValues(values));
                break;

            case 3:
                context = getContext();
                if (context == null) {
                    return null;
                }
                id = MySampleDatabase.getInstance(context).getHistoryDao().insert(CheeseBhakti.fromContentValues(values));
                break;
            case 4:
            case 5:
            case 6:
                throw new IllegalArgumentException("Invalid URI, cannot insert with ID: " + uri);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Observers of the collection URI are notified before the item URI is returned.
        context.getContentResolver().notifyChange(uri, null);
        // For example, inserting into ".../cheeses" with a returned id of 7 yields
        // ".../cheeses/7".
        return ContentUris.withAppendedId(uri, id);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only single cheese rows can be updated. The favourite and bhakti codes fall through to
        // default and throw.
        final int match = uriMatcher.match(uri);
        Context context;
        int noOfUpdatedRows;
        switch(match) {
            case 1:
                throw new IllegalArgumentException("Invalid URI, cannot update without ID" + uri);
            case 4:
                context = getContext();
                if (context == null) {
                    return 0;
                }
                final CheeseEntity cheese = CheeseEntity.fromContentValues(values);
                // The row id taken from the URI replaces any id carried in the values, so the URI
                // alone chooses the row to update.
                cheese.rowId = ContentUris.parseId(uri);
                noOfUpdatedRows = MySampleDatabase.getInstance(context).getPlayListDao().update(cheese);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        context.getContentResolver().notifyChange(uri, null);
        return noOfUpdatedRows;
    }
    @Override
    @SuppressWarnings("ConstantConditions")
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes are accepted only for single cheese rows, identified by a numeric id, and single
        // favourite rows, identified by a string segment. Bhakti URIs fall through to default.
        final int match = uriMatcher.match(uri);
        int rowsDeleted;
        Context context;
        switch(match) {
            case 1:
                throw new IllegalArgumentException("Invalid URI, cannot update without ID" + uri);
            case 4:
                context = getContext();
                if (context == null) {
                    return 0;
                }
                rowsDeleted = MySampleDatabase.getInstance(context).getPlayListDao().deleteById(ContentUris.parseId(uri));
                break;
            case 2:
                throw new IllegalArgumentException("Invalid URI, cannot update without ID" + uri);
            case 5:
                context = getContext();
                if (context == null) {
                    return 0;
                }
                rowsDeleted = MySampleDatabase.getInstance(context).getSettingsDao().deleteByVId(uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The value returned is the row count reported by the DAO, which can be 0 when no row had
        // that id.
        context.getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

}
