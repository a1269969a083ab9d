/*
 * Wraps a SnappyDB handle with typed put and get calls. The typed getters check that the key
 * exists first and return a zero-like default for a missing key, while get, getMap and the array
 * readers call the database directly. Every method except isEmpty lets SnappydbException reach the
 * caller, and isEmpty reports true when one occurs. Lists of maps are stored either whole under
 * one key or one map per composite key.
 */
package com.rennero.sellquick.commondomainmodellibrary.storage

import com.snappydb.DB
import com.snappydb.SnappydbException
import java.util.Arrays

class KeyValueStore(private val db: DB) {

    /**
     * Asks for a key iterator, treats a missing first key as empty and closes the iterator before
     * returning.
     */
    fun isEmpty(): Boolean {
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

    // Missing keys yield the type's default value instead of an error
    @Throws(SnappydbException::class)
    fun getString(key: String?): String {
        return if (isKeyPresent(key)) db.get(key) else ""
    }

    @Throws(SnappydbException::class)
    fun getInt(key: String?): Int {
        return if (isKeyPresent(key)) db.getInt(key) else 0
    }

    @Throws(SnappydbException::class)
    fun getLong(key: String?): Long {
        return if (isKeyPresent(key)) db.getLong(key) else 0L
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
        putBoolean(key, !getBoolean(key))
    }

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
        val objectArray = db.getObjectArray(key, Map::class.java)
        return Arrays.asList(*objectArray)
    }

    // Each resource is stored under "<resourceName>_<value of keyAttribute>"
    @Throws(SnappydbException::class)
    fun addAll(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        for (map in resources) {
            val key = "${resourceName}_${map[keyAttribute]}"
            db.put(key, map)
        }
    }

    @Throws(SnappydbException::class)
    fun replaceResources(resourceName: String, resources: List<Map<String, Any>>, keyAttribute: String?) {
        for (map in resources) {
            val key = "${resourceName}_${map[keyAttribute]}"
            db.put(key, map)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(SnappydbException::class)
    fun getMap(key: String?): Map<String, Any> {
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

    @Suppress("UNCHECKED_CAST")
    @Throws(SnappydbException::class)
    fun getArray(key: String): ArrayList<Any> {
        return db.getObject(key, ArrayList::class.java) as ArrayList<Any>
    }

    @Throws(SnappydbException::class)
    fun open() {
    }
}
