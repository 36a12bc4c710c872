/*
 * Read-only record of a string, two ints, a byte array, a TransferRecord and an ExtraRecord;
 * writing it through Record.writeToParcel always throws.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 6. */
public final class ByteBlobRecord extends Record {
    public final String stringValue;
    public final int intValue1;
    /**
     * The array is stored by reference, so the caller's later changes show through this field.
     */
    public final byte[] byteValue;
    public final int intValue2;
    public final TransferRecord transfer;
    public final ExtraRecord extra;

    public ByteBlobRecord(String stringValue, int intValue1, byte[] byteValue, int intValue2, TransferRecord transfer, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.intValue1 = intValue1;
        this.byteValue = byteValue;
        this.intValue2 = intValue2;
        this.transfer = transfer;
        this.extra = extra;
    }
}
