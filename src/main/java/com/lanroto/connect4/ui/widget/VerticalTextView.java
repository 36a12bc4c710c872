/*
 * TextView drawn turned a quarter turn: it measures with width and height swapped and then swaps
 * the result back, so the text is laid out along the view's height, and onDraw rotates the canvas
 * to match. Bottom gravity in the constructor selects a -90 degree turn and is changed to top
 * gravity; any other gravity selects 90 degrees.
 */
package com.lanroto.connect4.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A {@link TextView} whose text is vertically rotated.
 */
public class VerticalTextView extends TextView {

    public final boolean mRotated;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Keep text always on the top
        final int gravity = getGravity();
        if (Gravity.isVertical(gravity) &&
                (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            mRotated = false;
        } else {
            mRotated = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // Colour and drawable state are set by hand because the layout is drawn directly instead
        // of through TextView's own onDraw.
        textPaint.drawableState = getDrawableState();

        // Save and restore keep the rotation and offsets from leaking into later drawing on the
        // same canvas.
        canvas.save();
        if (mRotated) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // The padding offsets are applied after the rotation, so they act along the rotated axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
