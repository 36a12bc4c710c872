// Stand-in for a Mobile Ads boolean flag; a and b gate the two background-initialization executors.
package com.google.android.gms.internal.ads;

public final class sf {
    public static final sf a = new sf(false);
    public static final sf b = new sf(false);
    final boolean value;

    public sf(boolean value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
