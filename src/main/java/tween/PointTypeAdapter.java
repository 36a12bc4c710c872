/*
 * Tween accessor that exposes a Point's x and y as two floats and writes them back, ignoring
 * tweenType.
 */
package tween;

import android.graphics.Point;

/**
 * Lets the tween engine move a hole's Point (x, y).
 */
public final class PointTypeAdapter implements TweenAccessor<Point> {
    @Override
    public int getValues(Point target, int tweenType, float[] values) {
        values[0] = target.x;
        values[1] = target.y;
        return 2;
    }

    @Override
    public void setValues(Point target, int tweenType, float[] values) {
        // The int cast truncates toward zero, so a tweened 2.9 becomes 2 and -0.5 becomes 0.
        target.x = (int) values[0];
        target.y = (int) values[1];
    }
}
