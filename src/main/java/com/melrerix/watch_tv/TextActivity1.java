/*
 * A form screen that shows ads from whichever network Variables.ad_choice names, matched
 * case-insensitively. onCreate loads that network's banner and, for most networks, preloads its
 * interstitial into fields that nextAct reads later. When a non-empty name is entered, nextAct
 * shows a blocking progress dialog and waits 500 ms. It then shows the interstitial if it is
 * ready, or calls openNextActivity at once. Each network's close callback also calls
 * openNextActivity, which is the single way to TextActivity2. Both methods branch on ad_choice, so
 * it must hold the same value from onCreate until the tap.
 */
package com.melrerix.watch_tv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Screen that loads a banner and an interstitial for the network named in Variables.ad_choice.
 * Next moves on to TextActivity2 once the interstitial closes, or at once when none is ready.
 */
public class TextActivity1 extends AppCompatActivity {
    /**
     * Facebook rectangle banner, set only in the facebook branch.
     */
    private AdView adView;
    /**
     * Facebook interstitial, set only in the facebook branch. nextAct calls isAdLoaded on it under
     * the same branch, so it would still be null if ad_choice became facebook after onCreate.
     */
    private InterstitialAd interstitialAd;
    /**
     * MoPub banner and interstitial, used only when ad_choice is mediation.
     */
    private MoPubView moPubView;
    private MoPubInterstitial mInterstitial;
    /**
     * Max interstitial, created and loaded in onCreate; nextAct shows it only when isReady is
     * true.
     */
    private MaxInterstitialAd maxInterstitialAd;
    private final String TAG = "NativeAdActivity";
    private EditText txtName;
    /**
     * Set only by the ironsource branch and null otherwise; openNextActivity passes it to
     * IronSourceAdsApi.destroyBanner on every navigation, whatever the network.
     */
    private IronSourceBannerLayout banner;
    /** UnityAds keeps every listener it is given, so this screen's is removed when it is destroyed. */
    private IUnityAdsListener unityListener;
    /** UnityAds tells every screen's listener of every ad; only the screen that showed one moves on. */
    private boolean unityAdShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text1);
        // An unknown value matches no branch, so nothing is loaded and the final else in nextAct
        // navigates straight away.
        if (Variables.ad_choice.equalsIgnoreCase("admob")){
            // AdMob loads only a banner here; its interstitial is handled by the
            // AdmobAdsApi.showAdMobInterstitial call in nextAct.
            AdmobAdsApi.showAdMobBannerAd(this,findViewById(R.id.banner_container));

        } else if (Variables.ad_choice.equalsIgnoreCase("ironsource")) {
            // Dismissal navigates; after a load failure, Next moves on without an ad.
            IronSourceAdsApi.loadInter(new AdsListner() {
                @Override
                public void onAdLoadFail() {
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdDismissed() {
                    openNextActivity(TextActivity2.class);
                }
            });
            // The returned layout is kept in the banner field so openNextActivity can pass it to
            // destroyBanner.
            banner = IronSourceAdsApi.loadBanner(this,(LinearLayout) findViewById(R.id.banner_container));

        } else if (Variables.ad_choice.equalsIgnoreCase("mediation")){

            //load banner
            moPubView = findViewById(R.id.mopubBanner);
            moPubView.setAdUnitId("YOUR_MOPUB_BANNER_AD_UNIT_ID");
            moPubView.loadAd();
            // Only dismissal navigates here; if the interstitial is not ready when Next is tapped,
            // nextAct navigates itself.
            mInterstitial = new MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
            mInterstitial
                    .setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                            openNextActivity(TextActivity2.class);
                        }
                    });
            // Loading starts in onCreate, so the ad has until Next is tapped to become ready.
            mInterstitial.load();
        } else if (Variables.ad_choice.equalsIgnoreCase("max")){
            // This local shadows the Facebook adView field, so the Max banner is not kept in a
            // field.
            MaxAdView adView = new MaxAdView(Variables.maxBanner, this);
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) { }

                @Override
                public void onAdCollapsed(MaxAd ad) { }

                @Override
                public void onAdLoaded(final MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) { }

                @Override
                public void onAdHidden(MaxAd ad) { }

                @Override
                public void onAdClicked(final MaxAd ad) { }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) { }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
            });
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            // Full width, height taken from the banner_height dimension, gravity BOTTOM: added to
            // the android.R.id.content FrameLayout, it is layered over the bottom of the layout
            // instead of going into banner_container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, heightPx, Gravity.BOTTOM);

            adView.setLayoutParams(params);
            adView.setBackgroundColor(getResources().getColor(R.color.white));

            ViewGroup rootView = findViewById(android.R.id.content);
            rootView.addView(adView );

            adView.loadAd();

            Log.d(TAG, "onSdkInitialized: it here");

            maxInterstitialAd = new MaxInterstitialAd(Variables.maxInter, this);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    // Navigation happens once the shown ad is closed.
                    openNextActivity(TextActivity2.class);
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                // After a load failure, Next moves on without an ad.
                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.d(TAG, "onAdLoadFailed: "+maxError.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    Log.d(TAG, "onAdLoadFailed: "+maxError.getMessage());
                    // A display failure also navigates, so the tap still leads on when the ad
                    // cannot show.
                    openNextActivity(TextActivity2.class);
                }
            });
            maxInterstitialAd.loadAd();

        }
        else if (Variables.ad_choice.equalsIgnoreCase("facebook")){
            // Instantiate an InterstitialAd object.
            interstitialAd = new InterstitialAd(this, Variables.intrFb);

            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                // Dismissal is the only callback here that navigates, and onError only logs. When
                // the ad has not loaded, nextAct finds isAdLoaded false and navigates directly.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");
                    openNextActivity(TextActivity2.class);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            // Instantiate an AdView object.
            adView = new AdView(this, Variables.rectFB, AdSize.RECTANGLE_HEIGHT_250);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(adView);

            // Request an ad
            adView.loadAd();
        }  else if (Variables.ad_choice.equalsIgnoreCase("unity")){

            // Starts loading the Unity interstitial; nextAct checks UnityAds.isReady with the same
            // placement id before showing.
            UnityAds.load(Variables.idInter);
            // This local 320 by 50 banner shadows the IronSource banner field, which stays null on
            // this path.
            BannerView banner = new BannerView(this, Variables.idBanner,  new UnityBannerSize(320,50));
            banner.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            LinearLayout container = findViewById(R.id.banner_container);
            container.addView(banner);
            // The banner callbacks are empty, so a failed banner just leaves the container without
            // an ad.
            banner.load();
            //Controlling the Listeners
            UnityAds.addListener(unityListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    // Example: Next is tapped here with an ad ready, so the flag becomes true, and
                    // when that ad finishes the flag is reset and TextActivity2 opens once. A
                    // finish event for an ad shown by another screen arrives with the flag false
                    // and is ignored. Every finish state, skipped included, navigates.
                    if (unityAdShown) {
                        unityAdShown = false;
                        openNextActivity(TextActivity2.class);
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                }
            });
        }
        // Looked up after the ad branches, for every network; nextAct reads it to require a
        // non-empty name.
        txtName=findViewById(R.id.editTextTextPersonName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityAds.removeListener(unityListener);
    }


    /**
     * startActivity is not followed by finish, so this screen stays on the back stack beneath
     * TextActivity2.
     */
    public void openNextActivity(Class<?> cls) {

        Intent myIntent = new Intent(this, cls);
        IronSourceAdsApi.destroyBanner(banner);
        startActivity(myIntent);

    }

    public void nextAct(View view) {
        // An empty field only gets an error shown on the EditText; no ad is shown and no
        // navigation happens.
        if (TextUtils.isEmpty(txtName.getText())) {
            txtName.setError( "First name is required!" );
        }else {
            // The dialog cannot be dismissed by the user, so the screen is blocked for the 500 ms
            // delay until run dismisses it.
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setTitle("Loading");
            progress.setMessage("Wait while loading...");
            progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progress.show();
            // Handler() binds to the calling thread's looper, which here is the main thread, so
            // run executes on the UI thread after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Variables.ad_choice.equalsIgnoreCase("facebook")){
                        // Each branch below follows one pattern: show the ad if it is ready and
                        // let its close callback navigate, otherwise navigate now.
                        if (interstitialAd.isAdLoaded()){
                            interstitialAd.show();
                        }else {
                            openNextActivity(TextActivity2.class);
                        }
                    } else if (Variables.ad_choice.equalsIgnoreCase("unity")){

                        if (UnityAds.isReady(Variables.idInter)){
                            // Set before show so that onUnityAdsFinish can tell this screen's ad
                            // from ads shown elsewhere.
                            unityAdShown = true;
                            UnityAds.show(TextActivity1.this,Variables.idInter);
                        }
                        else {
                            openNextActivity(TextActivity2.class);
                        }

                    }
                    else if (Variables.ad_choice.equalsIgnoreCase("mediation")){

                        // Relies on mInterstitial having been created in the mediation branch of
                        // onCreate.
                        if (mInterstitial.isReady()){
                            mInterstitial.show();
                        }
                        else {
                            openNextActivity(TextActivity2.class);
                        }

                    } else if (Variables.ad_choice.equalsIgnoreCase("max")){

                        if (maxInterstitialAd.isReady()){
                            maxInterstitialAd.showAd();
                        }
                        else {
                            openNextActivity(TextActivity2.class);
                        }

                    } else if (Variables.ad_choice.equalsIgnoreCase("ironsource")) {
                        // IronSource readiness is held inside IronSourceAdsApi, not in a field of
                        // this screen.
                        if (IronSourceAdsApi.isInterReady()){

                            IronSourceAdsApi.showInter();
                        }
                        else {
                            openNextActivity(TextActivity2.class);
                        }

                    }  else if (Variables.ad_choice.equalsIgnoreCase("admob")) {


                    // No readiness check is made here. AdmobAdsApi.showAdMobInterstitial reports
                    // back, and both failure and dismissal navigate, so either outcome leads on.
                    AdmobAdsApi.showAdMobInterstitial(TextActivity1.this, new AdsListner() {
                        @Override
                        public void onAdLoadFail() {
                            openNextActivity(TextActivity2.class);
                        }

                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdDismissed() {
                            openNextActivity(TextActivity2.class);
                        }
                    });
                    }
                    else {
                        // Any other ad_choice value skips ads and navigates at once.
                        openNextActivity(TextActivity2.class);
                    }

                    // This runs right after show or navigation is started, not after the ad
                    // closes.
                    progress.dismiss();
                }
            },500);

        }

    }
}
