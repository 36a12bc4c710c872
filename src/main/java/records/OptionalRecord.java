/*
 * Read-only record of a string, two ints, an ActionRecord and an ExtraRecord; like every Record
 * subclass it throws if asked to write itself.
 */
package records;

import app.connection.ActionRecord;
import app.connection.ExtraRecord;

/** TypedParcelCreator index 8. */
public final class OptionalRecord extends Record {
    public final String stringValue;
    public final int intValue1;
    public final ActionRecord action;
    public final int intValue2;
    public final ExtraRecord extra;

    public OptionalRecord(String stringValue, int intValue1, ActionRecord action, int intValue2, ExtraRecord extra) {
        this.stringValue = stringValue;
        this.intValue1 = intValue1;
        this.action = action;
        this.intValue2 = intValue2;
        this.extra = extra;
    }
}
