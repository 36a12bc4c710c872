// Stand-in for a Play Services multi-purpose kind class: kind 3 keeps a content URI triple, kind 21 is the Nearby sendPayload call.
package content;

import app.connection.Payload;
import n4.NearbyMedium;
import n4.ConnectionsClient;
import tasks.Task;
import y3.RemoteCall;

public final class UriHolder implements RemoteCall {
    public final Object target;
    public final Object u;
    public final Object v;
    public final int kind;
    public final int flags;

    public UriHolder(Object a, Object b, Object c, int kind, int flags) {
        this.target = a;
        this.u = b;
        this.v = c;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run(ConnectionsClient client, Task task) throws Exception {
        if (kind != 21) throw new UnsupportedOperationException("kind " + kind);
        NearbyMedium.send(client, (String) u, (Payload) v);
        task.setResult(null);
    }
}
