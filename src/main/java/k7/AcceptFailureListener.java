/*
 * Failure listener that only logs the exception under the ConnectionPresenter tag; nothing is
 * retried or shown.
 */
package k7;

import android.util.Log;

import tasks.OnFailureListener;

/** Kind 4: accepting a connection failed. */
public final class AcceptFailureListener implements OnFailureListener {
    public final int kind;

    public AcceptFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("ConnectionPresenter", "Accepting the connection failed", e);
    }
}
