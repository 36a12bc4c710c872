// Stand-in for Guava's ObjectArrays.checkElementsNotNull (bundled in Play Services).
package f4;

public final class ObjectArrays {
    public static Object[] checkElementsNotNull(int n, Object[] a) {
        for (int i = 0; i < n; i++) {
            if (a[i] == null) throw new NullPointerException("at index " + i);
        }
        return a;
    }
}
