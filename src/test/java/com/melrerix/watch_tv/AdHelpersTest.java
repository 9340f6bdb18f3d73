/*
 * Checks the three ad helpers under Robolectric with stub SDKs. Each test records the AdsListner
 * calls as words in one string, so the expected strings fix both which calls happen and their
 * order. Loads post their results to the main looper, so the test idles after each load before the
 * next step runs.
 */
package com.melrerix.watch_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    /**
     * JUnit makes a new instance for each test, so these fields, and the events string in
     * particular, start fresh each time.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final LinearLayout container = new LinearLayout(activity);
    private final StringBuilder events = new StringBuilder();
    private final AdsListner recorder = new AdsListner() {
        @Override
        public void onAdLoadFail() {
            events.append("fail ");
        }

        @Override
        public void onAdLoaded() {
            events.append("loaded ");
        }

        @Override
        public void onAdDismissed() {
            events.append("dismissed ");
        }
    };

    @Test
    public void tapdaqLoadsOnlyOnceInitialisedAndReportsTheClose() {
        // Variables fields are static and survive between tests, so each test sets the ids its
        // helper reads.
        Variables.tapdaqAppId = "app";
        Variables.tapdaqClienId = "client";
        // This load comes before initializeTapdaq, and the test expects it to report fail. Only
        // the load after initialisation reports loaded, and the show then reports dismissed.
        TapdaqAdsApi.loadTapdaqInterstitial(activity, recorder);
        idle();
        TapdaqAdsApi.initializeTapdaq(activity);
        idle();
        TapdaqAdsApi.loadTapdaqInterstitial(activity, recorder);
        idle();
        TapdaqAdsApi.showTapdaqInter(activity);
        assertEquals("fail loaded dismissed ", events.toString());

        View first = new View(activity);
        container.addView(first);
        TapdaqAdsApi.showTapdaqBanner(activity, container);
        // The banner is expected to go in ahead of the view already there, which pushes that view
        // from index 0 to 1.
        assertEquals(first, container.getChildAt(1));
    }

    @Test
    public void admobShowsTheLoadedInterstitialOrReportsAFailure() {
        Variables.admobInter = "inter";
        AdmobAdsApi.showAdMobInterstitial(activity, recorder);
        idle();
        // The first call loads, shows and dismisses within one idle. With a null id the stub
        // fails, which gives "loaded dismissed fail ".
        Variables.admobInter = null;
        AdmobAdsApi.showAdMobInterstitial(activity, recorder);
        idle();
        assertEquals("loaded dismissed fail ", events.toString());

        AdmobAdsApi.showAdMobBannerAd(activity, container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void ironSourceInterstitialAndBannerLifecycle() {
        IronSourceAdsApi.loadInter(recorder);
        idle();
        assertTrue(IronSourceAdsApi.isInterReady());
        IronSourceAdsApi.showInter();
        // Showing uses up the ready ad.
        assertFalse(IronSourceAdsApi.isInterReady());
        assertEquals("loaded dismissed ", events.toString());

        IronSourceBannerLayout banner = IronSourceAdsApi.loadBanner(activity, container);
        assertEquals(banner, container.getChildAt(0));
        IronSourceAdsApi.destroyBanner(banner);
        // A second destroy and a null banner must both pass quietly, and the container ends empty.
        IronSourceAdsApi.destroyBanner(banner);
        IronSourceAdsApi.destroyBanner(null);
        assertEquals(0, container.getChildCount());
    }

    private static void idle() {
        // idle() runs only the tasks that are due now. It does not move the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
