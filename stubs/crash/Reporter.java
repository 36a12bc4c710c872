// Stand-in for Crashlytics' wait on a task, even from the main thread (4 s at most).
package crash;

import java.util.concurrent.TimeUnit;

import tasks.Task;

public final class Reporter {
    public static Object awaitResult(Task task) throws Exception {
        return task.await(4, TimeUnit.SECONDS);
    }
}
