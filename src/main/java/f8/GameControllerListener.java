/*
 * Callbacks a game controller's listener gets after discs are rebuilt or a move is undone.
 */
package f8;

import java.util.List;

public interface GameControllerListener {
    void onDiscsRestored(List discs);

    void onMoveUndone();
}
