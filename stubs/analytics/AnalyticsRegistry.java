// Stand-in for Google Analytics' pending-runnable list.
package analytics;

import java.util.ArrayList;

public final class AnalyticsRegistry {
    public static final ArrayList pendingRunnables = new ArrayList();
}
