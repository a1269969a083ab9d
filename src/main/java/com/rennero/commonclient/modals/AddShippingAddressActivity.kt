/*
 * Collects a shipping address in a window sized to the full screen, either blank or prefilled from
 * a ShippingAddressViewModel passed in the launching intent. onCreate looks up the views and
 * prefills them, attaches listeners, then sizes the window and marks four labels as required.
 * Pressing save first checks those four fields, showing an error on each empty one's layout; an
 * edit to that field clears its error. When the check passes, all seven fields plus the id go into
 * a map that builds a ShippingAddressViewModel. In update mode the model returns to the caller
 * inside the result intent; otherwise it is handed to ProductHolder and the activity finishes with
 * a custom result code.
 */
package com.rennero.commonclient.modals

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.DeliveryAddressRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.Serializable

class AddShippingAddressActivity : BaseActivity() {

    private lateinit var shippingNameEditText: TextInputEditText
    private lateinit var shippingDoorNoEditText: TextInputEditText
    private lateinit var shippingStreetEditText: TextInputEditText
    private lateinit var shippingZipCodeEditText: TextInputEditText
    private lateinit var shippingMobileEditText: TextInputEditText
    private lateinit var shippingLandmarkEditText: TextInputEditText
    private lateinit var shippingCityEditText: TextInputEditText
    private lateinit var shippingSaveButton: Button
    private lateinit var cancelButton: ImageButton
    /**
     * Stays 0 for a blank form; takes the passed model's id when extras are present, and both save
     * paths send it back under shippingId.
     */
    private var shippingId: Long = 0
    /**
     * Read from extras with a default of false, so a launch that passes a model but omits the flag
     * prefills the form yet still goes down the save path, carrying the model's id.
     */
    private var shouldUpdateAddress = false
    lateinit var appContext: AppContext
    lateinit var domainContext: DomainContext
    var deliveryAddressRepository: DeliveryAddressRepository? = null
    lateinit var toast: CustomToast
    private lateinit var shippingNamelayout: TextInputLayout
    private lateinit var shippingMobilelayout: TextInputLayout
    private lateinit var shippingDoorNolayout: TextInputLayout
    private lateinit var shippingLandmarklayout: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.activityTheme())
        setContentView(R.layout.activity_add_shipping_address)
        // initializeFields must run first: it assigns the lateinit views that the listeners,
        // sizing and label steps use. Prefilling also happens there, before any TextWatcher is
        // attached.
        initializeFields()
        initializeListeners()
        setScreenSize()
        initializeFieldWithAsterisk()
    }

    /**
     * Multiplying by 1.00 keeps the full pixel size, so a 1080x2340 display gives a 1080x2340
     * window. The window background is then set to transparent.
     */
    private fun setScreenSize() {
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 1.00).toInt()
        val height = (displayMetrics.heightPixels * 1.00).toInt()
        window.setLayout(width, height)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initializeFields() {
        appContext = AppContext.instance(this)
        domainContext = appContext.domainContext()
        deliveryAddressRepository = domainContext.deliveryAddressRepository()
        shippingNameEditText = findViewById(R.id.shipping_name)
        shippingDoorNoEditText = findViewById(R.id.shipping_door_no)
        shippingStreetEditText = findViewById(R.id.shipping_street)
        shippingZipCodeEditText = findViewById(R.id.shipping_zip_code)
        shippingMobileEditText = findViewById(R.id.shipping_mobile)
        shippingLandmarkEditText = findViewById(R.id.shipping_landmark)
        shippingCityEditText = findViewById(R.id.shipping_city)
        shippingSaveButton = findViewById(R.id.shipping_save_button)
        cancelButton = findViewById(R.id.cancel)
        shippingNamelayout = findViewById(R.id.shipping_name_layout)
        shippingMobilelayout = findViewById(R.id.shipping_mobile_layout)
        shippingDoorNolayout = findViewById(R.id.shipping_door_no_layout)
        shippingLandmarklayout = findViewById(R.id.shipping_landmark_layout)
        // Any launch that carries extras must include a ShippingAddressViewModel under
        // shippingAddress, because the value is cast to a non-null type and a missing key fails
        // that cast.
        val extras = intent.extras
        if (extras != null) {
            val shippingAddressViewModel =
                extras.getSerializable("shippingAddress") as ShippingAddressViewModel
            shouldUpdateAddress = extras.getBoolean("shouldUpdateAddress", false)
            shippingId = shippingAddressViewModel.id
            initializeAddress(shippingAddressViewModel)
        }
        toast = CustomToast(this)
    }

    private fun initializeFieldWithAsterisk() {

        // Each label is built by passing the string resource through StringUtils.appendAsterisk
        // and then rendering it with Html.fromHtml. These four labels match the four fields that
        // validateInputField requires.
        findViewById<TextView>(R.id.shipping_name_label).text = Html.fromHtml(StringUtils.appendAsterisk(getString(R.string.shipping_contact_person)))
        findViewById<TextView>(R.id.shipping_door_label).text = Html.fromHtml(StringUtils.appendAsterisk(getString(R.string.shipping_door_no)))
        findViewById<TextView>(R.id.shipping_mobile_label).text = Html.fromHtml(StringUtils.appendAsterisk(getString(R.string.shipping_mobile_number)))
        findViewById<TextView>(R.id.shipping_landmark_label).text = Html.fromHtml(StringUtils.appendAsterisk(getString(R.string.shipping_land_mark_hint)))
    }

    private fun initializeAddress(shippingAddressViewModel: ShippingAddressViewModel) {
        shippingNameEditText.setText(shippingAddressViewModel.name)
        shippingDoorNoEditText.setText(shippingAddressViewModel.doorNo)
        shippingStreetEditText.setText(shippingAddressViewModel.street)
        shippingZipCodeEditText.setText(shippingAddressViewModel.zipCode)
        shippingMobileEditText.setText(shippingAddressViewModel.mobile)
        shippingLandmarkEditText.setText(shippingAddressViewModel.landMark)
        shippingCityEditText.setText(shippingAddressViewModel.city)
    }

    private fun initializeListeners() {
        // Neither save path runs unless every mandatory field is filled. On failure the only
        // effect is the errors shown on the layouts, and the activity stays open.
        shippingSaveButton.setOnClickListener {
            if (validateInputField()) {
                if (shouldUpdateAddress) {
                    updateAddress()
                } else {
                    saveAddress()
                }
            }
        }
        // Finishing without calling setResult leaves the caller with the platform default result
        // and no data.
        cancelButton.setOnClickListener { finish() }
        shippingNameListener()
        shippingDoorNoListener()
        shippingLandMarkListener()
        shippingMobileListener()
    }

    /**
     * Any change to the text clears the error, even if the field is still empty. The error
     * reappears only when save is pressed again.
     */
    private fun shippingNameListener() {
        shippingNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                shippingNamelayout.disableError()
            }
        })
    }

    private fun shippingMobileListener() {
        shippingMobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                shippingMobilelayout.disableError()
            }
        })
    }


    private fun shippingDoorNoListener() {
        shippingDoorNoEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                shippingDoorNolayout.disableError()
            }
        })
    }


    private fun shippingLandMarkListener() {
        shippingLandmarkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                shippingLandmarklayout.disableError()
            }
        })
    }

    /**
     * Every field is checked rather than stopping at the first gap, so all missing fields show
     * errors at once. Example: name and landmark empty gives a count of 2 and returns false. Only
     * length is checked, so whitespace counts as filled. Street, city and zip code are not checked
     * and may be sent empty.
     */
    private fun validateInputField(): Boolean {
        var mandatoryFieldMissing = 0

        if (shippingNameEditText.text.toString().length == 0) {
            shippingNamelayout.enableError(getString(R.string.shipping_customer_name_mandatory))
            mandatoryFieldMissing++
        }

        if (shippingMobileEditText.text.toString().length == 0) {
            shippingMobilelayout.enableError(getString(R.string.shipping_customer_mobile_mandatory))
            mandatoryFieldMissing++
        }

        if (shippingDoorNoEditText.text.toString().length == 0) {
            shippingDoorNolayout.enableError(getString(R.string.shipping_customer_door_no_mandatory))
            mandatoryFieldMissing++
        }

        if (shippingLandmarkEditText.text.toString().length == 0) {
            shippingLandmarklayout.enableError(getString(R.string.shipping_customer_landmark_mandatory))
            mandatoryFieldMissing++
        }

        return mandatoryFieldMissing == 0
    }

    /**
     * This map is passed to the ShippingAddressViewModel constructor. It has the same keys as
     * saveAddress, spelled as written, including shippingLankMark.
     */
    private fun updateAddress() {
        val shippingParameterMaps = HashMap<String, Any?>()
        shippingParameterMaps["shippingName"] = shippingNameEditText.text.toString()
        shippingParameterMaps["shippingDoorNo"] = shippingDoorNoEditText.text.toString()
        shippingParameterMaps["shippingStreet"] = shippingStreetEditText.text.toString()
        shippingParameterMaps["shippingCity"] = shippingCityEditText.text.toString()
        shippingParameterMaps["shippingZipCode"] = shippingZipCodeEditText.text.toString()
        shippingParameterMaps["shippingLankMark"] = shippingLandmarkEditText.text.toString()
        shippingParameterMaps["shippingMobile"] = shippingMobileEditText.text.toString()
        shippingParameterMaps["shippingId"] = shippingId
        val intent = Intent()
        // The caller gets the new model in the intent, along with a REQUEST_CODE extra of 6777 and
        // RESULT_OK as the result code. This lets it tell an update apart from an add.
        intent.putExtra("shippingAddress", ShippingAddressViewModel(shippingParameterMaps) as Serializable)
        intent.putExtra("REQUEST_CODE", UPDATE_SHIPPING_RESULT_CODE)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Unlike updateAddress, the model does not travel in the intent; it is stored on
     * ProductHolder.instance(). The result code is 8787 instead of RESULT_OK, and the intent is
     * empty.
     */
    private fun saveAddress() {
        val shippingParameterMaps = HashMap<String, Any?>()
        shippingParameterMaps["shippingName"] = shippingNameEditText.text.toString()
        shippingParameterMaps["shippingDoorNo"] = shippingDoorNoEditText.text.toString()
        shippingParameterMaps["shippingStreet"] = shippingStreetEditText.text.toString()
        shippingParameterMaps["shippingCity"] = shippingCityEditText.text.toString()
        shippingParameterMaps["shippingZipCode"] = shippingZipCodeEditText.text.toString()
        shippingParameterMaps["shippingLankMark"] = shippingLandmarkEditText.text.toString()
        shippingParameterMaps["shippingMobile"] = shippingMobileEditText.text.toString()
        shippingParameterMaps["shippingId"] = shippingId
        ProductHolder.instance().setShippingAddressViewModel(ShippingAddressViewModel(shippingParameterMaps))
        val intent = Intent()
        setResult(ADD_SHIPPING_RESULT_CODE, intent)
        finish()
    }

    /**
     * isErrorEnabled is set to true before the message is assigned.
     */
    fun TextInputLayout.enableError(error: String) {
        isErrorEnabled = true
        setError(error)
    }

    /**
     * Besides hiding the error text, this also nulls errorIconDrawable.
     */
    fun TextInputLayout.disableError() {
        isErrorEnabled = false
        setError(null)
        errorIconDrawable = null
    }

    /**
     * These two codes are sent back to the caller: 8787 as the result code of an add, and 6777 as
     * the REQUEST_CODE extra of an update, which itself returns RESULT_OK.
     */
    companion object {
        const val ADD_SHIPPING_RESULT_CODE = 8787
        const val UPDATE_SHIPPING_RESULT_CODE = 6777
    }
}
