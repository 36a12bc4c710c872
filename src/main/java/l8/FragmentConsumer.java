/*
 * RxJava consumer whose kind picks one of two fragment actions for each value emitted to it.
 */
package l8;

import com.lanroto.connect4.ui.fragment.game.AbsGameFragment;

import io.reactivex.functions.Consumer;

/**
 * Kind 0: the ad timer fired, show the interstitial. Kind 1: the computer's column arrived.
 */
public final class FragmentConsumer implements Consumer<Object> {
    public final AbsGameFragment fragment;
    public final int kind;

    public FragmentConsumer(AbsGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            // adManager may be null, and the tick is then ignored.
            if (fragment.adManager != null) {
                fragment.adManager.show();
            }
        } else if (fragment.getBoardView() != null) {
            fragment.playMove((Integer) value);
        }
    }
}
