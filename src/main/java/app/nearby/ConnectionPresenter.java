package app.nearby;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.yk;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;

import java.nio.ByteBuffer;
import java.util.UUID;

import preconditions.Preconditions;

import mvp.BasePresenter;
import mvp.ConnectionView;
import mvp.Navigator;
import mvp.PresenterCallbacks;

import n4.r_2;
import n4.s_2;
import n4.u_2;

import android.util.ArrayMap;

import app.connection.Strategy;

import tasks.Task;

import x6.v_2;

import y3.e0_2;
import y3.k_2;
import y3.m_2;

/**
 * Nearby connection presenter. It advertises as host, discovers as guest, sends moves as 4-byte
 * payloads, and on stop releases discovery and the peer link.
 */
public final class ConnectionPresenter
    extends BasePresenter
    implements PresenterCallbacks {
    /**
     * isNetworkAvailable checks these types in order; the first one connected or connecting wins.
     */
    public static final int[] NETWORK_TYPES = { 1, 9 };
    public final u_2 client;
    public final ActivityRef activityRef;
    public final Navigator navigator;
    /**
     * Set by EndpointCallback once a peer is known. It is null before then, and stop skips the
     * disconnect while it is null.
     */
    public String remoteEndpointId;

    public ConnectionPresenter(AbsHomeActivity absHomeActivity, ConnectionView connectionView, Navigator navigator) {
        super(absHomeActivity, connectionView);
        if (absHomeActivity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        u_2 connectionsClient = new u_2(absHomeActivity);
        n4.d_2 listenerRegistry;
        // One registry per client key, created on first use
        synchronized (n4.d_2.class) {
            n4.c_2 key = new n4.c_2(connectionsClient);
            ArrayMap registries = n4.d_2.d;
            // Lookup and insert happen under the class lock, so concurrent presenters cannot
            // create two registries for one key.
            if (!registries.containsKey(key)) {
                registries.put(key, new n4.d_2());
            }
            listenerRegistry = (n4.d_2) registries.getOrDefault(key, null);
        }
        // Every start and stop call goes through client.j, so the registry must be attached before
        // any of them.
        connectionsClient.j = listenerRegistry;
        this.client = connectionsClient;
        this.activityRef = new ActivityRef(this);
        this.navigator = navigator;
    }

    public final void startAdvertising() {
        app.connection.AdvertisingOptions advertisingOptions = new app.connection.AdvertisingOptions();
        advertisingOptions.strategy = Strategy.P2P_STAR;
        // When mediums are listed, every flag is cleared and only the listed ones are set again.
        // Value 11 is accepted without a flag, and unknown values are logged and skipped.
        int[] mediums = advertisingOptions.bluetoothMediums;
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
        if (powerLevel == 0) {
            advertisingOptions.advertisingDurationSeconds = advertisingOptions.lowPower ? 1 : 3;
        } else {
            advertisingOptions.lowPower = powerLevel != 3;
        }
        // connectionType and disruptiveUpgrade are kept consistent the same way. Type 0 becomes 2
        // unless disruptiveUpgrade is set. Type 1 sets it true, and any other type sets it false.
        int connectionType = advertisingOptions.connectionType;
        if (connectionType == 0) {
            if (!advertisingOptions.disruptiveUpgrade) {
                advertisingOptions.connectionType = 2;
            }
        } else {
            advertisingOptions.disruptiveUpgrade = connectionType == 1;
        }
        EndpointCallback callback = new EndpointCallback(this, 0);
        u_2 connectionsClient = this.client;
        y3.i_2 callbackHolder = connectionsClient.e(new s_2(connectionsClient, callback), app.connection.EndpointCallback.class.getName());
        // Registered under "advertising", the key that EndpointCallback.onConnectionResult releases after a
        // successful connection.
        y3.i_2 advertisingHolder = connectionsClient.j.a(connectionsClient, new Object(), "advertising");
        n4.d_2 listenerRegistry = connectionsClient.j;
        k_2 builder = new k_2();
        builder.c = advertisingHolder;
        builder.a = new o.c_2(connectionsClient, callbackHolder, advertisingOptions);
        builder.b = jk.A;
        builder.d = 1266;
        listenerRegistry.b(connectionsClient, builder.a());
    }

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
        HostListUpdater hostListUpdater = new HostListUpdater(this);
        u_2 connectionsClient = this.client;
        // Registered under "discovery", the key that stop and the guest-side EndpointCallback
        // release.
        y3.i_2 updaterHolder = connectionsClient.j.a(connectionsClient, hostListUpdater, "discovery");
        n4.d_2 listenerRegistry = connectionsClient.j;
        k_2 builder = new k_2();
        builder.c = updaterHolder;
        builder.a = new v_2(connectionsClient, updaterHolder, discoveryOptions);
        builder.b = g20.z;
        builder.d = 1267;
        Task task = listenerRegistry.b(connectionsClient, builder.a());
        e0_2 onRegistered = new e0_2(connectionsClient, 10, discoveryOptions);
        java.util.concurrent.Executor executor = tasks.TaskThreads.mainThread;
        task.addOnSuccessListener(executor, onRegistered);
        task.addOnFailureListener(executor, yk.P);
        // Besides the pair above, SearchResultListener reports progress or the failure message to
        // the view.
        task.addOnSuccessListener(executor, new SearchResultListener(this));
        task.addOnFailureListener(executor, new SearchResultListener(this));
    }

    @Override
    public final void sendColumn(int n) {
        // The column is written big-endian in 4 bytes, so column 3 becomes 00 00 00 03.
        byte[] bytes = ByteBuffer.allocate(4).putInt(n).array();
        Preconditions.checkNotNull(bytes, "Cannot create a Payload from null bytes.");
        // The payload id is the low 64 bits of a random UUID; uniqueness is likely, not
        // guaranteed.
        long payloadId = UUID.randomUUID().getLeastSignificantBits();
        app.connection.Payload payload = new app.connection.Payload(payloadId, 1, bytes, null, null);
        String endpointId = this.remoteEndpointId;
        x3.f_2 api = this.client;
        m_2 call = m_2.b();
        call.d = new content.UriHolder(api, endpointId, payload, 21, 0);
        call.c = 1228;
        api.f(1, call.a());
    }

    @Override
    public final void stop() {
        u_2 connectionsClient = this.client;
        // Discovery and advertising are released on every stop, whichever side this was.
        Task stopTask = connectionsClient.j.c(connectionsClient, "discovery");
        connectionsClient.j.c(connectionsClient, "advertising");
        r_2 onStopped = new r_2(connectionsClient);
        stopTask.addOnSuccessListener(tasks.TaskThreads.mainThread, onStopped);
        String endpointId = this.remoteEndpointId;
        // The disconnect runs only when a peer endpoint was recorded.
        if (endpointId != null) {
            r_2 disconnect = new r_2(endpointId);
            m_2 call = m_2.b();
            call.c = 1229;
            call.d = new r_2(disconnect);
            connectionsClient.f(1, call.a());
            connectionsClient.i(endpointId);
        }
    }

    public final boolean isNetworkAvailable() {
        // This returns false only after every listed type is absent or not connecting.
        // getNetworkInfo can return null for types the device lacks.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        for (int network_type : NETWORK_TYPES) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network_type);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }
}
