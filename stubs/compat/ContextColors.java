// Stand-in for androidx ContextCompat.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextColors {
    public static final Object cache = new Object();
    public static final Object lock = new Object();

    public static int resolveColor(Context context, int id) {
        // Calls Context.getColor, which exists only from API 23; ContextCompat falls back to
        // Resources.getColor on older versions.
        return context.getColor(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
