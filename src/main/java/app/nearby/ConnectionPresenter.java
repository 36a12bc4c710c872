/*
 * Runs the network side of a two-player game: it advertises or discovers nearby peers with the
 * P2P_STAR strategy, sends moves as four-byte payloads and tears everything down in stop. Start
 * calls are registered in a per-client ListenerRegistry under the keys "advertising" and
 * "discovery", and EndpointCallback and stop later release them by those keys. The presenter is
 * the shared state for its helpers: EndpointCallback sets remoteEndpointId, sendColumn and stop
 * read it, and every callback reaches the UI through view. HostPermissionListener calls
 * startAdvertising and PermissionsCheckListener calls startDiscovery once permissions are granted.
 */
package app.nearby;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;
import android.util.Log;

import com.google.android.gms.internal.ads.StopDiscoveryCall;
import com.google.android.gms.internal.ads.StopAdvertisingCall;
import com.google.android.gms.internal.ads.DiscoveryFailureLogger;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;

import java.nio.ByteBuffer;
import java.util.UUID;

import preconditions.Preconditions;

import mvp.BasePresenter;
import mvp.ConnectionView;
import mvp.Navigator;
import mvp.PresenterCallbacks;

import n4.r_2;
import n4.EndpointLifecycleCallback;
import n4.ConnectionsClient;

import app.connection.Strategy;

import tasks.Task;

import x6.v_2;

import y3.DiscoveryStartedListener;
import y3.RegistrationMethodsBuilder;
import y3.TaskApiCallBuilder;

