/*
 * Read-only wrapper around one string; its CREATOR makes it readable by creator-based ParcelReader
 * methods such as readParcelable.
 */
package records;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 23. */
public final class StringRecord extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);
    public final String stringValue;

    public StringRecord(String stringValue) {
        this.stringValue = stringValue;
    }
}
