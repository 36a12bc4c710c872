// Stand-in for Play Services RegistrationMethods.Builder: the register and unregister calls for the holder.
package y3;

public final class RegistrationMethodsBuilder {
    public RemoteCall register;
    public RemoteCall unregister;
    public ListenerHolder holder;
    public int methodKey;

    public RegistrationMethodsBuilder build() {
        // Nothing is checked, whereas Play Services' build requires register, unregister and
        // holder to be set.
        return this;
    }
}
