/*
 * Holds the string and integer constants that the tender library uses for payment-mode names,
 * bundle and payload keys, configuration codes, dynamic-payment endpoints and transaction
 * statuses. Related constants are grouped in companion objects of nested interfaces, so callers
 * reach them by their qualified name, such as PaymentConstants.RequestKeys.CREDIT_CARD. The same
 * short name can mean different things in different groups: CREDIT_CARD is a String at the top
 * level and an Int in RequestKeys. Always pick the group that matches the map or API being read.
 */
package com.rennero.sellquick.tenderlibrary

interface PaymentConstants {

    companion object {
        const val DIGITAL_PAYMENT = "DIGITAL PAYMENT"
        const val MULTI_CURRENCY = "Multi_Currency"
        const val COUPON = "COUPON"
        const val COUPON_SODEXO = "Sodexo/Accor"
        const val WALLET = "WALLET"
        const val CHEQUE = "CHEQUE"
        const val CASH = "CASH"
        const val LOYALTY = "REDEEM LOYALTY"
        const val DUE_BILL = "DUE BILL"
        const val CREDIT_CARD = "CREDIT CARD"
        const val THIRD_PARTY_FINANCE = "THIRD PARTY FINANCE"
        const val VOUCHER = "Voucher"
        const val RETURN_REDEEMPTION_NOTE = "RETURN REDEEMPTION NOTE"
        const val Cheques_in_hand = "Cheques-in-hand"
        const val AMOUNT = "amount"
        const val EMPTY_STRING = ""
        const val SCAN_DATA = "scanData"
        const val DEVICE = "DEVICE"
        const val ADDITIONAL_PARAMETERS = "additionalParameters"
        const val NOTIFICATION_DESTINATION = "destination"
        const val BASE_PRODUCT_POS = "posName"
        const val CONNECTION_TYPE = "CONNECTION_TYPE"
        const val HIDE_PAYMENT_MODES = "hidePaymentModes"
        const val HIDE_OPTIONAL_CREDIT_CARD_FIELDS = "hideOptionalCreditCardFields"
        const val ENABLE_JIO_DEVICE = "enable_device"
        const val ENABLE_JIO_WALLET = "enable_wallet"
        /**
         * Accepts up to 10 digits, then an optional dot with up to 4 decimals. For example, "12.5"
         * and "0.1234" match, "12345678901" (11 digits) and "1.12345" fail. The empty string and a
         * bare "." also match, so callers still need to check for a usable number.
         */
        const val SERVICE_CHARGE_PATTERN = "^\\d{0,10}(\\.\\d{0,4})?\$"
        /**
         * Accepts 0 to 20 characters drawn only from letters, digits, whitespace and , & = ( ) : ;
         * . so "CHQ 001/2" fails on the slash and an empty entry passes.
         */
        const val CHEQUE_NUMBER_PATTERN = "^[a-zA-Z\\d\\s,&=():;.]{0,20}$"
        const val BOTH_CASH_AND_WALLET = "Both"
        const val TRANSACTION_BASED = "Transaction based"

        /**
         * These two are var, not const, so they are mutable globals. Any code can reassign them,
         * and every later read sees the new value.
         */
        var INTEGRATED_PAYMENT_TERMINAL = "integrated_payment_terminal"
        var DYNAMIC_UPI_QRCODE = "dynamic_upi_qrcode"
    }

    /**
     * Integer keys 1001 to 1007, each distinct. A new key should take an unused number so that
     * comparisons against these values stay unambiguous.
     */
    interface RequestKeys {
        companion object {
            const val MERCHANT_PROFILE = 1001
            const val CREDIT_CARD = 1002
            const val SEND_NOTIFICATION = 1003
            const val BARCODE = 1004
            const val MAP_DEVICE = 1005
            const val ATTACH_DEVICE = 1006
            const val REFUND_AMOUNT = 1007
        }
    }

    interface ResponseKeys {
        companion object {
            /**
             * These values are mixed case ("Success"), while
             * DynamicPaymentTransactionStatus.SUCCESS is upper case ("SUCCESS"). Exact string
             * comparison between the two groups never matches.
             */
            const val SUCCESS = "Success"
            const val FAILURE = "Failure"
            const val REQUEST_FROM = "requestedFrom"
            const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
            const val RESPONSE_CODE = "RESPONSE_CODE"
            const val RESPONSE_MESSAGE = "RESPONSE_MESSAGE"
            const val AUTH_TOKEN = "authToken"
            const val STATUS = "STATUS"
            const val EXPIRY_IN="expiryIn"
            /**
             * Upper-case key, unlike DynamicPaymentApiKeys.TRANSACTION_ID ("transaction_id") and
             * DynamicPaymentPayloadKeys.TANSACTION_ID ("transactionId"). These are three different
             * keys, and swapping one for another looks up a different entry.
             */
            const val TRANSACTION_ID = "TRANSACTION_ID"
            const val REFERENCE_NUMBER = "REFERENCE_NUMBER"
            const val ORIGINAL_PAYLOAD = "ORIGINAL_PAYLOAD"
            const val SALE = "SALE"
            const val VOID = "VOID"
            const val APPR_CODE = "APPR_CODE"	//Approval Code
            const val CARD_NUMBER = "CARD_NUMBER"
            const val REQUEST_TYPE = "REQUEST_TYPE"        //Request Type
            const val CARD_HOLDER_NAME = "CARD_HOLDER_NAME"	//Card Holder Name
            const val CUSTOMER_MOBILE_NUMBER="customerMobileNumber"
            const val SKEW_CODE="skewCode"
            const val PAYMENT_TYPE="paymentType"
            const val ORIGINATED_TRANSACTION_ID="originatedTransactionId"
            const val CUSTOMER_NAME="customerName"
            const val USER_ID="userId"
            const val OUTLET_ID="outletId"
            const val TILL_ID="tillId"
            const val OPERATOR_NAME="operatorName"
            const val BILL_AMOUNT="billAmount"
            const val BILL_NUMBER="billNumber"
        }
    }

