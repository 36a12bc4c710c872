// Stand-in for the Nearby lifecycle wrapper: forwards the medium's events and untracks endpoints that failed or left.
package n4;

import app.bridge.m_2;
import app.connection.ConnectionInfo;
import app.connection.EndpointCallback;
import com.google.android.gms.common.api.Status;

public final class s_2 extends EndpointCallback {
    public final u_2 client;
    public final EndpointCallback callback;

    public s_2(u_2 client, EndpointCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
        callback.onConnectionInitiated(endpointId, info);
    }

    @Override
    public void onConnectionResult(String endpointId, m_2 resolution) {
        if (!((Status) resolution.t).e()) client.i(endpointId);
        callback.onConnectionResult(endpointId, resolution);
    }

    @Override
    public void onDisconnected(String endpointId) {
        client.i(endpointId);
        callback.onDisconnected(endpointId);
    }
}
