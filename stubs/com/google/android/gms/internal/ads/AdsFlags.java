// Stand-in for the Mobile Ads flag set: BACKGROUND_INITIALIZATION turns on background initialization (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adslog.AdsLog;

public final class AdsFlags {
    public static final Object BACKGROUND_INITIALIZATION = new AdsFlag(false);

    /**
     * Flag values come from a server; there is none, so the built-in values stay.
     */
    public static void initialize(Context context) {
        AdsLog.info("Ads flags: built-in values for " + context.getPackageName());
    }
}
