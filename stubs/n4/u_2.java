// Stand-in for Play Services Nearby ConnectionsClient: one endpoint of the in-process medium.
package n4;

import android.app.Activity;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import app.connection.PayloadCallback;
import tasks.Task;
import y3.i_2;

public final class u_2 extends x3.f_2 {
    public final String id;
    public final String name = Build.MODEL;
    public d_2 j;
    public final Set<String> endpoints = new HashSet<>();

    public u_2(Activity activity) {
        id = NearbyMedium.join(this);
    }

    public i_2 e(Object listener, String tag) {
        return new i_2(listener, tag);
    }

    /** Accepts the connection with endpointId; its payloads go to callback. */
    public Task g(String endpointId, PayloadCallback callback) {
        return run((client, task) -> {
            NearbyMedium.accept(client, endpointId, callback);
            task.setResult(null);
        });
    }

    public void trackEndpoint(String endpointId) {
        endpoints.add(endpointId);
    }

    public void i(String endpointId) {
        endpoints.remove(endpointId);
    }
}
