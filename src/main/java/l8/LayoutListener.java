/*
 * Runs once, on the first layout after it is registered. For a single game it builds a red local
 * player and a yellow computer at the fragment's level. It then resumes a stored game of that
 * level or starts fresh with player one. After that, a fragment hosted by an AbsHomeActivity is
 * reported to it.
 */
package l8;

import android.view.View;
import android.view.ViewTreeObserver;

import app.bridge.ValueHolder;
import app.players.ColoredPlayer;

import base.BaseFragment;

import com.google.gson.JsonSyntaxException;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;
import com.lanroto.fourinarow.R;

import compat.ContextColors;

import g8.ComputerPlayer;
import g8.GameState;

/**
 * On a fragment's first layout the home activity is told of it; before that a single game (holes
 * now measured) gets its players and a saved game of the same level.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment fragment;
    public final View view;
    public final int kind;

    public LayoutListener(BaseFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps this listener one-shot, since global layout fires again on
        // every later layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment instanceof SingleGameFragment) {
            SingleGameFragment game = (SingleGameFragment) fragment;
            ColoredPlayer one = new ColoredPlayer('1', ContextColors.resolveColor(view.getContext(), R.color.red), 0);
            ComputerPlayer two = new ComputerPlayer('2', ContextColors.resolveColor(view.getContext(), R.color.yellow), game.level);
            GameState state;
            try {
                state = ValueHolder.instance.loadGameState();
            } catch (JsonSyntaxException e) {
                // A save that no longer parses is cleared and treated as absent.
                ValueHolder.instance.clearGameState();
                state = null;
            }
            if (state != null && state.level == game.level) {
                one.wins = state.playerOneWins;
                two.wins = state.playerTwoWins;
                // restoreDiscs reads the controller's players, current turn and listener, so it
                // runs after restoreState.
                game.restoreState(one, two, state.playerOneTurn ? one : two);
                // A finished save has null cells, which restoreDiscs treats as an empty board.
                game.gameController.restoreDiscs(state.cells);
            } else {
                game.restoreState(one, two, one);
            }
        }
        if (fragment.getActivity() instanceof AbsHomeActivity) {
            ((AbsHomeActivity) fragment.getActivity()).onFragmentChanged(fragment);
        }
    }
}
