// Stand-in for the Nearby startAdvertising remote call.
package o;

import app.connection.AdvertisingOptions;
import n4.NearbyMedium;
import n4.ConnectionsClient;
import tasks.Task;
import y3.RemoteCall;
import y3.ListenerHolder;

public final class StartAdvertisingCall implements RemoteCall {
    public final ListenerHolder lifecycle;
    public final AdvertisingOptions options;

    public StartAdvertisingCall(ConnectionsClient client, ListenerHolder lifecycle, AdvertisingOptions options) {
        this.lifecycle = lifecycle;
        this.options = options;
    }

    @Override
    public void run(ConnectionsClient client, Task task) {
        // Only the strategy is taken from the options, so the other advertising options have no
        // effect here, unlike in Nearby.
        NearbyMedium.advertise(client, lifecycle, options.strategy);
        task.setResult(null);
    }
}
