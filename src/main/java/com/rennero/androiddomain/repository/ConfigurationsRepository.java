/*
 * Reads several kinds of configuration record from the shared Realm instance and writes account
 * configurations that arrive as key-value maps. The readers return live Realm results straight
 * from their queries. The single writer turns each map into an AccountConfiguration and stores the
 * whole batch in one transaction.
 */
package com.rennero.androiddomain.repository;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigurationsRepository {
    private final String TAG_ID = "tagId";

    /**
     * Matches tagId exactly and returns the first hit, or null when no configuration has that tag.
     */
    public Configuration getConfigurationByTagId(String tagId) {
        return RealmManager.getRealmInstance().where(Configuration.class).equalTo(TAG_ID, tagId).findFirst();
    }

    /**
     * The returned list is Realm's live result set, so it reflects later writes and is tied to the
     * Realm it came from.
     */
    public List<Configuration> findAllConfigs() {
        return RealmManager.getRealmInstance().where(Configuration.class).findAll();
    }

    public List<UserConfiguration> findAllUserConfigs() {
        return RealmManager.getRealmInstance().where(UserConfiguration.class).findAll();
    }

    public List<RegisterConfiguration> findAllRegisterConfigs() {
        return RealmManager.getRealmInstance().where(RegisterConfiguration.class).findAll();
    }

    public List<AccountConfiguration> findAllAccountConfigs() {
        return RealmManager.getRealmInstance().where(AccountConfiguration.class).findAll();
    }


    /**
     * Each map must hold Integer values under id, groupId, value and syncTS, and Strings under the
     * other keys. A missing id or syncTS fails on unboxing, and a value of the wrong type fails on
     * its cast.
     */
    public void saveAccountConfigurations(ArrayList<HashMap<String, Object>> accountConfigurations) {
        AccountConfiguration accountConfiguration;

        // Rows are written inside one transaction and committed together after the loop, so
        // readers see the whole batch at once.
        RealmManager.getRealmInstance().beginTransaction();
        for (HashMap<String, Object> item : accountConfigurations) {
            accountConfiguration = new AccountConfiguration();
            accountConfiguration.setId(((Integer) item.get("id")).intValue());
            accountConfiguration.setConfigValue((String) item.get("configValue"));
            accountConfiguration.setGroupId((Integer) item.get("groupId"));
            accountConfiguration.setGroupName((String) item.get("groupName"));
            accountConfiguration.setLov((String) item.get("lov"));
            accountConfiguration.setName((String) item.get("name"));
            accountConfiguration.setTagId((String) item.get("tagId"));
            accountConfiguration.setType((String) item.get("type"));
            accountConfiguration.setValue((Integer) item.get("value"));
            accountConfiguration.setSyncTS(((Integer) item.get("syncTS")).intValue());
            RealmManager.getRealmInstance().insertOrUpdate(accountConfiguration);
        }
        RealmManager.getRealmInstance().commitTransaction();
    }
}
