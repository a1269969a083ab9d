/*
 * Lets the user pick a delivery type for the current shopping cart from a chip group, then writes
 * the choice into that cart. Startup reads a preselected type id from the intent, checks a
 * configuration switch, builds the chips, and after a short delay starts observing the view model
 * so that changes to the selection or the chip list rebuild the chips. Chip taps go through
 * selectDeliveryMode, which either opens the full options list (for the overflow chip) or sends
 * the selection to the view model. After each rebuild, a delayed check reconciles the overflow
 * index and, when the overflow position has moved, asks the view model to shift the selected type
 * by the difference. done copies the selection into the cart and saves it; cancel saves the
 * pending cart without doing so.
 */
package com.rennero.commonclient.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.adapters.DeliveryOptionsList
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.viewmodels.DeliveryOptionsViewModel
import com.rennero.commonclient.wrappers.ExtendedChipGroup
import com.rennero.library.BaseActivity
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType
import com.google.android.material.chip.Chip

class DeliveryDetailActivity : BaseActivity() {
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    lateinit var customerToast: CustomToast
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var cart: ShoppingCart
    private lateinit var deliveryTypeChip: ExtendedChipGroup
    /**
     * Holds a default DeliveryType until setPreselection replaces it. Its id also decides which
     * chip is checked, and done writes this value into the cart.
     */
    private var selectedDeliveryType: DeliveryType = DeliveryType()
    /**
     * Holds a delivery type id from the "deliveryType" extra, not a list position. It is -1 when
     * the extra is absent.
     */
    private var previouslySelectedIndex = -1
    /**
     * The order of this list sets the chip order and the index that selectDeliveryMode compares
     * with the overflow index.
     */
    private var deliveryTypeChipList: List<DeliveryType> = ArrayList()
    private var selectedDate = ""
    private var selectedTime = ""
    private lateinit var shoppingCartFragment: ShoppingCartFragment

