/*
 * Pairs a board position with the player who played there; both are fixed at creation.
 */
package g8;

/**
 * A played disc. It keys BoardView's disc views, so equality stays identity.
 */
public final class Disc {
    public final Position position;
    public final Player player;

    public Disc(Position position, Player player) {
        this.position = position;
        this.player = player;
    }
}
