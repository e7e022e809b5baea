package youtube.ads;

/**
 * The banner ad settings. The unit id is a placeholder: no real key ships with the app.
 */
public class AdConfig {
    private static final AdConfig instance = new AdConfig();

    public final String adUnitId = "YOUR_AD_UNIT_ID";

    public static AdConfig getInstance() {
        return instance;
    }
}
