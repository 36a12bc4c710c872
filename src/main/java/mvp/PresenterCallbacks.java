/*
 * Callback interface to send one column index or to stop.
 */
package mvp;

public interface PresenterCallbacks {
    void sendColumn(int column);

    void stop();
}
