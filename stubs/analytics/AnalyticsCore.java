// Stand-in for the measurement service core: a scheduler on the main looper and the events it was given.
package analytics;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCore {
    public Analytics analytics;
    final Handler scheduler = new Handler(Looper.getMainLooper());
    public final List<String> events = new ArrayList<>();

    public AnalyticsCore(Analytics analytics) {
        this.analytics = analytics;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
