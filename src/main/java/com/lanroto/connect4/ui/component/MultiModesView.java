/*
 * Presents the two multiplayer choices, playing on the same phone or over Wi-Fi, as bound
 * MultiModeView children. After inflation each child is given its mode and its own click listener;
 * a MultiModeListener is stored separately through the setter.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import model.MultiMode;

import listener.MultiModeClickListener;
import listener.MultiModeListener;

public class MultiModesView extends PercentRelativeLayout {

    @BindView
    MultiModeView mSamePhoneView;

    @BindView
    MultiModeView mWifiView;

    public MultiModeListener multiModeListener;

    public MultiModesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

        // Both children are null until the bind above, so the mode and listener setup must follow
        // it.
        mSamePhoneView.setMode(MultiMode.SAME_PHONE);
        mSamePhoneView.setOnClickListener(new MultiModeClickListener(this, 0));

        mWifiView.setMode(MultiMode.WIFI);
        mWifiView.setOnClickListener(new MultiModeClickListener(this, 1));
    }

    public void setMultiModeListener(@NonNull MultiModeListener multiModeListener) {
        this.multiModeListener = multiModeListener;
    }
}
