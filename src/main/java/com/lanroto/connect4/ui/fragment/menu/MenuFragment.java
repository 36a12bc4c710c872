/*
 * Menu variant that takes the reveal geometry from the options container and, once the activity is
 * created, gives that container an overlay background in style 0.
 */
package com.lanroto.connect4.ui.fragment.menu;

import android.os.Bundle;

import drawable.OverlayDrawable;

/**
 * The menu fragment.
 */
public class MenuFragment extends AbsMenuFragment {

    @Override
    public final float getRevealCenterY() {
        int revealWidth = mOptionsContainer.getWidth();
        int layoutHeight = mOptionsContainer.getHeight();
        int layoutTop = mOptionsContainer.getTop();
        // Centres a square as wide as the container vertically: width 300, height 500 and top 100
        // give (500 - 300) / 2 + 100 = 200, and integer division drops half pixels.
        int height = layoutHeight - revealWidth;

        return height / 2 + layoutTop;
    }

    @Override
    public final int getRevealWidth() {
        return mOptionsContainer.getWidth();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OverlayDrawable overlayDrawable = new OverlayDrawable(0);
        mOptionsContainer.setBackgroundDrawable(overlayDrawable);
        mOptionsContainer.invalidate();
    }
}
