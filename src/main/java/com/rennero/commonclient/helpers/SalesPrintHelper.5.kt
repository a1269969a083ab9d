package com.rennero.commonclient.helpers

import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProductTax
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintSerialDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintTotalSaleTax
import io.realm.RealmList
import java.util.Locale

class SalesPrintHelper(
  private val commonClientListener: CommonClientListener,
  private val appSettings: AppSettings,
  private val modelContext: ModelContext,
  private val organizationsRepository: OrganizationsRepository,
) : PrintDataFetcher {

  var order: Order? = null
  var sale: Sale? = null
  var saleReturn: SaleReturn? = null
  var customer: PrintCustomer? = null

  override fun getTaxType(): String {
    // A GVAT organization always prints the VAT label, whatever tax type the sale, order or return
    // carries.
    if (isGvat()) {
      return PrinterRepository.fetchPrintLabel("vat")
    }
    return when {
      sale != null -> printLabelForTaxType(sale!!.taxType)
      // Order's tax type is nullable, so an order without one throws here.
      order != null -> printLabelForTaxType(order!!.taxType!!)
      saleReturn != null -> printLabelForTaxType(saleReturn!!.taxType)
      else -> printLabelForTaxType("")
    }
  }

  /**
   * Only the exact strings "VAT" and "GST" are mapped to localized labels; any other value,
   * including an empty one, is printed as it stands.
   */
  private fun printLabelForTaxType(taxType: String): String {
    return when (taxType) {
      VAT -> PrinterRepository.fetchPrintLabel("vat")
      GST -> PrinterRepository.fetchPrintLabel("gst")
      else -> taxType
    }
  }

  override fun isGvat(): Boolean {
    return organizationsRepository.isGvat(false)
  }

  override fun getInvoiceNo(): String {
    // Source precedence is sale, then order, then saleReturn; when none is set the fallback branch
    // throws on the null assertion.
    return when {
      sale != null -> {
        if (commonClientListener.isZoho())
          // Pads the number to the configured digit count, e.g. 5 digits turns invoice 42 into
          // "00042" after the prefix; other clients get the raw number with no padding.
          sale!!.invoicePrefix + String.format("%0" + appSettings.getInvoiceSequenceDigits() + "d", sale!!.invoiceNo)
        else {
          sale!!.invoicePrefix + sale!!.invoiceNo
        }
      }
      order != null -> order!!.orderRefNo.toString()
      else -> saleReturn!!.invoiceNo
    }
  }

  //adding order prefix with zero-padded order number
  override fun getOrderNoForZakya(): String {
    // Needs a sale to be set; with only an order or a return this throws. Pads like the invoice
    // number, e.g. 4 digits turns order 7 into "0007".
    return sale!!.orderPrefix +
      String.format("%0" + appSettings.getOrderSequenceDigits() + "d", sale!!.orderNo)
  }

  /**
   * Same source order as getInvoiceNo but never adds a prefix or padding.
   */
  override fun getInvoiceNoWithoutPrefix(): String {
    return when {
      sale != null -> sale!!.invoiceNo.toString()
      order != null -> order!!.orderRefNo.toString()
      else -> saleReturn!!.invoiceNo
    }
  }

  override fun getCustomers(): List<PrintCustomer> {
    return when {
      sale != null -> sale!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
      order != null -> order!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
      else -> saleReturn!!.customers.map { customer -> PrintCustomer(customer, modelContext) }
    }
  }

  override fun getSerialDetails(): List<PrintSerialDetail> {
    return when {
      sale != null -> sale!!.serialDetails.map { serialDetail -> PrintSerialDetail(serialDetail) }
      // Orders carry no serial details, so an empty list is returned rather than reading from the
      // order.
      order != null -> emptyList()
      else -> saleReturn!!.serialDetails.map { serialDetail -> PrintSerialDetail(serialDetail) }
    }
  }

  override fun getProducts(): List<PrintProduct> {
    return when {
      sale != null -> sale!!.products.map { product -> PrintProduct(product, modelContext) }
      order != null -> order!!.products.map { product -> PrintProduct(product, modelContext) }
      else -> saleReturn!!.products.map { product -> PrintProduct(product, modelContext) }
    }
  }

  override fun getProductTaxes(): List<PrintProductTax> {
    return when {
      sale != null -> sale!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
      order != null -> order!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
      else -> saleReturn!!.productTaxes.map { productTax -> PrintProductTax(productTax) }
    }
  }

  override fun getTotalSaleTaxes(): List<PrintTotalSaleTax> {
    return when {
      sale != null -> sale!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
      order != null -> order!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
      else -> saleReturn!!.taxes.map { totalSaleTax -> PrintTotalSaleTax(totalSaleTax) }
    }
  }

  override fun getFuelDetails(): RealmList<FuelDetail> {
    // Only sales carry fuel details; orders and returns get a new empty list. A sale whose
    // fuelDetails is null throws.
    return if (sale != null) sale!!.fuelDetails!! else RealmList()
  }

  override fun getMatrixDetails(): List<PrintMatrixDetail> {
    return when {
      sale != null -> sale!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
      order != null -> order!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
      else -> saleReturn!!.matrixDetails.map { matrixDetail -> PrintMatrixDetail(matrixDetail) }
    }
  }

  companion object {
    private val TAG = SalesPrintHelper::class.java.name

    private const val GST = "GST"
    private const val VAT = "VAT"
  }

  //converting payment mode to key for language file ex: "Credit Card" -> paymentCreditcard
  private fun getPaymentLanguageKey(paymentType: String): String {
    // The shadowing local replaces the parameter: spaces are removed, the text is lowercased with
    // the root locale so results don't depend on device language, then the first letter is
    // capitalized.
    val paymentType = paymentType.trim().replace(" ", "")
      .lowercase(Locale.ROOT).capitalize()
    return "payment$paymentType"
  }

}
