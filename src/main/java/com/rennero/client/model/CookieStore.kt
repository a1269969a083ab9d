/*
 * Mutable holder for one cookie string, replaced in place by update.
 */
package com.rennero.client.model

class CookieStore(private var cookie: String) {

    fun cookie(): String {
        return cookie
    }

    fun update(cookie: String) {
        this.cookie = cookie
    }
}
