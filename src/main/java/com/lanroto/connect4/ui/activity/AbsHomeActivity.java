/*
 * Hosts the home screen. A menu fragment comes from the layout, a game fragment is added on top
 * when a game starts, and a bubble view animates between the two. onCreate binds views, sets this
 * activity as the menu's presenter, offers to resume a saved game state, and shows a startup
 * prompt. startGame builds a SingleGameFragment for the chosen level, adds it, and logs a
 * start_game analytics event. onFragmentChanged either calls the subclass openGame or sizes the
 * bubble to the menu's reveal area. The shared flags isGameShown and isTransitioning decide what
 * back presses, repeated starts and fragment removal do.
 */
package com.lanroto.connect4.ui.activity;

import actions.DialogAction;

import analytics.AnalyticsRegistry;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import base.BaseFragment;

import app.bridge.ValueHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.HomeCallbacks;

import checks.CastChecks;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroto.connect4.application.Connect4Application;
import com.lanroto.connect4.ui.component.BubbleView;
import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;
import com.lanroto.connect4.ui.fragment.menu.AbsMenuFragment;
import com.lanroto.fourinarow.R;

import compat.CompatActivity;

import app.dialogs.AppDialog;
import app.dialogs.DialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import model.Difficulty;

import prompts.StartupPrompt;

import g8.GameState;

public abstract class AbsHomeActivity extends CompatActivity implements HomeCallbacks {

    /**
     * Bound by ButterKnife from R.id.home_bubble in onCreate. onFragmentChanged sizes it to the
     * menu reveal, and the subclasses scale it over the board.
     */
    @BindView(R.id.home_bubble)
    BubbleView mBubbleView;

