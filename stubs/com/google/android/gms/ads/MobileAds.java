// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad server,
// so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
