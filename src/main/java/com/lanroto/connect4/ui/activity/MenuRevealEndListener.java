/*
 * Finishes the return to the menu when the menu fade-in ends: it hides the bubble and removes the
 * game fragment through hideGameFragment. Mode 0 is the phone path and also clears
 * isTransitioning; any other mode is the tablet path and leaves the flag alone.
 */
package com.lanroto.connect4.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class MenuRevealEndListener extends AnimatorListenerAdapter {
    public final AbsHomeActivity activity;
    public final int mode;

    public MenuRevealEndListener(AbsHomeActivity activity, int mode2) {
        this.mode = mode2;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                super.onAnimationEnd(animation);
                HomePhoneActivity phoneActivity = (HomePhoneActivity) this.activity;
                phoneActivity.mBubbleView.setVisibility(View.GONE);
                // hideGameFragment clears isGameShown, so startGame accepts a new game after this.
                phoneActivity.hideGameFragment();
                phoneActivity.isTransitioning = false;
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                HomeTabletActivity tabletActivity = (HomeTabletActivity) this.activity;
                tabletActivity.mBubbleView.setVisibility(View.GONE);
                tabletActivity.hideGameFragment();
                return;
            }
        }
    }

}
