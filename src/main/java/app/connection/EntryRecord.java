/*
 * Adds only a CREATOR to records.Record; the number handed to the shared creator selects this
 * type.
 */
package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.NearbyParcelCreator kind 23. */
public final class EntryRecord extends records.Record {
    public static final Parcelable.Creator<EntryRecord> CREATOR = new q4.NearbyParcelCreator(23);
}
