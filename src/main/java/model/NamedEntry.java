/*
 * Immutable pair of an endpoint id and a display name.
 */
package model;

/**
 * A discovered endpoint; entries are equal when their endpoint ids are.
 */
public final class NamedEntry {
    public final String endpointId;
    public final String name;

    public NamedEntry(String endpointId, String name) {
        this.endpointId = endpointId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // The name is ignored, so two entries with the same id but different names are equal; a
        // null endpointId throws here.
        return o instanceof NamedEntry && endpointId.equals(((NamedEntry) o).endpointId);
    }

    @Override
    public int hashCode() {
        // Hashes only endpointId so that it stays consistent with equals.
        return endpointId.hashCode();
    }
}
