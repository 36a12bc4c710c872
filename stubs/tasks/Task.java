// Stand-in for Play Services Tasks (Task/TaskCompletionSource): completed once; listeners run on their executor then.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * No cancellation exists here, so a task only succeeds or fails, unlike Play Services Tasks.
 */
public class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object r, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = r;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
            notifyAll();
        }
        for (Runnable x : run) x.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A plain RuntimeException wraps the failure, whereas Play Services throws
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    private Task on(Executor executor, Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(r));
                return this;
            }
        }
        executor.execute(r);
        return this;
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener l) {
        return on(executor, () -> { if (isSuccessful()) l.onSuccess(result); });
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener l) {
        return on(executor, () -> { if (exception != null) l.onFailure(exception); });
    }

    public Task addCompletionListener(Executor executor, OnCompleteListener l) {
        return on(executor, () -> l.onComplete(this));
    }

    public Task thenOnSuccess(Executor executor, SuccessContinuation c) {
        Task next = new Task();
        on(executor, () -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                c.then(result).addCompletionListener(Runnable::run, t -> next.finish(t.result, t.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /**
     * There is no main-thread check, whereas Tasks.await in Play Services throws
     * IllegalStateException on the main thread.
     */
    public synchronized Object await(long timeout, TimeUnit unit) throws Exception {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!complete) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException("Timed out waiting for Task");
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        if (exception != null) throw new ExecutionException(exception);
        return result;
    }
}
