// Stand-in for Play Services Tasks.forResult: an already successful task.
package taskutil;

import tasks.Task;

public final class CompletedTasks {
    public static Task of(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
