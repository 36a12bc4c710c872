// Stand-in for a Play Services failure listener; kind 11 untracks the endpoint of a failed connection request.
package app.apicalls;

import n4.ConnectionsClient;
import tasks.OnFailureListener;

public final class IndexedTaskListener implements OnFailureListener {
    public final ConnectionsClient client;
    public final String endpointId;
    public final int kind;

    public IndexedTaskListener(ConnectionsClient client, String endpointId, int kind) {
        this.client = client;
        this.endpointId = endpointId;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        client.untrackEndpoint(endpointId);
    }
}
