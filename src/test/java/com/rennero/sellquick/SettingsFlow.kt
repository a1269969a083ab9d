/*
 * Drives the Settings screen the way a user does. open() picks Settings from the drawer through
 * DrawerFlow and waits for the fragment to resume. section() taps a header by its position, and
 * choose() clicks a labelled option in the most recent dialog. The View.all() extension supplies
 * the view tree that choose() searches.
 */
package com.rennero.sellquick

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import com.rennero.sellquick.mvvm.sales.SalesActivity
import org.robolectric.shadows.ShadowDialog

/** The drawer's Settings as a user works them: a section opened by its header, a choice in a row's dialog. */
object SettingsFlow {

    /** The settings screen's view, once it is shown. */
    fun open(sales: SalesActivity): View {
        DrawerFlow.choose(sales, DrawerFlow.SETTINGS)
        // && checks isSettingsFragmentInitialized first, so settingsFragment is read only after it
        // exists.
        ShellFlow.idleUntil("the settings screen") { sales.isSettingsFragmentInitialized() && sales.settingsFragment.isResumed }
        return sales.settingsFragment.requireView()
    }

    /** Taps the header of the section at [position] (as SettingsBuilder lists them) on the settings screen [root]. */
    fun section(root: View, position: Int) = root.findViewById<ListView>(R.id.settings_header_list).let { headers ->
        headers.adapter.getView(position, null, headers).findViewById<View>(R.id.settings_header_row).performClick()
    }

    /** Picks [text] among the choices of the dialog shown last. */
    fun choose(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.all()
        .filterIsInstance<CompoundButton>().first { it.text == text }.performClick()
}

/** This view and every view under it. */
fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
