/*
 * Finds the tablet winner bar in the inflated view after the base class binds the shared views,
 * and clears it again on unbind.
 */
package com.lanroto.connect4.helper;

import android.view.View;
import android.widget.FrameLayout;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class GameUITabletHelper_ViewBinding extends AbsGameUIHelper_ViewBinding {
    public GameUITabletHelper target;

    public GameUITabletHelper_ViewBinding(GameUITabletHelper target, View source) {
        super(target, source);

        this.target = target;

        target.mWinnerBarView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.game_winner_bar, "field 'mWinnerBarView'"), R.id.game_winner_bar, "field 'mWinnerBarView'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        GameUITabletHelper target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWinnerBarView = null;
        // The tablet field is cleared before super.unbind releases the shared ones.
        super.unbind();
    }
}
