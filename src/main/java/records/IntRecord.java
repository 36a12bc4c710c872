/*
 * Read-only wrapper around one int, with a CREATOR so that ParcelReader's creator-based readers
 * can build it.
 */
package records;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 28. */
public final class IntRecord extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);
    public final int value;

    public IntRecord(int value) {
        this.value = value;
    }
}
