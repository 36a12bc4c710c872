/*
 * Dialog callback tied to a multiplayer fragment, where kind picks the action. Kind 0 returns to
 * the menu and is used by the error dialog; any other value pauses the game and is used by the
 * player-left dialog.
 */
package app.multiplayer;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

import app.callbacks.ActionCallback;

public final class GameDialogAction extends ActionCallback {
    public final int kind;
    public final BaseMultiplayerFragment fragment;

    public GameDialogAction(BaseMultiplayerFragment fragment, int kind) {
        super(3);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        switch (kind) {
            case 0:
                {
                    fragment.homeActivity.returnToMenu();
                    return;
                }
            default:
                {
                    fragment.onPauseGame();
                    return;
                }
        }
    }
}
