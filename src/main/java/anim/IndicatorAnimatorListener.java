/*
 * Animator listener that makes the indicator view invisible when its animation ends; only
 * indicator is changed, view is just held.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanroto.connect4.ui.component.PlayersTabletView;

/**
 * Hides a tablet turn indicator once it has slid away.
 */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final PlayersTabletView view;
    public final View indicator;

    public IndicatorAnimatorListener(PlayersTabletView view, View indicator) {
        this.view = view;
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the indicator's space in the layout, so neighbouring views do not shift.
        indicator.setVisibility(View.INVISIBLE);
    }
}
