/*
 * Abstract presenter base that keeps the activity as its Context, the ConnectionView it drives,
 * and a mutable isHost flag.
 */
package mvp;

import android.content.Context;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;

public abstract class BasePresenter {
    public final Context context;
    public final ConnectionView view;
    /**
     * Starts as false; the constructor never sets it.
     */
    public boolean isHost;

    public BasePresenter(AbsHomeActivity activity, ConnectionView view) {
        this.context = activity;
        this.view = view;
    }
}
