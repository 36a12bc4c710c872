// Stand-in for Play Services TaskApiCall.Builder: the remote call and its method key.
package y3;

public final class TaskApiCallBuilder {
    public RemoteCall remoteCall;
    public int methodKey;

    public static TaskApiCallBuilder builder() {
        return new TaskApiCallBuilder();
    }

    public TaskApiCallBuilder build() {
        // Nothing is checked, whereas Play Services' build requires the remote call to be set.
        return this;
    }
}
