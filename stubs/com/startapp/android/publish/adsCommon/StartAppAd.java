// Stand-in for the StartApp ad SDK, which shows no splash ad here to disable.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
    /**
     * Empty here; the SDK turns off its splash ad.
     */
    public static void disableSplash() {
    }
}
