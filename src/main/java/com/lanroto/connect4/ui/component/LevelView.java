/*
 * Row view whose child views are bound after inflation. setLevel then writes the level's label and
 * hands the level to the stars view.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import model.Difficulty;

/**
 * A level row: its stars and name.
 */
public class LevelView extends LinearLayout {

    @BindView
    StarsView mStarsView;

    @BindView
    TextView mNameView;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, so a call to setLevel before then would find
        // null views.
        ButterKnife.bind(this, this);
    }

    public void setLevel(Difficulty difficulty) {
        mNameView.setText(difficulty.label);
        mStarsView.setLevel(difficulty);
    }
}
