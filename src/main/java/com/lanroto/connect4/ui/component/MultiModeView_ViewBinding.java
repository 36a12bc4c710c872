/*
 * Binds MultiModeView's icon and name fields to the children with ids multi_mode_icon and
 * multi_mode_name, casting each to its widget type, and clears them on unbind.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class MultiModeView_ViewBinding implements Unbinder {

    public MultiModeView target;

    /**
     * Runs once per view after inflation and leaves both fields set from the given source view.
     */
    public MultiModeView_ViewBinding(MultiModeView target, View source) {
        this.target = target;
        target.mIconView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.multi_mode_icon, "field 'mIconView'"), R.id.multi_mode_icon, "field 'mIconView'", ImageView.class);
        target.mNameView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.multi_mode_name, "field 'mNameView'"), R.id.multi_mode_name, "field 'mNameView'", TextView.class);
    }

    @Override
    public final void unbind() {
        MultiModeView target = this.target;
        // Unbinding twice throws, because the first call nulls target before clearing the fields.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mIconView = null;
            target.mNameView = null;
            return;
        }
    }
}
