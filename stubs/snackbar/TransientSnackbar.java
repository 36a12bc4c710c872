// Stand-in for Material's BaseTransientBottomBar/Snackbar: content in a bottom container added to the parent while shown.
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.karumi.dexter.R;

public class TransientSnackbar {
    public static final int[] BUTTON_STYLE_ATTRS = {R.attr.snackbarButtonStyle};
    public final ViewGroup parent;
    public final FrameLayout container;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public SnackbarEventCallback eventCallback;
    public final SnackbarQueueCallback queueCallback = new SnackbarQueueCallback() {
        public void show() {
            // The bar is added at once with no slide-in, whereas Material animates it in before
            // reporting it shown.
            parent.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            SnackbarQueue.getInstance().onShown(this);
            if (eventCallback != null) eventCallback.onShown(TransientSnackbar.this);
        }

        public void dismiss(int event) {
            // The bar is removed at once, whereas Material animates it out before removing it and
            // reporting the dismissal.
            parent.removeView(container);
            SnackbarQueue.getInstance().onDismissed(this);
            if (eventCallback != null) eventCallback.onDismissed(TransientSnackbar.this, event);
        }
    };

    public TransientSnackbar(ViewGroup parent, View content, Object contentCallback) {
        this.parent = parent;
        Context context = parent.getContext();
        container = new FrameLayout(context);
        container.addView(content);
        // The queue holds callbacks weakly; the view keeps the bar alive, as Material's layout does.
        container.setTag(this);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dispatchDismiss(int event) {
        SnackbarQueue.getInstance().dismiss(queueCallback, event);
    }
}
