// Stand-in for the measurement service host: stores the events logged through it.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import time.Clock;

/**
 * Events are only kept in a list and logged; both boolean arguments of logEventInternal are
 * ignored.
 */
public final class AnalyticsHost {
    public Object analytics;
    final Clock clock;
    public final List<Object[]> events = new ArrayList<>();

    public AnalyticsHost(Object analytics, Clock clock) {
        this.analytics = analytics;
        this.clock = clock;
    }

    public Clock getClock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        events.add(new Object[] {origin, name, params, timestamp});
        Log.i("FA", "Logging event (" + origin + "): " + name + ", " + params);
    }
}
