// Stand-in for the Nearby stopAdvertising remote call.
package com.google.android.gms.internal.ads;

import n4.NearbyMedium;
import y3.RemoteCall;

public final class StopAdvertisingCall {
    public static final RemoteCall INSTANCE = (client, task) -> task.setResult(NearbyMedium.stopAdvertising(client));
}
