/*
 * RxJava action that stops the animation of player '2', the symbol LayoutListener gives the
 * computer.
 */
package l8;

import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;

import io.reactivex.functions.Action;

/**
 * Stops the computer's thinking ring when its move is done or cancelled.
 */
public final class ComputerMoveMapper implements Action {
    public final SingleGameFragment fragment;

    public ComputerMoveMapper(SingleGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.uiHelper.animatePlayer('2', false);
    }
}
