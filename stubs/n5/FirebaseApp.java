// Stand-in for FirebaseApp: the named app instances and the components each one holds (remote config).
package n5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import o7.RemoteConfigComponent;

public final class FirebaseApp {
    public static final Object instancesLock = new Object();
    public static final Map<String, FirebaseApp> instances = new HashMap<>();
    final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Creates the default app anew on every call, with fresh components.
     */
    public static FirebaseApp initializeApp(Context context) {
        // A second call replaces the default app here; FirebaseApp.initializeApp(Context) instead
        // returns the default app that already exists.
        FirebaseApp app = new FirebaseApp();
        app.components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context.getApplicationContext()));
        synchronized (instancesLock) {
            instances.put("[DEFAULT]", app);
        }
        return app;
    }

    public static FirebaseApp getInstance() {
        synchronized (instancesLock) {
            FirebaseApp app = instances.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
