/*
 * Gives the registration flow named, typed access to its saved settings: production flag, contact
 * details, location, server URLs, cookies, auth token, and the OTP and register responses. Each
 * method reads or writes fixed keys through KeyValueStore. Nearly every method catches
 * SnappydbException itself, prints it and returns a fallback: an empty string, null for maps, or a
 * fixed true or false for flags. A few methods derive values, such as the registry URL from the
 * production flag and the connection mode from whichever stored URL is non-empty.
 * destroyRegistrationDatabase and restoreRegisterCredentials work as a pair, carrying email and
 * mobile across a wipe in two instance fields.
 */
package com.rennero.sellquick.registrationlibrary.db;

import com.rennero.client.client.ServerAddress;
import android.content.Context;
import android.util.Log;

import com.rennero.sellquick.registrationlibrary.client.NetworkChangeReceiver;
import com.snappydb.SnappydbException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class StoreOperations {

    private KeyValueStore store;

    public static final String INTERNET = "internet";
    public static final String INTRANET = "intranet";
    private Context applicationContext;
    /**
     * These two fields are set only by destroyRegistrationDatabase and read only by
     * restoreRegisterCredentials. They stay null until the first of these runs on this instance.
     */
    private String email;
    private String mobile;

    public StoreOperations(KeyValueStore keyValueStore, Context applicationContext) {
        store = keyValueStore;
        this.applicationContext = applicationContext;
    }

    /**
     * Falls back to true when the read throws SnappydbException, so a failed read is treated as
     * production.
     */
    public boolean isProduction() {
        try {
            return store.getBoolean("signUpLibrary_isProduction");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setIsProduction(boolean isProduction) {
        try {
            store.putBoolean("signUpLibrary_isProduction", isProduction);
        }catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the registry path from isProduction: /registry when true, /registry-test otherwise.
     * It then passes that path to ServerAddress.url.
     */
    public String getSamBaseUrl() {
        return ServerAddress.url(isProduction() ? "/registry" : "/registry-test");
    }

    /**
     * This value is also overwritten by saveRegisterResponse whenever a non-empty register
     * response is saved.
     */
    public void saveRegisterEmail(String email) {

        try {
            store.putString("signUpLibrary_email", email);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string both for a missing key and for a failed read, as the other string
     * getters here do.
     */
    public String getRegisterEmail() {
        try {
            return store.getString("signUpLibrary_email");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveRegisterMobile(String mobile) {

        try {
            store.putString("signUpLibrary_mobile", mobile);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getRegisterMobile() {
        try {
            return store.getString("signUpLibrary_mobile");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The value goes under signUpLibrary_desired_vertical_name, which is also the key
     * getDesiredVerticalId reads.
     */
    public void saveDesiredVerticalId(String desiredVerticalId) {

        try {
            store.putString("signUpLibrary_desired_vertical_name", desiredVerticalId);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getDesiredVerticalId() {

        try {
            return store.getString("signUpLibrary_desired_vertical_name");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVisitedScreen() {
        try {
            return store.getString("signUpLibrary_visitedScreen");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setVisitedScreen(String screenName) {
        try {
            store.putString("signUpLibrary_visitedScreen", screenName);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the whole map, then copies its emailId entry over signUpLibrary_email, replacing what
     * saveRegisterEmail wrote. A non-empty map must contain emailId, because its value has
     * toString called on it. An empty map is stored but leaves the email unchanged.
     */
    public void saveRegisterResponse(Map<String, Object> responseMap){
        try {
            store.put("signUpLibrary_registerResponseMap", responseMap);

            if(!responseMap.isEmpty())
                store.putString("signUpLibrary_email", responseMap.get("emailId").toString());

        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveOtpGeneratedDetails(Map<String, Object> responseMap) {
        try {
            store.put("signUpLibrary_otpResponseMap", responseMap);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity live instead of reading the saved flag. As a side effect it refreshes
     * signUpLibrary_deviceNetworkStatus when NetworkChangeReceiver holds a store.
     */
    public boolean isInternetConnected() {
        return NetworkChangeReceiver.updateConnectionStatus(applicationContext);
    }

    /**
     * Unlike the string getters, this returns null rather than an empty value when the read fails,
     * so callers must check for null.
     */
    public Map<String, Object> getRegisterResponse() {
        try {
            return store.getMap("signUpLibrary_registerResponseMap");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Map<String, Object> getOtpGeneratedSuccessResponse(){
        try {
            return store.getMap("signUpLibrary_otpResponseMap");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Defaults to true only when the read throws; a stored false is returned as it is.
     */
    public Boolean getShowWelcomeMessage() {
        try {
            return store.getBoolean("signUpLibrary_showWelcomeMessage");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setShowWelcomeMessage(Boolean showWelcomeMessage) {
        try {
            store.putBoolean("signUpLibrary_showWelcomeMessage", showWelcomeMessage);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getProductCode() {
        try {
            return store.getString("signUpLibrary_productCode");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * deviceId, like installId, appFlavor and the expiry keys, is stored without the
     * signUpLibrary_ prefix. deleteLoginCredentials leaves it alone, and only
     * destroyRegistrationDatabase clears it.
     */
    public String getDeviceID() {
        try {
            return store.getString("deviceId");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveSecureAppRegisterAuthToken(String authToken) {
        try {
            store.putString("signUpLibrary_authToken", authToken);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getSecureAppRegisterAuthToken() {
        try {
            return store.getString("signUpLibrary_authToken");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }    }

    public void setDeviceID(String deviceID) {
        try {
            store.putString("deviceId", deviceID);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getRegisterName() {
        try {
            return store.getString("registerName");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setProductCode(String productCode) {
        try {
            store.putString("signUpLibrary_productCode", productCode);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like getShowWelcomeMessage, this defaults to true when the read throws.
     */
    public Boolean getGenerateOtp() {
        try {
            return store.getBoolean("signUpLibrary_generateOtp");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setGenerateOtp(Boolean generateOtp) {
        try {
            store.putBoolean("signUpLibrary_generateOtp", generateOtp);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveCountry(String country) {

        try {
            store.putString("signUpLibrary_country", country);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same key as getCookieValue, but through KeyValueStore.get, which skips the
     * presence check. A missing key is therefore not turned into an empty string here; only a
     * thrown SnappydbException gives the empty string.
     */
    public String getXAuthToken() {
        try {
            return store.get("signUpLibrary_cookieValue");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getCountry() {
        try {
            return store.getString("signUpLibrary_country");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveState(String state) {
        try {
            store.putString("signUpLibrary_state", state);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getState() {
        try {
            return store.getString("signUpLibrary_state");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveCity(String city) {
        try {
            store.putString("signUpLibrary_city", city);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getCity() {
        try {
            return store.getString("signUpLibrary_city");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getInstalledByContact() {
        try {
            return store.getString("signUpLibrary_installedByContact");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setInstalledByContact(String pickedInstallerContact) {
        try {
            store.putString("signUpLibrary_installedByContact", pickedInstallerContact);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * deleteLoginCredentials removes this key along with the cookie keys.
     */
    public void saveRootCustomerId(String rootCustomerId) {
        try {
            store.putString("signUpLibrary_rootCustomerId", rootCustomerId);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }
    public String getRootCustomerId() {
        try {
            return store.getString("signUpLibrary_rootCustomerId");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Stores the id under signUpLibrary_locationCustomerId. That key is separate from the root
     * customer id, which deleteLoginCredentials clears.
     */
    public void saveLocationCustomerId(String rootCustomerId) {
        try {
            store.putString("signUpLibrary_locationCustomerId", rootCustomerId);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getLocationCustomerId() {
        try {
            return store.getString("signUpLibrary_locationCustomerId");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveBaseUrl(String baseUrl) {
        try {
            store.putString("signUpLibrary_baseUrl", baseUrl);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getBaseUrl() {
        try {
            return store.getString("signUpLibrary_baseUrl");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both URLs count as available only when neither stored value is empty. Since getString
     * returns an empty string for a missing key, an unset URL counts as unavailable.
     */
    public boolean isBothIntranetAndInternetUrlAvailable() {
        return !getInternetUrl().equals("") && !getIntranetUrl().equals("");
    }

    public void saveGoToLive(boolean goToLive) {
        try {
            store.putBoolean("signUpLibrary_goToLive", goToLive);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to false when the read throws.
     */
    public boolean getGoToLive() {
        try {
            return store.getBoolean("signUpLibrary_goToLive");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * The Object argument is cast to String, so it must be a String or null. Any other type throws
     * ClassCastException before the write is tried.
     */
    public void saveDemoUrl(Object demoUrl) {
        try {
            store.putString("signUpLibrary_demoUrl", (String) demoUrl);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getDemoUrl() {
        try {
            return store.getString("signUpLibrary_demoUrl");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Uses the same String cast as saveDemoUrl. This is the key getNonEmptyUrlAndSetConnectionMode
     * checks first.
     */
    public void saveInternetUrl(Object internetUrl) {
        try {
            store.putString("signUpLibrary_internetUrl", (String) internetUrl);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveShopName(String shopName){

        try {
            store.putString("signUpLibrary_shopName", shopName);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }


    public String getInternetUrl() {
        try {
            return store.getString("signUpLibrary_internetUrl");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The intranet URL is the fallback that getNonEmptyUrlAndSetConnectionMode returns when the
     * internet URL is empty.
     */
    public void saveIntranetUrl(Object intranetUrl) {
        try {
            store.putString("signUpLibrary_intranetUrl", (String) intranetUrl);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getIntranetUrl() {
        try {
            return store.getString("signUpLibrary_intranetUrl");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Stored under dev_url_key, outside the signUpLibrary_ naming, with the same String cast.
     */
    public void saveDevelopmentUrl(Object internetUrl) {
        try {
            store.putString("dev_url_key", (String) internetUrl);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getDevelopmentUrl() {
        try {
            return store.getString("dev_url_key");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shares its key with getXAuthToken; deleteLoginCredentials removes it.
     */
    public void saveCookieValue(String cookieValue) {
        try {
            store.putString("signUpLibrary_cookieValue", cookieValue);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getCookieValue() {
        try {
            return store.getString("signUpLibrary_cookieValue");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * deleteLoginCredentials removes this together with the cookie value.
     */
    public void saveCookieKey(String cookieKey) {
        try {
            store.putString("signUpLibrary_cookieKey", cookieKey);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the cookie key and value, the temporary cookie and the root customer id.
     * KeyValueStore.delete skips absent keys, so a second call does nothing. The cookie map from
     * saveCookieFromResponse lives under cookieFromResponse, a different key, and is not removed
     * here. Email, mobile and the URLs are also left in place.
     */
    public void deleteLoginCredentials() {
        store.delete("signUpLibrary_cookieKey");
        store.delete("signUpLibrary_cookieValue");
        store.delete("signUpLibrary_cookieFromResponse");
        store.delete("signUpLibrary_rootCustomerId");
    }

    /**
     * Writes back the email and mobile that destroyRegistrationDatabase captured on this instance.
     * If that has not run, both fields are still null, and null is what gets written. It then
     * recomputes the network status, which NetworkChangeReceiver saves if it holds a store.
     */
    public void restoreRegisterCredentials() {
        saveRegisterEmail(email);
        saveRegisterMobile(mobile);
        NetworkChangeReceiver.updateConnectionStatus(applicationContext);
    }

    public void destroyRegistrationDatabase() {
        // keep email and mobile in memory so restoreRegisterCredentials can write them back
        email = getRegisterEmail();
        mobile = getRegisterMobile();

        try {
            // Closes and destroys the database behind store. Cookies, URLs, flags and every other
            // entry are lost, and only email and mobile survive in the fields above.
            store.destroyDb();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveSelectedProduct(Map<String, Object> product) {
        try {
            store.put("selectedProduct", product);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public Map<String, Object> getSelectedProduct() {
        try {
            return store.getMap("selectedProduct");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveInstallId(String installId) {
        try {
            store.putString("installId", installId);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getInstallId() {
        try {
            return store.getString("installId");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void saveMatchingInstallIdProduct(Map<String, Object> product) {
        try {
            store.put("matchingInstallIdSelectedProduct", product);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveMatchingInstallIdLocation(Map<String, Object> location) {
        try {
            store.put("matchingInstallIdSelectedLocation", location);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public Map<String,Object> getMatchingInstallIdProduct() {
        try {
            return store.getMap("matchingInstallIdSelectedProduct");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Map<String,Object> getMatchingInstallIdLocation() {
        try {
            return store.getMap("matchingInstallIdSelectedLocation");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the cookies, keyed by HttpUrl, as one object. getCookieFromResponse returns it typed
     * as Map<Object, Object>, so callers cast the entries themselves.
     */
    public void saveCookieFromResponse(HashMap<HttpUrl,List<Cookie>> mapHeader) {
        try {
            store.put("cookieFromResponse", mapHeader);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public Map<Object, Object> getCookieFromResponse() {
        try {
            return store.getObjectKeyMap("cookieFromResponse");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Holds a single cookie string under signUpLibrary_cookieFromResponse, which
     * deleteLoginCredentials clears. It is not the same entry as the map under cookieFromResponse.
     */
    public void saveTemporaryCookie(String cookieFromResponse) {
        try {
            store.putString("signUpLibrary_cookieFromResponse", cookieFromResponse);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getTemporaryCookie() {
        try {
            return store.getString("signUpLibrary_cookieFromResponse");
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Prefers the internet URL. If it is non-empty, the mode becomes internet and that URL is
     * returned. Otherwise the mode becomes intranet and the intranet URL is returned, even when it
     * is empty too. With internet empty and intranet set, getConnectionMode then gives false and
     * the intranet address comes back. With both empty, the result is an empty string in intranet
     * mode.
     */
    public String getNonEmptyUrlAndSetConnectionMode() {
        if(!getInternetUrl().equals("")){
            setConnectionMode(INTERNET);
            return getInternetUrl();
        }else {
            setConnectionMode(INTRANET);
            return getIntranetUrl();
        }
    }

    /**
     * Only the exact INTERNET constant stores true; INTRANET or any other string stores false. A
     * null mode throws NullPointerException from equals, and the catch does not cover it.
     */
    public void setConnectionMode(String connectionMode) {
        try {
            if(connectionMode.equals(INTERNET))
                store.putBoolean("is_in_internet_mode", true);
            else
                store.putBoolean("is_in_internet_mode", false);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * True means internet mode. False is returned both for intranet mode and when the read throws.
     */
    public boolean getConnectionMode() {
        try {
            return store.getBoolean("is_in_internet_mode");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void saveWelcomeMessage(String welcomeMessage) {
        try {
            store.putString("signUpLibrary_welcomeMessage", welcomeMessage);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public String getWelcomeMessage() {
        try {
           return store.getString("signUpLibrary_welcomeMessage");
        } catch (SnappydbException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A missing appFlavor reads as an empty string and so gives false. The final return false also
     * covers a failed read.
     */
    public boolean isZoho() {
        try {
            return store.getString("appFlavor").equals("zoho");
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getAppFlavour() {
        try {
            return store.getString("appFlavor");
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void saveAppExpiryDate(String appExpiryDate) {
        try {
            store.putString("expiryDate", appExpiryDate);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored as an int under expiredIn. The expiry date and message go to their own unprefixed
     * keys beside it.
     */
    public void saveAppExpiredIn(int expiredInDays) {
        try {
            store.putInt("expiredIn", expiredInDays);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    public void saveAppExpiryMessage(String appExpiryMessage) {
        try {
            store.putString("expiryMessage", appExpiryMessage);
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other setters, a failure here is logged with Log.d instead of printing the stack
     * trace, so the exception details are dropped.
     */
    public void saveReportsKey(final String reportsKey){
        try {
            store.putString("signUpLibrary_reports_key", reportsKey);
        } catch (SnappydbException e) {
            Log.d("StoreOperation","Exception in save ReportKey");
        }
    }

}
