/*
 * Stores, lists and deletes Email records in Realm, matching them by their invoiceNo field when
 * deleting. Each access to the realm property asks RealmManager for an instance again. findAll
 * hands back detached copies, so edits to those copies reach the store only when they are passed
 * back to save.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm

class EmailInvoiceRepository(val domainContext: DomainContext) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    /**
     * Counts every stored Email with no filter and reports true only when that count is exactly
     * zero.
     */
    fun isEmpty(): Boolean {
        return realm.where(Email::class.java)
                .count() == 0L
    }

    /**
     * insertOrUpdate replaces a stored record with the same primary key or adds a new one; the
     * begin and commit calls must stay paired.
     */
    fun save(email: Email) {
        realm.beginTransaction()
        realm.insertOrUpdate(email)
        realm.commitTransaction()
    }

    fun findAll(): MutableList<Email> {
        return realm.copyFromRealm(realm.where(Email::class.java).findAll())
    }

    fun removeTriggeredEmails(emailInvoices: List<Email>?) {
        // A null or empty list returns before any query or transaction; otherwise one in-clause on
        // invoiceNo deletes all matches, including several records that share a number.
        if (emailInvoices == null || emailInvoices.isEmpty()) return
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction {
                realm.where(Email::class.java).`in`(INVOICE_NO, emailInvoices.map { emailInvoice ->
                    emailInvoice.invoiceNo
                }.toTypedArray())
                        .findAll().deleteAllFromRealm()
            }

        }

    }

    fun removeTriggeredEmail(emailInvoice: Email) {
        // The query runs before the transaction starts, but deleteAllFromRealm on its results
        // still has to run inside executeTransaction.
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            val email = realm.where(Email::class.java)
                    .equalTo(INVOICE_NO, emailInvoice.invoiceNo)
                    .findAll()
            realm.executeTransaction {
                email.deleteAllFromRealm()
            }
        }

    }

    fun clearEmailInvoices(invoiceNumbers: List<Long>) {
        // Runs one query per invoice number; an empty list does nothing, and a number with no
        // stored Email deletes nothing.
        invoiceNumbers.forEach { invoiceNo ->
            val emailList = realm.where(Email::class.java).equalTo(INVOICE_NO, invoiceNo).findAll()
            emailList?.deleteAllFromRealm()
        }
    }

    companion object {
        const val INVOICE_NO = "invoiceNo"
    }
}
