// Stand-in for the Kotlin cast check on a Google Analytics listener.
package checks;

public final class CastChecks {
    public static void requireCast(Object o) {
        if (o == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
    }
}
