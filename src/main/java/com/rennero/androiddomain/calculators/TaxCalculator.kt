package com.rennero.androiddomain.calculators

import com.fasterxml.jackson.databind.ObjectMapper

val objectMapper = ObjectMapper()

/**
 * A missing key reads as 0.0; a present but non-numeric value still throws NumberFormatException.
 */
private fun Map<String, String>.nullSafeDouble(key: String) =
    if (this[key] == null) 0.toDouble() else this[key]!!.toDouble()