    interface Configuration {
        companion object {
            /**
             * These values are short codes compared as exact strings, so a value must not be
             * changed without changing whatever produces it.
             */
            const val CALSCH = "CALSCH"
            const val ALLOW_CREDIT_SALE = "ALCRD"
            const val ALLOW_OFFLINE_BILLING = "ALOFLB"
            const val ALLOW_CREDIT_NOTE_FOR_RRN = "ALW_CN"
            const val NONE = "NONE"

            const val SHOW_ONLY_NON_CUSTOMER_RRN_BILLS_WHEN_NO_CUSTOMER = "RRN_ADDCON"
            const val RRN_ONLY_WHEN_CUSTOMER_IS_SELECTED = "RRN_CUSMA"
            const val SHOW_CUSTOMER_BALANCE_OF_RRN_AMOUNT = "RRN_SHBAL"
            const val MANDATORY_PAN_AND_AADHAR_WHEN_BILL_AMOUNT_GREATER_THAN = "MANDPANAD"
            const val NIF_MUST_FOR_CREDIT_OR_CARD_TENDERS_HAVING_AMOUNT_MORE_THAN = "NIFCRCC"
            const val DO_NOT_CONSIDER_CREDIT_LIMIT_VALUE = "DNCONCRLIM"
            const val ALLOW_POST_DATED_CHEQUE = "ALLOW_POST_CHK"
            const val CUSTOMER_PAYMENTS = "DBPAYACS"

            const val WALK_IN_CUSTOMER_ID = "WLKCUSTID"

            const val CUSTOMER_PERMISSION = "CUSTPER"
            const val VALIDATE_CREDIT_LIMIT_ERROR = "CRLIMERR"
            const val CONSIDER_CREDIT_LIMIT_VALUE = "CRLIMSEC"

            const val ENABLE_GOOGLE_VOICE_SUPPORT = "enable_google_voice_support"
        }
    }

    interface DynamicPaymentsPaymentProviders {
        companion object {
            /**
             * Lower-case provider identifiers. Matching against them is case-sensitive unless the
             * caller normalises.
             */
            const val PINE_LABS = "pine_labs"
            const val PAYTM = "paytm"
        }
    }

    interface DynamicPaymentApiKeys {
        companion object {
            const val REGISTER_ID = "registerId"
            const val REGISTER_NAME = "registerName"
            const val TRANSACTION_ID = "transaction_id"
        }
    }

    interface DynamicPaymentApiEndPoints {
        companion object {
            /**
             * Each path starts with a slash. Appending it to a base that already ends in a slash
             * yields a double slash.
             */
            const val INITIATE_TRANSACTION_END_POINT: String = "/initiateTransaction"
            const val CANCEL_TRANSACTION_END_POINT: String = "/cancelTransaction"
            const val TRANSACTION_STATUS_END_POINT: String = "/transactionStatus"
        }
    }

    interface DynamicPaymentApiResponseKeys {
        companion object {
            const val CODE = "code"
            const val MESSAGE = "message"
            const val ERROR = "error"
            /**
             * Lower-case "status", distinct from ResponseKeys.STATUS ("STATUS"), for reading
             * dynamic-payment API responses.
             */
            const val STATUS = "status"
            const val QR_PATH = "qrPath"
            const val TXN_ID = "txnId"
            const val TRANSACTION_STATUS = "transactionStatus"
            const val ERROR_MESSAGE = "errorMessage"
        }
    }

    interface DynamicPaymentPayloadKeys {
        companion object {
            const val PAYMENT_PROVIDER = "paymentProvider"
            const val TERMINAL_ID = "terminalId"
            const val PROCESSING_TYPE = "processingType"
            const val TIMESTAMP = "timeStamp"
            const val TANSACTION_ID = "transactionId"
            const val INVOICE_NO = "invoiceNo"
            /**
             * Same value as the top-level AMOUNT constant, so either name yields the key "amount".
             */
            const val AMOUNT = "amount"
            const val PAYMENT_UNIQUE_ID = "paymentUniqueId"
        }
    }

    interface DynamicPaymentTransactionStatus {
        companion object {
            /**
             * Mixes upper-case result codes (WAITING, FAILURE, SUCCESS, CANCELLED) with readable
             * phrases for intermediate states. Any comparison must use the exact spelling and case
             * shown.
             */
            const val WAITING = "WAITING"
            const val FAILURE = "FAILURE"
            const val SUCCESS = "SUCCESS"
            const val TRANSACTION_INITIATED = "Transaction Initiated"
            const val TRANSACTION_INITIATION_STARTED = "Transaction Initiation Started"
            const val TRANSACTION_INITIATION_FAILED = "Transaction Initiation Failed"
            const val CHECKING_STATUS = "Checking Status"
            const val CHECK_STATUS_FAILED = "Check Status Failed"
            const val CANCELLED = "CANCELLED"
            const val NETWORK_ERROR = "Network Error"
            const val CHECK_AND_CANCEL_WAITING = "Check And Cancel Waiting"
            const val CHECK_AND_CANCEL_FAILED = "Check And Cancel Failed"
            const val CANCEL_FAILED = "Cancel Failed"
            const val MERCHANT_CANCELLED = "Merchant Cancelled"
        }
    }
}
