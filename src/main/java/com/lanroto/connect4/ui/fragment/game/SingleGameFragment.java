package com.lanroto.connect4.ui.fragment.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanroto.connect4.ui.component.BoardView;

import model.Difficulty;

import content.UriHolder;

import f8.GameControllerListener;

import io.reactivex.Scheduler;

import g8.ComputerPlayer;
import g8.Disc;
import g8.GameState;
import g8.Player;

import j3.ComputerMoveTask;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import storage.GameStore;
import storage.ValueEntry;

import app.bridge.ValueHolder;

import l8.ComputerMoveMapper;
import l8.FragmentConsumer;
import l8.LayoutListener;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A game against the computer on one device, with an undo button.
 */
public class SingleGameFragment extends AbsGameFragment {
    public Difficulty level;
    public Disposable pendingTask;
    @BindView View mUndoView;
    public boolean isStopped;

    public final static int BUNDLE_LEVEL_ARG = 0;

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUndoView.setVisibility(View.VISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view, 0));
    }

    /**
     * Saves the game unless onPauseGame has set isStopped.
     */
    @Override public final void onStop() {
        boolean multiPlayer = true;
        super.onStop();

        // save the game
        if (!isStopped) {
            char[][] cells;
            // A finished game saves null cells, so a restore starts from an empty board. The flag
            // is true when the current player is the second player after a finished game, or the
            // first player during an unfinished one.
            if (gameController.isOver()) {
                if (gameController.second != gameController.current) {
                    multiPlayer = false;
                }
                cells = null;
            } else {
                if (gameController.first != gameController.current) {
                    multiPlayer = false;
                }
                cells = gameController.board.cells;
            }
            GameState state = new GameState(gameController.first.wins, gameController.second.wins, cells, multiPlayer, gameController.level);
            GameStore store = (GameStore) ValueHolder.instance.target;
            UriHolder registry = store.adapters;
            // With no entry registered for GameState, the state is written as JSON under
            // "GAME_STATE". Otherwise each matching entry's kind chooses the typed put, and all of
            // them use that same key.
            if (!((Map) registry.v).containsKey(GameState.class)) {
                // no registered writer for the type, store it as JSON
                Gson serializer = (Gson) store.serializer.target;
                StringWriter writer = new StringWriter();
                JsonWriter jsonWriter = new JsonWriter(writer);
                jsonWriter.setSerializeNulls(false);
                serializer.toJson(state, GameState.class, jsonWriter);
                String json = String.valueOf(writer.toString());
                store.editor.putString("GAME_STATE", json).apply();
            } else {
                Iterator iterator = ((Map) registry.v).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (GameState.class.equals(entry.getKey())) {
                        ValueEntry entryValue = (ValueEntry) entry.getValue();
                        int kind = entryValue.kind;
                        UriHolder editorHolder = entryValue.holder;
                        switch (kind) {
                            case 0:
                                {
                                    Boolean value = (Boolean) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putBoolean("GAME_STATE", value).apply();
                                    continue;
                                }
                            case 1:
                                {
                                    Float value = (Float) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putFloat("GAME_STATE", value).apply();
                                    continue;
                                }
                            case 2:
                                {
                                    Integer value = (Integer) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putInt("GAME_STATE", value).apply();
                                    continue;
                                }
                            case 3:
                                {
                                    Long value = (Long) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putLong("GAME_STATE", value).apply();
                                    continue;
                                }
                            case 4:
                                {
                                    Double value = (Double) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putString("GAME_STATE", String.valueOf(value))
                                            .apply();
                                    continue;
                                }
                            default:
                                {
                                    String value = (String) (Object) state;
                                    ((SharedPreferences.Editor) editorHolder.u).putString("GAME_STATE", value).apply();
                                    continue;
                                }
                        }
                    }
                }
            }
        }
    }

    @Override public final boolean completeTurn() {
        // The undo button is hidden for a finished game. resetBoard shows it again.
        mUndoView.setVisibility(View.GONE);
        return super.completeTurn();
    }

    @Override public final void updateTouchState() {
        super.updateTouchState();
        Player current = gameController.current;
        // Any player type other than 0 triggers a computer move here. switchTurn checks for type 1
        // only.
        if (current.type != 0) {
            runComputerMove((ComputerPlayer) current);
        }
    }

    @Override public final void resetBoard() {
        super.resetBoard();
        mUndoView.setVisibility(View.VISIBLE);
    }

    @Override public final void switchTurn() {
        super.switchTurn();
        Player current = gameController.current;
        if (current.type == 1) {
            runComputerMove((ComputerPlayer) current);
        }
    }

    @Override public final void onPauseGame() {
        // isStopped is set after returning to the menu, so a later F skips the save.
        super.onPauseGame();
        ValueHolder.instance.clearGameState();
        isStopped = true;
    }

    @Override public final void onMoveUndone() {
        // Touch is on after the undo unless the turn is still the computer's.
        setTouchEnabled(gameController.current.type == 0);
        uiHelper.setCurrentPlayer(gameController.current.symbol);
    }

    /**
     * The computer move runs on a chain timed in seconds. ComputerMoveMapper stops the thinking ring when it ends, and
     * FragmentConsumer with code 1 receives it. The handle is kept in pendingTask so undo can
     * cancel it.
     */
    public final void runComputerMove(final ComputerPlayer computer) {
        uiHelper.animatePlayer('2', true);
        ComputerMoveTask moveTask = new ComputerMoveTask(this, computer, 10);
        Observable moveSource = Observable.fromCallable(moveTask);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // A plain delay: the computer answers after 1 s.
        Observable scheduled = moveSource.delaySubscription(1L, unit, scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        Observable observed = scheduled.observeOn(mainScheduler, false, bufferSize);
        Scheduler secondScheduler = Schedulers.computation();
        Observable resubscribed = observed.subscribeOn(secondScheduler);
        ComputerMoveMapper mapper = new ComputerMoveMapper(this);
        Observable mapped = resubscribed.doFinally(mapper);
        Scheduler secondMainScheduler = AndroidSchedulers.mainThread();
        pendingTask = mapped.unsubscribeOn(secondMainScheduler).subscribe(new FragmentConsumer(this, 1));
    }

    @OnClick public void onUndoClicked() {
        // A pending computer move is cancelled first so it cannot act on the board after the
        // rollback. With no disc to roll back (the computer opens the game) it goes on.
        if (pendingTask != null && !pendingTask.isDisposed() && !this.gameController.discs.isEmpty()) { pendingTask.dispose(); }
        // On the human's turn takeBackLastDisc runs twice, which needs at least two recorded discs.
        // On the computer's turn it runs once, then the turn goes to the first player if its type
        // is 0, otherwise to the second. With fewer discs nothing is rolled back, but the listener is
        // still notified.
        if (gameController.current.type == 0 && gameController.discs.size() >= 2) {
            gameController.takeBackLastDisc();
            gameController.takeBackLastDisc();
        } else if (gameController.current.type == 1 && gameController.discs.size() >= 1) {
            gameController.takeBackLastDisc();
            Player first = gameController.first;
            gameController.current = first.type != 0 ? gameController.second : first;
        }
        GameControllerListener listener = gameController.listener;
        if (listener != null) {
            listener.onMoveUndone();
        }
    }

    @Override public final void onDiscsRestored(List discs) {
        ValueHolder.instance.clearGameState();
        BoardView boardView = this.mBoardView;
        // Restored discs are added without animation.
        for (Disc disc : (List<Disc>) discs) {
            boardView.addDisc(disc, false);
        }
    }

    @Override public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        level = (Difficulty) getArguments().getSerializable("BUNDLE_LEVEL_ARG");
        uiHelper.setLevel(level);

        // The controller is created after super.onActivityCreated, which does not use it. Setting
        // the listener is required: without it playMove updates the board but adds no disc view
        // and runs no turn logic.
        android.support.v4.media.GameController controller = new android.support.v4.media.GameController(9);
        controller.level = level;
        gameController = controller;
        controller.listener = this;
    }

    @Override public final void onDestroy() {
        // A computer move still pending when the screen goes is dropped with it.
        if (pendingTask != null) { pendingTask.dispose(); }
        super.onDestroy();
    }
}
