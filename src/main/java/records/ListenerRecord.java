/*
 * Read-only record of three IBinder handles, a string, a long and DiscoveryOptions.
 */
package records;

import android.os.IBinder;
import app.connection.DiscoveryOptions;

/** TypedParcelCreator index 20. */
public final class ListenerRecord extends Record {
    public final IBinder binder1;
    public final IBinder binder2;
    public final String param3;
    public final long longValue;
    public final DiscoveryOptions discoveryOptions;
    public final IBinder binder6;

    /**
     * Each field is set once here; since Record.writeToParcel throws, this record is only ever
     * produced by reading.
     */
    public ListenerRecord(IBinder binder1, IBinder binder2, String param3, long longValue, DiscoveryOptions discoveryOptions, IBinder binder6) {
        this.binder1 = binder1;
        this.binder2 = binder2;
        this.param3 = param3;
        this.longValue = longValue;
        this.discoveryOptions = discoveryOptions;
        this.binder6 = binder6;
    }
}
