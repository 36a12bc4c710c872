// Stand-in for the Crashlytics crash handler: a worker thread and the reports stored locally (no upload).
package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.Task;

public final class CrashHandler {
    public final Worker worker = new Worker();
    public final List<Object[]> reports = Collections.synchronizedList(new ArrayList<>());

    public static final class Worker {
        final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crashlytics-worker");
            t.setDaemon(true);
            return t;
        });

        public Task submit(Callable<?> job) {
            Task task = new Task();
            executor.execute(() -> {
                try {
                    task.setResult(job.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            });
            return task;
        }
    }
}
