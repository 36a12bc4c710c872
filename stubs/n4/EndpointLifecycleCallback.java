// Stand-in for the Nearby lifecycle wrapper: forwards the medium's events and untracks endpoints that failed or left.
package n4;

import app.bridge.m_2;
import app.connection.ConnectionInfo;
import app.connection.EndpointCallback;
import com.google.android.gms.common.api.Status;

public final class EndpointLifecycleCallback extends EndpointCallback {
    public final ConnectionsClient client;
    public final EndpointCallback callback;

    public EndpointLifecycleCallback(ConnectionsClient client, EndpointCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
        callback.onConnectionInitiated(endpointId, info);
    }

    @Override
    public void onConnectionResult(String endpointId, m_2 resolution) {
        if (!((Status) resolution.t).isSuccess()) client.untrackEndpoint(endpointId);
        callback.onConnectionResult(endpointId, resolution);
    }

    @Override
    public void onDisconnected(String endpointId) {
        client.untrackEndpoint(endpointId);
        callback.onDisconnected(endpointId);
    }
}
