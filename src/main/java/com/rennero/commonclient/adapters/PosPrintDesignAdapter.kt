/*
 * Shows print profiles as cards, each with an asset image loaded through Glide, a name and a
 * checkbox, and keeps exactly one card checked by persisting the chosen profile id under
 * PRINT_PROFILE_ID. onBindViewHolder reads the stored id (default 4 when isZoho() is true,
 * otherwise 1), checks and dims the matching card, and records its row in lastSelectedPosition.
 * The ViewHolder's checkbox listener writes a newly chosen id and refreshes the old and new rows,
 * so rebinding moves the check. The onBind flag, shared by both paths, mutes the listener while
 * bind sets checkbox state in code.
 */
package com.rennero.commonclient.adapters

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.helpers.PrintToolHelper
import com.rennero.commonclient.preference.CommonClientPreference

class PosPrintDesignAdapter(
    private val context: Activity,
    private val printProfiles: List<PrintToolHelper.PrintProfileModal>
) : RecyclerView.Adapter<PosPrintDesignAdapter.ViewHolder>() {

    /**
     * Row whose card is currently checked; starts at 0 and is updated both by bind, when a card's
     * id matches the stored id, and by the listener on a user check, so the previously checked row
     * can be refreshed.
     */
    private var lastSelectedPosition = 0
    /**
     * Set to true only around the isChecked writes in onBindViewHolder, so those writes are not
     * taken as user choices.
     */
    private var onBind = false
    private var selectedPrintProfileId: Int? = null

    /**
     * PRINT_PROFILE_ID is the preference key under which the selected profile id is written and
     * read.
     */
    companion object {
        const val PRINT_PROFILE_ID = "PRINT_PROFILE_ID"
        const val PRINT_PROFILE_NAME = "PRINT_PROFILE_NAME"
        const val PRINT_DESIGN_IMAGE_NAME = "PRINT_DESIGN_IMAGE_NAME"
    }

    /**
     * Holds one card's views plus profileId, which onBindViewHolder sets and the checkbox listener
     * stores when the card is chosen.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
        val description: TextView = itemView.findViewById(R.id.description)
        var profileId: Int? = null

        init {
            val appContext = AppContext.instance(context)
            // Example: row 0 is checked and the user checks row 2, so row 2's id is stored, rows 0
            // and 2 are refreshed and lastSelectedPosition becomes 2. Unchecking the checked row
            // reaches the else branch, which re-checks the box; that re-check fires this listener
            // again with isChecked true, storing the same id.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (onBind) return@setOnCheckedChangeListener
                if (lastSelectedPosition != adapterPosition || isChecked) {
                    CommonClientPreference.putInteger(
                        appContext.applicationContext(), PRINT_PROFILE_ID, profileId!!
                    )
                    // The old row is refreshed before the index moves, so its rebind sees a
                    // different stored id and clears its check.
                    notifyItemChanged(lastSelectedPosition)
                    lastSelectedPosition = adapterPosition
                    notifyItemChanged(lastSelectedPosition)
                } else {
                    // the selected profile cannot be unchecked directly
                    checkBox.isChecked = true
                }
            }
        }
    }

    /**
     * Inflated without attaching because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pos_print_profile_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.profileId = printProfiles[position].profileId
        val assetFileName = printProfiles[position].imageName
        // imageName is taken as a file name under the app's assets; the android_asset file URI
        // lets Glide load it.
        val uri = Uri.parse("file:///android_asset/$assetFileName")
        Glide.with(context).load(uri).into(holder.imageView)
        holder.description.text = printProfiles[position].profileName

        printProfiles[lastSelectedPosition].profileId

        val appContext = AppContext.instance(context)
        // The fallback id applies only when nothing has been stored yet; the card whose profileId
        // equals the resulting id becomes the checked one.
        val defaultSelectedProfileId = if (appContext.appSettings().isZoho()) {
            CommonClientPreference.getInteger(
                appContext.applicationContext(),
                PRINT_PROFILE_ID,
                4
            )
        } else {
            CommonClientPreference.getInteger(
                appContext.applicationContext(),
                PRINT_PROFILE_ID,
                1
            )
        }

        // onBind suppresses the checkbox listener while the state is set programmatically
        if (holder.profileId == null || holder.profileId != defaultSelectedProfileId) {
            onBind = true
            holder.checkBox.isChecked = false
            onBind = false
            // Unselected cards show the image at full opacity, while the selected card is dimmed
            // to half.
            holder.imageView.alpha = 1f
        } else {
            onBind = true
            holder.checkBox.isChecked = true
            onBind = false
            holder.imageView.alpha = 0.5f
            // Lets the listener find the checked row later, even after scrolling rebinds it.
            lastSelectedPosition = position
        }
    }

    override fun getItemCount(): Int = printProfiles.size
}
