// Stand-in for androidx FragmentManager, wrapping the platform FragmentManager.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

public class n0_2 {
    public final FragmentManager manager;

    public n0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment z(int id) {
        return manager.findFragmentById(id);
    }
}
