/*
 * Read-only record of three callback binders, an app id string, a discovery id byte array, an int
 * of session flags, a TransferRecord and an ExtraRecord.
 */
package records;

import android.os.IBinder;
import app.connection.ExtraRecord;

/** TypedParcelCreator index 1. */
public final class SessionRecord extends Record {
    public final IBinder connectedCallback;
    public final IBinder lostCallback;
    public final String appId;
    public final byte[] discoveryId;
    public final IBinder scanListener;
    public final int sessionFlags;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    /**
     * Assigns each argument to its field in order; binders and the array are kept as references,
     * not copies.
     */
    public SessionRecord(IBinder connectedCallback, IBinder lostCallback, String appId, byte[] discoveryId, IBinder scanListener, int sessionFlags, TransferRecord transfer, ExtraRecord extra) {
        this.connectedCallback = connectedCallback;
        this.lostCallback = lostCallback;
        this.appId = appId;
        this.discoveryId = discoveryId;
        this.scanListener = scanListener;
        this.sessionFlags = sessionFlags;
        this.transfer = transfer;
        this.extra = extra;
    }
}
