// Stand-in for the Universal Tween Engine's easing equations: d_2.v eases out (cubic).
package e2;

public class d_2 {
    public static final d_2 v = new d_2();

    public float a(float t) {
        float u = 1f - t;
        return 1f - u * u * u;
    }
}
