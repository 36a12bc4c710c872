// Stand-in for the Universal Tween Engine's easing equations: TweenEquation.CUBIC_OUT eases out (cubic).
package e2;

public class TweenEquation {
    public static final TweenEquation CUBIC_OUT = new TweenEquation();

    public float compute(float t) {
        float u = 1f - t;
        return 1f - u * u * u;
    }
}
