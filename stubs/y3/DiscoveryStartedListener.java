// Stand-in for a Play Services success listener; kind 10 follows startDiscovery and only logs.
package y3;

import android.util.Log;

import tasks.OnSuccessListener;

public final class DiscoveryStartedListener implements OnSuccessListener {
    public final Object client;
    public final int kind;
    public final Object arg;

    public DiscoveryStartedListener(Object client, int kind, Object arg) {
        this.client = client;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("NearbyConnections", "Discovery started: " + arg);
    }
}
