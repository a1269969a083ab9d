/*
 * Holds the Android state that the domain layer shares: the activity taken from a DomainContext
 * when the object is built, the application context, a Realm configuration and a spinner built on
 * the current context. initialize must run before realmConfiguration is read. updateContext must
 * receive a non-null context before nullSafeSpinner is read. Both are lateinit and throw if they
 * are read too early. The UI components controller is created on the first request and reused
 * after that.
 */
package com.rennero.androiddomain

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.library.BaseFragment
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import io.realm.RealmConfiguration
import java.io.Serializable

class DomainController(domainContext: DomainContext) : BaseFragment(), Serializable {

    lateinit var  realmConfiguration: RealmConfiguration
    var fragmentMainApplicationContext: Context? = null

    var domainListener: DomainListener? = null

    var uiComponentsController: UiComponentsController? = null

    val activityContext: AppCompatActivity

    lateinit var nullSafeSpinner:Spinner

    init {
        // The cast throws ClassCastException unless the DomainContext supplies an
        // AppCompatActivity.
        activityContext = domainContext.activityContext() as AppCompatActivity
    }

    fun initialize(activityContext: Context?,
                   fragmentApplicationContext: Context?,
                   realmConfiguration: RealmConfiguration,
                   domainContext: DomainContext) {
        this.realmConfiguration = realmConfiguration
        updateContext(activityContext, fragmentApplicationContext)
    }


    fun uiComponentsController(domainContext: DomainContext): UiComponentsController? {
        if (uiComponentsController == null) {
            uiComponentsController = UiComponentsController(javaClass.getPackage().name)
            // The language map is loaded only when the controller is first created. A null
            // repository or map throws NullPointerException through the !! assertion.
            uiComponentsController!!.updateLanguageMap(domainContext.languageRepository()?.getLanguageMap()!!)
        }
        return uiComponentsController
    }

    /**
     * Only the application context is kept here, and a spinner on the activity for the domain's
     * services.
     */
    fun updateContext(context: Context?, mainApplicationContext: Context?) {
        fragmentMainApplicationContext = mainApplicationContext
        // If the context is null, any earlier spinner is kept. If no spinner was ever made,
        // reading nullSafeSpinner throws.
        if (context != null) nullSafeSpinner = Spinner(context)
    }

    fun greetYearBegin() {
        MaterialDialog.Builder(activityContext)
                .title("Financial Year Begin")
                .content("Wishing you a happy and a successful financial year ahead from BRIGHTSTORE!")
                .positiveText("Dismiss")
                .positiveColorRes(R.color.colorAccent)
                .show()
    }

    /**
     * True when the local storage reports isFromLogin or the domain context's isZoho flag is set.
     */
    fun skipFavouritesPosting(domainContext: DomainContext) =
            domainContext.localStorageOperator().isFromLogin || domainContext.isZoho

}
