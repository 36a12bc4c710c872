// Stand-in for androidx ActionMenuView: its menu item click listener and presenter callback.
package androidx.appcompat.widget;

import menu.PresenterCallback;

public class ActionMenuView {
    public Object mOnMenuItemClickListener;
    public PresenterCallback mActionMenuPresenterCallback;
}
