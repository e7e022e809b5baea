package youtube.data;

import android.content.ContentValues;

/**
 * A row of the cheeses (play list) table, which has the same columns as the history table.
 */
public class CheeseEntity extends CheeseBhakti {

    public static CheeseEntity fromContentValues(ContentValues values) {
        return fill(new CheeseEntity(), values);
    }
}
