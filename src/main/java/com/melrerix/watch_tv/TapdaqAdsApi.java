/*
 * Static helpers around the Tapdaq SDK singleton: one call initializes it with consent flags, one
 * adds and loads a standard banner into a given container, and three load, check and show a video
 * ad that callers treat as an interstitial. Every method casts its Context to Activity, so passing
 * any other Context throws ClassCastException. The video path reports to the caller's AdsListner:
 * a load gives onAdLoaded, a load or display failure gives onAdLoadFail, and closing gives
 * onAdDismissed. Banner and initialization results are only logged.
 */
package com.melrerix.watch_tv;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class TapdaqAdsApi {

    public static void initializeTapdaq(final Context activity) {


        // The consent flags are set on the SDK's shared config object, which is then passed into
        // initialize, so they have to be set before that call.
        TapdaqConfig _adConfig = Tapdaq.getInstance().config();
        _adConfig.setUserSubjectToGDPR(STATUS.TRUE);//if using GDPR
        _adConfig.setConsentStatus(STATUS.TRUE);//or UNKNOWN or FALSE
        _adConfig.setAgeRestrictedUserStatus(STATUS.FALSE);//COPPA


        // Success and failure are only logged, so callers get no signal and nothing here waits for
        // initialization to finish.
        Tapdaq.getInstance().initialize((Activity) activity,
                Variables.tapdaqAppId, Variables.tapdaqClienId,
                _adConfig,

                new TMInitListener() {
                    @Override
                    public void didInitialise() {
                        super.didInitialise();
                        Log.d(TAG, "Tapdaq Initialised.");
                    }

                    @Override
                    public void didFailToInitialise(TMAdError error) {
                        super.didFailToInitialise(error);
                        Log.d(TAG, "Tapdaq failed to Initialise: " + error.getErrorMessage());
                    }
                }

        );
    }

    public static void showTapdaqBanner(Context activity, LinearLayout ll_container) {

        TMBannerAdView banner = new TMBannerAdView(activity);
        // Inserted at index 0, so the banner sits before any views already in the container, full
        // width and as tall as its content.
        ll_container.addView(banner, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Load and display outcomes are only logged, and the view stays in the container even if
        // loading fails.
        banner.load((Activity) activity, TMBannerAdSizes.STANDARD, new TMAdListener() {
            @Override
            public void didLoad() {
                super.didLoad();
                Log.d(TAG, "Tapdaq Banner Loaded.");
            }

            @Override
            public void didDisplay() {
                super.didDisplay();
                Log.d(TAG, "Tapdaq Banner Displayed.");
            }

            @Override
            public void didFailToDisplay(TMAdError error) {
                super.didFailToDisplay(error);
                Log.d(TAG, "Tapdaq Banner failed to display: " + error.getErrorMessage());
            }

            @Override
            public void didFailToLoad(TMAdError error) {
                super.didFailToLoad(error);
                Log.d(TAG, "Tapdaq Banner failed to load: " + error.getErrorMessage());
            }
        });
    }

    /**
     * Shows the video loaded by loadTapdaqInterstitial; callers can check isTapdaqInterReady
     * before calling this.
     */
    public static void showTapdaqInter(Context activity) {
        Tapdaq.getInstance().showVideo((Activity) activity, null);
    }


    /**
     * Whether the video ad that loadTapdaqInterstitial loads is ready to show.
     */
    public static boolean isTapdaqInterReady(Context activity) {
        return Tapdaq.getInstance().isVideoReady((Activity) activity,null);
    }

    /**
     * callback must be non-null, since each listener method except didDisplay calls it. A display
     * failure is reported as onAdLoadFail, the same as a load failure, so callers handle both by
     * moving on without an ad.
     */
    public static void loadTapdaqInterstitial(Context activity, AdsListner callback) {
        Tapdaq.getInstance().loadVideo((Activity) activity, new TMAdListener() {
            @Override
            public void didLoad() {
                super.didLoad();
                callback.onAdLoaded();
                Log.d(TAG, "Tapdaq interstitial Loaded.");
            }

            @Override
            public void didDisplay() {
                super.didDisplay();
            }

            @Override
            public void didFailToDisplay(TMAdError error) {
                super.didFailToDisplay(error);
                callback.onAdLoadFail();
                Log.d(TAG, "Tapdaq interstitial Failed to Display: " + error.getErrorMessage());
            }

            @Override
            public void didClose() {
                super.didClose();
                callback.onAdDismissed();
            }

            @Override
            public void didFailToLoad(TMAdError error) {
                super.didFailToLoad(error);
                callback.onAdLoadFail();
                Log.d(TAG, "Tapdaq interstitial Failed to load: " + error.getErrorMessage());
            }
        });
    }

    /**
     * An inner non-static class, so creating one needs an enclosing TapdaqAdsApi instance;
     * initializeTapdaq builds its own anonymous listener rather than this one.
     */
    public class TapdaqInitListener extends TMInitListener {
        @Override
        public void didInitialise() {
            super.didInitialise();

        }

        @Override
        public void didFailToInitialise(TMAdError error) {
            super.didFailToInitialise(error);

        }
    }
}
