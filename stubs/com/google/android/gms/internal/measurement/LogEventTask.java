// Stand-in for the Firebase Analytics log-event task: records the event in its client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    public final MeasurementClient measurement;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementClient measurement, String origin, String name, Bundle params, boolean flag) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        measurement.events.add(this);
        Log.i("FA", "Logging event: " + name + ", " + params);
    }
}
