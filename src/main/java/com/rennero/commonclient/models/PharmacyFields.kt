/*
 * Holds two mutable strings, exp and iu, with data-class equality.
 */
package com.rennero.commonclient.models

data class PharmacyFields(var exp: String, var iu: String)
