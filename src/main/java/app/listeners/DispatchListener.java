/*
 * Click handler that always treats target as an AbsGameFragment and pauses the game, whatever kind
 * holds; target must be of that type.
 */
package app.listeners;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

import clicks.ClickListener;

public final class DispatchListener implements ClickListener {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick() {
        // Kind 27: cancel on a progress dialog leaves the game; the fragment's onDestroy() then stops the connection.
        ((AbsGameFragment) target).onPauseGame();
    }
}
