/*
 * Looks up a product's ConversionMapping records in Realm. Every lookup builds on one base query
 * limited to status "Active", which is narrowed to allowSales true when the DEFCONV value asks for
 * it. Each lookup then adds filters for product, name, ID, EAN code or default-for-sales. Plain
 * lookups return live managed objects, while the Copy variants detach them with copyFromRealm.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.RealmQuery

class ConversionsRepository(val domainContext: DomainContext) {

  private val realm
    get() = RealmManager.getRealmInstance()

  // The DEFCONV setting decides whether only conversions allowed for sales are loaded.
  private fun queryForConversionMappingWithActiveStatus(): RealmQuery<ConversionMapping> {
    // The safe calls make this null when there is no configuration factory or no DEFCONV entry,
    // and that case falls through to the Active-only query.
    val useConversionAsSaleUnitOfMeasureOnLoad = domainContext.configurationFactory()?.configForKey("DEFCONV")?.lovValue()
    return if (useConversionAsSaleUnitOfMeasureOnLoad == "Load UOM Based on transaction") {
      return realm.where(ConversionMapping::class.java)
          .equalTo(STATUS_FIELD_NAME, ACTIVE)
          .and()
          .equalTo(ALLOW_SALES, true)
    } else realm.where(ConversionMapping::class.java).equalTo(STATUS_FIELD_NAME, ACTIVE)
  }

  fun getConversionsList(productId: Long): List<ConversionMapping> {
    // Returns live RealmResults holding the product's active mappings, or an empty result when
    // none match.
    return queryForConversionMappingWithActiveStatus()
        .equalTo("productId", productId)
        .findAll()
  }

  fun getConversionBasedOnConversionName(
      productId: Long,
      conversionName: String
  ): ConversionMapping? {
    return queryForConversionMappingWithActiveStatus()
        .equalTo("productId", productId)
        .equalTo("name", conversionName)
        .findFirst()
  }

  fun getConversionById(
      conversionId: Long,
      productId: Long
  ): ConversionMapping? {
    return queryForConversionMappingWithActiveStatus()
        .equalTo("id", conversionId)
        .findFirst()
  }

  fun getConversionByName(
      conversionName: String,
      productId: Long
  ): ConversionMapping? {
    return queryForConversionMappingWithActiveStatus()
        .equalTo("name", conversionName)
        .equalTo("productId", productId)
        .findFirst()
  }

  /**
   * Delegates to getConversionById and copies the match out of Realm, so the caller can change it
   * without a write transaction.
   */
  fun getConversionCopyById(
      conversionId: Long,
      productId: Long
  ): ConversionMapping? = getConversionById(conversionId, productId)?.run { realm.copyFromRealm(this) }

  fun getConversionCopyByName(
      conversionName: String,
      productId: Long
  ): ConversionMapping? = getConversionByName(conversionName, productId)?.run { realm.copyFromRealm(this) }

  fun findConversionByEanCode(eanCode: String): ConversionMapping? {
    // This lookup is not filtered by product, so it returns the first active match among all
    // products. Case is ignored, so "abc1" matches "ABC1".
    return queryForConversionMappingWithActiveStatus()
        .equalTo("eanCode", eanCode, Case.INSENSITIVE)
        .findFirst()
  }

  fun getDefaultConversion(productId: Long): ConversionMapping? {
    // Returns null when the product has no active mapping with isDefaultForSales set to true.
    return queryForConversionMappingWithActiveStatus()
        .equalTo("productId", productId)
        .equalTo(IS_DEFAULT_FOR_SALES, true)
        .findFirst()
  }

  companion object {
    const val ALLOW_SALES: String = "allowSales"
    const val IS_DEFAULT_FOR_SALES: String = "isDefaultForSales"
    const val STATUS_FIELD_NAME = "status"
    const val ACTIVE = "Active"
  }
}
