package youtube.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareHelper {
    // Offers the text to every app that can share plain text.
    public static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    // Starts an e-mail with the subject and text filled in.
    public static void sendFeedback(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }
}
