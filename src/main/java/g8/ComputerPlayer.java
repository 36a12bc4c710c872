/*
 * Picks a column for its symbol in fixed stages: an immediate win, a block at HARD or above, a
 * random mistake, then a depth-limited search. The search drops and undoes discs on the board it
 * is given, so that board changes during the call and is restored afterwards; callers pass a copy.
 */
package g8;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.Difficulty;

/**
 * Plays by alpha-beta negamax to the level's depth, centre columns first, scoring open twos and
 * threes. It always takes a win; HARD and up always block the opponent's immediate win; a share of
 * moves (level.mistakeRate) is random. Runs on a board snapshot.
 */
public class ComputerPlayer extends Player {
    /**
     * With the centre first, strong moves are usually tried early, so alpha-beta cuts sooner.
     */
    static final int[] ORDER = {3, 2, 4, 1, 5, 0, 6};
    static final int WIN = 1000000;

    public final Difficulty level;
    public Random random = new Random();

    public ComputerPlayer(char symbol, int color, Difficulty level) {
        super(symbol, color, 1);
        this.level = level;
    }

    public int chooseColumn(Board board) {
        char other = symbol == '1' ? '2' : '1';
        List<Integer> free = new ArrayList<>();
        for (int col : ORDER) {
            if (board.nextFreeRows[col] != -1) free.add(col);
        }
        for (int col : free) {
            if (winsWith(board, col, symbol)) return col;
        }
        if (level.compareTo(Difficulty.HARD) >= 0) {
            for (int col : free) {
                if (winsWith(board, col, other)) return col;
            }
        }
        // The mistake roll comes after the win and block checks, so it never skips either one.
        if (random.nextFloat() < level.mistakeRate) {
            return free.get(random.nextInt(free.size()));
        }
        // The board must have a free column, or get(0) throws.
        int best = free.get(0);
        // -Integer.MAX_VALUE is used instead of MIN_VALUE because negating MIN_VALUE overflows
        // back to itself.
        int bestScore = -Integer.MAX_VALUE;
        for (int col : free) {
            int row = board.dropDisc(symbol, col);
            // Passing -bestScore as beta lets the search of each later column stop once that
            // column cannot beat the best so far.
            int score = -negamax(board, level.depth - 1, -Integer.MAX_VALUE, -bestScore, other);
            undo(board, row, col);
            if (score > bestScore) {
                bestScore = score;
                best = col;
            }
        }
        return best;
    }

    int negamax(Board board, int depth, int alpha, int beta, char s) {
        // A full board with no win is a draw and scores 0.
        if (board.isFull()) return 0;
        // The position is scored for the side to move, as the negamax sign convention needs.
        if (depth == 0) return evaluate(board.cells, s);
        char other = s == '1' ? '2' : '1';
        int best = -Integer.MAX_VALUE;
        for (int col : ORDER) {
            if (board.nextFreeRows[col] == -1) continue;
            int row = board.dropDisc(s, col);
            // A move that connects ends the line. Adding the remaining depth makes faster wins
            // score higher: a win at depth 3 gives 1000003 against 1000001 at depth 1.
            int score = connects(board.cells, row, col, s) ? WIN + depth : -negamax(board, depth - 1, -beta, -alpha, other);
            undo(board, row, col);
            if (score > best) best = score;
            if (best > alpha) alpha = best;
            if (alpha >= beta) break;
        }
        return best;
    }

    static boolean winsWith(Board board, int col, char s) {
        int row = board.dropDisc(s, col);
        boolean wins = connects(board.cells, row, col, s);
        undo(board, row, col);
        return wins;
    }

    static void undo(Board board, int row, int col) {
        board.cells[row][col] = '0';
        board.nextFreeRows[col] = row;
    }

    // Four in a row through (row, col) for s.
    static boolean connects(char[][] cells, int row, int col, char s) {
        for (int[] d : Board.DIRECTIONS) {
            int count = 1;
            // Counts outward both ways from the new disc, so a disc that fills the middle of a
            // line is found too.
            for (int sign = -1; sign <= 1; sign += 2) {
                int r = row + sign * d[0], c = col + sign * d[1];
                while (r >= 0 && r < Board.ROWS && c >= 0 && c < Board.COLUMNS && cells[r][c] == s) {
                    count++;
                    r += sign * d[0];
                    c += sign * d[1];
                }
            }
            if (count >= 4) return true;
        }
        return false;
    }

    // Windows of four holding only one player's discs: 2 scores 2, 3 scores 5; centre discs 3.
    static int evaluate(char[][] cells, char s) {
        int score = 0;
        for (int row = 0; row < Board.ROWS; row++) {
            // Column 3 is the centre: each of s's discs there adds 3, and each opposing disc
            // subtracts 3.
            if (cells[row][3] == s) score += 3;
            else if (cells[row][3] != '0') score -= 3;
            for (int col = 0; col < Board.COLUMNS; col++) {
                for (int[] d : Board.DIRECTIONS) {
                    int endRow = row + 3 * d[0], endCol = col + 3 * d[1];
                    if (endRow >= Board.ROWS || endCol < 0 || endCol >= Board.COLUMNS) continue;
                    int mine = 0, theirs = 0;
                    for (int i = 0; i < 4; i++) {
                        char c = cells[row + i * d[0]][col + i * d[1]];
                        if (c == s) mine++;
                        else if (c != '0') theirs++;
                    }
                    // Only windows held by one player alone count. Three discs with one empty cell
                    // give 5 and two give 2, while a mixed window scores nothing.
                    if (theirs == 0) score += mine == 3 ? 5 : mine == 2 ? 2 : 0;
                    else if (mine == 0) score -= theirs == 3 ? 5 : theirs == 2 ? 2 : 0;
                }
            }
        }
        return score;
    }
}
