// Stand-in for the Universal Tween Engine's easing equations: b_2.v eases in (cubic).
package e2;

public final class b_2 extends d_2 {
    public static final b_2 v = new b_2();

    @Override
    public float a(float t) {
        return t * t * t;
    }
}
