/*
 * Draws a session's coupon payments as an expandable list and seeds a session with sample coupon
 * data. buildDenominations keeps one payment id's denominations, groups them by coupon name and
 * passes the groups to constructLineItems. For each group, constructLineItems adds a header row
 * showing the total from getDenominationTotal, followed by an empty detail container. Tapping a
 * header fills that container with one row per denomination, or hides those rows again.
 * insertCouponPayment rewrites the session's payment summaries and denominations inside one Realm
 * transaction.
 */
package com.rennero.application.sessionlibrary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import java.math.BigDecimal

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.verticalLayout

class SummaryHelper {
    fun buildDenominations(inflater: LayoutInflater, rootLayout: LinearLayout, session: Session, paymentId: Int) {
        // HashMap iteration order, not input order, decides the order in which the groups are
        // drawn.
        val groupedDenominationMap = HashMap<String, ArrayList<Denomination>>()

        val denominationList = session.denominations
                .filter { it.paymentId == paymentId }
                .map { it }

        denominationList.forEach {
            // The first denomination with a given name starts a new list, and later ones append to
            // that stored list.
            val denominations = groupedDenominationMap[it.couponName] ?: arrayListOf()
            denominations.add(it)
            groupedDenominationMap[it.couponName] = denominations
        }

        constructLineItems(inflater, rootLayout, groupedDenominationMap)

    }

    fun constructLineItems(inflater: LayoutInflater, rootLayout: LinearLayout, groupedDenominations: HashMap<String, ArrayList<Denomination>>) {
        for ((couponName, denominations) in groupedDenominations) {
            val listItem = inflater.inflate(R.layout.session_summary_item, null)
            val couponNameTV = listItem.findViewById<TextView>(R.id.payment_name)
            val couponValueTV = listItem.findViewById<TextView>(R.id.payment_sales)
            couponNameTV.setPadding(50, 0, 0, 0)
            couponNameTV.text = couponName
            couponNameTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_right_black_24dp, 0, 0, 0)
            couponValueTV.text = GftCurrencyFormatter.format(getDenominationTotal(denominations))

            // The detail container is created unattached and is added right after its header, so
            // expanded rows appear directly beneath it.
            val ankoContext = AnkoContext.create(inflater.context, rootLayout, false)
            
            val detailLayout = ankoContext.verticalLayout {}
            // The plain tag tells whether the item is collapsed; the tag keyed by the view id holds the added denomination rows.
            listItem.setOnClickListener {
                // A null tag counts as collapsed, so the first tap expands.
                if (listItem.tag == null || listItem.tag as Boolean) {
                    couponNameTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down_black_24dp, 0, 0, 0)

                    // Each expansion inflates fresh rows indented by 100 px, showing the face
                    // value and the count; value 100.0 with count 10 shows 100.0 and 10.
                    for (denominationView in denominations) {
                        val denominationItemView = inflater.inflate(R.layout.session_summary_item, null)

                        val denominationNameTV = denominationItemView.findViewById<TextView>(R.id.payment_name)
                        denominationNameTV.setPadding(100, 0, 0, 0)
                        denominationNameTV.text = denominationView.value.toString()

                        val denominationValueTV = denominationItemView.findViewById<TextView>(R.id.payment_sales)
                        denominationValueTV.text = denominationView.count.toString()

                        detailLayout.addView(denominationItemView)
                        listItem.tag = false
                        val listForTag = arrayListOf<View>()
                        // The keyed tag is copied and extended by one view per row, so after
                        // expanding a two-denomination group it holds both new rows.
                        if (listItem.getTag(listItem.id) != null) {
                            listForTag.addAll(listItem.getTag(listItem.id) as ArrayList<View>)
                        }
                        listForTag.add(denominationItemView)
                        listItem.setTag(listItem.id, listForTag)
                    }
                } else {
                    couponNameTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_right_black_24dp, 0, 0, 0)

                    // Collapsing sets every recorded row to GONE rather than removing it from the
                    // container.
                    listItem.tag = true
                    val viewsToBeDone = listItem.getTag(listItem.id) as ArrayList<View>
                    for (toBeDone in viewsToBeDone) {
                        toBeDone.visibility = View.GONE
                    }
                }
            }

            rootLayout.addView(listItem)
            rootLayout.addView(detailLayout)
        }
    }

    /**
     * Sums value times count in BigDecimal and converts once at the end; 100.0 x 10 plus 200.0 x 5
     * gives 2000.0.
     */
    fun getDenominationTotal(denominations: ArrayList<Denomination>): Double {
        var total = BigDecimal(0)
        for (denomination in denominations) {

            val value = BigDecimal(denomination.value)
            val count = BigDecimal(denomination.count)
            val amount = value.multiply(count)

            total = total.add(amount)
        }

        return total.toDouble()
    }

    companion object {
        fun insertCouponPayment(session: Session, context: Context): Session {
            SessionContext.getInstance(context)

            val realm = RealmManager.getRealmInstance()
            realm.beginTransaction()

            val paymentSummaries = session.paymentSummaries

            // Both lists are emptied first, so the size check passes and the seed data replaces
            // the session's previous contents.
            paymentSummaries.clear()
            session.denominations.clear()

            if (paymentSummaries.size == 0) {
                val paymentSummary = Payment_Summary()
                paymentSummary.transactionType = "sale"
                paymentSummary.autoId = 5
                paymentSummary.id = 5
                paymentSummary.type = "Coupon"
                paymentSummary.name = "Coupon1"
                paymentSummary.amount = 3000.0
                paymentSummaries.add(paymentSummary)

                val secondSummary = Payment_Summary()
                secondSummary.transactionType = "sale"
                paymentSummary.autoId = 5
                secondSummary.id = 6
                secondSummary.type = "Coupon"
                secondSummary.name = "Coupon2"
                secondSummary.amount = 5000.0
                paymentSummaries.add(secondSummary)

                // All three denominations carry payment id 5, the first summary's id; for id 5
                // they form two groups, totalling 2000.0 and 1000.0.
                var denimination = Denomination()
                denimination.couponName = "Sodexo"
                denimination.paymentId = 5
                denimination.value = 100.0
                denimination.count = 10
                session.denominations.add(denimination)

                denimination = Denomination()
                denimination.couponName = "Sodexo"
                denimination.paymentId = 5
                denimination.value = 200.0
                denimination.count = 5
                session.denominations.add(denimination)

                denimination = Denomination()
                denimination.couponName = "Accor"
                denimination.paymentId = 5
                denimination.value = 100.0
                denimination.count = 10
                session.denominations.add(denimination)

                realm.commitTransaction()
            }
            // Returns the session object that was passed in, now holding the seeded lists.
            return session
        }

    }
}
