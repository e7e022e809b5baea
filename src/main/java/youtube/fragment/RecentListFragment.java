/*
 * Lists entries from the provider's bhakti URI through loader ID 3 and lets the user save each
 * entry as a history record. The loader callbacks swap cursors into a static adapter, so
 * onCreateView creates the adapter before calling initLoader. Each row shows a title and a
 * thumbnail and opens its video when tapped. Its button builds a record on a background thread and
 * inserts it through the history DAO only if no record with that video id exists. A toast
 * reporting the outcome is posted to the main thread.
 */
package youtube.fragment;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DDNews.androidnewsApp.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import youtube.data.CheeseBhakti;
import youtube.data.MySampleDatabase;
import youtube.provider.BhaktiSagarContentProvider;
import youtube.util.AdHelper;

public class RecentListFragment extends androidx.fragment.app.Fragment {

  private VideoAdapter adapter;

  /**
   * Only loader ID 3 is handled; any other ID makes onCreateLoader throw.
   */
  private androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
      new androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
          // Checks the loader ID and creates the appropriate loader
          switch (id) {
            case 3:
              {
                // The query passes no selection, arguments or sort order to the provider.
                return new androidx.loader.content.CursorLoader(
                    getActivity(),
                    BhaktiSagarContentProvider.bhaktiUri,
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
        public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
          // After a reset the adapter drops its cursor, so the list shows zero rows.
          if (loader.getId() == 3) {
            adapter.swapCursor(null);
          }
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
          if (loader.getId() == 3) {
            adapter.swapCursor(data);
          }
        }
      };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tab_1, container, false);

    MobileAds.initialize(getActivity(), getString(R.string.app_add_id));
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    recyclerView.setHasFixedSize(true);
    adapter = new VideoAdapter(getActivity());
    recyclerView.setAdapter(adapter);
    // The loader belongs to the activity's LoaderManager, so ID 3 must stay distinct from the
    // other loaders there, such as ID 1 in CategoryListFragment.
    getActivity().getSupportLoaderManager().initLoader(3, null, loaderCallbacks);
    return view;
  }

  /**
   * Keeps the activity for image loading, toasts and database calls. cursor stays null until the
   * first load, and getItemCount then returns 0.
   */
  private static class VideoAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private Cursor cursor;

    public VideoAdapter(Activity context) {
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
     * The replaced cursor is not closed here.
     */
    void swapCursor(Cursor cursor) {
      this.cursor = cursor;
      this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((VideoViewHolder) holder, position);
    }

    public void bindItem(VideoViewHolder itemView, int position) {
      // Binding is skipped when moveToPosition fails. Each column read throws
      // IllegalArgumentException if the cursor lacks that column.
      if (cursor.moveToPosition(position)) {
        // Final so the listeners and the background thread can capture these values.
        final String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        final String videoId = cursor.getString(cursor.getColumnIndexOrThrow("vId"));
        final String tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));

        itemView.title.setText(name);
        itemView.title.setTag(videoId);
        try {
          // The thumbnail comes from the tag column; centerCrop fills the view, and the launcher
          // icon shows until the image arrives.
          String url = "https://img.youtube.com/vi/" + tag + "/0.jpg";
          Glide.with(activity).load(url).centerCrop().placeholder(R.mipmap.ic_launcher).into(itemView.thumbnail);

        } catch (Exception e) {
          e.printStackTrace();
        }
        itemView.itemLayout.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // A video id containing "youtube" is used as a full URL; any other id, for example
                // "abc", is appended to the watch prefix.
                AdHelper.openVideo(
                    activity,
                    videoId != null && videoId.contains("youtube")
                        ? videoId
                        : "https://www.youtube.com/watch?v" + videoId);
              }
            });

        // This button stores the row as a history record rather than deleting anything.
        itemView.deleteButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                try {
                  new Thread() {
                    public void run() {

                      // Copies the values captured at bind time into a new record for the history
                      // DAO.
                      CheeseBhakti cheeseBhakti = new CheeseBhakti();
                      cheeseBhakti.name = name;
                      cheeseBhakti.vId = videoId;
                      cheeseBhakti.tag = tag;

                      final Handler handler = new Handler(Looper.getMainLooper());
                      // Checks the history DAO by video id first, so a second tap on the same row
                      // takes the else branch and inserts nothing.
                      if (MySampleDatabase.getInstance(activity)
                              .getHistoryDao()
                              .findByVideoId(videoId)
                              .getCount()
                          == 0) {
                        MySampleDatabase.getInstance(activity)
                            .getHistoryDao()
                            .insert(cheeseBhakti);
                        // Logs the row count reported by the settings DAO after the history
                        // insert.
                        Log.d(
                            "mydatacount",
                            " "
                                + MySampleDatabase.getInstance(activity)
                                .getSettingsDao()
                                .count());

                        // Posted through the main-looper Handler because a toast cannot be shown
                        // from the worker thread.
                        handler.post(
                            new Runnable() {
                              @Override
                              public void run() {
                                Toast.makeText(activity, "Added to favourate", Toast.LENGTH_SHORT)
                                    .show();
                              }
                            });
                      } else {
                        // Runs when a matching record already exists.
                        handler.post(
                            new Runnable() {
                              @Override
                              public void run() {
                                Toast.makeText(
                                    activity, "All Ready Added to favourate", Toast.LENGTH_SHORT)
                                    .show();
                              }
                            });
                      }
                    }
                  }.start();

                } catch (Exception e) {
                  // Only failures in starting the thread reach this catch; exceptions inside run()
                  // do not.
                  e.printStackTrace();
                }
              }
            });
      }
    }

    /**
     * viewType is ignored; all rows share one layout.
     */
    public VideoViewHolder newViewHolder(ViewGroup parent, int viewType) {
      return new VideoViewHolder(parent);
    }

    /**
     * Caches the row's views once per inflation so binding does not search for them again.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
      private ImageView thumbnail;
      private TextView title;
      private RelativeLayout itemLayout;
      private AppCompatImageView deleteButton;

      VideoViewHolder(ViewGroup parent) {
        super(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_image, parent, false));
        thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
        title = (TextView) itemView.findViewById(R.id.tv_species);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
        deleteButton = (AppCompatImageView) itemView.findViewById(R.id.addvafourate_or_delete);
      }
    }
  }
}
