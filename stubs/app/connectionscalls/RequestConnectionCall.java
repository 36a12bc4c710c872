// Stand-in for the Nearby requestConnection remote call.
package app.connectionscalls;

import n4.NearbyMedium;
import n4.u_2;
import tasks.Task;
import y3.RemoteCall;
import y3.i_2;

public final class RequestConnectionCall implements RemoteCall {
    public final String name;
    public final String endpointId;
    public final i_2 lifecycle;

    public RequestConnectionCall(u_2 client, String name, String endpointId, i_2 lifecycle) {
        this.name = name;
        this.endpointId = endpointId;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run(u_2 client, Task task) {
        NearbyMedium.request(client, name, endpointId, lifecycle);
        task.setResult(null);
    }
}
