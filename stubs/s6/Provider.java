// Stand-in for the Firebase component Provider type.
package s6;

public interface Provider {
}
