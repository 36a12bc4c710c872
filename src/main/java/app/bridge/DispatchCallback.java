/*
 * Click handler that finishes a pending reset with true on its target; target must be a
 * BaseMultiplayerFragment or the cast throws.
 */
package app.bridge;

import app.multiplayer.BaseMultiplayerFragment;
import clicks.ClickListener;

public final class DispatchCallback implements ClickListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick() {
        // Kind 24: the reset request was accepted.
        ((BaseMultiplayerFragment) target).finishReset(true);
    }
}
