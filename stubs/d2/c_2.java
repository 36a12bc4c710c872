// Stand-in for the Universal Tween Engine's Tween: a pooled 500 ms tween of two values of a target,
// through the accessor registered for its class in v; o is the easing, r the target values.
package d2;

import java.util.ArrayList;
import java.util.HashMap;

import e2.d_2;
import f1.n_2;
import tween.TweenAccessor;

public final class c_2 extends a_2 {
    public static final HashMap v = new HashMap();
    public static final b_2 u = new b_2();

    public d_2 o;
    public final float[] r = new float[2];
    final float[] start = new float[2];
    final float[] values = new float[2];
    Object target;
    float elapsed;
    float duration;
    boolean started;

    public static c_2 e(Object target) {
        ArrayList pool = u.a;
        c_2 tween = pool.isEmpty() ? new c_2() : (c_2) pool.remove(pool.size() - 1);
        tween.d();
        tween.target = target;
        tween.duration = 500f;
        return tween;
    }

    // Starts the tween in the manager; the start values are read on its first step.
    public void a(n_2 manager) {
        manager.t.add(this);
    }

    public void d() {
        target = null;
        o = null;
        elapsed = 0f;
        h = false;
        started = false;
    }

    @Override
    public void b(float delta) {
        if (h) return;
        if (!started) ((TweenAccessor) v.get(target.getClass())).getValues(target, 0, start);
        started = true;
        elapsed = Math.min(duration, elapsed + Math.abs(delta));
        float t = o == null ? elapsed / duration : o.a(elapsed / duration);
        for (int k = 0; k < 2; k++) {
            values[k] = start[k] + (r[k] - start[k]) * t;
        }
        ((TweenAccessor) v.get(target.getClass())).setValues(target, 0, values);
        h = elapsed >= duration;
    }
}
