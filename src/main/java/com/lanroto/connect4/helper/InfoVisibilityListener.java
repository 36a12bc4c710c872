/*
 * Toggles the phone helper's view visibility around an animation, chosen by kind. Kind 1 shows the
 * info container when the animation starts. Kind 0 hides the winner name with GONE when it ends,
 * and kind 2 makes the info container INVISIBLE when it ends. Other kinds only forward to the
 * adapter.
 */
package com.lanroto.connect4.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InfoVisibilityListener extends AnimatorListenerAdapter {
    public final int kind;
    public final GameUIHelper helper;

    public InfoVisibilityListener(GameUIHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 1) {
            super.onAnimationStart(animation);
            helper.mInfosContainer.setVisibility(View.VISIBLE);
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                helper.mWinnerNameView.setVisibility(View.GONE);
                break;
            case 2:
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the container's layout space, unlike the GONE used for the
                // winner name.
                helper.mInfosContainer.setVisibility(View.INVISIBLE);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }
}
