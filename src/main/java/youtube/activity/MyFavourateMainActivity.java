/*
 * Shows the saved favourite videos in a vertical list, fed by a cursor that loader ID 2 reads from
 * the provider's favourite URI. The loader callbacks hand each cursor to the static adapter and
 * switch between the list and the empty-state text. onCreate must create the views and the adapter
 * before initLoader, because the callbacks use all three. Each row opens its video when tapped.
 * Its button deletes the row on a background thread through the settings DAO, then notifies
 * observers of the favourite URI. Every row holder also requests its own banner ad.
 */
package youtube.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DDNews.androidnewsApp.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import youtube.data.MySampleDatabase;
import youtube.provider.BhaktiSagarContentProvider;
import youtube.util.AdHelper;

public class MyFavourateMainActivity extends AppCompatActivity {

  private RecyclerView recyclerView;
  /**
   * Static so that the static nested adapter's delete callback can switch the empty text without
   * holding a reference to the activity instance.
   */
  private static AppCompatTextView emptyView;
  private FavouriteAdapter adapter;

  /**
   * These callbacks serve only loader ID 2: onCreateLoader throws for any other ID, and reset and
   * finish ignore other IDs.
   */
  private androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
      new androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
          // Checks the loader ID and creates the appropriate loader
          switch (id) {
            // The ID must match the one passed to initLoader in onCreate and to destroyLoader in
            // onDestroy.
            case 2:
            {
              // The query passes no selection, arguments or sort order, so rows come in whatever
              // order the provider returns them.
              return new androidx.loader.content.CursorLoader(
                  getApplicationContext(),
                  BhaktiSagarContentProvider.favouriteUri,
                  new String[] {"name"},
                  null,
                  null,
                  null);
            }

            default:
              // An invalid id was passed in
              throw new IllegalArgumentException();
          }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
          // After a reset the old cursor can no longer be used, so the adapter drops it and the
          // empty text replaces the list.
          if (loader.getId() == 2) {
            adapter.swapCursor(null);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
          if (loader.getId() == 2) {
            adapter.swapCursor(data);
            // The empty text shows only for a non-null cursor with zero rows. For example, a count
            // of 0 shows the text, while a null cursor falls to the else branch and shows a list
            // of 0 items.
            if (adapter.cursor != null && adapter.cursor.getCount() == 0) {
              emptyView.setVisibility(View.VISIBLE);
              recyclerView.setVisibility(View.GONE);
            } else {
              emptyView.setVisibility(View.GONE);
              recyclerView.setVisibility(View.VISIBLE);
            }
          }
        }
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.my_favourate_layout);
    recyclerView = (RecyclerView) findViewById(R.id.list);
    emptyView = (AppCompatTextView) findViewById(R.id.nodata);
    // The empty text stays visible until the first onLoadFinished decides otherwise.
    emptyView.setVisibility(View.VISIBLE);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    adapter = new FavouriteAdapter(this);
    recyclerView.setAdapter(adapter);
    // initLoader reuses an existing loader with ID 2 and redelivers its last cursor if it has one;
    // otherwise it builds a new loader through onCreateLoader.
    this.getSupportLoaderManager().initLoader(2, null, loaderCallbacks);

    MobileAds.initialize(this, getString(R.string.app_add_id));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Destroying the loader releases it and its cursor, and calls onLoaderReset if it had already
    // delivered data.
    getSupportLoaderManager().destroyLoader(2);
  }

  /**
   * Holds the activity for Glide, database access, toasts and opening videos. cursor is null until
   * the first load, and getItemCount treats null as zero rows.
   */
  private static class FavouriteAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private Cursor cursor;

    public FavouriteAdapter(Activity context) {
      activity = context;
    }

    @Override
    public int getItemCount() {
      return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return newViewHolder(parent, viewType);
    }

    /**
     * Swaps in a new cursor and refreshes the list.
     *
     * <p>The old cursor <em>is not</em> closed.
     *
     * @param cursor The new cursor to be used.
     */
    void swapCursor(Cursor cursor) {
      this.cursor = cursor;
      this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((FavouriteViewHolder) holder, position);
    }

    /**
     * If moveToPosition fails for an out-of-range position, the holder is left as it was. The
     * three column reads use getColumnIndexOrThrow, which throws IllegalArgumentException when the
     * cursor lacks that column.
     */
    public void bindItem(FavouriteViewHolder itemView, int position) {
      if (cursor.moveToPosition(position)) {
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

        // This catch covers only the logging line; a missing column in the reads before or after
        // it is not caught here.
        try {
          Log.d("mydata", "  >>>>>> " + cursor.getString(cursor.getColumnIndexOrThrow("name")));

        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }

        // Declared final so the click listeners below can capture it.
        final String videoId = cursor.getString(cursor.getColumnIndexOrThrow("vId"));

        String tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));

        itemView.title.setText(name);
        itemView.title.setTag(videoId);

        itemView.itemLayout.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The video id is appended to a fixed watch prefix and the result is handed to
                // AdHelper along with the activity.
                AdHelper.openVideo(activity, "https://www.youtube.com/watch?v" + videoId);
              }
            });

        itemView.deleteButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                try {
                  // The database lookup and delete run on a new thread so they stay off the main
                  // thread. Results come back through a Handler on the main looper, because toasts
                  // and view changes must run there.
                  new Thread() {
                    public void run() {
                      final Handler handler = new Handler(Looper.getMainLooper());

                      // Deletes only when a lookup by vId returns at least one row.
                      if (MySampleDatabase.getInstance(activity)
                              .getSettingsDao()
                              .findByVId(videoId)
                              .getCount()
                          > 0) {
                        // Holds the number of rows removed; the main-thread runnable reads it to
                        // decide whether to notify.
                        int deletedRow =
                            MySampleDatabase.getInstance(activity)
                                .getSettingsDao()
                                .deleteByVId(videoId);

                        handler.post(
                            new Runnable() {
                              @Override
                              public void run() {
                                if (deletedRow > 0) {
                                  // Notifying the favourite URI lets observers registered on it,
                                  // such as a loader's cursor, learn that the data changed.
                                  activity
                                      .getContentResolver()
                                      .notifyChange(BhaktiSagarContentProvider.favouriteUri, null);
                                  // This reads the adapter's current cursor; any reload that
                                  // follows the notify arrives later through onLoadFinished, which
                                  // sets visibility again.
                                  if (cursor != null && cursor.getCount() == 0) {

                                    emptyView.setVisibility(View.VISIBLE);
                                  } else {

                                    emptyView.setVisibility(View.GONE);
                                  }
                                }
                                // Shown whether or not deletedRow was greater than zero.
                                Toast.makeText(
                                        activity, "Deleted from favourate", Toast.LENGTH_SHORT)
                                    .show();
                              }
                            });
                      } else {
                        // When no row matched, the same message is still posted on the main
                        // thread.
                        handler.post(
                            new Runnable() {
                              @Override
                              public void run() {
                                Toast.makeText(
                                        activity, "Deleted from favourate", Toast.LENGTH_SHORT)
                                    .show();
                              }
                            });
                      }
                    }
                  }.start();

                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });

        try {
          // The thumbnail URL is built from the tag column, not from vId.
          String url = "https://img.youtube.com/vi/" + tag + "/0.jpg";
          // Glide.with(activity) ties the request to the activity's lifecycle. The launcher icon
          // shows until the image loads, and fitCenter scales the image to fit the view.
          Glide.with(activity).load(url).fitCenter().placeholder(R.mipmap.ic_launcher).into(itemView.thumbnail);

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public FavouriteViewHolder newViewHolder(ViewGroup parent, int viewType) {
      return new FavouriteViewHolder(parent);
    }

    static class FavouriteViewHolder extends RecyclerView.ViewHolder {
      private ImageView thumbnail;
      private TextView title;
      private RelativeLayout itemLayout;
      private AppCompatImageView deleteButton;
      private AdView adView;

      FavouriteViewHolder(ViewGroup parent) {
        super(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_image, parent, false));
        thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
        title = (TextView) itemView.findViewById(R.id.tv_species);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
        deleteButton = (AppCompatImageView) itemView.findViewById(R.id.addvafourate_or_delete);
        // The icon is set once when the holder is created, so every recycled row keeps the delete
        // icon.
        deleteButton.setImageResource(R.drawable.ic_delete_forever);
        // Each created holder loads its own banner, so there is one ad request per holder rather
        // than one per bind.
        adView = (AdView) itemView.findViewById(R.id.adView_adp);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.loadAd(adRequest);
      }
    }
  }
}
