/*
 * For kind 5, reads the level from the GameState in arg and asks the AbsHomeActivity in owner to
 * start a game at that level; every other kind does nothing on click.
 */
package actions;

import clicks.ClickListener;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;

import g8.GameState;

/**
 * Dialog button action; kind 5 reopens the saved game's level.
 */
public final class DialogAction implements ClickListener {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DialogAction(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick() {
        if (kind == 5) {
            ((AbsHomeActivity) owner).startGame(((GameState) arg).level);
        }
    }
}
