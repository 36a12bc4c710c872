// Stand-in for the dialog library's dialog, wrapping a platform AlertDialog.
package app.dialogs;

import android.app.AlertDialog;

public class AppDialog {
    public final AlertDialog dialog;

    public AppDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void cancel() {
        dialog.cancel();
    }
}
