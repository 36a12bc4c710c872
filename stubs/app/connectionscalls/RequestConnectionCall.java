// Stand-in for the Nearby requestConnection remote call.
package app.connectionscalls;

import n4.NearbyMedium;
import n4.ConnectionsClient;
import tasks.Task;
import y3.RemoteCall;
import y3.ListenerHolder;

public final class RequestConnectionCall implements RemoteCall {
    public final String name;
    public final String endpointId;
    public final ListenerHolder lifecycle;

    public RequestConnectionCall(ConnectionsClient client, String name, String endpointId, ListenerHolder lifecycle) {
        this.name = name;
        this.endpointId = endpointId;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run(ConnectionsClient client, Task task) {
        NearbyMedium.request(client, name, endpointId, lifecycle);
        task.setResult(null);
    }
}
