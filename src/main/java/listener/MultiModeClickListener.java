/*
 * Click handler that turns its fixed kind into a MultiMode and passes it to the listener that the
 * given MultiModesView holds at the moment of the click.
 */
package listener;

import android.view.View;

import com.lanroto.connect4.ui.component.MultiModesView;

import model.MultiMode;

/**
 * Kind 0 starts the same-phone game, kind 1 the Wi-Fi game.
 */
public final class MultiModeClickListener implements View.OnClickListener {
    public final MultiModesView view;
    public final int kind;

    public MultiModeClickListener(MultiModesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read on every click rather than at construction, so one set later still
        // gets clicks; while it is null the click is ignored.
        MultiModeListener listener = view.multiModeListener;
        if (listener != null) {
            // Every kind other than 0 starts WIFI, e.g. kind 1 or kind 5.
            listener.startGame(kind == 0 ? MultiMode.SAME_PHONE : MultiMode.WIFI);
        }
    }
}
