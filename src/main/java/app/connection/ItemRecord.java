package app.connection;

import android.os.Parcelable;

/** Field-less record nested in the TypedParcelCreator records; read by q4.g_2 kind 22. */
public final class ItemRecord extends records.Record {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new q4.g_2(22);
}
