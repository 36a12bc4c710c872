// Stand-in for the Google Analytics service: its per-activity listeners (none registered in this app).
package com.google.android.gms.internal.gtm;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class zzbx {
    static zzbx instance;
    public final Set<Object> listeners = new HashSet<>();

    public static synchronized zzbx zzg(Context context) {
        if (instance == null) {
            instance = new zzbx();
        }
        return instance;
    }

    public zzbx zzc() {
        return this;
    }
}
