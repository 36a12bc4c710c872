/*
 * A concrete Player built from a symbol, an ARGB color and a type, adding nothing else.
 */
package app.players;

import g8.Player;

public class ColoredPlayer extends Player {
    public ColoredPlayer(char symbol, int color, int type) {
        super(symbol, color, type);
    }
}
