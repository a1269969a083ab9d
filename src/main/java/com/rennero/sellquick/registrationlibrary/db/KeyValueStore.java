/*
 * Wraps a SnappyDB DB with typed put and get calls keyed by strings. It adds default values for
 * missing keys and helpers that store lists of maps. The getters for String, int, long, double and
 * float first ask isKeyPresent and fall back to an empty string or zero. getBoolean, get and the
 * map readers go straight to the database. isKeyPresent and delete catch SnappydbException and
 * print it, while the other methods pass it on to the caller.
 */
package com.rennero.sellquick.registrationlibrary.db;

import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyValueStore {
    private DB db;

    public KeyValueStore(DB db) {
        this.db = db;
    }

    /**
     * Closes the database before destroying it. This wrapper keeps the same DB reference
     * afterwards, so later calls still go to that destroyed instance.
     */
    public void destroyDb() throws SnappydbException {
        db.close();
        db.destroy();
    }

    public void putString(String key, String value) throws SnappydbException {
        db.put(key, value);
    }

    public void putInt(String key, int value) throws SnappydbException {
        db.putInt(key, value);
    }

    public void open() throws SnappydbException {
    }

    public void putLong(String key, long value) throws SnappydbException {
        db.putLong(key, value);
    }

    public void putDouble(String key, double value) throws SnappydbException {
        db.putDouble(key, value);
    }

    public void putFloat(String key, float value) throws SnappydbException {
        db.putFloat(key, value);
    }

    public void putBoolean(String key, boolean value) throws SnappydbException {
        db.putBoolean(key, value);
    }

    public void put(String key, Object value) throws SnappydbException {
        db.put(key, value);
    }

    public String getString(String key) throws SnappydbException {
        // A missing key gives an empty string, so a caller cannot tell an absent key from a stored
        // empty string. The numeric getters below do the same with zero.
        return isKeyPresent(key) ? db.get(key) : "";
    }

    public int getInt(String key) throws SnappydbException {
        return isKeyPresent(key) ? db.getInt(key) : 0;
    }

    public long getLong(String key) throws SnappydbException {
        return isKeyPresent(key) ? db.getLong(key) : 0;
    }

    public double getDouble(String key) throws SnappydbException {
        return isKeyPresent(key) ? db.getDouble(key) : 0;
    }

    public float getFloat(String key) throws SnappydbException {
        return isKeyPresent(key) ? db.getFloat(key) : 0;
    }

    /**
     * There is no isKeyPresent check here, so for a missing key the result is whatever
     * db.getBoolean does. StoreOperations catches SnappydbException around these calls and
     * supplies its own defaults.
     */
    public boolean getBoolean(String key) throws SnappydbException {
        return db.getBoolean(key);
    }

    public String get(String key) throws SnappydbException {
        return db.get(key);
    }

    public void close() throws SnappydbException {
        db.close();
    }

    /**
     * A failed lookup is reported as absent. So a getter built on this falls back to its default
     * instead of throwing, and delete simply does nothing.
     */
    public boolean isKeyPresent(String key) {
        try {
            return db.exists(key);
        } catch (SnappydbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void delete(String storedKey) {
        if (isKeyPresent(storedKey)) {
            try {
                db.del(storedKey);
            } catch (SnappydbException e) {
                e.printStackTrace();
            }
        }
    }

    public void putResources(String key, List<Map<String, Object>> resources) throws SnappydbException {
        db.put(key, resources);
    }

    public List<Map> getResources(String key) throws SnappydbException {
        return Arrays.asList(db.getObjectArray(key, Map.class));
    }

    /**
     * Stores each map under its own key, built as key + "_" + the map's keyBy value. With key
     * customers and keyBy id, a map whose id is 42 goes to customers_42. A map with no keyBy entry
     * goes to customers_null, and when two maps share an id only the later one is kept.
     */
    public void addAll(String key, List<Map<String, Object>> lastVisitedCustomers, String keyBy) throws SnappydbException {
        for (Map<String, Object> lastVisitedCustomer : lastVisitedCustomers) {
            Object customerId = lastVisitedCustomer.get(keyBy);
            String newKey = key + "_" + customerId;
            db.put(newKey, lastVisitedCustomer);
        }
    }

    public void replaceResources(String key, List<Map<String, Object>> resources, String keyBy) throws SnappydbException {
        for (Map<String, Object> resource : resources) {
            Object customerId = resource.get(keyBy);
            String newKey = key + "_" + customerId;
            db.put(newKey, resource);
        }
    }
    public Map<String, Object> getMap(String key) throws SnappydbException {
        return db.get(key, HashMap.class);
    }

    public Map<Object, Object> getObjectKeyMap(String key) throws  SnappydbException  {
        return db.get(key, HashMap.class);
    }
}
