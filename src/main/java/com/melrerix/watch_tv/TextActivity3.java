/*
 * Shows a list of article titles and, on a tap, either shows an interstitial ad from the network
 * named by Variables.ad_choice or opens ArticleActivity directly with the tapped position.
 * onCreate loads that network's banner and interstitial once. The tap handler then waits 500 ms
 * behind a modal progress dialog and checks whether the interstitial is ready. When an ad is
 * shown, that network's dismiss or finish callback opens the article instead, reading the shared
 * pos field that the tap set. Articles are opened only through openNextActivity, which passes the
 * index as the "pos" extra.
 */
package com.melrerix.watch_tv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class TextActivity3 extends AppCompatActivity {
    /**
     * Index of the last tapped row. onItemClick writes it before the delayed check, so the ad
     * close callbacks, which get no position of their own, open the right article. It starts at 0,
     * so a callback that fires before any tap opens the first row.
     */
    private int pos = 0;
    private final String TAG = "NativeAdActivity";
    /**
     * Each interstitial object below is created only by the onCreate branch matching ad_choice,
     * and the tap handler uses only the one for the same choice.
     */
    private MoPubInterstitial mInterstitial;
    private MoPubView moPubView;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Kept so openNextActivity can destroy it when leaving; it stays null unless the ironsource
     * branch ran.
     */
    private IronSourceBannerLayout banner;
    /**
     * Facebook banner, created at the end of onCreate for every ad_choice, beside whatever banner
     * the chosen branch added.
     */
    private AdView adView;
    /** UnityAds keeps every listener it is given, so this screen's is removed when it is destroyed. */
    private IUnityAdsListener unityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text3);

        final ListView lvArticles = findViewById(R.id.lvImages);
        // Row positions in the list equal indices into this titles array, which is why the tapped
        // position is the value sent to the article screen.
        String[] articles = ArticlesDAO.getTitles(ArticlesDAO.articles);

        ArrayAdapter lvAdapter = new ArrayAdapter<>(this, R.layout.item, R.id.txtTitle, articles);


        // Variables.ad_choice must be set before this screen starts, because equalsIgnoreCase is
        // called on it directly. A value matching no branch loads no network ads here, and taps
        // then open articles at once.
        if (Variables.ad_choice.equalsIgnoreCase("admob")) {

            LinearLayout addContainer = findViewById(R.id.banner_container);
            // AdMob loads only its banner here; its interstitial is requested at tap time through
            // showAdMobInterstitial.
            AdmobAdsApi.showAdMobBannerAd(this, addContainer);


        } else if (Variables.ad_choice.equalsIgnoreCase("ironsource")) {
            // Preloads the IronSource interstitial now so isInterReady can be true at tap time;
            // its dismiss callback opens the article for the saved pos.
            IronSourceAdsApi.loadInter(new AdsListner() {
                @Override
                public void onAdLoadFail() {
                    // Nothing to do before a tap: the tap opens the article when no ad is ready.
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdDismissed() {
                    openNextActivity(ArticleActivity.class, pos);

                }
            });


            LinearLayout linearLayout = findViewById(R.id.banner_container);
            // Stored in the field so openNextActivity can destroy it.
            banner = IronSourceAdsApi.loadBanner(this, linearLayout);


        } else if (Variables.ad_choice.equalsIgnoreCase("mediation")) {
            // Banner
            moPubView = findViewById(R.id.mopubBanner);
            moPubView.setAdUnitId("YOUR_MOPUB_BANNER_AD_UNIT_ID"); // Enter your Ad Unit ID from www.mopub.com
            moPubView.loadAd();

            // Intr
            mInterstitial = new MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
            mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                    // The tap opens the article when no interstitial is ready.
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    openNextActivity(ArticleActivity.class, pos);
                    Log.d(TAG, "onInterstitialDismissed: " + pos);


                }
            });
            // Loading starts now so isReady can be true by the time a row is tapped; the dismiss
            // callback above handles navigation once it is shown.
            mInterstitial.load();

        } else if (Variables.ad_choice.equalsIgnoreCase("max")) {

            MaxAdView adView = new MaxAdView(Variables.maxBanner, this);
            MaxAdViewAdListener listener = new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                }
            };
            adView.setListener(listener);

