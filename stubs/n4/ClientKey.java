// Stand-in for the Nearby listener-registry key: equal only for the same client.
package n4;

public final class ClientKey {
    public final ConnectionsClient client;

    public ClientKey(ConnectionsClient client) {
        this.client = client;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientKey && ((ClientKey) o).client == client;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(client);
    }
}
