/*
 * String key names shared by the code that stores and reads cookie, customer-location and flavor
 * values.
 */
package com.rennero.client.utils

object KeyStoreUtils {

    const val COOKIE_KEY = "signUpLibrary_cookieKey"
    const val COOKIE_VALUE = "signUpLibrary_cookieValue"
    const val LOCATION_CUSTOMER_ID = "signUpLibrary_locationCustomerId"
    const val APP_FLAVOR = "appFlavor"
    const val COOKIE_FROM_RESPONSE = "signUpLibrary_cookieFromResponse"



}
