/*
 * Callers check hasNext, take keys in batches with next(size), and close the iterator when done.
 */
package com.snappydb;

/**
 * Walks the keys of a {@link DB} in batches.
 */
public interface KeyIterator {

    boolean hasNext() throws SnappydbException;

    /** The next at most {@code size} keys. */
    String[] next(int size) throws SnappydbException;

    void close() throws SnappydbException;
}
