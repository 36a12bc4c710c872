/*
 * Draws a 6-row, 7-column board: an offscreen bitmap is filled with the primary color, holes are
 * erased from it with a CLEAR-mode paint so they become transparent, and the bitmap is copied to
 * the screen. onSizeChanged must run before onDraw, since it creates the bitmap and canvas, fills
 * holeCenters through layoutHoles and sizes the parent BoardView's background view. Touches are
 * turned into a column index; the column under the finger is highlighted with a vertical gradient,
 * and lifting the finger reports the column to the BoardListener. animationState picks static
 * holes or a tweened spread or gather, which onDraw advances through updateAnimations.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanroto.fourinarow.R;

import d2.Tween;

import f1.TweenManager;

import listener.BoardListener;

import java.util.ArrayList;

import tween.PointTypeAdapter;

import compat.ContextColors;

public class BoardHolesView extends View {
    /**
     * Multiplies each frame's elapsed milliseconds before they reach the tweens; at 1.0 tweens
     * advance in real time.
     */
    public final float timeScale;
    public final Paint highlightPaint;
    public BoardListener boardListener;
    public LinearGradient holeShader;
    public final int primaryColor;
    public final Paint clearPaint;
    public long animStartMillis;
    public final float holeSpacing;
    public float holeSize;
    /**
     * When true, the next onDraw sets animStartMillis to the current time, opening a new 600 ms
     * window of redraws.
     */
    public boolean needsTimeReset;
    public final int primaryDarkColor;
    public final TweenManager holeAnimations;
    /**
     * onDraw sets this true at the end of each pass, so the tweens in states 1 and 2 are created
     * only on a pass where it is still false.
     */
    public boolean holesInitialized;
    public Bitmap boardBitmap;
    // 0: static holes, 1: holes spreading out from the center, 2: holes gathering into the center
    public int animationState;
    public Canvas boardCanvas;
    public long lastFrameMillis;
    /**
     * Row-major 6x7 grid matching holeCenters, holding the tween that moves each point.
     */
    public final Tween[][] holeAnimators;
    public long nowMillis;
    /**
     * In state 0 each point is the top-left corner of a hole's square; the tweens in states 1 and
     * 2 move these same objects, so during those states they hold hole centers.
     */
    public final Point[][] holeCenters;
    public final Rect boardRect;
    public boolean touchEnabled;
    /**
     * Column index 0..6 under the finger, or -1 when no column is highlighted.
     */
    public int hoveredColumn;

    public BoardHolesView(final Context context, final AttributeSet set) {
        super(context, set);
        this.needsTimeReset = false;
        this.timeScale = 1.0f;
        this.holeAnimations = new TweenManager(1);
        this.holesInitialized = false;
        this.holeAnimators = new Tween[6][7];
        this.animationState = 0;
        this.holeCenters = new Point[6][7];
        this.boardRect = new Rect();
        this.touchEnabled = true;
        this.hoveredColumn = -1;
        this.primaryColor = ContextColors.resolveColor(context, R.color.primary);
        this.primaryDarkColor = ContextColors.resolveColor(context, R.color.primaryDark);
        (this.clearPaint = new Paint(1)).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.highlightPaint = new Paint();
        this.holeSpacing = this.getResources().getDimension(R.dimen.game_surface_child_space);
        // Registers how a Tween reads and writes a Point, which Tween.to(point) in onDraw depends
        // on.
        Tween.registeredAccessors.put(Point.class, new PointTypeAdapter());
    }

    /**
     * Each row and column steps by hole size plus spacing, truncated to int after every step; with
     * hole size 40.5 and spacing 4 the lefts run 0, 44, 88, so the fraction is lost at each step.
     */
    public final void layoutHoles() {
        this.holeSize = this.getHoleSize();
        int top = 0;
        for (int i = 0; i < 6; ++i) {
            int left = 0;
            for (int j = 0; j < 7; ++j) {
                final Point point = new Point(left, top);
                this.holeCenters[i][j] = point;
                left = (int)(this.holeSize + this.holeSpacing + left);
            }
            top = (int)(this.holeSize + this.holeSpacing + top);
        }
    }

    // Advances the running hole animations and recycles the finished ones
    public final void updateAnimations() {
        // nowMillis is the time onDraw read just before calling here; its difference from the
        // previous call is this frame's elapsed time.
        final long elapsed = nowMillis - this.lastFrameMillis;
        this.lastFrameMillis = nowMillis;
        final float delta = elapsed * timeScale;
        final ArrayList animations = holeAnimations.objects;
        // Runs backward so removing finished tweens leaves the indices still to visit unchanged;
        // each removed tween goes back to Tween.pool unless already there, and is reset only when
        // the pool has a callback.
        for (int i = animations.size() - 1; i >= 0; --i) {
            final d2.BaseTween holeAnimation = (d2.BaseTween)animations.get(i);
            if (holeAnimation.isFinished && holeAnimation.isAutoRemoveEnabled) {
                animations.remove(i);
                final Tween holeAnimator = (Tween)holeAnimation;
                final d2.Pool pool = Tween.pool;
                final ArrayList pooled = pool.objects;
                if (!pooled.contains(holeAnimator)) {
                    if (pool.callback != null) {
                        holeAnimator.reset();
                    }
                    pooled.add(holeAnimator);
                }
            }
        }
        // Nothing advances while the manager is paused; a negative delta updates the tweens in
        // reverse order.
        if (!holeAnimations.isPaused) {
            if (delta >= 0.0f) {
                for (int size = animations.size(), j = 0; j < size; ++j) {
                    ((d2.BaseTween)animations.get(j)).update(delta);
                }
            }
            else {
                for (int k = animations.size() - 1; k >= 0; --k) {
                    ((d2.BaseTween)animations.get(k)).update(delta);
                }
            }
        }
    }

    public float getHoleSize() {
        // Fits 6 holes and 5 gaps into the height and 7 holes and 6 gaps into the width, taking
        // the smaller; with width 300, height 280 and spacing 4 that is min((280-20)/6,
        // (300-24)/7) = min(43.33, 39.43) = 39.43.
        return Math.min((this.getMeasuredHeight() - this.holeSpacing * 5.0f) / 6.0f, (this.getMeasuredWidth() - this.holeSpacing * 6.0f) / 7.0f);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = this.getWidth();
        final int height = this.getHeight();
        this.boardRect.set(0, 0, width, height);
        // The bitmap is cleared and refilled every frame because the previous frame's holes were
        // erased into it.
        this.boardBitmap.eraseColor(0);
        this.boardCanvas.drawColor(this.primaryColor);
        if (this.hoveredColumn != -1) {
            final float holeSize = this.getHoleSize();
            final int x = this.holeCenters[0][this.hoveredColumn].x;
            // The highlight starts half a hole below the top and runs to the bottom across one
            // hole's width, filled with the dark-to-primary gradient.
            this.boardRect.set(x, (int)(holeSize / 2.0f), (int)(x + holeSize), this.getHeight());
            highlightPaint.setShader(this.holeShader);
            this.boardCanvas.drawRect(this.boardRect, highlightPaint);
        }
        this.nowMillis = System.currentTimeMillis();
        if (this.needsTimeReset) {
            this.needsTimeReset = false;
            this.animStartMillis = this.nowMillis;
        }
        if (animationState == 1) {
            this.updateAnimations();
            // Spread: on the first pass each tween targets its hole's center (top-left plus
            // radius) with a cubic ease-out, and the point is then moved to the view center, so
            // the holes start together and fan out.
            for (int i = 0; i < 6; ++i) {
                for (int j = 0; j < 7; ++j) {
                    final Point point = this.holeCenters[i][j];
                    final float radius = this.holeSize / 2.0f;
                    if (!this.holesInitialized) {
                        final Tween[] rowAnimators = holeAnimators[i];
                        final Tween animator = Tween.to(point);
                        animator.equation = e2.TweenEquation.CUBIC_OUT;
                        final float targetX = point.x + radius;
                        final float targetY = point.y + radius;
                        final float[] target = animator.targetValues;
                        target[0] = targetX;
                        target[1] = targetY;
                        animator.start(holeAnimations);
                        rowAnimators[j] = animator;
                        point.x = this.getWidth() / 2;
                        point.y = this.getHeight() / 2;
                    }
                    // Drawing with the CLEAR paint erases the circle to transparent instead of
                    // painting it.
                    boardCanvas.drawCircle(point.x, point.y, radius, clearPaint);
                }
            }
        }
        else if (animationState == 2) {
            // Gather: each point first moves from its top-left to its own center, then a cubic
            // ease-in tween pulls it to the view center; the radius is truncated to int so the
            // shift and the drawn radius agree.
            this.updateAnimations();
            for (int k = 0; k < 6; ++k) {
                for (int l = 0; l < 7; ++l) {
                    final Point point = this.holeCenters[k][l];
                    final float radius = (int)(this.holeSize / 2.0f);
                    if (!this.holesInitialized) {
                        final Tween[] rowAnimators = holeAnimators[k];
                        final Tween animator = Tween.to(point);
                        animator.equation = e2.CubicIn.INSTANCE;
                        final float centerX = this.getWidth() / 2;
                        final float centerY = this.getHeight() / 2;
                        final float[] target = animator.targetValues;
                        target[0] = centerX;
                        target[1] = centerY;
                        animator.start(holeAnimations);
                        rowAnimators[l] = animator;
                        point.x += (int)radius;
                        point.y += (int)radius;
                    }
                    boardCanvas.drawCircle(point.x, point.y, radius, clearPaint);
                }
            }
        }
        else if (animationState == 0) {
            for (int row = 0; row < 6; ++row) {
                for (int column = 0; column < 7; ++column) {
                    final Point point = this.holeCenters[row][column];
                    final float radius = this.holeSize / 2.0f;
                    // Here the points are top-left corners, so the radius is added to reach each
                    // center.
                    boardCanvas.drawCircle(point.x + radius, point.y + radius, radius, clearPaint);
                }
            }
        }
        this.holesInitialized = true;
        // Redraws keep coming for 600 ms after animStartMillis; once past, a spread ends by
        // returning to state 0 and recomputing top-left points, which the tweens had turned into
        // centers, while a gather stays in state 2.
        if (this.nowMillis - this.animStartMillis < 600L) {
            this.invalidate();
        }
        else if (this.animationState == 1) {
            this.animationState = 0;
            this.layoutHoles();
            this.invalidate();
        }
        canvas.drawBitmap(this.boardBitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the 300 by 280 example from getHoleSize, the view becomes 7 × 39.43 + 24 = 300 wide
        // and 6 × 39.43 + 20 = 256 tall.
        final float holeSize = this.getHoleSize();
        // The view shrinks to exactly fit the grid, using the hole size derived from the
        // measurement super just made.
        super.setMeasuredDimension(View.MeasureSpec.makeMeasureSpec((int)(7.0f * holeSize + 6.0f * holeSpacing), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int)(6.0f * holeSize + 5.0f * holeSpacing), View.MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Work happens only on a real change; the parent must be a BoardView, as the cast below
        // assumes.
        if (width != oldWidth || height != oldHeight) {
            this.boardBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.boardCanvas = new Canvas(this.boardBitmap);
            this.layoutHoles();
            // Vertical gradient over the full height, mirrored beyond it, used only for the column
            // highlight.
            this.holeShader = new LinearGradient(0.0f, 0.0f, 0.0f, (float)this.getHeight(), this.primaryDarkColor, this.primaryColor, Shader.TileMode.MIRROR);
            this.invalidate();
            final View boardHolesBackground = ((BoardView)this.getParent()).getBoardHolesBackground();
            boardHolesBackground.getLayoutParams().width = width;
            boardHolesBackground.getLayoutParams().height = height;
            boardHolesBackground.requestLayout();
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final int noColumn = -1;
        // The event is reported as handled in every branch, including while touch is disabled, so
        // the view keeps receiving the rest of the gesture.
        final boolean handled = true;
        if (!touchEnabled) {
            return handled;
        }
        int column;
        // Other actions leave the hover untouched.
        switch (motionEvent.getActionMasked()) {
            default:
                return handled;
            case MotionEvent.ACTION_UP:
                this.hoveredColumn = noColumn;
                this.invalidate();
                if (this.boardListener != null) {
                    // Each column spans a hole plus the gap after it: with width 300 and spacing 4
                    // the stride is 304 / 7 = 43.43, so x = 39 gives 43 × 7 / 304 = 0.99, column
                    // 0, and x = 40 gives 1.01, column 1.
                    column = (int)((motionEvent.getX() + this.holeSpacing) * 7.0f / (this.getWidth() + this.holeSpacing));
                    if (column < 0 || column >= 7) {
                        column = noColumn;
                    }
                    if (column >= 0 && column < 7) {
                        this.boardListener.onColumnSelected(column);
                        return handled;
                    }
                }
                return handled;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                column = (int)((motionEvent.getX() + this.holeSpacing) * 7.0f / (this.getWidth() + this.holeSpacing));
                // A finger outside columns 0..6 clears the highlight instead of keeping the old
                // column.
                this.hoveredColumn = ((column >= 0 && column < 7) ? column : noColumn);
                this.invalidate();
                return handled;
        }
    }

    public void setBoardListener(final BoardListener boardListener) {
        this.boardListener = boardListener;
    }

    public void setIsTouchEnabled(final boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }
}
