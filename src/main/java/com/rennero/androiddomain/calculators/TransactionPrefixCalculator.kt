/*
 * Builds a transaction prefix by sending two JSON strings to the transaction-prefix formula: the
 * prefix field definitions for a transaction type and a set of replacement values. calculate fills
 * one parameter map through the two construct methods, runs the formula, and returns its
 * transactionPrefix output, or "" when the formula returns none.
 */
package com.rennero.androiddomain.calculators

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.TransactionPrefixRepository
import com.rennero.androiddomain.repository.gson

import java.util.HashMap

class TransactionPrefixCalculator(private val jsEvaluator: JSEvaluator, val domainContext: DomainContext) {
    private val transactionPrefixRepository: TransactionPrefixRepository = domainContext.transactionPrefixRepository()

    fun calculate(invoiceNo: Long, salesType : String?, taxType : String?, type: String): String {
        val parameters: MutableMap<String, Any> = HashMap<String, Any>()
        constructTransactionPrefixMap(parameters, type)
        constructReplacementVariablesMap(parameters, invoiceNo, salesType, taxType)
        return jsEvaluator.evaluate(JSEvaluator.TRANSACTION_PREFIX_FORMULA, parameters)[TRANSACTION_PREFIX] ?: ""
    }

    private fun constructTransactionPrefixMap(parameterMap: MutableMap<String, Any>, type: String) {
        // The field definitions for the given type go in serialised, so the formula receives a
        // string rather than objects.
        val  transactionPrefixFieldsList = transactionPrefixRepository.findTransactionPrefixFieldsForType(type)
        parameterMap[TRANSACTION_PREFIX_FIELDS] = gson.toJson(transactionPrefixFieldsList)
    }

    private fun constructReplacementVariablesMap(parameterMap: MutableMap<String, Any>,
                                                 invoiceNo: Long,
                                                 salesType: String?,
                                                 taxType : String?) {
        val replacementVariablesMap = HashMap<String, Any>()
        // -1 marks that there is no running number: -1 gives "" and 42 gives 42.
        replacementVariablesMap[TRANSACTION_RUNNING_NUMBER] = if(invoiceNo != -1L) invoiceNo else ""
        // Sequence code, order type and serial number are always sent empty.
        replacementVariablesMap[TRANSACTION_SEQUENCE_CODE] = ""
        replacementVariablesMap[TILL_CODE] = domainContext.localStorageOperator().registerName
        replacementVariablesMap[ORDER_TYPE] = ""
        // A null sales type defaults to "RI", and a null tax type defaults to "".
        replacementVariablesMap[SALES_TYPE] = salesType ?: "RI"
        replacementVariablesMap[TAX_TYPE] = taxType ?: ""
        replacementVariablesMap[SERIAL_NO] = ""
        // Empty when there is no location or no bill prefix.
        replacementVariablesMap[COMPANY_PREFIX] = domainContext.locationRepository()?.billPrefix ?: ""
        replacementVariablesMap[DIVISION_CODE] = domainContext.localStorageOperator().divisionId
        replacementVariablesMap[ERP_Reference_Code] = domainContext.organizationsRepository().getErpRefNo()
        parameterMap[REPLACEMENT_VARIABLES] = gson.toJson(replacementVariablesMap)
    }

    /**
     * The spaced keys are the variable names written into the replacement JSON.
     * transactionPrefixFields and replacementVariables are the two top-level parameter names, and
     * transactionPrefix is the output key read in calculate.
     */
    companion object {
        const val TRANSACTION_PREFIX_FIELDS = "transactionPrefixFields"
        const val REPLACEMENT_VARIABLES = "replacementVariables"
        const val ID = "id"
        const val TRANSACTION_RUNNING_NUMBER = "Transaction Running Number"
        const val TRANSACTION_SEQUENCE_CODE = "Transaction Sequence Code"
        const val Starting_Financial_Year = "Starting Financial Year"
        const val TILL_CODE = "Till Code"
        const val ORDER_TYPE = "Order Type"
        const val SALES_TYPE = "Sales Type"
        const val TAX_TYPE = "Tax Type"
        const val SERIAL_NO = "Serial No"
        const val COMPANY_PREFIX = "Company Prefix"
        const val DIVISION_CODE ="Division Code"
        const val ERP_Reference_Code ="ERP Reference Code"
        const val TRANSACTION_PREFIX = "transactionPrefix"
    }
}
