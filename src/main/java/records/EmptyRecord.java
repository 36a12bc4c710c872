package records;

/** TypedParcelCreator index 2. */
public final class EmptyRecord extends Record {
}
