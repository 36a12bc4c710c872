// Stand-in for a Play Services failure listener; kind 11 untracks the endpoint of a failed connection request.
package app.apicalls;

import n4.u_2;
import tasks.OnFailureListener;

public final class IndexedTaskListener implements OnFailureListener {
    public final u_2 client;
    public final String endpointId;
    public final int kind;

    public IndexedTaskListener(u_2 client, String endpointId, int kind) {
        this.client = client;
        this.endpointId = endpointId;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        client.i(endpointId);
    }
}
