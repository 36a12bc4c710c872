// Stand-in for Remote Config's task continuations: kinds 1 (defaults stored) and 2 (fetch done) end the chain empty.
package configtasks;

import tasks.SuccessContinuation;
import tasks.Task;

import taskutil.CompletedTasks;

public final class ConfigContinuation implements SuccessContinuation {
    public ConfigContinuation(int kind) {
    }

    @Override
    public Task then(Object result) {
        return CompletedTasks.of(null);
    }
}
