/*
 * Callback interface with one method that receives a selected column index.
 */
package listener;

public interface BoardListener {
    void onColumnSelected(int col);
}
