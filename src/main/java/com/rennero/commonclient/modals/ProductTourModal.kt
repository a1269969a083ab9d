/*
 * Runs a step-by-step tour inside a dialog that the user cannot cancel. newInstance stores the
 * completion callback in the companion object and packs the purpose, headers, descriptions and
 * screen ids into the arguments, which onCreate reads back. onViewCreated puts the shared
 * tourScreenLayout into the container and wires the shared proceedNextView. Each tap on that view
 * either moves to the next screen through newScreenTourListener or, on the last screen, records
 * completion, runs the callback and dismisses. The dialog size is set on every resume.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.library.BaseDialogFragment

import org.jetbrains.anko.bundleOf

class ProductTourModal : BaseDialogFragment() {

    lateinit var appContext: AppContext
    var newScreenTourListener: NewScreenTourListener? = null
    /**
     * Starts at 1 because the first screen is visible when the dialog opens. With 3 screens, the
     * first two taps raise the count to 2 and then 3, and the third tap completes the tour.
     */
    var seenScreenCount: Int = 1
    lateinit var rootView: View
    lateinit var tourHeaderFieldList: ArrayList<String>
    lateinit var tourDescriptionList: ArrayList<String>
    lateinit var tourScreenList: ArrayList<Int>
    var tourPurpose: String = ""

    companion object {
        /**
         * Because this lives in the companion object, all instances share it, so each newInstance
         * call replaces the callback.
         */
        private lateinit var tourCompletionTask: () -> Unit
        var tourScreenLayout: View? = null
        var proceedNextView: View? = null

        @JvmStatic
        fun newInstance(
            onComplete: () -> Unit,
            tourPurpose: String,
            headerList: ArrayList<String>,
            descriptionList: ArrayList<String>,
            screenList: ArrayList<Int>
        ) =
            ProductTourModal().apply {
                tourCompletionTask = onComplete
                arguments = bundleOf(
                    "tourPurpose" to tourPurpose, "headers" to headerList,
                    "description" to descriptionList, "screenUi" to screenList
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = AppContext.instance(requireActivity().applicationContext)
        // These casts are non-null, so the arguments must come from newInstance; a missing key
        // makes the cast throw.
        this.tourPurpose = arguments?.getSerializable("tourPurpose") as String
        this.tourHeaderFieldList = arguments?.getSerializable("headers") as ArrayList<String>
        this.tourDescriptionList = arguments?.getSerializable("description") as ArrayList<String>
        this.tourScreenList = arguments?.getSerializable("screenUi") as ArrayList<Int>
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener here means the fragment keeps no reference to it after it leaves
        // its activity.
        newScreenTourListener = null
    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.about_screen_rounded_corner)
        // Back presses and outside touches cannot close the dialog, so finishing the last step is
        // the only exit.
        isCancelable = false
        rootView = inflater.inflate(R.layout.fragment_product_tour_modal, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is cleared before the shared layout is added, and under Android rules that
        // layout must not already have a parent.
        view.findViewById<LinearLayout>(R.id.product_tour_modal_container)?.let {
            it.removeAllViews()
            it.addView(tourScreenLayout)
        }

        // If no proceed view has been assigned, no tap handling is attached at all.
        proceedNextView?.let {
            it.setOnClickListener {
                if (tourScreenList.size == seenScreenCount) {
                    // Last screen reached: remember the tour as done and finish
                    CommonClientPreference.putBoolean(appContext.activityContext() as AppCompatActivity, tourPurpose, true)
                    tourCompletionTask()
                    dismiss()
                } else {
                    // The count still rises when no listener is set, even though nothing on screen
                    // changes.
                    seenScreenCount++
                    newScreenTourListener?.updateTourScreenDetails(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window exists by this point, and the size is reapplied on each resume, such as after
        // a rotation.
        if(CommonClientController.isPortrait()) setPortraitScreenSize() else setLandscapeScreenSize()
    }

    private fun setPortraitScreenSize() {
        val metrics = resources.displayMetrics
        // For example, a 1080×2340 display gives a 972×1989 dialog.
        val width = (metrics.widthPixels * 0.90).toInt()
        val height = (metrics.heightPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, height)
    }

    private fun setLandscapeScreenSize() {
        requireActivity().resources.displayMetrics
        // In landscape the dialog fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The implementer receives the modal itself, so it can read seenScreenCount and the lists to
     * decide what the current screen shows.
     */
    interface NewScreenTourListener{
        fun updateTourScreenDetails(productTourModal: ProductTourModal)
    }
}
