package mvp;

/** Marks the view that lists discovered hosts. */
public interface Navigator {
}
