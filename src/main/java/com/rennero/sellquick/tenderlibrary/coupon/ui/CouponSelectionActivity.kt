/*
 * Shows a single-choice list of either sub coupons or coupon types (payment groups), chosen by the
 * "couponTender" extra, and hands the user's pick back to the caller. onCreate sets the layout,
 * then initialize reads the extras, loads the list from TenderController's repositories, attaches
 * the matching adapter with this activity as its selection listener, and connects the search box
 * to that adapter's filter. When an item is picked, the adapter calls one of the two listener
 * methods, which put the item's position into a result intent and finish. onStart then sizes the
 * window to the full display width.
 */
package com.rennero.sellquick.tenderlibrary.coupon.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.rennero.library.BaseActivity
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TenderController
import com.rennero.sellquick.tenderlibrary.coupon.adapter.CouponTypeSelectionAdapter
import com.rennero.sellquick.tenderlibrary.coupon.adapter.SubCouponSelectionAdapter
import com.rennero.sellquick.tenderlibrary.coupon.listeners.CouponTypeSelectionListener
import com.rennero.sellquick.tenderlibrary.coupon.listeners.SubCouponSelectionListener

import kotlin.properties.Delegates

/**
 * Selection screen used for selecting either a coupon type (payment group)
 * or a sub coupon.
 */
class CouponSelectionActivity : BaseActivity(), CouponTypeSelectionListener, SubCouponSelectionListener {

  lateinit var paymentGroups: ArrayList<PaymentType>
  lateinit var couponListItems: List<CouponMaster>
  /**
   * Delegates.notNull makes any read before initialize assigns it throw; it is set from the
   * "couponPosition" extra, defaulting to 0.
   */
  var selectedIndex by Delegates.notNull<Int>()
  /**
   * Fallback pre-selected id used when selectedIndex is outside paymentGroups; it stays 0 unless
   * set from elsewhere.
   */
  var selectedCouponTypeId: Long = 0

  private lateinit var header: TextView
  private lateinit var listView: ListView
  /**
   * "sub_coupon" selects the sub coupon list; any other value selects coupon types.
   */
  private var listType: String = ""

  companion object {
    fun getInstance() {}
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    setContentView(R.layout.payment_selection_screen)
    initialize()

  }

  private fun initialize() {

        val instance = TenderController.getInstance()
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null", so listType is never null and falls to the coupon type branch.
        listType = intent.getStringExtra("couponTender").toString()
        selectedIndex = intent.getIntExtra("couponPosition", 0)

        listView = findViewById(R.id.coupon_list)
        header = findViewById(R.id.title)
        val paymentsRepository = instance?.paymentsRepository()
        paymentGroups = paymentsRepository?.findAllForGroups(listType) as ArrayList<PaymentType>
        val searchView = findViewById<SearchView>(R.id.search_edit_text)


        if (listType == "sub_coupon") {

            // Null entries are dropped and a null list becomes empty; the adapter and
            // onSubCouponItemClick share this filtered list, so their positions agree.
            couponListItems = instance!!.couponMasterRepository().couponMasters?.filterNotNull() ?: ArrayList()

            // Search is hidden for short lists: 8 coupons hide it, while 9 show it.
            if (couponListItems.size < 9) searchView.visibility = View.GONE
            searchView.queryHint = "Search coupon"
            header.text = "Coupon"

            val adapter = SubCouponSelectionAdapter(
                applicationContext,
                R.layout.selection_list_item,
                couponListItems,
                this
            )
            listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            listView.adapter = adapter
            initializeSearchView(adapter)
        } else {
            header.text = "Coupon Type"

            if (paymentGroups.size < 9) searchView.visibility = View.GONE
            searchView.queryHint = "Search coupon type"
            val adapter = CouponTypeSelectionAdapter(
                applicationContext,
                R.layout.radio_list_item,
                paymentGroups,
                this,
                paymentGroups.getOrNull(selectedIndex)?.id ?: selectedCouponTypeId
            )
            listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            listView.adapter = adapter
            initializeSearchView(adapter)
        }

  }

    /**
     * Both submit and each text change pass the query to the adapter's filter, so the list narrows
     * as the user types; returning false leaves SearchView's default handling in place.
     */
    private fun initializeSearchView(adapter: SubCouponSelectionAdapter) {

    val searchEditText: SearchView = findViewById(R.id.search_edit_text)
    searchEditText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(searchText: String?): Boolean {
        adapter.filter.filter(searchText)
        return false
      }

      override fun onQueryTextChange(searchText: String?): Boolean {
        adapter.filter.filter(searchText)
        return false
      }
    })
  }

    /**
     * Same wiring as the sub coupon overload, for the coupon type adapter.
     */
    private fun initializeSearchView(adapter: CouponTypeSelectionAdapter) {

        val searchEditText: SearchView = findViewById(R.id.search_edit_text)
        searchEditText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }

            override fun onQueryTextChange(searchText: String?): Boolean {
                adapter.filter.filter(searchText)
                return false
            }
        })
    }

  override fun onStart() {
    super.onStart()
    setScreenSize()
  }

  /**
   * Runs on every onStart, so the window is reset to display width, full height and a white
   * background each time the screen returns.
   */
  private fun setScreenSize() {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = WindowManager.LayoutParams.MATCH_PARENT
    window?.setLayout(screenWidth, screenHeight)
    window?.setBackgroundDrawableResource(android.R.color.white)
  }

  /**
   * No result is set before finishing, so the caller receives the default RESULT_CANCELED.
   */
  fun cancel(view: View) {
    finish()
  }

  override fun onCouponTypeSelection(paymentType: PaymentType) {
        val resultIntent = Intent()
        // indexOf matches by equals against the full unfiltered list, giving -1 if the item isn't
        // found.
        resultIntent.putExtra("couponPosition", paymentGroups.indexOf(paymentType))
        resultIntent.putExtra("selectedPaymentId", paymentType.id)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
  }

  override fun onSubCouponItemClick(couponMaster: CouponMaster?) {
        val resultIntent = Intent()
        // A null couponMaster gives -1, since nulls were removed from couponListItems; only the
        // position is returned, with no id.
        resultIntent.putExtra("couponPosition", couponListItems.indexOf(couponMaster))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
  }
}
