/*
 * Declares Realm accessor pairs for a product's long itemId and three Strings: hexacodeItemCode,
 * itemName and unicodeItemName.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxyInterface {
    public long realmGet$itemId();
    public void realmSet$itemId(long value);
    public String realmGet$hexacodeItemCode();
    public void realmSet$hexacodeItemCode(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$unicodeItemName();
    public void realmSet$unicodeItemName(String value);
}
