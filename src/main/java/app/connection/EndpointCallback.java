/*
 * Defines callbacks for endpoint events: subclasses must handle connection initiation, connection
 * results and disconnection, while onEndpointFound does nothing by default.
 */
package app.connection;

public abstract class EndpointCallback {
  public abstract void onConnectionInitiated(
      String endpointId, ConnectionInfo connectionInfo);

  public abstract void onConnectionResult(
      String endpointId, app.bridge.m_2 resolution);

  public void onEndpointFound(String endpointId,
                              x6.v_2 discoveredEndpointInfo) {
    return;
  }

  public abstract void onDisconnected(String endpointId);
}
