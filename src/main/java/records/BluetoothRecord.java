/*
 * Read-only record of three uuid strings, a BluetoothDevice, a byte payload, an int and an
 * ExtraRecord; like every Record subclass it cannot be written.
 */
package records;

import android.bluetooth.BluetoothDevice;
import app.connection.ExtraRecord;

/** TypedParcelCreator index 9. */
public final class BluetoothRecord extends Record {
    public final String uuid1;
    public final String uuid2;
    public final String uuid3;
    public final BluetoothDevice device;
    /**
     * Stored as given, so the array is shared with whoever passed it in.
     */
    public final byte[] payload;
    public final int intValue;
    public final ExtraRecord extra;

    public BluetoothRecord(String uuid1, String uuid2, String uuid3, BluetoothDevice device, byte[] payload, int intValue, ExtraRecord extra) {
        this.uuid1 = uuid1;
        this.uuid2 = uuid2;
        this.uuid3 = uuid3;
        this.device = device;
        this.payload = payload;
        this.intValue = intValue;
        this.extra = extra;
    }
}
