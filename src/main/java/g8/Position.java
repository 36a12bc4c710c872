/*
 * Immutable cell coordinates; the constructor takes the column first, then the row.
 */
package g8;

public final class Position {
    public final int column;
    public final int row;

    public Position(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
