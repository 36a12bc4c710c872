/*
 * Click handler bound to one game fragment that runs one of two fragment actions, chosen by kind.
 */
package l8;

import clicks.ClickListener;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

/**
 * Yes in the game dialogs: kind 0 leaves to the menu, kind 1 resets the board.
 */
public final class DialogConfirmCallback implements ClickListener {
    public final AbsGameFragment fragment;
    public final int kind;

    public DialogConfirmCallback(AbsGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        if (kind == 0) {
            fragment.onPauseGame();
        } else {
            fragment.resetBoard();
        }
    }
}
