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
        report(adUnitId, listener, this);
    }

    /** Reports a load on the main thread; a loaded interstitial becomes ready. */
    static void report(String adUnitId, MaxAdListener listener, MaxInterstitialAd interstitial) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, () -> "The ad unit id is missing.");
            } else {
                if (interstitial != null) {
                    interstitial.ready = true;
                }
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
            listener.onAdHidden(ad);
        }
    }
}
