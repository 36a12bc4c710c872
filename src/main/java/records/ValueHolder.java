/*
 * Single-int record built for TypedParcelCreator index 26. The parcel test reads typed-list
 * entries into it from field 1.
 */
package records;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 26. */
public final class ValueHolder extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
