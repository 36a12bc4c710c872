/*
 * Read-only record of a string, TransferStats, an int, a TransferRecord and an ExtraRecord, fixed
 * at construction; Record makes any attempt to write it throw.
 */
package records;

import app.connection.ExtraRecord;
import app.connection.TransferStats;

/** TypedParcelCreator index 12. */
public final class ServiceRecord extends Record {
    public final String stringValue;
    public final TransferStats stats;
    public final int intValue;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public ServiceRecord(String stringValue, TransferStats stats, int intValue, TransferRecord transfer, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.stats = stats;
        this.intValue = intValue;
        this.transfer = transfer;
        this.extra = extra;
    }
}
