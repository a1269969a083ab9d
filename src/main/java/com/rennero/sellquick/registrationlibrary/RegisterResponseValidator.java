/*
 * Reads the registration response kept in StoreOperations, whose productList holds products that
 * each carry a storeUrl list of location maps, and answers questions about it: product count,
 * whether any location is not a demo one, which location matches the saved install id, and whether
 * that location's URLs differ from the saved ones. getSignupReturnMap and saveDetailsToStore take
 * one chosen product map and one location map and write its welcome message, URLs, shop name,
 * customer id, install id and go-live flag back into StoreOperations. The install-id and URL
 * checks compare against the values saveDetailsToStore writes.
 */
package com.rennero.sellquick.registrationlibrary;

import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegisterResponseValidator {
    private KeyValueStore store;
    private StoreOperations storeOperations;

    public RegisterResponseValidator(KeyValueStore store, StoreOperations storeOperations){
        this.store= store;
        this.storeOperations=storeOperations;
    }

    /**
     * The welcome message comes from the product's demoUrl map when the location map is empty or
     * newApiCall is true, and otherwise from the location map. It is saved and then read back, so
     * the result holds whatever the store returns.
     */
    public HashMap<String,Object> getSignupReturnMap(Map<String, Object> map,Map<String,Object> singleLocationMap,boolean newApiCall){
        HashMap<String,Object> result = new HashMap<>();
        Map<String, Object> demoUrlMap = (Map) map.get("demoUrl");
        String welcomeMessage = (singleLocationMap.size() == 0 || newApiCall) ? demoUrlMap.get("welcomeMessage").toString() : singleLocationMap.get("welcomeMessage").toString();
        storeOperations.saveWelcomeMessage(welcomeMessage);
        result.put("welcomeMessage", storeOperations.getWelcomeMessage());
        return result;
    }

    public void saveDetailsToStore(Map<String,Object> map,Map<String, Object> singleLocationMap,boolean newApiCall){
        Map<String, Object> demoUrlMap = (Map) map.get("demoUrl");
        String demoUrl = (demoUrlMap.get("internetUrl")) == null ? "" : (((Map) map.get("demoUrl")).get("internetUrl") + (String) map.get("urlExtension"));
        String intranetUrl = "";
        String internetUrl = "";
        String shopName = "";
        // Each location URL gets the same urlExtension suffix. An empty location map or a missing
        // key leaves the empty string.
        if (singleLocationMap.size() != 0 && singleLocationMap.get("intranetUrl") != null) {
            intranetUrl = (String) singleLocationMap.get("intranetUrl") + (String) map.get("urlExtension");
        }

        if (singleLocationMap.size() != 0 && singleLocationMap.get("internetUrl") != null) {
            internetUrl = (String) singleLocationMap.get("internetUrl") + (String) map.get("urlExtension");
        }
        if (singleLocationMap.size() != 0 && singleLocationMap.get("shopName") != null) {
            shopName = (String) singleLocationMap.get("shopName");
        }

        // A non-empty development URL replaces both location URLs and forces goToLive to true,
        // whatever newApiCall was.
        String developmentUrl = storeOperations.getDevelopmentUrl();
        boolean goToLive = newApiCall;
        if (developmentUrl != null && !developmentUrl.equals("")) {
            intranetUrl = developmentUrl;
            internetUrl = developmentUrl;
            goToLive = true;
        }
        storeOperations.saveSelectedProduct(map);
        // With an empty location map the customer id falls back to the root customerId of the
        // register response, so that response must contain one.
        storeOperations.saveLocationCustomerId( singleLocationMap.size() == 0 ?  getRootCustomerId() : (String) singleLocationMap.get("customerId"));
        storeOperations.saveGoToLive(goToLive);
        storeOperations.saveDemoUrl(demoUrl);
        storeOperations.saveIntranetUrl(intranetUrl);
        storeOperations.saveInternetUrl(internetUrl);
        storeOperations.saveShopName(shopName);
        System.out.println("installId:" + singleLocationMap.get("installId"));
        // String.valueOf stores a numeric install id as text. A missing id becomes the empty
        // string, which checkForLocalLiveUrl reads as having no live install.
        storeOperations.saveInstallId((singleLocationMap.size() != 0 && singleLocationMap.get("installId") != null) ? String.valueOf(singleLocationMap.get("installId")) : "");
    }

    private Map<String,Object> getRootMap() {
        return storeOperations.getRegisterResponse();
    }

    private List<Map<String, Object>> getProductsList() {
        Map<String,Object> rootMap=getRootMap();
        // The stored register response must hold a productList. Every method below that walks
        // products relies on this getter.
        return (List<Map<String, Object>>) rootMap.get("productList");
    }
    public int getProductsCount() {
        return getProductsList().size();
    }

    public List<Map<String, Object>> getProducts(){
        return getProductsList();
    }

    public String getOtpMessage(){
        Map<String,Object> registerResponse =storeOperations.getOtpGeneratedSuccessResponse();
        // When no OTP response is stored, a null message code is passed on to displayMessageFor.
        String messageCode = registerResponse == null ? null : (String) registerResponse.get("message_code");
        return Constants.OtpMessageCodes.displayMessageFor(messageCode,true);
    }

    public String getRootCustomerId(){return getRootMap().get("customerId").toString();}

    public HashMap<String,Object> getLoginReturnMap(){
        HashMap<String,Object> map = new HashMap<>();
        // The header name is fixed. Every other value is read from StoreOperations at the time of
        // the call.
        map.put("cookieKey", "X-Auth-Token");
        map.put("cookieValue", storeOperations.getCookieValue());
        map.put("cookieFromResponse", storeOperations.getTemporaryCookie());
        map.put("goToLive", storeOperations.getGoToLive());
        map.put("baseUrl", storeOperations.getBaseUrl());
        map.put("is_in_internet_mode", storeOperations.getConnectionMode());
        return map;
    }

    public boolean checkForLocalLiveUrl(){
        // Returns true exactly when the saved install id is non-empty, meaning saveDetailsToStore
        // recorded one.
        if (!storeOperations.getInstallId().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Returns status true as soon as any location's userType is not "demo", with no errorMessage.
     * Otherwise it builds one text with a line for each product name and, for each demo location,
     * its shop name and welcome message. For example, product A with one demo location S whose
     * reason is R gives "Product Name : A\nLocation Name : S\nReason : R\n". When no product has
     * any location, a fixed message is used instead.
     */
    public Map<String, Object> checkIfDataHasLiveLocations(){
        Boolean flag= false;
        Map<String, Object> resultMap = new HashMap<>();
        List<Map<String, Object>> list = getProductsList();
        String errorMsg = "";
        Boolean demoContainsStoreUrl = false;
        for (Map<String, Object> dataValue : list) {
            errorMsg = errorMsg + "Product Name : " + ((String) dataValue.get("name")) + "\n";
            List<Map<String, Object>> locationList = (List<Map<String, Object>>) dataValue.get("storeUrl");
            for (Map<String, Object> locationMap : locationList) {
                demoContainsStoreUrl = true;
                // Every location map must carry a userType, because equals is called on it
                // directly.
                if (!locationMap.get("userType").equals("demo")) {
                    resultMap.put("status", true);
                    return resultMap;
                } else {
                    errorMsg = errorMsg + "Location Name : " + ((String) locationMap.get("shopName")) + "\n";
                    errorMsg = errorMsg + "Reason : " + ((String) locationMap.get("welcomeMessage")) + "\n";
                }
            }

        }
        resultMap.put("status", flag);
        resultMap.put("errorMessage", (!demoContainsStoreUrl) ? "No Pos has been Configured for Live" : errorMsg);
        return resultMap;
    }

    /**
     * Returns true on the first location whose installId equals the saved one and whose userType
     * is not "demo", and saves that product and location for later screens. A matching demo
     * location only records its welcome message as the reason, and a later demo match overwrites
     * an earlier one. With no match at all, reasonTitle stays empty and the default text fills
     * reasonBody.
     */
    public HashMap<String,Object> checkForMatchingInstallId(){
        HashMap<String,Object> result = new HashMap<>();
        List<Map<String, Object>> list = getProductsList();
        String reasonTitle = "";
        String reasonBody = "";
        boolean status = false;
        for (Map<String, Object> dataValue : list) {
            List<Map<String, Object>> locationList = (List<Map<String, Object>>) dataValue.get("storeUrl");
            for (Map<String, Object> locationMap : locationList) {
                if (locationMap.get("installId").equals(storeOperations.getInstallId())) {
                    if (!locationMap.get("userType").equals("demo")) {
                        status = true;
                        storeOperations.saveMatchingInstallIdProduct(dataValue);
                        storeOperations.saveMatchingInstallIdLocation(locationMap);
                        result.put("status", status);
                        return result;
                    } else {
                        reasonBody = locationMap.get("welcomeMessage").toString();
                        reasonTitle = "No Matching Store Location from Server";
                    }
                }
            }

        }
        result.put("status", status);
        result.put("reasonTitle", reasonTitle);
        result.put("reasonBody",(reasonBody.equals("")) ? "No Matching Store Location from Server" : reasonBody);
        return result;

    }

    /**
     * Walks the products in order and stops at the first location whose installId equals the saved
     * one. The URL comparison is delegated to fetchInternetAndIntranetUrl. With no match, only
     * hasChanged=false is returned.
     */
    public HashMap<String,Object> checkIfUrlChanged(){
        HashMap<String,Object> result = new HashMap<>();
        List<Map<String, Object>> list = getProductsList();
        for (Map<String, Object> dataValue : list) {
            List<Map<String, Object>> locationList = (List<Map<String, Object>>) dataValue.get("storeUrl");
            for (Map<String, Object> singleLocationMap : locationList) {
                if (singleLocationMap.get("installId").equals(storeOperations.getInstallId())) {
                    result.putAll(fetchInternetAndIntranetUrl(dataValue, singleLocationMap, result));
                    return result;
                }
            }
        }
        result.put("hasChanged",false);
        return result;
    }

    private HashMap<String,Object> fetchInternetAndIntranetUrl(Map<String, Object> product, Map<String, Object> singleLocationMap, HashMap<String,Object> result) {
        String responseInternetUrl, responseIntranetUrl;
        boolean changeDetected = true;
        // The URLs are rebuilt exactly as saveDetailsToStore builds them, location URL plus
        // urlExtension or the empty string, so equal values mean nothing changed.
        responseInternetUrl = (singleLocationMap.size() == 0 || singleLocationMap.get("internetUrl") == null) ? "" : ((String) singleLocationMap.get("internetUrl") + (String) product.get("urlExtension"));
        responseIntranetUrl = (singleLocationMap.size() == 0 || singleLocationMap.get("intranetUrl") == null) ? "" : ((String) singleLocationMap.get("intranetUrl") + (String) product.get("urlExtension"));

        // hasChanged is false only when both the internet and the intranet URL equal the saved
        // ones. A difference in either sets it to true.
        if (storeOperations.getInternetUrl().equals(responseInternetUrl) && storeOperations.getIntranetUrl().equals(responseIntranetUrl)) {
            changeDetected = false;
        }
        result.put("hasChanged",changeDetected);
        result.put("singleProduct",product);
        result.put("singleLocation",singleLocationMap);
        return result;
    }

}
