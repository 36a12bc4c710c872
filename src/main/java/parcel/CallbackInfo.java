/*
 * Read-only record holding a name, a callback binder and two flags; writeToParcel, inherited from
 * Record, always throws, so it is only read.
 */
package parcel;

import android.os.IBinder;

/** TypedParcelCreator index 0. */
public final class CallbackInfo extends records.Record {
    public final String name;
    public final IBinder callback;
    public final boolean activate;
    public final boolean autoStart;

    public CallbackInfo(String name, IBinder callback, boolean activate, boolean autoStart) {
        this.name = name;
        this.callback = callback;
        this.activate = activate;
        this.autoStart = autoStart;
    }
}
