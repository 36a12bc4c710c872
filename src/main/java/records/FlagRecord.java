/*
 * Read-only pair of boolean flags, with a static CREATOR so creator-based readers such as
 * ParcelReader.readParcelable can build it.
 */
package records;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 29 (also any index without a case). */
public final class FlagRecord extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);
    public final boolean flag1;
    public final boolean flag2;

    public FlagRecord(boolean flag1, boolean flag2) {
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
