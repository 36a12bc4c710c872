/*
 * Single-int record built for TypedParcelCreator index 25. The parcel test fills its value from
 * field 1 of a nested object.
 */
package records;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 25. */
public final class ValueRecord extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);
    public final int value;

    public ValueRecord(int value) {
        this.value = value;
    }
}
