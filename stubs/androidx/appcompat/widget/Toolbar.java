// Stand-in for androidx Toolbar, over the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import bridge.MenuItemClickListener;

public class Toolbar extends android.widget.Toolbar {
    public MenuItemClickListener b0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        b0 = listener;
        super.setOnMenuItemClickListener(listener);
    }
}
