// Stand-in for Zoho Apptics' user registry (closed SDK, not rebuilt here): the current user is
// kept in memory. SellQuick only reads and removes it, so it stays null.
package com.zoho.apptics.common

object AppticsUser {
    @Volatile
    private var currentUser: String? = null

    @JvmStatic
    fun getCurrentUser(): String? = currentUser

    @JvmStatic
    fun removeCurrentUser() {
        currentUser = null
    }
}
