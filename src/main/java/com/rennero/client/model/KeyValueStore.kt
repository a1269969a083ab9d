/*
 * Wraps a SnappyDB database with typed put and get calls; each typed getter checks existence first
 * and returns 0, false or an empty string for a missing key. Lists of maps are stored either as
 * one value under a key or as one entry per map, keyed by resource name, underscore and that map's
 * key attribute. Every method except isEmpty passes SnappydbException on to the caller.
 */
package com.rennero.client.model

import com.snappydb.DB
import com.snappydb.SnappydbException
import java.util.Arrays

class KeyValueStore(val db: DB) {

    /**
     * A SnappydbException is printed and the store is then reported as empty.
     */
    val isEmpty: Boolean
        get() {
            return try {
                val iterator = db.allKeysIterator()
                val empty = !iterator.hasNext()
                iterator.close()
                empty
            } catch (e: SnappydbException) {
                e.printStackTrace()
                true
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
        // A missing key gives an empty string instead of reaching the database read.
        return if (isKeyPresent(key)) {
            db.get(key)
        } else {
            ""
        }
    }

    @Throws(SnappydbException::class)
    fun getInt(key: String?): Int {
        return if (isKeyPresent(key)) {
            db.getInt(key)
        } else {
            0
        }
    }

    @Throws(SnappydbException::class)
    fun getLong(key: String?): Long {
        return if (isKeyPresent(key)) {
            db.getLong(key)
        } else {
            0
        }
    }

    @Throws(SnappydbException::class)
    fun getDouble(key: String?): Double {
        return if (isKeyPresent(key)) {
            db.getDouble(key)
        } else {
            0.0
        }
    }

    @Throws(SnappydbException::class)
    fun getFloat(key: String?): Float {
        return if (isKeyPresent(key)) {
            db.getFloat(key)
        } else {
            0f
        }
    }

    @Throws(SnappydbException::class)
    fun getBoolean(key: String?): Boolean {
        return if (isKeyPresent(key)) {
            db.getBoolean(key)
        } else {
            false
        }
    }

    @Throws(SnappydbException::class)
    fun toogleBoolean(key: String?) {
        putBoolean(key, !getBoolean(key))
    }

    @Throws(SnappydbException::class)
    operator fun get(key: String?): String {
        return db.get(key)
    }

    @Throws(SnappydbException::class)
    fun close() {
        db.close()
    }

    @Throws(SnappydbException::class)
    fun open() {

    }

    @Throws(SnappydbException::class)
    fun isKeyPresent(key: String?): Boolean {
        return db.exists(key)
    }

    @Throws(SnappydbException::class)
    fun delete(key: String?) {
        // The existence check makes deleting an absent key do nothing.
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
        // Reads the value as an array of Map and wraps it in a fixed-size list backed by that
        // array.
        return Arrays.asList(*db.getObjectArray(key, Map::class.java))
    }

    @Throws(SnappydbException::class)
    fun addAll(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        for (eachMap in resources) {
            // For resourceName "user" and keyAttribute "id" with id 7 the key is user_7; a missing
            // attribute gives user_null, and equal attributes overwrite earlier maps.
            val key = resourceName + "_" + eachMap[keyAttribute]
            db.put(key, eachMap)
        }
    }

    @Throws(SnappydbException::class)
    fun replaceResources(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        for (eachMap in resources) {
            // Same keying as addAll; matching keys are overwritten and other entries under this
            // resourceName stay in place.
            val key = resourceName + "_" + eachMap[keyAttribute]
            db.put(key, eachMap)
        }
    }

    @Throws(SnappydbException::class)
    fun getMap(key: String?): Map<String, Any> {
        // The stored HashMap is cast unchecked, so wrong key or value types fail only when entries
        // are used.
        return db.get(key, HashMap::class.java) as Map<String, Any>
    }

    @Throws(SnappydbException::class)
    fun getObjectKeyMap(key: String?): HashMap<*, *> {
        return db.get(key, HashMap::class.java) as HashMap<*, *>
    }

    @Throws(SnappydbException::class)
    fun saveArray(key: String?, payload: ArrayList<Any>) {
        db.put(key, payload)
    }

    @Throws(SnappydbException::class)
    fun getArray(key: String): ArrayList<Any> {
        // Unchecked cast like getMap; element types are not verified on read.
        return db.getObject(key, ArrayList::class.java) as ArrayList<Any>
    }
}
