/*
 * Extends the shared players binding with the tablet's two indicator views: the superclass binds
 * its fields first, then this class looks up both indicators by id.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class PlayersTabletView_ViewBinding extends AbsPlayersView_ViewBinding {

    public PlayersTabletView target4;

    public PlayersTabletView_ViewBinding(PlayersTabletView target4, View source) {
        super(target4, source);
        this.target4 = target4;
        target4.mPlayer1IndicatorView = ButterKnifeHelper.findRequiredView(source, R.id.players_player1_indicator, "field 'mPlayer1IndicatorView'");
        target4.mPlayer2IndicatorView = ButterKnifeHelper.findRequiredView(source, R.id.players_player2_indicator, "field 'mPlayer2IndicatorView'");
    }

    @Override
    public final void unbind() {
        PlayersTabletView target4 = this.target4;
        if(target4 == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target4 = null;
            target4.mPlayer1IndicatorView = null;
            target4.mPlayer2IndicatorView = null;
            // The tablet fields are cleared before the superclass unbinds its own; a repeat call
            // throws on the null target4.
            super.unbind();
            return;
        }
    }
}
