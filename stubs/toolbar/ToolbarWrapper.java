// Stand-in for androidx ToolbarWidgetWrapper: the toolbar it wraps.
package toolbar;

public class ToolbarWrapper {
    public Object toolbar;
}
