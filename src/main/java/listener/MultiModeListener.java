/*
 * Callback interface that starts a game in the chosen MultiMode.
 */
package listener;

import model.MultiMode;

public interface MultiModeListener {
    void startGame(MultiMode mode);
}
