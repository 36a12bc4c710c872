// Stand-in for the Nearby failure listener that logs a failed startDiscovery.
package com.google.android.gms.internal.ads;

import android.util.Log;

import tasks.OnFailureListener;

public final class DiscoveryFailureLogger {
    public static final OnFailureListener INSTANCE = e -> Log.w("NearbyConnections", "Discovery failed", e);
}
