// Stand-in for FirebaseRemoteConfig: defaults, fetched and activated configs kept in memory.
package remoteconfig;

import android.content.Context;

import configdata.ConfigSnapshot;

import p7.c_2;
import p7.h_2;

import tasks.Task;

import taskutil.CompletedTasks;

public final class RemoteConfigClient {
    public final Context context;
    public final c_2 defaultsCache = new c_2();
    public final c_2 fetchedCache = new c_2();
    public final c_2 activatedCache = new c_2();
    public final FetchHandler fetchHandler = new FetchHandler();
    public final h_2 h = new h_2(activatedCache, defaultsCache);

    public RemoteConfigClient(Context context) {
        this.context = context;
    }

    /**
     * Makes the fetched config the active one; the result says whether anything changed.
     */
    public Task activate() {
        ConfigSnapshot fetched = fetchedCache.get();
        if (fetched == null || fetched == activatedCache.get()) {
            return CompletedTasks.of(Boolean.FALSE);
        }
        activatedCache.put(fetched);
        return CompletedTasks.of(Boolean.TRUE);
    }
}
