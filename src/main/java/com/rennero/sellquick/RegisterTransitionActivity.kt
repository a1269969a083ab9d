/*
 * Entry screen shown after the splash that decides whether to ask the user to register. A flag in
 * the branding KeyValueStore decides this. When no sign-up is needed, it goes straight to
 * SalesActivity and finishes. Otherwise only the ZOHO product waits for the register button. Every
 * other product clicks it automatically.
 */
package com.rennero.sellquick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.rennero.library.EdgeToEdgeSupport
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.registrationlibrary.db.KeyValueStore
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.snappydb.SnappydbException

class RegisterTransitionActivity : Activity() {
    private var registerButton: Button? = null
    private lateinit var spinner: Spinner
    private lateinit var store: KeyValueStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_landing)

        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)

        EdgeToEdgeSupport.apply(this)

        initializeViews()
    }

    private fun initializeViews() {
        registerButton = findViewById<View>(R.id.register_button) as Button

        // The store must be built before shouldSignUp is called, since that method reads it.
        store = KeyValueStore(BrandingContext.instance(applicationContext).db())

        if (!shouldSignUp()) {
            startActivity(Intent(this, SalesActivity::class.java))
            finish()
            return
        } else {
            registerButton!!.setOnClickListener {
                startActivity(Intent(this, SalesActivity::class.java))
                finish()
            }

            // For non-ZOHO products the click fires at once, so the user never has to tap
            // register.
            if (BuildConfig.PRODUCT_NAME.name != "ZOHO") {
                registerButton!!.performClick()
            }
        }
    }

    /**
     * On first run the key is missing, so it is written as true and true is returned. Later runs
     * return the stored value. A SnappydbException is reported and gives false, which skips
     * sign-up.
     */
    private fun shouldSignUp(): Boolean {
        try {
            return store.run {
                if (isKeyPresent("com.rennero.settings.shouldSignUp")) {
                    getBoolean("com.rennero.settings.shouldSignUp")
                } else {
                    putBoolean("com.rennero.settings.shouldSignUp", true)
                    true
                }
            }
        } catch (e: SnappydbException) {
            e.postAndPrintStackTrace()
        }

        return false
    }

    override fun onDestroy() {
        // spinner is lateinit, so dismissing it unguarded would throw if it was never assigned.
        if (::spinner.isInitialized) {
            spinner.dismissHud()
        }

        super.onDestroy()
    }
}
