/*
 * Holds the grid and the landing row of each column, which drops update. getWinner scans for four
 * in a row and remembers the winning cells, and copy gives an independent board for search.
 */
package g8;

import java.util.Arrays;

/**
 * 6 x 7 grid, cells[row][column] with row 0 at the top. '0' is empty, '1' and '2' the players.
 * nextFreeRows holds the row a disc would land in, -1 for a full column.
 */
public final class Board {
    public static final int ROWS = 6;
    public static final int COLUMNS = 7;
    // row and column steps: horizontal, vertical, and the two diagonals
    static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    public final char[][] cells = new char[ROWS][COLUMNS];
    public final int[] nextFreeRows = new int[COLUMNS];
    public Position[] playerOneWinPositions;
    public Position[] playerTwoWinPositions;

    public Board() {
        reset();
    }

    public void reset() {
        for (char[] row : cells) {
            Arrays.fill(row, '0');
        }
        Arrays.fill(nextFreeRows, ROWS - 1);
        playerOneWinPositions = null;
        playerTwoWinPositions = null;
    }

    public int dropDisc(char symbol, int col) {
        // A fresh column lands at row 5 and then holds 4. A full column holds -1, so callers must
        // check it first or the cell write throws.
        int row = nextFreeRows[col]--;
        cells[row][col] = symbol;
        return row;
    }

    /**
     * Returns '1' or '2' for four in a row and fills that player's win positions, else '0'.
     */
    public char getWinner() {
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                char s = cells[row][col];
                if (s == '0') continue;
                for (int[] d : DIRECTIONS) {
                    // Only forward directions are checked, because every line of four is reached
                    // from its first cell. Rows never step upward, so only the bottom edge and the
                    // two side edges need bounds checks.
                    int endRow = row + 3 * d[0], endCol = col + 3 * d[1];
                    if (endRow >= ROWS || endCol < 0 || endCol >= COLUMNS) continue;
                    Position[] positions = new Position[4];
                    int i = 0;
                    // Positions take the column first, matching Position's constructor.
                    while (i < 4 && cells[row + i * d[0]][col + i * d[1]] == s) {
                        positions[i] = new Position(col + i * d[1], row + i * d[0]);
                        i++;
                    }
                    if (i == 4) {
                        if (s == '1') playerOneWinPositions = positions;
                        else playerTwoWinPositions = positions;
                        return s;
                    }
                }
            }
        }
        // Win positions left by an earlier call stay as they were.
        return '0';
    }

    public boolean isFull() {
        for (int row : nextFreeRows) {
            if (row != -1) return false;
        }
        return true;
    }

    public Board copy() {
        Board board = new Board();
        for (int row = 0; row < ROWS; row++) {
            // Rows are cloned, so moves on the copy leave the original untouched. Win positions
            // are not carried over.
            board.cells[row] = cells[row].clone();
        }
        System.arraycopy(nextFreeRows, 0, board.nextFreeRows, 0, COLUMNS);
        return board;
    }
}
