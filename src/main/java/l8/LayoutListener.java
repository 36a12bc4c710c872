package l8;

import android.view.View;
import android.view.ViewTreeObserver;

import app.bridge.ValueHolder;
import app.players.ColoredPlayer;

import com.google.gson.JsonSyntaxException;
import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;
import com.lanroto.fourinarow.R;

import g8.ComputerPlayer;
import g8.GameState;

/**
 * Kind 0: on the game view's first layout (holes measured), a single game gets its players and a
 * saved game of the same level, then the home screen is told the game is showing.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AbsGameFragment fragment;
    public final View view;
    public final int kind;

    public LayoutListener(AbsGameFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AbsGameFragment f = fragment;
        if (f instanceof SingleGameFragment) {
            SingleGameFragment game = (SingleGameFragment) f;
            ColoredPlayer one = new ColoredPlayer('1', view.getContext().getColor(R.color.red), 0);
            ComputerPlayer two = new ComputerPlayer('2', view.getContext().getColor(R.color.yellow), game.level);
            GameState state;
            try {
                state = ValueHolder.instance.loadGameState();
            } catch (JsonSyntaxException e) {
                ValueHolder.instance.clearGameState();
                state = null;
            }
            if (state != null && state.level == game.level) {
                one.wins = state.playerOneWins;
                two.wins = state.playerTwoWins;
                game.restoreState(one, two, state.playerOneTurn ? one : two);
                game.gameController.restoreDiscs(state.cells);
            } else {
                game.restoreState(one, two, one);
            }
        }
        if (f.gameListener != null) {
            f.gameListener.onFragmentChanged(f);
        }
    }
}
