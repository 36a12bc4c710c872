/*
 * Click handler that forwards a menu click to one of three AbsMenuFragment methods, chosen by a
 * kind fixed at construction.
 */
package menu;

import android.view.View;

import com.lanroto.connect4.ui.fragment.menu.AbsMenuFragment;

/**
 * Kind 0: player one, kind 1: player two, kind 2: share.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final AbsMenuFragment target;
    public final int kind;

    public MenuClickListener(AbsMenuFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 return right after their call; every other kind falls to the share
        // handler, not just 2, e.g. kind 7 also calls onShareClick.
        switch (kind) {
            case 0:
                target.onPayerOneClick();
                return;
            case 1:
                target.onPayerTwoClick();
                return;
            default:
                target.onShareClick();
        }
    }
}
