/*
 * Looks up a tax formula by its integer id in Realm.
 */
package com.rennero.androiddomain.repository;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;

@SuppressWarnings({"CannotBeFinal", "unused"})
public class TaxFormulasRepository {
    public static final String ID_FIELD_NAME = "id";
    public Realm realm = RealmManager.getRealmInstance();

    public TaxFormula findById(int id) {
        // The field is refreshed on every call, so each query uses the current instance. The
        // result is live or null.
        realm = RealmManager.getRealmInstance();
        return realm.where(TaxFormula.class).equalTo(ID_FIELD_NAME, id).findFirst();
    }

}
