// Stand-in for Play Services ListenerHolder: a listener and its key; the medium delivers events to it on the main Looper.
package y3;

public final class ListenerHolder {
    public final Object listener;
    public final String key;

    public ListenerHolder(Object listener, String key) {
        this.listener = listener;
        this.key = key;
    }
}
