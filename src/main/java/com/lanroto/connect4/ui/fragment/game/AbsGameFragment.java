/*
 * Base screen for a four-in-a-row board. Board taps reach playMove through onColumnSelected.
 * playMove drops a disc into the board held by gameController and adds its view. It then passes
 * the turn with switchTurn or, when the game is over, locks touch and runs completeTurn, which
 * updates win counts, shows winning rings, paces interstitials and shows the result. The menu and
 * reset buttons pause any pending board animation and open confirm dialogs whose dismiss listener
 * restarts it. onActivityCreated wires the board listener, the UI helper and the ad interval, but
 * gameController and its listener must be set by a subclass before moves are played.
 */
package com.lanroto.connect4.ui.fragment.game;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.GameController;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanroto.connect4.helper.AbsGameUIHelper;
import com.lanroto.connect4.helper.GameUIHelper;
import com.lanroto.connect4.helper.GameUITabletHelper;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.component.BoardView;
import com.lanroto.fourinarow.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import model.MultiMode;

import f8.GameControllerListener;

import io.reactivex.Scheduler;

import g8.Board;
import g8.Disc;
import app.players.ColoredPlayer;
import g8.Player;
import g8.Position;

import callbacks.HomeCallbacks;

import listener.BoardListener;
import listener.RemoveViewListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import base.BaseFragment;

import app.bridge.m_2;
import app.dialogs.DialogBuilder;

import l8.DialogConfirmCallback;
import l8.FragmentConsumer;

import o7.RemoteConfigComponent;

import gameplay.GameFragment;

import org.json.JSONException;

import p7.ConfigGetParameterHandler;

import q4.WinningRings;

/**
 * Shared state: gameController holds the board, players and turn, while isAnimating marks a
 * finished game whose result is still on screen.
 */
abstract public class AbsGameFragment extends BaseFragment implements BoardListener, GameControllerListener {
    @BindView BoardView mBoardView;
    public GameController gameController;
    public HomeCallbacks gameListener;
    public AbsHomeActivity homeActivity;
    public AbsGameUIHelper uiHelper;
    /**
     * Set by playMove to whether the game is over; resetBoard reads it to decide whether the next
     * game starts with a turn switch.
     */
    public boolean isAnimating;
    /**
     * Read from remote config by loadAdInterval; because gamesSinceAd is incremented before it is
     * compared, a value of 0 does not trigger the ad step.
     */
    public int gamesPerAd;
    public int gamesSinceAd = 0;
    public m_2 adManager;

    @Override final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    @Override public void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /**
     * col must index nextFreeRows; a value of -1 there means the column is full, so the tap is
     * ignored and the turn does not change.
     */
    public final void playMove(int col) {
        char player = gameController.current.symbol;
        Board board = gameController.board;
        if (board.nextFreeRows[col] != -1) {
            int row = board.dropDisc(player, col);

            if (gameController.listener != null) {
                Player first = gameController.first;
                // Maps the dropped symbol back to a Player: first if its symbol matches, otherwise
                // second, which is also used when first is null.
                Player p = (first == null || first.symbol != player) ? gameController.second : first;
                Disc disc = new Disc(new Position(col, row), p);
                gameController.discs.add(disc);

                // Without a listener the board model changes but no disc view is added and no turn
                // logic runs.
                gameController.listener.addPieceView(disc);

                // check win or tie
                AbsGameFragment fragment = gameController.listener;
                // The player who just moved stays current when the game ends, so the result logic
                // and resetBoard see the last mover.
                fragment.isAnimating = fragment.gameController.isOver();
                if (!fragment.isAnimating) {
                    fragment.switchTurn();
                } else {
                    fragment.setTouchEnabled(false);
                    fragment.completeTurn();
                }

            }
        }
    }

