// Stand-in for Play Services AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel).
package a4;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    public final int describeContents() {
        return 0;
    }
}
