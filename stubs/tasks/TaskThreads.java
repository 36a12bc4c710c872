// Stand-in for Play Services TaskExecutors: MAIN_THREAD posts to the main Looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor mainThread = r -> new Handler(Looper.getMainLooper()).post(r);
}
