/*
 * Gives screens two AdMob helpers that read their ad unit ids from Variables when called, so a
 * value changed between calls applies to the next call. The interstitial path shows the ad from
 * inside its own load callback and reports to one AdsListner in this order: onAdLoaded, then
 * onAdDismissed on close. A load failure and a show failure both arrive as onAdLoadFail.
 */
package com.melrerix.watch_tv;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAdsApi {

    /**
     * Adds a banner for Variables.admobBanner to the container and loads it.
     */
    public static void showAdMobBannerAd(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Variables.admobBanner);
        // The view is added before loadAd and no listener watches the load, so a failed load
        // leaves the banner in the container.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial for Variables.admobInter and shows it as soon as it has loaded. A load
     * or show failure goes to onAdLoadFail, the close to onAdDismissed.
     */
    public static void showAdMobInterstitial(final Activity activity, final AdsListner callback) {
        InterstitialAd.load(activity, Variables.admobInter, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        callback.onAdLoaded();
                        // The callback is set before show(), so the dismissal that follows the
                        // show is reported.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.onAdDismissed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                callback.onAdLoadFail();
                            }
                        });
                        // No reference to the ad is kept, so each call loads and shows a new
                        // interstitial.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        callback.onAdLoadFail();
                    }
                });
    }
}
