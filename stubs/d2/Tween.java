// Stand-in for the Universal Tween Engine's Tween: a pooled 500 ms tween of two values of a target,
// through the accessor registered for its class.
package d2;

import java.util.ArrayList;
import java.util.HashMap;

import e2.TweenEquation;
import f1.TweenManager;
import tween.TweenAccessor;

public final class Tween extends BaseTween {
    public static final HashMap registeredAccessors = new HashMap();
    public static final Pool pool = new Pool();

    public TweenEquation equation;
    public final float[] targetValues = new float[2];
    final float[] start = new float[2];
    final float[] values = new float[2];
    Object target;
    float elapsed;
    float duration;
    boolean started;

    public static Tween to(Object target) {
        ArrayList free = pool.objects;
        Tween tween = free.isEmpty() ? new Tween() : (Tween) free.remove(free.size() - 1);
        tween.reset();
        tween.target = target;
        // The duration is fixed at 500 and the tween type at 0, whereas the engine's Tween.to
        // takes both as arguments.
        tween.duration = 500f;
        return tween;
    }

    // Starts the tween in the manager; the start values are read on its first step.
    public void start(TweenManager manager) {
        manager.objects.add(this);
    }

    public void reset() {
        target = null;
        equation = null;
        elapsed = 0f;
        isFinished = false;
        started = false;
    }

    @Override
    public void update(float delta) {
        if (isFinished) return;
        if (!started) ((TweenAccessor) registeredAccessors.get(target.getClass())).getValues(target, 0, start);
        started = true;
        elapsed = Math.min(duration, elapsed + Math.abs(delta));
        float t = equation == null ? elapsed / duration : equation.compute(elapsed / duration);
        // Exactly two values are always tweened here, whereas the engine uses the count returned
        // by the accessor's getValues.
        for (int k = 0; k < 2; k++) {
            values[k] = start[k] + (targetValues[k] - start[k]) * t;
        }
        ((TweenAccessor) registeredAccessors.get(target.getClass())).setValues(target, 0, values);
        isFinished = elapsed >= duration;
    }
}
