// Stand-in for Guava's ImmutableList statics (bundled in Play Services): EMPTY, asImmutableList, of.
package n4;

public final class ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public static RegularImmutableList asImmutableList(int n, Object[] a) {
        return n == 0 ? EMPTY : new RegularImmutableList(a, n);
    }

    public static RegularImmutableList of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9,
            Object e10, Object e11, Object e12, Object[] others) {
        Object[] all = new Object[12 + others.length];
        Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
        System.arraycopy(first, 0, all, 0, 12);
        System.arraycopy(others, 0, all, 12, others.length);
        return asImmutableList(all.length, f4.ObjectArrays.checkElementsNotNull(all.length, all));
    }
}
