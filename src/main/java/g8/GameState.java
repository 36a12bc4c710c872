/*
 * Immutable snapshot of a single game: both win counts, the cells, whose turn is next and the
 * level. Only a save whose level matches the chosen level is resumed.
 */
package g8;

import model.Difficulty;

/**
 * The saved single game, stored as JSON. cells is null for a finished game; playerOneTurn means
 * player one moves next.
 */
public final class GameState {
    public final int playerOneWins;
    public final int playerTwoWins;
    public final char[][] cells;
    public final boolean playerOneTurn;
    public final Difficulty level;

    public GameState(int playerOneWins, int playerTwoWins, char[][] cells, boolean playerOneTurn, Difficulty level) {
        this.playerOneWins = playerOneWins;
        this.playerTwoWins = playerTwoWins;
        this.cells = cells;
        this.playerOneTurn = playerOneTurn;
        this.level = level;
    }
}
