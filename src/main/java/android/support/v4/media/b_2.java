package android.support.v4.media;

import java.util.ArrayList;
import java.util.List;

import f8.GameControllerListener;
import g8.Board;
import g8.Disc;
import g8.Player;
import g8.Position;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

/**
 * Kind 9, the game controller: players a and b, current player c, board d, level e, listener f
 * (the fragment), mode g (null in single play) and the played discs h.
 */
public final class b_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public b_2(int kind) {
        this.kind = kind;
        d = new Board();
        h = new ArrayList();
    }

    // The game is over: a winner or a full board.
    public boolean a() {
        Board board = (Board) d;
        return board.getWinner() != '0' || board.isFull();
    }

    // Takes back the last disc; the turn stays as it is.
    public void b() {
        List discs = (List) h;
        if (discs.isEmpty()) return;
        Disc disc = (Disc) discs.remove(discs.size() - 1);
        Board board = (Board) d;
        board.cells[disc.position.row][disc.position.column] = '0';
        board.nextFreeRows[disc.position.column] = disc.position.row;
        ((AbsGameFragment) f).removePieceView(disc);
    }

    /**
     * Puts saved cells (null for an empty board) on the board and rebuilds the discs as a history
     * that alternates players and ends with the last mover (the one not current, c): column tops
     * are peeled from the last move backwards, preferring a top disc of the player needed.
     */
    public void restoreDiscs(char[][] cells) {
        Board board = (Board) d;
        List discs = (List) h;
        board.reset();
        discs.clear();
        for (int row = Board.ROWS - 1; cells != null && row >= 0; row--) {
            for (int col = 0; col < Board.COLUMNS; col++) {
                if (cells[row][col] != '0') board.dropDisc(cells[row][col], col);
            }
        }
        int[] top = new int[Board.COLUMNS];
        int count = 0;
        for (int col = 0; col < Board.COLUMNS; col++) {
            top[col] = board.nextFreeRows[col] + 1;
            count += Board.ROWS - top[col];
        }
        for (Player p = c == a ? (Player) b : (Player) a; count-- > 0; p = p == a ? (Player) b : (Player) a) {
            int pick = -1;
            for (int col = 0; col < Board.COLUMNS; col++) {
                if (top[col] < Board.ROWS && (pick < 0 || board.cells[top[pick]][pick] != p.symbol)) pick = col;
            }
            int row = top[pick]++;
            discs.add(0, new Disc(new Position(pick, row), board.cells[row][pick] == ((Player) a).symbol ? (Player) a : (Player) b));
        }
        ((GameControllerListener) f).onDiscsRestored(discs);
    }
}
