package youtube.model;

/**
 * The top of the embedded play list JSON: its "data" object.
 */
public class HomeContent {
    private PlaylistResult data;

    public PlaylistResult getData() {
        return data;
    }
}
