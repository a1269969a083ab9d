/*
 * Reports whether a sales session is open. When the app settings flag checked first is set, a
 * session always counts as open; otherwise the session library's repository decides.
 */
package com.rennero.sellquick.repository

import com.rennero.application.sessionlibrary.SessionContext
import com.rennero.sellquick.BrandingContext

class SessionRepository (private val brandingContext: BrandingContext) {

    private var sessionContext: SessionContext = brandingContext.sessionContext()

    fun isSessionOpen(): Boolean {
        return if(brandingContext.appSettings().isZoho) true
        else sessionContext.sessionRepository().isSessionOpen
    }
}
