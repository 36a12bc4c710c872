// Stand-in for Material's Snackbar action listener (kind 2): runs the action, then dismisses the bar (event 1).
package support;

import android.view.View;

import snackbar.TransientSnackbar;

public final class DelegatingClickListener implements View.OnClickListener {
    private final TransientSnackbar snackbar;
    private final View.OnClickListener listener;

    public DelegatingClickListener(TransientSnackbar snackbar, int kind, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
