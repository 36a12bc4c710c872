/*
 * Base controller for the game screen's info views, with fields filled by ButterKnife from the
 * given root. Its methods toggle visibility and text and forward player state to AbsPlayersView.
 * The initialized flag, set only by setMode, gates showModeView and part of showResult. Subclasses
 * supply the three animations.
 */
package com.lanroto.connect4.helper;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanroto.connect4.ui.component.AbsPlayersView;
import com.lanroto.connect4.ui.component.StarsView;
import com.lanroto.fourinarow.R;

import model.Difficulty;
import model.MultiMode;

public abstract class AbsGameUIHelper {

    /**
     * Used to format the winner strings in showResult.
     */
    public final Context context;

    @BindView TextView mWinnerNameView;
    @BindView ImageView mModeView;
    @BindView ImageView mRetryView;
    @BindView Button mMenuView;
    @BindView StarsView mStarsView;
    @BindView TextView mLevelView;
    @BindView TextView mYourTurnView;
    @BindView protected AbsPlayersView mAbsPlayersView;

    @BindColor(R.color.primary)
    int mBlueColor;
    /**
     * False until setMode runs; before that, showModeView does nothing.
     */
    public boolean initialized;

    /**
     * Binding must finish here before any method touches the view fields, or they are still null.
     */
    public AbsGameUIHelper(Context context, View root) {
        this.context = context;
        ButterKnife.bind(this, root);
    }

    /**
     * ArgbEvaluator blends each colour channel separately instead of treating colours as plain
     * integers. No duration is set, so callers or an enclosing AnimatorSet must supply one.
     */
    public static ValueAnimator createArgbAnimator(int... colors) {
        ValueAnimator anim = new ValueAnimator();
        anim.setIntValues(colors);
        anim.setEvaluator(new ArgbEvaluator());
        return anim;
    }

    public final void showModeView() {
        if (initialized) {
            mModeView.setVisibility(View.VISIBLE);
            mRetryView.setVisibility(View.INVISIBLE);
        }
    }

    public final void setCurrentPlayer(char player) {
        mAbsPlayersView.setCurrentPlayer(player);
    }

    /**
     * Marks the helper initialized and shows the mode icon in place of the level and retry views.
     */
    public final void setMode(MultiMode mode) {
        initialized = true;
        mModeView.setImageResource(mode.iconRes);
        mModeView.setVisibility(View.VISIBLE);
        mLevelView.setVisibility(View.GONE);
        mRetryView.setVisibility(View.INVISIBLE);
    }

    public void setLevel(Difficulty level) {
        mLevelView.setText(level.label);
        mStarsView.setLevel(level);
    }

    /**
     * '1' selects player one and any other char selects player two. true stores a new ring
     * animator and starts it; false cancels the stored one when present.
     */
    public final void animatePlayer(char player, boolean animate) {
        AbsPlayersView playersView = mAbsPlayersView;
        if (player == '1') {
            if (animate) {
                (playersView.player1Animator = playersView.createRingAnimator(playersView.player1Chip)).start();
            } else {
                Animator animator = playersView.player1Animator;
                if (animator != null) {
                    animator.cancel();
                }
            }
        } else if (animate) {
            (playersView.player2Animator = playersView.createRingAnimator(playersView.player2Chip)).start();
        } else {
            Animator animator = playersView.player2Animator;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    public final void setPlayerScores(int player1, int player2) {
        mAbsPlayersView.setPlayerDrawables(player1, player2);
    }

    public final void setPlayerCounts(int player1, int player2) {
        mAbsPlayersView.setScores(player1, player2);
    }

    public final void setYourTurnVisible(boolean yourTurn) {
        mYourTurnView.setVisibility(yourTurn ? View.VISIBLE : View.GONE);
    }

    /**
     * The retry view always becomes visible, but mode and your-turn are hidden only once
     * initialized. A winner of '0' is a draw. simpleAlert shows the winner's char in a formatted
     * string; otherwise the text is you_won when hasOpponent is true and you_lose when it is
     * false.
     */
    public void showResult(char winner, boolean hasOpponent, boolean simpleAlert) {
        if (initialized) {
            mModeView.setVisibility(View.GONE);
            mYourTurnView.setVisibility(View.GONE);
        }
        mRetryView.setVisibility(View.VISIBLE);

        if (winner == '0') {
            mWinnerNameView.setText(R.string.winner_draw);
        } else if (simpleAlert) {
            mWinnerNameView.setText(context.getString(R.string.winner_player, winner));
        } else {
            mWinnerNameView.setText(context.getString(hasOpponent ? R.string.you_won : R.string.you_lose));
        }
    }

    public abstract void animateInfosIn();

    public abstract void animateInfosOut();

    public abstract void animateNewGame();

}
