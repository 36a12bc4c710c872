// Stand-in for the dialog library's button callback.
package clicks;

public interface ClickListener {
    void onClick();
}
