/*
 * Looks up business formulas by name in the Realm instance supplied by RealmManager.
 */
package com.rennero.androiddomain.repository;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.RealmConfiguration;

@SuppressWarnings({"CannotBeFinal", "unused"})
public class BusinessFormulasRepository {
    public static final String NAME_FIELD = "name";

    public BusinessFormulasRepository(RealmConfiguration realmConfiguration) {

    }

    // Matches the name exactly and returns the first hit, or null when none matches. The result is
    // a live Realm object, not a copy.
    public BusinessFormula findByName(String name) {
        return RealmManager.getRealmInstance().where(BusinessFormula.class).equalTo(NAME_FIELD, name).findFirst();
    }

}
