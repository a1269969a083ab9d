/*
 * Shows a preview image of a print design and lets the user choose it. onCreate reads the profile
 * id, title and image source from the launching intent. Selecting the template saves the profile
 * id to preferences, asks the shared listener to refresh its print design list, and closes. The
 * image comes from a bundled asset path unless the intent carries a printPreviewCall extra, in
 * which case a URL held by ProductHolder is loaded instead.
 */
package com.rennero.commonclient.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.library.BaseActivity

class PrintDesignActivity : BaseActivity() {
    /**
     * Stays 0 when the intent has no PRINT_PROFILE_ID, and 0 is then the value saved on selection.
     */
    var profileId: Int = 0
    lateinit var profileImageView: ImageView
    lateinit var selectTemplate: Button
    lateinit var appbarTitle: TextView
    lateinit var backIcon: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = AppConstants.SELLQUICK_ORIENTATION
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_design)
        // Views must be bound before the listeners and the image loads below touch them.
        initializeViews()
        initializeListener()

        var imagePath = intent.getStringExtra("PRINT_DESIGN_IMAGE_NAME")
        profileId = intent.getIntExtra("PRINT_PROFILE_ID", 0)
        // Only whether this extra is present matters, since its value is never read.
        val imageScreenshots = intent.getStringExtra("printPreviewCall")

        appbarTitle.text = intent.getStringExtra("PRINT_PROFILE_NAME")

        // A missing or empty path falls back to the default screenshot inside the assets folder.
        if (imagePath.isNullOrEmpty()) {
            imagePath = "printResources/sampleScreenshots/default_print.webp"
        }

        // Clears any earlier Glide request on the view before the new load starts.
        Glide.with(this).clear(profileImageView)
        if (imageScreenshots == null) {
            Glide.with(this).load(Uri.parse("file:///android_asset/$imagePath")).into(profileImageView)
        } else {
            Glide.with(this).load(Uri.parse(ProductHolder.instance().printPreviewImageUrl)).into(profileImageView)
        }
    }

    private fun initializeViews() {
        profileImageView = findViewById(R.id.print_profile_image)
        selectTemplate = findViewById(R.id.select_template)
        appbarTitle = findViewById(R.id.appbar_title)
        backIcon = findViewById(R.id.back_icon)
    }

    private fun initializeListener() {
        selectTemplate.setOnClickListener {
            // Saved under the same key name as the intent extra; if no listener is registered, the
            // save and finish still happen.
            CommonClientPreference.putInteger(AnalyticsUtils.appContext.applicationContext(), "PRINT_PROFILE_ID", profileId)
            val commonClientListener = AppContext.instance(this@PrintDesignActivity.applicationContext)
                .commonClientController().commonClientListener
            commonClientListener?.updatePrintDesignAdapter()
            finish()
        }
        backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Every menu item, not just home, goes back before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)


    }

}
