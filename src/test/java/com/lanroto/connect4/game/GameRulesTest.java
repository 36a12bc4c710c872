/*
 * Unit tests of Board and ComputerPlayer that need no Android runtime. Boards are built from
 * compact move strings. Wins are checked together with the four winning positions in their stored
 * order. The computer is checked for taking wins, blocking at higher levels, skipping full columns
 * and answering within one second.
 */
package com.lanroto.connect4.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import g8.Board;
import g8.ComputerPlayer;
import g8.Position;

import java.util.Random;

import model.Difficulty;

import org.junit.Test;

/** Board rules and the computer's play. */
public class GameRulesTest {

    // Plays "col:symbol" moves, e.g. "3:1".
    static Board board(String... moves) {
        Board board = new Board();
        for (String move : moves) {
            // In "3:1" the column digit is at index 0 and the symbol at index 2, so only
            // single-digit columns can be expressed.
            board.dropDisc(move.charAt(2), move.charAt(0) - '0');
        }
        return board;
    }

    static void assertWin(char winner, int[][] colRow, Board board) {
        assertEquals(winner, board.getWinner());
        // Each player's winning cells are read from that player's own array.
        Position[] won = winner == '1' ? board.playerOneWinPositions : board.playerTwoWinPositions;
        for (int i = 0; i < 4; i++) {
            assertEquals(colRow[i][0], won[i].column);
            assertEquals(colRow[i][1], won[i].row);
        }
    }

    @Test public void fourInARowInEachDirection() {
        // On an empty board, discs in columns 1 to 4 all land in bottom row 5.
        assertWin('1', new int[][] {{1, 5}, {2, 5}, {3, 5}, {4, 5}}, board("1:1", "2:1", "3:1", "4:1"));
        // Four drops in column 6 stack from row 5 up to row 2, and the win positions are listed
        // top first.
        assertWin('2', new int[][] {{6, 2}, {6, 3}, {6, 4}, {6, 5}}, board("6:2", "6:2", "6:2", "6:2"));
        // rising to the right: (0,5) (1,4) (2,3) (3,2)
        Board rising = board("0:1", "1:2", "1:1", "2:2", "2:2", "2:1", "3:2", "3:2", "3:2", "3:1");
        // Positions are listed starting from the highest disc, (3,2), down to (0,5).
        assertWin('1', new int[][] {{3, 2}, {2, 3}, {1, 4}, {0, 5}}, rising);
        // Falling diagonal: columns 3, 2, 1 and 0 get one to four discs, and each '2' lands on
        // top, at (3,5), (2,4), (1,3) and (0,2).
        Board falling = board("3:2", "2:1", "2:2", "1:1", "1:1", "1:2", "0:1", "0:1", "0:1", "0:2");
        assertWin('2', new int[][] {{0, 2}, {1, 3}, {2, 4}, {3, 5}}, falling);
        // The gap at column 3 breaks the row, so '0' reports no winner.
        assertEquals('0', board("0:1", "1:1", "2:1", "4:1").getWinner());
    }

    @Test public void fullColumnFullBoardDrawResetAndCopy() {
        Board board = board("0:1", "0:2", "0:1", "0:2", "0:1");
        // The sixth disc lands in top row 0, and nextFreeRows becomes -1, marking the column full;
        // one full column does not make the board full.
        assertEquals(0, board.dropDisc('2', 0));
        assertEquals(-1, board.nextFreeRows[0]);
        assertFalse(board.isFull());
        // columns alternate 1 2 1 2..., switching phase every two columns: no four anywhere
        Board full = new Board();
        for (int col = 0; col < 7; col++) {
            for (int row = 0; row < 6; row++) {
                // At column 2, row 0 gives (0 + 1) % 2 = 1, so '2'; columns 0 and 1 start with
                // '1'.
                full.dropDisc((row + col / 2) % 2 == 0 ? '1' : '2', col);
            }
        }
        assertTrue(full.isFull());
        assertEquals('0', full.getWinner());
        // reset clears every cell to '0' and restores each column's next free row to 5.
        full.reset();
        assertEquals('0', full.cells[0][0]);
        assertEquals(5, full.nextFreeRows[6]);
    }

    @Test public void computerTakesWinsBlocksAtHigherLevelsAndAvoidsFullColumns() {
        for (Difficulty level : Difficulty.values()) {
            ComputerPlayer computer = new ComputerPlayer('2', 0, level);
            // Seeding makes any random choice at the lower levels repeatable.
            computer.random = new Random(1);
            // its own three in column 5 beats blocking the human's three on the bottom row
            assertEquals(5, computer.chooseColumn(board("0:1", "5:2", "1:1", "5:2", "2:1", "5:2")));
            // The human has three on the bottom row (columns 0 to 2) and the computer has three in
            // column 5, so every level must prefer its own win at column 5. The second board has
            // the same human three against two computer discs; levels from HARD onward, by enum
            // order, must block at column 3.
            if (level.compareTo(Difficulty.HARD) >= 0) {
                assertEquals(3, computer.chooseColumn(board("0:1", "6:2", "1:1", "6:2", "2:1")));
            }
            // only column 6 is free
            Board nearlyFull = new Board();
            // Columns 0 to 5 are filled without any four, so column 6 is the only legal move.
            for (int col = 0; col < 6; col++) {
                for (int row = 0; row < 6; row++) {
                    nearlyFull.dropDisc((row + col / 2) % 2 == 0 ? '1' : '2', col);
                }
            }
            assertEquals(6, computer.chooseColumn(nearlyFull));
        }
    }

    @Test public void strongerLevelsWinAndAnswerFast() {
        Board board = new Board();
        ComputerPlayer insane = new ComputerPlayer('1', 0, Difficulty.INSANE);
        ComputerPlayer easy = new ComputerPlayer('2', 0, Difficulty.EASY);
        easy.random = new Random(5);
        long slowest = 0;
        // INSANE playing '1' meets EASY seeded with 5 until a win or a full board. Each choice is
        // timed on a copy and must name a non-full column, the slowest must be under one second,
        // and INSANE must win.
        for (int turn = 0; board.getWinner() == '0' && !board.isFull(); turn++) {
            ComputerPlayer player = turn % 2 == 0 ? insane : easy;
            long start = System.nanoTime();
            int col = player.chooseColumn(board.copy());
            slowest = Math.max(slowest, System.nanoTime() - start);
            assertTrue(board.nextFreeRows[col] != -1);
            board.dropDisc(player.symbol, col);
        }
        assertEquals('1', board.getWinner());
        assertTrue(slowest < 1_000_000_000L);
    }
}
