/*
 * Sets up a shared-device game once the activity exists. It reads the mode from the arguments and
 * builds a controller with itself as listener. It then restores with two local players, red and
 * yellow, and player one moves first.
 */
package gameplay;

import android.os.Bundle;
import android.support.v4.media.GameController;
import android.view.View;

import app.players.ColoredPlayer;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.fourinarow.R;

import compat.ContextColors;

import l8.LayoutListener;

import model.MultiMode;

/**
 * Two humans taking turns on one device (MultiMode.SAME_PHONE); the online fragments extend it.
 */
public class GameFragment extends AbsGameFragment {
    public MultiMode multiMode;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The kind 0 layout listener reports this fragment to the home activity after its first
        // layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view, 0));
    }

    @Override public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without BUNDLE_MODE_ARG in the arguments, the mode is null.
        multiMode = (MultiMode) getArguments().getSerializable("BUNDLE_MODE_ARG");
        uiHelper.setMode(multiMode);

        GameController controller = new GameController(9);
        controller.mode = multiMode;
        controller.listener = this;
        gameController = controller;
        ColoredPlayer one = new ColoredPlayer('1', ContextColors.resolveColor(getContext(), R.color.red), 0);
        restoreState(one, new ColoredPlayer('2', ContextColors.resolveColor(getContext(), R.color.yellow), 0), one);
    }
}
