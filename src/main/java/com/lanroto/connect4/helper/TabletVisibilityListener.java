/*
 * Animator listener for the tablet helper whose kind picks the view it acts on. Kinds 1 to 5 make
 * the level, stars, winner bar, menu and players views VISIBLE when their animation starts,
 * matching the five animators in animateInfosIn. Kind 0 instead hides the winner name with GONE
 * when animateNewGame's color set ends.
 */
package com.lanroto.connect4.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TabletVisibilityListener extends AnimatorListenerAdapter {
    public final int kind;
    public final GameUITabletHelper helper;

    public TabletVisibilityListener(GameUITabletHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                super.onAnimationStart(animation);
                helper.mLevelView.setVisibility(View.VISIBLE);
                break;
            case 2:
                super.onAnimationStart(animation);
                helper.mStarsView.setVisibility(View.VISIBLE);
                break;
            case 3:
                super.onAnimationStart(animation);
                helper.mWinnerBarView.setVisibility(View.VISIBLE);
                break;
            case 4:
                super.onAnimationStart(animation);
                helper.mMenuView.setVisibility(View.VISIBLE);
                break;
            case 5:
                super.onAnimationStart(animation);
                helper.mAbsPlayersView.setVisibility(View.VISIBLE);
                break;
            // Any other kind only forwards to the adapter, so an unknown kind changes no view.
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            super.onAnimationEnd(animation);
            // GONE frees the name's layout space rather than just hiding it.
            helper.mWinnerNameView.setVisibility(View.GONE);
        } else {
            super.onAnimationEnd(animation);
        }
    }
}
