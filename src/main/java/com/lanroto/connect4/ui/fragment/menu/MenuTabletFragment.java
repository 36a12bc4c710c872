/*
 * Tablet menu variant that takes the reveal centre from the summed Y positions of the reveal
 * layout and the options container, and the reveal size from the reveal layout's height.
 */
package com.lanroto.connect4.ui.fragment.menu;

import android.os.Bundle;

import com.lanroto.fourinarow.R;

import drawable.OverlayDrawable;

/**
 * The menu tablet fragment.
 */
public class MenuTabletFragment extends AbsMenuFragment {

    @Override
    public final float getRevealCenterY() {
        float layoutTop = mRevealLayout.getY();
        float containerTop = mOptionsContainer.getY();
        // getY includes any translation, so moving either view shifts the centre; e.g. 120 plus 40
        // gives 160.
        float centerY = layoutTop + containerTop;
        return centerY;
    }

    @Override
    public final int getRevealWidth() {
        return mRevealLayout.getHeight();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OverlayDrawable overlayDrawable = new OverlayDrawable(1);
        // Looks the container up by id again, and uses overlay style 1 where the other variant
        // uses 0.
        getView().findViewById(R.id.menu_options_container).setBackgroundDrawable(overlayDrawable);
    }
}
