/*
 * Holds the reprint library's state in a process-wide singleton reached through instance, and
 * creates its repositories and UI components controller lazily on first request. initialize must
 * run first: it stores the orientation and both contexts, then builds the UI components
 * controller, which creates the language repository from the application context and passes it the
 * language map. The update and add methods only forward to the lazily created reprint repository.
 */
package com.rennero.sellquick.reprintlibrary

import android.content.Context
import android.view.Menu
import com.rennero.library.UiComponentsController
import java.util.HashMap

class ReprintController {

    var activityContext: Context? = null
        private set

    private var applicationContext: Context? = null
    private var reprintRepository: ReprintRepository? = null
    var uiComponentsController: UiComponentsController? = null
    private var languageRepository: LanguageRepository? = null
    var isOrderEdited: Boolean = false
    private var screenRedirectedToSettings: Boolean = false

    fun initialize(context: Context?, orientation: Int) {
        ACTIVITY_ORIENTATION = orientation
        updateContext(context)
        uiComponentsController()
    }

    fun reprintRepository(): ReprintRepository {
        if (reprintRepository == null) {
            reprintRepository = ReprintRepository()
        }
        return reprintRepository as ReprintRepository
    }

    fun languageRepository(): LanguageRepository {
        if (languageRepository == null) {
            // Throws if updateContext has not yet set applicationContext, which is why initialize
            // stores the context before it builds the UI controller.
            languageRepository = LanguageRepository(applicationContext!!)
        }
        return languageRepository as LanguageRepository
    }

    fun uiComponentsController(): UiComponentsController {
        if (uiComponentsController == null) {
            uiComponentsController = UiComponentsController(javaClass.`package`!!.name)
            // Loads the language map once, when the controller is first created.
            uiComponentsController!!.updateLanguageMap(languageRepository().getLanguageMap())
        }
        return uiComponentsController as UiComponentsController
    }

    fun updateReprintData(reprintData: HashMap<String, Any>) {
        reprintRepository().updateReprintData(reprintData)
    }

    fun addReprintData(addReprintData: HashMap<String, Any>) {
        reprintRepository().addReprintData(addReprintData)
    }

    fun updateReprintExtraData(reprintExtraData: ReprintExtraData, context: Context) {
        reprintRepository().updateReprintExtraData(reprintExtraData, context)
    }

    fun updateContext(context: Context?) {
        activityContext = context
        // A null context throws here, after activityContext has already been assigned null.
        applicationContext = context!!.applicationContext
    }

    companion object {
        var ACTIVITY_ORIENTATION: Int = 0

        // An orientation value of 0 is treated as not portrait
        val isPortrait: Boolean
            get() = ACTIVITY_ORIENTATION != 0

        @JvmStatic
        val instance: ReprintController
            get() {
                // The field is already filled when the companion initializes, so this branch only
                // guards against null.
                if (reprintController == null)
                    reprintController = ReprintController()

                return reprintController as ReprintController
            }

        private var reprintController: ReprintController? = ReprintController()
        var ORDER_NO = "orderNo"
        var INVOICE_NO = "invoiceNo"
        var LANGUAGE = "language"
    }

    fun removeMenuGroups(menu: Menu) {
        // Removes the whole first menu group and the held-carts item from the given menu.
        menu.removeGroup(R.id.menu_group_one)
        menu.removeItem(R.id.menu_held_carts)
    }

    public fun getScreenRedirectedToSettings(): Boolean {
        return screenRedirectedToSettings
    }
    public fun setScreenRedirectedToSettings(screenRedirectedToSettings: Boolean) {
        this.screenRedirectedToSettings = screenRedirectedToSettings
    }
}
