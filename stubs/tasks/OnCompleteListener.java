// Stand-in for Play Services Tasks' OnCompleteListener.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
