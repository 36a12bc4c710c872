/*
 * Read-only record of three binders, two strings, a long named address, AdvertisingOptions and a
 * byte array.
 */
package records;

import android.os.IBinder;
import app.connection.AdvertisingOptions;

/** TypedParcelCreator index 19. */
public final class TokenRecord extends Record {
    public final IBinder binder1;
    public final IBinder binder2;
    public final String param3;
    public final String param4;
    public final long address;
    public final AdvertisingOptions advertisingOptions;
    public final IBinder binder7;
    public final byte[] byteArray8;

    /**
     * Positional constructor in field order; the long comes fifth, between param4 and
     * advertisingOptions, and swapping param3 with param4 still compiles.
     */
    public TokenRecord(IBinder binder1, IBinder binder2, String param3, String param4, long address, AdvertisingOptions advertisingOptions, IBinder binder7, byte[] byteArray8) {
        this.binder1 = binder1;
        this.binder2 = binder2;
        this.param3 = param3;
        this.param4 = param4;
        this.address = address;
        this.advertisingOptions = advertisingOptions;
        this.binder7 = binder7;
        this.byteArray8 = byteArray8;
    }
}
