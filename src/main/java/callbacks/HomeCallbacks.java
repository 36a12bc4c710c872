/*
 * Lets a fragment tell its home screen that it is now the one showing.
 */
package callbacks;

import base.BaseFragment;

/**
 * The home screen as its fragments see it.
 */
public interface HomeCallbacks {
    void onFragmentChanged(BaseFragment fragment);
}
