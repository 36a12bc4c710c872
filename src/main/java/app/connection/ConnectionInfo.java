/*
 * Keeps only the incoming flag from its constructor; every other argument is accepted and then
 * discarded.
 */
package app.connection;

public final class ConnectionInfo {
  public boolean incoming;

  public ConnectionInfo(
      String remoteEndpointId,
      String remoteEndpointInfo,
      byte[] remoteEndpointInfoBytes,
      boolean incoming,
      boolean notificationFlows,
      byte[] receivedPin,
      int pcpLocal) {
    this.incoming = incoming;
  }
}
