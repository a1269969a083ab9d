/*
 * Reads and updates CompletedPayment records stored in Realm. Each method runs its query inside
 * RealmUtil.safeRealmInstanceClose, using an instance that the realm getter fetches from
 * RealmManager on every access. List queries detach their results with copyFromRealm, and updates
 * change managed objects inside a write transaction. Records are matched by synced flag, response
 * status, transaction ID, payment group ID or reference number.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.Sort

class CompletedPaymentsRepository(val domainContext: DomainContext) {

  val realm: Realm
    get() = RealmManager.getRealmInstance()

  fun findAllNotSyncedVendorPaymentLogs(): List<CompletedPayment> {
    var completePayments: List<CompletedPayment> = arrayListOf()
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val results =
          realm.where(CompletedPayment::class.java).equalTo("synced", false)
              .sort(TRANSACTION_DATE, Sort.DESCENDING).findAll()
      // copyFromRealm returns unmanaged objects that the caller can read without the Realm
      // instance. The sort puts the newest first, so payments dated 2000 and 1000 come back as
      // [2000, 1000].
      completePayments = realm.copyFromRealm(results)
    }
    return completePayments
  }

  fun findAllSuccessfulVendorPaymentLogs(): List<CompletedPayment> {
    var completePayments: List<CompletedPayment> = arrayListOf()
    // responseStatus must equal "Success" exactly, including case.
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val results =
          realm.where(CompletedPayment::class.java).equalTo("responseStatus",
              "Success").sort(TRANSACTION_DATE, Sort.DESCENDING)
              .findAll()
      completePayments = realm.copyFromRealm(results)
    }
    return completePayments
  }

  fun changeVendorPaymentStatus(transactionId: String, status: String) {
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val results =
          realm.where(CompletedPayment::class.java).equalTo("transactionId", transactionId).findAll()
      // Realm allows changes to managed objects only inside a write transaction. When no payment
      // has this transactionId, the transaction commits without changes.
      realm.beginTransaction()
      for (completePayment in results) {
        completePayment.status = status
      }
      realm.commitTransaction()
    }
  }

  fun save(payment: CompletedPayment): CompletedPayment {
    var savedPayment: CompletedPayment? = null
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      realm.beginTransaction()
      savedPayment = realm.copyToRealm(payment)
      realm.commitTransaction()
    }
    // Throws NullPointerException if the block never assigned savedPayment. Otherwise it returns
    // the managed copy made by copyToRealm, not the argument that was passed in.
    return savedPayment!!
  }

  fun updateSaleStatusForGroup(
      groupId: Long,
      saleStatus: Boolean
  ) {
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val completedPayments = realm.where(CompletedPayment::class.java).equalTo(PAYMENT_GROUP_ID, groupId).findAll()

      realm.beginTransaction()
      for (i in 0 until completedPayments.size) {
        // Index access on RealmResults is typed nullable, hence the let. Every payment in the
        // group gets the same saleStatus.
        completedPayments[i]?.let { it.isSaleSuccessful = saleStatus }
      }
      realm.commitTransaction()
    }
  }

  fun refundSuccessFor(referenceNumber: String) {
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val completedPayment = realm.where(CompletedPayment::class.java).equalTo(REFERENCE_NUMBER, referenceNumber).findFirst()

      realm.beginTransaction()
      // An unknown reference number gives null here, so nothing changes, but the transaction is
      // still committed.
      completedPayment?.run { this.isRefundSuccessful = true }
      realm.commitTransaction()
    }
  }

  fun updateSyncStatus(referenceNumber: String) {
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      val findFirst = realm.where(CompletedPayment::class.java).equalTo("referenceNumber", referenceNumber).findFirst()
      realm.beginTransaction()
      findFirst?.apply {
        isSynced = true
      }
      findFirst?.let { realm.copyToRealmOrUpdate(it) }
      realm.commitTransaction()
    }
  }

  // Marks the given entries as synced instead of deleting them.
  fun removeCompletedPayments(syncedEntries: List<CompletedPayment>) {
    RealmUtil.safeRealmInstanceClose(realm) { realm ->
      realm.executeTransaction {
        // executeTransaction commits when the block finishes and cancels the transaction if the
        // block throws. Entries whose referenceNumber is not stored are ignored.
        val results = realm.where(CompletedPayment::class.java).`in`("referenceNumber", syncedEntries.map { it.referenceNumber }.toTypedArray()).findAll()
        results.forEach { it.isSynced = true }
      }
    }
  }

  companion object {
    private const val REFERENCE_NUMBER = "referenceNumber"
    val TRANSACTION_DATE = "transactionDateInMillis"
    private const val PAYMENT_GROUP_ID = "paymentGroupId"
  }
}
