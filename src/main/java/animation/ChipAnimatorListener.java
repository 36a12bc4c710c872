/*
 * Animator listener that resets a chip drawable's progress to zero and redraws the players view
 * however the chip's animation stops.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.lanroto.connect4.ui.component.AbsPlayersView;

import drawable.ChipDrawable;

/**
 * Kind 3: when a chip's ring animation is cancelled or ends, the ring is drawn full again.
 */
public final class ChipAnimatorListener extends AnimatorListenerAdapter {
    public final AbsPlayersView view;
    public final ChipDrawable chip;
    public final ObjectAnimator animator;
    public final int kind;

    public ChipAnimatorListener(AbsPlayersView view, ChipDrawable chip, ObjectAnimator animator, int kind) {
        this.view = view;
        this.chip = chip;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel is routed through the same reset, so a cancelled ring is left in the same state
        // as a finished one.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Either reference may be null, and each step is skipped on its own.
        if (chip != null) chip.setProgress(0f);
        if (view != null) view.invalidate();
    }
}
