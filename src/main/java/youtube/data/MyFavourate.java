/*
 * Plain record for one favourite row, filled from ContentValues by copying only the keys present.
 * It has no row id, because the table is keyed on vId and name together.
 */
package youtube.data;

import android.content.ContentValues;

public class MyFavourate {

    public static MyFavourate fromContentValues(ContentValues values) {

        MyFavourate entity = new MyFavourate();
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
     * name, vId and tag are NOT NULL in the table, so inserting an instance that left any of them
     * unset fails.
     */
    public String name;

    public String vId;

    public String intentFilter;

    public String tag;
}
