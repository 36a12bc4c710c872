/*
 * Read-only record of a binder, a string array, a UriRecord, a flag, an int, a TransferRecord and
 * an ExtraRecord.
 */
package records;

import android.os.IBinder;
import app.connection.ExtraRecord;

/** TypedParcelCreator index 18. */
public final class ResultRecord extends Record {
    public final IBinder binder1;
    /**
     * The array is stored by reference; the final field does not stop its elements from changing.
     */
    public final String[] array2;
    public final UriRecord uriRecord;
    public final boolean flag;
    public final int intField5;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public ResultRecord(IBinder binder1, String[] array2, UriRecord uriRecord, boolean flag, int intField5, TransferRecord transfer, ExtraRecord extra) {
        this.binder1 = binder1;
        this.array2 = array2;
        this.uriRecord = uriRecord;
        this.flag = flag;
        this.intField5 = intField5;
        this.transfer = transfer;
        this.extra = extra;
    }
}
