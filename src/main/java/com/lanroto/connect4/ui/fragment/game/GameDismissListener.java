/*
 * Restarts the board's pendingAnimator when a menu or reset dialog closes, undoing the cancel done
 * when that dialog opened; both type branches do the same.
 */
package com.lanroto.connect4.ui.fragment.game;

import android.content.DialogInterface;

public final class GameDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final AbsGameFragment fragment;

    public GameDismissListener(AbsGameFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                // The restart happens only while a finished game is animating and the fragment
                // still has its board view.
                if (fragment.mBoardView != null && fragment.isAnimating) {
                    if (fragment.mBoardView.pendingAnimator != null) {
                        fragment.mBoardView.pendingAnimator.start();
                    }
                }
                return;
            default:
                if (fragment.mBoardView != null && fragment.isAnimating) {
                    if (fragment.mBoardView.pendingAnimator != null) {
                        fragment.mBoardView.pendingAnimator.start();
                    }
                }
                return;
        }
    }
}
