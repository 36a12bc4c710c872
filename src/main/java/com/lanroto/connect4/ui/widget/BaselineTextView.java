/*
 * TextView that shifts its drawing down by the space below its baseline, so the text baseline sits
 * on the bottom edge; e.g. height 60 and baseline 45 move it down 15 pixels.
 */
package com.lanroto.connect4.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Align the text to the baseline.
 */
public class BaselineTextView extends TextView {

    public BaselineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.translate(0, getHeight() - getBaseline());
        super.onDraw(canvas);
    }
}
