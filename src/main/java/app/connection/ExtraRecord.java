/*
 * Adds only a CREATOR to records.Record; the shared creator's number picks this type.
 */
package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.NearbyParcelCreator kind 20. */
public final class ExtraRecord extends records.Record {
    public static final Parcelable.Creator<ExtraRecord> CREATOR = new q4.NearbyParcelCreator(20);
}
