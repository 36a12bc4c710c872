/*
 * Fills the five view fields of an AbsPlayersView from a source view by id, and clears them again
 * on unbind. Each of the two chip views and two score views is looked up with findRequiredView and
 * cast to its expected type.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

import me.grantland.widget.AutofitTextView;

public class AbsPlayersView_ViewBinding implements Unbinder {
    public AbsPlayersView target;

    public AbsPlayersView_ViewBinding(AbsPlayersView target, View source) {
        this.target = target;

        target.mPlayer1ChipView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.players_player1_chip, "field 'mPlayer1ChipView'"), R.id.players_player1_chip, "field 'mPlayer1ChipView'", ImageView.class);
        target.mPlayer2ChipView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.players_player2_chip, "field 'mPlayer2ChipView'"), R.id.players_player2_chip, "field 'mPlayer2ChipView'", ImageView.class);
        target.mPlayer1ScoreView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.players_player1_score, "field 'mPlayer1ScoreView'"), R.id.players_player1_score, "field 'mPlayer1ScoreView'", AutofitTextView.class);
        target.mPlayer2ScoreView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.players_player2_score, "field 'mPlayer2ScoreView'"), R.id.players_player2_score, "field 'mPlayer2ScoreView'", AutofitTextView.class);
        // Unlike the other four, the separator is fetched with plain findViewById rather than
        // findRequiredView.
        target.mScoreSeparatorView = ButterKnifeHelper.castView(source.findViewById(R.id.players_score_separator), R.id.players_score_separator, "field 'mScoreSeparatorView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AbsPlayersView target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mPlayer1ChipView = null;
            target.mPlayer2ChipView = null;
            target.mPlayer1ScoreView = null;
            target.mPlayer2ScoreView = null;
            target.mScoreSeparatorView = null;
        }
    }
}
