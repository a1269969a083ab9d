/*
 * Reads product information definitions from Realm and formats a product's tax for display. The
 * two queries keep only rows whose status is exactly Active and order them by position. For tax,
 * getValue chooses its lookup from the domain context: an item tax preference by inter or intra
 * type, or a tax found by the product's tax id. Either way it answers "none" when nothing matches.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProduct
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

class ProductInformationsRepository(val domainContext: DomainContext) {

    /**
     * A getter with no stored value, so each query runs on whatever instance getRealmInstance
     * returns at that moment.
     */
    val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    fun findAll(): List<ProductInformation> {
        return realm.where(ProductInformation::class.java)
                .equalTo("status", "Active")
                .sort("position")
                .findAll()
    }

    fun sortProductInformationFieldBy(productInformationFields: RealmList<ProductInformationField>)
            : RealmResults<ProductInformationField> {
        // Queries only inside the given list, so fields are filtered and ordered the same way as
        // findAll.
        return productInformationFields.where()
                .equalTo("status", "Active")
                .sort("position").findAll()
    }

    fun getValue(product: Product, productInformationField: ProductInformationField): String {
        if (domainContext.isZoho()) {
            // Zoho tax preferences are looked up per inter/intra state type
            var taxType = ""
            if (productInformationField.field == "interTaxDetails") taxType = "inter"
            if (productInformationField.field == "intraTaxDetails") taxType = "intra"
            val itemTaxPreference = domainContext.taxesRepository().getItemTaxPreference(product, taxType)
            // A preference named GST with value 18 gives "GST (18%)".
            return if (itemTaxPreference != null) itemTaxPreference.name + " (" + itemTaxPreference.value + "%)" else "none"
        } else {
            // Any other field name, or a tax id with no tax, yields "none". A percentage of 5
            // gives "5 %".
            return if (productInformationField.field == "taxPercentage"
                    && domainContext.taxesRepository().getTaxById(product.getTaxId()) != null) {
                "${domainContext.taxesRepository().getTaxById(product.getTaxId()).percentage} %"
            } else return "none"
        }
    }

    fun getOfferValue(offerProduct: OfferProduct, productInformationField: ProductInformationField): String {
        // Reads the OfferProduct property named by the field's field string and returns it
        // unchanged.
        val value = ClassInspector<OfferProduct>().getValue(offerProduct, productInformationField.field)
        return value
    }
}
