/*
 * Runnable that draws a white oval ring over each given board position and pulses all the rings
 * together. The rings are added to the board's parent rather than to the board itself and are
 * placed by adding the board's and the hole view's offsets to each hole point. Each ring is also
 * recorded in board.removedViews, and the running AnimatorSet is stored in board.pendingAnimator,
 * so the board can later reach both.
 */
package q4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.lanroto.connect4.ui.component.BoardHolesView;
import com.lanroto.connect4.ui.component.BoardView;

import g8.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 17: rings the winning discs on the board in the board's parent and pulses
 * them until BoardView.clearBoard removes them.
 */
public final class WinningRings implements Runnable {
    public final BoardView board;
    public final Position[] positions;
    public final int kind;

    public WinningRings(BoardView board, Position[] positions, int kind) {
        this.board = board;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without a ViewGroup parent, for example when the board is not attached, nothing is drawn
        // and pendingAnimator is left unchanged.
        if (!(board.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) board.getParent();
        BoardHolesView holes = board.boardHolesView;
        // The hole size is truncated to whole pixels and used for both width and height, so each
        // ring is a circle one hole wide.
        int size = (int) holes.getHoleSize();
        List<Animator> pulses = new ArrayList<>();
        for (Position position : positions) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(board.winningStrokeWidth, Color.WHITE);
            View view = new View(board.getContext());
            view.setBackground(ring);
            parent.addView(view, new ViewGroup.LayoutParams(size, size));
            Point corner = holes.holeCenters[position.row][position.column];
            // The ring sits in the parent, so the three offsets are summed: board, hole view
            // inside the board, then the hole point, e.g. 10 + 20 + 35 = 65.
            view.setX(board.getX() + holes.getX() + corner.x);
            view.setY(board.getY() + holes.getY() + corner.y);
            board.removedViews.add(view);
            // Alpha goes from 1 to 0.2 over 600 ms and back, repeating without end, so the set
            // never finishes on its own; with an empty positions array an empty set is still
            // started and stored.
            ObjectAnimator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setDuration(600L);
            pulses.add(pulse);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(pulses);
        set.start();
        board.pendingAnimator = set;
    }
}
