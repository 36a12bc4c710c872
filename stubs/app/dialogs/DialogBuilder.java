// Stand-in for the material dialog builder, building a platform AlertDialog.
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import clicks.ClickListener;

public class DialogBuilder {
    public final Context context;
    public int theme;
    public CharSequence title, content, positiveText, negativeText;
    public boolean indeterminate;
    public int progress = -1;
    public boolean cancelable = true, canceledOnTouchOutside = true;
    public ClickListener onPositiveCallback, onNegativeCallback, onAnyCallback;
    public CharSequence[] items;
    public ItemCallback itemsCallback;
    public ListAdapter adapter;
    public ItemCallback listCallback;
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder applyDefaults() {
        theme = android.R.style.Theme_Material_Light_Dialog_Alert;
        return this;
    }

    public DialogBuilder setTitle(int res) {
        title = context.getText(res);
        return this;
    }

    public DialogBuilder setContent(int res) {
        content = context.getText(res);
        return this;
    }

    public DialogBuilder setPositiveText(int res) {
        positiveText = context.getText(res);
        return this;
    }

    public DialogBuilder setNegativeText(int res) {
        negativeText = context.getText(res);
        return this;
    }

    public AppDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setCancelable(cancelable);
        if (items != null) {
            builder.setItems(items, (d, which) -> itemsCallback.onDialogChoice(which));
        } else if (adapter != null) {
            builder.setAdapter(adapter, (d, which) -> listCallback.onDialogChoice(which));
        } else {
            // A message shows only when there are no items or adapter, while the library's dialog
            // can show its content above a list.
            builder.setMessage(content);
        }
        // Only an indeterminate spinner is drawn; the progress field is never read, whereas the
        // library shows a determinate bar.
        if (indeterminate) {
            builder.setView(new ProgressBar(context));
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> click(onPositiveCallback));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> click(onNegativeCallback));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        return new AppDialog(dialog);
    }

    private void click(ClickListener callback) {
        if (callback != null) {
            callback.onClick();
        }
        if (onAnyCallback != null) {
            onAnyCallback.onClick();
        }
    }
}
