/*
 * Drives BhaktiSagarContentProvider through the application's ContentResolver for its play list
 * (cheeses), favourites and history (cheesesBhakti) tables. Tests check which URI shape each
 * operation accepts, the MIME types, and the counts and names read back by query. Provider calls
 * run through Support.offMain. Support.forgetDatabase runs after every test, and in the seeding
 * test it also runs between steps.
 */
package youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static youtube.Support.offMain;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import youtube.data.MySampleDatabase;
import youtube.provider.BhaktiSagarContentProvider;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {
    private static final String AUTHORITY = "com.DDNews.androidnewsApp.provider";
    /**
     * Play list size right after seeding.
     */
    private static final int SEEDED = 52;
    private final android.content.Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @After
    public void tearDown() throws Exception {
        Support.forgetDatabase();
    }

    /**
     * The tag is derived from the vId; for example, v1 gives tag-v1.
     */
    private static ContentValues values(String name, String vId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("vId", vId);
        values.put("tag", "tag-" + vId);
        return values;
    }

    /**
     * Queries the whole URI with no projection or selection and returns the row count;
     * try-with-resources closes the cursor.
     */
    private int count(Uri uri) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                return cursor.getCount();
            }
        });
    }

    /**
     * Name of the first row, or null when the query finds none.
     */
    private String name(Uri uri) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("name")) : null;
            }
        });
    }

    @Test
    public void playListIsSeededOnceAndAgainOnlyWhenEmptied() throws Exception {
        assertEquals(SEEDED, (int) offMain(() -> MySampleDatabase.getInstance(context).getPlayListDao().count()));
        assertEquals("Special Programme(s)", name(Uri.withAppendedPath(BhaktiSagarContentProvider.cheesesUri, "1")));
        assertEquals(1, (int) offMain(() -> resolver.delete(Uri.withAppendedPath(BhaktiSagarContentProvider.cheesesUri, "1"), null, null)));

        // After one delete and a reopen the count is 51, so a play list that is not empty is not
        // seeded again.
        Support.forgetDatabase();
        assertEquals(SEEDED - 1, count(BhaktiSagarContentProvider.cheesesUri));

        offMain(() -> {
            MySampleDatabase.getInstance(context).clearAllTables();
            return null;
        });
        assertEquals(0, count(BhaktiSagarContentProvider.cheesesUri));
        // Once clearAllTables leaves the table at 0, the next reopen seeds all 52 rows again.
        Support.forgetDatabase();
        assertEquals(SEEDED, count(BhaktiSagarContentProvider.cheesesUri));
    }

    @Test
    public void playListTableAndItemUris() throws Exception {
        Uri table = BhaktiSagarContentProvider.cheesesUri;
        Uri inserted = offMain(() -> resolver.insert(table, values("Added", "v1")));
        // Ids continue after the seeded rows: with 52 seeded, this insert gets 53, so the URI is
        // the table URI plus /53.
        assertEquals(table + "/" + (SEEDED + 1), inserted.toString());
        assertEquals("Added", name(inserted));

        ContentValues edit = values("Edited", "v1");
        // An _id of 999 in the values does not move the row. The update counts 1 and the name
        // changes, and afterwards no row with id 999 exists.
        edit.put("_id", 999L);
        assertEquals(1, (int) offMain(() -> resolver.update(inserted, edit, null, null)));
        assertEquals("Edited", name(inserted));
        assertEquals(0, count(Uri.withAppendedPath(table, "999")));

        assertEquals(2, (int) offMain(() -> resolver.bulkInsert(table, new ContentValues[] {values("a", "x"), values("b", "y")})));
        // 52 seeded plus 1 insert plus 2 from the bulk insert gives 55.
        assertEquals(SEEDED + 3, count(table));
        assertEquals(1, (int) offMain(() -> resolver.delete(inserted, null, null)));
        assertEquals(0, count(inserted));

        assertEquals("vnd.android.cursor.dir/" + AUTHORITY + ".cheeses", resolver.getType(table));
        assertEquals("vnd.android.cursor.item/" + AUTHORITY + ".cheeses", resolver.getType(inserted));
        // Insert and bulk insert are taken only on the table URI, update and delete only on an
        // item URI. The wrong shape throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.insert(inserted, values("c", "z"))));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.bulkInsert(inserted, new ContentValues[0])));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.update(table, edit, null, null)));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.delete(table, null, null)));
    }

    @Test
    public void favouriteUrisKeyOnTheVideoIdAndRefuseDuplicates() throws Exception {
        Uri table = BhaktiSagarContentProvider.favouriteUri;
        // Favourite item URIs end in the vId string, not a numeric id.
        Uri item = Uri.withAppendedPath(table, "v1");
        offMain(() -> resolver.insert(table, values("First", "v1")));
        offMain(() -> resolver.insert(table, values("Second", "v2")));
        assertEquals("First", name(item));
        // A second insert with vId v1 fails with SQLiteConstraintException, so vId is unique in
        // this table.
        assertThrows(SQLiteConstraintException.class, () -> offMain(() -> resolver.insert(table, values("First", "v1"))));

        assertEquals(1, (int) offMain(() -> resolver.delete(item, null, null)));
        assertEquals(0, count(item));
        assertEquals(1, count(table));

        assertEquals("vnd.android.cursor.dir/" + AUTHORITY + ".MyFavourate", resolver.getType(table));
        assertEquals("vnd.android.cursor.item/" + AUTHORITY + ".MyFavourate", resolver.getType(item));
        // Favourites refuse delete on the table URI, update on an item URI, and bulk insert.
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.delete(table, null, null)));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.update(item, values("x", "v2"), null, null)));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.bulkInsert(table, new ContentValues[0])));
    }

    @Test
    public void historyUrisFindARowByItsId() throws Exception {
        Uri table = BhaktiSagarContentProvider.bhaktiUri;
        Uri inserted = offMain(() -> resolver.insert(table, values("Watched", "v9")));
        // The history table is not seeded, so its first id is 1.
        assertEquals(table + "/1", inserted.toString());
        assertEquals("Watched", name(inserted));
        assertEquals(1, count(table));

        assertEquals("vnd.android.cursor.dir/" + AUTHORITY + ".cheesesBhakti", resolver.getType(table));
        assertEquals("vnd.android.cursor.item/" + AUTHORITY + ".cheesesBhakti", resolver.getType(inserted));
        // History refuses insert and delete on an item URI. Any path the provider does not match
        // throws on query, and also on getType, which is called here without offMain.
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.insert(inserted, values("a", "b"))));
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.delete(inserted, null, null)));
        Uri unknown = Uri.parse("content://" + AUTHORITY + "/other");
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.query(unknown, null, null, null, null)));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
    }

    @Test
    public void applyBatchCommitsAllOrNothing() throws Exception {
        Uri table = BhaktiSagarContentProvider.bhaktiUri;
        ContentProviderOperation insert = ContentProviderOperation.newInsert(table).withValues(values("a", "b")).build();
        ContentProviderOperation refused = ContentProviderOperation.newInsert(Uri.withAppendedPath(table, "1")).withValues(values("c", "d")).build();

        // A batch of two valid inserts commits both rows.
        assertEquals(2, offMain(() -> resolver.applyBatch(AUTHORITY, new ArrayList<>(Arrays.asList(insert, insert)))).length);
        assertEquals(2, count(table));
        // The second operation targets an item URI and throws. The count stays 2, so the first
        // insert of that batch was rolled back too.
        assertThrows(IllegalArgumentException.class, () -> offMain(() -> resolver.applyBatch(AUTHORITY, new ArrayList<>(Arrays.asList(insert, refused)))));
        assertEquals(2, count(table));
    }
}
