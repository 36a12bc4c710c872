// Stand-in for the Firebase Remote Config component: one client per namespace.
package o7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigClient;

public final class RemoteConfigComponent {
    final Context context;
    final Map<String, RemoteConfigClient> clients = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient get(String namespace) {
        RemoteConfigClient client = clients.get(namespace);
        if (client == null) {
            client = new RemoteConfigClient(context);
            clients.put(namespace, client);
        }
        return client;
    }
}
