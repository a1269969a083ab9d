package com.rennero.sellquick.reprintlibrary

import android.widget.EditText
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.cancelBill
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.openTransactions
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.pickFirstBill
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J14: a bill paid by cheque, cancelled from Transactions with a reason, is cancelled on the server and stored as cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ChequeBillCancelTest : CheckoutFlow() {

    @Test
    fun chequeBillIsCancelledWithAReason() {
        salesScreenWithItem()
        saveBank()
        val checkout = openCheckout()
        chooseGroup(checkout, "CHEQUE")
        pickBank(checkout)
        checkout.findViewById<EditText>(R.id.cheque_transaction_id).setText("004512")
        tender(checkout)
        awaitPaidPage(checkout)
        newSale(checkout)
        val sale = postedSale()

        openTransactions(sales, listOf((sale["invoiceNo"] as Number).toLong()))
        pickFirstBill(sales)
        ShellFlow.idleUntil("the bill from the server") { sales.appContext.fragmentBuilder().reprintFragment.saleFromServer?.size == 1 }
        cancelBill(sales, "Bounced cheque")
        ShellFlow.idleUntil("the cancel on the server") {
            server.records("sales").single().let { it["status"] == "Canceled" && it["cancelReason"] == "Bounced cheque" }
        }
        ShellFlow.idleUntil("the cancelled bill stored") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            RealmManager.getRealmInstance().where(Sale::class.java).equalTo("clientUID", sale["clientUID"] as String).findFirst()?.status == "Canceled"
        }
    }
}
