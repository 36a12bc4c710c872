/*
 * Read-only record of fifteen values: two longs, four ints, four strings, three byte arrays, a raw
 * packets list and a nested BundleRecord. Its CREATOR lets ParcelReader's creator-based readers
 * build it, and many other records hold one as their transfer field.
 */
package records;

import android.os.Parcelable;
import java.util.ArrayList;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 27. */
public final class TransferRecord extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);
    public final long longField1;
    public final String description1;
    public final int intField3;
    public final String interface1;
    public final long longField5;
    public final String description2;
    public final byte[] byteArray7;
    public final byte[] byteArray8;
    /**
     * A raw ArrayList, so its elements come back untyped and users must cast them.
     */
    public final ArrayList packets;
    public final int intField10;
    public final byte[] byteArray11;
    public final BundleRecord bundleRecord;
    public final int intField13;
    public final int intField14;
    public final String interface2;

    /**
     * Fifteen positional parameters in field order; several share a type, such as the two longs
     * and the four ints, so arguments in the wrong order still compile.
     */
    public TransferRecord(long longField1, String description1, int intField3, String interface1, long longField5, String description2, byte[] byteArray7, byte[] byteArray8, ArrayList packets, int intField10, byte[] byteArray11, BundleRecord bundleRecord, int intField13, int intField14, String interface2) {
        this.longField1 = longField1;
        this.description1 = description1;
        this.intField3 = intField3;
        this.interface1 = interface1;
        this.longField5 = longField5;
        this.description2 = description2;
        this.byteArray7 = byteArray7;
        this.byteArray8 = byteArray8;
        this.packets = packets;
        this.intField10 = intField10;
        this.byteArray11 = byteArray11;
        this.bundleRecord = bundleRecord;
        this.intField13 = intField13;
        this.intField14 = intField14;
        this.interface2 = interface2;
    }
}