    public AppDialog helper;
    public AbsGameFragment gameFragment;
    public AbsMenuFragment menuFragment;
    /**
     * Set true by the subclasses' openGame and back to false by hideGameFragment. While it is
     * true, startGame does nothing, so a second game fragment cannot be added.
     */
    public boolean isGameShown = false;
    /**
     * While true, onBackPressed uses the default behaviour instead of routing to the game
     * fragment.
     */
    public boolean isTransitioning = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state means the fragment manager restores nothing from
        // a previous instance. The menu fragment comes from the layout inflated next.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        LinkedHashMap bindings = ButterKnife.BINDINGS;
        // Must follow setContentView, because R.id.home_bubble only exists once the layout is
        // inflated.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The menu fragment is declared in the layout, so it is looked up rather than added. It
        // then gets this activity as its presenter.
        menuFragment = (AbsMenuFragment) getSupportFragmentManager().findFragmentById(R.id.home_menu_fragment);
        menuFragment.mPresenter = this;
        // A non-null state means there is a game to offer for resuming. The positive dialog
        // callback is built with that state; the negative one is a ValueHolder built with this
        // activity.
        GameState state = ValueHolder.instance.loadGameState();
        if (state != null) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.applyDefaults();
            builder.setTitle(com.karumi.dexter.R.string.app_name);
            builder.setContent(R.string.resume_content);
            DialogBuilder builder1 = builder.setNegativeText(R.string.no);
            builder1.setPositiveText(R.string.yes);
            builder1.onPositiveCallback = new DialogAction(this, 5, state);
            builder1.onNegativeCallback = new ValueHolder(25, this);
            builder1.show();
        }
        // Shown whether or not the resume dialog appeared.
        new StartupPrompt(this).show();
    }

    @Override
    public final void onStart() {
        // handleStart calls super.onStart itself, so this override must not call it again.
        handleStart();
    }

    @Override
    public final void onStop() {
        handleStop();
    }

    /**
     * A game fragment triggers the subclass open transition. A menu fragment turns the bubble into
     * a square whose side is the reveal width, placed at the reveal centre Y. The pivot sits at
     * its top centre, so later scaling keeps its top edge at Y; for a width of 400 the bubble
     * becomes 400 x 400 with pivot X 200.
     */
    public final void onFragmentChanged(BaseFragment fragment) {
        if (fragment instanceof AbsGameFragment) {
            openGame();
            return;
        }
        if (fragment instanceof AbsMenuFragment) {
            int height = menuFragment.getRevealWidth();

            mBubbleView.getLayoutParams().height = height;
            mBubbleView.getLayoutParams().width = height;
            mBubbleView.requestLayout();
            mBubbleView.setY(menuFragment.getRevealCenterY());
            mBubbleView.setPivotY(0);
            mBubbleView.setPivotX(height / 2);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is routed to the game fragment's menu action only while a game is shown and no
        // transition runs.
        if (!isGameShown || isTransitioning) {
            super.onBackPressed();
            return;
        }
        gameFragment.onMenuClicked();
    }

    /**
     * The level reaches the fragment under BUNDLE_LEVEL_ARG and reaches the start_game event, by
     * its name, as the level parameter.
     */
    public final void startGame(Difficulty level) {
        if (!isGameShown) {
            SingleGameFragment gameFragment = new SingleGameFragment();
            Bundle args = new Bundle();
            args.putSerializable("BUNDLE_LEVEL_ARG", level);
            gameFragment.setArguments(args);
            this.gameFragment = gameFragment;
            showGameFragment();
            Bundle bundle = new Bundle();
            bundle.putString("level", level.name());
            Context context = Connect4Application.appContext;
            FirebaseAnalytics analytics;
            // The analytics instance is created lazily under the application class lock, so every
            // caller shares one instance.
            synchronized (Connect4Application.class) {
                if (Connect4Application.analytics == null) {
                    Connect4Application.analytics = FirebaseAnalytics.getInstance(Connect4Application.appContext);
                }
                analytics = Connect4Application.analytics;
            }
            MeasurementClient measurement = analytics.measurementClient;
            measurement.runTask(new LogEventTask(measurement, null, "start_game", bundle, false));
        }
    }

    public final void showGameFragment() {
        // The listener is set before the add is committed. The fragment goes into
        // R.id.home_game_fragment with no tag.
        gameFragment.gameListener = this;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
        transaction.doAddOp(R.id.home_game_fragment, gameFragment, null, 2);
        transaction.commit();
    }

    /**
     * The early return means repeated calls commit at most one removal. The flag is cleared before
     * the fragment checks, so it ends up false even when nothing is removed.
     */
    public final void hideGameFragment() {
        if (!isGameShown) {
            return;
        }
        isGameShown = false;
        if (gameFragment == null) {
            return;
        }
        // The fragment is removed only when it has a host and is attached.
        if (gameFragment.host == null) {
            return;
        }
        if (!gameFragment.attached) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
        transaction.remove(gameFragment);
        transaction.commit();
    }

    /**
     * Runs super.onStart, then makes sure the shared analytics instance exists, using the same
     * lock as startGame.
     */
    public final void handleStart() {
        super.onStart();
        Context context = Connect4Application.appContext;
        synchronized (Connect4Application.class) {
            if (Connect4Application.analytics == null) {
                Connect4Application.analytics = FirebaseAnalytics.getInstance(Connect4Application.appContext);
            }
        }
        ArrayList pendingRunnables = AnalyticsRegistry.pendingRunnables;
        Iterator iterator = zzbx.zzg(this).zzc().listeners.iterator();
        if (iterator.hasNext()) {
            CastChecks.requireCast(iterator.next());
            throw null;
        }
    }

    /**
     * Stop counterpart of handleStart; it calls super.onStop and does not create the analytics
     * instance.
     */
    public final void handleStop() {
        super.onStop();
        ArrayList pendingRunnables = AnalyticsRegistry.pendingRunnables;
        Iterator iterator = zzbx.zzg(this).zzc().listeners.iterator();
        if (iterator.hasNext()) {
            CastChecks.requireCast(iterator.next());
            throw null;
        }
    }

    /**
     * Both subclasses set isGameShown here and grow the bubble from the menu onto the board.
     */
    public abstract void openGame();

    /**
     * The game fragment is removed only at the end of the menu fade-in, by MenuRevealEndListener.
     */
    public abstract void returnToMenu();

}
