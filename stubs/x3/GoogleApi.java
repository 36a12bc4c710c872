// Stand-in for Play Services GoogleApi: runs a remote call against the in-process medium and returns its Task.
package x3;

import n4.ConnectionsClient;
import tasks.Task;
import y3.RemoteCall;
import y3.TaskApiCallBuilder;

public class GoogleApi {
    public Task doApiCall(int kind, TaskApiCallBuilder call) {
        return run(call.remoteCall);
    }

    public Task run(RemoteCall call) {
        Task task = new Task();
        try {
            // The call runs synchronously on the calling thread, whereas Play Services queues it
            // to its own handler thread.
            call.run((ConnectionsClient) this, task);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
