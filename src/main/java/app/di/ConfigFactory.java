/*
 * Hands out one of two configuration singletons through javax.inject.Provider, selected by the id
 * fixed at construction. Each get call asks the class for its singleton afresh through getInstance
 * rather than caching it. It then passes the value through checkNotNullFromProvides, so a null
 * instance fails at get time rather than later at the caller.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import v7.ObjectChecks;

public final class ConfigFactory implements javax.inject.Provider {

  public final int id;
  public final AppDependencies container;

  public ConfigFactory(AppDependencies container, int id) {
    this.id = id;
    this.container = container;
  }

  @Override
  public final Object get() {
    // Only id 0 yields b7.ConfigResolver; every other id, not just 1, yields the RemoteConfigManager
    // singleton.
    switch (this.id) {
      case 0:
        {
          b7.ConfigResolver instance = b7.ConfigResolver.getInstance();
          ObjectChecks.checkNotNullFromProvides(instance);
          return instance;
        }
      default:
        {
          RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
          ObjectChecks.checkNotNullFromProvides(instance2);
          return instance2;
        }
    }
  }
}
