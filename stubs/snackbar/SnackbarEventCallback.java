// Stand-in for Material's BaseTransientBottomBar.BaseCallback (type of SnackbarUtils' unused parameter).
package snackbar;

public abstract class SnackbarEventCallback {
}
