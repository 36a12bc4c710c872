// Stand-in for the measurement service's scheduled log-event task (kind 15 is the only one used).
package menu;

import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsCore;

import app.bridge.ValueHolder;

public final class EventTask implements Runnable {
    final ValueHolder holder;
    final String appId;
    final String name;
    final Bundle params;

    public EventTask(ValueHolder holder, String appId, String name, Bundle params, int kind) {
        this.holder = holder;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((AnalyticsCore) holder.target).events.add(appId + ":" + name);
        // The event only reaches the core's in-memory list and the log; Firebase Analytics would
        // store it and upload it.
        Log.i("FA", "Logging event for " + appId + ": " + name + ", " + params);
    }
}
