// Stand-in for Material's SnackbarManager.SnackbarRecord.
package snackbar;

import java.lang.ref.WeakReference;

/**
 * Lacks the real record's paused flag.
 */
public final class SnackbarEntry {
    public int duration;
    public final WeakReference<SnackbarQueueCallback> callback;

    public SnackbarEntry(int duration, SnackbarQueueCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
