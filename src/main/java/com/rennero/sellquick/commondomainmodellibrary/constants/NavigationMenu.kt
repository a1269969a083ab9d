/*
 * Defines seven navigation menu labels as compile-time string constants; some contain spaces or an
 * ampersand, so a match needs the exact text.
 */
package com.rennero.sellquick.commondomainmodellibrary.constants

object NavigationMenu {
    const val REPORT_MENU = "Report"
    const val SETTINGS_MENU = "Settings"
    const val HELP_AND_SUPPORT_MENU = "Help & Support"
    const val PAYMENT_HISTORY_MENU = "Payment History"
    const val BFL_FINANCE_WIDGET_MENU = "Bfl Finance Widget"
    const val SESSION_MENU = "Session"
    const val TRANSACTIONS_MENU = "Transactions"
}
