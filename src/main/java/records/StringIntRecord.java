/*
 * Read-only record of a string and an int, plus the TransferRecord and ExtraRecord parts many
 * records carry.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 3. */
public final class StringIntRecord extends Record {
    public final String stringValue;
    public final int intValue;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public StringIntRecord(String stringValue, int intValue, TransferRecord transfer, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.transfer = transfer;
        this.extra = extra;
    }
}
