// Stand-in for a Play Services API failure handler.
package api;

import connection.Event;

public interface FailureHandler {
    void onResult(Event event);
}
