// Stand-in for the dialog library's list selection callback.
package app.dialogs;

public interface ItemCallback {
    void onDialogChoice(int item);
}
