/*
 * Robolectric tests of the launcher MainActivity: its tab strip and channel rows, drawer and
 * toolbar menu items, and back handling. setUp builds and resumes a fresh activity for each test.
 * Every action is checked by popping the intent it started from the activity's shadow. Browser
 * intents are checked by target class and by the url_data extra.
 */
package youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.DDNews.androidnewsApp.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import youtube.activity.BrowserActivity;
import youtube.activity.MainActivity;
import youtube.activity.MyFavourateMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-looper work so the pager's first page and the tab strip exist before
        // tests read them.
        ShadowLooper.idleMainLooper();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    @After
    public void tearDown() throws Exception {
        Support.forgetDatabase();
    }

    /**
     * Takes the tabs view's first child as the strip and that strip's children as the tabs, by
     * position.
     */
    private TextView tab(int position) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        return (TextView) strip.getChildAt(position);
    }

    /**
     * Takes the pager's first child as the channel list; the cast throws ClassCastException if it
     * is anything else.
     */
    private RecyclerView channels() {
        return (RecyclerView) ((ViewGroup) ((ViewPager) activity.findViewById(R.id.pager)).getChildAt(0));
    }

    private String openedUrl(Intent intent) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(activity.getString(R.string.url_data));
    }

    /**
     * Opens the drawer without animation, fires the item, and lets Support.settle finish the
     * drawer. It asserts the item closed the drawer, then returns the started intent, or null if
     * there is none.
     */
    private Intent selectDrawerItem(int id) {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        Support.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsBothTabsAndTheChannelRows() {
        assertEquals("DD Chanel", tab(0).getText().toString());
        assertEquals("DD News Play List", tab(1).getText().toString());
        RecyclerView rows = channels();
        // The channel tab has 28 rows.
        assertEquals(28, rows.getAdapter().getItemCount());
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_species);
        assertEquals("DD All Live News", first.getText().toString());
    }

    @Test
    public void tappingATabShowsItsPage() {
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(tab(0).isSelected());
        tab(1).performClick();
        // The looper is idled after the click and before the pager position and tab selection are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tab(1).isSelected());
        assertFalse(tab(0).isSelected());
    }

    @Test
    public void channelRowsOpenInTheBrowserAndNeedTheNetworkUnlessDdnews() {
        RecyclerView rows = channels();
        rows.getChildAt(1).performClick();
        assertEquals("https://www.youtube.com/user/DDNewsofficial/videos",
                openedUrl(shadowOf(activity).getNextStartedActivity()));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the same row click starts nothing and a toast reports the
        // missing connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        rows.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());

        // The ddnews row goes through AdHelper: with no ad loaded it opens at once, network or not.
        rows.getChildAt(0).performClick();
        assertEquals("http://ddnews.gov.in/", openedUrl(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void drawerItemsStartTheirScreenAndCloseTheDrawer() {
        Intent browser = selectDrawerItem(R.id.home_hindustan);
        assertEquals("https://www.hindustantimes.com/", openedUrl(browser));
        // Builds the browser from the very intent the drawer started; its content's first child is
        // the WebView, since BrowserActivity sets that view as its content.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.hindustantimes.com/", shadowOf(webView).getLastLoadedUrl());

        assertEquals("https://www.livehindustan.com/business/", openedUrl(selectDrawerItem(R.id.nav_business)));
        // The note and favourites items are checked by target class only.
        assertEquals(youtube.notefy.MainActivity.class.getName(),
                selectDrawerItem(R.id.create_note).getComponent().getClassName());
        assertEquals(MyFavourateMainActivity.class.getName(),
                selectDrawerItem(R.id.bookmarkFav).getComponent().getClassName());

        Intent mail = selectDrawerItem(R.id.nav_send);
        // Same shape as the intent ShareHelper.sendFeedback builds: ACTION_SENDTO with bare mailto
        // data and a subject.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("From Video App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent chooser = selectDrawerItem(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share item starts a chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.DDNews.androidnewsApp"));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        // The first back press with the drawer open only closes it and leaves the activity
        // running. The second back press finishes the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        Support.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuItemsStartTheirScreen() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Each toolbar item is fired through the toolbar's menu, and each one pops exactly one
        // started intent.
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.DDNews.androidnewsApp"));

        toolbar.getMenu().performIdentifierAction(R.id.bookmarkFav, 0);
        assertEquals(MyFavourateMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.actionlive, 0);
        assertEquals("https://www.youtube.com/user/TheBodyworkouts/playlists",
                openedUrl(shadowOf(activity).getNextStartedActivity()));
        toolbar.getMenu().performIdentifierAction(R.id.ic_note, 0);
        assertEquals(youtube.notefy.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.ic_search_black, 0);
        assertEquals("https://www.youtube.com/user/TheBodyworkouts/videos",
                openedUrl(shadowOf(activity).getNextStartedActivity()));
    }
}
