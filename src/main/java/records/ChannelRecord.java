/*
 * Read-only record of a string, a UriRecord, a flag, an int, a TransferRecord and an ExtraRecord,
 * all fixed in the constructor; writing it through the writeToParcel it inherits from Record
 * always throws, so it is only ever built when reading.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 11. */
public final class ChannelRecord extends Record {
    public final String stringValue;
    public final UriRecord uriRecord;
    public final boolean flag;
    public final int intValue;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public ChannelRecord(String stringValue, UriRecord uriRecord, boolean flag, int intValue, TransferRecord transfer, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.uriRecord = uriRecord;
        this.flag = flag;
        this.intValue = intValue;
        this.transfer = transfer;
        this.extra = extra;
    }
}
