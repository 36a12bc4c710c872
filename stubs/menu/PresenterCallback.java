// Stand-in for androidx MenuBuilder.Callback / MenuPresenter.Callback.
package menu;

import android.view.MenuItem;

public interface PresenterCallback {
    boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem);

    void onCloseMenu(MenuBuilder menuBuilder);
}
