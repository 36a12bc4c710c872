/*
 * Adds only a CREATOR to records.Record; the number given to the shared creator selects this type.
 */
package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.NearbyParcelCreator kind 24. */
public final class MarkerRecord extends records.Record {
    public static final Parcelable.Creator<MarkerRecord> CREATOR = new q4.NearbyParcelCreator(24);
}
