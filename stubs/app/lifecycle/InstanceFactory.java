// Stand-in for the Firebase ComponentFactory.
package app.lifecycle;

import app.bridge.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
