// Stand-in for the Remote Config value getter: reads the activated and the default caches.
package p7;

import configdata.ConfigSnapshot;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        activatedConfigsCache = activated;
        defaultConfigsCache = defaults;
    }

    public static ConfigSnapshot getConfigsFromCache(ConfigCacheClient cache) {
        return cache.get();
    }

    /**
     * Personalization listeners hear of activated values read; this app registers none.
     */
    public void callListeners(ConfigSnapshot snapshot, String key) {
    }
}
