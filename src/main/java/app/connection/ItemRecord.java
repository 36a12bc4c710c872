/*
 * Adds only a CREATOR to records.Record; the shared creator's number identifies this type.
 */
package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.NearbyParcelCreator kind 22. */
public final class ItemRecord extends records.Record {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new q4.NearbyParcelCreator(22);
}
