// Stand-in for a Play Services task wrapper: holds the result and an optional listener for other events.
package client;

public class TaskWrapper {
    public ResultListener listener;
    public boolean done;
    public Object error;
    public Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object error, Object result) {
        this.error = error;
        this.result = result;
        done = true;
    }
}
