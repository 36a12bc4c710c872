// Stand-in for the Nearby listener registry: registrations by key, unregistered through their stored call.
package n4;

import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;
import y3.ListenerHolder;
import y3.RegistrationMethodsBuilder;

public final class ListenerRegistry {
    public static final ArrayMap registries = new ArrayMap();
    public final Map<String, RegistrationMethodsBuilder> registered = new HashMap<>();

    public ListenerHolder createListenerHolder(ConnectionsClient client, Object listener, String key) {
        return new ListenerHolder(listener, key);
    }

    public Task register(ConnectionsClient client, RegistrationMethodsBuilder registration) {
        Task task = client.run(registration.register);
        if (task.isSuccessful()) registered.put(registration.holder.key, registration);
        return task;
    }

    /** Runs the unregister call stored under key; the result is false when nothing was registered. */
    public Task unregister(ConnectionsClient client, String key) {
        RegistrationMethodsBuilder registration = registered.remove(key);
        if (registration != null) return client.run(registration.unregister);
        Task task = new Task();
        task.setResult(false);
        return task;
    }
}
