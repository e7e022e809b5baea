package youtube.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.DDNews.androidnewsApp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import youtube.activity.BrowserActivity;

/**
 * Opens addresses in BrowserActivity, and shows the interstitial when one has loaded.
 */
public class AdHelper {
    // The address and context that showAd opens, set by setUrl.
    private static Context pendingContext;
    private static String pendingUrl;

    public static void launchUrl(Context context, String url) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(context.getString(R.string.url_data), url));
    }

    public static void openVideo(Activity activity, String url) {
        launchUrl(activity, url);
    }

    public static void showInterstitialAd(InterstitialAd ad) {
        if (ad != null && ad.isLoaded()) ad.show();
    }

    public static void setUrl(Context context, String url) {
        pendingContext = context;
        pendingUrl = url;
    }

    // Opens the address set by setUrl once the ad closes, or at once when no ad has loaded.
    public static void showAd(InterstitialAd ad) {
        final Context context = pendingContext;
        final String url = pendingUrl;
        if (ad != null && ad.isLoaded()) {
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    launchUrl(context, url);
                }
            });
            ad.show();
        } else {
            launchUrl(context, url);
        }
    }
}
