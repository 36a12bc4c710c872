// Stand-in for a Mobile Ads boolean flag; POOL_INITIALIZATION and SINGLE_THREAD_INITIALIZATION
// gate the two background-initialization executors.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag POOL_INITIALIZATION = new AdsFlag(false);
    public static final AdsFlag SINGLE_THREAD_INITIALIZATION = new AdsFlag(false);
    final boolean value;

    public AdsFlag(boolean value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
