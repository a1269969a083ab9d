package com.rennero.sellquick.commondomainmodellibrary.utils

import android.os.Looper
import io.realm.Realm

class RealmUtil{
    companion object {
        // Runs the block and closes the realm afterwards, unless running on the main thread
        @JvmStatic
        fun <T: Realm, R> T.safeRealmInstanceClose(block: (T) -> R): R {
            try {
                return block.invoke(this)
            } finally {
                // Main-thread realms are left open; the caller must close them.
                if (Looper.getMainLooper().thread != Thread.currentThread()) {
                    try {
                        this.close()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The same, called as RealmUtil.safeRealmInstanceClose(realm) { ... }
        @JvmStatic
        @JvmName("safeRealmInstanceCloseOf")
        fun <T : Realm, R> safeRealmInstanceClose(realm: T, block: (T) -> R): R = realm.safeRealmInstanceClose(block)
    }
}
