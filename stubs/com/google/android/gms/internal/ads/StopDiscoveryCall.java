// Stand-in for the Nearby stopDiscovery remote call.
package com.google.android.gms.internal.ads;

import n4.NearbyMedium;
import y3.RemoteCall;

public final class StopDiscoveryCall {
    public static final RemoteCall INSTANCE = (client, task) -> task.setResult(NearbyMedium.stopDiscovery(client));
}
