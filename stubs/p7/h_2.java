// Stand-in for the Remote Config value getter: reads the activated and the default caches.
package p7;

import configdata.ConfigSnapshot;

public final class h_2 {
    public final c_2 c;
    public final c_2 d;

    public h_2(c_2 activated, c_2 defaults) {
        c = activated;
        d = defaults;
    }

    public static ConfigSnapshot c(c_2 cache) {
        return cache.get();
    }

    /**
     * Personalization listeners hear of activated values read; this app registers none.
     */
    public void b(ConfigSnapshot snapshot, String key) {
    }
}
