/*
 * Fills AbsGameUIHelper's view fields from a view tree, looking each one up by id and casting it
 * to its declared type, and resolves the primary colour. unbind clears the target reference and
 * every view field; a second call throws because the reference is already null.
 */
package com.lanroto.connect4.helper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ButterKnifeHelper;

import butterknife.Unbinder;

import com.lanroto.connect4.ui.component.AbsPlayersView;
import com.lanroto.connect4.ui.component.StarsView;
import com.lanroto.fourinarow.R;

import compat.ContextColors;

public class AbsGameUIHelper_ViewBinding implements Unbinder {

    public AbsGameUIHelper target;

    /**
     * Each lookup passes the field's name as a description string alongside the id. Every view
     * listed here must exist in the given tree.
     */
    public AbsGameUIHelper_ViewBinding(AbsGameUIHelper target, View view) {
        this.target = target;
        target.mWinnerNameView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_winner_name, "field 'mWinnerNameView'"), R.id.game_winner_name, "field 'mWinnerNameView'", TextView.class);
        target.mModeView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_mode, "field 'mModeView'"), R.id.game_mode, "field 'mModeView'", ImageView.class);
        target.mRetryView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_retry, "field 'mRetryView'"), R.id.game_retry, "field 'mRetryView'", ImageView.class);
        target.mMenuView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.home_menu, "field 'mMenuView'"), R.id.home_menu, "field 'mMenuView'", Button.class);
        target.mStarsView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_stars, "field 'mStarsView'"), R.id.game_stars, "field 'mStarsView'", StarsView.class);
        target.mLevelView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_level, "field 'mLevelView'"), R.id.game_level, "field 'mLevelView'", TextView.class);
        target.mYourTurnView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_your_turn, "field 'mYourTurnView'"), R.id.game_your_turn, "field 'mYourTurnView'", TextView.class);
        target.mAbsPlayersView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(view, R.id.game_players, "field 'mAbsPlayersView'"), R.id.game_players, "field 'mAbsPlayersView'", AbsPlayersView.class);
        // Resolved through the view's context. Being an int, it is left as is by unbind.
        target.mBlueColor = ContextColors.resolveColor(view.getContext(), R.color.primary);
    }

    @Override
    public void unbind() {
        AbsGameUIHelper target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWinnerNameView = null;
        target.mModeView = null;
        target.mRetryView = null;
        target.mMenuView = null;
        target.mStarsView = null;
        target.mLevelView = null;
        target.mYourTurnView = null;
        target.mAbsPlayersView = null;
    }
}
