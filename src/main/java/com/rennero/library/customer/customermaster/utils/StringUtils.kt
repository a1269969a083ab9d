/*
 * String helpers for stripping quotes and commas, reading trailing digits, null-or-empty checks
 * and first-letter capitalisation.
 */
package com.rennero.library.customer.customermaster.utils

import java.util.Locale

@Suppress("unused")
object StringUtils {

	fun replaceQuotes(detail: String): String {
		return detail.replace("[\",']".toRegex(), "")
	}

	fun replaceQuotesWithSpace(detail: String): String {
		// Each run of quotes, commas and spaces becomes a single space, so a,"b" gives "a b ".
		return detail.replace("[\",' ]+".toRegex(), " ")
	}

	@JvmStatic
	fun takeLast(n: Int, value: Long): Int {
		// Parses the last n decimal characters, e.g. n=2 and value=1234 gives 34.
		return value.toString().takeLast(n).toInt()
	}

	@JvmStatic
	fun isNullOrEmpty(string: String?): Boolean {
		return null == string || "".equals(string, true)
	}

	@JvmStatic
	fun String.toCamelCase(): String {
		return this.substring(0, 1).uppercase(Locale.ROOT) +
			this.substring(1).lowercase(Locale.ROOT)
	}
}
