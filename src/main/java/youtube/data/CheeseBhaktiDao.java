/*
 * Inserts and queries rows of the cheesesBhakti table; the query methods return open cursors.
 */
package youtube.data;

import android.database.Cursor;

public interface CheeseBhaktiDao {
    long insert(CheeseBhakti cheese);

    Cursor findById(String key);

    Cursor findByVideoId(String videoId);

    Cursor selectAll();
}
