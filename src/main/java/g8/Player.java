/*
 * Base player with a fixed symbol, color and type, plus a wins counter that restored saves set.
 */
package g8;

/**
 * type 0 is a human on this device, 1 the computer or the remote player. color is ARGB.
 */
public class Player {
    public final char symbol;
    public final int color;
    public final int type;
    public int wins;

    public Player(char symbol, int color, int type) {
        this.symbol = symbol;
        this.color = color;
        this.type = type;
    }
}
