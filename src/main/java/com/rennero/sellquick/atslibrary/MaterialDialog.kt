/*
 * Builds and runs an Android dialog that shows either a plain message with up to two buttons, a
 * checkbox list, a radio list or a single text field. Builder collects options, and buildParam
 * packs them into a Parameters object that the constructor takes. Nothing is inflated until
 * onCreate runs, which happens when the dialog is first shown. onCreate picks a layout by dialog
 * type, fills the type-specific views before the shared title, description and buttons, sizes the
 * window by orientation, then wires listeners. Both buttons go through one onClick handler, which
 * runs the caller's callbacks before dismissing, and the dismiss listener reports whether the
 * positive button closed the dialog.
 */
package com.rennero.sellquick.atslibrary

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlin.math.roundToInt

/**
 * The dialog is driven entirely by the Parameters it is given. The view fields stay null until
 * onCreate inflates the layout, so calls such as getActionButton or setContent made before show()
 * act on nulls.
 */
open class MaterialDialog internal constructor(
    private val parameters: Parameters,
    context: Context
) :
    Dialog(context), View.OnClickListener {
    private var description: TextView? = null
    private var negativeButton: TextView? = null
    private var positiveButton: TextView? = null
    private var neutralButton: TextView? = null
    private var title: TextView? = null
    private var titleLayout: LinearLayout? = null
    private var buttonSpace: Space? = null

    /**
     * Public so callers can read what was typed, for example from a positive callback; it is null
     * for every type except EDIT_TEXT.
     */
    var inputEditText:EditText? = null

    private var inputEditTextLabel: TextView? = null

    /**
     * Holds the checked labels, not their indices. It is seeded from selectedIndices and rebuilt
     * on every checkbox toggle, then handed as is to the multi-choice callback.
     */
    private val selectedValues: MutableList<String> = ArrayList()
    /**
     * These flags are fixed at construction from the dialog type, so changing the type later has
     * no effect on this instance.
     */
    private val isCheckBox = parameters.dialogType === DialogType.CHECKBOX
    private val isRadioGroup = parameters.dialogType === DialogType.RADIO_GROUP
    private val isEditText = parameters.dialogType === DialogType.EDIT_TEXT

    private var customDialogDescription: LinearLayout? = null
    private var customDialogHeader: LinearLayout? = null
    private var customDialogActionButtons: LinearLayout? = null

    // Set when the positive button closes the dialog; handed to the dismiss callback.
    private var wasPositive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout resource depends on the dialog type. It is inflated with no parent and then
        // installed as the dialog's content.
        val view = LayoutInflater.from(parameters.context).inflate(getLayout(), null)
        setContentView(view)

        // Views must be looked up first, because initializeClickListener tags and attaches
        // listeners to the button fields that initializeView assigns.
        initializeView(view)
        initializeClickListener()
    }

    private fun getLayout(): Int {
        when (parameters.dialogType) {
            // All three input types share one layout that holds the checkbox, radio and edit-text
            // containers; every other type, including a null type, gets the plain popup layout.
            DialogType.RADIO_GROUP, DialogType.CHECKBOX, DialogType.EDIT_TEXT -> return R.layout.custom_dialog_radio_button_layout
            else -> return R.layout.custom_common_popup
        }
    }

    /**
     * With more than five items, the given view is pinned to a height of 200 raw pixels (not dp).
     * It assumes the view sits in a LinearLayout, or the cast fails.
     */
    private fun setMaxHeightToCustomLayout(view: View?) {
        if (view != null && (parameters.items?.size ?: 0) > 5) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.height = 200
            view.layoutParams = params
        }
    }

    private fun initializeView(view: View) {
        when {
            // Type-specific setup runs before the shared views are looked up. The ?. calls below
            // skip any shared view that the chosen layout lacks.
            isCheckBox || isRadioGroup -> initializeCheckBoxAndRadioGroup(view)
            isEditText -> initializeEditTextView(view)
        }

        negativeButton = view.findViewById(R.id.popup_negative_button)
        positiveButton = view.findViewById(R.id.popup_positive_button)
        title = view.findViewById(R.id.popup_header)
        titleLayout = view.findViewById(R.id.popup_header_layout)
        description = view.findViewById(R.id.popup_description)
        // LinkMovementMethod lets links in HTML content built by Builder.content(res, true)
        // respond to taps.
        description?.movementMethod = LinkMovementMethod.getInstance()

        title?.text = parameters.title
        description?.text = parameters.content
        positiveButton?.text = parameters.positiveText

        buttonSpace = view.findViewById(R.id.popup_button_spacing)
        // The spacer is hidden along with an absent positive label, so the negative button does
        // not keep a gap beside an empty slot.
        if (parameters.positiveText == null || parameters.positiveText!!.isEmpty())
            buttonSpace?.visibility = View.GONE

        // capitalize only uppercases the first character; "cancel" becomes "Cancel".
        negativeButton?.text = parameters.negativeText?.capitalize()
        if (parameters.negativeText == null || parameters.negativeText!!.isEmpty())
            negativeButton?.visibility = View.GONE

        // A null setting counts as false, so by default the label only gets its first letter
        // capitalized rather than being rendered all caps.
        if (parameters.positiveTextAllCaps == true) {
            positiveButton?.isAllCaps = true
        } else {
            positiveButton?.text = positiveButton?.text.toString().capitalize()
        }

        if (parameters.negativeTextAllCaps == true) {
            negativeButton?.isAllCaps = true
        } else {
            negativeButton?.text = negativeButton?.text.toString().capitalize()
        }

        // One flag controls both back-press cancel and outside-touch cancel.
        setCancelable(parameters.cancelable)
        setCanceledOnTouchOutside(parameters.cancelable)
        // Color 0 is fully transparent, so the window frame disappears and only the inflated
        // layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = displayMetrics.widthPixels

        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            description?.textSize = 20f
            title?.textSize = 22f
            positiveButton?.textSize = 20f
            negativeButton?.textSize = 20f

            // Padding is given in dp and converted to pixels. At density 3.0 this gives 60 px
            // horizontally and 36 px vertically.
            val paddingX = (displayMetrics.density * 20).roundToInt()
            val paddingY = (displayMetrics.density * 12).roundToInt()

            view.findViewById<LinearLayout>(R.id.popup_header_layout).setPadding(paddingX, paddingY, paddingX, paddingY)

            customDialogDescription = view.findViewById(R.id.popup_description_layout)
            customDialogDescription?.setPadding(paddingX, 0, paddingX, 0)

            customDialogActionButtons = view.findViewById(R.id.popup_button_layout)
            customDialogActionButtons?.setPadding(paddingX, 0, paddingX, 0)

            // In landscape the dialog takes half the screen width; a 2400 px wide screen gives
            // 1200 px.
            window?.setLayout((dialogWidth * .5).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        } else {
            // In portrait it takes 93% of the width; 1080 px gives 1004 px after truncation.
            window?.setLayout((dialogWidth * .93).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        if (parameters.title == null || parameters.title!!.isEmpty())
            titleLayout?.visibility = View.GONE

        // The default window dim is overridden only when the caller supplied a value.
        if (parameters.backgroundDim != null)
            window?.attributes?.dimAmount = parameters.backgroundDim!!
    }

    private fun getChildLayout(): Int {
        return if (isCheckBox) R.layout.checkbox_item_layout else R.layout.radio_button_item_layout
    }

    private fun setSelectedItemsToInnerList() {
        // Maps indices back to labels; items [a, b, c] with selectedIndices [0, 2] seed [a, c].
        // Without this step, pressing positive before touching any checkbox would report an empty
        // list.
        parameters.items?.forEachIndexed { i: Int, s: String ->
            if (parameters.selectedIndices?.contains(i) == true)
                selectedValues.add(s)
        }
    }

    private fun initializeCheckBoxAndRadioGroup(view: View) {
        val header = if (isCheckBox)
            view.findViewById(R.id.checkbox_header) as LinearLayout
        else
            view.findViewById(R.id.radio_group_header) as LinearLayout

        setSelectedItemsToInnerList()

        // One child view is inflated per item into the header container, keeping list order. The
        // container is passed as parent only to resolve layout params; it is added explicitly at
        // the end.
        parameters.items?.forEachIndexed { i, s ->
            val childView = layoutInflater.inflate(getChildLayout(), header, false)
            val toggleButton =
                if (isCheckBox) childView.findViewById(R.id.checkbox) as CompoundButton else
                    childView.findViewById(R.id.radio_button) as CompoundButton

            // Checkboxes take their initial state from selectedIndices, and radios from the single
            // selectedItem; a null selectedItem leaves every radio unchecked.
            toggleButton.isChecked =
                if (isCheckBox) parameters.selectedIndices?.contains(i) == true else parameters.selectedItem == i

            toggleButton.text = s

            // A checkbox toggle rebuilds the whole selection list. A radio fires the single-choice
            // callback at once on being checked, before and independent of any button press;
            // unchecking is ignored.
            toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isCheckBox) getSelectedItems(header)
                else if (isChecked) parameters.callback?.onClick(this@MaterialDialog, i)
            }

            header.addView(childView)
        }
    }

    /**
     * Walks the container's direct children in order and collects the text of those that are
     * CheckBox instances and checked. The list is cleared first, so each call fully replaces the
     * previous selection.
     */
    private fun getSelectedItems(parentLayout: LinearLayout) {
        selectedValues.clear()

        val childCount = parentLayout.childCount
        for (i in 0 until childCount) {
            val childView = parentLayout.getChildAt(i)
            if (childView is CheckBox) {
                if (childView.isChecked) {
                    selectedValues.add(childView.text.toString())
                }
            }
        }
    }

    /**
     * The edit-text container is shown only here; the dialog's content text is reused as a label
     * above the field, hidden when null or empty.
     */
    private fun initializeEditTextView(view: View) {
        val header = view.findViewById(R.id.edit_text_header) as LinearLayout
        header.visibility = View.VISIBLE

        inputEditTextLabel = view.findViewById<TextView>(R.id.edit_text_label)
        inputEditTextLabel?.text = parameters.content ?: ""
        inputEditTextLabel?.visibility = if (parameters.content == null || parameters.content == "") View.GONE else View.VISIBLE

        inputEditText = view.findViewById<EditText>(R.id.file_count_edit_text)
        inputEditText?.apply{
            // Without an explicit input type, the type declared by the layout is kept.
            inputType = parameters.inputType ?: inputType

            setText(parameters.preFillDataForEditText?:"")
        }
    }

    /**
     * Any value other than NEUTRAL or NEGATIVE, including null, returns the positive button.
     */
    fun getActionButton(which: DialogAction?): TextView? {
        return when (which) {
            DialogAction.NEUTRAL -> neutralButton
            DialogAction.NEGATIVE -> negativeButton
            else -> positiveButton
        }
    }

    /**
     * The tags let the shared onClick tell the buttons apart. The dismiss listener fires on every
     * dismissal path, including cancel.
     */
    private fun initializeClickListener() {
        positiveButton?.tag = DialogAction.POSITIVE
        negativeButton?.tag = DialogAction.NEGATIVE
        positiveButton?.setOnClickListener(this)
        negativeButton?.setOnClickListener(this)
        setOnDismissListener { parameters.onDismissCallback?.invoke(wasPositive) }
    }

    /**
     * Only the edit-text label is updated, with the same empty-means-hidden rule used at creation;
     * the description view is left unchanged.
     */
    fun setContent(newContent: CharSequence?) {
        inputEditTextLabel?.text = newContent
        inputEditTextLabel?.visibility = if (TextUtils.isEmpty(newContent)) View.GONE else View.VISIBLE
    }

    /**
     * On positive, wasPositive is set before dismiss so the dismiss callback sees true. The
     * multi-choice callback runs before the positive callback, and any other tag just dismisses.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag as DialogAction
        when (tag) {
            DialogAction.POSITIVE -> {
                wasPositive = true
                if (isCheckBox) {
                    parameters.multiChoiceCallBack?.onClick(this@MaterialDialog, selectedValues)
                }
                parameters.onPositiveCallback?.onClick(this, tag)
                dismiss()
            }
            DialogAction.NEGATIVE -> {
                parameters.onNegativeCallback?.onClick(this, tag)
                dismiss()
            }
            else -> dismiss()
        }
    }

    /**
     * The Class Builder provides a fluent interface for constructing [Dialog] instances.
     */
    class Builder(private val context: Context) {
        /**
         * Every option starts null or false except cancelable, which defaults to true.
         */
        private var positiveColor: ColorStateList? = null
        private var negativeColor: ColorStateList? = null

        private var title: String? = null

        private var content: CharSequence? = null

        private var positiveText: String? = null
        private var negativeText: String? = null

        private var description: String? = null
        private var extraSection: String? = null
        private var positiveTextAllCaps: Boolean? = null
        private var negativeTextAllCaps: Boolean? = null

        private var cancelable: Boolean = true
        private var onPositiveCallback: SingleButtonCallback? = null
        private var onNegativeCallback: SingleButtonCallback? = null

        private var type: DialogType? = null

        private var items: List<String>? = null
        private var callback: ListCallbackSingleChoice? = null
        private var selectedItem: Int? = null
        private var selectedIndices: List<Int>? = null
        private var multiChoiceCallBack: ListCallbackMultiChoice? = null
        private var backgroundDim: Float? = null
        private var preFillDataForEditText: String? = null
        private var inputType: Int? = null

        fun positiveText(positiveText: String?): Builder {
            this.positiveText = positiveText
            return this
        }

        fun negativeText(negativeText: String?): Builder {
            this.negativeText = negativeText
            return this
        }

        fun positiveTextAllCaps(allCaps: Boolean): Builder {
            this.positiveTextAllCaps = allCaps
            return this
        }

        fun negativeTextAllCaps(allCaps: Boolean): Builder {
            this.negativeTextAllCaps = allCaps
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Resolves the string resource and routes it through the CharSequence overload.
         */
        fun title(@StringRes titleRes: Int): Builder {
            title(context.getText(titleRes))
            return this
        }

        fun positiveColorRes(@ColorRes color: Int): Builder {
            return positiveColor(DialogUtils.getActionTextColorStateList(context, color))
        }

        fun positiveColor(positiveColor: ColorStateList?): Builder {
            this.positiveColor = positiveColor
            return this
        }

        fun negativeColorRes(@ColorRes color: Int): Builder {
            return negativeColor(DialogUtils.getActionTextColorStateList(context, color))
        }

        fun negativeColor(negativeColor: ColorStateList?): Builder {
            this.negativeColor = negativeColor
            return this
        }

        fun content(@StringRes contentRes: Int): Builder {
            return content(contentRes, false)
        }

        fun negativeColor(value: Int): Builder {
            return negativeColor(DialogUtils.getActionTextStateList(context, value))
        }

        /**
         * Newlines are turned into <br/> before HTML parsing, because HTML collapses plain line
         * breaks.
         */
        fun content(@StringRes contentRes: Int, html: Boolean): Builder {
            var text: CharSequence = context.getText(contentRes)
            if (html)
                text = Html.fromHtml(text.toString().replace("\n", "<br/>"))
            return content(text)
        }

        fun positiveText(@StringRes positiveRes: Int): Builder {
            // Resource id 0 is never a valid resource, so it is treated as "no change" and any
            // earlier text is kept.
            if (positiveRes == 0)
                return this
            positiveText(context.getText(positiveRes))
            return this
        }

        fun positiveText(message: CharSequence?): Builder {
            this.positiveText = message?.toString()
            return this
        }

        fun negativeText(@StringRes negativeRes: Int): Builder {
            if (negativeRes == 0) {
                return this
            }
            negativeText(context.getText(negativeRes))
            return this
        }

        fun negativeText(message: CharSequence?): Builder {
            this.negativeText = message?.toString()
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun extraText(extra: String?): Builder {
            this.extraSection = extra
            return this
        }

        fun content(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun title(title: CharSequence?): Builder {
            this.title = title.toString()
            return this
        }

        fun onPositive(callback: SingleButtonCallback): Builder {
            onPositiveCallback = callback
            return this
        }

        fun onPositive(callback: () -> Unit): Builder {
            this.onPositiveCallback = object : SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    callback.invoke()
                }
            }
            return this
        }

        fun onNegative(callback: SingleButtonCallback): Builder {
            onNegativeCallback = callback
            return this
        }

        /**
         * Declared here, but it is filled in and passed to Parameters like the other options.
         */
        private var onDismissCallback: ((Boolean) -> Unit)? = null

        /**
         * Called once the dialog is dismissed, in any way; the Boolean is true only when the
         * positive button closed it.
         */
        fun onDismiss(callback: (Boolean) -> Unit): Builder {
            this.onDismissCallback = callback
            return this
        }

        fun backgroundDim(dimMaxAmount: Float?): Builder {
            this.backgroundDim = dimMaxAmount
            return this
        }

        fun type(dialogType: DialogType): Builder {
            this.type = dialogType
            return this
        }

        fun items(items: List<String>): Builder {
            this.items = items
            return this
        }

        /**
         * Sets both the radio callback and the index to preselect; one call replaces any earlier
         * pair.
         */
        fun itemsCallbackSingleChoice(selected: Int, callback: ListCallbackSingleChoice): Builder {
            this.callback = callback
            this.selectedItem = selected
            return this
        }

        fun itemCallBackMultiChoice(selected: List<Int>, callback: ListCallbackMultiChoice): Builder {
            this.multiChoiceCallBack = callback
            this.selectedIndices = selected
            return this
        }

        fun input(prefillData: String) : Builder {
            preFillDataForEditText = prefillData
            return this
        }

        fun inputType(inputType: Int) : Builder {
            this.inputType = inputType
            return this
        }

        /**
         * Arguments are passed by position, so their order must match the Parameters constructor
         * exactly.
         */
        fun buildParam(): Parameters  {
            return Parameters(this.context,this.negativeText, this.positiveText, this.positiveTextAllCaps
                    , this.negativeTextAllCaps, this.onPositiveCallback, this.onNegativeCallback,
                    this.onDismissCallback, this.title,this.description , this.extraSection,
                    this.cancelable, this.content , this.type, this.items , this.callback , this.selectedItem
                    ,this.selectedIndices, this.multiChoiceCallBack,this.inputType, this.backgroundDim,this.preFillDataForEditText)
        }

        /**
         * Creates the dialog but does not show it.
         */
        fun build(): MaterialDialog {
            // The dialog gets a fresh Parameters snapshot; changing the builder afterwards does
            // not affect a dialog already built.
            return MaterialDialog(buildParam(), context)
        }

        /**
         * Creates dialog instance and shows the dialog.
         */
        fun show(): MaterialDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }

    fun interface ListCallbackSingleChoice {
        fun onClick(dialog: MaterialDialog, which: Int)
    }

    fun interface ListCallbackMultiChoice {
        /**
         * Receives the dialog's own selection list, not a copy, when the positive button is
         * pressed.
         */
        fun onClick(dialog: MaterialDialog, which: MutableList<String>) : Boolean
    }

    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }
}
