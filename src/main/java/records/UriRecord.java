/*
 * Immutable fourteen-field record that the shared TypedParcelCreator builds for index 16. The
 * constructor stores every argument unchanged, so the byte array, descriptors and nested record
 * are shared with whoever passed them in.
 */
package records;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import parcel.TypedParcelCreator;

/** TypedParcelCreator index 16. */
public final class UriRecord extends Record {
    /**
     * Reading through this creator fills only the field ids present in the parcel, in any order.
     * In the parcel test, missing ids keep read defaults: longField6 comes back as -1, and param14
     * and fileData come back as null.
     */
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);
    public final long longField1;
    public final int intField2;
    public final byte[] byteArray3;
    public final ParcelFileDescriptor descriptor4;
    public final String param5;
    public final long longField6;
    public final ParcelFileDescriptor descriptor7;
    public final Uri uri;
    public final long longField9;
    public final boolean flag;
    public final ParcelFileData fileData;
    public final long longField12;
    public final String param13;
    public final String param14;

    public UriRecord(long longField1, int intField2, byte[] byteArray3, ParcelFileDescriptor descriptor4, String param5, long longField6, ParcelFileDescriptor descriptor7, Uri uri, long longField9, boolean flag, ParcelFileData fileData, long longField12, String param13, String param14) {
        this.longField1 = longField1;
        this.intField2 = intField2;
        this.byteArray3 = byteArray3;
        this.descriptor4 = descriptor4;
        this.param5 = param5;
        this.longField6 = longField6;
        this.descriptor7 = descriptor7;
        this.uri = uri;
        this.longField9 = longField9;
        this.flag = flag;
        this.fileData = fileData;
        this.longField12 = longField12;
        this.param13 = param13;
        this.param14 = param14;
    }
}
