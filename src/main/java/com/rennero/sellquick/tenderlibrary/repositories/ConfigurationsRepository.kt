package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration

/**
 * To find Configuration Data
 */
class ConfigurationsRepository {
    /**
     * Null until updateConfigurationData runs; find and safeGetConfigValue throw while it is null.
     */
    private var configurations: List<Configuration>? = null


    /**
     * To update Configuration Data
     * @param configurations to update the Config Data
     */
    fun updateConfigurationData(configurations: List<Configuration>?) {
        this.configurations = configurations
    }

    /**
     * All the Find the configurations list data
     */
    fun findAll(): List<Configuration>? {
        return configurations
    }

    /**
     * Find the configuration for a tag
     * @param tagId tag of the configuration
     * @return configuration for the tag, or null if not found
     */
    fun find(tagId: String): Configuration? {
        // The first match wins, so a duplicated tagId returns the earlier entry.
        for (configuration in configurations!!) {
            if (configuration != null && configuration.tagId == tagId) {
                return configuration
            }
        }
        return null
    }

    /**
     * Returns the config value for the tag without failing when it is missing
     * @param tagId tag of the configuration
     * @return config value, or "0" when no configuration is found
     */
    fun safeGetConfigValue(tagId: String): String? {
        val configuration = find(tagId)
        // A found configuration with a null value still returns null; only a missing tag gives
        // "0".
        return if (configuration == null) "0" else configuration.configValue
    }

}
