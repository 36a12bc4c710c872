/*
 * Parcelable with no state. It writes an object header with an empty body, all its instances are
 * equal, and hashCode returns a constant that is consistent with that equality.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c6.SafeParcelWriter;

/** Field-less element of AdvertisingOptions.uwbSenderInfo; read by q4.NearbyParcelCreator kind 25. */
public final class UwbSenderInfo extends a4.AbstractSafeParcelable {
    public static final Parcelable.Creator<UwbSenderInfo> CREATOR = new q4.NearbyParcelCreator(25);

    public boolean equals(Object obj) {
        return obj instanceof UwbSenderInfo;
    }

    public int hashCode() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(SafeParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
