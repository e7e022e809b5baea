/*
 * Holds one shared Room database for the app and seeds its play list table the first time it finds
 * that table empty. The first call to getInstance builds the database, then runs populate on the
 * same thread while still holding the class lock. populate parses an embedded JSON document with
 * Gson into PlayListItem objects and copies each one into a CheeseEntity. It inserts them all
 * through the play list DAO inside one transaction. The three abstract DAO getters are the only
 * way other code reaches the tables, and all of them work on the single instance returned here.
 */
package youtube.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;

import java.util.List;

import youtube.model.HomeContent;
import youtube.model.PlayListItem;

/**
 * Room supplies the concrete subclass when databaseBuilder is given this class, so this type only
 * declares the DAO accessors and the seeding step. Callers should never construct it directly and
 * should go through getInstance so every caller shares one connection pool and sees the seeded
 * rows.
 */
public abstract class MySampleDatabase extends RoomDatabase {

    /**
     * Lazily created singleton shared by every caller in the process. It is read and written only
     * inside the synchronized getInstance, so the lock on the class object is what makes the null
     * check and the assignment safe across threads.
     */
    private static MySampleDatabase instance;

    /**
     * Returns the one database for the process, building and seeding it on the first call. Because
     * the whole method is synchronized, a second thread that arrives while the first is still
     * seeding blocks until populate finishes, and then gets the same fully seeded instance. The
     * first call does database work on the calling thread, so it must not be made on the main
     * thread. The builder here does not allow main-thread queries, and Room then throws from the
     * count query inside populate.
     */
    public static synchronized MySampleDatabase getInstance(Context context) {
        // Only the first successful call takes this branch, and every later call returns the
        // cached object without touching the database.
        if (instance == null) {
            // The application context is used so the database does not hold on to whatever
            // Activity or Service was passed in, which could outlive its own lifecycle. The name
            // passed here is the database file name on the device, so changing it opens a
            // different, empty file that populate would then seed again.
            instance = Room.databaseBuilder(context.getApplicationContext(), MySampleDatabase.class, "ex").build();
            // The instance is assigned before populate runs, so if seeding throws, the field stays
            // set and later calls in the same process return it without trying to seed again. The
            // table is then left empty for that process, because the transaction below rolls back,
            // and the next process start seeds it again since count still reports zero.
            instance.populate();
        }

        // Every caller after the first gets this same object, so closing it from one place closes
        // it for all of them.
        return instance;
    }

    /**
     * Accessor for the play list table that populate counts and fills, and that the rest of the
     * app reads the seeded entries from.
     */
    public abstract CheeseDao getPlayListDao();
    /**
     * Accessor Room implements for the table this DAO handles; populate does not touch it, so it
     * starts empty.
     */
    public abstract MyFavourateDao getSettingsDao();
    /**
     * Accessor for the third table; like the one above, it is not seeded here and begins empty on
     * a fresh install.
     */
    public abstract CheeseBhaktiDao getHistoryDao();

