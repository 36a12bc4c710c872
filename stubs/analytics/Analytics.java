// Stand-in for the measurement service's analytics state: holds its logger once created.
package analytics;

public final class Analytics {
    public Logger logger;

    public Analytics(Logger logger) {
        this.logger = logger;
    }

    public void prepare() {
        checkInitialized(logger);
    }

    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