// Stretch to the width of the screen
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            // android.R.id.content is a FrameLayout, so these params span its full width at the
            // banner_height dimension, and Gravity.BOTTOM pins the banner to the bottom edge on
            // top of the list.
            FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);

            adView.setLayoutParams(adViewLayoutParams);
            adView.setBackgroundColor(getResources().getColor(R.color.white));

            ViewGroup rootView = findViewById(android.R.id.content);
            rootView.addView(adView);
            adView.loadAd();


            Log.d(TAG, "onSdkInitialized: it here");

            // Intr
            maxInterstitialAd = new MaxInterstitialAd(Variables.maxInter, this);
            MaxAdListener maxInterListener = new MaxAdListener() {
                @Override
                public void onAdLoaded(final MaxAd ad) {
                }

                @Override
                public void onAdHidden(final MaxAd ad) {
                    // Fires after a shown interstitial closes; pos still holds the tapped row.
                    openNextActivity(ArticleActivity.class, pos);

                }

                @Override
                public void onAdClicked(final MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d(TAG, "onAdLoadFailed: " + error.getMessage());
                    // No ad to show: the tap opens the article itself.
                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    Log.d(TAG, "onAdLoadFailed: " + error.getMessage());
                    // A ready ad that fails to display still opens the article, so the tap is not
                    // lost.
                    openNextActivity(ArticleActivity.class, pos);

                }
            };
            maxInterstitialAd.setListener(maxInterListener);
            maxInterstitialAd.loadAd();
        } else if (Variables.ad_choice.equalsIgnoreCase("facebook")) {
            //intr
            interstitialAd = new com.facebook.ads.InterstitialAd(this, Variables.intrFb);
// Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");
                    openNextActivity(ArticleActivity.class, pos);


                }

                // Only logs. With no ad loaded, isAdLoaded stays false and the tap opens the
                // article directly.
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

        } else if (Variables.ad_choice.equalsIgnoreCase("unity")) {
            //load inter

            UnityAds.load(Variables.idInter);

            // Fixed 320x50 banner for the idBanner placement; it is added to banner_container
            // before load is called.
            BannerView  bannerView = new BannerView( this,  Variables.idBanner, new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {

                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });

            LinearLayout linearLayout1 = findViewById(R.id.banner_container);
            linearLayout1.addView(bannerView);


            bannerView.load();


            // The assignment inside the call stores the same listener object, so onDestroy removes
            // exactly this one.
            UnityAds.addListener(unityListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    // Runs for any finish state, whether the ad was skipped or completed, so the
                    // article opens once the ad ends.
                    openNextActivity(ArticleActivity.class, pos);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                }
            });


        }
        lvArticles.setAdapter(lvAdapter);

        lvArticles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // Saved before the delay so ad callbacks that fire later read this row.
                pos = position;
                Log.d("position fun", Integer.toString(position));
                Log.d("position", Integer.toString(pos));
                final ProgressDialog progress = new ProgressDialog(TextActivity3.this);
                progress.setTitle("Loading");
                progress.setMessage("Wait while loading...");
                // Not cancelable, so the modal dialog blocks further taps until runit dismisses
                // it.
                progress.setCancelable(false);

                progress.show();
                // Each branch either shows the ready interstitial and leaves navigation to its
                // close callback, or opens the article at once with the captured position.
                final Runnable runit = new Runnable() {
                    public void run() {
                        if (Variables.ad_choice.equalsIgnoreCase("facebook")) {
                            if (interstitialAd.isAdLoaded()) {
                                // Show the ad
                                interstitialAd.show();
                            } else {

                                openNextActivity(ArticleActivity.class, position);
                            }

                        } else if (Variables.ad_choice.equalsIgnoreCase("unity")) {
                            if (UnityAds.isReady(Variables.idInter)) {
                                UnityAds.show(TextActivity3.this, Variables.idInter);
                            } else {
                                openNextActivity(ArticleActivity.class, position);

                            }
                        } else if (Variables.ad_choice.equalsIgnoreCase("mediation")) {
                            if (mInterstitial.isReady()) {
                                mInterstitial.show();
                            } else {
                                openNextActivity(ArticleActivity.class, position);

                            }
                        } else if (Variables.ad_choice.equalsIgnoreCase("max")) {
                            Log.d(TAG, "runit: heeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeere");
                            if (maxInterstitialAd.isReady()) {
                                maxInterstitialAd.showAd();
                            } else {
                                openNextActivity(ArticleActivity.class, position);

                            }
                        } else if (Variables.ad_choice.equalsIgnoreCase("ironsource")) {
                            if (IronSourceAdsApi.isInterReady()) {
                                IronSourceAdsApi.showInter();
                            } else {
                                openNextActivity(ArticleActivity.class, position);
                            }
                        } else if (Variables.ad_choice.equalsIgnoreCase("admob")) {
                            // AdmobAdsApi loads and shows the interstitial at tap time; a failed
                            // load and a dismissal both open the article.
                            AdmobAdsApi.showAdMobInterstitial(TextActivity3.this, new AdsListner() {
                                @Override
                                public void onAdLoadFail() {
                                    openNextActivity(ArticleActivity.class, position);

                                }

                                @Override
                                public void onAdLoaded() {

                                }

                                @Override
                                public void onAdDismissed() {

                                    openNextActivity(ArticleActivity.class, position);
                                }
                            });

                        } else {
                            openNextActivity(ArticleActivity.class, position);

                        }

                        // Runs right after the chosen branch returns, whether an ad is showing,
                        // still loading, or the article has already started.
                        progress.dismiss();

                    }
                };
                // Handler() binds to this thread's Looper, the main one here, so runit runs on the
                // UI thread about 500 ms after the tap.
                new Handler().postDelayed(runit, 500);
            }
        });

// Instantiate an AdView view


        adView = new AdView(this, Variables.bannerFb, AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityAds.removeListener(unityListener);
    }


    // Go to next screen
    public void openNextActivity(Class<?> c, int pos) {
        // Called from the tap handler and from the interstitial close callbacks. This activity is
        // not finished, so going back returns to the list.
        Intent intent = new Intent(TextActivity3.this, c);
        // Runs on every navigation; the banner field is null unless the ironsource branch ran.
        IronSourceAdsApi.destroyBanner(banner);
        // The index comes from the argument, not the field, though both hold the tapped row on
        // every call in this class.
        intent.putExtra("pos", pos);
        Log.d("position next", Integer.toString(pos));
        startActivity(intent);
    }
}
