/*
 * Animator listener for swapping menu panels: with kind 0 it reveals the incoming panel when the
 * animation starts, and with any other kind it raises the outgoing panel, holds the fragment's
 * mLocked flag for the whole animation, and hides that panel at the end.
 */
package menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanroto.connect4.ui.fragment.menu.AbsMenuFragment;

/**
 * Kind 0 shows the next panel when the swap starts. Kind 2 keeps the collapsing panel on top and
 * locks the menu until the collapse ends, then hides that panel.
 */
public final class SwapAnimatorListener extends AnimatorListenerAdapter {
    public final AbsMenuFragment fragment;
    public final View view;
    public final int kind;

    public SwapAnimatorListener(AbsMenuFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Kind 0 only makes the view visible and leaves mLocked untouched.
        if (kind == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            fragment.mLocked = true;
            view.bringToFront();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Any nonzero kind hides the panel and clears mLocked here, not only kind 2; since Android
        // calls this after a cancel too, the lock is released either way.
        if (kind != 0) {
            view.setVisibility(View.INVISIBLE);
            fragment.mLocked = false;
        }
    }
}
