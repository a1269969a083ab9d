/*
 * Declares the accessor pairs that Realm uses to read and write a LayoutField row, with each
 * getter matched to a setter of the same type. The numeric fields are primitives and cannot be
 * null, while the String fields can.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$field();

    public void realmSet$field(String value);

    public String realmGet$fieldType();

    public void realmSet$fieldType(String value);

    /**
     * widthRatio is a single-precision float, the only float in this type, so values such as 0.1
     * are stored approximately, with about seven significant digits.
     */
    public float realmGet$widthRatio();

    public void realmSet$widthRatio(float value);

    public String realmGet$columnName();

    public void realmSet$columnName(String value);

    public int realmGet$position();

    public void realmSet$position(int value);

    public int realmGet$groupId();

    public void realmSet$groupId(int value);

    public String realmGet$status();

    public void realmSet$status(String value);
}
