/*
 * Launches MainActivity under Robolectric, follows the activity it starts to the home screen, and
 * plays games to check start-up side effects. RxJava's computation scheduler is swapped for a
 * TestScheduler, so delayed work moves only when the test calls advanceTimeBy. The main looper's
 * virtual clock moves through idle. Analytics events are read from the measurement client's list,
 * which setUp clears. The tests cover the ad-interval default of 3 and an activated override, an
 * interstitial every third finished game, the start_game and share_app events, and a prompt that
 * appears from the third launch until accepted.
 */
package com.lanroto.connect4.startup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsinit.AdsInitializer;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import app.bridge.ValueHolder;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.activity.MainActivity;
import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.fourinarow.R;
import configdata.ConfigSnapshot;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import model.Difficulty;
import model.MultiMode;
import n5.FirebaseApp;
import o7.RemoteConfigComponent;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import remoteconfig.RemoteConfigClient;
import storage.GameStore;

/** Start-up, remote-config ad interval, interstitials, analytics events and the start-up prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    /**
     * Remote-config key whose value the game fragment reads into gamesPerAd.
     */
    static final String KEY = "interstitial_every_x_games";
    final TestScheduler rx = new TestScheduler();
    /**
     * Cleared in setUp so that each test counts only its own events.
     */
    final List<LogEventTask> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).measurementClient.events;

    @Before public void setUp() {
        // Every request for the computation scheduler returns rx. tearDown resets the plugins so
        // that later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(s -> rx);
        events.clear();
    }

    @After public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * MainActivity only starts another activity. launch builds that activity from the recorded
     * intent and idles 100 ms so posted start-up work runs.
     */
    static AbsHomeActivity launch() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(100);
        return (AbsHomeActivity) home;
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static RemoteConfigClient config() {
        return ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
    }

    /**
     * Starts a same-phone game from the menu fragment. The 2000 ms idle lets the game fragment
     * appear before it is read.
     */
    static AbsGameFragment samePhone(AbsHomeActivity home) {
        home.menuFragment.startGame(MultiMode.SAME_PHONE);
        idle(2000);
        return home.gameFragment;
    }

    @Test public void startStoresDefaultsAndGameStore() throws Exception {
        assertTrue(AdsInitializer.getInstance().initialized);
        // Application start must have left ValueHolder.instance as kind 26 holding the GameStore.
        assertEquals(26, ValueHolder.instance.kind);
        assertTrue(ValueHolder.instance.target instanceof GameStore);
        assertEquals(3, config().parameterHandler.defaultConfigsCache.get().configs.getLong(KEY));
        idle(10);
        assertNull(config().parameterHandler.activatedConfigsCache.get()); // the fetch brought nothing to activate
        AbsGameFragment game = samePhone(launch());
        assertEquals(3, game.gamesPerAd);
        // The activated snapshot holds the value as the string "2", and loadAdInterval must turn
        // it into the int 2.
        config().activatedCache.put(new ConfigSnapshot(new JSONObject().put(KEY, "2"),
                ConfigSnapshot.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject(), 0));
        game.loadAdInterval();
        assertEquals(2, game.gamesPerAd);
    }

    @Test public void interstitialEveryThirdFinishedGame() throws Exception {
        AbsGameFragment game = samePhone(launch());
        for (int g = 1; g <= 7; g++) {
            // Alternating columns 0 and 1 gives the first player four in column 0 on the seventh
            // move, which ends the game. Each 900 ms idle lets a drop finish.
            for (int col : new int[] {0, 1, 0, 1, 0, 1, 0}) {
                game.onColumnSelected(col);
                idle(900);
            }
            // After the winning move the board is still animating. Advancing rx by two seconds
            // releases the work waiting on the computation scheduler.
            assertTrue(game.isAnimating);
            rx.advanceTimeBy(2, TimeUnit.SECONDS);
            idle(1500);
            // Integer division: games 1 to 2 expect 0 ads, 3 to 5 expect 1, and 6 to 7 expect 2,
            // one interstitial per three finished games at the default interval.
            assertEquals(g / 3, game.adManager.ad.shown);
            game.resetBoard();
            idle(1000);
        }
    }

    @Test public void analyticsEvents() throws Exception {
        AbsHomeActivity home = launch();
        home.startGame(Difficulty.HARD);
        idle(2000);
        home.startGame(Difficulty.EASY); // ignored while a game is shown
        assertEquals(1, events.size());
        assertEquals("start_game", events.get(0).name);
        assertEquals("HARD", events.get(0).params.getString("level"));

        // The event list is not cleared between launches, so the indices carry on from the first
        // home activity.
        home = launch();
        home.findViewById(R.id.menu_share).performClick();
        assertEquals("share_app", events.get(1).name);
        samePhone(home);
        assertEquals("start_game", events.get(2).name);
        assertEquals("SAME_PHONE", events.get(2).params.getString("multi_mode"));
    }

    /**
     * Launch count carries across calls within the test: no prompt on the first two, then one on
     * the third.
     */
    @Test public void startupPromptFromThirdLaunchUntilRated() throws Exception {
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AbsHomeActivity home = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.startup_prompt_content), shadowOf(dialog).getMessage().toString());
        // The positive button opens the store listing with ACTION_VIEW. A later launch must show
        // no prompt, so accepting is remembered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanroto.fourinarow", store.getDataString());
        // Clears the recorded dialog so the next null check sees only dialogs from the fourth
        // launch.
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
