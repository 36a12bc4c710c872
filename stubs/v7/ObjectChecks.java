// Stand-in for Play Services Objects.equal (s) and Dagger's Preconditions.checkNotNullFromProvides (c).
package v7;

public final class q_2 {
    public static boolean s(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static Object c(Object o) {
        if (o == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return o;
    }
}
