/*
 * Holds one mutable cookie string, replaced by update, read by cookie.
 */
package com.rennero.synclibrary.service

class CookieStore(private var cookie: String) {
    fun cookie(): String {
        return cookie
    }

    fun update(cookie: String) {
        this.cookie = cookie
    }
}
