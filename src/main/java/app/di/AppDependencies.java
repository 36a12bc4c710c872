package app.di;

import n5.g_2;

import t6.e_2;

/**
 * Dependency container read by the providers in this package.
 */
public final class AppDependencies {

    public final g_2 firebaseApp;
    public final e_2 installations;
    public final s6.c_2 perfConfig;
    public final s6.c_2 perfSession;

    /**
     * All fields are final and set once here; ServiceFactory and ClientFactory return them exactly
     * as stored.
     */
    public AppDependencies(
            g_2 firebaseApp,
            e_2 installations,
            s6.c_2 perfConfig,
            s6.c_2 perfSession
    ) {

        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.perfConfig = perfConfig;
        this.perfSession = perfSession;
    }
}
