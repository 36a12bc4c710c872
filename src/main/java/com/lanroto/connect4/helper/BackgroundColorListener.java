/*
 * Copies each animated integer color onto a background: kind 0 paints the phone helper's info
 * container, and any other kind paints the tablet helper's winner bar.
 */
package com.lanroto.connect4.helper;

import android.animation.ValueAnimator;

public final class BackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AbsGameUIHelper helper;

    public BackgroundColorListener(AbsGameUIHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The kind must match the helper's concrete class, otherwise the cast throws.
        if (kind == 0) {
            int color = (Integer) animation.getAnimatedValue();
            ((GameUIHelper) helper).mInfosContainer.setBackgroundColor(color);
        } else {
            int color = (Integer) animation.getAnimatedValue();
            ((GameUITabletHelper) helper).mWinnerBarView.setBackgroundColor(color);
        }
    }
}
