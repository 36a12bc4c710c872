// Stand-in for Play Services Preconditions.
package m9;

public final class z_2 {
    public static Object m(Object ref, String message) {
        if (ref == null) throw new NullPointerException(message);
        return ref;
    }
}
