/*
 * View click listener that maps its code to one action on a game fragment held in target.
 */
package l8;

import android.view.View;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;
import com.lanroto.connect4.ui.fragment.game.SingleGameFragment;

/**
 * Bound game buttons: 0 menu, 1 retry, 2 undo.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Object target;
    public final int code;

    public BindingClickListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 0:
                ((AbsGameFragment) target).onMenuClicked();
                break;
            case 1:
                ((AbsGameFragment) target).onResetClick();
                break;
            // Any code other than 0 or 1 lands here and needs target to be a SingleGameFragment,
            // or the cast throws.
            default:
                ((SingleGameFragment) target).onUndoClicked();
                break;
        }
    }
}
