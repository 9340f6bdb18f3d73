package com.melrerix.watch_tv;

/**
 * What an ad helper reports to a screen about one interstitial.
 */
public interface AdsListner {
    /**
     * Each ad's last report is onAdLoadFail or onAdDismissed.
     */
    void onAdLoadFail();

    void onAdLoaded();

    void onAdDismissed();
}
