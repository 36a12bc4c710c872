// Stand-in for the Mobile Ads flag set: g9 turns on background initialization (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adslog.AdsLog;

public final class te {
    public static final Object g9 = new sf(false);

    /**
     * Flag values come from a server; there is none, so the built-in values stay.
     */
    public static void a(Context context) {
        AdsLog.info("Ads flags: built-in values for " + context.getPackageName());
    }
}
