// Stand-in for the Nearby failure listener (P) that logs a failed startDiscovery.
package com.google.android.gms.internal.ads;

import android.util.Log;

import tasks.OnFailureListener;

public final class yk {
    public static final OnFailureListener P = e -> Log.w("NearbyConnections", "Discovery failed", e);
}
