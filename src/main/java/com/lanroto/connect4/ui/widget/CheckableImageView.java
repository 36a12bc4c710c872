/*
 * ImageView that keeps a checked flag and exposes it as Android's state_checked drawable state, so
 * state-list drawables can show a checked and an unchecked look. setChecked and toggle refresh the
 * drawable state only when the flag actually changes. That refresh ends in drawableStateChanged,
 * which invalidates the view so it redraws.
 */
package com.lanroto.connect4.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * An {@link ImageView} implementing the {@link Checkable} interface.
 * Allow the views to know their own status.
 */
public class CheckableImageView extends ImageView implements Checkable {

    public final static int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    // Checked if true
    public boolean mChecked = false;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public final boolean isChecked() {
        return mChecked;
    }

    @Override
    public final int[] onCreateDrawableState(final int extraSpace) {
        // Asks for one extra slot so that state_checked fits when it is merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(final boolean checked) {
        if (checked != mChecked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!mChecked);
    }
}
