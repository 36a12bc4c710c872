// Stand-in for Play Services' RemoteCall: one client call run against the in-process Nearby medium.
package y3;

import n4.u_2;
import tasks.Task;

public interface RemoteCall {
    void run(u_2 client, Task task) throws Exception;
}
