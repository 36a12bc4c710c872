// Stand-in for the Kotlin lambda base class the dialog button callbacks extend.
package app.callbacks;

import clicks.ClickListener;

public abstract class ActionCallback implements ClickListener {
    public final int arity;

    public ActionCallback(int arity) {
        this.arity = arity;
    }

    public abstract void onAction();

    @Override
    public void onClick() {
        onAction();
    }
}
