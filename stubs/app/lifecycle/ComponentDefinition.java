// Stand-in for a Firebase Component: the factory that builds it.
package app.lifecycle;

public final class ComponentDefinition {
    public final InstanceFactory factory;

    public ComponentDefinition(InstanceFactory factory) {
        this.factory = factory;
    }
}
