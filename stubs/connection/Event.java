// Stand-in for the Play Services connection event passed to task listeners; type 0 completes the task.
package connection;

public final class Event {
    public int type;

    public Event(int type) {
        this.type = type;
    }
}
