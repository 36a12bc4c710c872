// Stand-in for androidx BackStackRecord (a fragment transaction), over the platform transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(n0_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** op 1 adds, op 2 replaces (androidx OP_ADD / OP_REPLACE). */
    public void f(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void j(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int e() {
        return transaction.commit();
    }
}
