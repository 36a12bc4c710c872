// Stand-in for the Universal Tween Engine's TweenManager (kind 1): t the running tweens, s paused.
package f1;

import java.util.ArrayList;

public final class n_2 {
    public final int kind;
    public final ArrayList t = new ArrayList();
    public boolean s;

    public n_2(int kind) {
        this.kind = kind;
    }
}
