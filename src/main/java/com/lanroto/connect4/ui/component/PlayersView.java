/*
 * Marks whose turn it is with one indicator that moves to the left edge for player '1' and to the
 * right edge for anyone else, stretching horizontally on the way when animated.
 */
package com.lanroto.connect4.ui.component;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

public class PlayersView extends AbsPlayersView {

    @BindView
    View mPlayerIndicatorView;

    public PlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onCurrentPlayerChanged(char playerId, boolean animated) {
        // 16 dp converted to pixels and rounded: density 2.0 gives 32.5, cast to 32.
        final int margin = (int) (16 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // 1. Animate scale.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 5.0f, 1.0f);

        // 2. Animate position.
        float x;
        if (playerId == '1')
            x = margin;
        else
            x = getWidth() - mPlayerIndicatorView.getWidth() - margin;

        if(animated) {
            PropertyValuesHolder posXHolder = PropertyValuesHolder.ofFloat(View.X, mPlayerIndicatorView.getX(), x);

            // 3. Create and start
            ObjectAnimator.ofPropertyValuesHolder(mPlayerIndicatorView, scaleXHolder, posXHolder)
                    .setDuration(600L)
                    .start();
        } else {
            mPlayerIndicatorView.setX(x);
        }
    }
}
