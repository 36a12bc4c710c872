// Stand-in for the CircularReveal library's SupportAnimator, wrapping a platform Animator.
package animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;

public class RevealAnimator {
    public final Animator animator;

    public RevealAnimator(Animator animator) {
        this.animator = animator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void start() {
        animator.start();
    }
}
