// Stand-in for the Nearby Connections radio: one in-process medium for this JVM's clients, events posted to the main Looper.
package n4;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.bridge.m_2;
import app.connection.ConnectionInfo;
import app.connection.DiscoveryCallback;
import app.connection.EndpointCallback;
import app.connection.Payload;
import app.connection.PayloadCallback;
import app.connection.Strategy;
import com.google.android.gms.common.api.Status;
import x6.v_2;
import y3.ListenerHolder;

public final class NearbyMedium {
    static final long LATENCY_MS = 10;
    static final Random random = new Random();
    static final Map<String, ConnectionsClient> clients = new HashMap<>();
    /** client -> {listener holder, strategy} */
    static final Map<ConnectionsClient, Object[]> advertisers = new LinkedHashMap<>(), discoverers = new LinkedHashMap<>();
    /** "own id>peer id" -> this side of a link */
    static final Map<String, Side> links = new HashMap<>();

    static final class Side {
        final ListenerHolder lifecycle;
        PayloadCallback payloads;
        boolean connected;

        Side(ListenerHolder lifecycle) {
            this.lifecycle = lifecycle;
        }

        EndpointCallback callback() {
            return (EndpointCallback) lifecycle.listener;
        }
    }

    /** Forgets every client, advertisement, discovery and link (static state outlives a test). */
    public static void reset() {
        clients.clear();
        advertisers.clear();
        discoverers.clear();
        links.clear();
        ListenerRegistry.registries.clear();
    }

    static String join(ConnectionsClient client) {
        String id;
        do id = String.format("%04X", random.nextInt(0x10000)); while (clients.containsKey(id));
        clients.put(id, client);
        return id;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, LATENCY_MS);
    }

    /** Tells discoverer whether advertiser is found (or lost) when both use strategy. */
    static void seen(ConnectionsClient discoverer, Object[] discovery, ConnectionsClient advertiser, Strategy strategy, boolean found) {
        // Matches on strategy alone; Nearby Connections also needs the same service id, so a
        // discoverer there finds only advertisers of its own service.
        if (discoverer == advertiser || !Objects.equals(discovery[1], strategy)) return;
        DiscoveryCallback callback = (DiscoveryCallback) ((ListenerHolder) discovery[0]).listener;
        post(found ? () -> callback.addHost(advertiser.id, new v_2(advertiser.name)) : () -> callback.removeHost(advertiser.id));
    }

    public static void advertise(ConnectionsClient client, ListenerHolder lifecycle, Strategy strategy) {
        if (advertisers.containsKey(client)) throw new IllegalStateException("STATUS_ALREADY_ADVERTISING");
        advertisers.put(client, new Object[]{lifecycle, strategy});
        discoverers.forEach((d, discovery) -> seen(d, discovery, client, strategy, true));
    }

    public static boolean stopAdvertising(ConnectionsClient client) {
        Object[] ad = advertisers.remove(client);
        if (ad != null) discoverers.forEach((d, discovery) -> seen(d, discovery, client, (Strategy) ad[1], false));
        return ad != null;
    }

    public static void discover(ConnectionsClient client, ListenerHolder listener, Strategy strategy) {
        if (discoverers.containsKey(client)) throw new IllegalStateException("STATUS_ALREADY_DISCOVERING");
        Object[] discovery = {listener, strategy};
        discoverers.put(client, discovery);
        advertisers.forEach((a, ad) -> seen(client, discovery, a, (Strategy) ad[1], true));
    }

    public static boolean stopDiscovery(ConnectionsClient client) {
        return discoverers.remove(client) != null;
    }

    /** A pending link; both sides learn of it through onConnectionInitiated. */
    public static void request(ConnectionsClient client, String name, String endpointId, ListenerHolder lifecycle) {
        ConnectionsClient host = clients.get(endpointId);
        Object[] ad = host == null ? null : advertisers.get(host);
        if (ad == null) throw new IllegalStateException("STATUS_ENDPOINT_UNKNOWN");
        Side hostSide = new Side((ListenerHolder) ad[0]), guestSide = new Side(lifecycle);
        links.put(endpointId + ">" + client.id, hostSide);
        links.put(client.id + ">" + endpointId, guestSide);
        initiated(hostSide, client.id, name != null ? name : client.name, true);
        initiated(guestSide, endpointId, host.name, false);
    }

    static void initiated(Side side, String peerId, String peerName, boolean incoming) {
        ConnectionInfo info = new ConnectionInfo(peerName, "", peerName.getBytes(), incoming, false, null, 0);
        post(() -> side.callback().onConnectionInitiated(peerId, info));
    }

    /** Once both sides have accepted, both get a successful onConnectionResult. */
    public static void accept(ConnectionsClient client, String endpointId, PayloadCallback payloads) {
        Side own = links.get(client.id + ">" + endpointId), peer = links.get(endpointId + ">" + client.id);
        if (own == null) throw new IllegalStateException("STATUS_ENDPOINT_UNKNOWN");
        own.payloads = payloads;
        if (peer.payloads == null) return;
        own.connected = peer.connected = true;
        post(() -> own.callback().onConnectionResult(endpointId, new m_2(new Status(0))));
        post(() -> peer.callback().onConnectionResult(client.id, new m_2(new Status(0))));
    }

    public static void send(ConnectionsClient client, String endpointId, Payload payload) {
        Side own = links.get(client.id + ">" + endpointId), peer = links.get(endpointId + ">" + client.id);
        if (own == null || !own.connected) throw new IllegalStateException("STATUS_NOT_CONNECTED_TO_ENDPOINT");
        // Only the peer's onPayloadReceived is called; Nearby Connections also sends
        // onPayloadTransferUpdate to both sides, which never happens here.
        post(() -> peer.payloads.onPayloadReceived(client.id, payload));
    }

    /** Drops the link; only the peer hears of it. */
    public static void disconnect(ConnectionsClient client, String endpointId) {
        links.remove(client.id + ">" + endpointId);
        Side peer = links.remove(endpointId + ">" + client.id);
        if (peer != null) post(() -> peer.callback().onDisconnected(client.id));
    }
}
