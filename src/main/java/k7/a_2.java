package k7;

import android.util.Log;

import tasks.OnFailureListener;

/** Kind 4: accepting a connection failed. */
public final class a_2 implements OnFailureListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("ConnectionPresenter", "Accepting the connection failed", e);
    }
}
