/*
 * Holds the data for reprinting one bill as mutable properties: bill and order numbers, customer
 * and card details, monetary totals, and lists of products, payments, taxes, matrix and serial
 * details. Nullable flags and label strings sit beside that data to choose which parts of the
 * reprint view are shown. deepCopy builds an independent copy by writing the object to JSON with
 * Gson and reading it back.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.Gson
import java.util.Date

public class ReprintModel {
    public var id: String = ""
    public var clientUID: String = ""
    public var deviceId: String = ""
    public var invoiceNo: Long = 0L
    public var invoicePrefix: String = ""
    public var orderRefNo: Long = 0L
    public var orderNoForZakya: Long = 0L
    public var orderPrefixForZakya: String = ""
    /**
     * Both dates stay null until set; unlike the string fields they have no empty default.
     */
    public var billDateTime: Date? = null
    public var saleDate: Date? = null
    public var totalDisplayQuantity: Float = 0.0f
    public var totalQuantity: Int = 0
    public var soldBy: String = ""
    public var customerName: String = ""
    public var customerEmail: String = ""
    public var customerAddress: String = ""
    public var customerMobile: String = ""
    public var totalItemDiscountAmount: Double = 0.0
    public var totalBillDiscountAmount: Double = 0.0
    public var totalBillDiscountPercentage: Double = 0.0
    public var totalDiscount: Double = 0.0
    public var serviceCharge: Double = 0.0
    public var serviceChargePercentage: Double = 0.0
    public var totalAmount: Double = 0.0
    public var totalProductSubTotalAmount: Double = 0.0
    public var paymentAmount: Double = 0.0
    public var roundOffAmount: Double = 0.0
    public var totalTaxAmount: Double = 0.0
    public var counter: String = ""
    public var saleMan: String = ""
    /**
     * Every list property starts as an empty ArrayList, so callers can add to it without a null
     * check, though the var can still be reassigned to another list.
     */
    public var reprintProduct: ArrayList<ReprintProduct> = ArrayList<ReprintProduct>()
    public var totalProducts: Int = 0
    public var reprintMatrixDetail: ArrayList<ReprintMatrixDetail> = ArrayList<ReprintMatrixDetail>()
    public var reprintSerialDetail: ArrayList<ReprintSerialDetail> = ArrayList<ReprintSerialDetail>()
    public var isOfflineBill: Boolean = false
    public var reprintPayment: ArrayList<ReprintPayment> = ArrayList<ReprintPayment>()
    public var reprintTax: ArrayList<ReprintTax> = ArrayList<ReprintTax>()
    public var reprintProductTax: ArrayList<ReprintProductTax> = ArrayList<ReprintProductTax>()
    /**
     * These display flags and the label strings below are nullable yet start as false or an empty
     * string.
     */
    public var shouldShowReprintTotalItemsLayout: Boolean? = false
    public var shouldShowReprintEmailInvoiceButton: Boolean? = false
    public var shouldShowReprintPaymentSplitView: Boolean? = false
    public var shouldShowReprintItemListView: Boolean? = false
    public var reprintQueryHintValue: String? = ""
    public var reprintInvoiceNumberLabel: String? = ""
    public var reprintOfflineBillCountLabel: String? = ""
    public var isCounterWisePrefixEnabled: Boolean = false
    public var counterWisePrefix: String = ""
    public var shouldShowReprintTotalTaxLayout: Boolean? = false
    public var shouldShowReprintRoundOffLayout: Boolean? = false
    public var shouldShowReprintDiscountLayout: Boolean? = false
    public var shouldEnableToggleFilter: Boolean? = false
    public var gstNo: String = ""
    public var taxBeforeDiscountConfig: String? = null
    public var status: String = ""
    public var baseProductName: String = ""
    public var remarks: String = ""
    public var invoiceNoWithLeadingZero: String = ""
    public var orderNoWithLeadingZero: String = ""
    public var orderNo: Long = 0L
    public var dateSeparator: String? = null
    public var transactionDate: String? = null
    public var cardHolderName: String = ""
    public var cardNo: String = ""
    public var chequeDate: String = ""
    public var cardName: String = ""
    public var canAllowBillCancel: Boolean = false
    // Copies the whole model through a JSON round trip.
    public fun deepCopy(): ReprintModel {
        // Gson leaves null fields out of the JSON by default and builds the copy through the
        // no-argument constructor, so a field that was null, such as one of the flags, comes back
        // holding its initial default of false or an empty string, while the nested lists come
        // back as new objects not shared with the source.
        return Gson().fromJson(Gson().toJson(this), ReprintModel::class.java)
    }
}
