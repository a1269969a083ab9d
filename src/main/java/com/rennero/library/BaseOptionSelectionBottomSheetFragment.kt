/*
 * Shows a bottom sheet that lists options of type T; tapping one passes it to selectionCallback
 * and then dismisses the sheet. onCreateView inflates the binding, caches the list and title
 * views, fills them, and wires the optional information row, in that order. The inner adapter
 * binds each option's name, optional description, icon, text color and new badge, resetting icon
 * visibility and text color that a recycled holder might carry over from an earlier row. The
 * information icon, text and callback are held in fields that setBottomSheetInformation fills and
 * that are read only while the view is being created.
 */
package com.rennero.library

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.library.databinding.FragmentOptionSelectionBottomSheetBinding
import com.rennero.library.databinding.OptionsBinding
import com.rennero.library.util.ViewUtils

class BaseOptionSelectionBottomSheetFragment<T : OptionsItem>(
     var selectionCallback: (option: T) -> Unit,
     var title : String? =null,
     var options : List<T>,
     var isLandscapeScreen: Boolean,
) : BaseBottomSheetListFragment() {

    // For the system's recreation only, which closes the sheet (see BaseBottomSheetListFragment).
    constructor() : this({}, null, emptyList(), false)

    private lateinit var optionsBottomSheetBinding: FragmentOptionSelectionBottomSheetBinding
    private lateinit var optionsListView: RecyclerView
    lateinit var optionsTitle: TextView

    /**
     * These stay null unless setBottomSheetInformation runs before onCreateView; initialiseData
     * reads them only once, so a later call does not change a sheet that is already shown.
     */
    private var informationIcon: Int? = null
    private var informationText: String? = null
    private var informationCallBack: ((informationText: String) -> Unit)? = null

    override fun isLandscape(): Boolean {
        return isLandscapeScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the returned root becomes the fragment's view.
        optionsBottomSheetBinding =
            FragmentOptionSelectionBottomSheetBinding.inflate(inflater)
        // initialiseViews must run first, because initialiseData reads the lateinit
        // optionsListView and optionsTitle that it assigns and would throw otherwise.
        initialiseViews()
        initialiseData()
        initialiseClick()
        return optionsBottomSheetBinding.root
    }

    private fun initialiseClick(){
        optionsBottomSheetBinding.infoView.setOnClickListener(){
            // The sheet is dismissed before the callback runs; if no informationText was set, the
            // tap only dismisses.
            dismiss()
            informationText?.let {
                informationCallBack?.invoke(it)
            }
        }
    }

    private fun initialiseData() {
        optionsListView.adapter = OptionSelectionAdapter()
        optionsListView.layoutManager = LinearLayoutManager(context)
        // Only null hides the title; an empty string keeps the view visible with no text.
        if(title == null) optionsTitle.visibility = View.GONE else optionsTitle.text = title
        // The info row appears only when both the icon and the text were set; setPadding takes
        // pixels, so the list gets 8 px of bottom space above the row.
        if(informationIcon != null && informationText != null){
            optionsBottomSheetBinding.optionsListView.setPadding(0,0,0,8)
            optionsBottomSheetBinding.infoView.visibility = View.VISIBLE
            optionsBottomSheetBinding.infoIcon.setImageResource(informationIcon!!)
            optionsBottomSheetBinding.infoText.text = informationText
        }
    }

    fun setBottomSheetInformation(
        iconResourceId: Int,
        informationText: String,
        informationCallBack: (informationText: String) -> Unit
    ) {
        this.informationIcon = iconResourceId
        this.informationText = informationText
        this.informationCallBack = informationCallBack
    }

    private fun initialiseViews() {
        optionsListView = optionsBottomSheetBinding.optionsListView
        optionsTitle = optionsBottomSheetBinding.title
    }

    inner class OptionSelectionAdapter :
        RecyclerView.Adapter<OptionSelectionAdapter.OptionViewModel>() {

        inner class OptionViewModel(itemView: OptionsBinding) :
            RecyclerView.ViewHolder(itemView.root) {
            val optionName = itemView.childOption
            val optionDescription = itemView.childDescriptionOption
            val optionIconLayout = itemView.optionIconLayout
            val optionIcon = itemView.optionIcon
            val optionBadgeViewLayout = itemView.optionBadgeViewLayout
            val optionBadgeView = itemView.optionBadgeView
            val optionContainer = itemView.optionContainer
            /**
             * Captured from the freshly inflated layout before any bind recolors the name, so
             * setOptionTextColor can restore it for rows that have no color.
             */
            val defaultNameTextColors = itemView.childOption.textColors
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewModel {
            // Resolves to the enclosing fragment's layoutInflater; attachToParent is false because
            // the RecyclerView adds the row itself.
            val layoutInflater = layoutInflater
            val binding = OptionsBinding.inflate(layoutInflater, parent, false)
            return OptionViewModel(binding)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: OptionViewModel, position: Int) {
            val option = options[position]

            option.iconResourceId?.let {
                val icon = ResourcesCompat.getDrawable(resources,it, null)
                holder.optionIcon.setImageDrawable(icon)
                holder.optionIcon.visibility = View.VISIBLE
            } ?: run {
                // Holders are recycled, so a row without an icon hides it and a row with one
                // sets it back to VISIBLE above.
                holder.optionIcon.visibility = View.GONE
            }

            setOptionTextColor(option, holder)

            with(ViewUtils) { holder.optionBadgeView.showIf { option.isNew } }
            holder.optionName.text = option.name
            // A null description and an empty one both hide the view.
            if (option.description.isNullOrEmpty()) {
                holder.optionDescription.visibility = View.GONE
            } else {
                holder.optionDescription.text = option.description
                holder.optionDescription.visibility = View.VISIBLE
                // Align icon and badge with the first line when a description is shown
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.TOP
                holder.optionIconLayout.layoutParams = layoutParams
                holder.optionBadgeViewLayout.layoutParams = layoutParams
                // 8 dp is converted to pixels for the current density, for example 24 px at a
                // density of 3.0, which moves the icon and badge down to the name's first line.
                holder.optionIconLayout.setPadding(0, ViewUtils.dpToPx(8F, requireContext()), 0, 0)
                holder.optionBadgeViewLayout.setPadding(0, ViewUtils.dpToPx(8F, requireContext()), 0, 0)
            }
            // The click sends the option at the bound position to selectionCallback, then closes
            // the sheet.
            holder.optionContainer.setOnClickListener {
               selectionCallback.invoke(options[position])
                dismiss()
            }
        }

        private fun setOptionTextColor(option: T, holder: OptionViewModel) {
            // A null color restores the layout's text color, so a recycled holder does not keep
            // the color the previous row set.
            option.color?.let {
                holder.optionName.setTextColor(
                    ContextCompat.getColor(
                        holder.optionName.context,
                        it
                    )
                )
            } ?: holder.optionName.setTextColor(holder.defaultNameTextColors)
        }
    }

    companion object {
        /**
         * A tag that a caller can pass to FragmentManager or showSafely when showing this sheet.
         */
        const val OPTIONS_BOTTOM_SHEET_FRAGMENT_TAG = "OptionsBottomSheetFragment"
    }

}
