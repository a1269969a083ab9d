/*
 * Keeps error log records in Realm, each tagged with a logging stream, so logs can be read or
 * cleared per stream and removed one at a time by id. addErrorLog builds a record, takes its id
 * from getId and writes it in a transaction. getErrorLogs returns live query results rather than
 * detached copies.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.RealmResults

class ErrorLoggerModelRepository {
    /**
     * The returned results are live, so they reflect later writes and stay tied to the Realm
     * instance that produced them.
     */
    fun getErrorLogs(stream: String): RealmResults<ErrorLoggerModel> {
        return RealmManager.getRealmInstance().where(ErrorLoggerModel::class.java)
                .equalTo(LOGGING_STREAM, stream).findAll()
    }

    /**
     * Deletes every record whose id equals the argument; an id with no match deletes nothing.
     */
    fun deleteErrorLog(id: Long) {
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {
                realm.where(ErrorLoggerModel::class.java)
                        .equalTo(ID, id).findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    fun clearErrorLogs(stream: String) {
        RealmManager.getRealmInstance().where(ErrorLoggerModel::class.java).equalTo(LOGGING_STREAM, stream).findAll().deleteAllFromRealm()
    }

    fun addErrorLog(errorHeading: String, errorJson: String, stream: String) {
        ErrorLoggerModel().let {
            // The id is the highest stored id plus one, so it never equals an existing id.
            it.id = getId()
            it.errorHeading = errorHeading
            it.errorJson = errorJson
            it.loggingStream = stream
            // use closes this instance once the transaction block ends, whether the write succeeds
            // or throws.
            RealmManager.getRealmInstance().use { realm ->
                realm.executeTransaction { realm ->
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    /**
     * With no logs stored this returns 1; otherwise one more than the highest stored id.
     */
    fun getId(): Long {
        val realm = RealmManager.getRealmInstance()
        // max gives a Number that is converted with toLong; for example, stored ids 3 and 7 give
        // maxId 7 and a result of 8.
        val maxId = realm.where(ErrorLoggerModel::class.java).max(ID)?.toLong() ?: 0L
        return maxId + 1
    }

    companion object {
        /**
         * These Realm field names are used in string-based queries and must match the property
         * names in ErrorLoggerModel.
         */
        const val LOGGING_STREAM = "loggingStream"
        const val ID = "id"
    }
}
