package j3;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

import g8.Board;
import g8.ComputerPlayer;

import java.util.concurrent.Callable;

/**
 * Kind 10: the computer's move. The board is copied on the calling (main) thread; call() searches
 * the copy on a worker thread.
 */
public final class f0_2 implements Callable<Integer> {
    public final Object a;
    public final Object b;
    public final int kind;
    public final Board board;

    public f0_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        board = ((AbsGameFragment) a).gameController.board.copy();
    }

    @Override
    public Integer call() {
        return ((ComputerPlayer) b).chooseColumn(board);
    }
}
