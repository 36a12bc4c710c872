// Stand-in for the Universal Tween Engine's BaseTween: h = finished, i = auto-remove, b(ms) steps it.
package d2;

public abstract class a_2 {
    public boolean h;
    public boolean i = true;

    public abstract void b(float delta);
}
