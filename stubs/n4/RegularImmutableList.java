// Stand-in for Guava's RegularImmutableList (bundled in Play Services): the first n elements of an array.
package n4;

import java.util.AbstractList;

public final class RegularImmutableList extends AbstractList {
    private final Object[] a;
    private final int n;

    public RegularImmutableList(Object[] a, int n) {
        this.a = a;
        this.n = n;
    }

    public Object get(int index) {
        if (index < 0 || index >= n) throw new IndexOutOfBoundsException("index " + index + ", size " + n);
        return a[index];
    }

    public int size() {
        return n;
    }
}
