/*
 * Holds the board's holes view and its background, and puts one round child view per disc on top
 * of them. addDisc sizes each disc to a hole, colors it with the owning player's color, places it
 * at the hole's stored point and can drop it in from above with a bounce; discViews maps each Disc
 * to its view. clearBoard removes every child except the holes view and the background, either at
 * once or after sliding it down by the board's height. onFinishInflate must run first, as it
 * creates the collections and finds both child views.
 */
package com.lanroto.connect4.ui.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import com.lanroto.fourinarow.R;

import g8.Disc;
import g8.Position;

import listener.BoardListener;
import listener.RemoveViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BoardView extends FrameLayout {
    public static final int NONE;
    public HashMap discViews;
    public View boardHolesBackground;
    /**
     * Views that clearBoard removes from the parent ViewGroup, not from this layout.
     */
    public ArrayList removedViews;
    public BoardHolesView boardHolesView;
    public int winningStrokeWidth;
    public AnimatorSet pendingAnimator;

    static {
        NONE = 0;
    }

    public BoardView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public final void addDisc(final Disc disc, final boolean animate) {
        // The holes view must already be laid out: the hole size comes from its measured size and
        // the position from holeCenters, which layoutHoles fills.
        final LayoutParams layoutParams = new LayoutParams((int)this.boardHolesView.getHoleSize(), (int)this.boardHolesView.getHoleSize());
        final int color = disc.player.color;
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);
        final View view = new View(this.getContext());
        view.setLayoutParams(layoutParams);
        view.setBackgroundDrawable(shapeDrawable);
        this.discViews.put(disc, view);
        // The tag holds the disc's board position.
        view.setTag(disc.position);
        final Position position = disc.position;
        final Point point = boardHolesView.holeCenters[position.row][position.column];
        // Hole points are in the holes view's coordinates, so its x is added to place the disc in
        // this layout.
        view.setX((float)point.x + boardHolesView.getX());
        // Index 1 puts the disc right after the first child in drawing order, so it draws above
        // that child and below the children after it.
        this.addView(view, 1);
        if (animate) {
            final float y = (float)point.y;
            // The drop starts one disc height above the top, so the disc enters from outside the
            // board and bounces into its row over 800 ms.
            final float startY = (float)(-view.getLayoutParams().height);
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.Y, new float[] { startY, y });
            ofFloat.setInterpolator(new BounceInterpolator());
            ofFloat.setDuration(800L);
            ofFloat.start();
        }
        else {
            view.setY((float)point.y);
        }
    }

    public final void clearBoard(final boolean animate) {
        // Leftover views are removed from the parent and the pending animator is cancelled only
        // when the parent is a ViewGroup; the list is emptied either way.
        if (!this.removedViews.isEmpty()) {
            if (this.getParent() instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)this.getParent();
                final Iterator iterator = this.removedViews.iterator();
                while (iterator.hasNext()) {
                    viewGroup.removeView((View)iterator.next());
                }
                this.pendingAnimator.cancel();
                this.pendingAnimator = null;
            }
            this.removedViews.clear();
        }
        // Walks backward so removing a child does not shift the indices still to visit.
        for (int childCount = this.getChildCount(), i = childCount - 1; i >= 0; --i) {
            final View child = this.getChildAt(i);
            if (child != this.boardHolesView && child != this.boardHolesBackground) {
                if (animate) {
                    if (!(child instanceof BoardHolesView)) {
                        final ViewPropertyAnimator duration = child.animate().y(child.getY() + this.getHeight()).setDuration(400L);
                        // The listener removes the child after the 400 ms slide, so it stays a
                        // child until then.
                        duration.setListener(new RemoveViewListener(this, child, 1));
                        duration.start();
                    }
                }
                else {
                    this.removeView(child);
                }
            }
        }
    }

    public View getBoardHolesBackground() {
        return this.boardHolesBackground;
    }

    public BoardHolesView getBoardHolesView() {
        return this.boardHolesView;
    }

    public float getTileSize() {
        return this.boardHolesView.getHoleSize();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.removedViews = new ArrayList();
        this.discViews = new HashMap();
        this.boardHolesBackground = this.findViewById(R.id.board_holes_background);
        this.boardHolesView = (BoardHolesView)this.findViewById(R.id.board_holes);
        this.winningStrokeWidth = (int)this.getResources().getDimension(R.dimen.winning_cell_stroke_width);
    }

    public void setBoardHolesBackground(final View boardHolesBackground) {
        this.boardHolesBackground = boardHolesBackground;
    }

    public void setBoardListener(final BoardListener boardListener) {
        this.boardHolesView.setBoardListener(boardListener);
    }

    public void setIsTouchEnabled(final boolean isTouchEnabled) {
        this.boardHolesView.setIsTouchEnabled(isTouchEnabled);
    }
}
