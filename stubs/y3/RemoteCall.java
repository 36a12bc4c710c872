// Stand-in for Play Services' RemoteCall: one client call run against the in-process Nearby medium.
package y3;

import n4.ConnectionsClient;
import tasks.Task;

public interface RemoteCall {
    void run(ConnectionsClient client, Task task) throws Exception;
}
