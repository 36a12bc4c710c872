// Stand-in for Guava's ObjectArrays.checkElementsNotNull (bundled in Play Services).
package f4;

public final class a_2 {
    public static Object[] R(int n, Object[] a) {
        for (int i = 0; i < n; i++) {
            if (a[i] == null) throw new NullPointerException("at index " + i);
        }
        return a;
    }
}
