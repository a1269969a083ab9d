/*
 * Declares realmGet$/realmSet$ accessor pairs for twelve email-record fields: recipient lists,
 * subject and body, register and sale references, extra data and one attachment.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface {
    /**
     * Each recipient list is a single String per field, so any splitting into separate addresses
     * happens outside this interface.
     */
    public String realmGet$toMailIds();
    public String realmGet$ccMailIds();
    public String realmGet$bccMailIds();
    public String realmGet$subject();
    public String realmGet$body();
    public String realmGet$register();
    public int realmGet$invoiceNo();
    public String realmGet$saleDate();
    public String realmGet$additionalData();
    /**
     * The attachment content is a String, carried with separate String type and extension fields,
     * not as raw bytes.
     */
    public String realmGet$attachmentContent();
    public String realmGet$attachmentType();
    public String realmGet$attachmentExtension();
    public void realmSet$toMailIds(String value);
    public void realmSet$ccMailIds(String value);
    public void realmSet$bccMailIds(String value);
    public void realmSet$subject(String value);
    public void realmSet$body(String value);
    public void realmSet$register(String value);
    public void realmSet$invoiceNo(int value);
    public void realmSet$saleDate(String value);
    public void realmSet$additionalData(String value);
    public void realmSet$attachmentContent(String value);
    public void realmSet$attachmentType(String value);
    public void realmSet$attachmentExtension(String value);
}
