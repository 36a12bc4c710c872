// Stand-in for Play Services Nearby ConnectionsClient: one endpoint of the in-process medium.
package n4;

import android.app.Activity;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import app.connection.PayloadCallback;
import tasks.Task;
import y3.ListenerHolder;

public final class ConnectionsClient extends x3.GoogleApi {
    public final String id;
    public final String name = Build.MODEL;
    public ListenerRegistry listenerRegistry;
    public final Set<String> endpoints = new HashSet<>();

    public ConnectionsClient(Activity activity) {
        id = NearbyMedium.join(this);
    }

    public ListenerHolder registerListener(Object listener, String tag) {
        return new ListenerHolder(listener, tag);
    }

    /** Accepts the connection with endpointId; its payloads go to callback. */
    public Task acceptConnection(String endpointId, PayloadCallback callback) {
        return run((client, task) -> {
            NearbyMedium.accept(client, endpointId, callback);
            task.setResult(null);
        });
    }

    public void trackEndpoint(String endpointId) {
        endpoints.add(endpointId);
    }

    public void untrackEndpoint(String endpointId) {
        endpoints.remove(endpointId);
    }
}
