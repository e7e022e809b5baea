/*
 * Shows a fixed list of channels as a grid in a RecyclerView, each cell holding a name, a
 * thumbnail and a banner ad, and opens the chosen channel's link when a cell is tapped. The
 * constructor initialises the mobile ads SDK, starts loading an interstitial and uses Gson to
 * parse an embedded JSON document into the PlayListItem list that every adapter callback then
 * reads. Binding builds the thumbnail URL from the item's tag and wires the click handlers. A tap
 * goes either through AdHelper, which stores the link and shows the interstitial, or straight to
 * BrowserActivity after a network check. The favourite handler writes the item to the database
 * from MySampleDatabase on a background thread and posts its toast back to the main thread.
 */
package youtube.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.DDNews.androidnewsApp.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.List;

import youtube.activity.BrowserActivity;
import youtube.ads.AdConfig;
import youtube.util.AdHelper;
import youtube.data.MyFavourate;
import youtube.data.MySampleDatabase;
import youtube.model.HomeContent;
import youtube.model.PlayListItem;
import youtube.model.PlaylistResult;
import youtube.util.NetworkUtil;

/**
 * The RecyclerView callbacks delegate to the public methods createGridViewHolder, bindItemView and
 * releaseHolder, which hold the real work.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    /**
     * Gson maps this into HomeContent: a top-level "data" object whose "home_play_list" array
     * holds entries with "name" (the cell text), "vId" (the link opened on tap) and "tag" (either
     * a full storage image link or a value used as a YouTube video id for the thumbnail). The
     * first entry's tag is empty, so its thumbnail URL is built from the video-id pattern with
     * nothing in the id slot.
     */
    private final String playlistJson = "{\n" +
            "  \"data\": {\n" +
            "    \"home_play_list\": [\n" +
            "\n" +
            "      {\n" +
            "        \"name\": \"DD All Live News\",\n" +
            "        \"vId\": \"http://ddnews.gov.in/\",\n" +
            "        \n" +
            "        \"tag\": \"\"\n" +
            "      }, {\n" +
            "        \"name\": \"DD News Youtube\",\n" +
            "        \"vId\": \"https://www.youtube.com/user/DDNewsofficial/videos\",\n" +
            "\n" +
            "        \"tag\": \"m7bhD2jWzHs\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Bharati Live\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCh6Mwp0WJYAFXmk75m9lT-g\",\n" +
            "\n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd-bharati-logopng.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"YouTube India Spotlight\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCvScgo6mAvbMEjszK4sSj6g\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FYouTube%20India%20Spotlight.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Punjabi\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC8GYp35wJTN2ituJr0y-7AQ\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fddpunjabi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Urdu\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCu9Fj9QRAg26ZY9DhF8HSrQ\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDDUrduLogo.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD INDIA\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCGDQNvybfDDeGTf4GtigXaw\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd%20india.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Kisan\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCnDfmcUyhgJp6xC1LmBLfUg\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDoordarshan%20Kisan.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"Prasar Bharati Sports\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCX2eNtU1ZG3x4OpdP2UIlJA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd-sports.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Bharati\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCIAnlTV3O9NYWMI-DwYZaWg\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd-bharati-logopng.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Kashir\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCOqU-HfQxoyImaCW2tCDxJA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD%20Kashir.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Saptagiri\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCcsvAreQ1IxIjWlBSpNEOWg\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDDSaptagiri.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD RAJASTHAN\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC4kvbaH_nW7gOKVlZnbQ1eg\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd_RAJASTHAN.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"Doordarshan Ranchi\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCIWcrT3URyL9HDyGgSJfnpg\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDoordarshan%20Ranchi.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"Doordarshan Girnar\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCneBFse451PgKgXJTDqikYA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD_Girnar.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"KRISHI DARSHAN RANCHI\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCN1fCTIrzvx89Zmwvqa3-wA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD%20Kisan%20ranchi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Bihar Channel\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCo3JYDa7EjbwCwisib2StKA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fddbihar.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD Bangla\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UClcW8Lfj5zE67tvsQ27lb_g\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD%20BANGLA.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      },\n" +
            "      {\n" +
            "        \"name\": \"DD yadagiri\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC6V4nVa0CQkoLZUlg9drmZA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fyadagiri.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"Doordarshan Sahyadri\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC-bdz-5EeUPT7lp7oSg4D5w\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FSahyadri.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD Uttar Pradesh\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCxtPipsf2nUZ9xM33TPe93Q\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDDUttar%20Pradesh.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            "\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD Chandana\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCbdMik2cV8pea1jcWdX_CYA\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FChandana.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD News Gujarati\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCpOyT470_JSYECdJV4p2cUw\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fgujrati.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD ODISHA\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCb2PljffkAo_19l8t68zP2w\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd-ODISHA.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            "\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD MP DOORDARSHAN BHOPAL\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UCjL_oswCjWhUUZWnynQDRXw\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2Fdd-mpBHOPAL.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD Podhigai TV\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC5-_zkjKabYd7tsLucKsriw\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD%20PODHIGAI.jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"DD Malayalam\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC4--pPs1CVZvs60uuhfjdwQ\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDD%20Malayalam.png?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            ",\n" +
            "      {\n" +
            "        \"name\": \"Doordarshan Kendra Guwahati\",\n" +
            "        \"vId\": \"https://www.youtube.com/channel/UC_QlEewdt4ndLogaoEwAZSQ\",\n" +
            "        \n" +
            "        \"tag\": \"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/chanel_list_image%2FDoordarshan%20Kendra%20Guwahati.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN\"\n" +
            "      }\n" +
            "\n" +
            "\n" +
            "\n" +
            "    ]\n" +
            "  }\n" +
            "}\n\n\n";


    /**
     * Used for string resources, starting activities, Glide, toasts and the database, so it must
     * stay valid for as long as the adapter does.
     */
    private Context context;
    /**
     * Assigned only when the whole constructor block completes without an exception; its order
     * follows the JSON array, so adapter position 0 is the first entry.
     */
    private List<PlayListItem> playlistItems;
    /**
     * A single interstitial per adapter, loaded in the constructor and shown only through
     * openItem.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once in the constructor and reused both for the interstitial and for every banner
     * loaded in bindItemView.
     */
    private AdRequest adRequest;

    /**
     * tab_id is only logged and used to pick a switch branch.
     */
    public GridAdapter(Context context, int tab_id) {
        this.context = context;

        try {
            // The order matters: the SDK is initialised, then the interstitial is given its unit
            // id from resources before it is loaded. If any call throws, the catch below swallows
            // it and every later step is skipped, including the parsing of the list.
            MobileAds.initialize(context, context.getString(R.string.app_add_id));
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.full_screenAds));
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

            PlaylistResult result;
            Log.d("GridAdapterCommon", "Selected fragment position >>>>>>>  " + tab_id);
            // Each branch parses the same string the same way, so the result is identical for any
            // tab_id.
            switch (tab_id) {
                case 0:
                    result = new Gson().fromJson(playlistJson, HomeContent.class).getData();
                    break;
                case 1:
                    result = new Gson().fromJson(playlistJson, HomeContent.class).getData();
                    break;
                default:
                    result = new Gson().fromJson(playlistJson, HomeContent.class).getData();
                    break;
            }
            playlistItems=result.getHomePlayList();
        } catch (Exception ex) {
            // setup failures are ignored
        }
    }

    /**
     * Launches BrowserActivity with the link stored under the extra key read from
     * R.string.url_data. When NetworkUtil reports no network, it shows a long toast instead and
     * launches nothing.
     */
    private void openInBrowser(String url) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            context.startActivity(
                    new Intent(context, BrowserActivity.class)
                            .putExtra(context.getString(R.string.url_data), url));
        } else
            Toast.makeText(context, context.getString(R.string.error_message_network),
                    Toast.LENGTH_LONG).show();
    }

    /**
     * A null item is ignored. Items whose vId contains the substring tested below store the link
     * with AdHelper and show the interstitial, and what happens after the ad is left to AdHelper.
     * Every other item, including one with a null vId, is passed to openInBrowser.
     */
    private void openItem(PlayListItem item) {
        if (item != null) {
            if (item.getVId() != null && item.getVId().contains("ddnews")) {
                AdHelper.setUrl(context, item.getVId());
                AdHelper.showAd(interstitialAd);
            } else
                openInBrowser(item.getVId());
        }
    }

    @Override
    public int getItemCount() {
        // Equals the number of entries parsed from the embedded JSON.
        return playlistItems.size();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGridViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(GridViewHolder holder) {
        releaseHolder(holder);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        bindItemView(holder, position);
    }


    /**
     * Only calls the base implementation, so a recycled holder keeps its banner and click
     * listeners until the next bind overwrites them.
     */
    public void releaseHolder(GridViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Reads the item at position from the parsed list, fills the holder's views and installs click
     * listeners that capture that item.
     */
    public void bindItemView(GridViewHolder holder, int position) {
        PlayListItem item = playlistItems.get(position);
        // The view's tag stores the link, but the click listener below uses the captured item
        // rather than reading this tag.
        holder.topLayout.setTag(item.getVId());
        holder.nameText.setText(item.getName());
        // Hidden on every bind, while the listener set further down is still attached.
        holder.favouriteButton.setVisibility(View.GONE);

        try {
            // Each image step has its own try, so a failure while building or loading the
            // thumbnail is printed and the banner and listeners are still set up.
            String full_img_path = "";
            // A tag that contains "firebasestorage" is used as the full image URL. Any other tag
            // is treated as a YouTube video id: a tag of "abc" gives a path ending in
            // "/vi/abc/0.jpg", and a null tag puts the text "null" into that path.
            if (item.getTag() != null && item.getTag().contains("firebasestorage")) {
                full_img_path = item.getTag();
            } else {
                full_img_path = "https://img.youtube.com/vi/" + item.getTag() + "/0.jpg";
            }
            // Glide scales the image with a centre crop, shows the launcher icon while loading and
            // ties the request's lifecycle to context.
            Glide.with(context).load(full_img_path).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.thumbnail);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The banner is configured and loaded with the shared request on every bind, using the
            // unit id from the AdConfig singleton, and is then hidden. The ads SDK allows an
            // AdView's size to be set only once, so on a recycled holder that call throws. The
            // catch then prints the exception, and the load and hide calls after it in this block
            // are skipped.
            holder.adView.setAdSize(AdSize.BANNER);
            holder.adView.setAdUnitId(AdConfig.getInstance().adUnitId);
            holder.adView.loadAd(adRequest);
            holder.adView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The anonymous listener captures this bind's item, so each cell opens its own entry even
        // after the holder is reused.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem(item);
            }
        });

        // Runs on the main thread, so the database lookup and insert are moved to a new thread
        // that is started on every tap.
        holder.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Database calls run on this plain thread rather than the main thread. Toasts
                    // cannot be shown from it, so each result message is posted through a Handler
                    // on the main looper.
                    Thread t = new Thread() {
                        public void run() {
                            MyFavourate obj = new MyFavourate();
                            obj.name = item.getName();
                            obj.vId = item.getVId();
                            obj.tag = item.getTag();


                            // Bound to the main looper, so the runnables posted to it run on the
                            // UI thread.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // A count of zero from the vId lookup means the link is not stored
                            // yet, so the item is inserted. Otherwise nothing is written and only
                            // the already-added toast is shown, which keeps duplicates out on
                            // repeat taps.
                            if (MySampleDatabase.getInstance(context).getSettingsDao().findByVId(item.getVId()).getCount() == 0) {
                                MySampleDatabase.getInstance(context).getSettingsDao().insert(obj);
                                // Logs the table size after the insert, which the count call reads
                                // back from the same DAO.
                                Log.d("mydatacount", " " + MySampleDatabase.getInstance(context).getSettingsDao().count());
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, "Added to favourate", Toast.LENGTH_SHORT).show();
                                    }
                                };
                                // Posts the confirmation toast to the main thread.
                                mainHandler.post(myRunnable);
                            } else {
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, "All Ready Added to favourate", Toast.LENGTH_SHORT).show();
                                    }
                                };
                                mainHandler.post(myRunnable);
                            }
                        }
                    };
                    // The surrounding try covers only creating and starting the thread. Exceptions
                    // thrown later inside run() are not caught here.
                    t.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    public GridViewHolder createGridViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the cell itself. The
        // parent is still passed so that the layout's parameters are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_image, viewGroup, false);
        return new GridViewHolder(view);
    }

    /**
     * Caches the cell's view references once per inflated view, so binding does no view lookups.
     * As an inner class, each holder keeps a reference to its adapter.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView favouriteButton;
        public TextView nameText;
        public RelativeLayout topLayout;
        public AdView adView;

        public GridViewHolder(View view) {
            super(view);
            // The ids come from the grid_item_image layout. Each cast throws a ClassCastException
            // if the view with that id has a different type.
            thumbnail = (ImageView) view.findViewById(R.id.img_thumbnail);
            favouriteButton = (ImageView) view.findViewById(R.id.addvafourate_or_delete);
            nameText = (TextView) view.findViewById(R.id.tv_species);
            topLayout = (RelativeLayout) view.findViewById(R.id.top_layout);
            adView = (AdView) view.findViewById(R.id.adView_adp);
            // The banner starts out visible when the holder is created, and bindItemView hides it
            // again after starting its load.
            adView.setVisibility(View.VISIBLE);
        }
    }
}
