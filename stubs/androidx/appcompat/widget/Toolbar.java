// Stand-in for androidx Toolbar, over the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import bridge.MenuItemClickListener;

/**
 * Extends the platform Toolbar, whereas the androidx Toolbar extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public MenuItemClickListener mOnMenuItemClickListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
        super.setOnMenuItemClickListener(listener);
    }
}
