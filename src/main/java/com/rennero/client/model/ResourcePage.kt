/*
 * Tracks one resource's paging position and formats a progress label such as " 2/4 for" plus its
 * display name.
 */
package com.rennero.client.model

import com.rennero.client.utils.StringUtils.toDisplayName

class ResourcePage(val resource: String, val currentPage: Int, val totalPages: Int, private val hasMorePages: Boolean) {
	
	fun nextPage(): Int {
		return currentPage + 1
	}
	
	fun hasMorePages(): Boolean {
		// A totalPages of 0 defers to the stored flag; otherwise page 3 of 5 has more and 5 of 5
		// does not.
		return if (totalPages != 0) {
			currentPage < totalPages
		} else hasMorePages
	}
	
	fun info(): String {
		val pageInfo: String
		if (totalPages == 0) {
			pageInfo = String.format(" %d for %s", currentPage, resource.toDisplayName())
		} else {
			pageInfo = String.format(" %d/%d for %s", currentPage, totalPages, resource.toDisplayName())
		}
		return pageInfo
	}
}
