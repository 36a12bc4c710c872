// Stand-in for Play Services Preconditions.
package preconditions;

public final class Preconditions {
    public static Object checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }

    public static Object checkNotNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }
}
