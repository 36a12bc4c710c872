// Stand-in for Play Services GoogleApi: runs a remote call against the in-process medium and returns its Task.
package x3;

import n4.u_2;
import tasks.Task;
import y3.RemoteCall;
import y3.m_2;

public class f_2 {
    public Task f(int kind, m_2 call) {
        return run(call.d);
    }

    public Task run(RemoteCall call) {
        Task task = new Task();
        try {
            call.run((u_2) this, task);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
