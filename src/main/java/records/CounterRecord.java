/*
 * Read-only record pairing one int with one string, both set once in the constructor.
 */
package records;

/** TypedParcelCreator index 13. */
public final class CounterRecord extends Record {
    public final int intValue;
    public final String stringValue;

    public CounterRecord(int intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }
}
