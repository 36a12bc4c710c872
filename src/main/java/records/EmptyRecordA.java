package records;

/** TypedParcelCreator index 21. */
public final class EmptyRecordA extends Record {
}
