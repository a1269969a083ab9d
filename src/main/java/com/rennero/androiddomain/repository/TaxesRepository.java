/*
 * Finds tax records in Realm by id, by a list of ids, or as the zero-rate GST and IGST entries,
 * and picks which tax applies for an organization's GST registration type. The id lookups return
 * detached copies and close their Realm instance unless they run on the Android main thread.
 * getTaxBasedOnOrgType routes either to the zero-rate lookups or to getTaxById.
 */
package com.rennero.androiddomain.repository;

import android.os.Looper;

import com.rennero.androiddomain.DomainContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"CannotBeFinal", "unused","deprecation"})
public class TaxesRepository {
    public static final String ID_FIELD = "id";
    public static final String NAME_FIELD = "name";
    public static final String VALUE_FIELD = "value";
    public static final String IS_EXEMPTED_FIELD = "isExempted";
    public static final String SPECIFICATION = "specification";
    public static final String COMPOSITE = "Composite";
    public static final String REGULAR = "Regular";
    public static final String CONSUMER = "Consumer";
    public static final String UNRIGISTERED = "UnRegistered";
    public Realm realm;

    public TaxesRepository(RealmConfiguration realmConfiguration) {
        realm = RealmManager.getRealmInstance();
    }

    // The copy is made before the instance is closed in finally, so the returned Tax stays
    // readable afterward. Null means no tax has this id.
    public Tax getTaxById(long id) {
        Tax result = null;
        Realm realm= RealmManager.getRealmInstance();
        try {
            result = realm.where(Tax.class).equalTo(ID_FIELD, id).findFirst();
            if(result != null){
                result = realm.copyFromRealm(result);
            }

        } finally {

            // Closes only off the main thread, leaving the main thread's instance open.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()){
                try {
                    System.out.println("=============realmutil===" + Thread.currentThread().getName());
                    realm.close();
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }

        }

        return result;

    }

    // Filters the product's own preference list by specification and returns the first match or
    // null. The list must be a RealmList for the cast to succeed.
    public ItemTaxPreference getItemTaxPreference(Product product, String specification) {
        RealmList<ItemTaxPreference> itemTaxPreferences = (RealmList<ItemTaxPreference>) product.getItemTaxPreferences();
        return itemTaxPreferences.where().equalTo(SPECIFICATION, specification).findFirst();
    }

    // Returns detached copies of the taxes whose ids are in taxIds, or an immutable empty list
    // when none match.
    public List<Tax> getTaxesByIds(Long[] taxIds) {
        List<Tax> listOfTaxes = Collections.emptyList();
        Realm realm = RealmManager.getRealmInstance();
        try {
            RealmResults<Tax> taxResultSet = realm.where(Tax.class).in(ID_FIELD, taxIds).findAll();
            if(taxResultSet != null && !taxResultSet.isEmpty()){
                listOfTaxes = realm.copyFromRealm(taxResultSet);
            }
        } finally {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()){
                try {
                    System.out.println("=============realmutil===" + Thread.currentThread().getName());
                    realm.close();
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }
        }
        return listOfTaxes;
    }


    // Finds the non-exempt zero-value tax named GST0. Objects.requireNonNull throws
    // NullPointerException when no such row exists, and the row is returned live, not copied.
    public Tax getGSTZeroTaxId(){
        return Objects.requireNonNull(RealmManager.getRealmInstance().where(Tax.class).equalTo(VALUE_FIELD,0.0).equalTo(NAME_FIELD,"GST0").equalTo(IS_EXEMPTED_FIELD,false).findFirst());
    }

    public Tax getIGSTZeroTaxId(){
        return Objects.requireNonNull(RealmManager.getRealmInstance().where(Tax.class).equalTo(VALUE_FIELD,0.0).equalTo(NAME_FIELD,"IGST0").equalTo(IS_EXEMPTED_FIELD,false).findFirst());
    }

    // For a Zoho organization registered as Composite or UnRegistered, returns a zero tax: IGST0
    // when a customer is given and the location's state code differs from the customer's,
    // otherwise GST0, including when the customer is null. Every other case looks up taxId, which
    // is unboxed and so must not be null there.
    public Tax getTaxBasedOnOrgType(DomainContext domainContext, Long taxId, CustomerViewModel customerViewModel){
        if(domainContext.isZoho() && (LocationRepository.getOrgGstRegType(domainContext,true).equals(COMPOSITE) || LocationRepository.getOrgGstRegType(domainContext,true).equals(UNRIGISTERED))){
            return (customerViewModel != null && LocationRepository.getLocationStateCode(domainContext,true) != customerViewModel.getStateCode()) ? getIGSTZeroTaxId() : getGSTZeroTaxId();
        }else {
            return getTaxById(taxId);
        }
    }



}
