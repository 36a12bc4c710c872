/*
 * At the start of the bubble's shrink back to the menu, makes the menu and bubble visible and
 * hides the board, so the bubble appears where the board was. Mode 0 casts the activity to the
 * phone subclass and any other mode to the tablet one; both branches do the same work.
 */
package com.lanroto.connect4.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanroto.connect4.ui.component.BoardView;

public final class HomeTransitionStartListener extends AnimatorListenerAdapter {
    public final AbsHomeActivity activity;
    public final View view;
    public final BoardView boardView;
    public final int mode;

    public HomeTransitionStartListener(AbsHomeActivity activity, View view, BoardView boardView, int mode2) {
        this.mode = mode2;
        this.activity = activity;
        this.view = view;
        this.boardView = boardView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animation);
                this.view.setVisibility(View.VISIBLE);
                ((HomePhoneActivity) this.activity).mBubbleView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the board's layout space and position.
                this.boardView.setVisibility(View.INVISIBLE);
                return;
            default:
                super.onAnimationStart(animation);
                this.view.setVisibility(View.VISIBLE);
                ((HomeTabletActivity) this.activity).mBubbleView.setVisibility(View.VISIBLE);
                this.boardView.setVisibility(View.INVISIBLE);
                return;
        }
    }

}
