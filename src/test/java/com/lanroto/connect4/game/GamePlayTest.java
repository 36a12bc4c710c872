/*
 * Plays real games through the launched app under Robolectric. MainActivity starts the home
 * activity, games begin from its menus, and results are read from views and the game controller.
 * RxJava's computation scheduler is replaced by a TestScheduler, so the computer's delayed reply
 * fires only when the test advances virtual time. idle advances the main looper for disc falls and
 * transitions. Computer players get seeded Random objects so every run makes the same moves.
 * Saving is checked by stopping one launch and answering the resume dialog on the next.
 */
package com.lanroto.connect4.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.bridge.ValueHolder;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.activity.MainActivity;
import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;
import com.lanroto.fourinarow.R;

import g8.Board;
import g8.ComputerPlayer;
import g8.GameState;
import gameplay.GameFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import model.Difficulty;
import model.MultiMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Games played through the app as it starts: single game, same phone, save and resume. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
    final TestScheduler rx = new TestScheduler();

    @Before public void setUp() {
        // Every request for the computation scheduler returns the same TestScheduler, so the
        // computer's reply waits for rx.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> rx);
    }

    @After public void tearDown() {
        // Restores the default scheduler handlers so the replacement does not leak into later test
        // classes.
        RxJavaPlugins.reset();
    }

    static ActivityController<? extends Activity> launch() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home activity is built from the intent MainActivity started, in the same way
        // StartScreens does it.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // 100 ms lets the home screen's first posted work run before the test touches it.
        idle(100);
        return home;
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Starts a single game at the level and waits for the open transition; the computer is seeded.
    static SingleGameFragment startSingle(AbsHomeActivity home, Difficulty level) {
        home.startGame(level);
        // Two seconds covers the open transition before the fragment is read.
        idle(2000);
        assertTrue(home.isGameShown);
        // The computer player's Random is then replaced with a fixed seed, making its choices
        // repeatable.
        SingleGameFragment game = (SingleGameFragment) home.gameFragment;
        ((ComputerPlayer) game.gameController.second).random = new Random(3);
        return game;
    }

    // A human move, the disc's fall, then the computer's delayed answer on the main thread.
    void play(AbsGameFragment game, int col) {
        game.onColumnSelected(col);
        // 900 ms lets the human disc finish falling. One virtual second then releases the
        // computer's reply, and another 900 ms lets that disc fall.
        idle(900);
        rx.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(900);
    }

    @Test public void singleGameHumanBeatsEasyComputer() throws Exception {
        AbsHomeActivity home = (AbsHomeActivity) launch().get();
        SingleGameFragment game = startSingle(home, Difficulty.EASY);
        Board board = game.gameController.board;
        // At this level the human moves first.
        assertSame(game.gameController.first, game.gameController.current);
        // An INSANE player for symbol '1' chooses the human's columns, so the human is expected to
        // win. It is handed board.copy(), never the live board.
        ComputerPlayer adviser = new ComputerPlayer('1', 0, Difficulty.INSANE);
        int moves = 0;
        while (!game.gameController.isOver()) {
            play(game, adviser.chooseColumn(board.copy()));
            moves++;
            // After n human moves there are 2n discs, except when the human's move ended the game
            // with a win and the computer never answered. For example, a win on move 4 leaves 7
            // discs.
            assertEquals(2 * moves - (game.gameController.isOver() && board.getWinner() == '1' ? 1 : 0), game.getBoardView().discViews.size());
        }
        assertEquals('1', board.getWinner());
        assertEquals(home.getString(R.string.you_won), text(home, R.id.game_winner_name));
        assertEquals("1", text(home, R.id.players_player1_score));
        // the winning four are ringed 1.2 s after the win
        assertEquals(4, game.getBoardView().removedViews.size());
        // the computer opens the next game; undo before its first move leaves that move to come
        home.findViewById(R.id.game_retry).performClick();
        // Confirming the dialog starts the next game, which the computer opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(900);
        // Undo is pressed before the computer's opening move is released; touches stay disabled
        // while that move is pending.
        home.findViewById(R.id.game_undo).performClick();
        assertFalse(game.getBoardView().boardHolesView.touchEnabled);
        rx.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(900);
        // Stripping everything except '1' and '2' from the printed board leaves one character per
        // disc, so "2" means only the computer's single disc is there.
        assertEquals("2", Arrays.deepToString(board.cells).replaceAll("[^12]", ""));
        // After the computer's move the turn is back with the human, the controller's first
        // player.
        assertSame(game.gameController.first, game.gameController.current);
        assertTrue(game.getBoardView().boardHolesView.touchEnabled);
    }

    @Test public void undoCancelsTheComputerAndBackLeavesForTheMenu() throws Exception {
        AbsHomeActivity home = (AbsHomeActivity) launch().get();
        SingleGameFragment game = startSingle(home, Difficulty.HARD);
        // An undo while the computer's reply is pending removes the human disc, and the reply
        // never lands even after two virtual seconds. nextFreeRows[3] being back at 5 means column
        // 3 is empty again.
        game.onColumnSelected(3);
        idle(900);
        home.findViewById(R.id.game_undo).performClick();
        rx.advanceTimeBy(2, TimeUnit.SECONDS);
        idle(900);
        assertEquals(0, game.getBoardView().discViews.size());
        assertEquals(5, game.gameController.board.nextFreeRows[3]);
        home.onBackPressed();
        // Confirming the leave dialog returns to the menu and leaves no saved game behind.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2000);
        assertFalse(home.isGameShown);
        assertNull(ValueHolder.instance.loadGameState());
    }

    @Test public void samePhoneGameWonByPlayerTwo() throws Exception {
        AbsHomeActivity home = (AbsHomeActivity) launch().get();
        home.menuFragment.startGame(MultiMode.SAME_PHONE);
        idle(2000);
        GameFragment game = (GameFragment) home.gameFragment;
        // Moves alternate between players one and two. Player one's three discs in column 0 fall
        // short, and player two's fourth disc in column 1 wins on the eighth move.
        for (int col : new int[] {0, 1, 0, 1, 2, 1, 0, 1}) {
            game.onColumnSelected(col);
            idle(900);
        }
        assertEquals('2', game.gameController.board.getWinner());
        // Only player two's win counter rises to 1.
        assertEquals(1, game.gameController.second.wins);
        assertEquals(home.getString(R.string.winner_player, '2'), text(home, R.id.game_winner_name));
    }

    // Plays the human's columns (each answered) at EASY and leaves the app (onStop saves).
    char[][] playAndStop(int... cols) throws Exception {
        ActivityController<? extends Activity> controller = launch();
        SingleGameFragment game = startSingle((AbsHomeActivity) controller.get(), Difficulty.EASY);
        for (int col : cols) play(game, col);
        // clone copies the outer array only, so the row arrays stay shared with the board.
        char[][] cells = game.gameController.board.cells.clone();
        // Pausing and then stopping reaches onStop, which saves the unfinished game.
        controller.pause().stop();
        return cells;
    }

    AbsHomeActivity relaunchAndAnswer(int button) throws Exception {
        AbsHomeActivity home = (AbsHomeActivity) launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The next launch must first ask whether to resume.
        assertEquals(home.getString(R.string.resume_content), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle(2000);
        return home;
    }

    @Test public void resumeYesRestoresTheGame() throws Exception {
        // Two human moves, each answered by the computer, leave four discs.
        char[][] cells = playAndStop(3, 0);
        AbsHomeActivity home = relaunchAndAnswer(DialogInterface.BUTTON_POSITIVE);
        SingleGameFragment game = (SingleGameFragment) home.gameFragment;
        // The restored game keeps the level, the cells, four disc views and the human's turn, and
        // loading it removes the save.
        assertEquals(Difficulty.EASY, game.level);
        assertArrayEquals(cells, game.gameController.board.cells);
        assertEquals(4, game.getBoardView().discViews.size());
        assertSame(game.gameController.first, game.gameController.current);
        assertNull(ValueHolder.instance.loadGameState());
        // the bottom row got a disc after the row above it did; undo still takes one disc of each
        home.findViewById(R.id.game_undo).performClick();
        idle(900);
        // Sorting the remaining symbols makes the check independent of their cells: exactly one
        // disc of each player must remain.
        char[] left = Arrays.deepToString(game.gameController.board.cells).replaceAll("[^12]", "").toCharArray();
        Arrays.sort(left);
        assertEquals("12", new String(left));
    }

    @Test public void resumeNoClearsTheSave() throws Exception {
        // Even with no moves, stopping saves a game, so the resume dialog still appears; answering
        // no must clear the save and stay on the menu.
        playAndStop();
        AbsHomeActivity home = relaunchAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(ValueHolder.instance.loadGameState());
        assertFalse(home.isGameShown);
    }
}
