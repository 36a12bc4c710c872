/*
 * Immutable holder for a string, an int, a nested TransferRecord and an ExtraRecord. The
 * constructor only stores its arguments, without checking or copying them.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 7. */
public final class TypedIntRecord extends Record {
    public final String stringValue;
    public final int intValue;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public TypedIntRecord(String stringValue, int intValue, TransferRecord transfer, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.transfer = transfer;
        this.extra = extra;
    }
}
