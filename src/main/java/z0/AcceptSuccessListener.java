/*
 * Success callback that only writes a debug log naming the accepted endpoint. The owner, the kind
 * and the result passed to onSuccess are kept or received but never used.
 */
package z0;

import android.util.Log;

import tasks.OnSuccessListener;

/** Kind 9: the host accepted the connection with the endpoint {@code arg}. */
public final class AcceptSuccessListener implements OnSuccessListener {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public AcceptSuccessListener(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("ConnectionPresenter", "Connection accepted: " + arg);
    }
}
