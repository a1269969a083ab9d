/*
 * Splash screen that shows a product-specific logo, then moves to RegisterTransitionActivity with
 * a shared-element transition. The layout is inflated by hand so the ZOHO or other branding can be
 * chosen before it is shown. The chosen logo view becomes the shared element. After half a second
 * the next activity starts and the splash finishes once the transition ends.
 */
package com.rennero.sellquick

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.rennero.library.EdgeToEdgeSupport

class SplashActivity : Activity() {
    private var images = R.drawable.sellquick_splash
    private lateinit var linearLayout: LinearLayout
    private lateinit var pairs: Pair<View, String>
    private lateinit var zohoSplash: ImageView
    private lateinit var goBillSplash: LinearLayout

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating before setContentView allows the branding views to be shown or hidden and
        // styled first.
        linearLayout = layoutInflater.inflate(R.layout.activity_splash, null) as LinearLayout
        zohoSplash = linearLayout.findViewById(R.id.splash_image)
        goBillSplash = linearLayout.findViewById(R.id.go_bill_splash_layout)

        if (BuildConfig.PRODUCT_NAME.name == "ZOHO") {
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.sellquick_black))
            goBillSplash.visibility = View.GONE
            zohoSplash.visibility = View.VISIBLE
            images = R.drawable.zakya_logo
            zohoSplash.setBackgroundResource(images)
            // The transition only animates the logo if the started activity has a view with the
            // same name, "splash_transition".
            pairs = Pair.create(zohoSplash, "splash_transition")
        } else {
            goBillSplash.visibility = View.VISIBLE
            zohoSplash.visibility = View.GONE
            val goBillLogoLayout: LinearLayout = linearLayout.findViewById(R.id.go_bill_logo_layout)
            pairs = Pair.create(goBillLogoLayout, "splash_transition")
        }

        setContentView(linearLayout)

        EdgeToEdgeSupport.apply(this)
        val intent = Intent(this, RegisterTransitionActivity::class.java)

        // Runs on the main looper after a 500 ms delay, so the logo is visible briefly before the
        // transition.
        Handler().postDelayed(
                {
                    val options = ActivityOptions.makeSceneTransitionAnimation(this@SplashActivity, pairs)
                    startActivity(intent, options.toBundle())
                    // Finishing after the transition keeps the shared element visible during the
                    // animation and takes the splash off the back stack.
                    finishAfterTransition()
                }, 500,
        )
    }
}
