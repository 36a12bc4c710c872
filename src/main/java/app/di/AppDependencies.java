/*
 * Holds the app's Firebase instance, the installations API and two s6.Provider values for the
 * index-based providers in this package to hand out. Every field is final and set once in the
 * constructor, which does no null checks, so a null argument only surfaces when a provider's get
 * checks that field.
 */
package app.di;

import n5.FirebaseApp;

import t6.FirebaseInstallationsApi;

/**
 * Dependency container read by the providers in this package.
 */
public final class AppDependencies {

    public final FirebaseApp firebaseApp;
    public final FirebaseInstallationsApi installations;
    public final s6.Provider perfConfig;
    public final s6.Provider perfSession;

    public AppDependencies(
            FirebaseApp firebaseApp,
            FirebaseInstallationsApi installations,
            s6.Provider perfConfig,
            s6.Provider perfSession
    ) {

        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.perfConfig = perfConfig;
        this.perfSession = perfSession;
    }
}
