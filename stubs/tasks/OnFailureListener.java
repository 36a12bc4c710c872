// Stand-in for Play Services Tasks' OnFailureListener.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
