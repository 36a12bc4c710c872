/*
 * Adds the single indicator field to the shared players binding, looking it up by id after the
 * superclass has bound its own fields.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

public class PlayersView_ViewBinding extends AbsPlayersView_ViewBinding {

    public PlayersView target5;

    public PlayersView_ViewBinding(PlayersView target5, View view) {
        super(target5, view);
        this.target5 = target5;
        target5.mPlayerIndicatorView = ButterKnifeHelper.findRequiredView(view, R.id.players_player_indicator, "field 'mPlayerIndicatorView'");
    }

    @Override
    public final void unbind() {
        PlayersView target5 = this.target5;
        if(target5 == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target5 = null;
            target5.mPlayerIndicatorView = null;
            // Own field cleared first, then the superclass releases the rest; a second call throws
            // on the null target5.
            super.unbind();
            return;
        }
    }
}
