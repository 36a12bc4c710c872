// Stand-in for androidx FragmentActivity, over the platform Activity and FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class u_2 extends Activity {
    public n0_2 getSupportFragmentManager() {
        return new n0_2(getFragmentManager());
    }
}
