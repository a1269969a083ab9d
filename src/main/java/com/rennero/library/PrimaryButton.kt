/*
 * Builds a footer button from an inflated layout whose label can sit in a left, centre or right
 * text view, with an optional more-options image beside it. The constructor inflates the layout,
 * looks up the child views, then applies XML attributes for icon, text style, text and alignment,
 * width and padding; the lookup must come first because those setters touch the child views.
 * Callers then pass a list to setMoreOptions. Its first item labels and drives the main button,
 * and the rest are reached through the more-options image, either in a bottom sheet or, without
 * one, as the second item alone.
 */
package com.rennero.library

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout.Alignment
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.rennero.library.utils.androidgftutils.margin

open class PrimaryButton(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    companion object {
        private const val PRIMARY_BUTTON_MIN_WIDTH = 250
        private const val TEXT_CENTER_ALIGNMENT = 0
        private const val TEXT_NORMAL_ALIGNMENT = 1
        private const val HORIZONTAL_PADDING = 24

        private const val TEXT_COLOR = "#5085EC"
        private const val LINE_COLOR = "#E9EDF4"
    }

    /**
     * Root returned by inflating the layout into this view; all child lookups search from it.
     */
    var view: View

    private lateinit var buttonLayout: CardView
    private lateinit var primaryButton: LinearLayout

    private lateinit var textLeft: TextView
    private lateinit var textCenter: TextView
    private lateinit var textRight: TextView
    private lateinit var dynamicLayout: LinearLayout

    private lateinit var moreOption: ImageView
    private lateinit var footerMoreOptionLayout: LinearLayout

    /**
     * Set only by setMoreOptions; getText and both click listeners read it, so they need that call
     * first.
     */
    private lateinit var options: List<OptionsItem>
    /**
     * Every option after the first, which is the list handed to the bottom sheet.
     */
    private lateinit var bottomSheetListItems: List<OptionsItem>

    /**
     * Read once at construction, so a later rotation does not update it; it is passed on to the
     * bottom sheet.
     */
    private var isLandscapeScreen = false

    init {
        view = inflate(context, R.layout.footer_options_component_ui, this)
        initialiseFields()
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PrimaryButton)
        // Text style defaults to 1, which setTypeface maps to normal; the alignment below defaults
        // to 0, which setTextProperty maps to centre.
        val textStyle = array.getInt(R.styleable.PrimaryButton_textStyle, 1)
        val leftIcon = array.getDrawable(R.styleable.PrimaryButton_leftIconDrawable)
        val defaultText = array.getString(R.styleable.PrimaryButton_defaultText)
        val textAlign = array.getInt(R.styleable.PrimaryButton_textAlignment, 0)
        // Width defaults to -1, the value of MATCH_PARENT, so without the attribute the options
        // layout fills its parent.
        val primaryButtonWidth = array.getInt(R.styleable.PrimaryButton_primaryButtonWidth, -1)
        val primaryButtonHorizontalPadding = array.getDimensionPixelSize(R.styleable.PrimaryButton_primaryButtonHorizontalPadding, 0)
        array.recycle()
        setLeftIcon(leftIcon)
        setTypeface(textStyle)
        setTextProperty(defaultText.orEmpty(), textAlign)
        setPrimaryButtonWidth(primaryButtonWidth)
        setPrimaryButtonHorizontalPadding(primaryButtonHorizontalPadding)
    }

    /**
     * Pads only the centre text horizontally and leaves vertical padding at zero.
     */
    private fun setPrimaryButtonHorizontalPadding(primaryButtonHorizontalPadding: Int) {
        textCenter.setPadding(primaryButtonHorizontalPadding,0,primaryButtonHorizontalPadding,0)
    }

    /**
     * Writes the raw attribute value as the layout width of the options layout, so -2 gives
     * WRAP_CONTENT and positive values are pixels.
     */
    private  fun setPrimaryButtonWidth(primaryButtonWidth: Int) {
        val layoutParams = footerMoreOptionLayout.layoutParams
        layoutParams.width = primaryButtonWidth
        footerMoreOptionLayout.layoutParams = layoutParams
    }


    /**
     * options must hold at least one item, since the first is read directly; with one item,
     * subList(1, 1) is empty and the more-options image is hidden. With three items, the main
     * button gets item 0 and the bottom sheet gets items 1 and 2.
     */
    fun setMoreOptions(
        options: List<OptionsItem>,
        fragmentManager: FragmentManager,
        displayItemsInBottomSheet: Boolean = false,
        optionSelectionCallback: (OptionsItem) -> Unit
    ) {
        this.options = options
        bottomSheetListItems = options.subList(1, options.size)
        if (bottomSheetListItems.isEmpty()) {
            moreOption.visibility = GONE
        } else {
            moreOption.visibility = VISIBLE
            // The margin is applied only when the more-options image is shown.
            buttonLayout.margin(16f)
        }
        updateTextBasedOnAlignment(options[0].name, options[0].textAlignment)
        initialiseClickListeners(optionSelectionCallback, fragmentManager, displayItemsInBottomSheet)
    }

    /**
     * Calling this again replaces both listeners, so the latest callback is the one used.
     */
    private fun initialiseClickListeners(
        selectedOptionCallback: (OptionsItem) -> Unit,
        fragmentManager: FragmentManager,
        displayItemsInBottomSheet: Boolean
    ) {
        primaryButton.setOnClickListener { selectedOptionCallback(options[0]) }
        moreOption.setOnClickListener {
            if (!moreOption.isEnabled) return@setOnClickListener
            if (displayItemsInBottomSheet) {
                BaseOptionSelectionBottomSheetFragment(
                    { result: OptionsItem -> selectedOptionCallback(result) },
                    "More Options",
                    bottomSheetListItems,
                    isLandscapeScreen
                ).show(
                    fragmentManager,
                    "OptionsBottomSheetFragment"
                )
            } else {
                // Only the second option is delivered here, and later items are not reachable
                // without the bottom sheet. The image is visible only with at least two items, so
                // options[1] exists whenever it can be clicked.
                selectedOptionCallback(options[1])
            }
        }
    }

    private fun renderChildesDynamically(
        selectedOptionCallback: (OptionsItem) -> Unit,
        startFrom: Int
    ) {
        for (i in startFrom until options.size) {
            dynamicLayout.addView(buildVerticalLine(1, LINE_COLOR))
            dynamicLayout.addView(buildTextView(HORIZONTAL_PADDING, 20f, options[i], TEXT_COLOR, selectedOptionCallback))
        }
    }

    private fun buildTextView(
        marginLR: Int,
        textSize: Float,
        option: OptionsItem,
        textColor: String,
        selectedOptionCallback: (OptionsItem) -> Unit
    ): TextView {
        val textView = TextView(context)
        textView.text = option.name
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.leftMargin = marginLR
        layoutParams.rightMargin = marginLR
        textView.layoutParams = layoutParams
        textView.setOnClickListener { selectedOptionCallback(option) }
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(Color.parseColor(textColor))
        textView.textSize = textSize
        return textView
    }

    private fun buildVerticalLine(width: Int, color: String): View {
        val textView = View(context)
        textView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.setBackgroundColor(Color.parseColor(color))

        return textView
    }

    /**
     * The drawable goes on the more-options image, not beside the text.
     */
    fun setLeftIcon(leftIcon: Drawable?) {
        moreOption.setImageDrawable(leftIcon)
        refreshDrawableState()
    }

    /**
     * Text goes to whichever view matches the alignment; text set earlier in the other views
     * stays.
     */
    fun setText(text: String, textAlignment: Alignment = Alignment.ALIGN_CENTER) {
        updateTextBasedOnAlignment(text, textAlignment)
    }

    /**
     * The second argument is the alignment attribute: 0 centres, 1 aligns normal, and any other
     * value uses the right text view. Empty text leaves all views unchanged.
     */
    private fun setTextProperty(text: String, typeface: Int) {
        if (text.isEmpty()) return
        when (typeface) {
            TEXT_CENTER_ALIGNMENT -> updateTextBasedOnAlignment(text, Alignment.ALIGN_CENTER)
            TEXT_NORMAL_ALIGNMENT -> updateTextBasedOnAlignment(text, Alignment.ALIGN_NORMAL)
            else -> updateTextBasedOnAlignment(text, Alignment.ALIGN_OPPOSITE)
        }
    }

    /**
     * A null alignment falls into the else branch and centres. Normal alignment collapses the
     * centre view if it has no text, and centre collapses empty left and right views, so an empty
     * sibling takes no space; opposite sets the right view without collapsing any others.
     */
    private fun updateTextBasedOnAlignment(text: String, alignment: Alignment?) {

        when (alignment) {
            Alignment.ALIGN_NORMAL -> {
                checkAndResetLayoutWeight(textCenter)
                textLeft.text = text
            }
            Alignment.ALIGN_OPPOSITE -> textRight.text = text
            else -> {
                checkAndResetLayoutWeight(textLeft)
                checkAndResetLayoutWeight(textRight)
                textCenter.text = text
            }
        }
        refreshDrawableState()
    }

    fun setButtonBackgroundColor(@ColorInt color: Int) {
        primaryButton.setBackgroundColor(color)
    }

    /**
     * Colours only the view for the given alignment; null colours the centre one, matching
     * updateTextBasedOnAlignment.
     */
    fun setPrimaryTextColor(@ColorInt color: Int, alignment: Alignment? = Alignment.ALIGN_CENTER) {
        when (alignment) {
            Alignment.ALIGN_NORMAL -> textLeft.setTextColor(color)
            Alignment.ALIGN_OPPOSITE -> textRight.setTextColor(color)
            else -> textCenter.setTextColor(color)
        }
        refreshDrawableState()
    }

    /**
     * Replaces the whole layout params with zero width and zero weight, so margins on an empty
     * view are dropped; views with text keep their params.
     */
    private fun checkAndResetLayoutWeight(textView: TextView) {
        if (textView.text.isEmpty()) {
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 0f
            textView.layoutParams = layoutParams
        }
    }

    /**
     * Attribute mapping: 0 is bold, 1 is normal, and any other value is italic, applied to all
     * three text views.
     */
    private fun setTypeface(customTextStyle: Int) {
        when (customTextStyle) {
            0 -> updateTypeface(Typeface.BOLD)
            1 -> updateTypeface(Typeface.NORMAL)
            else -> updateTypeface(Typeface.ITALIC)
        }
    }

    private fun updateTypeface(typeface: Int) {
        // Keeps each view's current typeface family and changes only its style.
        textLeft.setTypeface(textLeft.typeface, typeface)
        textRight.setTypeface(textRight.typeface, typeface)
        textCenter.setTypeface(textCenter.typeface, typeface)
    }

    /**
     * Returns the first option's name, not the text currently shown, which setText can change;
     * throws if setMoreOptions has not run.
     */
    fun getText(): String {
        return options[0].name
    }

    /**
     * A disabled button is also dimmed to half alpha; only the main button changes, not the
     * more-options image.
     */
    fun setPrimaryButtonState(enable: Boolean) {
        primaryButton.apply {
            isEnabled = enable
            isActivated = enable
            alpha = if (enable) 1f else 0.5f
        }
    }
    fun isPrimaryButtonEnabled() = primaryButton.isEnabled

    private fun initialiseFields() {
        primaryButton = view.findViewById(R.id.primary_footer_button)
        buttonLayout = view.findViewById(R.id.primary_footer_button_layout)
        moreOption = view.findViewById(R.id.more_options)
        textLeft = view.findViewById(R.id.text_left)
        textCenter = view.findViewById(R.id.text_center)
        textRight = view.findViewById(R.id.text_right)
        dynamicLayout = view.findViewById(R.id.dynamic_layout)
        footerMoreOptionLayout = view.findViewById(R.id.footer_more_options)
        isLandscapeScreen = context
            .resources.configuration
            .orientation == ORIENTATION_LANDSCAPE
    }
}