    /**
     * Increments the winner's count and shows the result
     *
     * @return true if the winner is the human player, false otherwise
     */
    public boolean completeTurn() {
        char winner = gameController.board.getWinner();
        Board board = gameController.board;
        Position[] winPositions;
        // '1' and '2' select a side; any other winner char is a tie, so no rings are shown and no
        // count changes.
        if (winner == '1') {
            winPositions = board.playerOneWinPositions;
        } else if (winner == '2') {
            winPositions = board.playerTwoWinPositions;
        } else {
            winPositions = null;
        }
        boolean isWinner = true;
        if (winner == '1') {
            gameController.first.wins++;
        } else if (winner == '2') {
            gameController.second.wins++;
        }
        uiHelper.setPlayerCounts(gameController.first.wins, gameController.second.wins);

        BoardView boardView = this.mBoardView;
        if (winPositions != null) {
            // The rings are posted on the calling thread's looper 1200 ms later, after the last
            // disc has dropped.
            new Handler().postDelayed(new WinningRings(boardView, winPositions, 17), 1200L);
        }

        // show ad
        gamesSinceAd++;
        // With gamesPerAd 3, games one and two only count up. Game three matches, reloads the
        // interval so a changed config value takes effect, resets the count, and FragmentConsumer
        // code 0 runs on the main thread 1500 ms later.
        if (gamesSinceAd == gamesPerAd) {
            loadAdInterval();
            gamesSinceAd = 0;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            // A plain delay: 1.5 s lets the win rings show first.
            Observable timer = Observable.timer(1500L, unit, scheduler);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            Observable observeOn = timer.observeOn(mainScheduler, false, bufferSize);
            observeOn.subscribe(new FragmentConsumer(this, 0));
        }

        Player first = gameController.first;
        // The human side is first if its type is 0, otherwise second. isWinner is false unless
        // that side's symbol won; with first as a computer and second '2' winning, it stays true.
        if ((first.type != 0 ? gameController.second : first).symbol != winner) {
            isWinner = false;
        }

        // animate player if they didn't win
        if (!isWinner && !(this instanceof GameFragment)) {
            uiHelper.animatePlayer(gameController.current.symbol, false);
        }

        // show the game result
        uiHelper.showResult(winner, isWinner, (this instanceof GameFragment));
        return isWinner;
    }

    /**
     * Clearing helper keeps a later call, such as from onDestroy, from dismissing the same dialog
     * twice; homeActivity must already be set.
     */
    public final void dismissDialog() {
        if (homeActivity.helper != null) {
            homeActivity.helper.dismiss();
            homeActivity.helper = null;
        }
    }

    /**
     * mBoardView is null before binding and after unbind, so the call does nothing then.
     */
    public final void setTouchEnabled(boolean isTouchEnabled) {
        if (mBoardView != null) {
            mBoardView.setIsTouchEnabled(isTouchEnabled);
        }
    }

    /**
     * Touch is on in same-phone mode or when the current player has type 0.
     * adManager.requestInterstitial() runs only once homeActivity is set.
     */
    public void updateTouchState() {
        // adManager is created in onActivityCreated, so this expects that step to have run.
        if (homeActivity != null) {adManager.requestInterstitial();}
        setTouchEnabled(MultiMode.SAME_PHONE.equals(gameController.mode) || gameController.current.type == 0);
    }

    public final BoardView getBoardView() { return mBoardView; }

    public final void addPieceView(Disc disc) {
        mBoardView.addDisc(disc, true);
    }
    public final void removePieceView(Disc disc) {
        BoardView boardView = this.mBoardView;
        // Removing the disc from discViews first stops the board tracking it; the view fades out
        // over 400 ms before RemoveViewListener runs.
        View view = (View) boardView.discViews.remove(disc);
        if (view != null) {
            view.animate().alpha(0.0F).setDuration(400L).setListener(new RemoveViewListener(boardView, view, 0)).start();
        }
    }

    /**
     * After a finished game isAnimating is true, so the turn passes away from the last mover and
     * the other player opens the next game.
     */
    public void resetBoard() {
        mBoardView.clearBoard(true);
        uiHelper.animateNewGame();
        uiHelper.showModeView();
        gameController.discs.clear();
        gameController.board.reset();
        if (isAnimating) {
            isAnimating = false;
            switchTurn();
        }
    }

    /**
     * Toggles by identity: any current player that is not first becomes first.
     */
    public void switchTurn() {
        Player current = gameController.current;
        Player first = gameController.first;
        gameController.current = current == first ? gameController.second : first;
        setTouchEnabled(MultiMode.SAME_PHONE.equals(gameController.mode) || gameController.current.type == 0);
        uiHelper.setCurrentPlayer(gameController.current.symbol);
    }

    @Override public void onColumnSelected(int col) {
        playMove(col);
    }

    public void onPauseGame() {
        if (mBoardView != null) { mBoardView.clearBoard(false); }
        homeActivity.returnToMenu();
    }

    @Override public void onDiscsRestored(List discs) {}

