// Stand-in for androidx FragmentHostCallback: holds the host context of an attached fragment.
package androidx.fragment.app;

import android.content.Context;

public class t_2 {
    public final Context O;

    public t_2(Context context) {
        O = context;
    }
}
