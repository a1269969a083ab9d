/*
 * Maps five medical item type codes, 1 to 5, to a display label and a colour parsed from a hex
 * string.
 */
package com.rennero.commonclient.models

import android.graphics.Color

class PharmacyConstants {
    companion object {
        const val SCHEDULED = 1
        const val NONSCHEDULED = 2
        const val OTHERS = 3
        const val SCHEDULEDH1 = 4
        const val NOTIFIABLE = 5

        private val MEDICAL_ITEM_TYPE =
            hashMapOf(
                SCHEDULED to Pair("SCHEDULED", Color.parseColor("#C21807")),
                NONSCHEDULED to Pair("NON-SCHEDULED", Color.parseColor("#625D5D")),
                3 to Pair("OTHERS", Color.parseColor("#625D5D")),
                4 to Pair("SCHEDULED H1", Color.parseColor("#65350f")),
                5 to Pair("NOTIFIABLE", Color.parseColor("#673AB7"))
            )

        /**
         * Both lookups throw a NullPointerException for any code outside 1 to 5, because the map
         * entry is asserted non-null.
         */
        @JvmStatic
        fun fetchMedicalItemType(type: Int) = MEDICAL_ITEM_TYPE[type]!!.first
        @JvmStatic
        fun fetchMedicalItemColour(type: Int) = MEDICAL_ITEM_TYPE[type]!!.second
    }
}