    @Override public void onMoveUndone() {}

    /**
     * A pending result animation is cancelled while the dialog is open and restarted by
     * GameDismissListener on dismiss; storing the dialog in homeActivity.helper lets dismissDialog
     * close it.
     */
    @OnClick public void onMenuClicked() {
        if (isAnimating) {
            AnimatorSet animator = mBoardView.pendingAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }

        DialogBuilder builder = new DialogBuilder(homeActivity);
        builder.applyDefaults();
        builder.setTitle(com.karumi.dexter.R.string.app_name);
        DialogBuilder menuBuilder = builder.setNegativeText(R.string.no);
        menuBuilder.setPositiveText(R.string.yes);
        menuBuilder.setContent(R.string.menu_content);
        menuBuilder.onPositiveCallback = new DialogConfirmCallback(this, 0);
        menuBuilder.onDismissListener = new GameDismissListener(this, 0);
        homeActivity.helper = menuBuilder.show();
    }

    /**
     * Same pause and restart as onMenuClicked, with code 1 for the dialog callbacks.
     */
    @OnClick public void onResetClick() {
        if (isAnimating) {
            AnimatorSet animator = mBoardView.pendingAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }

        DialogBuilder builder = new DialogBuilder(homeActivity);
        builder.applyDefaults();
        builder.setTitle(com.karumi.dexter.R.string.app_name);
        builder.setContent(R.string.reset_content);
        DialogBuilder resetDialog = builder.setNegativeText(R.string.no);
        resetDialog.setPositiveText(R.string.yes);
        resetDialog.onPositiveCallback = new DialogConfirmCallback(this, 1);
        resetDialog.onDismissListener = new GameDismissListener(this, 1);
        homeActivity.helper = resetDialog.show();
    }

    @Override public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        mBoardView.setBoardListener(this);
        // Touch stays off until a turn setup turns it on, so taps before the controller exists are
        // ignored.
        setTouchEnabled(false);

        Activity act = getActivity();
        // homeActivity stays null under any other activity, which dismissDialog, updateTouchState
        // and the menu dialogs depend on.
        if (act instanceof AbsHomeActivity) {
            homeActivity = (AbsHomeActivity) act;
        }

        if (getContext().getResources().getBoolean(R.bool.is_tablet)) {
            uiHelper = new GameUITabletHelper(getContext(), getView());
        } else {
            uiHelper = new GameUIHelper(getContext(), getView());
        }

        // gamesPerAd is loaded here so it is ready before the first completeTurn.
        adManager = new m_2(getActivity());
        loadAdInterval();
    }

    // Reads the remote config value from the activated configs, falling back to the defaults
    public final void loadAdInterval() {
        String AD_KEY = "interstitial_every_x_games";
        ConfigGetParameterHandler handler = ((RemoteConfigComponent) n5.FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase").parameterHandler;
        p7.ConfigCacheClient activatedCache = handler.activatedConfigsCache;
        configdata.ConfigSnapshot activated = ConfigGetParameterHandler.getConfigsFromCache(activatedCache);
        Long activatedValue;
        if (activated != null) {
            try {
                activatedValue = activated.configs.getLong(AD_KEY);
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        long value;
        if (activatedValue != null) {
            // Config listeners are notified only when the value comes from the activated configs.
            handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activatedCache), AD_KEY);
            value = activatedValue;
        } else {
            Long defaultValue = null;
            configdata.ConfigSnapshot defaults = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
            if (defaults != null) {
                try {
                    defaultValue = defaults.configs.getLong(AD_KEY);
                } catch (JSONException e) {}
            }
            if (defaultValue != null) {
                value = defaultValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "Long", AD_KEY));
                value = 0L;
            }
        }
        // A narrowing cast: a long outside the int range does not keep its value.
        gamesPerAd = (int) value;
    }

    /**
     * The last player becomes the current player. The colours and win counts shown come from the
     * restored players.
     */
    public final void restoreState(ColoredPlayer one, Player two, Player last) {
        // gameController must already exist; the restored objects replace the players, so their
        // win counts drive later completeTurn updates.
        gameController.first = one;
        gameController.second = two;
        gameController.current = last;

        uiHelper.setCurrentPlayer(last.symbol);
        uiHelper.setPlayerScores(one.color, two.color);
        uiHelper.setPlayerCounts(one.wins, two.wins);
    }
}
