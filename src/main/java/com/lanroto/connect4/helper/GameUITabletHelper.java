/*
 * Drives the tablet game screen's transitions on the shared helper views plus a winner bar.
 * animateInfosIn slides or scales five panels into place in parallel, and a
 * TabletVisibilityListener makes each one visible as its animator starts; animateInfosOut fades
 * those panels and the winner name. animateNewGame and showResult run mirrored color fades through
 * ThemeColorListener, with animateBarColor fading the bar alongside, so the colors showResult ends
 * on are the ones animateNewGame starts from.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanroto.fourinarow.R;

import model.Difficulty;
import r8.AutofitHelper;

public class GameUITabletHelper extends AbsGameUIHelper {

    /**
     * Bound by GameUITabletHelper_ViewBinding from game_winner_bar and painted through
     * BackgroundColorListener kind 1.
     */
    @BindView(R.id.game_winner_bar)
    FrameLayout mWinnerBarView;

    public GameUITabletHelper(Context context, View rootView) {
        super(context, rootView);
        // hook the level text into automatic resizing, only once
        AutofitHelper binder = new AutofitHelper(mLevelView);
        // The enabled flag guards against registering the text watcher and layout listener twice;
        // resizeText then fits the text already shown instead of waiting for the first change or
        // layout.
        if (!binder.enabled) {
            binder.enabled = true;
            TextView textView = binder.textView;
            textView.addTextChangedListener(binder.textWatcher);
            textView.addOnLayoutChangeListener(binder.layoutChangeListener);
            binder.resizeText();
        }
    }

    @Override
    public final void animateInfosIn() {
        // Sizes are read at call time, so the views must already be laid out, since a zero width
        // means no slide. Example: a 300 px wide level view starts at translationX -300 and slides
        // to 0.
        PropertyValuesHolder imagePvh = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -mLevelView.getWidth(), 0);
        ObjectAnimator slideLevelAnimator = ObjectAnimator.ofPropertyValuesHolder(mLevelView, imagePvh);
        slideLevelAnimator.setDuration(600);
        slideLevelAnimator.setStartDelay(200);
        slideLevelAnimator.addListener(new TabletVisibilityListener(this,  1));

        // The right margin is added so the start offset covers the margin as well as the width: a
        // 16 px margin and 100 px width start the stars 116 px to the right.
        int starsMarginRight = ((ViewGroup.MarginLayoutParams)mStarsView.getLayoutParams()).rightMargin;
        PropertyValuesHolder starsContainerPvh = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, starsMarginRight + mStarsView.getWidth(), 0);
        ObjectAnimator starsContainerAnimator = ObjectAnimator.ofPropertyValuesHolder(mStarsView, starsContainerPvh);
        starsContainerAnimator.setDuration(600);
        starsContainerAnimator.setStartDelay(200);
        starsContainerAnimator.addListener(new TabletVisibilityListener(this,  2));

        PropertyValuesHolder barPvh = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -mWinnerBarView.getHeight(), 0);
        ObjectAnimator barAnimator = ObjectAnimator.ofPropertyValuesHolder(mWinnerBarView, barPvh);
        barAnimator.setDuration(600);
        barAnimator.setStartDelay(200);
        barAnimator.addListener(new TabletVisibilityListener(this,  3));

        PropertyValuesHolder menuPvh = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -mMenuView.getHeight(), 0);
        ObjectAnimator menuAnimator = ObjectAnimator.ofPropertyValuesHolder(mMenuView, menuPvh);
        menuAnimator.setDuration(600);
        menuAnimator.setStartDelay(200);
        menuAnimator.addListener(new TabletVisibilityListener(this,  4));

        // The players view is not moved but shrinks horizontally from 120% to its normal width.
        PropertyValuesHolder playersPvh = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 1);
        ObjectAnimator playersAnimator = ObjectAnimator.ofPropertyValuesHolder(mAbsPlayersView, playersPvh);
        playersAnimator.setDuration(600);
        playersAnimator.setStartDelay(200);
        playersAnimator.addListener(new TabletVisibilityListener(this, 5));

        // No set duration is given, so each child keeps its own 600 ms and 200 ms delay and all
        // five run in parallel.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideLevelAnimator, starsContainerAnimator, barAnimator, menuAnimator, playersAnimator);
        animatorSet.start();
    }

    @Override
    public final void animateInfosOut() {
        // Only alpha changes here, and the views keep their visibility and layout space after
        // reaching 0.
        ObjectAnimator levelAnimator = ObjectAnimator.ofFloat(mLevelView, View.ALPHA, 1f, 0f);
        ObjectAnimator starsContainerAnimator = ObjectAnimator.ofFloat(mStarsView, View.ALPHA, 1f, 0f);
        ObjectAnimator barAnimator = ObjectAnimator.ofFloat(mWinnerBarView, View.ALPHA, 1f, 0f);
        ObjectAnimator winnerAnimator = ObjectAnimator.ofFloat(mWinnerNameView, View.ALPHA, 1f, 0f);
        ObjectAnimator menuAnimator = ObjectAnimator.ofFloat(mMenuView, View.ALPHA, 1f, 0f);
        ObjectAnimator playersAnimator = ObjectAnimator.ofFloat(mAbsPlayersView, View.ALPHA, 1f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration overrides each child's duration, so all six fades last 800 ms.
        animatorSet.setDuration(800);
        animatorSet.playTogether(levelAnimator, starsContainerAnimator, barAnimator, winnerAnimator, menuAnimator, playersAnimator);
        animatorSet.start();
    }

    @Override
    public final void animateNewGame() {
        // Kinds select targets in ThemeColorListener: 2 tints the retry background, 4 filters the
        // retry icon, 3 colors the menu text and 1 colors the winner name.
        ValueAnimator startAnimator = createArgbAnimator(mBlueColor, Color.WHITE);
        startAnimator.addUpdateListener(new ThemeColorListener(this, 2));

        ValueAnimator newGameAnimator1 = createArgbAnimator(Color.WHITE, Color.BLACK);
        newGameAnimator1.addUpdateListener(new ThemeColorListener(this, 4));
        ValueAnimator newGameAnimator2 = createArgbAnimator(Color.BLACK, Color.WHITE);
        newGameAnimator2.addUpdateListener(new ThemeColorListener(this, 3));
        ValueAnimator newGameAnimator3 = createArgbAnimator(Color.BLACK, mBlueColor);
        newGameAnimator3.addUpdateListener(new ThemeColorListener(this, 1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(startAnimator, newGameAnimator1, newGameAnimator2, newGameAnimator3);
        // Kind 0 hides the winner name with GONE once all the color fades end.
        animatorSet.addListener(new TabletVisibilityListener(this, 0));
        animatorSet.start();

        // Runs as its own animator outside the set and keeps in step by sharing the 800 ms
        // duration.
        animateBarColor(Color.WHITE, Color.TRANSPARENT);
    }

    @Override
    public final void setLevel(Difficulty level) {
        super.setLevel(level);
        mStarsView.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public final void showResult(final char winner, final boolean showStars, final boolean newHighscore) {
        super.showResult(winner, showStars, newHighscore);
        // Made visible before the fades start so the winner name's color change can be seen.
        mWinnerNameView.setVisibility(View.VISIBLE);

        // Each fade here reverses its counterpart in animateNewGame.
        ValueAnimator startAnimator = createArgbAnimator(Color.WHITE, mBlueColor);
        startAnimator.addUpdateListener(new ThemeColorListener(this, 2));

        ValueAnimator startAnimator2 = createArgbAnimator(Color.BLACK, Color.WHITE);
        startAnimator2.addUpdateListener(new ThemeColorListener(this, 4));
        ValueAnimator startAnimator3 = createArgbAnimator(Color.WHITE, Color.BLACK);
        startAnimator3.addUpdateListener(new ThemeColorListener(this, 3));
        ValueAnimator startAnimator4 = createArgbAnimator(mBlueColor, Color.BLACK);
        startAnimator4.addUpdateListener(new ThemeColorListener(this, 1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(startAnimator, startAnimator2, startAnimator3, startAnimator4);
        animatorSet.start();

        animateBarColor(mBlueColor, Color.WHITE);
    }

    // UTILS

    public final void animateBarColor(int... colors) {
        // setIntValues must come before setEvaluator, because ValueAnimator only applies an
        // evaluator to values that already exist. ArgbEvaluator blends each channel separately
        // instead of interpolating the packed int, and more than two colors become successive
        // keyframes.
        ValueAnimator newGameAnimator0 = new ValueAnimator();
        newGameAnimator0.setIntValues(colors);
        newGameAnimator0.setEvaluator(new ArgbEvaluator());
        newGameAnimator0.addUpdateListener(new BackgroundColorListener(this, 1));
        newGameAnimator0.setDuration(800);
        newGameAnimator0.start();
    }
}
