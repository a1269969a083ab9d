/*
 * Declares Realm accessor pairs for a UI layout: an int id, a name, float width and height ratios,
 * a long syncTS and a RealmList of LayoutField.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public float realmGet$widthRatio();
    public void realmSet$widthRatio(float value);
    public float realmGet$heightRatio();
    public void realmSet$heightRatio(float value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    /**
     * The layout's fields are reached only through this RealmList pair, not through a plain Java
     * list.
     */
    public RealmList<LayoutField> realmGet$layoutFields();
    public void realmSet$layoutFields(RealmList<LayoutField> value);
}
