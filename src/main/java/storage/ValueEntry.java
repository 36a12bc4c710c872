/*
 * Mutable pair of a kind code and a UriHolder, exposed as a TypeEntry.
 */
package storage;

import content.UriHolder;

/**
 * A typed preference writer for one class; kind picks the put. None is ever registered.
 */
public final class ValueEntry implements TypeEntry {
    public int kind;
    public UriHolder holder;
}
