// Stand-in for the Universal Tween Engine's easing equations: CubicIn.INSTANCE eases in (cubic).
package e2;

public final class CubicIn extends TweenEquation {
    public static final CubicIn INSTANCE = new CubicIn();

    @Override
    public float compute(float t) {
        return t * t * t;
    }
}
