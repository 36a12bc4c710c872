// Stand-in for Play Services Tasks' SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
