// Stand-in for a Nearby kind class: (String) an endpoint id, (r_2) the disconnect call for it, (ConnectionsClient) the listener after stopDiscovery.
package n4;

import android.util.Log;

import tasks.OnSuccessListener;
import tasks.Task;
import y3.RemoteCall;

public final class r_2 implements RemoteCall, OnSuccessListener {
    public final Object t;

    public r_2(String endpointId) {
        t = endpointId;
    }

    public r_2(r_2 endpoint) {
        t = endpoint;
    }

    public r_2(ConnectionsClient client) {
        t = client;
    }

    @Override
    public void run(ConnectionsClient client, Task task) {
        NearbyMedium.disconnect(client, (String) ((r_2) t).t);
        task.setResult(null);
    }

    @Override
    public void onSuccess(Object stopped) {
        Log.d("NearbyConnections", "Discovery stopped: " + stopped);
    }
}
