// Stand-in for Firebase Performance's remote config manager singleton.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
