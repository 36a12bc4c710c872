/*
 * Binds MultiModesView's same-phone and Wi-Fi child fields to the views with ids
 * multi_mode_same_phone and multi_mode_same_wifi, each cast to MultiModeView, and clears them on
 * unbind.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;

import butterknife.Unbinder;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class MultiModesView_ViewBinding implements Unbinder {

    public MultiModesView target;

    public MultiModesView_ViewBinding(MultiModesView target, View view) {
        this.target = target;
        target.mSamePhoneView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.multi_mode_same_phone, "field 'mSamePhoneView'"), R.id.multi_mode_same_phone, "field 'mSamePhoneView'", MultiModeView.class);
        // Both lookups must succeed here because MultiModesView calls setMode on these fields
        // right after binding.
        target.mWifiView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.multi_mode_same_wifi, "field 'mWifiView'"), R.id.multi_mode_same_wifi, "field 'mWifiView'", MultiModeView.class);
    }

    @Override
    public final void unbind() {
        MultiModesView target = this.target;
        // A second unbind throws since the first set target to null.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mSamePhoneView = null;
            target.mWifiView = null;
            return;
        }
    }
}
