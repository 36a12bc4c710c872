/*
 * Runs the end step of the menu-to-game transition, chosen by mode. Modes 0 and 1 replace the
 * grown bubble with the board on phone and tablet, mode 2 hides the faded menu on phone and clears
 * isTransitioning, and any other mode only hides the view. Modes 0 to 2 cast the activity to a
 * subclass, so the mode has to match the activity that created the listener.
 */
package com.lanroto.connect4.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import com.lanroto.connect4.ui.component.BoardHolesView;
import com.lanroto.connect4.ui.component.BoardView;

import runnables.ActivityRunnable;

public final class HomeTransitionEndListener extends AnimatorListenerAdapter {
    public final AbsHomeActivity activity;
    public final View view;
    /**
     * Fixed at construction. Cases 0 to 2 throw ClassCastException if the activity is not the
     * subclass they expect.
     */
    public final int mode;

    public HomeTransitionEndListener(AbsHomeActivity activity, View view, int mode2) {
        this.mode = mode2;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                super.onAnimationEnd(animation);
                HomePhoneActivity phoneActivity = (HomePhoneActivity) this.activity;
                phoneActivity.mBubbleView.setVisibility(View.GONE);
                // In modes 0 and 1 the view is the BoardView. Its holes animation restarts in
                // state 1 once it is visible.
                BoardView boardView = (BoardView) this.view;
                boardView.setVisibility(View.VISIBLE);
                boardView.boardHolesView.setVisibility(View.VISIBLE);
                BoardHolesView boardHolesView = boardView.boardHolesView;
                boardHolesView.needsTimeReset = true;
                boardHolesView.holesInitialized = false;
                boardHolesView.animationState = 1;
                boardHolesView.layoutHoles();
                boardHolesView.invalidate();
                // The Handler is bound to the looper of the thread running this callback. The
                // runnable, built with code 6 and the activity, runs 660 ms later.
                new Handler().postDelayed(new ActivityRunnable(6, phoneActivity), 660);
                return;
            }
            case 1: {
                super.onAnimationEnd(animation);
                HomeTabletActivity tabletActivity = (HomeTabletActivity) this.activity;
                tabletActivity.mBubbleView.setVisibility(View.GONE);
                BoardView boardView = (BoardView) this.view;
                boardView.setVisibility(View.VISIBLE);
                boardView.boardHolesView.setVisibility(View.VISIBLE);
                BoardHolesView boardHolesView = boardView.boardHolesView;
                boardHolesView.needsTimeReset = true;
                boardHolesView.holesInitialized = false;
                boardHolesView.animationState = 1;
                boardHolesView.layoutHoles();
                boardHolesView.invalidate();
                // Same step as mode 0, posted for the tablet activity.
                new Handler().postDelayed(new ActivityRunnable(6, tabletActivity), 660);
                return;
            }
            case 2: {
                super.onAnimationEnd(animation);
                // Mode 2 is the phone menu fade-out, and clearing the flag here re-enables game
                // back handling after 200 ms.
                this.view.setVisibility(View.GONE);
                HomePhoneActivity phoneActivity = (HomePhoneActivity) this.activity;
                phoneActivity.isTransitioning = false;
                return;
            }
            // Tablet mode 3 and any other value: hide the view only and leave isTransitioning
            // unchanged.
            default: {
                super.onAnimationEnd(animation);
                this.view.setVisibility(View.GONE);
                return;
            }
        }
    }

}
