/*
 * Runnable that acts only for kind 6, re-enabling touch handling on the home activity's game
 * fragment. For any other kind, or when no game fragment is set, run does nothing.
 */
package runnables;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;

/**
 * Kind 6: once the open transition has settled, lets the game fragment accept touches.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final AbsHomeActivity activity;

    public ActivityRunnable(int kind, AbsHomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 6 && activity.gameFragment != null) {
            activity.gameFragment.updateTouchState();
        }
    }
}
