/*
 * Shared constants for the customer master module: tax and GST category identifiers, the matching
 * human-readable labels shown in spinners, user-facing error texts, and string keys used to read
 * values from bundles and maps. CustomerController reads several of these keys from the customers
 * bundle it receives and uses CUSTOMER_SELECTION_RESULT as the request code when it launches
 * CustomerActivity.
 */
package com.rennero.library.customer.customermaster;

public class Constants {
    public static final String DEEMED_EXPORT = "DeemedExport";
    public static final String SPECIAL_ECONOMIC_ZONE = "SpecialEconomicZone";
    public static final String SEZ_DEVELOPER = "SEZDeveloper";
    public static final String TAXDEDUCTOR = "TaxDeductor";
    public static final String OVERSEAS = "Overseas";
    public static final String GST = "GST";
    public static final String TWINS = "TWINS";
    /**
     * User-facing error texts; they are plain display strings, not keys.
     */
    public static final String USER_MESSAGE_FOR_SERVER_ERROR = "Oops!! Unable to connect to server";
    public static final String ERROR_WHILE_FETCHING_FROM_API = "Invalid response from Server";
    public static final String STATE_LIST = "stateList";
    public static final String DEFAULT_STATE_CODE = "defaultStateCode";
    public static final String CONSUMER = "Consumer";
    public static final String COMPOSITE = "Composite";
    public static final String REGULAR = "Regular";
    /**
     * Spinner labels with spaces; the compact identifiers above them hold the same categories
     * without spaces.
     */
    public static final String SPINNER_SPECIAL_ECONOMIC_ZONE = "Special Economic Zone";
    public static final String SPINNER_SEZ_DEVELOPER = "SEZ Developer";
    public static final String SPINNER_TAX_DEDUCTOR = "Tax Deductor";
    public static final String SPINNER_DEEMED_EXPORT = "Deemed Export";
    public static final String NOT_SPECIFIED = "NOT SPECIFIED";
    public static final String REG_BUSINESS_COMPOSITION = "Registered Business - Composition";
    public static final String REG_BUSINESS_REGULAR = "Registered Business - Regular";
    public static final String UNREGISTERED = "UnRegistered";
    public static final String VAT = "VAT";
    public static final String GVAT = "GVAT";
    public static final String UNREGISTERED_BUSINESS = "UnRegistered Business";
    public static final String MOBILE_NUMBER = "Mobile number (SMS alerts)";
    public static final String PHONE_2 = "Phone2";
    public static final String MOBILE_2 = "Mobile2";
    public static final String TELEPHONE = "Telephone";
    /**
     * Name under which app-wide settings are stored; its package-style prefix keeps it apart from
     * other modules' names.
     */
    public static final String APP_LEVEL_PREFERENCE = "com.rennero.library.customer.customermaster.app_level_preference";
    public static final String DESCRIPTION = "desc";
    /**
     * Request code passed to startActivityForResult, so callers can match the returned result
     * against this value.
     */
    public static final Integer CUSTOMER_SELECTION_RESULT = 5002;
    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";
    /**
     * Keys read from the customers bundle in CustomerController.updateCustomersBundle; the value
     * types there must be a List, a String, an Integer and a String respectively, or the casts
     * fail.
     */
    public static final String CUSTOMER_ATTRIBUTES_VISIBILITY = "customerAttributesVisibility";
    public static final String ORGANIZATION_GST_TYPE = "organizationGstType";
    public static final String ORGANIZATION_STATE_CODE = "organizationStateCode";
    public static final String MOBILE_TO_DISPLAY_TAG = "mobileToDisplay";
    public static final String TAX_TYPE = "taxType";
    public static final String SEARCHED_CUSTOMER_DATA = "searchedCustomerData";
    public static final String SEARCH_BY_PREFERENCE = "searchByPreference";
    /**
     * Generic keys for the object, message and error parts of a response map.
     */
    public static final String OBJECT = "object";
    public static final String MESSAGE = "message";
    public static final String ERROR = "error";
    public static final String AUTO_LOGOUT_ERROR_DESCRIPTION = "Authorization Failed or License Expired, Please Login";
    public static final String INTERNAL_SERVER_ERROR = "internal server error while processing request";
}
