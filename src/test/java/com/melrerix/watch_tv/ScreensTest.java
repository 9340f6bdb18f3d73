/*
 * Drives the app's screens through Robolectric. Each test sets Variables.ad_choice to pick the ad
 * network path a screen takes, then taps a control and checks the next activity started. Screens
 * move on after a delay or after an ad loads, so most steps advance the main looper clock by 500
 * ms before asserting. Because Variables is static, a value a test sets stays in place for later
 * tests, and the @Before launch only reloads the fields named in ads.properties.
 */
package com.melrerix.watch_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each test starts as the app does, with the ad settings loaded by the launcher. */
    @Before
    public void start() {
        // Launching MainActivity fills Variables from ads.properties. The call then takes the
        // TextActivity1 intent the launcher started.
        shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity();
    }

    @Test
    public void launcherLoadsSettingsAndOpensNameScreen() {
        // Clearing the field first means the later "admob" can only have come from the launcher's
        // settings.
        Variables.ad_choice = null;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("admob", Variables.ad_choice);
        assertEquals(TextActivity1.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameScreenWantsANameThenShowsTheAdAndOpensTheSecondScreen() {
        Variables.ad_choice = "facebook";
        TextActivity1 screen = Robolectric.setupActivity(TextActivity1.class);
        EditText name = screen.findViewById(R.id.editTextTextPersonName);
        tapNext(screen);
        // With the name empty, the screen must set the field error and neither open a dialog nor
        // start anything.
        assertEquals("First name is required!", name.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());

        name.setText("Ann");
        tapNext(screen);
        // A valid name brings up a ProgressDialog, but nothing starts until the looper clock has
        // moved.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle500ms();
        assertTrue(shownAd());
        assertStarted(screen, TextActivity2.class);
    }

    @Test
    public void nameScreenWithoutAReadyAdOpensTheSecondScreenAtOnce() {
        // An empty placement id makes the Audience Network stub fail its load, so the screen must
        // move on without showing an ad.
        Variables.intrFb = "";
        Variables.ad_choice = "facebook";
        TextActivity1 screen = Robolectric.setupActivity(TextActivity1.class);
        ((EditText) screen.findViewById(R.id.editTextTextPersonName)).setText("Ann");
        tapNext(screen);
        idle500ms();
        assertFalse(shownAd());
        assertStarted(screen, TextActivity2.class);
    }

    @Test
    public void nameScreenMovesOnInEveryNetworkMode() {
        // "none" is included, and each assertion carries the mode name, so a failure shows which
        // path got stuck.
        for (String network : new String[]{"admob", "ironsource", "mediation", "max", "unity", "none"}) {
            Variables.ad_choice = network;
            TextActivity1 screen = Robolectric.setupActivity(TextActivity1.class);
            ((EditText) screen.findViewById(R.id.editTextTextPersonName)).setText("Ann");
            tapNext(screen);
            idle500ms();
            assertEquals(network, TextActivity2.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secondScreenOpensTheArticleList() {
        TextActivity2 screen = Robolectric.setupActivity(TextActivity2.class);
        tapNext(screen);
        assertStarted(screen, TextActivity3.class);
    }

    @Test
    public void articleListShowsTitlesAndOpensTheTappedArticle() {
        for (String network : new String[]{"none", "mediation"}) {
            Variables.ad_choice = network;
            TextActivity3 screen = Robolectric.setupActivity(TextActivity3.class);
            ListView list = screen.findViewById(R.id.lvImages);
            // The adapter's items must match the table's titles in order, so a row's position
            // equals its article index.
            for (int i = 0; i < ArticlesDAO.articles.length; i++) {
                assertEquals(ArticlesDAO.articles[i][0], list.getAdapter().getItem(i));
            }
            // The arguments are view null, position 2 and id 2, and the test expects the position
            // to arrive as the "pos" extra.
            list.performItemClick(null, 2, 2);
            idle500ms();
            Intent next = assertStarted(screen, ArticleActivity.class);
            assertEquals(network, 2, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void aFailedAdLoadWaitsForTheUsersTap() {
        Variables.ad_choice = "max";
        // An empty MAX id makes the stub's load fail. The screen must then start nothing by itself
        // and still open the tapped article.
        Variables.maxInter = "";
        Robolectric.setupActivity(TextActivity1.class);
        TextActivity3 screen = Robolectric.setupActivity(TextActivity3.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        tapRowOneOpensOnlyItsArticle(screen);
    }

    /** UnityAds tells every listener of every ad, so a screen acts only on the ad that it showed. */
    @Test
    public void aUnityAdMovesOnlyTheLiveScreenThatShowedIt() {
        Variables.ad_choice = "unity";
        Robolectric.setupActivity(TextActivity1.class);
        // This screen is created and then destroyed first, so any reaction it still had to the ad
        // would show up as an extra start.
        Robolectric.buildActivity(TextActivity3.class).setup().destroy();
        TextActivity3 screen = Robolectric.setupActivity(TextActivity3.class);
        tapRowOneOpensOnlyItsArticle(screen);
    }

    @Test
    public void articleScreenShowsTheArticleAtPos() {
        // With pos 1, the screen must show row 1's title and text.
        Intent intent = new Intent().putExtra("pos", 1);
        ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals(ArticlesDAO.articles[1][0], ((TextView) screen.findViewById(R.id.txtTitle)).getText());
        assertEquals(ArticlesDAO.articles[1][1], ((TextView) screen.findViewById(R.id.txtText)).getText());
    }

    private static void tapNext(Activity screen) {
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches text without regard to case and may find several views. Only
        // the first is clicked.
        screen.getWindow().getDecorView().findViewsWithText(buttons, "Next", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    private static void tapRowOneOpensOnlyItsArticle(TextActivity3 screen) {
        ((ListView) screen.findViewById(R.id.lvImages)).performItemClick(null, 1, 1);
        idle500ms();
        assertEquals(1, assertStarted(screen, ArticleActivity.class).getIntExtra("pos", -1));
        // A second empty read proves the tap started exactly one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void idle500ms() {
        // idleFor moves the looper clock forward by 500 ms and runs every task that falls due in
        // that time, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** TextActivity1 logs the Audience Network interstitial's display under its TAG. */
    private static boolean shownAd() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NativeAdActivity")) {
            // Only an error-level entry with this exact message counts as a shown ad.
            if (item.type == Log.ERROR && item.msg.equals("Interstitial ad displayed.")) {
                return true;
            }
        }
        return false;
    }

    private static Intent assertStarted(Activity screen, Class<?> next) {
        // If nothing was started, the intent is null and getComponent throws, which also fails the
        // test.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
