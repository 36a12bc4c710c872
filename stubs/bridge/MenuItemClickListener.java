// Stand-in for androidx Toolbar.OnMenuItemClickListener; no menu item is handled.
package bridge;

import android.view.MenuItem;
import android.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
    @Override
    default boolean onMenuItemClick(MenuItem item) {
        item.getItemId();
        return false;
    }
}
