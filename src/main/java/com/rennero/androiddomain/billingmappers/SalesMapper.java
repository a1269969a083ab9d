/*
 * Turns one or more Sale records into a JSON string shaped as {"sales": [...]}, building a new
 * Gson instance on every call. Both map overloads lead into salesJson, which puts the list under
 * the "sales" key and hands it to a Gson set up with a field exclusion strategy, null output and a
 * custom serializer for Sale. The inner SaleSerializer writes each sale and its child collections
 * key by key, while the exclusion strategy filters fields for anything Gson writes by reflection.
 * Both read the shared domainContext each time they run, and its isZoho() flag and product
 * settings decide which optional keys appear.
 */
package com.rennero.androiddomain.billingmappers;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.utils.GeneralUtilsKt;
import com.rennero.library.customer.customermaster.mapper.CustomerMapper;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no cached serializer state, so each call works only from its arguments and the current
 * domainContext.
 */
public class SalesMapper {
    /**
     * Read on every serialization by both the exclusion strategy and SaleSerializer rather than
     * captured once, so assigning a new context changes the output of every later call.
     */
    public DomainContext domainContext;

    public SalesMapper(DomainContext domainContext) {
        this.domainContext = domainContext;
    }

    /**
     * Wraps a single bill in a one-element list so a lone sale is still sent as {"sales": [ {...}
     * ]}, the same shape as a batch.
     */
    public String map(Sale newBill) {
        List<Sale> saleList = new ArrayList<>();
        saleList.add(newBill);
        return salesJson(saleList);
    }

    /**
     * Copies the incoming list into a fresh ArrayList under the single key "sales"; an empty list
     * gives {"sales":[]}.
     */
    public String salesJson(List<Sale> sales) {
        Map<String, List<Sale>> salesMap = new HashMap<>();
        salesMap.put("sales", new ArrayList<>(sales));
        // A new Gson is built for each call, so a change to domainContext between calls shows up
        // in the next result with nothing to reset.
        return getSalesGsonBuilder().toJson(salesMap);
    }

