// Stand-in for the Nearby listener-registry key: equal only for the same client.
package n4;

public final class c_2 {
    public final u_2 client;

    public c_2(u_2 client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).client == client;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(client);
    }
}
