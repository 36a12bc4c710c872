// Stand-in for a Play Services client event listener.
package client;

import connection.Event;

public interface SuccessListener {
    void onEvent(Event event);
}
