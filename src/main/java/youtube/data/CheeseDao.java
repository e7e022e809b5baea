/*
 * Single and batch insert, lookup, delete, update and count for the cheeses table; cursors go back
 * open to the caller.
 */
package youtube.data;

import android.database.Cursor;

public interface CheeseDao {
    long insert(CheeseEntity cheese);

    long[] insertAll(CheeseEntity[] cheeses);

    Cursor findById(long key);

    int deleteById(long key);

    int update(CheeseEntity editedCheese);

    int count();

    Cursor selectAll();
}
