/*
 * Maps the GiftVoucherDetail model onto a Realm table with nine columns: two longs, six strings
 * and one double. The nested column-info class looks up each column's key by name once. Every
 * accessor then reads or writes the bound row through those keys and the ProxyState that
 * realm$injectObjectContext fills from a thread-local context, which newProxyInstance sets up just
 * before construction. Static helpers bring data in from JSON objects and streams, through an
 * object builder (copy, copyOrUpdate), and through direct native table writes keyed by an
 * object-to-row cache (insert, insertOrUpdate). createDetachedCopy copies values back out into a
 * plain, unmanaged object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of GiftVoucherDetail. Its realmGet$/realmSet$ methods go to the bound database
 * row rather than to Java fields, so reading or writing a proxy needs an open realm on the thread
 * that owns it, while the plain model keeps values in memory.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy extends GiftVoucherDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface {

    /**
     * Holds the column key for each of the nine columns. The keys are resolved by name when the
     * schema is loaded, so accessors pass a ready long key to Row and Table calls instead of
     * searching by name on every call.
     */
    static final class GiftVoucherDetailColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long returned by addColumnDetails. The code only passes it back
         * into Row, Table and builder calls and never computes with it.
         */
        long serialAidColKey;
        long giftVoucherIdColKey;
        long serialNo1ColKey;
        long serialNo2ColKey;
        long serialNo3ColKey;
        long serialNo4ColKey;
        long serialNo5ColKey;
        long valueColKey;
        long validUptoColKey;

        GiftVoucherDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to the base class equals the number of addColumnDetails calls below. If
            // a column is added or removed, this count, the copy method and the schema builder's
            // count must all change together.
            super(9);
            // The table is found by the name GiftVoucherDetail. The same string also appears in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, so a rename
            // must touch all four places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GiftVoucherDetail");
            // For every column the Java field name and the stored column name are the same string,
            // so no alias mapping is involved.
            this.serialAidColKey = addColumnDetails("serialAid", "serialAid", objectSchemaInfo);
            this.giftVoucherIdColKey = addColumnDetails("giftVoucherId", "giftVoucherId", objectSchemaInfo);
            this.serialNo1ColKey = addColumnDetails("serialNo1", "serialNo1", objectSchemaInfo);
            this.serialNo2ColKey = addColumnDetails("serialNo2", "serialNo2", objectSchemaInfo);
            this.serialNo3ColKey = addColumnDetails("serialNo3", "serialNo3", objectSchemaInfo);
            this.serialNo4ColKey = addColumnDetails("serialNo4", "serialNo4", objectSchemaInfo);
            this.serialNo5ColKey = addColumnDetails("serialNo5", "serialNo5", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.validUptoColKey = addColumnDetails("validUpto", "validUpto", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of src, handing the mutable flag to the base class, and then copies
         * all nine keys across with copy(src, this). copy(boolean) reaches this constructor.
         */
        GiftVoucherDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this, so a caller can change the copy's keys
            // without affecting the original info.
            return new GiftVoucherDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so only GiftVoucherDetailColumnInfo instances may be passed in.
            final GiftVoucherDetailColumnInfo src = (GiftVoucherDetailColumnInfo) rawSrc;
            final GiftVoucherDetailColumnInfo dst = (GiftVoucherDetailColumnInfo) rawDst;
            // Every key field has to be listed here. A field left out would keep Java's default of
            // 0 in a newly built copy, and accessors would then read and write the wrong column.
            dst.serialAidColKey = src.serialAidColKey;
            dst.giftVoucherIdColKey = src.giftVoucherIdColKey;
            dst.serialNo1ColKey = src.serialNo1ColKey;
            dst.serialNo2ColKey = src.serialNo2ColKey;
            dst.serialNo3ColKey = src.serialNo3ColKey;
            dst.serialNo4ColKey = src.serialNo4ColKey;
            dst.serialNo5ColKey = src.serialNo5ColKey;
            dst.valueColKey = src.valueColKey;
            dst.validUptoColKey = src.validUptoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so calling an accessor before injection throws NullPointerException.
     */
    private GiftVoucherDetailColumnInfo columnInfo;
    private ProxyState<GiftVoucherDetail> proxyState;

    /**
     * Dereferences proxyState, so injection must already have happened by the time this body runs.
     * newProxyInstance prepares the thread-local context that injection reads. Calling
     * setConstructionFinished closes the construction window that every setter tests with
     * isUnderConstruction.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the row, realm and column info bound the first time
        // are kept. Rereading the thread-local context later could pick up another object's row,
        // or a context that has already been cleared.
        if (this.proxyState != null) {
            return;
        }
        // The column info, realm, row, accept-default flag and excluded fields all come from the
        // thread-local context set by newProxyInstance. Without that setup, this context would not
        // describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftVoucherDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GiftVoucherDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$serialAid() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serialAidColKey);
    }

    /**
     * Setters work in two phases. While the object is under construction, a write is dropped
     * unless the context accepted defaults; if it did, the write goes through the table by object
     * key. After construction, the realm is checked and the row is written. newProxyInstance
     * passes false for accept-defaults, so any value assigned during construction of those proxies
     * is ignored and the row keeps its stored value.
     */
    public void realmSet$serialAid(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // During construction the write goes through the table with the object key and skips
            // the validity check that the post-construction branch performs.
            row.getTable().setLong(columnInfo.serialAidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serialAidColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$giftVoucherId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.giftVoucherIdColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$serialAid. There is no range check, so any long,
     * including negative values and zero, is stored as given.
     */
    public void realmSet$giftVoucherId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.giftVoucherIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.giftVoucherIdColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$serialNo1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo1ColKey);
    }

    /**
     * Rejects null in both phases, and always before anything is written. For example, JSON
     * {"serialNo1": null} sent through createOrUpdateUsingJsonObject arrives here and throws
     * IllegalArgumentException.
     */
    public void realmSet$serialNo1(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // Only reached once the accept-default test has passed. When defaults are not
            // accepted, a null assigned during construction returns quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo1' to null.");
            }
            row.getTable().setString(columnInfo.serialNo1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes before the null check, so on a closed realm even a null
        // argument fails with the realm error rather than the null-field message.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialNo1ColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$serialNo2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo2ColKey);
    }

    /**
     * Same phases and null rule as realmSet$serialNo1. An empty string is not null, so it passes
     * and is stored as an empty value.
     */
    public void realmSet$serialNo2(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo2' to null.");
            }
            row.getTable().setString(columnInfo.serialNo2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialNo2ColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$serialNo3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo3ColKey);
    }

    /**
     * Same phases and null rule as the other string setters. The check concerns only null, so
     * values are not trimmed or length-checked.
     */
    public void realmSet$serialNo3(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo3' to null.");
            }
            row.getTable().setString(columnInfo.serialNo3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialNo3ColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$serialNo4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo4ColKey);
    }

    /**
     * Same phases and null rule as the other string setters, applied to serialNo4.
     */
    public void realmSet$serialNo4(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo4' to null.");
            }
            row.getTable().setString(columnInfo.serialNo4ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo4' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialNo4ColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$serialNo5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo5ColKey);
    }

    /**
     * Same phases and null rule as the other string setters, applied to serialNo5.
     */
    public void realmSet$serialNo5(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo5' to null.");
            }
            row.getTable().setString(columnInfo.serialNo5ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo5' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialNo5ColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    }

    /**
     * The parameter is a primitive double, so there is no null case. No range check is made, and
     * NaN, infinities and negative amounts are stored unchanged.
     */
    public void realmSet$value(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$validUpto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validUptoColKey);
    }

    /**
     * Same phases and null rule as the other string setters. Any non-null text is accepted,
     * whatever its format.
     */
    public void realmSet$validUpto(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a Realm access will not be required.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validUpto' to null.");
            }
            row.getTable().setString(columnInfo.validUptoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validUpto' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.validUptoColKey, value);
    }

    /**
     * Describes the table the code expects: the nine columns with their types, in the same order
     * the column-info class resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 equals the number of addPersistedProperty calls below and the super(9) in the
        // column-info class. These three places must agree.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GiftVoucherDetail", false, 9, 0);
        // Every call passes an empty first argument and the flags false, false, true; only the
        // column name and field type differ from one call to the next.
        builder.addPersistedProperty("", "serialAid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "giftVoucherId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serialNo1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serialNo2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serialNo3", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serialNo4", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serialNo5", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "validUpto", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once when the class was loaded, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object that resolves its keys from the given schema.
     */
    public static GiftVoucherDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GiftVoucherDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in the column-info constructor and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "GiftVoucherDetail";
    }

    /**
     * Creates a managed row first, then applies only the keys present in json. A key that is
     * absent leaves that column as the new row holds it. JSON null on the long or double keys
     * throws here. JSON null on a string key is passed on to the setter, which throws. The update
     * flag is accepted but not read in this body.
     */
    public static GiftVoucherDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The empty exclude list means no field is exempted when the object is created.
        GiftVoucherDetail obj = realm.createObjectInternal(GiftVoucherDetail.class, true, excludeFields);
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) obj;
        if (json.has("serialAid")) {
            if (json.isNull("serialAid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialAid' to null.");
            } else {
                // JSONObject.getLong coerces numbers and numeric strings, so a value of 3.9 is
                // stored as 3. A value that cannot be coerced throws JSONException.
                objProxy.realmSet$serialAid((long) json.getLong("serialAid"));
            }
        }
        if (json.has("giftVoucherId")) {
            if (json.isNull("giftVoucherId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'giftVoucherId' to null.");
            } else {
                // Coerced the same way as serialAid. The id is stored as given, without checking
                // that a matching voucher exists.
                objProxy.realmSet$giftVoucherId((long) json.getLong("giftVoucherId"));
            }
        }
        if (json.has("serialNo1")) {
            if (json.isNull("serialNo1")) {
                // Forwarding null lets the setter's own null check raise the error, so a null
                // string fails just as a null number does above.
                objProxy.realmSet$serialNo1(null);
            } else {
                // JSONObject.getString turns a non-string value into text, so the number 123 is
                // stored as "123".
                objProxy.realmSet$serialNo1((java.lang.String) json.getString("serialNo1"));
            }
        }
        if (json.has("serialNo2")) {
            if (json.isNull("serialNo2")) {
                objProxy.realmSet$serialNo2(null);
            } else {
                objProxy.realmSet$serialNo2((java.lang.String) json.getString("serialNo2"));
            }
        }
        if (json.has("serialNo3")) {
            if (json.isNull("serialNo3")) {
                objProxy.realmSet$serialNo3(null);
            } else {
                objProxy.realmSet$serialNo3((java.lang.String) json.getString("serialNo3"));
            }
        }
        if (json.has("serialNo4")) {
            if (json.isNull("serialNo4")) {
                objProxy.realmSet$serialNo4(null);
            } else {
                objProxy.realmSet$serialNo4((java.lang.String) json.getString("serialNo4"));
            }
        }
        if (json.has("serialNo5")) {
            if (json.isNull("serialNo5")) {
                objProxy.realmSet$serialNo5(null);
            } else {
                objProxy.realmSet$serialNo5((java.lang.String) json.getString("serialNo5"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                // JSONObject.getDouble accepts numbers and numeric strings. For example, "12.5"
                // becomes 12.5, and a non-numeric value throws JSONException.
                objProxy.realmSet$value((double) json.getDouble("value"));
            }
        }
        if (json.has("validUpto")) {
            if (json.isNull("validUpto")) {
                objProxy.realmSet$validUpto(null);
            } else {
                objProxy.realmSet$validUpto((java.lang.String) json.getString("validUpto"));
            }
        }
        // Returns the managed object created at the start, not a copy of it.
        return obj;
    }

    /**
     * Fills a plain, unmanaged GiftVoucherDetail while streaming and touches the realm only at the
     * end, through copyToRealm. Unknown keys are skipped. If a key appears twice, the later value
     * overwrites the earlier one, because each match simply calls the setter again.
     */
    public static GiftVoucherDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final GiftVoucherDetail obj = new GiftVoucherDetail();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serialAid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, for each non-nullable numeric key.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialAid' to null.");
                } else {
                    // JsonReader.nextLong accepts a long number or a numeric string, but throws
                    // NumberFormatException for 3.9. The JSONObject path above would truncate that
                    // value to 3 instead.
                    objProxy.realmSet$serialAid((long) reader.nextLong());
                }
            } else if (name.equals("giftVoucherId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'giftVoucherId' to null.");
                } else {
                    objProxy.realmSet$giftVoucherId((long) reader.nextLong());
                }
            } else if (name.equals("serialNo1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is passed to the model's own setter, because obj is a plain
                    // instance here and not this proxy.
                    objProxy.realmSet$serialNo1(null);
                } else {
                    objProxy.realmSet$serialNo1((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serialNo2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo2(null);
                } else {
                    objProxy.realmSet$serialNo2((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serialNo3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo3(null);
                } else {
                    objProxy.realmSet$serialNo3((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serialNo4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo4(null);
                } else {
                    objProxy.realmSet$serialNo4((java.lang.String) reader.nextString());
                }
            } else if (name.equals("serialNo5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo5(null);
                } else {
                    objProxy.realmSet$serialNo5((java.lang.String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    // JsonReader.nextDouble reads a number or a numeric string as a double.
                    objProxy.realmSet$value((double) reader.nextDouble());
                }
            } else if (name.equals("validUpto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validUpto(null);
                } else {
                    objProxy.realmSet$validUpto((java.lang.String) reader.nextString());
                }
            } else {
                // skipValue drops the whole value, including nested objects or arrays, so unknown
                // keys do not upset the read loop.
                reader.skipValue();
            }
        }
        // Must match beginObject above. A missing closing brace throws here, before anything
        // reaches the realm.
        reader.endObject();
        // Returns the managed copy made by copyToRealm. The streamed plain object is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, runs the constructor (which reads that context), then clears
     * it. Without the set step, injection would read a stale or empty context. Without the clear
     * step, the next construction on this thread could bind to this row. The false disables
     * default writes, so values assigned during construction do not overwrite the existing row.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GiftVoucherDetail.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it already belongs to a realm at the same path on the same
     * thread. If its realm runs on another thread, it throws. Otherwise it returns the copy
     * already cached for this object, or makes one. Frozen objects skip the first check and go
     * straight to the cache lookup or copy.
     */
    public static GiftVoucherDetail copyOrUpdate(Realm realm, GiftVoucherDetailColumnInfo columnInfo, GiftVoucherDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to this same realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object is already stored in this realm file, so no copy
                // is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during this operation, so one
        // source object appearing twice in a batch yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GiftVoucherDetail) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all nine values through the source's accessors into an OsObjectBuilder, creates the
     * row in one step, wraps it in a new proxy and records it in the cache. A cached source
     * returns its earlier copy and is not written again.
     */
    public static GiftVoucherDetail copy(Realm realm, GiftVoucherDetailColumnInfo columnInfo, GiftVoucherDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GiftVoucherDetail) cachedRealmObject;
        } else {
            Table table = realm.getTable(GiftVoucherDetail.class);
            // The import flags go to the builder, which applies them when it creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface source = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) newObject;
            // If the source is itself a managed object, each of these reads goes through its
            // validity check and row read.
            builder.addInteger(columnInfo.serialAidColKey, source.realmGet$serialAid());
            builder.addInteger(columnInfo.giftVoucherIdColKey, source.realmGet$giftVoucherId());
            builder.addString(columnInfo.serialNo1ColKey, source.realmGet$serialNo1());
            builder.addString(columnInfo.serialNo2ColKey, source.realmGet$serialNo2());
            builder.addString(columnInfo.serialNo3ColKey, source.realmGet$serialNo3());
            builder.addString(columnInfo.serialNo4ColKey, source.realmGet$serialNo4());
            builder.addString(columnInfo.serialNo5ColKey, source.realmGet$serialNo5());
            builder.addDouble(columnInfo.valueColKey, source.realmGet$value());
            builder.addString(columnInfo.validUptoColKey, source.realmGet$validUpto());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // Wraps the new row through newProxyInstance, so the proxy is built with the
            // thread-local context already set up.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Cached before returning, so later lookups of newObject during the same operation
            // reuse this copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object straight into a new row through native table setters and returns the row's
     * object key. No proxy is created, so the caller keeps its plain object. If the object is
     * already managed by a realm at this path, its existing key is returned and nothing is
     * written. Unlike copyOrUpdate, there is no thread check.
     */
    public static long insert(Realm realm, GiftVoucherDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GiftVoucherDetail.class);
        // Looks up the native table handle once and reuses it for every setter call below.
        long tableNativePtr = table.getNativePtr();
        GiftVoucherDetailColumnInfo columnInfo = (GiftVoucherDetailColumnInfo) realm.getSchema().getColumnInfo(GiftVoucherDetail.class);
        // The row is created empty and then filled column by column.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the caller's later lookups of this
        // object find the new row.
        cache.put(object, objKey);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.serialAidColKey, objKey, objProxy.realmGet$serialAid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftVoucherIdColKey, objKey, objProxy.realmGet$giftVoucherId(), false);
        String realmGet$serialNo1 = objProxy.realmGet$serialNo1();
        // A null string is skipped rather than written, so that column keeps whatever value the
        // new row started with.
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
        }
        String realmGet$serialNo2 = objProxy.realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
        }
        String realmGet$serialNo3 = objProxy.realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
        }
        String realmGet$serialNo4 = objProxy.realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
        }
        String realmGet$serialNo5 = objProxy.realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
        }
        // The double is written as it is, with no null case, because the getter returns a
        // primitive.
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
        String realmGet$validUpto = objProxy.realmGet$validUpto();
        if (realmGet$validUpto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validUptoColKey, objKey, realmGet$validUpto, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, native handle and column info once for the whole iterator. For each
     * object it skips objects already cached, records the key of objects already managed at this
     * path, and otherwise creates and fills a row. For example, an iterator yielding A, B, A
     * creates two rows, because the cache check skips the second A.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GiftVoucherDetail.class);
        long tableNativePtr = table.getNativePtr();
        GiftVoucherDetailColumnInfo columnInfo = (GiftVoucherDetailColumnInfo) realm.getSchema().getColumnInfo(GiftVoucherDetail.class);
        GiftVoucherDetail object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields some other model type.
            object = (GiftVoucherDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is cached so that later occurrences of the same object hit
                    // the containsKey check.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each object goes through the same creation steps as the single-object
            // insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialAidColKey, objKey, objProxy.realmGet$serialAid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftVoucherIdColKey, objKey, objProxy.realmGet$giftVoucherId(), false);
            String realmGet$serialNo1 = objProxy.realmGet$serialNo1();
            if (realmGet$serialNo1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
            }
            String realmGet$serialNo2 = objProxy.realmGet$serialNo2();
            if (realmGet$serialNo2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
            }
            String realmGet$serialNo3 = objProxy.realmGet$serialNo3();
            if (realmGet$serialNo3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
            }
            String realmGet$serialNo4 = objProxy.realmGet$serialNo4();
            if (realmGet$serialNo4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
            }
            String realmGet$serialNo5 = objProxy.realmGet$serialNo5();
            if (realmGet$serialNo5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
            String realmGet$validUpto = objProxy.realmGet$validUpto();
            if (realmGet$validUpto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validUptoColKey, objKey, realmGet$validUpto, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null string is written as an explicit
     * null with nativeSetNull instead of being skipped. Any object not already managed at this
     * path gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, GiftVoucherDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GiftVoucherDetail.class);
        long tableNativePtr = table.getNativePtr();
        GiftVoucherDetailColumnInfo columnInfo = (GiftVoucherDetailColumnInfo) realm.getSchema().getColumnInfo(GiftVoucherDetail.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any column is written, as in insert.
        cache.put(object, objKey);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.serialAidColKey, objKey, objProxy.realmGet$serialAid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftVoucherIdColKey, objKey, objProxy.realmGet$giftVoucherId(), false);
        String realmGet$serialNo1 = objProxy.realmGet$serialNo1();
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
        } else {
            // Writes a null into the column, so after this call the column holds null rather than
            // the value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, objKey, false);
        }
        String realmGet$serialNo2 = objProxy.realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, objKey, false);
        }
        String realmGet$serialNo3 = objProxy.realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, objKey, false);
        }
        String realmGet$serialNo4 = objProxy.realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, objKey, false);
        }
        String realmGet$serialNo5 = objProxy.realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, objKey, false);
        }
        // The double always has a value, so it needs no null branch.
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
        String realmGet$validUpto = objProxy.realmGet$validUpto();
        if (realmGet$validUpto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validUptoColKey, objKey, realmGet$validUpto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validUptoColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It shares one table handle and one column-info lookup across
     * all objects, and follows the same cache and same-realm rules as the batch insert. Null
     * strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GiftVoucherDetail.class);
        long tableNativePtr = table.getNativePtr();
        GiftVoucherDetailColumnInfo columnInfo = (GiftVoucherDetailColumnInfo) realm.getSchema().getColumnInfo(GiftVoucherDetail.class);
        GiftVoucherDetail object = null;
        while (objects.hasNext()) {
            object = (GiftVoucherDetail) objects.next();
            // Skips objects already handled earlier in this call or by an earlier call that shared
            // the same cache map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that reaches this point gets a newly created row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialAidColKey, objKey, objProxy.realmGet$serialAid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftVoucherIdColKey, objKey, objProxy.realmGet$giftVoucherId(), false);
            String realmGet$serialNo1 = objProxy.realmGet$serialNo1();
            if (realmGet$serialNo1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, objKey, false);
            }
            String realmGet$serialNo2 = objProxy.realmGet$serialNo2();
            if (realmGet$serialNo2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, objKey, false);
            }
            String realmGet$serialNo3 = objProxy.realmGet$serialNo3();
            if (realmGet$serialNo3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, objKey, false);
            }
            String realmGet$serialNo4 = objProxy.realmGet$serialNo4();
            if (realmGet$serialNo4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, objKey, false);
            }
            String realmGet$serialNo5 = objProxy.realmGet$serialNo5();
            if (realmGet$serialNo5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
            String realmGet$validUpto = objProxy.realmGet$validUpto();
            if (realmGet$validUpto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validUptoColKey, objKey, realmGet$validUpto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validUptoColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache stores each source's plain copy
     * together with the shallowest depth at which it was filled. A source seen again at the same
     * or a deeper depth returns the existing copy. One seen at a shallower depth is refilled and
     * its depth lowered. For example, first at depth 2 and then at depth 1: refilled, and minDepth
     * becomes 1.
     */
    public static GiftVoucherDetail createDetachedCopy(GiftVoucherDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GiftVoucherDetail unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled, with the current depth as its
            // minimum.
            unmanagedObject = new GiftVoucherDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The existing copy was already filled at this depth or a shallower one, so it is
            // returned without rereading the source.
            if (currentDepth >= cachedObject.minDepth) {
                return (GiftVoucherDetail) cachedObject.object;
            }
            unmanagedObject = (GiftVoucherDetail) cachedObject.object;
            // Lowers the recorded depth so that later visits at this depth or deeper reuse the
            // refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface) realmObject;
        Realm objectProxySharedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed source, so the source's realm must be open and on
        // the current thread. The value is then stored in the plain copy through the model's own
        // setters.
        unmanagedCopy.realmSet$serialAid(realmSource.realmGet$serialAid());
        unmanagedCopy.realmSet$giftVoucherId(realmSource.realmGet$giftVoucherId());
        unmanagedCopy.realmSet$serialNo1(realmSource.realmGet$serialNo1());
        unmanagedCopy.realmSet$serialNo2(realmSource.realmGet$serialNo2());
        unmanagedCopy.realmSet$serialNo3(realmSource.realmGet$serialNo3());
        unmanagedCopy.realmSet$serialNo4(realmSource.realmGet$serialNo4());
        unmanagedCopy.realmSet$serialNo5(realmSource.realmGet$serialNo5());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$validUpto(realmSource.realmGet$validUpto());

        // Returns the plain copy, which is independent of the realm once filled.
        return unmanagedObject;
    }

    /**
     * Lists each of the nine fields as {name:value}, separated by commas inside "GiftVoucherDetail
     * = proxy[...]", for example "GiftVoucherDetail = proxy[{serialAid:1},{giftVoucherId:7},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so a deleted object or one whose realm is closed gets the fixed text
        // instead of the row reads that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GiftVoucherDetail = proxy[");
        stringBuilder.append("{serialAid:");
        stringBuilder.append(realmGet$serialAid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftVoucherId:");
        stringBuilder.append(realmGet$giftVoucherId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo1:");
        stringBuilder.append(realmGet$serialNo1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo2:");
        stringBuilder.append(realmGet$serialNo2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo3:");
        stringBuilder.append(realmGet$serialNo3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo4:");
        stringBuilder.append(realmGet$serialNo4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo5:");
        stringBuilder.append(realmGet$serialNo5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUpto:");
        stringBuilder.append(realmGet$validUpto());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key using the 17/31 scheme, so the hash
     * depends on which row the object is bound to and not on its field values. Changing a field
     * never changes the hash. Equal objects still hash alike, because equals also requires a
     * matching path, table and key.
     */
    @Override
    public int hashCode() {
        // Reads the realm and row without checking that the object is valid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves. For example, key 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Field values are never compared. For example, two proxies for the
     * same row read at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain GiftVoucherDetail never equals a proxy,
        // even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy aGiftVoucherDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGiftVoucherDetail.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare as unequal here, even before the
        // versions are compared.
        if (proxyState.getRealm$realm().isFrozen() != aGiftVoucherDetail.proxyState.getRealm$realm().isFrozen()) return false;
        // The versions are compared before the table and key, so a proxy taken before a write and
        // one taken after it count as different objects.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aGiftVoucherDetail.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGiftVoucherDetail.proxyState.getRow$realm().getTable().getName();
        // A null table name is equal only to another null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last and decides between rows of the same table at the same
        // version.
        if (proxyState.getRow$realm().getObjectKey() != aGiftVoucherDetail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Exposes the stored table name as a constant, the same string used by the column-info class
     * and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GiftVoucherDetail";
    }

}
