/*
 * Gson fills homePlayList from the home_play_list key of the JSON's data object.
 */
package youtube.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistResult {
    @SerializedName("home_play_list")
    private List<PlayListItem> homePlayList;

    public List<PlayListItem> getHomePlayList() {
        return homePlayList;
    }
}
