// Stand-in for FirebaseApp: the named app instances and the components each one holds (remote config).
package n5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import o7.j_2;

public final class g_2 {
    public static final Object instancesLock = new Object();
    public static final Map<String, g_2> instances = new HashMap<>();
    final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Creates the default app anew on every call, with fresh components.
     */
    public static g_2 initializeApp(Context context) {
        g_2 app = new g_2();
        app.components.put(j_2.class, new j_2(context.getApplicationContext()));
        synchronized (instancesLock) {
            instances.put("[DEFAULT]", app);
        }
        return app;
    }

    public static g_2 c() {
        synchronized (instancesLock) {
            g_2 app = instances.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}
