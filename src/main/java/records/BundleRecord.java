/*
 * Read-only record combining nested IntRecord, StringRecord, FlagRecord and ValueRecord parts with
 * a byte key, a flag and three raw ArrayLists.
 */
package records;

import android.os.Parcelable;
import java.util.ArrayList;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 24. */
public final class BundleRecord extends Record {
    /**
     * The static CREATOR lets creator-based readers such as ParcelReader.readParcelable and
     * readTypedList build this type.
     */
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);
    public final IntRecord intRecord;
    public final StringRecord stringRecord;
    public final byte[] key;
    public final boolean selfCompletable;
    /**
     * Raw ArrayLists carry no element type, so users must cast each element.
     */
    public final ArrayList items;
    public final ArrayList entries;
    public final ArrayList markers;
    public final FlagRecord flagRecord;
    public final ValueRecord valueRecord;

    public BundleRecord(IntRecord intRecord, StringRecord stringRecord, byte[] key, boolean selfCompletable, ArrayList items, ArrayList entries, ArrayList markers, FlagRecord flagRecord, ValueRecord valueRecord) {
        this.intRecord = intRecord;
        this.stringRecord = stringRecord;
        this.key = key;
        this.selfCompletable = selfCompletable;
        this.items = items;
        this.entries = entries;
        this.markers = markers;
        this.flagRecord = flagRecord;
        this.valueRecord = valueRecord;
    }
}
