// Stand-in for androidx FragmentHostCallback: holds the host context of an attached fragment.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context context;

    public FragmentHostCallback(Context context) {
        this.context = context;
    }
}