    /**
     * Assembles the Gson used for every sales payload: HTML escaping is off, so characters such as
     * < > & in names and remarks reach the JSON unescaped; the exclusion strategy below drops
     * fields; Sale gets its own serializer; and serializeNulls keeps keys whose value is null, so
     * a missing remark is written as "remarks": null instead of being left out.
     */
    private Gson getSalesGsonBuilder() {
        return new GsonBuilder().
                disableHtmlEscaping().
                setExclusionStrategies(new ExclusionStrategy() {
                    // Decides field by field what Gson leaves out when it serializes an object by
                    // reflection. shouldSkip only ever moves from false to true, so the rules that
                    // return true at once and those that set the flag give the same answer, and
                    // their order does not matter. Keys that SaleSerializer adds by hand are not
                    // affected by this strategy.
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        boolean shouldSkip = false;
                        // Drops every field declared on the RealmObject base class itself, so only
                        // the model's own fields can be written.
                        if (fieldAttributes.getDeclaringClass().equals(RealmObject.class)) {
                            return true;
                        }
                        // Matched on the field name alone, with no declaring-class test, so an
                        // autoId field on any class is dropped.
                        if (fieldAttributes.getName().equalsIgnoreCase("autoId")) {
                            shouldSkip = true;
                        }
                        // Local row and key fields of Sale and Sale_Product are kept out, and
                        // these checks apply only when the field is declared directly on the named
                        // class, not on a subclass.
                        if (fieldAttributes.getName().equalsIgnoreCase("id") && fieldAttributes.getDeclaringClass().equals(Sale.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("billRefRowNo") && fieldAttributes.getDeclaringClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("rowId") && fieldAttributes.getDeclaringClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }

                        if (fieldAttributes.getName().equalsIgnoreCase("conversionFactor") && fieldAttributes.getDeclaringClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }

                        // Like autoId, fuelDetails is dropped on every class, so fuel data never
                        // goes out through reflective serialization.
                        if (fieldAttributes.getName().equalsIgnoreCase("fuelDetails")) {
                            shouldSkip = true;
                        }

                        if (fieldAttributes.getName().equalsIgnoreCase("brandName") && fieldAttributes.getDeclaringClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }

                        // taxGroupPk on Sale_Tax is kept only when isZoho() is true, which matches
                        // getTaxes adding that key only in the same case.
                        if (!domainContext.isZoho() && fieldAttributes.getName().equalsIgnoreCase("taxGroupPk") && fieldAttributes.getDeclaringClass().equals(Sale_Tax.class)) {
                            shouldSkip = true;
                        }

                        // deliveryDate, deliveryTime and dlNo1 are matched by name alone,
                        // case-insensitively, and dropped wherever they occur.
                        if (fieldAttributes.getName().equalsIgnoreCase("deliveryDate")) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("deliveryTime")) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("dlNo1")) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("eanCode") && fieldAttributes.getDeclaringClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }
                        // Unlike its neighbours, this rule tests getDeclaredClass, the field's own
                        // type, against Sale_Product, not the class that declares it.
                        if (fieldAttributes.getName().equalsIgnoreCase("subTotal") && fieldAttributes.getDeclaredClass().equals(Sale_Product.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("totalProductSubTotalAmount") && fieldAttributes.getDeclaringClass().equals(Sale.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("totalDisplayQuantity") && fieldAttributes.getDeclaringClass().equals(Sale.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("cst") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class)) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("tinNo") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class)) {
                            shouldSkip = true;
                        }
                        // When isZoho() is false, the exemption remarks, order prefix and number,
                        // register id and sequence digits are dropped. SaleSerializer likewise
                        // writes orderPrefix, registerId and both sequence digit counts only when
                        // isZoho() is true.
                        if (fieldAttributes.getName().equalsIgnoreCase("exemptedItemRemark") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("exemptedCustomerRemark") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && !domainContext.isZoho()) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("orderPrefix") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("orderNo") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("registerId") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            shouldSkip = true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("invoiceSequenceDigits") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("orderSequenceDigits") && fieldAttributes.getDeclaringClass().equals(Sale.class) && !domainContext.isZoho()) {
                            return true;
                        }
                        // When isZoho() is true, the shipping fields of Sale_Customer are dropped
                        // instead. This is the reverse of getCustomers, which writes shippingId
                        // and the shipping address keys only when isZoho() is false.
                        if (fieldAttributes.getName().equalsIgnoreCase("oldShippingId") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingDoorNo") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingId") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingLandmark") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingMobile") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingName") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingPincode") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingPlace") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }
                        if (fieldAttributes.getName().equalsIgnoreCase("shippingStreet") && fieldAttributes.getDeclaringClass().equals(Sale_Customer.class) && domainContext.isZoho()) {
                            return true;
                        }

                        if (fieldAttributes.getName().equalsIgnoreCase("isSale") && fieldAttributes.getDeclaringClass().equals(FuelDetail.class)) {
                            shouldSkip = true;
                        }
                        // False unless at least one rule above matched.
                        return shouldSkip;
                    }

                    // No type is excluded as a whole; all filtering is done per field in
                    // shouldSkipField.
                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                }).
                registerTypeAdapter(Sale.class, new SaleSerializer()).serializeNulls().create();
    }

    /**
     * Customer id sent for a customer that has no positive id yet; getIdByCustomerType puts it in
     * place of zero or negative ids.
     */
    public static final Long NEW_CUSTOMER_ID = 0L;
    /**
     * Shares the zero value of NEW_CUSTOMER_ID, so a new doctor and a new customer are both marked
     * with 0.
     */
    public static final Long NEW_DOCTOR_ID = NEW_CUSTOMER_ID;

    /**
     * Batch form of map(Sale); the output has the same {"sales": [...]} shape, with the sales in
     * list order.
     */
    public String map(List<Sale> saleList) {
        return salesJson(saleList);
    }

    /**
     * Inner, not static, so every method here reads domainContext from the enclosing SalesMapper
     * at the moment it runs. Each sale is built as a JsonObject with explicit keys, so only the
     * keys listed here reach the output, whatever fields Sale declares.
     */
    class SaleSerializer implements JsonSerializer<Sale> {

        /**
         * Writes header keys first, then one array per child collection. Each collection getter
         * must return a list, not null, because the for-each loops in the helpers would throw
         * NullPointerException on null; an empty list gives [].
         */
        @Override
        public JsonElement serialize(Sale src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sessionId", src.getSessionId());
            jsonObject.addProperty("deviceId", src.getDeviceId());
            jsonObject.addProperty("registerName", src.getRegisterName());
            jsonObject.addProperty("invoiceNo", src.getInvoiceNo());
            // saleDate and billDateTime go out as text through GeneralUtilsKt.toFormat with the
            // pattern yyyy-MM-dd HH:mm:ss, for example 2-digit month and 24-hour time such as
            // 14:05:09.
            jsonObject.addProperty("saleDate", GeneralUtilsKt.toFormat(src.getSaleDate(), "yyyy-MM-dd HH:mm:ss"));
            jsonObject.addProperty("companyId", src.getCompanyId());
            jsonObject.addProperty("divisionId", src.getDivisionId());
            jsonObject.addProperty("locationId", src.getLocationId());
            jsonObject.addProperty("totalAmount", src.getTotalAmount());
            jsonObject.addProperty("totalTaxAmount", src.getTotalTaxAmount());
            jsonObject.addProperty("totalInclusiveTaxAmount", src.getTotalInclusiveTaxAmount());
            jsonObject.addProperty("roundOffAmount", src.getRoundOffAmount());
            jsonObject.addProperty("status", src.getStatus());
            jsonObject.addProperty("userId", src.getUserId());
            jsonObject.addProperty("paymentAmount", src.getPaymentAmount());
            jsonObject.addProperty("totalProducts", src.getTotalProducts());
            jsonObject.addProperty("totalQuantity", src.getTotalQuantity());
            jsonObject.addProperty("billType", src.getBillType());
            jsonObject.addProperty("clientUID", src.getClientUID());
            jsonObject.addProperty("configDetails", src.getConfigDetails());
            jsonObject.addProperty("customerId", src.getCustomerId());
            jsonObject.addProperty("isGstExempted", src.isGstExempted());
            jsonObject.addProperty("priceLevelId", src.getPriceLevelId());
            jsonObject.addProperty("reminderDate", src.getReminderDate());
            jsonObject.addProperty("taxType", src.getTaxType());
            jsonObject.addProperty("totalBillDiscountAmount", src.getTotalBillDiscountAmount());
            jsonObject.addProperty("totalBillDiscountPercentage", src.getTotalBillDiscountPercentage());
            jsonObject.addProperty("totalItemDiscountAmount", src.getTotalItemDiscountAmount());
            jsonObject.addProperty("repCode", src.getRepCode());
            jsonObject.addProperty("isCalamityCessDuration", src.isCalamityCessDuration());
            // cashierId and salesOrderNo pass through String.valueOf, so they go out as JSON
            // strings such as "42" instead of the number 42.
            jsonObject.addProperty("cashierId", String.valueOf(src.getCashierId()));
            jsonObject.addProperty("billOfferTotalAmount", src.getBillOfferTotalAmount());
            jsonObject.addProperty("billOfferPercentage", src.getBillOfferPercentage());
            jsonObject.addProperty("offerAmount", src.getOfferAmount());
            jsonObject.addProperty("billOfferAmount", src.getBillOfferAmount());
            jsonObject.addProperty("offerCode", src.getOfferCode());
            jsonObject.addProperty("salesOrderNo", String.valueOf(src.getSalesOrderNo()));
            jsonObject.addProperty("serviceCharge", src.getServiceCharge());
            jsonObject.addProperty("serviceChargePercentage", src.getServiceChargePercentage());
            jsonObject.addProperty("billDiscountMode", src.getBillDiscountMode());
            jsonObject.addProperty("invoicePrefix", src.getInvoicePrefix());
            // When isZoho() is true, the order numbering keys are written; otherwise doNumber and
            // isOrderConvertedBill take their place. A payload never has both sets.
            if (domainContext.isZoho()) {
                jsonObject.addProperty("orderPrefix", src.getOrderPrefix());
                jsonObject.addProperty("registerId", src.getRegisterId());
                jsonObject.addProperty("invoiceSequenceDigits", src.getInvoiceSequenceDigits());
                jsonObject.addProperty("orderSequenceDigits", src.getOrderSequenceDigits());
            } else {
                jsonObject.addProperty("doNumber", src.getDoNumber());
                jsonObject.addProperty("isOrderConvertedBill", src.isOrderConvertedBill());
            }

            // These delivery flags are written in every context. The deliveryDate and deliveryTime
            // fields, which the exclusion strategy drops, are never added here.
            jsonObject.addProperty("isDeliveryBill", src.isDeliveryBill());
            jsonObject.addProperty("deliveryType", src.getDeliveryType());

            jsonObject.addProperty("balanceGiven", src.getBalanceGiven());
            jsonObject.addProperty("transactionPrefix", src.getTransactionPrefix());
            jsonObject.addProperty("billDateTime", GeneralUtilsKt.toFormat(src.getBillDateTime(), "yyyy-MM-dd HH:mm:ss"));
            jsonObject.addProperty("remarks", src.getRemarks());
            jsonObject.addProperty("isEinvoice", src.isEinvoice());

            // The child arrays are written in a fixed key order after the header. Each helper
            // builds its array on its own and shares only domainContext.
            jsonObject.add("products", getProducts(src));
            jsonObject.add("payments", getPayments(src));
            jsonObject.add("denominations", getDenominations(src));
            jsonObject.add("productTaxes", getProductTaxes(src));
            jsonObject.add("taxes", getTaxes(src));
            jsonObject.add("customers", getCustomers(src));
            jsonObject.add("serialDetails", getSerialDetails(src));
            jsonObject.add("doctors", getDoctors(src));
            jsonObject.add("ingredients", getIngredients(src));
            jsonObject.add("matrixDetails", getMatrixDetails(src));
            jsonObject.add("rrnDetails", getRrnDetails(src));
            jsonObject.add("giftVoucherDetails", getGiftVoucherDetails(src));
            jsonObject.add("cnDetails", getCnDetails(src));
            jsonObject.add("loyaltyDetails", getLoyaltyDetails(src));

            return jsonObject;
        }

        /**
         * Writes one object per Sale_Product in list order. Fields such as rowId, brandName and
         * eanCode are simply not added here, which keeps them out of the payload.
         */
        private JsonArray getProducts(Sale src) {
            JsonArray products = new JsonArray();
            for (Sale_Product productDto : src.getProducts()) {
                JsonObject productJSON = new JsonObject();
                productJSON.addProperty("rowNo", productDto.getRowNo());
                productJSON.addProperty("id", productDto.getId());
                // Each line break, together with any whitespace around it, becomes a single space,
                // and then the ends are trimmed. For example "Tea \n  Masala\r\n" becomes "Tea
                // Masala " and then "Tea Masala". The product name must not be null, or replaceAll
                // throws.
                productJSON.addProperty("name", productDto.getName().replaceAll("\\s*\\r?\\n\\s*", " ").trim());
                productJSON.addProperty("type", productDto.getType());
                productJSON.addProperty("verticalType", productDto.getVerticalType());
                productJSON.addProperty("supplierId", productDto.getSupplierId());
                productJSON.addProperty("locationId", productDto.getLocationId());
                productJSON.addProperty("price", productDto.getPrice());
                productJSON.addProperty("mrp", productDto.getMrp());
                productJSON.addProperty("quantity", productDto.getQuantity());
                productJSON.addProperty("taxAmount", productDto.getTaxAmount());
                productJSON.addProperty("taxId", productDto.getTaxId());
                productJSON.addProperty("isInclusiveTax", productDto.getIsInclusiveTax());
                productJSON.addProperty("remark", productDto.getRemark());
                productJSON.addProperty("amount", productDto.getAmount());
                productJSON.addProperty("billDiscountAmount", productDto.getBillDiscountAmount());
                productJSON.addProperty("billDiscountPercentage", productDto.getBillDiscountPercentage());
                productJSON.addProperty("conversionId", productDto.getConversionId());
                productJSON.addProperty("conversionName", productDto.getConversionName());
                productJSON.addProperty("conversionQuantity", productDto.getConversionQuantity());
                productJSON.addProperty("conversionVolume", productDto.getConversionVolume());
                productJSON.addProperty("dividend", productDto.getDividend());
                productJSON.addProperty("divisor", productDto.getDivisor());
                productJSON.addProperty("gstCalculationBasedOn", productDto.getGstCalculationBasedOn());
                productJSON.addProperty("itemDiscountAmount", productDto.getItemDiscountAmount());
                productJSON.addProperty("itemDiscountPercentage", productDto.getItemDiscountPercentage());
                productJSON.addProperty("IU", productDto.getIU());
                productJSON.addProperty("originalPrice", productDto.getOriginalPrice());
                productJSON.addProperty("preparationStatus", productDto.getPreparationStatus());
                productJSON.addProperty("priceLevelId", productDto.getPriceLevelId());
                productJSON.addProperty("pricePickedFrom", productDto.getPricePickedFrom());
                productJSON.addProperty("saleAbatementPercentage", productDto.getSaleAbatementPercentage());
                productJSON.addProperty("isFree", productDto.isFree());
                productJSON.addProperty("repCode", productDto.getRepCode());
                productJSON.addProperty("repCommision", productDto.getRepCommision());
                productJSON.addProperty("meters", productDto.getMeters());
                productJSON.addProperty("meterDetails", productDto.getMeterDetails());
                productJSON.addProperty("openItemRemark", productDto.getOpenItemRemark());
                productJSON.addProperty("itemDiscountMode", productDto.getItemDiscountMode());
                productJSON.addProperty("offerItemDiscountAmount", productDto.getOfferItemDiscountAmount());
                productJSON.addProperty("offerItemDiscountPercent", productDto.getOfferItemDiscountPercent());
                productJSON.addProperty("offerBillDiscountAmount", productDto.getOfferBillDiscountAmount());
                productJSON.addProperty("offerBillDiscountPercent", productDto.getOfferBillDiscountPercent());
                productJSON.addProperty("offerCode", productDto.getOfferCode());
                productJSON.addProperty("offerItemSlno", productDto.getOfferItemSlno());
                productJSON.addProperty("ordRowRefNo", productDto.getOrdRowRefNo());
                productJSON.addProperty("parentCode", productDto.getParentCode());
                productJSON.addProperty("uniqueBarcodeId", productDto.getUniqueBarcodeId());
                productJSON.addProperty("childItemConversion", productDto.getChildItemConversion());
                productJSON.addProperty("parentItemConversion", productDto.getParentItemConversion());
                // exemptedItemRemark is written per product only when isZoho() is true, mirroring
                // the Sale-level rule in the exclusion strategy.
                if (domainContext.isZoho()) {
                    productJSON.addProperty("exemptedItemRemark", productDto.getExemptedItemRemark());
                }
                productJSON.addProperty("skuId", productDto.getSkuId());

                // && binds tighter than ||, so this reads (not the first base name AND not the
                // second) OR the DNGRBAT switch. skuNo and expiryDate are left out only when the
                // base product is one of the two listed names and the switch is off. The config
                // lookup runs only when the name test is false, and getBaseProductName must not
                // return null.
                if (!domainContext.getBaseProductName().equalsIgnoreCase("TruePOS SaaS 6") && !domainContext.getBaseProductName().equalsIgnoreCase("REOC 6") || domainContext.configurationFactory().configForKey("DNGRBAT").switchValue()) {
                    productJSON.addProperty("skuNo", productDto.getSkuNo());
                    productJSON.addProperty("expiryDate", productDto.getExpiryDate());
                }

                products.add(productJSON);
            }

            return products;
        }

        /**
         * Writes one object per Sale_Payment with the common tender, currency and service charge
         * fields, then adds keys that depend on the payment type and on the context.
         */
        private JsonArray getPayments(Sale src) {
            JsonArray payments = new JsonArray();
            for (Sale_Payment paymentDto : src.getPayments()) {
                JsonObject paymentJSON = new JsonObject();
                paymentJSON.addProperty("id", paymentDto.getId());
                paymentJSON.addProperty("type", paymentDto.getType());
                paymentJSON.addProperty("amount", paymentDto.getAmount());
                paymentJSON.addProperty("referenceId", paymentDto.getReferenceId());

                paymentJSON.addProperty("ledgerCode", paymentDto.getLedgerCode());
                paymentJSON.addProperty("txnId", paymentDto.getTxnId());
                paymentJSON.addProperty("approvalCode", paymentDto.getApprovalCode());
                paymentJSON.addProperty("serviceCharge", paymentDto.getServiceCharge());
                paymentJSON.addProperty("serviceChargePercentage", paymentDto.getServiceChargePercentage());
                paymentJSON.addProperty("balanceGiven", paymentDto.getBalanceGiven());
                paymentJSON.addProperty("totalAmountGiven", paymentDto.getTotalAmountGiven());
                paymentJSON.addProperty("currencyId", paymentDto.getCurrencyId());
                paymentJSON.addProperty("exchangeRate", paymentDto.getExchangeRate());
                paymentJSON.addProperty("currencyAmount", paymentDto.getCurrencyAmount());

                // Only payments of type Cheque, matched case-insensitively, get referenceDate,
                // formatted by toFormatNullableDate with the same date pattern as saleDate. A
                // payment whose type is null throws here.
                if (paymentDto.getType().equalsIgnoreCase("Cheque")) {
                    paymentJSON.addProperty("referenceDate", GeneralUtilsKt.toFormatNullableDate(paymentDto.getReferenceDate(), "yyyy-MM-dd HH:mm:ss"));
                }
                // groupId, processingType, note and isNewTender are added only when isZoho() is
                // true; in other contexts these keys are missing, not null.
                if (domainContext.isZoho()) {
                    paymentJSON.addProperty("groupId", paymentDto.getGroupId());
                    paymentJSON.addProperty("processingType", paymentDto.getProcessingType());
                    paymentJSON.addProperty("note", paymentDto.getNote());
                    paymentJSON.addProperty("isNewTender", paymentDto.isNewTender());
                }
                payments.add(paymentJSON);
            }

            return payments;
        }

        /**
         * One object per Sale_Denomination, linked to its payment only through the paymentId
         * value.
         */
        private JsonArray getDenominations(Sale src) {
            JsonArray denominations = new JsonArray();
            for (Sale_Denomination denominationDto : src.getDenominations()) {
                JsonObject denominationJSON = new JsonObject();
                denominationJSON.addProperty("paymentId", denominationDto.getPaymentId());
                denominationJSON.addProperty("couponId", denominationDto.getCouponId());
                denominationJSON.addProperty("value", denominationDto.getValue());
                denominationJSON.addProperty("count", denominationDto.getCount());

                denominations.add(denominationJSON);
            }

            return denominations;
        }

        /**
         * Line-level tax rows, tied back to products by rowNo and productId; goodsAmount goes out
         * next to amount and value.
         */
        private JsonArray getProductTaxes(Sale src) {
            JsonArray productTaxes = new JsonArray();
            for (Sale_Product_Tax productTaxDto : src.getProductTaxes()) {
                JsonObject taxJSON = new JsonObject();
                taxJSON.addProperty("rowNo", productTaxDto.getRowNo());
                taxJSON.addProperty("productId", productTaxDto.getProductId());
                taxJSON.addProperty("id", productTaxDto.getId());
                taxJSON.addProperty("type", productTaxDto.getType());
                taxJSON.addProperty("amount", productTaxDto.getAmount());
                taxJSON.addProperty("value", productTaxDto.getValue());
                taxJSON.addProperty("goodsAmount", productTaxDto.getGoodsAmount());

                productTaxes.add(taxJSON);
            }

            return productTaxes;
        }

        /**
         * Bill-level tax rows; taxGroupPk is added only when isZoho() is true, in line with the
         * exclusion rule for Sale_Tax.
         */
        private JsonArray getTaxes(Sale src) {
            JsonArray taxes = new JsonArray();
            for (Sale_Tax taxDto : src.getTaxes()) {
                JsonObject taxJSON = new JsonObject();
                taxJSON.addProperty("id", taxDto.getId());
                taxJSON.addProperty("type", taxDto.getType());
                taxJSON.addProperty("amount", taxDto.getAmount());
                taxJSON.addProperty("value", taxDto.getValue());
                if (domainContext.isZoho()) {
                    taxJSON.addProperty("taxGroupPk", taxDto.getTaxGroupPk());
                }

                taxes.add(taxJSON);
            }
            return taxes;
        }

        /**
         * Builds one object per Sale_Customer. The id is normalised, isCustomerUpdate depends on
         * that id, and the shipping keys depend on shippingId and on the context.
         */
        private JsonArray getCustomers(Sale src) {
            JsonArray customers = new JsonArray();
            for (Sale_Customer customerDto : src.getCustomers()) {
                JsonObject customerJSON = new JsonObject();
                // A customer id of 1203 is sent as 1203, while 0 or -5 is sent as NEW_CUSTOMER_ID,
                // 0.
                customerJSON.addProperty("customerId", getIdByCustomerType(customerDto));
                customerJSON.addProperty("name", customerDto.getName());
                customerJSON.addProperty("address1", customerDto.getAddress1());
                customerJSON.addProperty("address2", customerDto.getAddress2());
                // The stored mobile is passed through CustomerMapper.getMobileNumberToPost before
                // it is written.
                customerJSON.addProperty("mobile", CustomerMapper.getMobileNumberToPost(customerDto.getMobile()));
                customerJSON.addProperty("email", customerDto.getEmail());
                customerJSON.addProperty("gstNumber", customerDto.getGstNumber());
                customerJSON.addProperty("panNumber", customerDto.getPanNumber());
                customerJSON.addProperty("aadharNumber", customerDto.getAadharNumber());
                customerJSON.addProperty("stateCode", customerDto.getStateCode());
                customerJSON.addProperty("isGstExempted", customerDto.isGstExempted());
                customerJSON.addProperty("isCreditAllowed", customerDto.isCreditAllowed());
                customerJSON.addProperty("creditLimit", customerDto.getCreditLimit());
                customerJSON.addProperty("outstanding", customerDto.getOutstanding());
                customerJSON.addProperty("creditDays", customerDto.getCreditDays());
                customerJSON.addProperty("additionalCustAttribs", customerDto.getAdditionalCustAttribs());
                // A customer sent with id 0 always has isCustomerUpdate false, whatever the stored
                // flag says; only customers with a positive id carry their own value.
                if (getIdByCustomerType(customerDto).longValue() != 0)
                    customerJSON.addProperty("isCustomerUpdate", customerDto.isCustomerUpdate());
                else customerJSON.addProperty("isCustomerUpdate", false);
                customerJSON.addProperty("areaCode", customerDto.getAreaCode());
                customerJSON.addProperty("beatCode", customerDto.getBeatCode());
                customerJSON.addProperty("marketCode", customerDto.getMarketCode());

                // Any non-zero shippingId marks the entry as a shipping edit and carries
                // oldShippingId.
                if (customerDto.getShippingId() != 0) {
                    customerJSON.addProperty("isShippingEdit", true);
                    customerJSON.addProperty("oldShippingId", customerDto.getOldShippingId());
                }

                // When isZoho() is true, only the exemption remark is added here, and shippingId
                // with the shipping address is never written. Otherwise the category and full
                // shipping block are written.
                if (domainContext.isZoho()) {
                    customerJSON.addProperty("exemptedCustomerRemark", customerDto.getExemptedCustomerRemark());
                } else {
                    customerJSON.addProperty("categoryId", customerDto.getCategoryId());
                    customerJSON.addProperty("shippingId", customerDto.getShippingId());
                    customerJSON.addProperty("shippingName", customerDto.getShippingName());
                    customerJSON.addProperty("shippingMobile", customerDto.getShippingMobile());
                    customerJSON.addProperty("shippingStreet", customerDto.getShippingStreet());
                    customerJSON.addProperty("shippingPlace", customerDto.getShippingPlace());
                    customerJSON.addProperty("shippingLandmark", customerDto.getShippingLandmark());
                    customerJSON.addProperty("shippingDoorNo", customerDto.getShippingDoorNo());
                    customerJSON.addProperty("shippingPincode", customerDto.getShippingPinCode());
                    customerJSON.addProperty("oldShippingId", "");
                }
                // Written last and in every context, after either branch.
                customerJSON.addProperty("customerGstType", customerDto.getCustomerGstType());

                customers.add(customerJSON);
            }

            return customers;
        }

        /**
         * Serial rows keep the getter's lower-case a in aId as the JSON key, linked to products by
         * rowNo.
         */
        private JsonArray getSerialDetails(Sale src) {
            JsonArray serialDetails = new JsonArray();
            for (Sale_Serial_Detail serialDetailDto : src.getSerialDetails()) {
                JsonObject serialJSON = new JsonObject();
                serialJSON.addProperty("rowNo", serialDetailDto.getRowNo());
                serialJSON.addProperty("aId", serialDetailDto.getaId());
                serialJSON.addProperty("locationId", serialDetailDto.getLocationId());

                serialDetails.add(serialJSON);
            }

            return serialDetails;
        }

        /**
         * Doctor ids are passed through unchanged; unlike customers, they are not mapped to
         * NEW_DOCTOR_ID here.
         */
        private JsonArray getDoctors(Sale src) {
            JsonArray doctors = new JsonArray();
            for (Sale_Doctor doctorDto : src.getDoctors()) {
                JsonObject doctorJSON = new JsonObject();
                doctorJSON.addProperty("address1", doctorDto.getAddress1());
                doctorJSON.addProperty("address2", doctorDto.getAddress2());
                doctorJSON.addProperty("doctorId", doctorDto.getDoctorId());
                doctorJSON.addProperty("name", doctorDto.getName());

                doctors.add(doctorJSON);
            }

            return doctors;
        }

        /**
         * Ingredient rows use productCode and rowNumber, not rowNo, to link back to the product
         * they belong to.
         */
        private JsonArray getIngredients(Sale src) {
            JsonArray ingredients = new JsonArray();
            for (Sale_Ingredient ingredientDto : src.getIngredients()) {
                JsonObject ingredientJSON = new JsonObject();
                ingredientJSON.addProperty("productCode", ingredientDto.getProductCode());
                ingredientJSON.addProperty("ingredientProductCode", ingredientDto.getIngredientProductCode());
                ingredientJSON.addProperty("description", ingredientDto.getDescription());
                ingredientJSON.addProperty("quantity", ingredientDto.getQuantity());
                ingredientJSON.addProperty("batchNo", ingredientDto.getBatchNo());
                ingredientJSON.addProperty("locationId", ingredientDto.getLocationId());
                ingredientJSON.addProperty("rowNumber", ingredientDto.getRowNumber());

                ingredients.add(ingredientJSON);
            }

            return ingredients;
        }

        /**
         * Writes category1 to category10 for every row, whatever their values, so each matrix
         * object always has the same eleven keys.
         */
        private JsonArray getMatrixDetails(Sale src) {
            JsonArray matrixDetails = new JsonArray();
            for (Sale_Matrix_Detail matrixDetailDto : src.getMatrixDetails()) {
                JsonObject matrixJSON = new JsonObject();
                matrixJSON.addProperty("rowNo", matrixDetailDto.getRowNo());
                matrixJSON.addProperty("category1", matrixDetailDto.getCategory1());
                matrixJSON.addProperty("category2", matrixDetailDto.getCategory2());
                matrixJSON.addProperty("category3", matrixDetailDto.getCategory3());
                matrixJSON.addProperty("category4", matrixDetailDto.getCategory4());
                matrixJSON.addProperty("category5", matrixDetailDto.getCategory5());
                matrixJSON.addProperty("category6", matrixDetailDto.getCategory6());
                matrixJSON.addProperty("category7", matrixDetailDto.getCategory7());
                matrixJSON.addProperty("category8", matrixDetailDto.getCategory8());
                matrixJSON.addProperty("category9", matrixDetailDto.getCategory9());
                matrixJSON.addProperty("category10", matrixDetailDto.getCategory10());

                matrixDetails.add(matrixJSON);
            }

            return matrixDetails;
        }

        /**
         * Return adjustments tied to this bill, each with its bill number, return key, amount and
         * type.
         */
        private JsonArray getRrnDetails(Sale src) {
            JsonArray rrnDetails = new JsonArray();
            for (SaleRrnDetail rrnDetailDto : src.getRrnDetails()) {
                JsonObject rrnJSON = new JsonObject();
                rrnJSON.addProperty("billNo", rrnDetailDto.getBillNo());
                rrnJSON.addProperty("salesReturnPk", rrnDetailDto.getSalesReturnPk());
                rrnJSON.addProperty("adjustedAmount", rrnDetailDto.getAdjustedAmount());
                rrnJSON.addProperty("type", rrnDetailDto.getType());

                rrnDetails.add(rrnJSON);
            }

            return rrnDetails;
        }

        /**
         * One object per gift voucher, with its serial key, serial number and face value.
         */
        private JsonArray getGiftVoucherDetails(Sale src) {
            JsonArray giftVoucherDetails = new JsonArray();
            for (Sale_Gift_Voucher gvDto : src.getGiftVoucherDetails()) {
                JsonObject gvJSON = new JsonObject();
                gvJSON.addProperty("serialAid", gvDto.getSerialAid());
                gvJSON.addProperty("serialNo", gvDto.getSerialNo());
                gvJSON.addProperty("value", gvDto.getValue());

                giftVoucherDetails.add(gvJSON);
            }

            return giftVoucherDetails;
        }

        /**
         * Credit note rows, with their own bill number, the parent bill number, reference and
         * amounts, plus status, customer code and inventory type.
         */
        private JsonArray getCnDetails(Sale src) {
            JsonArray cnDetails = new JsonArray();
            for (SaleCnDetail cnDetailDto : src.getCnDetails()) {
                JsonObject cnJSON = new JsonObject();
                cnJSON.addProperty("id", cnDetailDto.getId());
                cnJSON.addProperty("cnPk", cnDetailDto.getCnPk());
                cnJSON.addProperty("billNo", cnDetailDto.getBillNo());
                cnJSON.addProperty("parentBillNo", cnDetailDto.getParentBillNo());
                cnJSON.addProperty("refNo", cnDetailDto.getRefNo());
                cnJSON.addProperty("amount", cnDetailDto.getAmount());
                cnJSON.addProperty("adjustedAmount", cnDetailDto.getAdjustedAmount());
                cnJSON.addProperty("refAmount", cnDetailDto.getRefAmount());
                cnJSON.addProperty("type", cnDetailDto.getType());
                cnJSON.addProperty("status", cnDetailDto.getStatus());
                cnJSON.addProperty("customerCode", cnDetailDto.getCustomerCode());
                cnJSON.addProperty("inventoryType", cnDetailDto.getInventoryType());

                cnDetails.add(cnJSON);
            }

            return cnDetails;
        }

        /**
         * Loyalty rows; the points total from getTotalPoints is written under the singular key
         * totalPoint.
         */
        private JsonArray getLoyaltyDetails(Sale src) {
            JsonArray loyaltyDetails = new JsonArray();
            for (SaleLoyaltyDetail loyaltyDetailDto : src.getLoyaltyDetails()) {
                JsonObject loyaltyJSON = new JsonObject();
                loyaltyJSON.addProperty("billNo", loyaltyDetailDto.getBillNo());
                loyaltyJSON.addProperty("loyaltyCode", loyaltyDetailDto.getLoyaltyCode());
                loyaltyJSON.addProperty("totalPoint", loyaltyDetailDto.getTotalPoints());
                loyaltyJSON.addProperty("redeemedPoints", loyaltyDetailDto.getRedeemedPoints());
                loyaltyJSON.addProperty("totalAmount", loyaltyDetailDto.getTotalAmount());
                loyaltyJSON.addProperty("redeemedAmount", loyaltyDetailDto.getRedeemedAmount());

                loyaltyDetails.add(loyaltyJSON);
            }

            return loyaltyDetails;
        }

        /**
         * Chooses between the stored id and NEW_CUSTOMER_ID with syncedCustomer. getCustomers
         * calls it twice for each customer, and both calls give the same answer for the same
         * object.
         */
        private Long getIdByCustomerType(Sale_Customer customerDto) {
            return syncedCustomer(customerDto) ? customerDto.getCustomerId() : NEW_CUSTOMER_ID;
        }

        /**
         * Only a strictly positive id counts as synced, so zero and negative ids are both treated
         * as new customers.
         */
        private boolean syncedCustomer(Sale_Customer customerDto) {
            return customerDto.getCustomerId() > 0;
        }
    }
}
