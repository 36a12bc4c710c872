// Stand-in for Nearby's DiscoveredEndpointInfo (t = endpoint name) and, with options, the startDiscovery remote call (t = listener holder).
package x6;

import app.connection.DiscoveryOptions;
import n4.NearbyMedium;
import n4.ConnectionsClient;
import tasks.Task;
import y3.RemoteCall;
import y3.ListenerHolder;

public final class v_2 implements RemoteCall {
    public final Object t;
    public final DiscoveryOptions options;

    public v_2(String endpointName) {
        this.t = endpointName;
        this.options = null;
    }

    public v_2(ConnectionsClient client, ListenerHolder listener, DiscoveryOptions options) {
        this.t = listener;
        this.options = options;
    }

    @Override
    public void run(ConnectionsClient client, Task task) {
        NearbyMedium.discover(client, (ListenerHolder) t, options.strategy);
        task.setResult(null);
    }
}
