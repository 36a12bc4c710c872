// Stand-in for Play Services ListenerHolder: a listener and its key; the medium delivers events to it on the main Looper.
package y3;

public final class i_2 {
    public final Object listener;
    public final String key;

    public i_2(Object listener, String key) {
        this.listener = listener;
        this.key = key;
    }
}
