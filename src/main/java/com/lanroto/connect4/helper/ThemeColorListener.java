/*
 * Applies each animated integer color to one part of the shared game helper, chosen by kind: 0 the
 * two score texts and the separator, 1 the winner name, 2 the retry button's background tint, 3
 * the menu text, and any other kind the retry icon.
 */
package com.lanroto.connect4.helper;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import g0.ViewTintCompat;

public final class ThemeColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AbsGameUIHelper helper;

    public ThemeColorListener(AbsGameUIHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                int color = (Integer) animation.getAnimatedValue();
                helper.mAbsPlayersView.getPlayer1ScoreView().setTextColor(color);
                helper.mAbsPlayersView.getPlayer2ScoreView().setTextColor(color);
                // The separator is optional, so it is filtered only when the players view provides
                // one.
                if (helper.mAbsPlayersView.getScoreSeparatorView() != null) {
                    helper.mAbsPlayersView.getScoreSeparatorView().setColorFilter(color);
                }
                break;
            }
            case 1: {
                int color = (Integer) animation.getAnimatedValue();
                helper.mWinnerNameView.setTextColor(color);
                break;
            }
            case 2: {
                int color = (Integer) animation.getAnimatedValue();
                ViewTintCompat.setBackgroundTintList(helper.mRetryView, ColorStateList.valueOf(color));
                break;
            }
            case 3: {
                int color = (Integer) animation.getAnimatedValue();
                helper.mMenuView.setTextColor(color);
                break;
            }
            default: {
                int color = (Integer) animation.getAnimatedValue();
                // mutate gives this drawable its own state, so the filter does not spread to other
                // views that share the same resource; SRC_ATOP recolors the icon while keeping its
                // transparent areas.
                helper.mRetryView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                break;
            }
        }
    }
}
