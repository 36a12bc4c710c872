// Stand-in for the Universal Tween Engine's TweenManager (kind 1): the running tweens and the paused flag.
package f1;

import java.util.ArrayList;

public final class TweenManager {
    public final int kind;
    public final ArrayList objects = new ArrayList();
    public boolean isPaused;

    public TweenManager(int kind) {
        this.kind = kind;
    }
}
