// Stand-in for the Nearby listener registry: registrations by key, unregistered through their stored call.
package n4;

import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;
import y3.i_2;
import y3.k_2;

public final class d_2 {
    public static final ArrayMap d = new ArrayMap();
    public final Map<String, k_2> registered = new HashMap<>();

    public i_2 a(u_2 client, Object listener, String key) {
        return new i_2(listener, key);
    }

    public Task b(u_2 client, k_2 registration) {
        Task task = client.run(registration.a);
        if (task.isSuccessful()) registered.put(registration.c.key, registration);
        return task;
    }

    /** Runs the unregister call stored under key; the result is false when nothing was registered. */
    public Task c(u_2 client, String key) {
        k_2 registration = registered.remove(key);
        if (registration != null) return client.run(registration.b);
        Task task = new Task();
        task.setResult(false);
        return task;
    }
}
