// Stand-in for the CircularReveal library's ViewAnimationUtils, over the platform circular reveal.
package animation;

import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimationUtils {
    public static RevealAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new RevealAnimator(ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius));
    }
}
