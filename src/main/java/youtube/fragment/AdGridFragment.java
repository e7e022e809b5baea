/*
 * Fragment that inflates a layout holding a RecyclerView and gives it a grid with a span count of
 * 1, which makes it a single column. It initializes the ads SDK and attaches a GridAdapter built
 * with the activity and the argument 0.
 */
package youtube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DDNews.androidnewsApp.R;
import com.google.android.gms.ads.MobileAds;

import youtube.adapter.GridAdapter;

public class AdGridFragment extends androidx.fragment.app.Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tab_1, container, false);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
    // A fixed size lets RecyclerView skip measuring itself again when adapter items change.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

    MobileAds.initialize(getActivity(), getString(R.string.app_add_id));
    recyclerView.setAdapter(new GridAdapter(getActivity(), 0));
    return view;
  }
}
