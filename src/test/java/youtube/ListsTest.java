/*
 * Robolectric tests of the play list tab, the favourites screen and the history list against the
 * provider-backed database. Each test clicks rows and their add or delete button, then checks the
 * address the click starts and the toast it shows. Each test reads table counts through
 * Support.offMain and waits for rows with Support.waitFor before touching them.
 * Support.forgetDatabase runs after every test.
 */
package youtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static youtube.Support.offMain;
import static youtube.Support.waitFor;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.DDNews.androidnewsApp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import youtube.activity.MainActivity;
import youtube.activity.MyFavourateMainActivity;
import youtube.adapter.TabPagerAdapter;
import youtube.data.MySampleDatabase;
import youtube.fragment.CategoryListFragment;
import youtube.provider.BhaktiSagarContentProvider;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @After
    public void tearDown() throws Exception {
        Support.forgetDatabase();
    }

    /**
     * The fragment must already have a view; getView is null before onCreateView, and this line
     * would then throw NullPointerException.
     */
    private static RecyclerView recyclerOf(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler);
    }

    /**
     * row is a child index among the rows currently laid out, not an adapter position.
     */
    private static void clickButton(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.addvafourate_or_delete).performClick();
    }

    /**
     * Pops the next started intent; if nothing was started it is null and getStringExtra throws
     * NullPointerException.
     */
    private static String openedUrl(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getStringExtra(activity.getString(R.string.url_data));
    }

    /**
     * Sets only the name, vId and tag columns, so the provider assigns the id.
     */
    private static ContentValues row(String name, String vId, String tag) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("vId", vId);
        values.put("tag", tag);
        return values;
    }

    /**
     * Clearing the recorded toasts after a match keeps a later call from matching an old toast
     * with the same text.
     */
    private static void toastSays(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void playListTabShowsTheSeededRowsAndAddsAFavouriteOnce() throws Exception {
        // Finds the play list tab among the fragments the pager attached; if there is none, tab
        // stays null and recyclerOf throws.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryListFragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CategoryListFragment) tab = (CategoryListFragment) fragment;
        }
        RecyclerView list = recyclerOf(tab);
        // 52 is the seeded play list size, the same as SEEDED in ProviderTest.
        waitFor(() -> list.getAdapter().getItemCount() == 52 && list.getChildCount() > 0);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_species);
        assertEquals("Special Programme(s)", title.getText().toString());

        list.getChildAt(0).performClick();
        assertEquals("https://www.youtube.com/watch?v=7Cnr-Sumr9g&list=PLxx0m3vtiqMbAsh0hxGfJ8U81bnylxo3x",
                openedUrl(activity));

        // The first tap adds the row and the second finds it already there; the count of 1 shows
        // it was not added twice.
        clickButton(list, 0);
        toastSays("Added to favourate");
        clickButton(list, 0);
        toastSays("All Ready Added to favourate");
        assertEquals(1, (int) offMain(() -> MySampleDatabase.getInstance(activity).getSettingsDao().count()));
    }

    @Test
    public void favouritesScreenListsOpensAndDeletesFavourites() throws Exception {
        MyFavourateMainActivity activity = Robolectric.buildActivity(MyFavourateMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        View empty = activity.findViewById(R.id.nodata);
        // The favourites table starts empty, so the list is hidden and the no-data view is shown.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        ContentValues values = row("VAARTA", "=abc", "abc");
        // No refresh is requested here, so the screen must pick up this provider insert by itself
        // for the next wait to pass.
        offMain(() -> activity.getContentResolver().insert(BhaktiSagarContentProvider.favouriteUri, values));
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_species);
        assertEquals("VAARTA", title.getText().toString());

        list.getChildAt(0).performClick();
        // The opened address is the watch address prefix followed by the vId without its leading
        // '='.
        assertEquals("https://www.youtube.com/watch?v=abc", openedUrl(activity));

        // Deleting the only favourite hides the list again and brings the table count back to 0.
        clickButton(list, 0);
        toastSays("Deleted from favourate");
        waitFor(() -> list.getVisibility() == View.GONE && empty.getVisibility() == View.VISIBLE);
        assertEquals(0, (int) offMain(() -> MySampleDatabase.getInstance(activity).getSettingsDao().count()));
    }

    @Test
    public void historyListShowsItsRowsAndAddsAVideoOnlyOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This vId is already a full address, and the click below opens it unchanged.
        ContentValues values = row("Watched", "https://www.youtube.com/watch?v=w1", "w1");
        offMain(() -> activity.getContentResolver().insert(BhaktiSagarContentProvider.bhaktiUri, values));

        CharSequence[] titles = {"DD Chanel", "DD News Play List", "History"};
        // Takes only the history page from the adapter (position 2, the default branch) and adds
        // it straight into the content view. commitNow creates its view before recyclerOf reads
        // it.
        Fragment history = new TabPagerAdapter(activity.getSupportFragmentManager(), titles, 3).getItem(2);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        RecyclerView list = recyclerOf(history);
        waitFor(() -> list.getChildCount() == 1);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_species);
        assertEquals("Watched", title.getText().toString());

        list.getChildAt(0).performClick();
        assertEquals("https://www.youtube.com/watch?v=w1", openedUrl(activity));
        // The toast says the video was already added, and the history table still holds one row
        // afterwards.
        clickButton(list, 0);
        toastSays("All Ready Added to favourate");
        assertEquals(1, (int) offMain(() -> {
            try (android.database.Cursor rows = MySampleDatabase.getInstance(activity).getHistoryDao().selectAll()) {
                return rows.getCount();
            }
        }));
    }
}
