/*
 * Callers store each value with the put overload for its type and read it back with the matching
 * getter under the same string key. exists, del and findKeys work on keys alone, and
 * allKeysIterator walks every key in batches through KeyIterator. Every operation can throw
 * SnappydbException, and instances come from DBFactory.open.
 */
package com.snappydb;

/**
 * A key-value database: strings, numbers, booleans, bytes and objects under string keys.
 * {@link DBFactory} opens one.
 */
public interface DB {

    boolean isOpen() throws SnappydbException;

    void close() throws SnappydbException;

    /** Deletes every entry of the database. */
    void destroy() throws SnappydbException;

    void put(String key, String val) throws SnappydbException;

    String get(String key) throws SnappydbException;

    void putInt(String key, int val) throws SnappydbException;

    int getInt(String key) throws SnappydbException;

    void putLong(String key, long val) throws SnappydbException;

    long getLong(String key) throws SnappydbException;

    void putDouble(String key, double val) throws SnappydbException;

    double getDouble(String key) throws SnappydbException;

    void putFloat(String key, float val) throws SnappydbException;

    float getFloat(String key) throws SnappydbException;

    void putBoolean(String key, boolean val) throws SnappydbException;

    boolean getBoolean(String key) throws SnappydbException;

    /**
     * Objects are read back through get, getObject or getObjectArray, given the class to rebuild.
     */
    void put(String key, Object val) throws SnappydbException;

    <T> T get(String key, Class<T> className) throws SnappydbException;

    <T> T getObject(String key, Class<T> className) throws SnappydbException;

    <T> T[] getObjectArray(String key, Class<T> className) throws SnappydbException;

    void put(String key, byte[] val) throws SnappydbException;

    byte[] getBytes(String key) throws SnappydbException;

    boolean exists(String key) throws SnappydbException;

    void del(String key) throws SnappydbException;

    /** The keys that start with {@code prefix}. */
    String[] findKeys(String prefix) throws SnappydbException;

    /**
     * The returned iterator has its own close, to be called when the walk ends.
     */
    KeyIterator allKeysIterator() throws SnappydbException;
}
