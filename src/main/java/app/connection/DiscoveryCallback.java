/*
 * Receives hosts as they are found and lost, keyed by endpoint id.
 */
package app.connection;

public interface DiscoveryCallback {
    void addHost(String endpointId, x6.v_2 info);

    void removeHost(String endpointId);
}
