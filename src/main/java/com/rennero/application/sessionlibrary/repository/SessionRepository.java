/*
 * Reads and writes Session and Configuration records through Realm instances from RealmManager.
 * getOpenSession returns an unmanaged copy of the first session whose status is Open in any letter
 * case, and isSessionOpen builds on it. The other reads return managed results or unmanaged
 * copies. saveFromJson upserts a session from JSON inside a write transaction.
 */
package com.rennero.application.sessionlibrary.repository;

import android.content.Context;
import android.os.Looper;

import com.rennero.application.sessionlibrary.SessionContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class SessionRepository {

    private final SessionContext sessionContext;


    public SessionRepository(Context context) {
        sessionContext = SessionContext.getInstance(context);
    }

    /**
     * It will load open session from Db as an unmanaged copy.
     * The realm instance is closed when not running on the main thread.
     *
     * @return session, or null if no session is open
     */
    public Session getOpenSession() {
        Realm realmInstance = RealmManager.getRealmInstance();
        try {
            Session session = realmInstance.where(Session.class)
                    .equalTo("status", "Open", Case.INSENSITIVE)
                    .findFirst();
            // The copy is detached from Realm, so callers can still read it after the instance is
            // closed below.
            return session == null ? null : realmInstance.copyFromRealm(session);
        } finally {
            // The instance is closed only off the main thread; on the main thread it is left open.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                try {
                    System.out.println("=============realmutil===" + Thread.currentThread().getName());
                    realmInstance.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks whether there is an open session with a positive id.
     *
     * @return boolean
     */
    public boolean isSessionOpen() {
        Session session = getOpenSession();
        if (session != null) {
            // An open session whose id is zero or negative is reported as not open.
            return session.getId() > 0;
        }
        return false;
    }

    public List<Session> findAllSorted() {
        Realm realmInstance = RealmManager.getRealmInstance();
        // Results come back as unmanaged copies, ordered by the stored startTime value from
        // largest to smallest.
        return realmInstance.copyFromRealm(realmInstance.where(Session.class)
                .sort("startTime", Sort.DESCENDING).findAll());
    }

    public Session saveFromJson(String sessionJson) {
        Realm realmInstance = RealmManager.getRealmInstance();
        realmInstance.beginTransaction();
        // Creates the session, or updates the one with the same primary key; the returned object
        // is managed and tied to this instance.
        Session session = realmInstance.createOrUpdateObjectFromJson(Session.class, sessionJson);
        realmInstance.commitTransaction();
        return session;
    }

    public Session findById(int id) {
        Realm realmInstance = RealmManager.getRealmInstance();
        return realmInstance.where(Session.class)
                .equalTo("id", id)
                .findFirst();
    }

    public boolean configurationSwitchValue(String tagId) {
        Realm realmInstance = RealmManager.getRealmInstance();
        Configuration configuration =
                realmInstance.where(Configuration.class)
                        .equalTo("tagId", tagId).findFirst();
        // True only when a row with this tagId exists and its value is exactly the string 1; a
        // missing row gives false.
        return configuration != null && configuration.getConfigValue().equals("1");
    }
}
