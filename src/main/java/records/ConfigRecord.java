/*
 * Read-only record of fourteen values: four IBinder handles, three strings, three byte arrays,
 * ConnectionOptions, an int, and the TransferRecord and ExtraRecord parts shared with sibling
 * records. Record.writeToParcel always throws, so an instance only comes from reading.
 */
package records;

import android.os.IBinder;
import app.connection.ConnectionOptions;
import app.connection.ExtraRecord;

/** TypedParcelCreator index 17. */
public final class ConfigRecord extends Record {
    /**
     * Binders are kept as received; calls made through them reach whichever process owns each
     * binder.
     */
    public final IBinder binder1;
    public final IBinder binder2;
    public final IBinder binder3;
    public final String param4;
    public final String param5;
    public final byte[] byteArray6;
    public final IBinder binder7;
    public final byte[] byteArray8;
    public final ConnectionOptions connectionOptions;
    public final int intField10;
    public final TransferRecord transfer;
    public final ExtraRecord extra;
    public final byte[] byteArray12;
    public final String param13;

    /**
     * Parameters follow field order from binder1 to param13, and several share a type, so
     * arguments placed in the wrong position still compile.
     */
    public ConfigRecord(IBinder binder1, IBinder binder2, IBinder binder3, String param4, String param5, byte[] byteArray6, IBinder binder7, byte[] byteArray8, ConnectionOptions connectionOptions, int intField10, TransferRecord transfer, ExtraRecord extra, byte[] byteArray12, String param13) {
        this.binder1 = binder1;
        this.binder2 = binder2;
        this.binder3 = binder3;
        this.param4 = param4;
        this.param5 = param5;
        this.byteArray6 = byteArray6;
        this.binder7 = binder7;
        this.byteArray8 = byteArray8;
        this.connectionOptions = connectionOptions;
        this.intField10 = intField10;
        this.transfer = transfer;
        this.extra = extra;
        this.byteArray12 = byteArray12;
        this.param13 = param13;
    }
}
