/*
 * Builds a plain record of a row id and four text columns from ContentValues. fromContentValues
 * starts from a new instance, and fill copies only the keys that are present, so any absent key
 * leaves its field at the Java default.
 */
package youtube.data;

import android.content.ContentValues;

public class CheeseBhakti {

    public static CheeseBhakti fromContentValues(ContentValues values) {
        return fill(new CheeseBhakti(), values);
    }

    // Sets the fields whose keys the values hold. The history and play list rows share these columns.
    static <T extends CheeseBhakti> T fill(T entity, ContentValues values) {
        if (values.containsKey("_id")) {
            entity.rowId = values.getAsLong("_id");
        }
        if (values.containsKey("name")) {
            entity.name =  values.getAsString("name");
        }

        if (values.containsKey("vId")) {
            entity.vId =  values.getAsString("vId");
        }

        if (values.containsKey("tag")) {
            entity.tag =  values.getAsString("tag");
        }

        if (values.containsKey("intentFilter")) {
            entity.intentFilter =  values.getAsString("intentFilter");
        }
        return entity;
    }

    /**
     * Zero means no id yet: the inserts bind it through nullif, so SQLite assigns the next id.
     */
    public long rowId;

    public String name;

    public String vId;

    public String intentFilter;

    public String tag;
}
