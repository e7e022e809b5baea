// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad server,
// so no ad ever loads.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
