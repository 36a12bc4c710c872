// Stand-in for the Universal Tween Engine's BaseTween: finished and auto-remove flags, update(ms) steps it.
package d2;

public abstract class BaseTween {
    public boolean isFinished;
    public boolean isAutoRemoveEnabled = true;

    public abstract void update(float delta);
}
