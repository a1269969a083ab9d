/*
 * Resolves model classes by table name from the map supplied at construction.
 */
package com.rennero.library.customer.customermaster.utils

/**
 * Looks up model classes by the table name
 */
class ModelClassLoader(private val packageName: String, private val tablesClassMap: Map<String, Class<*>>) {

	fun loadClassForTable(tableName: String): Class<*>? {
		return tablesClassMap[tableName]
	}

	@Throws(ClassNotFoundException::class)
	fun defensiveClassLoadForTable(tableName: String): Class<*> {
		// Unlike loadClassForTable, an unknown table name throws instead of returning null.
		return tablesClassMap[tableName] ?: throw ClassNotFoundException()
	}

}
