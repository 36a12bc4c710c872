/*
 * Marks whose turn it is on the tablet layout with two indicators, one per player. Each turn
 * change makes both visible, then slides the current player's indicator to its rest position and
 * moves the other one sideways off its spot, either over 600 ms or at once.
 */
package com.lanroto.connect4.ui.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import anim.IndicatorAnimatorListener;

public class PlayersTabletView extends AbsPlayersView {

    @BindView
    View mPlayer1IndicatorView;

    @BindView
    View mPlayer2IndicatorView;

    public PlayersTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onCurrentPlayerChanged(char playerId, boolean animated) {
        // Both are shown first so the incoming indicator is visible while it slides in.
        mPlayer1IndicatorView.setVisibility(VISIBLE);
        mPlayer2IndicatorView.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams params;

        params = (RelativeLayout.LayoutParams) mPlayer2ChipView.getLayoutParams();
        // Negative offset moving indicator 1 left by its own width plus the player-2 chip's right
        // margin, e.g. width 40 and margin 8 give -48; widths are 0 before layout.
        float x1 = -(mPlayer1IndicatorView.getWidth() + params.rightMargin);

        params = (RelativeLayout.LayoutParams) mPlayer1ChipView.getLayoutParams();
        float x2 = mPlayer2IndicatorView.getWidth() + params.leftMargin;

        if (animated) {
            ObjectAnimator anim1;
            ObjectAnimator anim2;
            // Any id other than '1' is handled as player 2.
            if (playerId == '1') {
                anim1 = ObjectAnimator.ofFloat(
                        mPlayer1IndicatorView,
                        View.TRANSLATION_X,
                        x1,
                        0
                );
                anim2 = ObjectAnimator.ofFloat(
                        mPlayer2IndicatorView,
                        View.TRANSLATION_X,
                        0,
                        x2
                );
                // Only the indicator sliding away gets the listener.
                anim2.addListener(new IndicatorAnimatorListener(this, mPlayer2IndicatorView));
            } else {
                anim1 = ObjectAnimator.ofFloat(
                        mPlayer1IndicatorView,
                        View.TRANSLATION_X,
                        0,
                        x1
                );
                anim2 = ObjectAnimator.ofFloat(
                        mPlayer2IndicatorView,
                        View.TRANSLATION_X,
                        x2,
                        0
                );
                anim1.addListener(new IndicatorAnimatorListener(this, mPlayer1IndicatorView));
            }

            anim1.setDuration(600).start();
            anim2.setDuration(600).start();
        } else {
            // Without animation each indicator jumps straight to the end value the animated branch
            // would reach.
            if (playerId != '1') {
                mPlayer1IndicatorView.setTranslationX(x1);
                mPlayer2IndicatorView.setTranslationX(0);
            } else {
                mPlayer1IndicatorView.setTranslationX(0);
                mPlayer2IndicatorView.setTranslationX(x2);
            }
        }
    }
}
