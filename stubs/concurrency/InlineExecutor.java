// Stand-in for Play Services' direct executor: runs each task on the calling thread.
package concurrency;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
