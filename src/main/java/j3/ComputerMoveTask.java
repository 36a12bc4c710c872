/*
 * Callable that returns the computer's chosen column for a board snapshot taken at construction.
 */
package j3;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

import g8.Board;
import g8.ComputerPlayer;

import java.util.concurrent.Callable;

/**
 * Kind 10: the computer's move. The board is copied on the calling (main) thread; call() searches
 * the copy on a worker thread.
 */
public final class ComputerMoveTask implements Callable<Integer> {
    public final AbsGameFragment fragment;
    public final ComputerPlayer computer;
    public final int kind;
    public final Board board;

    public ComputerMoveTask(AbsGameFragment fragment, ComputerPlayer computer, int kind) {
        this.fragment = fragment;
        this.computer = computer;
        this.kind = kind;
        // Copying here means later moves on the live board cannot race with the search, which
        // itself drops and undoes discs on its own board.
        board = fragment.gameController.board.copy();
    }

    @Override
    public Integer call() {
        return computer.chooseColumn(board);
    }
}
