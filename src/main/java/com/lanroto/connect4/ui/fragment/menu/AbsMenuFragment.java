/*
 * Drives the home menu: it inflates a fixed layout and binds its views, then keeps a one- or
 * two-player choice that swaps a levels panel and a multi-mode panel with a circular reveal. It
 * also starts the game screen in the host activity for a chosen mode and sends a share intent.
 * Views are bound in onViewCreated and set up in onActivityCreated, so both must have run before
 * the click handlers touch them. Game starts and shares are logged to Firebase Analytics through
 * one instance, created on first use and kept on the application class, and subclasses supply only
 * the reveal geometry.
 */
package com.lanroto.connect4.ui.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentHostCallback;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.internal.measurement.Strings;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroto.connect4.application.Connect4Application;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.component.LevelsView;
import com.lanroto.connect4.ui.component.MultiModesView;
import com.lanroto.connect4.ui.widget.CheckableImageView;
import com.lanroto.fourinarow.R;

import animation.RevealAnimationUtils;
import animation.RevealAnimator;
import base.BaseFragment;
import bridge.MenuItemClickListener;
import compat.ContextColors;
import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import gameplay.GameFragment;
import listener.LevelListener;
import listener.MultiModeListener;
import menu.SwapAnimatorListener;
import model.MultiMode;
import app.multiplayer.HostMultiplayerFragment;
import callbacks.HomeCallbacks;
import l8.LayoutListener;

import io.codetail.widget.RevealFrameLayout;

/**
 * The menu fragment.
 */
