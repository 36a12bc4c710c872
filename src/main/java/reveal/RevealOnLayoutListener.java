package reveal;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;

import base.BaseFragment;

/**
 * Kind 2: on the menu's first layout, tells the home activity so it can size the bubble.
 */
public final class RevealOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment fragment;
    public final View view;
    public final int kind;

    public RevealOnLayoutListener(BaseFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.n() instanceof AbsHomeActivity) {
            ((AbsHomeActivity) fragment.n()).onFragmentChanged(fragment);
        }
    }
}
