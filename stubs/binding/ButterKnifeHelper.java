// Stand-in for ButterKnife's internal Utils used by the _ViewBinding classes.
package binding;

import android.view.View;

/**
 * Error messages name only the numeric id, not the resource name ButterKnife includes.
 */
public final class ButterKnifeHelper {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + id + " for " + who);
        }
        return view;
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("view " + id + " for " + who + " is not a " + cls.getSimpleName(), e);
        }
    }
}
