/*
 * Looks up the model class registered for a table name in the map given at construction.
 */
package com.rennero.synclibrary.utils

class ModelClassLoader(
        private val packageName: String,
        tablesClassMap: Map<String, Class<*>>
) {
    private val tablesClassMap = tablesClassMap

    /**
     * Returns null for an unknown or null table name.
     */
    fun loadClassForTable(tableName: String?): Class<*>? {
        return tablesClassMap[tableName]
    }

    @Throws(ClassNotFoundException::class)
    fun defensiveClassLoadForTable(tableName: String?): Class<*> {
        // Throws a ClassNotFoundException with no message where loadClassForTable would return
        // null.
        return tablesClassMap[tableName] ?: throw ClassNotFoundException()
    }

}
