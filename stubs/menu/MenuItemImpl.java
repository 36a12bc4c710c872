// Stand-in for androidx MenuItemImpl.
package menu;

public class MenuItemImpl {
}
