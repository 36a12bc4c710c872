// Stand-in for Material's SnackbarManager.Callback.
package snackbar;

public interface SnackbarQueueCallback {
    void show();

    void dismiss(int event);
}
