// Stand-in for the Universal Tween Engine's TweenAccessor: reads and writes a target's tweened values.
package tween;

public interface TweenAccessor<T> {
    int getValues(T target, int tweenType, float[] values);

    void setValues(T target, int tweenType, float[] values);
}
