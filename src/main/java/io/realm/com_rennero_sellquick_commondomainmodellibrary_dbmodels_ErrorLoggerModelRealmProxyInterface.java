/*
 * Declares realmGet$/realmSet$ accessor pairs for an error log entry: a long id and three String
 * fields, with errorJson held as a plain String.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$errorJson();
    public String realmGet$loggingStream();
    public String realmGet$errorHeading();
    public void realmSet$id(long value);
    public void realmSet$errorJson(String value);
    public void realmSet$loggingStream(String value);
    public void realmSet$errorHeading(String value);
}
