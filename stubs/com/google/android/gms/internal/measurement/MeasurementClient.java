// Stand-in for the Firebase Analytics measurement client: runs event tasks inline and keeps the logged events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    public final List<LogEventTask> events = new ArrayList<>();

    public void runTask(Runnable task) {
        task.run();
    }
}
