/*
 * Provides either the container's FirebaseApp (id 0) or the SessionManager singleton (any other
 * id) through javax.inject.Provider. The app comes from AppDependencies, while the session manager
 * comes from its static getInstance and not from the container. Both values are null-checked
 * before being returned.
 */
package app.di;

import com.google.firebase.perf.session.SessionManager;

import n5.FirebaseApp;

import v7.ObjectChecks;

public final class ServiceFactory implements javax.inject.Provider {

  public final int id;
  public final AppDependencies container;

  public ServiceFactory(AppDependencies container, int id) {
    this.id = id;
    this.container = container;
  }

  @Override
  public final Object get() {
    AppDependencies appDependencies = this.container;
    switch (this.id) {
      case 0:
        {
          FirebaseApp firebaseApp = appDependencies.firebaseApp;
          ObjectChecks.checkNotNullFromProvides(firebaseApp);
          return firebaseApp;
        }
      default:
        {
          SessionManager instance = SessionManager.getInstance();
          ObjectChecks.checkNotNullFromProvides(instance);
          return instance;
        }
    }
  }
}
