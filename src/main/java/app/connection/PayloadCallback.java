/*
 * Base class for handlers of data payloads that arrive from a connected endpoint.
 */
package app.connection;

public abstract class PayloadCallback {
    public abstract void onPayloadReceived(String endpointId, Payload payload);
}
