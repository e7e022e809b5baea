/*
 * Insert, lookup, delete and count for the MyFavourate table, addressed by vId.
 */
package youtube.data;

import android.database.Cursor;

public interface MyFavourateDao {

    long insert(MyFavourate settings);

    Cursor findByVId(String key);

    int deleteByVId(String key);

    int count();

    Cursor selectAll();
}
