// Stand-in for androidx ViewCompat.setBackgroundTintList: the platform View method.
package g0;

import android.content.res.ColorStateList;
import android.view.View;

public final class ViewTintCompat {
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
