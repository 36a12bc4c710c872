/*
 * Base fragment that tracks attachment: onAttach creates the host and sets attached, and onDetach
 * clears both. Views are bound once they exist.
 */
package base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import butterknife.ButterKnife;

/**
 * Fragment base over the platform Fragment: binds the views after they are created and keeps the
 * host of an attached fragment.
 */
public class BaseFragment extends Fragment {
    public FragmentHostCallback host;
    public boolean attached;

    // androidx's requireContext, which the platform Fragment lacks; HostListUpdater calls it as an
    // attached check.
    public final Context requireContext() {
        // getContext is null while the fragment is not attached, so this fails fast and names the
        // fragment instead of returning null.
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new FragmentHostCallback(context);
        attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
        attached = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subclasses that override onViewCreated must call super, or their bound fields stay
        // unset.
        ButterKnife.bind(this, view);
    }
}
