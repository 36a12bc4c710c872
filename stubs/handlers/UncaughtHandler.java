// Stand-in for the Crashlytics settings provider passed with an uncaught exception.
package handlers;

public interface UncaughtHandler {
}
