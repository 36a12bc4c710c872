// Stand-in for the Mobile Ads executors used for background initialization.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor POOL = Executors.newCachedThreadPool();
    public static final Executor SINGLE_THREAD = Executors.newSingleThreadExecutor();
}
