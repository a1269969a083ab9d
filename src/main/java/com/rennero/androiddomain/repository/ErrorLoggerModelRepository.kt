package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.RealmResults

/**
 * Error logs are grouped by logging stream; ids are assigned locally at insert time.
 */
class ErrorLoggerModelRepository {
    fun getErrorLogs(stream: String): RealmResults<ErrorLoggerModel> {
        return RealmManager.getRealmInstance().where(ErrorLoggerModel::class.java)
                .equalTo(LOGGING_STREAM, stream).findAll()
    }

    fun deleteErrorLog(id: Long) {
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction {
                realm.where(ErrorLoggerModel::class.java)
                        .equalTo(ID, id).findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    /**
     * No transaction is opened here, so the caller must already be inside a write transaction.
     */
    fun clearErrorLogs(stream: String) {
        RealmManager.getRealmInstance().where(ErrorLoggerModel::class.java).equalTo(LOGGING_STREAM, stream).findAll().deleteAllFromRealm()
    }

    fun addErrorLog(errorHeading: String, errorJson: String, stream: String) {
        ErrorLoggerModel().let {
            // The id is the current row count plus one; after a deletion it can equal an existing
            // id, and insertOrUpdate then overwrites that log.
            it.id = getId()
            it.errorHeading = errorHeading
            it.errorJson = errorJson
            it.loggingStream = stream
            RealmManager.getRealmInstance().use { realm ->
                realm.executeTransaction { realm ->
                    realm.insertOrUpdate(it)
                }
            }
        }
    }

    /**
     * With no logs stored this returns 1; with five stored it returns 6.
     */
    fun getId(): Long {
        val realm = RealmManager.getRealmInstance()
        val size = realm.where(ErrorLoggerModel::class.java).findAll().size
        return (size + 1).toLong()
    }

    companion object {
        const val LOGGING_STREAM = "loggingStream"
        const val ID = "id"
    }
}
