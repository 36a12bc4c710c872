/*
 * Read-only record holding a single int set at construction.
 */
package records;

/** TypedParcelCreator index 14. */
public final class SingleIntRecord extends Record {
    public final int intValue;

    public SingleIntRecord(int intValue) {
        this.intValue = intValue;
    }
}
