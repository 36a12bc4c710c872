/*
 * Fills the star and name views of a LevelView by id, each required and cast to its expected type,
 * and clears them again on unbind.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class LevelView_ViewBinding implements Unbinder {
    public LevelView target;

    public LevelView_ViewBinding(LevelView target, View source) {
        this.target = target;

        target.mStarsView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.level_stars_view, "field 'mStarsView'"), R.id.level_stars_view, "field 'mStarsView'", StarsView.class);
        target.mNameView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.level_name, "field 'mNameView'"), R.id.level_name, "field 'mNameView'", TextView.class);
    }

    @Override
    public final void unbind() {
        LevelView target = this.target;
        // Unbinding twice throws, since the first call sets target to null before nulling the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mStarsView = null;
            target.mNameView = null;
        }
    }
}
