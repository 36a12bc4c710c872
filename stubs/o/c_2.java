// Stand-in for the Nearby startAdvertising remote call.
package o;

import app.connection.AdvertisingOptions;
import n4.NearbyMedium;
import n4.u_2;
import tasks.Task;
import y3.RemoteCall;
import y3.i_2;

public final class c_2 implements RemoteCall {
    public final i_2 lifecycle;
    public final AdvertisingOptions options;

    public c_2(u_2 client, i_2 lifecycle, AdvertisingOptions options) {
        this.lifecycle = lifecycle;
        this.options = options;
    }

    @Override
    public void run(u_2 client, Task task) {
        NearbyMedium.advertise(client, lifecycle, options.strategy);
        task.setResult(null);
    }
}
