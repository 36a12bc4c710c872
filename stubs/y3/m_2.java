// Stand-in for Play Services TaskApiCall.Builder: the remote call and its method key.
package y3;

public final class m_2 {
    public RemoteCall d;
    public int c;

    public static m_2 b() {
        return new m_2();
    }

    public m_2 a() {
        return this;
    }
}
