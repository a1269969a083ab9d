/*
 * Returns a Realm for the default configuration on every call. Each call opens a reference that
 * the caller must close on the same thread.
 */
package com.rennero.sellquick.commondomainmodellibrary.utils

import io.realm.Realm

/**
 * Hands out Realm instances of the default configuration (set by the app's context with
 * Realm.setDefaultConfiguration). Callers close what they take, through
 * RealmUtil.safeRealmInstanceClose where the code does so.
 */
object RealmManager {

    @JvmStatic
    fun getRealmInstance(): Realm = Realm.getDefaultInstance()
}
