/*
 * Runs the app's main screen, which holds a toolbar, a navigation drawer, a two-tab pager, a
 * banner ad and a full-screen interstitial. onCreate wires the views, parses an embedded JSON
 * catalogue into homeData with Gson, and creates and loads the interstitial. Other handlers later
 * show that interstitial through loadFullScreenAd or AdHelper.showInterstitialAd. Drawer taps
 * reach onNavigationItemSelected, which starts BrowserActivity with an address, passes an address
 * to AdHelper.launchUrl, starts another screen or calls ShareHelper, and then closes the drawer.
 * Toolbar items follow the same patterns in onOptionsItemSelected, and the fields that both
 * handlers read are set in onCreate.
 */
package youtube.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.DDNews.androidnewsApp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import youtube.adapter.TabPagerAdapter;
import youtube.model.HomeContent;
import youtube.util.AdHelper;
import youtube.util.ShareHelper;
import youtube.view.SlidingTabLayout;

/**
 * onCreate registers this class as the NavigationView's item listener, so every drawer tap arrives
 * in onNavigationItemSelected below.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private TabPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Tab labels handed to TabPagerAdapter in onCreate. Adding or removing an entry changes the
     * number of tabs, because titleCount is taken from this array.
     */
    private CharSequence[] titles = {"DD Chanel","DD News Play List"};

    /**
     * Field initializers run top to bottom, so titles must stay declared above this line. If it
     * were not, titles would still be null here and reading length would throw. The count is fixed
     * at 2 when the object is built.
     */
    private int titleCount = titles.length;
    /**
     * Stays null until the end of onCreate, where it is created and given its first load. Every
     * handler that touches it relies on onCreate having finished.
     */
    private InterstitialAd fullScreenAd;
    /**
     * Filled from the embedded JSON in onCreate; within this class it is only logged.
     */
    private HomeContent homeData;
    /**
     * Set to this in onCreate and used as the Context for the favourites Intent in both the drawer
     * handler and the toolbar handler.
     */
    private Activity activity;

    /**
     * Body text for both share actions, the drawer's nav_share and the toolbar's action_share. The
     * leading newlines and the escaped quote are sent as part of the text.
     */
    private String shareMessage = "\n Let me recommend you this application \n\n \" https://play." +
            "google.com/store/apps/details?id=com.DDNews.androidnewsApp";


    // Shows the interstitial when it is ready and reloads it from its listener.
    private void loadFullScreenAd() {
        // Shows the ad only when the object exists and has finished loading. If either check
        // fails, nothing is shown for this tap.
        try {
            if (fullScreenAd != null) {
                if (fullScreenAd.isLoaded()) fullScreenAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close listener is registered again on every call, replacing any earlier one. If
        // fullScreenAd is still null, this call throws and the catch below only prints the stack
        // trace.
        try {
            fullScreenAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requesting a new ad as soon as the shown one is closed means a later call to
                    // loadFullScreenAd can find a loaded ad waiting.
                    fullScreenAd.loadAd(new AdRequest.Builder().build());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the branches that start an activity themselves assign this; branches that hand off
        // to AdHelper or ShareHelper leave it null.
        Intent intent = null;
        // Each branch follows one of four patterns: start BrowserActivity with the address under
        // the url_data key, pass the address to AdHelper.launchUrl, start another screen directly,
        // or call ShareHelper. Some branches then also offer the interstitial.
        switch (id) {
            case R.id.home_hindustan:
                // The extra's key is read from a string resource, so the receiving screen must
                // look the value up with the same R.string.url_data key.
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.hindustantimes.com/");
                startActivity(intent);
                break;
            case R.id.home_hindustanhindi:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/");
                startActivity(intent);
                break;
            case R.id.all_lite_app_lifestyle:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/lifestyle/");
                startActivity(intent);
                // The interstitial is offered only after startActivity has been requested, so the
                // launch happens whether or not an ad is ready.
                loadFullScreenAd();
                break;
            case R.id.all_lite_anaers:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/health/");
                startActivity(intent);
                break;
            case R.id.all_lite_sahitya:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/blog/");
                startActivity(intent);
                break;
            case R.id.all_lite_career:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/career/");
                startActivity(intent);
                break;
            case R.id.all_lite_kabar_rajya:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/state/");
                startActivity(intent);
                break;

            case R.id.all_trading:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/astrology/");
                startActivity(intent);
                break;
            case R.id.all_lite_jurm:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/crime/");
                startActivity(intent);
                break;
            case R.id.all_lite_video:
                // Addresses in branches like this one go to AdHelper.launchUrl rather than to
                // BrowserActivity, so how they open is decided inside AdHelper.
                AdHelper.launchUrl(MainActivity.this,"https://www.livehindustan.com/videos/l");
                loadFullScreenAd();
                break;
            case R.id.all_lite_photo:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/photos/");
                startActivity(intent);
                break;
            case R.id.all_liteapp:
                // Tries a plain ACTION_VIEW intent first. If no installed activity can handle it,
                // ActivityNotFoundException is caught and the same address goes through
                // AdHelper.launchUrl instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                } catch (ActivityNotFoundException anfe) {
                    AdHelper.launchUrl(MainActivity.this,"https://play.google.com/store/apps/dev?id=0000000000000000000");
                }
                break;

            case R.id.nav_business:
                AdHelper.launchUrl(MainActivity.this,"https://www.livehindustan.com/business/");
                loadFullScreenAd();
                break;
            case R.id.nav_movimasala:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.hindustantimes.com/entertainment/");
                startActivity(intent);
                break;
            case R.id.nav_play:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/sports/");
                startActivity(intent);
                break;
            case R.id.nav_entertain:
                AdHelper.launchUrl(MainActivity.this,"https://www.livehindustan.com/entertainment/");
                loadFullScreenAd();
                break;

            case R.id.nav_gadget:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.livehindustan.com/gadgets/");
                startActivity(intent);
                break;
            case R.id.create_note:
                // Written fully qualified because that screen's class is also named MainActivity,
                // in a different package; a simple import would clash with this class.
                intent = new Intent(MainActivity.this, youtube.notefy.MainActivity.class);
                startActivity(intent);
                break;
            case R.id.pehchan_music:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UCBzRNetz7eOSqcAdNXhPZPA/videos");
                startActivity(intent);
                break;
            case R.id.ultra_music:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/user/UltraRecords/videos");
                startActivity(intent);
                break;
            case R.id.sony_music:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/user/sonymusicindiaSME/videos");
                break;
            case R.id.reginal_music:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/user/examplechannel/videos");
                startActivity(intent);
                break;
            case R.id.Samaatv:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/watch?v=8p72idFHtbI");
                // This branch passes fullScreenAd straight to AdHelper.showInterstitialAd instead
                // of calling loadFullScreenAd. As a result, this path does not set the
                // reload-on-close listener.
                AdHelper.showInterstitialAd(fullScreenAd);
                break;
            case R.id.CookWith_Parul:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UClfidxoNRvDO361TM5rw64Q/playlists");
                startActivity(intent);
                break;


            case R.id.Nisha_Madhulika:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/user/NishaMadhulika/playlists");
                startActivity(intent);
                break;
            case R.id.Shemaroo:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/user/ShemarooEnt/playlists");
                break;


            case R.id.nav_gaana:
                AdHelper.launchUrl(MainActivity.this,"https://gaana.com/");
                loadFullScreenAd();
                break;
            case R.id.nav_saavn:
                AdHelper.launchUrl(MainActivity.this,"https://www.saavn.com/");
                loadFullScreenAd();
                break;
            case R.id.nav_Wynk:
                AdHelper.launchUrl(MainActivity.this,"https://wynk.in/music");
                loadFullScreenAd();
                break;
            case R.id.nav_soundcloud:
                AdHelper.launchUrl(MainActivity.this,"https://soundcloud.com/stream");
                loadFullScreenAd();
                break;
            case R.id.nav_hungama:
                AdHelper.launchUrl(MainActivity.this,"http://www.hungama.com/");
                loadFullScreenAd();
                break;
            // nav_mixcloud falls through to the nav_myspace label, so both drawer items run the
            // same launch and ad call.
            case R.id.nav_mixcloud:
            case R.id.nav_myspace:
                AdHelper.launchUrl(MainActivity.this,"https://www.mixcloud.com/discover");
                loadFullScreenAd();
                break;
            case R.id.nav_Raaga:
                AdHelper.launchUrl(MainActivity.this,"https://www.raaga.com/");
                loadFullScreenAd();
                break;


            case R.id.nav_developer_profile:
                AdHelper.launchUrl(MainActivity.this,"https://www.linkedin.com/in/example-developer");
                break;


            case R.id.zee_music:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/user/zeemusiccompany/videos");
                break;
            case R.id.Vevo_music:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/user/VEVO/videos");
                break;

            case R.id.signin:
                AdHelper.launchUrl(MainActivity.this,"https://accounts.hindustantimes.com/");
                break;

            case R.id.mango_music:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/user/mangomusic/videos");
                startActivity(intent);
                break;
            case R.id.music:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/channel/UC-9-kyTW8ZkZNDHQJ6FgpwQ/featured");
                break;
            case R.id.Best_Relaxing_Music:
                AdHelper.launchUrl(MainActivity.this,"https://www.youtube.com/channel/UCDtynufG2PYl8_t2zVvFm7g/videos");
                AdHelper.showInterstitialAd(fullScreenAd);
                break;
            case R.id.Humble_Music:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UCz2si8w1MqVtl1moygyGqpQ/videos");
                startActivity(intent);
                break;
            case R.id.cookingShooking_Hindi:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UCTbNOCtAGaqOEnLMeo3JTeg/videos");
                startActivity(intent);
                break;
            case R.id.craft_5minuts:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UC295-Dw_tDNtZXFeAPAW6Aw/videos");
                startActivity(intent);
                break;
            case R.id.bharatzkitchen_HINDI:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UCfD08FDOGbzIxCduGKkJ0Xg/videos");
                startActivity(intent);
                break;
            case R.id.Kabita_Kitchen:
                intent = new Intent(MainActivity.this, BrowserActivity.class).putExtra(getString(R.string.url_data),"https://www.youtube.com/channel/UCChqsCRFePrP2X897iQkyAA/playlists");
                startActivity(intent);
                break;





            case R.id.nav_send:
                // Sends the same subject and body strings as the floating action button set up in
                // onCreate.
                ShareHelper.sendFeedback(MainActivity.this,"From Video App", "To Intract With sadhguru");
                break;
            case R.id.nav_share:
                // Shares the app name as the title and shareMessage as the body, then offers the
                // interstitial.
                ShareHelper.shareText(this,getString(R.string.app_name), shareMessage);
                AdHelper.showInterstitialAd(fullScreenAd);
                break;

            case R.id.bookmarkFav:
                // Uses the activity field as the Context. That field is set in onCreate before the
                // drawer listener is registered, so it is non-null whenever a drawer tap arrives.
                intent = new Intent(activity,MyFavourateMainActivity.class);
                startActivity(intent);
                break;
            case R.id.bookmarkWorkout:
                AdHelper.launchUrl(this, "http://www.gurumann.com/Workout.html");
                break;

            // Any item id not matched above ends up here: a fallback address is passed to
            // launchUrl and the interstitial is offered.
            default:
                AdHelper.launchUrl(this, "www.google.com");
                AdHelper.showInterstitialAd(fullScreenAd);
                break;
        }
        // Runs after every branch, including the default, so the drawer closes whatever item was
        // tapped. Returning true tells NavigationView to show the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the activity in place. Only when the drawer
        // is already closed does the default back handling run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup would return
        // null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets the items inflated in
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button sends feedback with the same arguments as the drawer's nav_send
        // item.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareHelper.sendFeedback(MainActivity.this,"From Video App", "To Intract With sadhguru");
            }
        });
        // Assigned before the navigation listener is registered, so neither menu handler can read
        // a null activity.
        activity = this;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // The toggle is added as a drawer listener so its icon follows drawer slides. syncState
        // then matches the icon to the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Embedded catalogue with two arrays under data, home_play_list and videos. Every entry
        // has name, vId, intent_filter and tag, which Gson maps onto the matching fields of
        // HomeContent.
        String data = "{\n" +
                "  \"data\": {\n" +
                "    \"home_play_list\": [\n" +
                "      {\n" +
                "        \"name\": \"सद्गुरु Talks (हिन्दी सबटाईटल्स के साथ)\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDPEHuTaN8UrgIRNH4rGyvc-\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Sadhguru 2017 Videos\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDMH1p0d22nns7lZ2INagxwN\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },{\n" +
                "        \"name\": \"Tamil Videos\",\n" +
                "        \"vId\": \"PL973F70E173DB8284\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Live Events Coverage of Rally For Rivers 2017\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDOo-uNxR94DfU6O_RThAsCy\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Glimpses of Rally For Rivers 2017\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDOjOvPbIT79qpiA-r50TiLj\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Celebrities & Leaders Rally For Rivers 2017\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDMH1p0d22nns7lZ2INagxwN\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Candid Videos of Rally For Rivers 2017\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDOlyg8dBj84-Py6-U-EaA5n\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Sadhguru in Media on Rally For Rivers 2017\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDOPk7Ab9h8YsPUdR1DZos-H\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"Look who are Supporting Rally For Rivers\",\n" +
                "        \"vId\": \"PL3uDtbb3OvDP12i9QSSKhmeBXT3xa0TXR\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"videos\": [\n" +
                "      {\n" +
                "        \"name\": \"योग क्या है? What is Yoga?\",\n" +
                "        \"vId\": \"BkOKOJqGY_Q\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"How Do You Handle Teenagers?\",\n" +
                "        \"vId\": \"AagqaAQebKk\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"आध्यात्म में रंगों का क्या महत्व है? Significance of Colors in Spirituality\",\n" +
                "        \"vId\": \"VnO1Ou2Tbxo\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"नाद योग - खुशी के लिए योग। Yoga for Joy - Naad Yog\",\n" +
                "        \"vId\": \"6_5ClbhZga0\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"name\": \"हम खुद को कैसे जानें? How can I know myself?\",\n" +
                "        \"vId\": \"EM1qLQak1rk\",\n" +
                "        \"intent_filter\": \"spouse\",\n" +
                "        \"tag\": \"tag\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}\n" +
                "\n\n";
        // Gson throws if the text above stops being valid JSON, which would abort onCreate. When
        // editing entries, keep the commas between objects and the brackets balanced.
        homeData = new Gson().fromJson(data, HomeContent.class);
        // Initializes the mobile ads SDK with the app id from resources before the banner request
        // that follows.
        MobileAds.initialize(this, getString(R.string.app_add_id));
        AdView mAdView = findViewById(R.id.adView_adp);
        // The banner is made visible before it loads, whatever visibility the layout gives it.
        mAdView.setVisibility(View.VISIBLE);
        // This single request is reused for both the banner here and the interstitial's first load
        // at the end of onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The adapter receives both the labels and their count. titleCount must match
        // titles.length, which holds because it is derived from it.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, titleCount);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setDistributeEvenly(true);

        // The colorizer ignores position and returns the same resource colour for every tab, so
        // all tabs share one indicator colour.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.primary_dark);
            }
        });
        // Called after the pager has its adapter and the strip has its colour and layout settings,
        // so the strip is linked to a pager that already holds its pages.
        tabLayout.setViewPager(viewPager);
        MobileAds.initialize(this, getString(R.string.app_add_id));
        // Logs the parsed catalogue under the tag test; the format of the output comes from
        // HomeContent's toString.
        Log.d("test", homeData.toString());
        // The interstitial is created last, which is why every handler that uses fullScreenAd
        // assumes onCreate has finished. Its ad unit id comes from the full_screenAds string
        // resource.
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.full_screenAds));
        fullScreenAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar items that onOptionsItemSelected handles. Returning true makes the
        // menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id handled below returns true to consume the event. Any other id is passed to the
        // superclass.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Every branch wraps its action in its own try/catch, so a failing launch only prints
            // a stack trace and the item still counts as handled.
            try {
                ShareHelper.shareText(this,getString(R.string.app_name), shareMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.bookmarkFav) {
            try {
                Intent intent = new Intent(activity,MyFavourateMainActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.actionlive) {
            try {
                AdHelper.launchUrl(this, "https://www.youtube.com/user/TheBodyworkouts/playlists");
                // As in the drawer branches, the interstitial is offered right after the launch
                // request and bypasses loadFullScreenAd's reload listener.
                AdHelper.showInterstitialAd(fullScreenAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.ic_note) {
            try {
                // Fully qualified for the same reason as in the drawer's create_note branch: the
                // target class shares this class's simple name.
                Intent intent = new Intent(this, youtube.notefy.MainActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.ic_search_black) {
            try {
                AdHelper.launchUrl(this, "https://www.youtube.com/user/TheBodyworkouts/videos");
                // Same launch-then-interstitial pattern as actionlive, only pointing at a
                // different address.
                AdHelper.showInterstitialAd(fullScreenAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
