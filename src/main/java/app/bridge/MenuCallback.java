/*
 * Receives two menu notifications: a change to a menu's items, and the selection of one item.
 */
package app.bridge;

import android.view.MenuItem;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuCallback {
    void onMenuChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
}