    // Seeds the play list table with the built-in playlists when it is empty.
    private void populate() {

        // Seeding happens only when the table has no rows at all. If only some rows are deleted
        // later, nothing is restored. If every row is deleted, the built-in list is inserted again
        // on the next first call to getInstance in a new process.
        if (getPlayListDao().count() == 0) {

            // Embedded seed data: an object whose data.home_play_list array holds one object per
            // playlist with name, vId and tag string fields. There is no intentFilter key in any
            // entry, so the value copied from getIntentFilter below is whatever default
            // PlayListItem holds when Gson does not set that field. Entries are inserted in array
            // order. Adding one means adding another object to the array with the same three keys
            // and keeping the commas between objects valid.
            final String json="{\n" +
                    "  \"data\": {\n" +
                    "    \"home_play_list\": [\n" +
                    "      {\n" +
                    "        \"name\": \"Special Programme(s)\",\n" +
                    "        \"vId\": \"=7Cnr-Sumr9g&list=PLxx0m3vtiqMbAsh0hxGfJ8U81bnylxo3x\",\n" +
                    "       \n" +
                    "        \"tag\": \"7Cnr-Sumr9g\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"PM's Videos\",\n" +
                    "        \"vId\": \"=qBGO8vhtCUw&list=PLxx0m3vtiqMZUa10x83mPnGOXgZIJq55s\",\n" +
                    "       \n" +
                    "        \"tag\": \"qBGO8vhtCUw\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"VAARTA\",\n" +
                    "        \"vId\": \"=epqSSwsYipY&list=PLxx0m3vtiqMZFiQHDHKnhK6ObQo-Xhr4u\",\n" +
                    "       \n" +
                    "        \"tag\": \"epqSSwsYipY\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Tejasvini\",\n" +
                    "        \"vId\": \"=cDjeGkLFUrg&list=PLxx0m3vtiqMZ9bGIDikfymQH-VXQhfVNE\",\n" +
                    "       \n" +
                    "        \"tag\": \"cDjeGkLFUrg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"DO TOOK\",\n" +
                    "        \"vId\": \"=DokplLizkCc&list=PLxx0m3vtiqMblOebNnBfKgUQkVZ6WBTD6\",\n" +
                    "       \n" +
                    "        \"tag\": \"DokplLizkCc\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Swachhta Samachar\",\n" +
                    "        \"vId\": \"=CaZmMggQuTM&list=PLxx0m3vtiqMbDdPXImKNvjrHg4CeYBBZD\",\n" +
                    "       \n" +
                    "        \"tag\": \"CaZmMggQuTM\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Total Health\",\n" +
                    "        \"vId\": \"=QZj9Fa2a7cA&list=PLxx0m3vtiqMbYPnUee-Cg_TPT9IXdWH-i\",\n" +
                    "       \n" +
                    "        \"tag\": \"QZj9Fa2a7cA\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Police Parakram\",\n" +
                    "        \"vId\": \"=yGDK5X6AgGc&list=PLxx0m3vtiqMZma5N8Yta4S1aEv34VnYSy\",\n" +
                    "       \n" +
                    "        \"tag\": \"yGDK5X6AgGc\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"5 Minutes Flash 15\",\n" +
                    "        \"vId\": \"=0lEaIMpXkwE&list=PLxx0m3vtiqMYGULE6_glDFyKDwvVE4AOD\",\n" +
                    "       \n" +
                    "        \"tag\": \"0lEaIMpXkwE\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"VAARTAVALI\",\n" +
                    "        \"vId\": \"=7jYBxUYjRn0&list=PLxx0m3vtiqMZGmsUEVeTAuWIXqc9fTMHy\",\n" +
                    "       \n" +
                    "        \"tag\": \"7jYBxUYjRn0\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"The Social Connection\",\n" +
                    "        \"vId\": \"=LpyA9KaCKX8&list=PLxx0m3vtiqMYv1zSmpvTfpunwm2sElwfc\",\n" +
                    "       \n" +
                    "        \"tag\": \"LpyA9KaCKX8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Good News India\",\n" +
                    "        \"vId\": \"=bsZEmx1X83w&list=PLxx0m3vtiqMaHkX7RHB2fk5_BLmA53ICp\",\n" +
                    "       \n" +
                    "        \"tag\": \"bsZEmx1X83w\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Janane Ka Haq\",\n" +
                    "        \"vId\": \"=IxaG9cUgE_I&list=PLxx0m3vtiqMb4fxTuSJFYW8-99iKq_YSr\",\n" +
                    "       \n" +
                    "        \"tag\": \"IxaG9cUgE_I\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"150th birth anniversary of Mahatma Gandhi\",\n" +
                    "        \"vId\": \"=IA2hTow7xPg&list=PLxx0m3vtiqMbpNFeihf6-FBhrOI5Ml5Pi\",\n" +
                    "       \n" +
                    "        \"tag\": \"IA2hTow7xPg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Transforming India: Ground Reports from across the country\",\n" +
                    "        \"vId\": \"=jje8ZwiQ0ws&list=PLxx0m3vtiqMb5v4Q0BtlWNbtNprjNcTRd\",\n" +
                    "       \n" +
                    "        \"tag\": \"jje8ZwiQ0ws\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Rang Tarang: Weekly programme on art, culture & entertainment|\",\n" +
                    "        \"vId\": \"=KmsSAjsDz3c&list=PLxx0m3vtiqMacshVuxax2-AiNxal5HI-b\",\n" +
                    "       \n" +
                    "        \"tag\": \"KmsSAjsDz3c\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Mann Ki Baat\",\n" +
                    "        \"vId\": \"=gJzB_NeQZ6o&list=PLxx0m3vtiqMZu3RvGcOjDgZ_gFIvpBCGA\",\n" +
                    "       \n" +
                    "        \"tag\": \"gJzB_NeQZ6o\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Yeh Kashmir Hai\",\n" +
                    "        \"vId\": \"=_-1Y19KAUcw&list=PLxx0m3vtiqMYp3JLolC4ZjNliFlV4UZqX\",\n" +
                    "       \n" +
                    "        \"tag\": \"_-1Y19KAUcw\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"#4Saal Modi Sarkar\",\n" +
                    "        \"vId\": \"=XX_TNzBwed0&list=PLxx0m3vtiqMbr4E3ToYLb_urcHthQ35f_\",\n" +
                    "       \n" +
                    "        \"tag\": \"XX_TNzBwed0\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"3 Saal Modi Sarkar: Ground Report\",\n" +
                    "        \"vId\": \"=AIvuymwNtU8&list=PLxx0m3vtiqMb4XDWD5u7UHP8JfNCedq3a\",\n" +
                    "       \n" +
                    "        \"tag\": \"AIvuymwNtU8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Charcha Mein\",\n" +
                    "        \"vId\": \"=EPHzbl5DWQI&list=PLxx0m3vtiqMbK4AHpP4NGvn3FHehVWKuq\",\n" +
                    "       \n" +
                    "        \"tag\": \"EPHzbl5DWQI\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Genext\",\n" +
                    "        \"vId\": \"=1mWtrqWKVU8&list=PLxx0m3vtiqMZEpXSiS4G65jUgnsNQ9ein\",\n" +
                    "       \n" +
                    "        \"tag\": \"1mWtrqWKVU8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"India First\",\n" +
                    "        \"vId\": \"=LnJoLTFW0vA&list=PLxx0m3vtiqMY2qkR29eJRbpkuO1E-kX01\",\n" +
                    "       \n" +
                    "        \"tag\": \"LnJoLTFW0vA\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Janadesh - Himachal & Gujarat Special\",\n" +
                    "        \"vId\": \"=rUSuPNfn1po&list=PLxx0m3vtiqMY_q08GC1TaC0hkDKiUmF_a\",\n" +
                    "       \n" +
                    "        \"tag\": \"rUSuPNfn1po\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Late Edition\",\n" +
                    "        \"vId\": \"=jV3w9kZFlE8&list=PLxx0m3vtiqMZd85Lp8Fr5GWJTXvrZPyIG\",\n" +
                    "       \n" +
                    "        \"tag\": \"jV3w9kZFlE8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Seedha Samvad\",\n" +
                    "        \"vId\": \"=dUAqzenv980&list=PLxx0m3vtiqMY9Q46UEg6NS_97RiakRQO1\",\n" +
                    "       \n" +
                    "        \"tag\": \"dUAqzenv980\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Candid Conversation\",\n" +
                    "        \"vId\": \"=cK27YWyx8ag&list=PLxx0m3vtiqMbfVBMd9K5RSfmhhEiuOcqw\",\n" +
                    "       \n" +
                    "        \"tag\": \"cK27YWyx8ag\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"PM Modi's tri-nation Europe visit\",\n" +
                    "        \"vId\": \"=VQubAfavEgk&list=PLxx0m3vtiqMaNVyeeIczqgEPagdcYk_8T\",\n" +
                    "       \n" +
                    "        \"tag\": \"VQubAfavEgk\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"\u0939\u092e\u093e\u0930\u0947 \u092a\u0926\u094d\u092e\",\n" +
                    "        \"vId\": \"=PxQeUyURYzI&list=PLxx0m3vtiqMaFVtMce1i6XmxM-Vv20RIY\",\n" +
                    "       \n" +
                    "        \"tag\": \"PxQeUyURYzI\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Budget #NewIndia 2018\",\n" +
                    "        \"vId\": \"=W9wh0CeKzGY&list=PLxx0m3vtiqMbax25ZOB00TQLtN-eZBrNb\",\n" +
                    "       \n" +
                    "        \"tag\": \"W9wh0CeKzGY\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Khabar Duniya Ki\",\n" +
                    "        \"vId\": \"=kWnZgCsrRGk&list=PLxx0m3vtiqMYBzglQyX5BT9c5cfxBUna9\",\n" +
                    "       \n" +
                    "        \"tag\": \"kWnZgCsrRGk\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"#India Means Business\",\n" +
                    "        \"vId\": \"=3AynaDLvn3U&list=PLxx0m3vtiqMYEzKJqpGyAMKQ_EYSXbxzm\",\n" +
                    "       \n" +
                    "        \"tag\": \"3AynaDLvn3U\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Women Achievers\",\n" +
                    "        \"vId\": \"=TdqaZy3of2E&list=PLxx0m3vtiqMZAzcMDGB654U-yQSjzja2N\",\n" +
                    "       \n" +
                    "        \"tag\": \"TdqaZy3of2E\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Positive India\",\n" +
                    "        \"vId\": \"=vsPtoIbahaM&list=PLxx0m3vtiqMaLIxDnZUJWK2aocekwNcx0\",\n" +
                    "       \n" +
                    "        \"tag\": \"vsPtoIbahaM\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"IFFI 2017\",\n" +
                    "        \"vId\": \"=27SQeYuppTg&list=PLxx0m3vtiqMZbWRHQTjIZ17vQWyvr_h3N\",\n" +
                    "       \n" +
                    "        \"tag\": \"27SQeYuppTg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"JANADESH 5 PRADESH ( March 2017)\",\n" +
                    "        \"vId\": \"=lJmqHNqw32o&list=PLxx0m3vtiqMakkJRTHf_Db6TaOOl295L3\",\n" +
                    "       \n" +
                    "        \"tag\": \"lJmqHNqw32o\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"World Konnect\",\n" +
                    "        \"vId\": \"=iJ6-UiV9sq0&list=PLxx0m3vtiqMY_a47NIKgetUZ8SmUTxUAq\",\n" +
                    "       \n" +
                    "        \"tag\": \"iJ6-UiV9sq0\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"\u091c\u0928 \u0927\u0928 \u0938\u0947 \u0928\u090f \u092d\u093e\u0930\u0924 \u0915\u0940 \u0913\u0930\",\n" +
                    "        \"vId\": \"=20bH9bBxdEA&list=PLxx0m3vtiqMZL6zgMhG0oZkxNcKfA0uf-\",\n" +
                    "       \n" +
                    "        \"tag\": \"20bH9bBxdEA\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"CASHLESS ECONOMY\",\n" +
                    "        \"vId\": \"=JeAS_sUJp0M&list=PLxx0m3vtiqMaQODKU7TPyY0jiFiol21nu\",\n" +
                    "       \n" +
                    "        \"tag\": \"JeAS_sUJp0M\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Goods & Services Tax : GST\",\n" +
                    "        \"vId\": \"=r8qVG3CCxV8&list=PLxx0m3vtiqMaXWmlvwa-vsfd5mORyufE0\",\n" +
                    "       \n" +
                    "        \"tag\": \"r8qVG3CCxV8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"75 Years of Quit India\",\n" +
                    "        \"vId\": \"=TGXON7a8EMY&list=PLxx0m3vtiqMYfGZtwD-yVLu96u_xr_WOH\",\n" +
                    "       \n" +
                    "        \"tag\": \"TGXON7a8EMY\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"\u092d\u093e\u0930\u0924 \u091b\u094b\u0921\u093c\u094b \u0906\u0928\u094d\u0926\u094b\u0932\u0928 \u0915\u0947 75 \u0938\u093e\u0932\",\n" +
                    "        \"vId\": \"=8RKFLH7OlBU&list=PLxx0m3vtiqMY8v3prt1Fyq380YqyFXXfN\",\n" +
                    "       \n" +
                    "        \"tag\": \"8RKFLH7OlBU\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"National Handloom Day\",\n" +
                    "        \"vId\": \"=YTgNkNg0DBo&list=PLxx0m3vtiqMZL1qSYc3uSr9WDNNtJviOQ\",\n" +
                    "       \n" +
                    "        \"tag\": \"YTgNkNg0DBo\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"International Day of Yoga 2017\",\n" +
                    "        \"vId\": \"=5wa-5SvT0dM&list=PLxx0m3vtiqMbyJt5E8dvK_MU-_gy1oa-3\",\n" +
                    "       \n" +
                    "        \"tag\": \"5wa-5SvT0dM\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"\u092e\u0902\u0924\u094d\u0930\u0940 \u091c\u0940 Direct\",\n" +
                    "        \"vId\": \"=7TCo2hGAPX8&list=PLxx0m3vtiqMZpVvBgPHfWN7b7oUE3bTpK\",\n" +
                    "       \n" +
                    "        \"tag\": \"7TCo2hGAPX8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"International Day of Yoga 2016\",\n" +
                    "        \"vId\": \"=3vwEO-A-4Po&list=PLxx0m3vtiqMYrfyeitIi6nUJTMe2-vzPT\",\n" +
                    "       \n" +
                    "        \"tag\": \"3vwEO-A-4Po\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"PM Modi's 4 Nation Visit ( 29/5/17-3/6/17)\",\n" +
                    "        \"vId\": \"=FW9Ar2QsgIA&list=PLxx0m3vtiqMbtqQ9NChxHPS76cgZiB8oL\",\n" +
                    "       \n" +
                    "        \"tag\": \"FW9Ar2QsgIA\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"NAYI SOCH NAYA BUDGET\",\n" +
                    "        \"vId\": \"=d7cpQkAOdJI&list=PLxx0m3vtiqMbEBaZ0SSgWQnLAUHJbjFdH\",\n" +
                    "       \n" +
                    "        \"tag\": \"d7cpQkAOdJI\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Demonetisation of Currency\",\n" +
                    "        \"vId\": \"=9lEsKkBxgKQ&list=PLxx0m3vtiqMbQpcVYnAxpoX-KX5nJ5phi\",\n" +
                    "       \n" +
                    "        \"tag\": \"9lEsKkBxgKQ\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"'Do Saal, Modi Sarkar'\",\n" +
                    "        \"vId\": \"=XWD8E4B6nu8&list=PLxx0m3vtiqMYG3vrxg2PaQu5id0Rfmav4\",\n" +
                    "       \n" +
                    "        \"tag\": \"XWD8E4B6nu8\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"Rio Olympics 2016\",\n" +
                    "        \"vId\": \"=ukHGhs0sBEc&list=PLxx0m3vtiqMZvtWYfJzsWHVCJv5EdbkBD\",\n" +
                    "       \n" +
                    "        \"tag\": \"ukHGhs0sBEc\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"name\": \"70 Years of Independence\",\n" +
                    "        \"vId\": \"=EugbUNUpkac&list=PLxx0m3vtiqMaMQ1X9jXH6Mq5qos5ag8Ra\",\n" +
                    "       \n" +
                    "        \"tag\": \"EugbUNUpkac\"\n" +
                    "      }\n" +
                    "\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}\n" +
                    "\n" +
                    "\n";

            // Gson maps the JSON keys onto the HomeContent, data and PlayListItem model classes.
            // The chain therefore relies on those classes naming or annotating their fields to
            // match data and home_play_list. If the text were not valid JSON, fromJson would throw
            // a JsonSyntaxException here, before any transaction is opened, and nothing would be
            // written.
            final List<PlayListItem> list = new Gson().fromJson(json,HomeContent.class).getData().getHomePlayList();

            // The size is read once, and the loop below uses this count, so it runs exactly once
            // per parsed entry.
            int num=list.size();

            // A single entity object is reused for every row. Each pass overwrites all four fields
            // before calling insert, so no value from the previous item is carried over into the
            // next insert.
            final CheeseEntity entity=new CheeseEntity();

            // All inserts run in one transaction, so the table ends up holding either the whole
            // seed list or nothing. It also avoids a separate commit per row, which matters with
            // dozens of entries.
            beginTransaction();
            // The try/finally pairing is required by RoomDatabase: every beginTransaction must be
            // matched by exactly one endTransaction on the same thread, even when an insert
            // throws.
            try {

                // Index-based loop over the parsed list. For example, with 3 parsed items, i takes
                // the values 0, 1 and 2, giving three insert calls inside the same open
                // transaction.
                for(int i=0; i<num; i++){
                    PlayListItem item= list.get(i);
                    // The four assignments copy one PlayListItem into the entity field by field.
                    // Any new column added to CheeseEntity has to get its own assignment here, or
                    // the seeded rows will leave it at the entity's default value.
                    entity.name = item.getName();
                    entity.vId = item.getVId();
                    entity.intentFilter = item.getIntentFilter();
                    entity.tag = item.getTag();
                    // Each call writes the entity's current field values as one row. How conflicts
                    // on a repeated key are handled is decided by the DAO's insert annotation, not
                    // by this loop.
                    getPlayListDao().insert(entity);
                }
                // Marks the transaction for commit, and it is reached only if every insert above
                // returned normally. Work done between this call and endTransaction should be
                // avoided, because it would be committed without being covered by the rollback.
                setTransactionSuccessful() ;

            } finally {

                // Commits if the transaction was marked successful and rolls back otherwise. An
                // exception thrown from any insert therefore discards all rows inserted so far and
                // still propagates out of populate and getInstance.
                endTransaction();
            }

        }
    }
}
