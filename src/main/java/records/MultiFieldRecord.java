/*
 * Read-only record of twelve values: three strings, two flags, three byte arrays, two ints, a
 * TransferRecord and an ExtraRecord, the last two shared with many sibling records.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 5. */
public final class MultiFieldRecord extends Record {
    public final String param1;
    public final String param2;
    public final String param3;
    public final boolean flag1;
    public final byte[] byteArray5;
    public final byte[] byteArray6;
    public final byte[] byteArray7;
    public final boolean flag2;
    public final int intField9;
    public final TransferRecord transfer;
    public final ExtraRecord extra;
    public final int intField12;

    /**
     * Arguments follow field order, with flag2 and intField9 between the byte arrays and the
     * TransferRecord and intField12 last; same-typed neighbours such as the three strings compile
     * even when swapped.
     */
    public MultiFieldRecord(String param1, String param2, String param3, boolean flag1, byte[] byteArray5, byte[] byteArray6, byte[] byteArray7, boolean flag2, int intField9, TransferRecord transfer, ExtraRecord extra, int intField12) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.flag1 = flag1;
        this.byteArray5 = byteArray5;
        this.byteArray6 = byteArray6;
        this.byteArray7 = byteArray7;
        this.flag2 = flag2;
        this.intField9 = intField9;
        this.transfer = transfer;
        this.extra = extra;
        this.intField12 = intField12;
    }
}
