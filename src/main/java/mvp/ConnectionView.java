/*
 * View-side interface through which a presenter asks for the hosting options to be shown.
 */
package mvp;

public interface ConnectionView {
    void showHostingOptions();
}
