/*
 * Builds table rows in code inside horizontal LinearLayouts, with one column per layout field. The
 * header cells and the content cells both use the field's widthRatio as a layout weight, so their
 * columns line up. Each view is inserted at the field's position minus one. A checkbox column puts
 * a CheckBox with the shared id item_list_checkbox in both the header and the rows. Clicking a row
 * checkbox hands the click to the row's parent view and clears the header checkbox, which keeps
 * the select-all box in step with the row selections.
 */
package com.rennero.androidsales.builders

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennero.androiddomain.repository.UILayoutsRepository
import com.rennero.androiddomain.utils.capitalizeString
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.utils.SalesFormatter
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout

import org.jetbrains.anko.backgroundColor

class LayoutBuilder(val salesContext: SalesContext) {

    /**
     * Sorts the layout's fields through the repository and builds a plain header with no
     * select-all checkbox; the !! means a layout with no sortable fields throws here.
     */
    fun buildHeaderLayout(layout: LinearLayout, uiLayout: UiLayout, textColor: Int) {
        val layoutFields = UILayoutsRepository.sortedLayoutFields(uiLayout)
        buildTableHeaderLayout(layout, layoutFields!!, textColor, false, false, null)
    }

    /**
     * Each field becomes one cell at index position - 1, so the fields must arrive in an order
     * where every index is no greater than the parent's current child count. For example,
     * positions 1, 2, 3 insert at indexes 0, 1, 2, while 2 before 1 would ask for index 1 in an
     * empty parent.
     */
    fun buildTableHeaderLayout(
        parent: LinearLayout,
        layoutFields: List<LayoutField>,
        textColor: Int,
        isLoadBill: Boolean,
        showSelectAllCheckBox: Boolean = false,
        selectAllItem: ((Boolean) -> Unit)?) {
        parent.gravity = Gravity.CENTER
        for (layoutField in layoutFields) {
            //Create header for select all checkbox
            if (showSelectAllCheckBox && layoutField.fieldType == CHECKBOX) {
                // A zero width with a weight gives each column a share of the width in proportion
                // to its ratio: ratios 0.15, 0.35, 0.2 and 0.3 give 15%, 35%, 20% and 30%.
                val linerLayout = LinearLayout(parent.context)
                linerLayout.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    layoutField.widthRatio
                )
                linerLayout.gravity = Gravity.CENTER
                val checkBox = CheckBox(parent.context)
                // Rows look up this id in the header layout to untick the select-all box when a
                // single row changes.
                checkBox.id = R.id.item_list_checkbox
                checkBox.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // Reports the new state after the click has already toggled the box, so true means
                // select all.
                checkBox.setOnClickListener {
                    selectAllItem?.invoke(checkBox.isChecked)
                }
                linerLayout.addView(checkBox)
                parent.addView(linerLayout, layoutField.position - 1)

            } else {
                val layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        layoutField.widthRatio
                    )
                val tableHeaderTextView = TextView(parent.context)
                // Padding values are raw pixels, matching the content cells so that the text in
                // header and rows starts at the same offset.
                tableHeaderTextView.setPadding(16, 0, 16, 0)
                tableHeaderTextView.setTextAppearance(
                    parent.context,
                    android.R.style.TextAppearance_Small
                )
                tableHeaderTextView.layoutParams = layoutParams

                tableHeaderTextView.setTextColor(textColor)
                tableHeaderTextView.text = layoutField.name.capitalizeString()
                tableHeaderTextView.gravity = Gravity.CENTER_VERTICAL
                tableHeaderTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                tableHeaderTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

                parent.addView(tableHeaderTextView, layoutField.position - 1)
            }
        }
    }




    /**
     * Appends a full-width grey rule 1 pixel tall, wrapped in a row with 15 pixel top and bottom
     * margins, to the end of rootElement.
     */
    fun addViewSplitter(rootElement: LinearLayout) {
        val splitterView = LinearLayout(rootElement.context)
        splitterView.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 15, 0, 15)
        splitterView.layoutParams = layoutParams

        val view = View(rootElement.context)
        val viewParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        view.layoutParams = viewParams
        view.backgroundColor = Color.parseColor("#D3D3D3")
        splitterView.addView(view)

        rootElement.addView(splitterView)
    }

    /**
     * Builds one cell for field and queues its insertion into rootElement at position - 1. parent
     * is the header layout, searched for the select-all checkbox; it may be null, in which case no
     * header box is cleared. A checkbox cell requires additionalAttribs.checkBoxParent whenever it
     * can be clicked.
     */
    fun buildTableContentLayout(parent: LinearLayout?, rootElement: LinearLayout, field: LayoutField, value: String?, additionalAttribs: AdditionalAttribs) {
        val layoutParams =
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                field.widthRatio
            )

        val viewToAdd : View =
            //If field type is checkbox, then create a layout holding a checkbox.
            if (field.fieldType == CHECKBOX) {
                val linerLayout = LinearLayout(rootElement.context)
                linerLayout.layoutParams = layoutParams
                linerLayout.gravity = Gravity.CENTER
                val checkBox = CheckBox(rootElement.context)
                checkBox.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                checkBox.id = R.id.item_list_checkbox
                checkBox.isChecked = additionalAttribs.isChecked
                // CheckBox toggles itself before this listener runs, so the toggle here undoes
                // that change. The row's own click handler then flips the box and records the
                // state, which means one tap gives exactly one change. Any row change also unticks
                // the header select-all box.
                checkBox.setOnClickListener {
                    checkBox.toggle()
                    additionalAttribs.checkBoxParent!!.callOnClick()
                    parent?.findViewById<CheckBox>(R.id.item_list_checkbox)?.apply {
                        tag = false
                        isChecked = false
                    }
                }

                linerLayout.addView(checkBox)
                linerLayout
            } else {

                val textView = TextView(rootElement.context)
                textView.layoutParams = layoutParams

                // The field key picks the formatting; every other key goes through SalesFormatter
                // with the field type.
                when (field.field) {
                    "saleDate" -> textView.text =
                        SalesFormatter.format(value, field.fieldType)
                    "totalAmount" ->
                        if (salesContext.domainContext?.localStorageOperator()?.isZoho == true) {
                            // Keeps the currency text up to its last dot, dropping the decimals: a
                            // formatted 1,250.00 is shown as 1,250.
                            val index = GftCurrencyFormatter.format(value).lastIndexOf(".")
                            textView.text = GftCurrencyFormatter.format(value).substring(0, index)
                        } else {
                            textView.text =
                                SalesFormatter.format(value, field.fieldType).capitalizeString()
                        }
                    "customers.name" -> {
                        // A customer name of "-" is shown as "Walk-in Customer".
                        val customer = if (value == "-") "Walk-in Customer" else value
                        textView.text =
                            SalesFormatter.format(customer, field.fieldType).capitalizeString()
                    }
                    else -> textView.text = SalesFormatter.format(value, field.fieldType)
                }
                // The strike flag is ORed into the existing paint flags, so other flags already
                // set stay in place.
                if (additionalAttribs.strike) {
                    textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (additionalAttribs.isRedColorText) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            rootElement.context,
                            R.color.red
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            rootElement.context,
                            R.color.black
                        )
                    )
                }
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                textView.textSize = 14f
                textView.setPadding(16, 0, 16, 0)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                textView
            }

        val position = field.position - 1
        rootElement.orientation = LinearLayout.HORIZONTAL
        // The insert is posted to the view's message queue, so the cell appears only after the
        // current work on the main thread ends. Posts run in order, which keeps the indexes of the
        // queued cells consistent.
        rootElement.post {
            rootElement.addView(viewToAdd, position)
        }
    }


    companion object {
        const val CHECKBOX= "checkbox"
    }
}