public abstract class AbsMenuFragment extends BaseFragment implements LevelListener,
        MultiModeListener, MenuItemClickListener {

    // Player selection set when the view is created
    public static final int DEFAULT_PLAYER_INDEX = 0;

    // Views
    @BindView(R.id.menu_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.menu_players_one)
    CheckableImageView mPlayerOne;
    @BindView(R.id.menu_players_two)
    CheckableImageView mPlayerTwo;
    @BindView(R.id.menu_levels)
    LevelsView mLevelsView;
    @BindView(R.id.menu_multi_modes)
    MultiModesView mMultiModesView;
    @BindView(R.id.menu_reveal_layout)
    RevealFrameLayout mRevealLayout;
    @BindView(R.id.menu_options_container)
    FrameLayout mOptionsContainer;
    // Selected player
    public int mSelectedPlayer;
    public HomeCallbacks mPresenter;
    // True if the menu is locked into the current state.
    public boolean mLocked;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind and set listeners
        ButterKnife.bind(this, view);
        // Must come after the bind call, since the panel fields stay null until ButterKnife fills
        // them.
        mLevelsView.setLevelListener(this);
        mMultiModesView.setMultiModeListener(this);

        // Set default player selection
        mSelectedPlayer = DEFAULT_PLAYER_INDEX;

        // Reveal animation once the layout is ready
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this, view, 2));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound toolbar and buttons exist here, and item clicks
        // on the inflated menu are routed back to this fragment.
        mToolbar.inflateMenu(R.menu.menu_main);
        mToolbar.setOnMenuItemClickListener(this);
        mToolbar.setTitle("");
        // Player one is checked to match DEFAULT_PLAYER_INDEX (0), set in onViewCreated; the click
        // handlers read only mSelectedPlayer, so the checked states must agree with it.
        mPlayerOne.setChecked(true);
        mPlayerTwo.setChecked(false);
        // Multi modes view starts hidden
        mMultiModesView.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing unless the activity is an AbsHomeActivity whose isGameShown is false, so
     * repeated calls while a game is on screen are ignored.
     */
    public final void startGame(MultiMode multimode) {
        if ((getActivity() instanceof AbsHomeActivity)) {
            AbsHomeActivity activity = (AbsHomeActivity) getActivity();
            if (!activity.isGameShown) {
                AbsGameFragment fragment;
                // Only ordinal 1 gets a HostMultiplayerFragment; every other ordinal, for example
                // 0 or 2, gets a GameFragment, and either one receives the mode under
                // "BUNDLE_MODE_ARG".
                if (multimode.ordinal() != 1) {
                    fragment = new GameFragment();
                } else {
                    fragment = new HostMultiplayerFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_MODE_ARG", multimode);
                fragment.setArguments(bundle);
                activity.gameFragment = fragment;
                activity.showGameFragment();

                // Analytics
                Bundle bundleAnalytics = new Bundle();
                bundleAnalytics.putString("multi_mode", multimode.name());
                FirebaseAnalytics analytics;
                // The analytics instance is created once, under the application class lock, so two
                // concurrent callers cannot both create it; onShareClick repeats this pattern.
                synchronized (Connect4Application.class) {
                    if (Connect4Application.analytics == null) {
                        Connect4Application.analytics = FirebaseAnalytics.getInstance(Connect4Application.appContext);
                    }
                    analytics = Connect4Application.analytics;
                }
                MeasurementClient measurement = analytics.measurementClient;
                measurement.runTask(new LogEventTask(measurement, null, "start_game", bundleAnalytics, false));
            }
        }
    }

    /**
     * Runs one 350 ms reveal centred on the middle of current, e.g. (200, 300) for a 400 by 600
     * panel (integer division rounds odd sizes down), passing current's width and then 0 as the
     * radius arguments. Both panels get listeners on this single animator, so whatever is done to
     * current and next is driven by the same animation's events.
     */
    public final void animateSwap(final PercentRelativeLayout current, final PercentRelativeLayout next) {
        int x = current.getWidth() / 2;
        int y = current.getHeight() / 2;

        RevealAnimator circNext = RevealAnimationUtils.createCircularReveal(current, x, y, current.getWidth(), 0);
        circNext.setInterpolator(new AccelerateDecelerateInterpolator());
        circNext.setDuration(350);
        circNext.addAnimatorListener(new SwapAnimatorListener(this, current, 2));
        circNext.addAnimatorListener(new SwapAnimatorListener(this, next, 0));
        circNext.start();
    }

    @OnClick(R.id.menu_players_one)
    public void onPayerOneClick() {
        // Acts only when the menu is unlocked and player two is selected, so tapping the already
        // selected button neither re-checks it nor replays the swap; selection 0 brings the levels
        // panel back in place of the multi-mode panel.
        if (!mLocked && mSelectedPlayer == 1) {
            mSelectedPlayer = 0;
            mPlayerOne.setChecked(true);
            mPlayerTwo.setChecked(false);
            animateSwap(mMultiModesView, mLevelsView);
        }
    }

    @OnClick(R.id.menu_players_two)
    public void onPayerTwoClick() {
        // Mirror of onPayerOneClick: selection 1 swaps the levels panel out for the multi-mode
        // panel.
        if (!mLocked && mSelectedPlayer == 0) {
            mSelectedPlayer = 1;
            mPlayerOne.setChecked(false);
            mPlayerTwo.setChecked(true);
            animateSwap(mLevelsView, mMultiModesView);
        }
    }

    @OnClick(R.id.menu_share)
    public void onShareClick() {
        // Analytics
        FirebaseAnalytics analytics;
        synchronized (Connect4Application.class) {
            if (Connect4Application.analytics == null) {
                Connect4Application.analytics = FirebaseAnalytics.getInstance(Connect4Application.appContext);
            }
            analytics = Connect4Application.analytics;
        }
        MeasurementClient measurement = analytics.measurementClient;
        // The share_app event is logged before the attach check below, so it is recorded even when
        // the method then throws.
        measurement.runTask(new LogEventTask(measurement, null, "share_app", null, false));
        // Create share action
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        String subject = requireContext().getResources().getString(R.string.share_subject);
        // The link reaches the body only if share_body holds a format placeholder such as %s;
        // String.format ignores unused arguments.
        String link = Strings.concat("https://play.google.com/store/apps/details?id=",
                getContext().getPackageName());
        String body = String.format(requireContext().getResources().getString(R.string.share_body), link);

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The intent is started through the host's context, so an unattached fragment throws
        // IllegalStateException here.
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        ContextColors.startActivity(host.context, intent, null);
    }

    /**
     * Subclasses compute this from bound view sizes, which are zero until layout has run.
     */
    public abstract float getRevealCenterY();

    public abstract int getRevealWidth();

}
