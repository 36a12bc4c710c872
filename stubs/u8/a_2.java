// Stand-in for the Dagger/javax Provider.
package u8;

public interface a_2 {
    Object get();
}
