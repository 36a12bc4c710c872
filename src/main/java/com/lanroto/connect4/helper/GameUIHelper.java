/*
 * Concrete game UI helper that adds the info container and the animations. The container slides
 * vertically by its own height. A new game and a result run opposite colour transitions between
 * the primary colour and white or black over 800 ms, with the background animated alongside by
 * animateColors.
 */
package com.lanroto.connect4.helper;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

public class GameUIHelper extends AbsGameUIHelper {

    /**
     * Bound by GameUIHelper_ViewBinding, not by the base binding.
     */
    @BindView RelativeLayout mInfosContainer;

    public GameUIHelper(Context context, View root) {
        super(context, root);
    }

    @Override
    public final void animateInfosIn() {
        int containerOffset = mInfosContainer.getHeight();
        PropertyValuesHolder infosContainer = PropertyValuesHolder.ofFloat(View.Y, -containerOffset, 0);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(mInfosContainer, infosContainer);
        anim.setDuration(600);
        anim.setStartDelay(200);
        anim.addListener(new InfoVisibilityListener(this, 1));
        anim.start();
    }

    @Override
    public final void animateInfosOut() {
        int containerOffset = mInfosContainer.getHeight();
        PropertyValuesHolder infosContainer = PropertyValuesHolder.ofFloat(View.Y, 0, -containerOffset);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(mInfosContainer, infosContainer);
        anim.addListener(new InfoVisibilityListener(this, 2));
        anim.setDuration(400);
        anim.setStartDelay(500);
        anim.start();
    }

    @Override
    public final void animateNewGame() {
        mLevelView.setVisibility(View.VISIBLE);
        mWinnerNameView.setVisibility(View.INVISIBLE);
        ValueAnimator homeAnim = createArgbAnimator(mBlueColor, Color.WHITE);
        homeAnim.addUpdateListener(new ThemeColorListener(this, 0));
        homeAnim.addUpdateListener(new ThemeColorListener(this, 3));
        homeAnim.addUpdateListener(new ThemeColorListener(this, 2));
        ValueAnimator gameAnim = createArgbAnimator(Color.WHITE, Color.BLACK);
        gameAnim.addUpdateListener(new ThemeColorListener(this, 4));
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(800);
        animSet.playTogether(homeAnim, gameAnim);
        animSet.addListener(new InfoVisibilityListener(this, 0));
        animSet.start();
        animateColors(Color.WHITE, mBlueColor);
    }

    @Override
    public final void showResult(char winner, boolean hasOpponent, boolean simpleAlert) {
        super.showResult(winner, hasOpponent, simpleAlert);
        mLevelView.setVisibility(View.INVISIBLE);
        mWinnerNameView.setVisibility(View.VISIBLE);
        ValueAnimator homeAnim = createArgbAnimator(Color.WHITE, mBlueColor);
        homeAnim.addUpdateListener(new ThemeColorListener(this, 3));
        homeAnim.addUpdateListener(new ThemeColorListener(this, 0));
        homeAnim.addUpdateListener(new ThemeColorListener(this, 2));
        ValueAnimator gameAnim = createArgbAnimator(Color.BLACK, Color.WHITE);
        gameAnim.addUpdateListener(new ThemeColorListener(this, 4));
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(800);
        animSet.playTogether(homeAnim, gameAnim);
        animSet.start();
        animateColors(mBlueColor, Color.WHITE);
    }

    /**
     * Same ARGB blending as createArgbAnimator, driving the background listener. Its 800 ms
     * matches the AnimatorSet duration, so the background ends with the theme colours.
     */
    public final void animateColors(int... colors) {
        ValueAnimator anim = new ValueAnimator();
        anim.setIntValues(colors);
        anim.setEvaluator(new ArgbEvaluator());
        anim.addUpdateListener(new BackgroundColorListener(this, 0));
        anim.setDuration(800);
        anim.start();
    }
}