    private lateinit var deliveryOptionsViewModel: DeliveryOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_detail)
        initialize()
    }

    private fun initialize() {
        // The Long extra is narrowed to Int here and widened back to Long when ids are compared in
        // setPreselection.
        previouslySelectedIndex = intent.getLongExtra("deliveryType", -1).toInt()
        appContext = AppContext.instance(this)
        domainContext = appContext.domainContext()
        customerToast = CustomToast(this)
        configurationFactory = domainContext.configurationFactory()
        // done writes the selection into this same cart instance taken from the fragment builder.
        cart = appContext.fragmentBuilder().shoppingCartFragment.cart
        shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        // finish() does not stop execution, so the rest of initialize still runs even when the
        // configuration switch closes the screen.
        setupDeliveryTypeLayout()

        deliveryOptionsViewModel = DeliveryOptionsViewModel.getInstance(application)
        // The chip group must be bound before setPreselection, because setupChipData uses it
        // straight away.
        deliveryTypeChip = findViewById(R.id.delivery_type_chip)

        setPreselection()

    }

    private fun setPreselection() {
        // Matches the extra against type ids. With no match, for example the default -1, the view
        // model's fulFillNow type is used instead.
        val deliveryType = deliveryOptionsViewModel.deliveryTypeList
                .filter { it.id == previouslySelectedIndex.toLong() }
        selectedDeliveryType = if (deliveryType.isNotEmpty())
            deliveryType[0]
        else {
            deliveryOptionsViewModel.fulFillNow
        }


        deliveryTypeChipList = deliveryOptionsViewModel.deliveryTypeList
        setupChipData()

        val activity = this

        // Start observing once the chip group has been laid out and knows its overflow index
        Handler(mainLooper).postDelayed({
            // The 30 ms delay lets the chip group lay out first, so the overflow index read here
            // reflects the real chips. The observers are bound to this activity's lifecycle.
            deliveryOptionsViewModel.overLoadedIndex = activity.deliveryTypeChip.getOverLoadedIndex()
            deliveryOptionsViewModel.getSelectedDeliveryType().observe(activity, Observer {
                // Updates with a null type name, or equal to the current selection, are ignored so
                // that chips are only rebuilt on a real change.
                if (it.deliveryType != null && activity.selectedDeliveryType != it) {
                    activity.selectedDeliveryType = it
                    setupChipData()
                }
            })
            deliveryOptionsViewModel.getChipGroupDeliveryTypeList().observe(activity, Observer {
                if (it != activity.deliveryTypeChipList) {
                    activity.deliveryTypeChipList = it
                    setupChipData()
                }
            })
            // This runs after both observers are registered, so the view model's resulting updates
            // can reach them.
            deliveryOptionsViewModel.setSelectedDeliveryTypeAndAlterChipList(activity.selectedDeliveryType)
        }, 30L)
    }

    private fun selectDeliveryMode(index: Int, deliveryType: DeliveryType, chipItem: Chip) {
        // Tapping the chip at the overflow index stores that index on the view model and launches
        // DeliveryOptionsList instead of selecting a type.
        if (deliveryTypeChip.getOverLoadedIndex() == index) {
            deliveryOptionsViewModel.overLoadedIndex = deliveryTypeChip.getOverLoadedIndex()
            val intent = Intent(applicationContext, DeliveryOptionsList::class.java)
            startActivity(intent)
        } else {
            deliveryOptionsViewModel.setSelectedDelivery(deliveryType)
            // The custom entry matches "Custom" in any letter case, while the next check compares
            // both names exactly.
            showOrHideCustomEntry(selectedDeliveryType.deliveryType.equals("Custom", ignoreCase = true))
            showOrHideSerialOrBatchPreference(selectedDeliveryType.deliveryType == "In Store PickUp" || selectedDeliveryType.deliveryType == "Custom")

        }
    }

    private fun showOrHideCustomEntry(value: Boolean) {
        if (value) {
            (findViewById<RelativeLayout>(R.id.custom_container) as RelativeLayout).setVisibility(View.VISIBLE)
        } else {
            (findViewById<RelativeLayout>(R.id.custom_container) as RelativeLayout).setVisibility(View.GONE)
        }

    }

    private fun showOrHideSerialOrBatchPreference(value: Boolean) {

    }


    private fun setupDeliveryTypeLayout() {

        val activity = this
        if (configurationFactory != null) {
            // The screen closes with an error toast only when the factory and the "GB_DLVTYPE"
            // entry both exist and the switch is off.
            val configurationViewModel = configurationFactory!!.configForKey("GB_DLVTYPE")
            if (configurationViewModel != null) {
                if (!configurationViewModel.switchValue()) {
                    customerToast.errorToast("Show delivery types configuration is disabled")
                    activity.finish()
                }
            }
        }
    }


    private fun setupChipData() {
        // Every call rebuilds all chips from deliveryTypeChipList and selectedDeliveryType.
        deliveryTypeChip.removeAllViews()
        deliveryTypeChipList
                .forEachIndexed { index, deliveryType ->
                    val chip = (layoutInflater.inflate(R.layout.delivery_type_chip_layout, null) as Chip)
                    chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_for_chip))
                    chip.text = deliveryType.deliveryType
                    // A type with id 0 gets view id 1, and id -1 gets view id 0.
                    chip.id = deliveryType.id.toInt() + 1
                    // The close icon and the chip body trigger the same selection path.
                    chip.setOnCloseIconClickListener {
                        chip.isChecked = true
                        selectDeliveryMode(index, deliveryType, chip)

                    }
                    chip.setOnClickListener {
                        chip.isChecked = true
                        selectDeliveryMode(index, deliveryType, chip)
                    }

                    // The matching chip is clicked programmatically, which re-sends the selection
                    // through selectDeliveryMode. This is skipped at the overflow index, where a
                    // click would open the options list.
                    if (deliveryType.id == selectedDeliveryType.id) {
                        if (index != deliveryTypeChip.getOverLoadedIndex()) {
                            chip.performClick()
                        }
                    }
                    deliveryTypeChip.addView(chip)
                }


        val handler = Handler(mainLooper)
        // After the chips are laid out, sync the overflow index and move the selected type across it if needed
        handler.postDelayed({

            try {
                // Example: the chip group overflows at 3 and the view model holds 5, so min is 3,
                // max is 5 and the difference is 2. If the selected type sits at index 3 or later,
                // the stored index drops to 3 and swapWithPreviousElement is called with 2.
                if (deliveryTypeChip.getOverLoadedIndex() != deliveryOptionsViewModel.overLoadedIndex) {
                    val maxChips: Int = Math.max(
                            deliveryTypeChip.getOverLoadedIndex(),
                            deliveryOptionsViewModel.overLoadedIndex
                    )
                    val minChips: Int = Math.min(
                            deliveryTypeChip.getOverLoadedIndex(),
                            deliveryOptionsViewModel.overLoadedIndex
                    )
                    val index = deliveryTypeChipList.indexOf(selectedDeliveryType)
                    if (index >= deliveryOptionsViewModel.overLoadedIndex - (maxChips - minChips)) {
                        if (deliveryTypeChip.getOverLoadedIndex() < deliveryOptionsViewModel.overLoadedIndex) {
                            deliveryOptionsViewModel.overLoadedIndex = deliveryTypeChip.getOverLoadedIndex()
                            deliveryOptionsViewModel.swapWithPreviousElement(
                                    deliveryTypeChipList,
                                    selectedDeliveryType, maxChips - minChips
                            )
                        } else if (deliveryTypeChip.getOverLoadedIndex() > deliveryOptionsViewModel.overLoadedIndex) {
                            deliveryOptionsViewModel.overLoadedIndex = deliveryTypeChip.getOverLoadedIndex()
                            deliveryOptionsViewModel.swapWithNextElement(
                                    deliveryTypeChipList,
                                    selectedDeliveryType, maxChips - minChips
                            )
                        }
                    }
                }
            } catch (arrayIndexException: ArrayIndexOutOfBoundsException) {
                // Only ArrayIndexOutOfBoundsException is caught and logged here. Any other
                // exception from the swap propagates.
                arrayIndexException.printStackTrace()
                Log.d("cannot swap chips", "" + arrayIndexException)
            }
        }, 30L)

    }

    /**
     * Called from the layout with the clicked view. It saves the pending cart only when a listener
     * exists and leaves the cart's delivery fields unchanged.
     */
    fun cancel(view: View) {
        if (appContext.commonClientController().commonClientListener != null) {
            appContext.commonClientController().commonClientListener!!.savePendingCart()
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the chips on every resume, including the first one after onCreate and any
        // return from DeliveryOptionsList.
        setupChipData()
    }

    fun done(view: View) {
        // Ids of 0 or above mark the cart as a delivery bill. A negative id clears that flag.
        cart.isDeliveryBill = selectedDeliveryType.id >= 0
        cart.deliveryTypeName = selectedDeliveryType.deliveryType
        cart.deliveryType = selectedDeliveryType.id
        cart.deliveryTime = selectedTime
        cart.deliveryDate = selectedDate

        // Unlike cancel, this requires the listener to be set; a null listener throws here.
        appContext.commonClientController().commonClientListener!!.savePendingCart()
        // Asks the cart fragment to refresh its delivery detail before the screen closes.
        appContext.fragmentBuilder().shoppingCartFragment.refreshDeliveryDetail()
        finish()
    }
}
