/*
 * Collects a bill number, a bill date and an optional bill amount in an activity shown as a
 * floating window with a transparent background, and hands them back to the launching activity as
 * result extras. onCreate wires the views and the date picker, then sizes the window by
 * orientation. Picking a date puts a display form in the date field and a timestamp-style string
 * in billDate. Done validates the fields in order, and it only sets RESULT_OK and finishes when
 * every check passes.
 */
package com.rennero.commonclient.modals

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.atslibrary.CustomToast

import java.util.Calendar

import org.jetbrains.anko.displayMetrics

class ManualBillDialog : BaseActivity() {
    private lateinit var billDate: String
    private lateinit var billDateFieldEditText: EditText
    private lateinit var billNumberFieldEditText: EditText
    private lateinit var billAmountFieldEditText: EditText
    private lateinit var configurationFactory: ConfigurationFactory
    private lateinit var toast: CustomToast
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext

    /**
     * Gives billDate a value before any date is picked, so the lateinit property can be read
     * without throwing.
     */
    init {
        billDate = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        // Not-touch-modal lets touches outside the window reach the windows behind it.
        // Watch-outside-touch reports those touches to this activity as outside events.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.manual_bill_fragment)

        // The fields must be looked up before initializeLayout runs, because its listener uses the
        // date field.
        initializeFields()
        initializeLayout()

        setScreenSize()
    }

    private fun initializeFields() {
        appContext = AppContext.instance(this as Context)
        domainContext = appContext.domainContext()
        configurationFactory = domainContext.configurationFactory()
        toast = CustomToast(this as Context)
        billDateFieldEditText = findViewById(R.id.bill_date_field)
        billNumberFieldEditText = findViewById(R.id.bill_number_field)
        billAmountFieldEditText = findViewById(R.id.bill_amount_field)
    }

    private fun initializeLayout() {
        billDateFieldEditText.setOnClickListener({
            val dialog = this
            // The picker opens on today's date.
            val myCalendar = Calendar.getInstance()
            val year = myCalendar.get(Calendar.YEAR)
            val month = myCalendar.get(Calendar.MONTH)
            val day = myCalendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(dialog, DatePickerDialog.OnDateSetListener { _, year1, monthOfYear, dayOfMonth ->
                val adjustedMonth = monthOfYear + 1
                val formattedDate = "$dayOfMonth/$adjustedMonth/$year1"
                billDate = "$year1-$adjustedMonth-$dayOfMonth 00:00:00"
                billDateFieldEditText.setText(formattedDate)
            }, year, month, day)

            datePickerDialog.show()
        })
    }

    fun cancel(view: View) {
        // Finishes without setting a result, so the caller receives the default cancelled result.
        finish()
    }

    fun done(view: View) {
        saveBillDetails()
    }

    private fun saveBillDetails() {
        // The checks run in order and only the first failure is shown. The "0" check matches that
        // exact text, so "00" passes. The date check reads the field text rather than billDate.
        if (billNumberFieldEditText.text.toString() == "") {
            toast.alertToast(fetchString(R.string.enter_bill_number))
        } else if (billNumberFieldEditText.text.toString() == "0") {
            toast.alertToast(fetchString(R.string.invalid_bill_number))
        } else if (billDateFieldEditText.text.toString() == "") {
            toast.alertToast(fetchString(R.string.enter_bill_date))
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("billNo", billNumberFieldEditText.text.toString())
            returnIntent.putExtra("billDate", billDate)
            var billAmount = 0.0
            // A blank or non-numeric amount becomes 0.0. For example, "12.5" gives 12.5 and "abc"
            // gives 0.0.
            if (billAmountFieldEditText.text.toString() != "") {
                billAmount = billAmountFieldEditText.text.toString().toDoubleOrNull() ?: 0.0
            }
            returnIntent.putExtra("billAmount", billAmount)
            returnIntent.putExtra("REQUEST_CODE", 1003)
            setResult(android.app.Activity.RESULT_OK, returnIntent)

            finish()
        }
    }

    private fun setScreenSize() {
        // Portrait takes 95% by 90% of the screen, and any other orientation takes 45% by 45%. A
        // 1080x1920 portrait screen gives 1026x1728.
        val screenWidth: Double = if (CommonClientController.isPortrait()) 0.95 else 0.45
        val screenHeight = if (CommonClientController.isPortrait()) 0.9 else 0.45
        val metrics = displayMetrics
        val screenWidthPixels = (screenWidth * metrics.widthPixels).toInt()
        val screenHeightPixels = (screenHeight * metrics.heightPixels).toInt()

        window.setLayout(screenWidthPixels, screenHeightPixels)
    }
}
