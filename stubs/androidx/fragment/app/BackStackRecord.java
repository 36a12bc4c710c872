// Stand-in for androidx BackStackRecord (a fragment transaction), over the platform transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** op 1 adds, op 2 replaces (androidx OP_ADD / OP_REPLACE). */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int commit() {
        return transaction.commit();
    }
}
