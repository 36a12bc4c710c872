package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c6.b1_2;

/** Field-less element of AdvertisingOptions.uwbSenderInfo; read by q4.g_2 kind 25. */
public final class UwbSenderInfo extends a4.a_2 {
    public static final Parcelable.Creator<UwbSenderInfo> CREATOR = new q4.g_2(25);

    public boolean equals(Object obj) {
        return obj instanceof UwbSenderInfo;
    }

    public int hashCode() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        b1_2.R(b1_2.y(20293, dest), dest);
    }
}
