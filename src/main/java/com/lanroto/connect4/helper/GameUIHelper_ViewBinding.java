/*
 * Extends the base binding to also bind the info container. The super constructor binds the shared
 * fields first; unbind clears the subclass field and then lets the base clear the rest.
 */
package com.lanroto.connect4.helper;

import android.view.View;
import android.widget.RelativeLayout;

import binding.ButterKnifeHelper;

import com.lanroto.fourinarow.R;

public class GameUIHelper_ViewBinding extends AbsGameUIHelper_ViewBinding {

    public GameUIHelper target2;

    public GameUIHelper_ViewBinding(GameUIHelper target2, View view) {
        super(target2, view);
        this.target2 = target2;
        target2.mInfosContainer = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.home_infos_container, "field 'mInfosContainer'"), R.id.home_infos_container, "field 'mInfosContainer'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        GameUIHelper target2 = this.target2;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;
        target2.mInfosContainer = null;
        super.unbind();
    }
}
