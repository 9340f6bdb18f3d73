/*
 * Stand-in for the AppLovin MAX SDK's interstitial. A load with an ad unit id makes it ready;
 * showing reports displayed, then hidden, as if the user closed the ad.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() { };
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        report(adUnitId, listener, () -> ready = true);
    }

    /** Posts a load's result: loaded, after onLoaded has run, when there is an ad unit id. */
    static void report(String adUnitId, MaxAdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, () -> "The ad unit id is missing.");
            } else {
                onLoaded.run();
                listener.onAdLoaded(new MaxAd() { });
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdDisplayed(ad);
            // Hidden comes at once here, not when the user closes the ad.
            listener.onAdHidden(ad);
        }
    }
}
