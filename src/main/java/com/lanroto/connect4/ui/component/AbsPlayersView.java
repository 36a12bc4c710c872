/*
 * Shows two players' chips and scores and leaves the reaction to a change of turn to subclasses.
 * ButterKnife fills the view fields in onFinishInflate, which must happen before any other method
 * touches them; the same step subscribes this view to both score views' autofit size changes.
 * Chips are ChipDrawables built with a ring and no shadow, and createRingAnimator gives a chip an
 * endless progress animation. setCurrentPlayer records the turn and calls onCurrentPlayerChanged
 * with whether it differs from the previous one.
 */
package com.lanroto.connect4.ui.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanroto.fourinarow.R;

import animation.ChipAnimatorListener;

import me.grantland.widget.AutofitTextView;

import drawable.ChipDrawable;

import autofit.AutofitListener;

public abstract class AbsPlayersView extends RelativeLayout implements AutofitListener {
    public ChipDrawable player1Chip;
    public AnimatorSet player1Animator;
    public AnimatorSet player2Animator;
    public ChipDrawable player2Chip;
    @BindView
    ImageView mPlayer1ChipView;
    @BindView
    ImageView mPlayer2ChipView;
    @BindView
    AutofitTextView mPlayer1ScoreView;
    @BindView
    AutofitTextView mPlayer2ScoreView;
    @BindView
    ImageView mScoreSeparatorView;
    /**
     * Starts as the null char, so the first setCurrentPlayer call with any other char reports a
     * change.
     */
    public char currentPlayer = '\0';

    public AbsPlayersView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    private void setPlayer1Drawable(int color) {
        this.player1Chip = this.createChipDrawable(color);
        this.mPlayer1ChipView.setImageDrawable(this.player1Chip);
    }

    private void setPlayer2Drawable(int color) {
        this.player2Chip = this.createChipDrawable(color);
        this.mPlayer2ChipView.setImageDrawable(this.player2Chip);
    }

    /**
     * Called when either score view's autofit picks a size; applying it to both in pixels (unit 0)
     * keeps the two scores the same size.
     */
    @Override
    public final void setAutofitTextSize(float textSize) {
        this.mPlayer1ScoreView.setTextSize(0, textSize);
        this.mPlayer2ScoreView.setTextSize(0, textSize);
    }

    public final ChipDrawable createChipDrawable(int color) {
        final int ringSize = this.getResources().getDimensionPixelSize(R.dimen.drawable_ring_size);
        final ChipDrawable chipDrawable = new ChipDrawable(ringSize, -1, color);
        chipDrawable.ringEnabled = true;
        chipDrawable.shadowEnabled = false;
        return chipDrawable;
    }

    // Endlessly animates the chip's "progress" property
    public final AnimatorSet createRingAnimator(final ChipDrawable chipDrawable) {
        final AnimatorSet set = new AnimatorSet();
        // 3600 units over 3600 ms advances progress by one unit per millisecond; a repeat count of
        // -1 repeats without end.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(chipDrawable, "progress", new float[] { 0.0f, 3600.0f });
        ofFloat.setDuration(3600L);
        ofFloat.setRepeatCount(-1);
        set.addListener(new ChipAnimatorListener(this, chipDrawable, ofFloat, 3));
        set.playTogether(ofFloat);
        return set;
    }

    /**
     * Called on every setCurrentPlayer call, with changed false when the same player is set again.
     */
    public abstract void onCurrentPlayerChanged(final char player, final boolean changed);

    /**
     * Each call builds fresh drawables and replaces both the ones shown and the ones stored in
     * player1Chip and player2Chip.
     */
    public final void setPlayerDrawables(final int player1Color, final int player2Color) {
        this.setPlayer1Drawable(player1Color);
        this.setPlayer2Drawable(player2Color);
    }

    public final void setScores(final int player1Score, final int player2Score) {
        this.mPlayer1ScoreView.setText(String.valueOf(player1Score));
        this.mPlayer2ScoreView.setText(String.valueOf(player2Score));
    }

    public TextView getPlayer1ScoreView() {
        return this.mPlayer1ScoreView;
    }

    public TextView getPlayer2ScoreView() {
        return this.mPlayer2ScoreView;
    }

    public ImageView getScoreSeparatorView() {
        return this.mScoreSeparatorView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first: the two listener registrations below read fields that are null
        // until bind fills them.
        ButterKnife.bind(this, this);
        this.mPlayer1ScoreView.getAutofitHelper().addOnTextSizeChangeListener(this);
        this.mPlayer2ScoreView.getAutofitHelper().addOnTextSizeChangeListener(this);
    }

    public void setCurrentPlayer(final char currentPlayer) {
        // Compared before the field is overwritten, so changed reflects the previous turn.
        final boolean changed = currentPlayer != this.currentPlayer;
        this.currentPlayer = currentPlayer;
        this.onCurrentPlayerChanged(currentPlayer, changed);
    }
}
