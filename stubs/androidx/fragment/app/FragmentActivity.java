// Stand-in for androidx FragmentActivity, over the platform Activity and FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on each call, unlike androidx.
        return new FragmentManager(getFragmentManager());
    }
}
