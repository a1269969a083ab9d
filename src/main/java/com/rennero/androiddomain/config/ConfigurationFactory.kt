/*
 * Loads four kinds of configuration rows from the repository into in-memory maps keyed by tag id,
 * and answers lookups from them. Construction runs refreshConfiguration, which clears and refills
 * the general, user, register and account maps in that order. The ...ForKey getters never return
 * null: a missing key yields a view model around a freshly built empty record, so callers use the
 * contains... methods to tell an absent key from a default. With a null repository every map stays
 * empty.
 */
package com.rennero.androiddomain.config

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.ConfigurationsRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ConfigurationViewModel

import java.io.Serializable

class ConfigurationFactory(
        val configurationsRepository: ConfigurationsRepository?,
        val domainContext: DomainContext
) : Serializable {

    /**
     * Each map holds one view model per tag id; if the repository returns duplicate tag ids, the
     * later row replaces the earlier one.
     */
    private val configMap = hashMapOf<String, ConfigurationViewModel>()
    private val userConfigMap = hashMapOf<String, ConfigurationViewModel>()
    private val registerConfigMap = hashMapOf<String, ConfigurationViewModel>()
    private val accountConfigMap = hashMapOf<String, ConfigurationViewModel>()


    /**
     * Runs during construction, so domainContext must already supply local storage, because the
     * user filter reads the current user id from it.
     */
    init {
        refreshConfiguration()
    }

    fun configForKey(key: String): ConfigurationViewModel {
        return configMap.get(key) ?: ConfigurationViewModel(Configuration())
    }

    fun userConfigForKey(key: String): ConfigurationViewModel {
        return userConfigMap.get(key) ?: ConfigurationViewModel(UserConfiguration())
    }

    fun registerConfigForKey(key: String): ConfigurationViewModel {
        return registerConfigMap.get(key) ?: ConfigurationViewModel(RegisterConfiguration())
    }

    fun accountConfigForKey(key: String): ConfigurationViewModel {
        return accountConfigMap.get(key) ?: ConfigurationViewModel(AccountConfiguration())
    }

    fun containsConfig(key: String): Boolean {
        return configMap.containsKey(key)
    }

    fun containsAccountConfig(key: String): Boolean {
        return accountConfigMap.containsKey(key)
    }

    fun containsUserConfig(key: String): Boolean {
        return userConfigMap.containsKey(key)
    }

    /**
     * Each populate step clears its map first, so calling this again replaces entries rather than
     * merging them, and picks up the rows of whichever user is current at that moment.
     */
    fun refreshConfiguration() {
        populateConfigs()
        populateUserConfigs()
        populateRegisterConfigs()
        populateAccountConfigs()
    }

    private fun populateConfigs() {
        configMap.clear()
        configurationsRepository?.findAllConfigs()?.also {
            it.forEach {
                configMap.put(it.tagId, ConfigurationViewModel(it))
            }
        }
    }

    // Only keeps the configurations belonging to the currently logged-in user
    private fun populateUserConfigs() {
        userConfigMap.clear()
        configurationsRepository?.findAllUserConfigs()?.also {
            it.forEach { userConfiguration ->
                if (userConfiguration.userId == domainContext.localStorageOperator().getUserId()) {
                    userConfigMap.put(userConfiguration.tagId, ConfigurationViewModel(userConfiguration))
                }
            }
        }
    }

    private fun populateRegisterConfigs() {
        registerConfigMap.clear()
        configurationsRepository?.findAllRegisterConfigs()?.also {
            it.forEach {
                registerConfigMap.put(it.tagId, ConfigurationViewModel(it))
            }
        }
    }

    private fun populateAccountConfigs() {
        accountConfigMap.clear()
        configurationsRepository?.findAllAccountConfigs()?.also {
            it.forEach {
                // A row with a null tagId throws here, leaving this map only partly filled.
                accountConfigMap.put(it.tagId!!, ConfigurationViewModel(it))
            }
        }
    }
}
