/*
 * Hands out a fixed key array in consecutive batches through a cursor that only moves forward,
 * with no reset; close does nothing.
 */
package com.snappydb.impl;

import com.snappydb.KeyIterator;
import com.snappydb.SnappydbException;

import java.util.Arrays;

public class MMKVKeyIterator implements KeyIterator {
    private final String[] keys;
    private int position = 0;

    public MMKVKeyIterator(String[] keys) {
        this.keys = keys != null ? keys : new String[0];
    }

    @Override
    public boolean hasNext() throws SnappydbException {
        return position < keys.length;
    }

    @Override
    public void close() throws SnappydbException {
    }

    @Override
    public String[] next(int size) throws SnappydbException {
        // The last batch is shorter: with 5 keys and size 2, calls return 2, 2, then 1 key, and
        // later calls return an empty array.
        int count = Math.min(size, keys.length - position);
        String[] batch = Arrays.copyOfRange(keys, position, position + count);
        position += count;
        return batch;
    }
}
