// Stand-in for a Play Services client result listener.
package client;

import connection.Event;

public interface ResultListener {
    void onResult(Event event);
}