public final class ConnectionPresenter
    extends BasePresenter
    implements PresenterCallbacks {
    /**
     * The network types isNetworkAvailable checks, in this order; mobile data is not among them.
     */
    public static final int[] NETWORK_TYPES = { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET };
    public final ConnectionsClient client;
    public final ActivityRef activityRef;
    public final Navigator navigator;
    /**
     * The peer's endpoint, set by EndpointCallback once a connection is made; it stays null until
     * then, and stop only sends a disconnect when it is set.
     */
    public String remoteEndpointId;

    public ConnectionPresenter(AbsHomeActivity absHomeActivity, ConnectionView connectionView, Navigator navigator) {
        super(absHomeActivity, connectionView);
        // Rejects a null activity before a client is built from it.
        if (absHomeActivity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        ConnectionsClient connectionsClient = new ConnectionsClient(absHomeActivity);
        n4.ListenerRegistry listenerRegistry;
        // One registry per client key, created on first use
        synchronized (n4.ListenerRegistry.class) {
            n4.ClientKey key = new n4.ClientKey(connectionsClient);
            ArrayMap registries = n4.ListenerRegistry.registries;
            if (!registries.containsKey(key)) {
                registries.put(key, new n4.ListenerRegistry());
            }
            // The lookup cannot miss, because the entry was ensured just above while the same
            // class lock was held.
            listenerRegistry = (n4.ListenerRegistry) registries.getOrDefault(key, null);
        }
        // Every start and stop call goes through client.listenerRegistry, so the registry must be
        // attached before any of them.
        connectionsClient.listenerRegistry = listenerRegistry;
        this.client = connectionsClient;
        this.activityRef = new ActivityRef(this);
        this.navigator = navigator;
    }

    /**
     * Builds the advertising options and normalises their medium, duration and connection flags.
     * It then registers a start call whose stop counterpart is kept under "advertising", so that
     * stop or a successful connection can release it.
     */
    public final void startAdvertising() {
        app.connection.AdvertisingOptions advertisingOptions = new app.connection.AdvertisingOptions();
        advertisingOptions.strategy = Strategy.P2P_STAR;
        int[] mediums = advertisingOptions.bluetoothMediums;
        // A non-empty medium list first switches every medium flag off, so only the listed mediums
        // end up enabled, while a null or empty list keeps the defaults; for example {2, 5} leaves
        // only Bluetooth and Wi-Fi LAN on.
        if (mediums != null && mediums.length > 0) {
            advertisingOptions.enableBle = false;
            advertisingOptions.enableBluetooth = false;
            advertisingOptions.enableNfc = false;
            advertisingOptions.enableWifiAware = false;
            advertisingOptions.enableWifiLan = false;
            advertisingOptions.enableWebRtcListening = false;
            for (int i = 0; i < mediums.length; ++i) {
                int medium = mediums[i];
                switch (medium) {
                    case 2: {
                        advertisingOptions.enableBluetooth = true;
                        break;
                    }
                    case 9: {
                        advertisingOptions.enableWebRtcListening = true;
                        break;
                    }
                    // Medium 11 is accepted without a log entry and enables nothing.
                    case 11: {
                        break;
                    }
                    case 4: {
                        advertisingOptions.enableBle = true;
                        break;
                    }
                    case 5: {
                        advertisingOptions.enableWifiLan = true;
                        break;
                    }
                    case 6: {
                        advertisingOptions.enableWifiAware = true;
                        break;
                    }
                    case 7: {
                        advertisingOptions.enableNfc = true;
                        break;
                    }
                    // Unknown mediums are logged and skipped rather than rejected, so the other
                    // listed mediums still apply.
                    default: {
                        Log.d("NearbyConnections", "Illegal advertising medium " + medium);
                    }
                }
            }
        }
        // This list decides only allowBackgroundAdvertising: true if it contains 9, false otherwise.
        int[] extraMediums = advertisingOptions.wifiMediums;
        if (extraMediums != null && extraMediums.length > 0) {
            advertisingOptions.allowBackgroundAdvertising = false;
            for (int i = 0; i < extraMediums.length; ++i) {
                if (extraMediums[i] == 9) {
                    advertisingOptions.allowBackgroundAdvertising = true;
                    break;
                }
            }
        }
        // advertisingDurationSeconds and lowPower are kept consistent. A duration of 0 is derived
        // from lowPower (1 if set, else 3). Any other duration sets lowPower unless it is 3.
        int powerLevel = advertisingOptions.advertisingDurationSeconds;
        // For example, a duration of 0 with lowPower false becomes 3, and a duration of 5 sets
        // lowPower to true.
        if (powerLevel == 0) {
            advertisingOptions.advertisingDurationSeconds = advertisingOptions.lowPower ? 1 : 3;
        } else {
            advertisingOptions.lowPower = powerLevel != 3;
        }
        // connectionType and disruptiveUpgrade are kept consistent the same way. Type 0 becomes 2
        // unless disruptiveUpgrade is set. Type 1 sets it true, and any other type sets it false.
        int connectionType = advertisingOptions.connectionType;
        // For example, type 0 with disruptiveUpgrade false becomes 2, and type 2 sets
        // disruptiveUpgrade to false.
        if (connectionType == 0) {
            if (!advertisingOptions.disruptiveUpgrade) {
                advertisingOptions.connectionType = 2;
            }
        } else {
            advertisingOptions.disruptiveUpgrade = connectionType == 1;
        }
        // Type 0 makes this the advertiser's callback, which starts the game only after
        // onConnectionResult reports success.
        EndpointCallback callback = new EndpointCallback(this, 0);
        ConnectionsClient connectionsClient = this.client;
        // The holder returned here is passed into the start call below, so connection events for
        // this advertisement reach the EndpointCallback.
        y3.ListenerHolder callbackHolder = connectionsClient.registerListener(new EndpointLifecycleCallback(connectionsClient, callback), app.connection.EndpointCallback.class.getName());
        // Registered under "advertising", the key that EndpointCallback.onConnectionResult releases after a
        // successful connection.
        y3.ListenerHolder advertisingHolder = connectionsClient.listenerRegistry.createListenerHolder(connectionsClient, new Object(), "advertising");
        n4.ListenerRegistry listenerRegistry = connectionsClient.listenerRegistry;
        RegistrationMethodsBuilder builder = new RegistrationMethodsBuilder();
        builder.holder = advertisingHolder;
        builder.register = new o.StartAdvertisingCall(connectionsClient, callbackHolder, advertisingOptions);
        builder.unregister = StopAdvertisingCall.INSTANCE;
        builder.methodKey = 1266;
        // No listeners are attached to the returned task, so progress and errors reach the view
        // only through EndpointCallback.
        listenerRegistry.register(connectionsClient, builder.build());
    }

    /**
     * Registers discovery under the "discovery" key with HostListUpdater as the discovery
     * callback. It then reports the outcome of the registration task to the view on the main
     * thread.
     */
    public final void startDiscovery() {
        app.connection.DiscoveryOptions discoveryOptions = new app.connection.DiscoveryOptions();
        discoveryOptions.strategy = Strategy.P2P_STAR;
        // Same clearing rule as for advertising, but without the WebRTC flag or a second list.
        int[] mediums = discoveryOptions.allowedMediums;
        if (mediums != null && mediums.length > 0) {
            discoveryOptions.enableBle = false;
            discoveryOptions.enableBluetooth = false;
            discoveryOptions.enableNfc = false;
            discoveryOptions.enableWifiAware = false;
            discoveryOptions.enableWifiLan = false;
            for (int i = 0; i < mediums.length; ++i) {
                int medium = mediums[i];
                switch (medium) {
                    case 2: {
                        discoveryOptions.enableBluetooth = true;
                        break;
                    }
                    case 11: {
                        break;
                    }
                    case 4: {
                        discoveryOptions.enableBle = true;
                        break;
                    }
                    case 5: {
                        discoveryOptions.enableWifiLan = true;
                        break;
                    }
                    case 6: {
                        discoveryOptions.enableWifiAware = true;
                        break;
                    }
                    case 7: {
                        discoveryOptions.enableNfc = true;
                        break;
                    }
                    default: {
                        Log.d("NearbyConnections", "Illegal discovery medium " + medium);
                    }
                }
            }
        }
        // HostListUpdater's holder, kept under "discovery", is what stop and the discovering
        // EndpointCallback later unregister.
        HostListUpdater hostListUpdater = new HostListUpdater(this);
        ConnectionsClient connectionsClient = this.client;
        y3.ListenerHolder updaterHolder = connectionsClient.listenerRegistry.createListenerHolder(connectionsClient, hostListUpdater, "discovery");
        n4.ListenerRegistry listenerRegistry = connectionsClient.listenerRegistry;
        RegistrationMethodsBuilder builder = new RegistrationMethodsBuilder();
        builder.holder = updaterHolder;
        builder.register = new v_2(connectionsClient, updaterHolder, discoveryOptions);
        builder.unregister = StopDiscoveryCall.INSTANCE;
        builder.methodKey = 1267;
        Task task = listenerRegistry.register(connectionsClient, builder.build());
        // The success and failure listeners run on the main-thread executor.
        DiscoveryStartedListener onRegistered = new DiscoveryStartedListener(connectionsClient, 10, discoveryOptions);
        java.util.concurrent.Executor executor = tasks.TaskThreads.mainThread;
        task.addOnSuccessListener(executor, onRegistered);
        task.addOnFailureListener(executor, DiscoveryFailureLogger.INSTANCE);
        // A separate SearchResultListener is attached for each outcome: success shows the
        // searching message, and failure shows the exception's message.
        task.addOnSuccessListener(executor, new SearchResultListener(this));
        task.addOnFailureListener(executor, new SearchResultListener(this));
    }

    /**
     * Sends a column, or a negative reset code, to the peer as a four-byte big-endian int, which
     * ActivityRef decodes on the other side.
     */
    @Override
    public final void sendColumn(int n) {
        byte[] bytes = ByteBuffer.allocate(4).putInt(n).array();
        Preconditions.checkNotNull(bytes, "Cannot create a Payload from null bytes.");
        // The payload id is the low 64 bits of a random UUID.
        long payloadId = UUID.randomUUID().getLeastSignificantBits();
        // Type 1 is the only type ActivityRef acts on.
        app.connection.Payload payload = new app.connection.Payload(payloadId, 1, bytes, null, null);
        // The target is the endpoint that EndpointCallback recorded.
        String endpointId = this.remoteEndpointId;
        x3.GoogleApi api = this.client;
        TaskApiCallBuilder call = TaskApiCallBuilder.builder();
        call.remoteCall = new content.UriHolder(api, endpointId, payload, 21, 0);
        call.methodKey = 1228;
        api.doApiCall(1, call.build());
    }

    @Override
    public final void stop() {
        ConnectionsClient connectionsClient = this.client;
        // Discovery and advertising are released on every stop, whichever side this was.
        Task stopTask = connectionsClient.listenerRegistry.unregister(connectionsClient, "discovery");
        connectionsClient.listenerRegistry.unregister(connectionsClient, "advertising");
        r_2 onStopped = new r_2(connectionsClient);
        // This follow-up runs on the main thread once the discovery release succeeds; the task
        // from the advertising release is not observed.
        stopTask.addOnSuccessListener(tasks.TaskThreads.mainThread, onStopped);
        String endpointId = this.remoteEndpointId;
        // A disconnect is sent and the endpoint is untracked only when a peer was recorded;
        // remoteEndpointId itself is not cleared.
        if (endpointId != null) {
            r_2 disconnect = new r_2(endpointId);
            TaskApiCallBuilder call = TaskApiCallBuilder.builder();
            call.methodKey = 1229;
            call.remoteCall = new r_2(disconnect);
            connectionsClient.doApiCall(1, call.build());
            connectionsClient.untrackEndpoint(endpointId);
        }
    }

    /**
     * Returns true as soon as Wi-Fi or Ethernet is connected or connecting; with only mobile data
     * it returns false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int network_type : NETWORK_TYPES) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network_type);
            // A null NetworkInfo means the device has no network of that type, so that type is
            // skipped.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }
}
