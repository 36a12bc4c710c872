// Stand-in for a Play Services result-handler marker interface.
package results;

public interface ResultHandler {
}
