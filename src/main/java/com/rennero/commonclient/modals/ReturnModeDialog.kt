/*
 * Shows a dialog that cannot be cancelled, where the user picks bill-wise or item-wise return and
 * confirms with Done. showDialog stores the starting choice as a string argument. onViewCreated
 * binds the views, sets their labels, applies that starting choice, and then attaches click
 * handlers. Each choice updates the highlighted icons and the returnMode field together, and Done
 * passes returnMode to the controller's listener before dismissing. On every resume the window is
 * resized to a fraction of the screen that depends on orientation.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.displayMetrics

class ReturnModeDialog : BaseDialogFragment() {

    private lateinit var itemWiseReturnLayout: LinearLayout
    private lateinit var billWiseReturnLayout: LinearLayout
    private lateinit var doneButton: ImageButton
    private lateinit var itemWiseImage: ImageView
    private lateinit var billWiseImage: ImageView
    private lateinit var dialogTitle: TextView
    private lateinit var itemWiseLabel: TextView
    private lateinit var billWiseLabel: TextView
    lateinit var appContext: AppContext
    /**
     * This default is always replaced in initialize, because the arguments switch there selects
     * one of the two modes in every case.
     */
    var returnMode: ReturnMode = ReturnMode.BillWise

    companion object {
        enum class ReturnMode {
            BillWise,
            ItemWise,
        }

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, preSelect: String) {
            // The string is stored under the "returnMode" key, which initialize reads back to
            // choose the starting mode.
            val bundle: Bundle = bundleOf("returnMode" to preSelect)
            val fragment: ReturnModeDialog = ReturnModeDialog()
            fragment.arguments = bundle
            fragment.show(fragmentManager, "")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is set, so this call happens here and
        // not in onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and taps outside do not close the dialog, so it closes through Done.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_return_mode_modal, container, false)
    }


    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<BaseDialogFragment.LayoutsWithWeight> {
        // An empty list is returned, and the window size is set in setScreenSize instead.
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must run first, because initializeButtons uses the lateinit views and the
        // appContext that it assigns.
        initialize(view)
        initializeButtons()
    }

    private fun initialize(view: View?) {
        appContext = AppContext.instance(activity)
        view?.apply {
            itemWiseReturnLayout = findViewById(R.id.item_wise_return)
            billWiseReturnLayout = findViewById(R.id.bill_wise_return)
            doneButton = findViewById(R.id.done)
            itemWiseImage = findViewById(R.id.item_wise_img)
            billWiseImage = findViewById(R.id.bill_wise_img)
            dialogTitle = findViewById(R.id.dialog_title)
            itemWiseLabel = findViewById(R.id.item_wise_lable)
            billWiseLabel = findViewById(R.id.bill_wise_label)
            dialogTitle.text = appContext.fetchString(R.string.return_type)
            itemWiseLabel.text = appContext.fetchString(R.string.item_wise)
            billWiseLabel.text = appContext.fetchString(R.string.bill_wise)
        }
        // For example, "BillWise" selects bill-wise, while "ItemWise", a missing argument or any
        // other string selects item-wise.
        when (arguments?.getString("returnMode")) {
            "BillWise" -> selectBillWiseReturn()
            else -> selectItemWiseReturn()
        }
    }

    private fun initializeButtons() {
        itemWiseReturnLayout.setOnClickListener {
            selectItemWiseReturn()
        }
        billWiseReturnLayout.setOnClickListener {
            selectBillWiseReturn()
        }
        doneButton.setOnClickListener {
            appContext.commonClientController().commonClientListener!!.saveReturnType(returnMode )
            dismiss()
        }
    }

    /**
     * The icons and the field change together, so the highlighted option always matches the mode
     * that Done will save.
     */
    private fun selectBillWiseReturn() {
        highlightBillWiseReturn()
        returnMode = ReturnMode.BillWise
    }

    private fun selectItemWiseReturn() {
        highlightItemWiseReturn()
        returnMode = ReturnMode.ItemWise
    }

    private fun highlightItemWiseReturn() {
        // Both images are set each time, one selected and one plain, so only one option ever looks
        // selected.
        itemWiseImage.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_item_wise_select)
        billWiseImage.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_bill_wise)
    }

    private fun highlightBillWiseReturn() {
        itemWiseImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_item_wise)
        billWiseImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_bill_wise_select)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the size follows the current orientation.
        setScreenSize()
    }

    private fun setScreenSize() {
        // For example, a 1080x1920 portrait screen gives 864x768 (0.8 of the width, 0.4 of the
        // height), and landscape takes half of each dimension.
        val width = (requireActivity().displayMetrics.widthPixels * if(CommonClientController.isPortrait()) 0.8 else 0.5).toInt()
        val height = (requireActivity().displayMetrics.heightPixels * if(CommonClientController.isPortrait()) 0.4 else 0.5).toInt()
        dialog?.window?.setLayout(width, height)
    }

}
