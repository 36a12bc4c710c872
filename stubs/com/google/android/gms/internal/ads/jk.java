// Stand-in for the Nearby stopAdvertising remote call (A).
package com.google.android.gms.internal.ads;

import n4.NearbyMedium;
import y3.RemoteCall;

public final class jk {
    public static final RemoteCall A = (client, task) -> task.setResult(NearbyMedium.stopAdvertising(client));
}
