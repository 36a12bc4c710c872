// Stand-in for FirebaseRemoteConfig: defaults, fetched and activated configs kept in memory.
package remoteconfig;

import android.content.Context;

import configdata.ConfigSnapshot;

import p7.ConfigCacheClient;
import p7.ConfigGetParameterHandler;

import tasks.Task;

import taskutil.CompletedTasks;

public final class RemoteConfigClient {
    public final Context context;
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigCacheClient fetchedCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public final FetchHandler fetchHandler = new FetchHandler();
    public final ConfigGetParameterHandler parameterHandler = new ConfigGetParameterHandler(activatedCache, defaultsCache);

    public RemoteConfigClient(Context context) {
        this.context = context;
    }

    /**
     * Makes the fetched config the active one; the result says whether anything changed.
     */
    public Task activate() {
        ConfigSnapshot fetched = fetchedCache.get();
        // Identity stands in for Firebase's check that the fetched config is newer than the active
        // one.
        if (fetched == null || fetched == activatedCache.get()) {
            return CompletedTasks.of(Boolean.FALSE);
        }
        activatedCache.put(fetched);
        return CompletedTasks.of(Boolean.TRUE);
    }
}
