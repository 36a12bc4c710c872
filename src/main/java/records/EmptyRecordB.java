package records;

/** TypedParcelCreator index 22. */
public final class EmptyRecordB extends Record {
}
