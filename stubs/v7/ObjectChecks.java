// Stand-in for Play Services Objects.equal and Dagger's Preconditions.checkNotNullFromProvides.
package v7;

public final class ObjectChecks {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static Object checkNotNullFromProvides(Object o) {
        if (o == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return o;
    }
}
