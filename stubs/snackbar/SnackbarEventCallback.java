// Stand-in for Material's BaseTransientBottomBar.BaseCallback: told when a snackbar is shown and dismissed.
package snackbar;

public abstract class SnackbarEventCallback {
    public void onShown(TransientSnackbar snackbar) {
    }

    public void onDismissed(TransientSnackbar snackbar, int event) {
    }
}
