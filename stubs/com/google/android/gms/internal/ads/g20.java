// Stand-in for the Nearby stopDiscovery remote call (z).
package com.google.android.gms.internal.ads;

import n4.NearbyMedium;
import y3.RemoteCall;

public final class g20 {
    public static final RemoteCall z = (client, task) -> task.setResult(NearbyMedium.stopDiscovery(client));
}
