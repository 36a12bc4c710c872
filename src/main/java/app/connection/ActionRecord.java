/*
 * Adds only a CREATOR to records.Record; the shared creator's number selects this type.
 */
package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.NearbyParcelCreator kind 21. */
public final class ActionRecord extends records.Record {
    public static final Parcelable.Creator<ActionRecord> CREATOR = new q4.NearbyParcelCreator(21);
}
