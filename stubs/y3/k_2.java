// Stand-in for Play Services RegistrationMethods.Builder: register (a) and unregister (b) calls for the holder c.
package y3;

public final class k_2 {
    public RemoteCall a;
    public RemoteCall b;
    public i_2 c;
    public int d;

    public k_2 a() {
        return this;
    }
}
