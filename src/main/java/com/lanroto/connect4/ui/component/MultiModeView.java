/*
 * Shows one multiplayer mode as an icon beside its name; the two child views are bound after
 * inflation and setMode fills them from the mode's resource ids.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import model.MultiMode;

public class MultiModeView extends LinearLayout {

    @BindView
    ImageView mIconView;

    @BindView
    TextView mNameView;

    public MultiModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Only valid after onFinishInflate, since the icon and name views are null until bound.
     */
    public void setMode(@NonNull MultiMode mode) {
        mIconView.setImageResource(mode.iconRes);
        mNameView.setText(mode.nameRes);
    }
}
