/*
 * Gives four configuration record types one view that reads the stored value as text, a switch, an
 * integer or display text. Each constructor copies the shared fields and parses the record's lov
 * string with buildMapFromLov, which splits it on pipes and lets splitStringsForConfig pair
 * display text with stored value. Only the UserConfiguration constructor sets passwordRequired.
 * lovValue then looks configValue up in that map.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration

class ConfigurationViewModel {
    var syncTS: Long = 0
    var id: Long = 0
    var name: String? = null
    var tagId: String? = null
    var groupId: Int = 0
    var groupName: String? = null
    var type: String? = null
    var configValue: String? = null
    var lovMap: Map<String, String>? = null
    var passwordRequired: Boolean? = null

    constructor(configuration: Configuration)
    {
        id = configuration.id
        name = configuration.name
        tagId = configuration.tagId
        groupId = configuration.groupId
        groupName = configuration.groupName
        type = configuration.type
        configValue = configuration.configValue
        this.lovMap = buildMapFromLov(configuration.lov)
    }

    constructor(userConfiguration: UserConfiguration) {
        id = userConfiguration.id
        name = userConfiguration.name
        tagId = userConfiguration.tagId
        groupId = userConfiguration.groupId
        groupName = userConfiguration.groupName
        type = userConfiguration.type
        configValue = userConfiguration.configValue
        this.lovMap = buildMapFromLov(userConfiguration.lov)
        passwordRequired = userConfiguration.isPasswordRequired
    }

    constructor(registerConfig: RegisterConfiguration) {
        id = registerConfig.id
        name = registerConfig.name
        tagId = registerConfig.tagId
        groupId = registerConfig.groupId
        groupName = registerConfig.groupName
        type = registerConfig.type
        configValue = registerConfig.configValue
        this.lovMap = buildMapFromLov(registerConfig.lov)
    }

    constructor(accountConfig: AccountConfiguration) {
        id = accountConfig.id
        name = accountConfig.name
        tagId = accountConfig.tagId
        groupId = accountConfig.groupId
        groupName = accountConfig.groupName
        type = accountConfig.type
        configValue = accountConfig.configValue
        this.lovMap = buildMapFromLov(accountConfig.lov)
    }

    /**
     * Maps stored value to display text, so "Daily-1|Weekly-7" gives {"1"="Daily", "7"="Weekly"};
     * entries without a usable hyphen are skipped, and a repeated value keeps the later text.
     */
    private fun buildMapFromLov(lov: String?): Map<String, String>? {

        if (lov == null) return null

        // Build finalized map that record all lov configurations
        val map: MutableMap<String, String> = HashMap()

        // Split select box type lov option by pipes
        for (row in lov.split(PIPE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() })
        {

            // client-side string index 0 is the display value and index 1 is the actual value
            val lovValues = splitStringsForConfig(row).dropLastWhile { it.isEmpty() }

            // Ensure and add only if value key and value are not null
            if (lovValues.size > 1) {
                // add to map - select box type lov
                map[lovValues[1]] = lovValues[0]
            }
        }
        // A hyphen-free or empty lov gives an empty map, not null.
        return map
    }

    /**
     * Splits at the last hyphen, so "Net-30-N30" gives ["Net-30", "N30"]; no hyphen gives an empty
     * list, and a trailing hyphen leaves an empty value that the caller drops.
     */
    private fun splitStringsForConfig(row: String): List<String> {
        val lovValue: MutableList<String> = ArrayList()
        val lastIndexOf = row.lastIndexOf("-")
        if (lastIndexOf != -1) {
            lovValue.add(0, row.substring(0, lastIndexOf))
            lovValue.add(1, row.substring(lastIndexOf + 1))
        }
        return lovValue
    }

    /**
     * True only when configValue parses to 1; text such as "true" makes toInt throw
     * NumberFormatException.
     */
    fun switchValue(): Boolean {
        if(configValue != null) return configValue!!.toInt() == 1
        return false
    }

    fun dataValue(): String {
        if(configValue != null) return configValue!!
        return ""
    }

    /**
     * Returns 0 only for null; empty or non-numeric text makes toInt throw.
     */
    fun intValue(): Int {
        if(configValue != null) return configValue!!.toInt()
        return 0
    }

    /**
     * An empty configValue is returned as is; only null takes defaultValue.
     */
    fun dataValue(defaultValue : String): String
    {
        if(configValue != null) return configValue!!
        return defaultValue
    }

    /**
     * With the map above, configValue "7" gives "Weekly"; a missing map, value or key gives an
     * empty string.
     */
    fun lovValue(): String {

        if (lovMap != null && configValue != null && lovMap!![configValue] != null) {
            return lovMap!![configValue]!!
        }
        return ""
    }

    /**
     * PIPE_SEPARATOR is escaped because split takes it as a regex, where a bare pipe matches the
     * empty string.
     */
    companion object {
        val PIPE_SEPARATOR = "\\|"
        val HYPHEN_SEPARATOR = "\\-"
    }
}
