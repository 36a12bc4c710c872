/*
 * Abstract base that turns writing into an error for every subclass.
 */
package records;

import android.os.Parcel;

/** Base of the records the service side sends; the app only reads them (TypedParcelCreator). */
public abstract class Record extends a4.AbstractSafeParcelable {
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws and names the concrete class, e.g. "IntRecord is only read from a parcel".
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is only read from a parcel");
    }
}
