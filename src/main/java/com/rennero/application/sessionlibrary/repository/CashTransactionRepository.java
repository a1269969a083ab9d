package com.rennero.application.sessionlibrary.repository;

import android.content.Context;

import com.rennero.application.sessionlibrary.SessionContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CashTransactionRepository {
    private final Realm realm;

    private static final String ID_FIELD_NAME = "id";

    /**
     * Creates an instance of CashTransactionRepository.
     *
     * @param context context used to initialize the session context
     */
    public CashTransactionRepository(Context context) {
        // Called first so the session context exists before a Realm instance is obtained.
        SessionContext.getInstance(context);
        realm = RealmManager.getRealmInstance();
    }

    /**
     * It will save cashout transaction into db.
     *
     * @param sessionCashTransaction which needs to saved into db
     * @return the managed transaction
     */
    public SessionCashTransaction save(SessionCashTransaction sessionCashTransaction) {
        realm.beginTransaction();
        SessionCashTransaction managedCashoutTransaction = realm.copyToRealmOrUpdate(sessionCashTransaction);
        realm.commitTransaction();
        return managedCashoutTransaction;
    }

    /**
     * @param sessionId id of the session
     * @return unmanaged copies of the session's cash transactions, or an empty list
     */
    public List<SessionCashTransaction> findAllForSession(int sessionId) {
        Realm realmInstance = RealmManager.getRealmInstance();
        final RealmResults<SessionCashTransaction> results = realmInstance.where(SessionCashTransaction.class)
                .equalTo("sessionId", sessionId).findAll();
        if (results != null && !results.isEmpty()) {
            return realmInstance.copyFromRealm(results);
        }
        return new ArrayList<>();
    }

    /**
     * Moves every cash transaction from one session id to another in a single write transaction.
     */
    public void replaceSessionIdOfCashTransactions(int sessionIdToReplace, int sessionId) {
        RealmResults<SessionCashTransaction> results = realm.where(SessionCashTransaction.class)
                .equalTo("sessionId", sessionIdToReplace).findAll();

        realm.beginTransaction();
        // Live results shrink as each transaction is moved to the new session
        while (results.size() != 0) {
            results.get(0).setSessionId(sessionId);
        }
        realm.commitTransaction();
    }

    /**
     * Locally created ids are negative and count down: no rows or a minimum of 0 or more gives -1,
     * a minimum of -5 gives -6.
     */
    public int getNextMinimumId() {
        Number number = realm.where(SessionCashTransaction.class).min(ID_FIELD_NAME);
        if (number == null || number.intValue() >= 0) {
            return -1;
        }
        return number.intValue() - 1;
    }

}
