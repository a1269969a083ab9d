/*
 * Moves per-resource last-sync timestamps out of the key-value store into the sync timestamp
 * repository. For each resource name in the fixed list, execute builds the store key from the name
 * plus a suffix. It copies a present value into the repository under the bare name and then
 * deletes the store key. Names with no stored value are skipped.
 */
package com.rennero.sellquick.migrations

import com.rennero.commonclient.AppContext

class SyncTsMigration(private val appContext: AppContext) {

    companion object {
        /**
         * Suffix added to a resource name to form its store key, so products becomes
         * products_last_resource_sync_ts.
         */
        const val LAST_RESOURCE_SYNC_TS = "_last_resource_sync_ts"
        /**
         * Only resources named here are moved, and a timestamp stored under any other name stays
         * in the store.
         */
        private val listOfApiNeedToBeMigrate = listOf(
                "categories",
                "products",
                "uiLayouts",
                "taxFormulas",
                "taxes",
                "customers",
                "configurations",
                "businessFormulas",
                "sessions",
                "payments",
                "paymentGroups",
                "paymentVendors",
                "couponMasters",
                "organizations",
                "userConfigurations",
                "registerConfigurations",
                "locations",
                "priceLevels",
                "userMenus",
                "conversionMappings",
                "matrixCategories",
                "matrixEanCodes",
                "mainCategories",
                "unicodeProducts",
                "unicodeCustomers",
                "productInformations",
                "doctors",
                "genericNames",
                "taxSlabs",
                "locationDetails",
                "salesMan",
                "unicodeOrganizations",
                "unicodeLocations",
                "registers",
                "productEanCodes",
                "weighableBarcodeProfiles",
                "barcodeHierarchy",
                "skuDetails",
                "serviceCharges",
                "matrixExtensions",
                "transactionPrefixes",
                "offerList",
                "serialNumberDetails",
                "deliveryAddress",
                "customerAttributesVisibility",
                "deliveryTypes",
                "accountsUserMenus",
                "loyaltyPrograms",
                "printProfileDetail",
                "printFieldDetails",
                "easyBarcodes",
                "uniqueBarcodes",
                "alphaNumerals",
                "reasons",
                "customerRoute",
                "routePlanner",
                "currencyMasters",
                "accountPayments",
                "accountPaymentGroups",
                "customerCategories",
                "priceLevelDetail",
                "customerProducts",
                "priceLevelSlabs",
                "accountConfigurations",
                "addonSaaSConfig"
        )
    }

    fun execute() {
        val store = appContext.store()
        listOfApiNeedToBeMigrate.forEach {
            val key = it + LAST_RESOURCE_SYNC_TS
            // Because the key is deleted after copying, a second run finds nothing for this name
            // and does not write to the repository again.
            if (store.isKeyPresent(key)) {
                val timestamp = store.getLong(key)
                appContext.syncTimeStampRepository().insertOrUpdate(it, timestamp)
                // Deletion comes after the repository write, so if that write throws, the store
                // value is kept.
                store.delete(key)
            }
        }
    }
}
