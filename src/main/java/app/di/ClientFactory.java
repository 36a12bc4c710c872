/*
 * Serves one of two AppDependencies fields through javax.inject.Provider, chosen by the id fixed
 * at construction: 0 yields the installations API and any other id yields the perfSession
 * provider. Each get call rereads the field from the container and passes it through
 * checkNotNullFromProvides before returning it.
 */
package app.di;

import t6.FirebaseInstallationsApi;

import v7.ObjectChecks;

public final class ClientFactory implements javax.inject.Provider {

  public final int id;
  public final AppDependencies container;

  public ClientFactory(AppDependencies container, int id) {
    this.id = id;
    this.container = container;
  }

  @Override
  public final Object get() {
    AppDependencies appDependencies = this.container;
    switch (this.id) {
      case 0:
        {
          FirebaseInstallationsApi installations = appDependencies.installations;
          ObjectChecks.checkNotNullFromProvides(installations);
          return installations;
        }
      // Every id other than 0, including negative ones, lands here.
      default:
        {
          s6.Provider perfSession = appDependencies.perfSession;
          ObjectChecks.checkNotNullFromProvides(perfSession);
          return perfSession;
        }
    }
  }
}
