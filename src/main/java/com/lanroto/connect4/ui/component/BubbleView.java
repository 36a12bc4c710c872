/*
 * Draws a white, anti-aliased filled circle centered in a view that measures itself as a square.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BubbleView extends View {
    public final Paint bubblePaint;

    /**
     * Paint flag 1 turns on anti-aliasing, and color -1 is opaque white.
     */
    public BubbleView(final Context context, final AttributeSet set) {
        super(context, set);
        (this.bubblePaint = new Paint(1)).setColor(-1);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the width, so the circle touches the edges of the square.
        canvas.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), (float)(this.getWidth() / 2), this.bubblePaint);
    }

    @Override
    public final void onMeasure(int widthSpec, final int heightSpec) {
        final int width = View.MeasureSpec.getSize(widthSpec);
        final int height = View.MeasureSpec.getSize(heightSpec);
        // With no size in either spec, the default measurement is taken and then squared to its
        // smaller side, e.g. 100 by 60 becomes 60 by 60.
        if (width == 0 && height == 0) {
            super.onMeasure(widthSpec, heightSpec);
            final int min = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
            super.setMeasuredDimension(min, min);
        }
        else {
            // Square view sized by the smaller given dimension, or the only one given
            if (width == 0 || height == 0) {
                widthSpec = Math.max(width, height);
            }
            else {
                widthSpec = Math.min(width, height);
            }
            // Passing the same spec twice forces a square: 200 x 120 becomes 120 x 120, and 0 x 80
            // becomes 80 x 80.
            widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY);
            super.onMeasure(widthSpec, widthSpec);
        }
    }
}
