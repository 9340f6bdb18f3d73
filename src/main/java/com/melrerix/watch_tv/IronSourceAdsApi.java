package com.melrerix.watch_tv;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdsApi {

    /**
     * Loads the interstitial. Ready goes to onAdLoaded, a load failure to onAdLoadFail and the
     * close to onAdDismissed.
     */
    public static void loadInter(final AdsListner callback) {
        // IronSource keeps one interstitial listener, so each call replaces the callback of the
        // one before.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                callback.onAdLoaded();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                callback.onAdLoadFail();
            }

            // Opened is not passed on; screens hear only ready, failure and close.
            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                callback.onAdDismissed();
            }
        });
        // Called after the listener is set, so the load's result reaches this callback.
        IronSource.loadInterstitial();
    }

    /**
     * Creates a banner, adds it to the container and loads it.
     */
    public static IronSourceBannerLayout loadBanner(Activity activity, LinearLayout container) {
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner);
        IronSource.loadBanner(banner);
        // Returned so the screen can later pass it to destroyBanner.
        return banner;
    }

    public static boolean isInterReady() {
        return IronSource.isInterstitialReady();
    }

    public static void showInter() {
        IronSource.showInterstitial();
    }

    /**
     * Screens call this on every move, with null outside ironsource mode.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            IronSource.destroyBanner(banner);
        }
    }
}
