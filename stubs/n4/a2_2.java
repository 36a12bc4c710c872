// Stand-in for Guava's ImmutableList statics (bundled in Play Services): EMPTY (t), asImmutableList (u), of (v).
package n4;

public final class a2_2 {
    public static final y1_2 t = new y1_2(new Object[0], 0);

    public static y1_2 u(int n, Object[] a) {
        return n == 0 ? t : new y1_2(a, n);
    }

    public static y1_2 v(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9,
                         Object e10, Object e11, Object e12, Object[] others) {
        Object[] all = new Object[12 + others.length];
        Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
        System.arraycopy(first, 0, all, 0, 12);
        System.arraycopy(others, 0, all, 12, others.length);
        return u(all.length, f4.a_2.R(all.length, all));
    }
}
