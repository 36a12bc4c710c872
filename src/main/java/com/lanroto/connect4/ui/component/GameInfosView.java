/*
 * A RelativeLayout that reports no overlapping rendering, so alpha changes can be drawn without an
 * offscreen layer.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GameInfosView extends RelativeLayout {
    public GameInfosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
