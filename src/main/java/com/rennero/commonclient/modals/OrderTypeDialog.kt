/*
 * Shows a modal that lets the user pick between a visit order and a phone order and writes the
 * choice into the shopping cart. showDialog passes a preselection string in the arguments, and
 * initialize applies it through the same select methods the two option layouts call on click. Each
 * select call updates both icon backgrounds and the orderType field together, so the highlight
 * always matches the stored value. Done writes the current orderType to the cart fragment and
 * dismisses. onResume sizes the window from the screen orientation.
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.rennero.androiddomain.cart.ShoppingCart.Companion.OrderType
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment

import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.displayMetrics

class OrderTypeDialog : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches no longer dismiss the dialog, so the cart is only
        // written when Done is tapped.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_order_type_modal, container, false)
    }

    lateinit var appContext: AppContext

    private lateinit var visitOrderLayout: LinearLayout
    private lateinit var phoneOrderLayout: LinearLayout
    private lateinit var doneBtn: ImageButton

    private lateinit var visitOrderImage: ImageView
    private lateinit var phoneOrderImage: ImageView

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        initializeButtons()
    }

    private fun initialize(view: View) {
        // Must be assigned before Done can be tapped, because saveOrderType reads it.
        appContext = AppContext.instance(requireActivity().applicationContext)

        visitOrderLayout = view.findViewById(R.id.visit_order)
        phoneOrderLayout = view.findViewById(R.id.phone_order)
        doneBtn = view.findViewById(R.id.done)
        visitOrderImage = view.findViewById(R.id.visit_order_img)
        phoneOrderImage = view.findViewById(R.id.phone_order_img)

        val orderType = arguments?.getString("orderType")

        // Only the exact string "phone" preselects phone orders; null, missing arguments or any
        // other value fall back to visit.
        when (orderType) {
            "phone" -> selectPhone()
            else -> selectVisit()
        }
    }

    private fun initializeButtons() {
        visitOrderLayout.setOnClickListener {
            selectVisit()
        }

        phoneOrderLayout.setOnClickListener {
            selectPhone()
        }

        doneBtn.setOnClickListener {
            // Saves whichever option was selected last, either the preselection or the latest
            // click.
            saveOrderType(orderType)
            dismiss()
        }
    }

    private fun selectPhone() {
        highlightPhoneOrder()
        orderType = OrderType.phone
    }

    private fun selectVisit() {
        highlightVisitOrder()
        orderType = OrderType.visit
    }

    /**
     * Starts as visit, but initialize overwrites it from the arguments before any click can
     * happen.
     */
    var orderType = OrderType.visit

    companion object {
        @JvmStatic
        fun showDialog(appContext: AppContext, fragmentManager: FragmentManager, preSelect: String) {
            // The key must match the one read in initialize, or the preselection is ignored and
            // visit is used.
            val args = bundleOf("orderType" to preSelect)
            val orderTypeDialog = OrderTypeDialog()
            orderTypeDialog.arguments = args
            orderTypeDialog.show(fragmentManager, "")
        }

    }

    private fun saveOrderType(orderType: OrderType) {
        // Requires shoppingCartFragment to be non-null; if it is null, the !! throws and the cart
        // is not updated. The string form of the order type is stored.
        appContext.fragmentBuilder().shoppingCartFragment!!.cart.orderType = orderType.toString()
    }


    /**
     * Gives the chosen option its "select" drawable and resets the other option to its plain
     * drawable.
     */
    private fun highlightVisitOrder() {
        visitOrderImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_visitorderselect)
        phoneOrderImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_phoneorder)
    }

    private fun highlightPhoneOrder() {
        visitOrderImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_visitorder)
        phoneOrderImage.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_phoneorderselect)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the size is recomputed after the dialog comes back, for example
        // after a rotation.
        setScreenSize()
    }

    // Sizes the dialog as a fraction of the screen, depending on orientation
    private fun setScreenSize() {
        val widthFactor = when {
            CommonClientController.isPortrait() -> 0.8
            else -> 0.5
        }

        val heightFactor = when {
            CommonClientController.isPortrait() -> 0.4
            else -> 0.5
        }

        // For example, a 1080×1920 portrait screen gives 864×768 px, and a 1920×1080 landscape
        // screen gives 960×540 px.
        val width = (requireActivity().displayMetrics.widthPixels * widthFactor).toInt()
        val height = (requireActivity().displayMetrics.heightPixels * heightFactor).toInt()

        dialog?.window?.setLayout(width, height)
    }
}
