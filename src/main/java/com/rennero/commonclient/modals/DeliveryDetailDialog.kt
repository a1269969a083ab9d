/*
 * Collects delivery details for the shopping cart, namely a delivery type, a date and a time, and
 * writes them into the shared ShoppingCart. `showDialog` passes the wanted delivery type id in the
 * arguments. `onViewCreated` then runs `initialize`, which binds every view, fills the spinner and
 * pre-fills today's date and the current time, before `initializeButtons` wires the listeners.
 * That order matters because the views are lateinit and bound only inside `initialize`. The date
 * picker, time picker and spinner all update the shared `selectedDate`, `selectedHour`,
 * `selectedMinute` and `selectedTime` fields, which Done copies into the cart before refreshing
 * the cart fragment.
 */
package com.rennero.commonclient.modals

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TimePicker
import androidx.fragment.app.FragmentManager
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.library.BaseDialogFragment
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType
import com.google.android.material.textfield.TextInputEditText
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.displayMetrics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DeliveryDetailDialog : BaseDialogFragment() {

    private lateinit var dialogLayout: LinearLayout
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    /**
     * When this is null, `setupDeliveryTypeLayout` leaves the delivery type row visible.
     */
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var cart: ShoppingCart

    private lateinit var date: DatePickerDialog.OnDateSetListener
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    /**
     * Holds the last picked date and starts at now; it seeds the date picker dialog and feeds
     * `updateLabel`.
     */
    private var datePicker = Calendar.getInstance()

    /**
     * Stays -1 until `initialize` finds the matching type, which throws otherwise, so the spinner
     * never receives -1.
     */
    private var selectedDeliveryTypePosition = -1
    /**
     * Its order matches the spinner rows because `constructDeliveryTypeDataSet` maps it in the
     * same order, and `onItemSelected` indexes it by row position.
     */
    private var delivertTypes = listOf<DeliveryType>()

    private lateinit var deliveryDateEditText: TextInputEditText
    private lateinit var deliveryTimeEditText: TextInputEditText
    private lateinit var clearButtonLayout: RelativeLayout
    private lateinit var deliveryTypeLayout: LinearLayout
    private lateinit var deliveryTypeSpinner: Spinner
    private lateinit var dialogCancel: Button
    private lateinit var dialogDone: Button
    private lateinit var clearButton: Button
    /**
     * Assigned only in the spinner's `onItemSelected` callback, and read by the Done button.
     */
    private lateinit var selectedDeliveryType: DeliveryType

    /**
     * Today's or the picked day at midnight, built from year-month-day text with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    private var selectedDate: String = ""
    private var selectedTime: String = ""
    /**
     * Kept apart from the date so that changing either picker can rebuild `selectedTime` from
     * both.
     */
    private var selectedHour = 0
    private var selectedMinute = 0

    companion object {
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, deliveryType: Long) {
            // `initialize` reads this back with `getLong` under the same key.
            val arguments = bundleOf(Pair("deliveryType", deliveryType))
            val dialog = DeliveryDetailDialog()
            dialog.arguments = arguments
            dialog.show(fragmentManager, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `isCancelable` false stops outside touches from closing the dialog; back is handled by
        // the dialog from `onCreateDialog`.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        return inflater.inflate(R.layout.fragment_delivery_detail_modal, container, false)
    }

    /**
     * Hold true for all the fragment in portrait mode and false for all other cases
     */
    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    /**
     * Give layout and their required weight to make it portrait
     */
    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogLayout = view.findViewById(R.id.delivery_bill_layout)
        initialize(view)
        initializeButtons()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The returned Dialog dismisses the fragment on back press directly, so back still closes
        // it even though `isCancelable` is false.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@DeliveryDetailDialog.dismiss()
            }
        }
    }

    /**
     * The width is 90% of the screen in portrait and 50% otherwise, e.g. 1080 px gives 972 and
     * 1920 px gives 960; the height wraps the content.
     */
    private fun setScreenSize() {
        val screenWidth = if (CommonClientController.isPortrait()) {
            (requireActivity().displayMetrics.widthPixels * 0.90).toInt()
        } else {
            (requireActivity().displayMetrics.widthPixels * 0.50).toInt()
        }
        dialog?.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initialize(view: View) {
        appContext = AppContext.instance(activity)
        domainContext = appContext.domainContext()
        configurationFactory = domainContext.configurationFactory()
        cart = appContext.fragmentBuilder().shoppingCartFragment.cart
        // A null repository or null result becomes an empty list, which ends in the exception
        // below.
        delivertTypes = domainContext.deliveryRepository()?.findDeliveryTypes()?.toMutableList() ?: mutableListOf()
        delivertTypes.forEach {
            // The first type whose id equals the argument wins; the return below ignores any later
            // duplicates.
            if (it.id == arguments?.getLong("deliveryType")) {
                selectedDeliveryTypePosition = delivertTypes.indexOf(it)
                shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
                deliveryDateEditText = view.findViewById(R.id.delivery_date)
                deliveryTimeEditText = view.findViewById(R.id.delivery_time)
                clearButtonLayout = view.findViewById(R.id.clear_button_layout)
                deliveryTypeLayout = view.findViewById(R.id.delivery_type_layout)
                deliveryTypeSpinner = view.findViewById(R.id.delivery_type_spinner)
                dialogCancel = view.findViewById(R.id.dialog_cancel)
                dialogDone = view.findViewById(R.id.dialog_done)
                clearButton = view.findViewById(R.id.clear_button)
                initializeDatePicker()
                setupDataTypeSpinner()
                setupDeliveryTypeLayout()
                // `TYPE_NULL` keeps the keyboard away, so these fields change only through the
                // pickers.
                deliveryDateEditText.inputType = InputType.TYPE_NULL
                deliveryTimeEditText.inputType = InputType.TYPE_NULL
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                deliveryDateEditText.setText(simpleDateFormat.format(Date()))
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                selectedHour = hour
                selectedMinute = minute
                // `Calendar.MONTH` is zero-based, hence the +1; January reads as month 0 and is
                // written as 1.
                selectedDate = GftDateTimeFormatter.formatGivenDateForPattern("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} 00:00:00", "yyyy-MM-dd HH:mm:ss")
                updateSelectedTime()
                // Converts to a 12-hour display without zero padding: 14:05 shows "2:5 PM" and
                // 00:30 shows "0:30 AM".
                val hoursInLocalTime = if (hour < 12) hour else hour - 12
                deliveryTimeEditText.setText("$hoursInLocalTime:$minute " + if (hour < 12) "AM" else "PM")
                // The clear button appears only when the cart already carries delivery details.
                if (cart.isDeliveryBill) {
                    clearButtonLayout.visibility = View.VISIBLE
                } else {
                    clearButtonLayout.visibility = View.GONE
                }
                return
            }
        }
        // The requested delivery type must be one of the known delivery types
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun setupDeliveryTypeLayout() {
        val deliveryTypeFlag = configurationFactory?.configForKey("GB_DLVTYPE")
        // The row is hidden only when the GB_DLVTYPE config exists and its switch is off; a
        // missing config keeps it shown.
        if (deliveryTypeFlag != null && !deliveryTypeFlag.switchValue()) {
            deliveryTypeLayout.visibility = View.GONE
        }
    }

    private fun setupDataTypeSpinner() {
        val arrayAdapter = ArrayAdapter<Any?>(requireActivity(), android.R.layout.simple_spinner_item, constructDeliveryTypeDataSet())
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        deliveryTypeSpinner.adapter = arrayAdapter
        // The position found in `initialize` pre-selects the type passed to `showDialog`.
        deliveryTypeSpinner.setSelection(selectedDeliveryTypePosition)
        deliveryTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedDeliveryType = delivertTypes[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun constructDeliveryTypeDataSet(): List<String> {
        val dataset: MutableList<String> = mutableListOf()
        delivertTypes.forEach { dataset.add(it.deliveryType) }
        return dataset
    }

    private fun initializeDatePicker() {
        // The picked day is stored in the calendar, rebuilt into `selectedDate`, and
        // `selectedTime` is recomputed so the earlier hour and minute move to the new day before
        // the label refreshes.
        date = DatePickerDialog.OnDateSetListener { _, year: Int, month: Int, day: Int ->
            datePicker.set(Calendar.YEAR, year)
            datePicker[Calendar.MONTH] = month
            datePicker[Calendar.DAY_OF_MONTH] = day
            selectedDate = GftDateTimeFormatter.formatGivenDateForPattern("$year-${month + 1}-$day 00:00:00", "yyyy-MM-dd HH:mm:ss")
            updateSelectedTime()
            updateLabel()
        }
    }

    private fun updateSelectedTime() {
        // Takes the date part of `selectedDate`, appends the hour and minute, e.g. hour 9 minute 5
        // gives "9:5:00", and passes the result through `formatGivenDateForPattern` with
        // yyyy-MM-dd HH:mm:ss.
        selectedTime = GftDateTimeFormatter.formatGivenDateForPattern("${GftDateTimeFormatter.formatGivenDateForPattern(selectedDate, "yyyy-MM-dd")} $selectedHour:$selectedMinute:00", "yyyy-MM-dd HH:mm:ss")
    }

    private fun updateLabel() {
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // Reads the `datePicker` calendar, not `selectedDate`, so the field shows dd-MM-yyyy.
        deliveryDateEditText.setText(simpleDateFormat.format(datePicker.time))
    }

    private fun initializeButtons() {
        deliveryDateEditText.setOnClickListener { selectExpectedDeliveryDate() }
        deliveryTimeEditText.setOnClickListener { SelectDeliveryTime() }
        dialogCancel.setOnClickListener { dismiss() }
        dialogDone.setOnClickListener {
            // The cart takes whatever date and time were picked; if the user never opened the
            // pickers, they hold today's date and the current time shown in the fields.
            cart.isDeliveryBill = true
            // Uses whichever type the spinner last reported.
            cart.deliveryType = selectedDeliveryType.id
            cart.deliveryTime = selectedTime
            cart.deliveryDate = selectedDate
            // Dismisses first, then asks the cart fragment to redraw its delivery section from the
            // updated cart.
            dismiss()
            appContext.fragmentBuilder().shoppingCartFragment.refreshDeliveryDetail()
        }
        clearButton.setOnClickListener {
            cart.isDeliveryBill = false
            // Resets the type to a fresh `DeliveryType`'s default id.
            cart.deliveryType = DeliveryType().id
            cart.deliveryTime = ""
            cart.deliveryDate = ""
            dismiss()
            appContext.fragmentBuilder().shoppingCartFragment.refreshDeliveryDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sizing happens here because the dialog window exists by the time the fragment resumes.
        setScreenSize()
    }

    private fun SelectDeliveryTime() {
        val calendar = Calendar.getInstance()
        // The picker always opens at the current clock time, not the last picked one, and uses the
        // 12-hour mode (false).
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]

        val timePicker = TimePickerDialog(activity, { _: TimePicker?, hourOfDay: Int, minute: Int ->
            deliveryTimeEditText.setText("${if (hourOfDay < 12) hourOfDay else hourOfDay - 12}:$minute " + if (hourOfDay < 12) "AM" else "PM")
            // Combines the chosen date's day with the picked time; selectedDate starts as today
            // until a date has been chosen.
            selectedHour = hourOfDay
            selectedMinute = minute
            updateSelectedTime()
        }, currentHour, currentMinute, false)
        timePicker.setTitle("Select Time")
        timePicker.show()
    }

    private fun selectExpectedDeliveryDate() {
        // The local `date` shadows the listener field of the same name; the field is what is
        // passed in, and the picker opens on the last picked day.
        val date = DatePickerDialog(requireActivity(), date, datePicker.get(Calendar.YEAR),
                datePicker.get(Calendar.MONTH),
                datePicker.get(Calendar.DAY_OF_MONTH))
        // Days before today cannot be chosen.
        date.datePicker.minDate = System.currentTimeMillis() - 1000
        date.show()
    }
}
