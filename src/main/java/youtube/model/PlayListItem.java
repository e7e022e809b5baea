package youtube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a play list: its label, its address or video id, and its thumbnail tag.
 */
public class PlayListItem {
    private String name;
    private String vId;
    @SerializedName("intent_filter")
    private String intentFilter;
    private String tag;

    public String getName() {
        return name;
    }

    public String getVId() {
        return vId;
    }

    public String getIntentFilter() {
        return intentFilter;
    }

    public String getTag() {
        return tag;
    }
}
