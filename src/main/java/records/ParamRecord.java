/*
 * Read-only record of one string, one int and an ExtraRecord, all fixed at construction.
 */
package records;

import app.connection.ExtraRecord;

/** TypedParcelCreator index 10. */
public final class ParamRecord extends Record {
    public final String stringValue;
    public final int intValue;
    public final ExtraRecord extra;

    public ParamRecord(String stringValue, int intValue, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.extra = extra;
    }
}
