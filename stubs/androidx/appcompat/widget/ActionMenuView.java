// Stand-in for androidx ActionMenuView: its presenter (S) and menu callback (N).
package androidx.appcompat.widget;

import menu.PresenterCallback;

public class ActionMenuView {
    public Object S;
    public PresenterCallback N;
}
