// Stand-in for Nearby's DiscoveredEndpointInfo (t = endpoint name) and, with options, the startDiscovery remote call (t = listener holder).
package x6;

import app.connection.DiscoveryOptions;
import n4.NearbyMedium;
import n4.u_2;
import tasks.Task;
import y3.RemoteCall;
import y3.i_2;

public final class v_2 implements RemoteCall {
    public final Object t;
    public final DiscoveryOptions options;

    public v_2(String endpointName) {
        this.t = endpointName;
        this.options = null;
    }

    public v_2(u_2 client, i_2 listener, DiscoveryOptions options) {
        this.t = listener;
        this.options = options;
    }

    @Override
    public void run(u_2 client, Task task) {
        NearbyMedium.discover(client, (i_2) t, options.strategy);
        task.setResult(null);
    }
}
