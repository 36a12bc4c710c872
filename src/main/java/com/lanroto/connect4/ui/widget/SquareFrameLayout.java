/*
 * FrameLayout that measures itself as a square. When both sizes are zero it measures normally and
 * then takes the smaller measured side. When one is zero it uses the other, and otherwise the
 * smaller: 300 by 500 becomes 300 by 300, and 0 by 200 becomes 200 by 200. In these two cases the
 * children are measured against an exact square.
 */
package com.lanroto.connect4.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} applying square dimensions to the view.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (width == 0 && height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int minDim = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(minDim, minDim);
            return;
        }

        int size;
        if (width == 0 || height == 0) {
            size = Math.max(width, height);
        } else {
            size = Math.min(width, height);
        }
        int desiredMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(desiredMeasureSpec, desiredMeasureSpec);
    }
}
