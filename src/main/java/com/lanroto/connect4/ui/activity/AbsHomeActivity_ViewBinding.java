/*
 * Binds and clears the home activity's bubble view. The constructor finds R.id.home_bubble in the
 * source view, checks its type and stores it in mBubbleView. unbind drops both the activity
 * reference and the view.
 */
package com.lanroto.connect4.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.lanroto.connect4.ui.component.BubbleView;
import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class AbsHomeActivity_ViewBinding implements Unbinder {
    public AbsHomeActivity activity;

    public AbsHomeActivity_ViewBinding(AbsHomeActivity absHomeActivity, View source) {
        this.activity = absHomeActivity;
        absHomeActivity.mBubbleView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.home_bubble, "field 'mBubbleView'"), R.id.home_bubble, "field 'mBubbleView'", BubbleView.class);
    }

    @Override
    public final void unbind() {
        AbsHomeActivity activity = this.activity;
        // unbind may run only once: a second call finds activity null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mBubbleView = null;
    }
}
