// Stand-in for the Remote Config fetch handler: there is no config server, so a fetch brings no new values.
package remoteconfig;

import android.util.Log;

import tasks.Task;

import taskutil.CompletedTasks;

public final class FetchHandler {
    /**
     * Completes at once and leaves the fetched config as it is.
     */
    public Task fetch(long minimumFetchIntervalSeconds) {
        Log.d("FirebaseRemoteConfig", "No config server; no new values fetched.");
        // The interval is ignored and nothing is requested, unlike Firebase, which contacts the
        // backend once the interval has passed.
        return CompletedTasks.of(null);
    }
}
