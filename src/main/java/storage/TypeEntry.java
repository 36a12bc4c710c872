/*
 * Marker interface with no methods; ValueEntry is its implementation.
 */
package storage;

public interface TypeEntry {
}
