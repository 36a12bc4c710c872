// Stand-in for the Universal Tween Engine's object pool: a holds free tweens, b the optional callback.
package d2;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList a = new ArrayList();
    public Object b;
}
