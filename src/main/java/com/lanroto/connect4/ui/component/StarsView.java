/*
 * Draws a difficulty as a row of star images tinted in that difficulty's colour; the layout
 * preview shows INSANE.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanroto.fourinarow.R;

import model.Difficulty;

public class StarsView extends LinearLayout {

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode())
            setLevel(Difficulty.INSANE);
    }

    public void setLevel(Difficulty difficulty) {
        // Clearing first means repeated calls replace the stars rather than append; a starCount of
        // 0 or less leaves the row empty.
        removeAllViews();

        // Add an imageView per star.
        
        int starCount = 0;
        while (starCount < difficulty.starCount) {
            ImageView imageView = new ImageView(getContext());
            // SRC_IN keeps the star drawable's shape and replaces its colour with starColor.
            imageView.setColorFilter(difficulty.starColor, PorterDuff.Mode.SRC_IN);
            imageView.setImageResource(R.drawable.menu_level_star);
            addView(imageView);

            starCount ++;
        }
    }
}
