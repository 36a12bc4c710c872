// Stand-in for the Firebase ComponentContainer: looks up a dependency by type.
package app.bridge;

public interface DependencyContainer {
    Object get(Class type);
}
