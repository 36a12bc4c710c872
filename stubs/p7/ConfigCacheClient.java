// Stand-in for the Remote Config container cache: holds one config in memory.
package p7;

import configdata.ConfigSnapshot;

import tasks.Task;

import taskutil.CompletedTasks;

public final class ConfigCacheClient {
    ConfigSnapshot snapshot;

    public synchronized Task put(ConfigSnapshot snapshot) {
        // Memory only; the Remote Config cache also writes the config to a file.
        this.snapshot = snapshot;
        return CompletedTasks.of(snapshot);
    }

    public synchronized ConfigSnapshot get() {
        return snapshot;
    }
}
