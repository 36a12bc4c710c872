/*
 * Holds one game's state between the board and the listening fragment. discs keeps the played
 * discs oldest first. takeBackLastDisc pops the newest disc and restoreDiscs rebuilds the list
 * from saved cells. Each of them then notifies listener, which must be set before either one runs.
 */
package android.support.v4.media;

import java.util.ArrayList;
import java.util.List;

import g8.Board;
import g8.Disc;
import g8.Player;
import g8.Position;
import model.Difficulty;
import model.MultiMode;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

/**
 * Kind 9, the game controller: the two players, the current one, the board, the level, the
 * fragment as listener, the mode (null in single play) and the played discs.
 */
public final class GameController {
    public final int kind;
    public Player first;
    public Player second;
    public Player current;
    public Board board;
    public Difficulty level;
    public AbsGameFragment listener;
    public MultiMode mode;
    public List<Disc> discs;

    public GameController(int kind) {
        this.kind = kind;
        board = new Board();
        discs = new ArrayList<>();
    }

    // The game is over: a winner or a full board.
    public boolean isOver() {
        // getWinner also stores the winning cells on the board as it checks.
        return board.getWinner() != '0' || board.isFull();
    }

    // Takes back the last disc; the turn stays as it is.
    public void takeBackLastDisc() {
        if (discs.isEmpty()) return;
        // The newest disc is the top of its column, so clearing its cell and setting nextFreeRows
        // back to its row undoes the drop exactly.
        Disc disc = discs.remove(discs.size() - 1);
        board.cells[disc.position.row][disc.position.column] = '0';
        board.nextFreeRows[disc.position.column] = disc.position.row;
        listener.removePieceView(disc);
    }

    /**
     * Puts saved cells (null for an empty board) on the board and rebuilds the discs as a history
     * that alternates players and ends with the last mover (the one not current): column tops
     * are peeled from the last move backwards, preferring a top disc of the player needed.
     */
    public void restoreDiscs(char[][] cells) {
        board.reset();
        discs.clear();
        // Rows go bottom-up so that each drop lands in the row it was saved in.
        for (int row = Board.ROWS - 1; cells != null && row >= 0; row--) {
            for (int col = 0; col < Board.COLUMNS; col++) {
                if (cells[row][col] != '0') board.dropDisc(cells[row][col], col);
            }
        }
        int[] top = new int[Board.COLUMNS];
        int count = 0;
        for (int col = 0; col < Board.COLUMNS; col++) {
            // top is the highest filled row. A column of 2 discs has nextFreeRows 3, so top is 4
            // and 6 - 4 = 2 discs are counted.
            top[col] = board.nextFreeRows[col] + 1;
            count += Board.ROWS - top[col];
        }
        // Walking back from the last move, the first player to place is the one who is not
        // current.
        for (Player p = current == first ? second : first; count-- > 0; p = p == first ? second : first) {
            int pick = -1;
            for (int col = 0; col < Board.COLUMNS; col++) {
                // Keeps the first column whose top disc is p's, else the last non-empty column:
                // tops '2','1','2' with p '1' pick the second column.
                if (top[col] < Board.ROWS && (pick < 0 || board.cells[top[pick]][pick] != p.symbol)) pick = col;
            }
            int row = top[pick]++;
            // Inserting at index 0 keeps the list oldest first. The owner is read from the cell,
            // so it stays right even when no top matched p.
            discs.add(0, new Disc(new Position(pick, row), board.cells[row][pick] == first.symbol ? first : second));
        }
        listener.onDiscsRestored(discs);
    }
}
