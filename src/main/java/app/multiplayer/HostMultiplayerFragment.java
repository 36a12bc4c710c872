/*
 * Multiplayer fragment that can host or join. It builds a ConnectionPresenter bound to itself, and
 * when the base class asks, it shows the host/join choice wired to GameDialogListener mode 0. It
 * also owns the endpoint list adapter and the dialog field that GameDialogListener's other mode
 * reads and cancels.
 */
package app.multiplayer;

import android.os.Bundle;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.adapter.LevelAdapter;

import mvp.Navigator;
import app.dialogs.AppDialog;
import app.dialogs.DialogBuilder;
import app.nearby.ConnectionPresenter;

public class HostMultiplayerFragment extends BaseMultiplayerFragment implements Navigator {

    /**
     * Holds the endpoint list dialog, which GameDialogListener cancels once an endpoint is picked.
     */
    public AppDialog dialog;
    public LevelAdapter adapter;

    @Override
    public final void showHostingOptions() {
        dismissDialog();
        AbsHomeActivity activity = this.homeActivity;
        DialogBuilder builder = new DialogBuilder(activity);
        builder.applyDefaults();
        builder.setTitle(com.lanroto.fourinarow.R.string.multiplayer_hosting_title);
        builder.items = activity.getResources().getTextArray(com.lanroto.fourinarow.R.array.multiplayer_hosting_choices);
        // Mode 0 treats item 0 as host and any other item as join, so the order of the string
        // array decides which choice does what.
        builder.itemsCallback = new GameDialogListener(this, 0);
        AppDialog options = builder.show();
        this.homeActivity.helper = options;
    }

    @Override
    public final ConnectionPresenter createGameController() {
        return new ConnectionPresenter(this.homeActivity, this, this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter backs the endpoint list that GameDialogListener reads by position. It is
        // created after super.onActivityCreated has already built the controller.
        adapter = new LevelAdapter(this.homeActivity, 0);
    }
}
