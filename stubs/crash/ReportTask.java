// Stand-in for the Crashlytics report writer: keeps (time, throwable, thread name) in the handler.
package crash;

import android.util.Log;

import java.util.concurrent.Callable;

import handlers.UncaughtHandler;

public final class ReportTask implements Callable<Object> {
    final CrashHandler handler;
    final long time;
    final Throwable throwable;
    final Thread thread;

    /**
     * The settings argument is ignored here, while Crashlytics consults its settings when handling
     * an uncaught exception.
     */
    public ReportTask(CrashHandler handler, long time, Throwable throwable, Thread thread, UncaughtHandler settings) {
        this.handler = handler;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        handler.reports.add(new Object[] {time, throwable, thread.getName()});
        Log.i("FirebaseCrashlytics", "Crash report stored for thread " + thread.getName());
        return null;
    }
}
