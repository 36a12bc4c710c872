/*
 * Animator listener that detaches one given view from its BoardView once the animation finishes.
 */
package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanroto.connect4.ui.component.BoardView;

/**
 * Removes a disc view from the board when its fade (kind 0) or slide-out (kind 1) ends.
 */
public final class RemoveViewListener extends AnimatorListenerAdapter {
    public final BoardView board;
    public final View view;
    public final int kind;

    public RemoveViewListener(BoardView board, View view, int kind) {
        this.board = board;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the view is removed whether the
        // animation completes or is cancelled.
        board.removeView(view);
    }
}
