// Stand-in for the Universal Tween Engine's object pool: the free tweens and the optional callback.
package d2;

import java.util.ArrayList;

public final class Pool {
    public final ArrayList objects = new ArrayList();
    public Object callback;
}
