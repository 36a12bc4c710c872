// Stand-in for Material's SnackbarManager: one snackbar shown at a time, one waiting, timeouts on the main looper.
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * No show method exists, so entries reach next only through the public field, unlike Material's
 * SnackbarManager.show.
 */
public final class SnackbarQueue {
    private static SnackbarQueue instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        timeout((SnackbarEntry) msg.obj);
        return true;
    });
    public SnackbarEntry current;
    public SnackbarEntry next;

    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) instance = new SnackbarQueue();
        return instance;
    }

    public boolean isCurrent(SnackbarQueueCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void onShown(SnackbarQueueCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) scheduleTimeout(current);
        }
    }

    public void onDismissed(SnackbarQueueCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }

    public void dismiss(SnackbarQueueCallback callback, int event) {
        synchronized (lock) {
            // Only the shown entry is cancelled, whereas Material's dismiss also cancels the
            // waiting one.
            if (isCurrent(callback)) cancel(current, event);
        }
    }

    /** -2 stays until dismissed; -1 is short (1500 ms), 0 long (2750 ms), a positive value is in ms. */
    public void scheduleTimeout(SnackbarEntry entry) {
        if (entry.duration == -2) return;
        int ms = entry.duration > 0 ? entry.duration : entry.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(entry);
        handler.sendMessageDelayed(Message.obtain(handler, 0, entry), ms);
    }

    public boolean cancel(SnackbarEntry entry, int event) {
        SnackbarQueueCallback callback = entry.callback.get();
        if (callback == null) return false;
        handler.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next == null) return;
        current = next;
        next = null;
        SnackbarQueueCallback callback = current.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            current = null;
        }
    }

    private void timeout(SnackbarEntry entry) {
        synchronized (lock) {
            if (current == entry || next == entry) cancel(entry, 2);
        }
    }
}
