/*
 * View-tree helpers: a recursive search by tag and a Boolean-to-visibility mapping.
 */
package com.rennero.library.customer.customermaster.utils

import android.view.View
import android.view.ViewGroup

@Suppress("unused")
object ViewUtils {

	@JvmStatic
	fun getViewsByTag(root: ViewGroup, tag: String?): ArrayList<View> {
		val views: ArrayList<View> = ArrayList()
		val childCount = root.childCount
		// A nested group's matching descendants are added before the group itself, and tags are
		// compared through toString ignoring case, so a null tag argument matches nothing.
		for (i in 0 until childCount) {
			val child: View = root.getChildAt(i)
			if (child is ViewGroup) {
				views.addAll(getViewsByTag(child, tag))
			}
			val tagObj: Any? = child.tag
			if (tagObj != null && tagObj.toString().equals(tag, true)) {
				views.add(child)
			}
		}
		return views
	}

	@JvmStatic
	fun getVisibility(visibility: Boolean): Int {
		return if (visibility) View.VISIBLE else View.GONE
	}
}
