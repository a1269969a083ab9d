/*
 * Wraps a SnappyDB database as a typed key-value store. The typed getters first check the key with
 * isKeyPresent and return a default for missing keys: an empty string, zero or false. get, getMap,
 * getObjectKeyMap, getResources and getArray read without that check. A list of resource maps is
 * stored either whole under one key (putResources and getResources), or as one entry per resource
 * under a key built from the resource name and an attribute value (addAll and replaceResources).
 * The database is passed in by the caller, and close() closes that database.
 */
package com.rennero.synclibrary.utils

import com.snappydb.DB
import com.snappydb.SnappydbException
import java.util.Arrays

class KeyValueStore(private val db: DB) {

    /**
     * Only checks whether the key iterator yields a first key. Any database error is printed and
     * reported as empty, so a store that fails to read looks empty to callers.
     */
    fun isEmpty(): Boolean {
        try {
            val iterator = db.allKeysIterator()
            val empty = !iterator.hasNext()
            iterator.close()
            return empty
        } catch (e: SnappydbException) {
            e.printStackTrace()
            return true
        }
    }

    @Throws(SnappydbException::class)
    fun putString(key: String?, value: String?) {
        db.put(key, value)
    }

    @Throws(SnappydbException::class)
    fun putInt(key: String?, value: Int) {
        db.putInt(key, value)
    }

    @Throws(SnappydbException::class)
    fun putLong(key: String?, value: Long) {
        db.putLong(key, value)
    }

    @Throws(SnappydbException::class)
    fun putDouble(key: String?, value: Double) {
        db.putDouble(key, value)
    }

    @Throws(SnappydbException::class)
    fun putFloat(key: String?, value: Float) {
        db.putFloat(key, value)
    }

    @Throws(SnappydbException::class)
    fun putBoolean(key: String?, value: Boolean) {
        db.putBoolean(key, value)
    }

    @Throws(SnappydbException::class)
    fun put(key: String?, value: Any?) {
        db.put(key, value)
    }

    @Throws(SnappydbException::class)
    fun getString(key: String?): String {
        // A missing key yields an empty string, so callers cannot tell an absent key from a stored
        // empty value.
        return if (isKeyPresent(key)) {
            db.get(key)
        } else {
            ""
        }
    }

    @Throws(SnappydbException::class)
    fun getInt(key: String?): Int {
        // A missing key reads as 0. The other numeric getters below follow the same pattern with
        // their own zero.
        return if (isKeyPresent(key)) db.getInt(key) else 0

    }

    @Throws(SnappydbException::class)
    fun getLong(key: String?): Long {
        return if (isKeyPresent(key)) db.getLong(key) else 0

    }

    @Throws(SnappydbException::class)
    fun getDouble(key: String?): Double {
        return if (isKeyPresent(key)) db.getDouble(key) else 0.0

    }

    @Throws(SnappydbException::class)
    fun getFloat(key: String?): Float {
        return if (isKeyPresent(key)) db.getFloat(key) else 0.0f

    }

    @Throws(SnappydbException::class)
    fun getBoolean(key: String?): Boolean {
        return if (isKeyPresent(key)) db.getBoolean(key) else false

    }

    @Throws(SnappydbException::class)
    fun toogleBoolean(key: String?) {
        // Reads and then writes. A missing key reads as false, so the first toggle stores true.
        putBoolean(key, !getBoolean(key))
    }

    /**
     * Unlike getString, this makes no presence check, so a missing key is left to the database's
     * own handling.
     */
    @Throws(SnappydbException::class)
    fun get(key: String?): String {
        return db.get(key)
    }

    @Throws(SnappydbException::class)
    fun close() {
        db.close()
    }

    @Throws(SnappydbException::class)
    fun isKeyPresent(key: String?): Boolean {
        return db.exists(key)
    }

    @Throws(SnappydbException::class)
    fun delete(key: String?) {
        // Because of the existence check, deleting a key that is not present does nothing.
        if (db.exists(key)) {
            db.del(key)
        }
    }

    @Throws(SnappydbException::class)
    fun putResources(key: String?, objects: List<Map<String, Any>>?) {
        db.put(key, objects)
    }

    @Throws(SnappydbException::class)
    fun getResources(key: String?): List<Map<*, *>> {
        // Reads the stored value as an array of Map. Arrays.asList then wraps it as a fixed-size
        // list backed by that array, so add and remove on the result throw.
        val objectArray = db.getObjectArray(key, Map::class.java)
        return Arrays.asList(*objectArray)
    }

    @Throws(SnappydbException::class)
    fun addAll(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        for (resource in resources) {
            // The key is resourceName, an underscore, then the resource's keyAttribute value. For
            // example, "orders" with an id of 42 gives "orders_42". A missing attribute is written
            // as the text null. Resources that share a key value overwrite each other, and the
            // last one is kept.
            val key = resourceName + "_" + resource[keyAttribute]
            db.put(key, resource)
        }
    }

    @Throws(SnappydbException::class)
    fun replaceResources(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        // Uses the same keying and overwriting as addAll. Stored entries whose keys are not
        // produced by this list are left in place.
        for (resource in resources) {
            val key = resourceName + "_" + resource[keyAttribute]
            db.put(key, resource)
        }
    }

    @Throws(SnappydbException::class)
    fun getMap(key: String?): Map<String, Any> {
        // Unchecked cast: the key and value types of the stored HashMap are not verified, so a
        // wrong type fails only when an element is used.
        @Suppress("UNCHECKED_CAST")
        return db.get(key, HashMap::class.java) as Map<String, Any>
    }

    @Throws(SnappydbException::class)
    fun getObjectKeyMap(key: String?): HashMap<*, *> {
        return db.get(key, HashMap::class.java)
    }

    @Throws(SnappydbException::class)
    fun saveArray(key: String?, payload: ArrayList<Any>) {
        db.put(key, payload)
    }

    @Throws(SnappydbException::class)
    fun getArray(key: String): ArrayList<Any> {
        // Unchecked cast: the element types of the stored list are not verified.
        @Suppress("UNCHECKED_CAST")
        return db.getObject(key, ArrayList::class.java) as ArrayList<Any>
    }

    @Throws(SnappydbException::class)
    fun open() {

    }
}
