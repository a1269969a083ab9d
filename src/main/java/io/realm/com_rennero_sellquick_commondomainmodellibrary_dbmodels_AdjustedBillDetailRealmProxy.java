/*
 * Maps the AdjustedBillDetail model onto a database table of ten required columns keyed by the
 * integer billNo, and carries values between that table and Java objects, JSON input and unmanaged
 * copies. AdjustedBillDetailColumnInfo resolves each column's key once from the schema, and every
 * managed accessor then reads or writes the backing Row through those keys held in the
 * per-instance ProxyState. The static helpers create or update rows from JSON objects, JSON
 * streams, unmanaged instances and iterators, and make detached copies back out of the table.
 * Whenever a proxy is built, the thread-local BaseRealm.objectContext must first be set with the
 * Realm, row and column info, because realm$injectObjectContext reads it during construction. The
 * callers then clear it so that no later construction picks up stale values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of AdjustedBillDetail. Each instance is bound to one row, and its
 * realmGet$/realmSet$ accessors go to that row instead of to Java fields. Equality and hashing use
 * the row's identity, not its current field values.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy extends AdjustedBillDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up once by name so that accessors can
     * use a key without searching for the column each time.
     */
    static final class AdjustedBillDetailColumnInfo extends ColumnInfo {
        /**
         * Each key below is set by the schema constructor or by copy. Accessors, JSON import and
         * bulk insert all use these keys, so a field added to the model needs a key here, an
         * addColumnDetails call and a line in copy.
         */
        long billNoColKey;
        long billReferenceNoColKey;
        long billDateColKey;
        long billAmountColKey;
        long adjustedAmountColKey;
        long editedAdjustedAmountColKey;
        long shortageColKey;
        long excessColKey;
        long discountPercentageColKey;
        long discountAmountColKey;

        /**
         * Resolves every column from the "AdjustedBillDetail" object schema. addColumnDetails
         * records the field-to-column mapping and returns the key stored in the matching field.
         */
        AdjustedBillDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of ten matches the number of addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdjustedBillDetail");
            this.billNoColKey = addColumnDetails("billNo", "billNo", objectSchemaInfo);
            this.billReferenceNoColKey = addColumnDetails("billReferenceNo", "billReferenceNo", objectSchemaInfo);
            this.billDateColKey = addColumnDetails("billDate", "billDate", objectSchemaInfo);
            this.billAmountColKey = addColumnDetails("billAmount", "billAmount", objectSchemaInfo);
            this.adjustedAmountColKey = addColumnDetails("adjustedAmount", "adjustedAmount", objectSchemaInfo);
            this.editedAdjustedAmountColKey = addColumnDetails("editedAdjustedAmount", "editedAdjustedAmount", objectSchemaInfo);
            this.shortageColKey = addColumnDetails("shortage", "shortage", objectSchemaInfo);
            this.excessColKey = addColumnDetails("excess", "excess", objectSchemaInfo);
            this.discountPercentageColKey = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.discountAmountColKey = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then carries over the ten keys, which the base class does not know
         * about.
         */
        AdjustedBillDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo with the same keys, so the copy can be handed out with the
         * requested mutability while this instance stays unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdjustedBillDetailColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field by field. Both arguments must be
         * AdjustedBillDetailColumnInfo, otherwise the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdjustedBillDetailColumnInfo src = (AdjustedBillDetailColumnInfo) rawSrc;
            final AdjustedBillDetailColumnInfo dst = (AdjustedBillDetailColumnInfo) rawDst;
            dst.billNoColKey = src.billNoColKey;
            dst.billReferenceNoColKey = src.billReferenceNoColKey;
            dst.billDateColKey = src.billDateColKey;
            dst.billAmountColKey = src.billAmountColKey;
            dst.adjustedAmountColKey = src.adjustedAmountColKey;
            dst.editedAdjustedAmountColKey = src.editedAdjustedAmountColKey;
            dst.shortageColKey = src.shortageColKey;
            dst.excessColKey = src.excessColKey;
            dst.discountPercentageColKey = src.discountPercentageColKey;
            dst.discountAmountColKey = src.discountAmountColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. After that it points at the column info for this
     * object's Realm and is never reassigned.
     */
    private AdjustedBillDetailColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this instance. It is set
     * only by realm$injectObjectContext, and every accessor depends on it being non-null.
     */
    private ProxyState<AdjustedBillDetail> proxyState;

    /**
     * Marks construction as finished, after which setters write straight to the row instead of
     * following the under-construction rules. proxyState must already be non-null here, which
     * means realm$injectObjectContext has to have run first with the context set by the caller.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. Only the first call
     * has any effect.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on repeat calls, so a second injection cannot rebind an existing proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by objectContext.set in newProxyInstance,
        // createOrUpdateUsingJsonObject or copyOrUpdate just before the constructor runs. Without
        // that, the values read here would be stale or empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdjustedBillDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdjustedBillDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row. It is
        // false in every objectContext.set call shown in this class.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads billNo from the bound row after checkIfValid confirms the owning Realm can still be
     * used.
     */
    @SuppressWarnings("cast")
    public long realmGet$billNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.billNoColKey);
    }

    /**
     * billNo is the primary key, and its value is fixed when the row is created by
     * createObjectInternal or createRowWithPrimaryKey.
     */
    public void realmSet$billNo(long value) {
        // During construction the call is ignored so that a default assigned in the model does not
        // clash with the key the row already has.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // After construction any change is refused, for example realmSet$billNo(7) on a
            // managed object throws RealmException, once checkIfValid has confirmed the Realm is
            // usable.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'billNo' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$billReferenceNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billReferenceNoColKey);
    }

    /**
     * Has two paths. During construction it writes only if defaults are accepted, using the table
     * and the row's object key with a trailing true flag. After construction it writes through the
     * row.
     */
    public void realmSet$billReferenceNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are dropped and
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes before any write, because the column is required and a null
            // would break that rule.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billReferenceNo' to null.");
            }
            row.getTable().setString(columnInfo.billReferenceNoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null is refused in the managed path too, so callers such as
            // createOrUpdateUsingJsonObject turn a JSON null into this IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billReferenceNo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.billReferenceNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$billDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.billDateColKey);
    }

    /**
     * Follows the same two paths and null rules as realmSet$billReferenceNo, with setDate in place
     * of setString.
     */
    public void realmSet$billDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction a null still throws before the table is touched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billDate' to null.");
            }
            row.getTable().setDate(columnInfo.billDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Managed path: checkIfValid runs before the null check, so on a closed Realm the
            // validity error is raised first.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billDate' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.billDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$billAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billAmountColKey);
    }

    /**
     * Double setters need no null check, since a primitive double cannot be null. They differ from
     * the string setter only in the column key and setDouble.
     */
    public void realmSet$billAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by object key through the table, because the proxy's row is not yet fully set
            // up for writes while construction is still running.
            row.getTable().setDouble(columnInfo.billAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.billAmountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$adjustedAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.adjustedAmountColKey);
    }

    /**
     * Same scheme as realmSet$billAmount: skipped during construction unless defaults are
     * accepted, otherwise written to adjustedAmountColKey.
     */
    public void realmSet$adjustedAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.adjustedAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.adjustedAmountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$editedAdjustedAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.editedAdjustedAmountColKey);
    }

    /**
     * Writes the edited adjusted amount under the same under-construction rules as the other
     * double setters.
     */
    public void realmSet$editedAdjustedAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.editedAdjustedAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.editedAdjustedAmountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$shortage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shortageColKey);
    }

    /**
     * Writes the shortage. Any double is accepted, including negative and NaN values, since no
     * range check is made.
     */
    public void realmSet$shortage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.shortageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.shortageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$excess() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.excessColKey);
    }

    /**
     * Writes the excess under the same construction and validity rules as the other double
     * setters.
     */
    public void realmSet$excess(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.excessColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.excessColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$discountPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountPercentageColKey);
    }

    /**
     * Writes the discount percentage. No range check is made, so for example 150.0 is stored
     * unchanged.
     */
    public void realmSet$discountPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPercentageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.discountPercentageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$discountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountAmountColKey);
    }

    /**
     * Writes the discount amount, the last of the ten columns, following the same rules as the
     * other double setters.
     */
    public void realmSet$discountAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.discountAmountColKey, value);
        }
    }

    /**
     * Describes the schema this class expects: the class name and the ten persisted properties,
     * with types matching the getters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of ten persisted properties must match the number of addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdjustedBillDetail", false, 10, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "billNo", RealmFieldType.INTEGER, true, false, true);
        // Every column except billNo is marked not primary, not indexed and required, which is why
        // the setters and JSON readers reject nulls.
        builder.addPersistedProperty(NO_ALIAS, "billReferenceNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "billDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "billAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "adjustedAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "editedAdjustedAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shortage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "excess", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "discountAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh ColumnInfo for the given schema. The constructor throws if the schema has no
     * "AdjustedBillDetail" class or is missing one of the ten columns.
     */
    public static AdjustedBillDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdjustedBillDetailColumnInfo(schemaInfo);
    }

    /**
     * Gives the class name used in the schema and table lookups.
     */
    public static String getSimpleClassName() {
        return "AdjustedBillDetail";
    }

    /**
     * Applies a JSONObject to a managed object. With update=true it first looks for an existing
     * row by billNo. If none is found, or update is false, it creates a new row keyed by billNo.
     * Only the keys present in the JSON are then written.
     */
    @SuppressWarnings("cast")
    public static AdjustedBillDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, so every key in the JSON is applied to the object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AdjustedBillDetail.class);
            // Takes the billNo column key from the Realm's schema, because this static method has
            // no columnInfo of its own.
            long pkColumnKey = ((AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class)).billNoColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null billNo leaves rowIndex as NO_MATCH, so the lookup is skipped and the
            // code falls through to the create branch.
            if (!json.isNull("billNo")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("billNo"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row without accepting defaults, so building the proxy cannot
                    // overwrite stored values. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdjustedBillDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row with that billNo exists. For
        // example, update=true with billNo 42 absent creates row 42 here.
        if (obj == null) {
            // billNo must be present as a key even when update is false, because it is needed to
            // create the row.
            if (!json.has("billNo")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'billNo'.");
            }
            // A JSON null key passes null as the primary key value to createObjectInternal.
            if (json.isNull("billNo")) {
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy) realm.createObjectInternal(AdjustedBillDetail.class, null, true, excludeFields);
            } else {
                // Creates the row with the given key and true as the default-value argument. For
                // example, {"billNo": 42} produces a row keyed 42 before the other fields are set.
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy) realm.createObjectInternal(AdjustedBillDetail.class, json.getLong("billNo"), true, excludeFields);
            }
        }

        // Absent keys are left alone: on an update the existing value stays, and on a new row
        // whatever the creation wrote stays.
        if (json.has("billReferenceNo")) {
            // An explicit JSON null reaches the setter, which throws IllegalArgumentException
            // because the column is required.
            if (json.isNull("billReferenceNo")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billReferenceNo(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billReferenceNo((String) json.getString("billReferenceNo"));
            }
        }
        if (json.has("billDate")) {
            if (json.isNull("billDate")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billDate(null);
            } else {
                // Accepts either a date string, parsed by JsonUtils.stringToDate, or a number read
                // as epoch milliseconds. For example, 1000 becomes one second after the epoch.
                Object timestamp = json.get("billDate");
                if (timestamp instanceof String) {
                    ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billDate(new Date(json.getLong("billDate")));
                }
            }
        }
        // For the double fields an explicit null throws here without calling the setter. Otherwise
        // getDouble converts the value, and it also accepts a numeric string such as "12.5".
        if (json.has("billAmount")) {
            if (json.isNull("billAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billAmount' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$billAmount((double) json.getDouble("billAmount"));
            }
        }
        // Same null rule and conversion as billAmount, applied to adjustedAmount.
        if (json.has("adjustedAmount")) {
            if (json.isNull("adjustedAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adjustedAmount' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$adjustedAmount((double) json.getDouble("adjustedAmount"));
            }
        }
        // Same null rule and conversion, applied to editedAdjustedAmount.
        if (json.has("editedAdjustedAmount")) {
            if (json.isNull("editedAdjustedAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editedAdjustedAmount' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$editedAdjustedAmount((double) json.getDouble("editedAdjustedAmount"));
            }
        }
        // Same null rule and conversion, applied to shortage.
        if (json.has("shortage")) {
            if (json.isNull("shortage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortage' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$shortage((double) json.getDouble("shortage"));
            }
        }
        // Same null rule and conversion, applied to excess.
        if (json.has("excess")) {
            if (json.isNull("excess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'excess' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$excess((double) json.getDouble("excess"));
            }
        }
        // Same null rule and conversion, applied to discountPercentage.
        if (json.has("discountPercentage")) {
            if (json.isNull("discountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$discountPercentage((double) json.getDouble("discountPercentage"));
            }
        }
        // Same null rule and conversion, applied to discountAmount, the last field written.
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj).realmSet$discountAmount((double) json.getDouble("discountAmount"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AdjustedBillDetail, then stores it
     * with copyToRealmOrUpdate. An existing row with the same billNo is therefore overwritten.
     */
    @SuppressWarnings("cast")
    public static AdjustedBillDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object starts out unmanaged, so its setters only fill Java fields until the final
        // copy into the Realm.
        AdjustedBillDetail obj = new AdjustedBillDetail();
        // The cast relies on the model class implementing the proxy interface, which lets the same
        // realmSet$ calls work on the unmanaged object.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) obj;
        // Records whether billNo was seen. It can only be checked after the whole object has been
        // read, because keys may come in any order.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("billNo")) {
                // The null token is consumed before the throw, so the reader has moved past the
                // value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billNo' to null.");
                } else {
                    objProxy.realmSet$billNo((long) reader.nextLong());
                }
                // Reached only after a non-null billNo was read, since the null case has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("billReferenceNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is passed on to the unmanaged setter here. The required-field check
                    // applies only once the object is copied in.
                    objProxy.realmSet$billReferenceNo(null);
                } else {
                    objProxy.realmSet$billReferenceNo((String) reader.nextString());
                }
            } else if (name.equals("billDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$billDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        objProxy.realmSet$billDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed as a date by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$billDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("billAmount")) {
                // Each double field rejects a JSON null. The value is consumed first, then the
                // exception aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billAmount' to null.");
                } else {
                    // nextDouble converts the token. A token that is not a number makes the reader
                    // throw.
                    objProxy.realmSet$billAmount((double) reader.nextDouble());
                }
            } else if (name.equals("adjustedAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjustedAmount' to null.");
                } else {
                    objProxy.realmSet$adjustedAmount((double) reader.nextDouble());
                }
            } else if (name.equals("editedAdjustedAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editedAdjustedAmount' to null.");
                } else {
                    objProxy.realmSet$editedAdjustedAmount((double) reader.nextDouble());
                }
            } else if (name.equals("shortage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shortage' to null.");
                } else {
                    objProxy.realmSet$shortage((double) reader.nextDouble());
                }
            } else if (name.equals("excess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'excess' to null.");
                } else {
                    objProxy.realmSet$excess((double) reader.nextDouble());
                }
            } else if (name.equals("discountPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
                } else {
                    objProxy.realmSet$discountPercentage((double) reader.nextDouble());
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
                } else {
                    objProxy.realmSet$discountAmount((double) reader.nextDouble());
                }
            } else {
                // Keys not in the model are skipped together with their value, so extra JSON
                // properties do not stop the import.
                reader.skipValue();
            }
        }
        // Closes the object, after which the check for a primary key runs.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            // Throws before anything is written if billNo never appeared in the object.
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'billNo'.");
        }
        // Returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread-local context so that the constructor's
     * realm$injectObjectContext can read it, then clears it at once.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdjustedBillDetail.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy();
        // The clear must follow construction so that the next proxy built on this thread does not
        // inherit this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any AdjustedBillDetail into a managed object of this Realm. It may return the object
     * as is, reuse a cached copy, update the row with the same billNo, or insert a new row.
     */
    public static AdjustedBillDetail copyOrUpdate(Realm realm, AdjustedBillDetailColumnInfo columnInfo, AdjustedBillDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is refused. One already in a Realm at the same path is
        // returned unchanged. Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies within one copy operation, so an object
        // met twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdjustedBillDetail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the source's billNo is looked up. For example, billNo 42 present
        // yields that row, and absent falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(AdjustedBillDetail.class);
            long pkColumnKey = columnInfo.billNoColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy();
                    // The cache entry is made before update runs, so later references to the same
                    // source within this operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all ten values from newObject and returns a proxy bound to it. A
     * source already in the cache returns its earlier proxy instead.
     */
    public static AdjustedBillDetail copy(Realm realm, AdjustedBillDetailColumnInfo columnInfo, AdjustedBillDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdjustedBillDetail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(AdjustedBillDetail.class);
        // The builder collects column values and then creates the row in one step. The import
        // flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.billNoColKey, realmObjectSource.realmGet$billNo());
        builder.addString(columnInfo.billReferenceNoColKey, realmObjectSource.realmGet$billReferenceNo());
        builder.addDate(columnInfo.billDateColKey, realmObjectSource.realmGet$billDate());
        builder.addDouble(columnInfo.billAmountColKey, realmObjectSource.realmGet$billAmount());
        builder.addDouble(columnInfo.adjustedAmountColKey, realmObjectSource.realmGet$adjustedAmount());
        builder.addDouble(columnInfo.editedAdjustedAmountColKey, realmObjectSource.realmGet$editedAdjustedAmount());
        builder.addDouble(columnInfo.shortageColKey, realmObjectSource.realmGet$shortage());
        builder.addDouble(columnInfo.excessColKey, realmObjectSource.realmGet$excess());
        builder.addDouble(columnInfo.discountPercentageColKey, realmObjectSource.realmGet$discountPercentage());
        builder.addDouble(columnInfo.discountAmountColKey, realmObjectSource.realmGet$discountAmount());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets the same source object resolve to this proxy later in the
        // operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating a proxy and returns the row's object key. A live object
     * already in this Realm's file is not written again, and its own key is returned.
     */
    public static long insert(Realm realm, AdjustedBillDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdjustedBillDetail.class);
        // The raw table pointer lets the native setters below write without going through Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        AdjustedBillDetailColumnInfo columnInfo = (AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class);
        long pkColumnKey = columnInfo.billNoColKey;
        long rowIndex = Table.NO_MATCH;
        // The getter's long is boxed into a Long for the lookup and for the duplicate-key message.
        Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
        }
        // A new row is created with the billNo key. A match means the key is already taken, and
        // insert does not overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
        } else {
            // For example, inserting billNo 42 when row 42 exists raises a duplicate primary key
            // exception, and nothing is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its fields are written, so later objects resolving to it get
        // this row key.
        cache.put(object, rowIndex);
            String realmGet$billReferenceNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billReferenceNo();
            // A null reference number or date is skipped rather than written, so the new row keeps
            // whatever value it was created with.
            if (realmGet$billReferenceNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, realmGet$billReferenceNo, false);
            }
            Date realmGet$billDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billDate();
            if (realmGet$billDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColKey, rowIndex, realmGet$billDate.getTime(), false);
            }
            // The double fields are written unconditionally. The trailing false passes a different
            // flag from the true used by the setters during construction.
            Table.nativeSetDouble(tableNativePtr, columnInfo.billAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$adjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.editedAdjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$editedAdjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$shortage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.excessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$excess(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountAmount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are fetched once for all objects,
     * and each object gets the same duplicate-key rule as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdjustedBillDetail.class);
        long tableNativePtr = table.getNativePtr();
        AdjustedBillDetailColumnInfo columnInfo = (AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class);
        long pkColumnKey = columnInfo.billNoColKey;
        AdjustedBillDetail object = null;
        while (objects.hasNext()) {
            object = (AdjustedBillDetail) objects.next();
            // Objects already in the cache, such as repeats within the iterator, are skipped so
            // they are not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects already in this Realm's file are recorded with their own key and not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
            } else {
                // Any billNo that already exists, including one inserted earlier in this same
                // loop, throws and ends the whole loop.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$billReferenceNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billReferenceNo();
            if (realmGet$billReferenceNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, realmGet$billReferenceNo, false);
            }
            Date realmGet$billDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billDate();
            if (realmGet$billDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColKey, rowIndex, realmGet$billDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.billAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$adjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.editedAdjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$editedAdjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$shortage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.excessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$excess(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountAmount(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same billNo is overwritten instead of raising an
     * error. For example, two calls with billNo 42 leave one row holding the second object's
     * values.
     */
    public static long insertOrUpdate(Realm realm, AdjustedBillDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdjustedBillDetail.class);
        long tableNativePtr = table.getNativePtr();
        AdjustedBillDetailColumnInfo columnInfo = (AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class);
        long pkColumnKey = columnInfo.billNoColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
        }
        // A row is created only when no match exists. Otherwise the found row is reused and all of
        // its columns are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
        }
        cache.put(object, rowIndex);
            String realmGet$billReferenceNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billReferenceNo();
            // Unlike insert, a null string or date is written to the row as an explicit null, so
            // no old value is left behind.
            if (realmGet$billReferenceNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, realmGet$billReferenceNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, false);
            }
            Date realmGet$billDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billDate();
            if (realmGet$billDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColKey, rowIndex, realmGet$billDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billDateColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.billAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$adjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.editedAdjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$editedAdjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$shortage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.excessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$excess(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountAmount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not skipped overwrites or creates the row for its
     * billNo, and later objects with the same key win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdjustedBillDetail.class);
        long tableNativePtr = table.getNativePtr();
        AdjustedBillDetailColumnInfo columnInfo = (AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class);
        long pkColumnKey = columnInfo.billNoColKey;
        AdjustedBillDetail object = null;
        while (objects.hasNext()) {
            object = (AdjustedBillDetail) objects.next();
            // The cache check stops one object instance from being written twice. Two different
            // instances with the same billNo are still both applied, in order.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billNo());
            }
            cache.put(object, rowIndex);
            // A null reference number or date is written to the column as an explicit null, the
            // same as in single-object insertOrUpdate.
            String realmGet$billReferenceNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billReferenceNo();
            if (realmGet$billReferenceNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, realmGet$billReferenceNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billReferenceNoColKey, rowIndex, false);
            }
            Date realmGet$billDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billDate();
            if (realmGet$billDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.billDateColKey, rowIndex, realmGet$billDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billDateColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.billAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$billAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$adjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.editedAdjustedAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$editedAdjustedAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$shortage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.excessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$excess(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) object).realmGet$discountAmount(), false);
        }
    }

    /**
     * Builds an unmanaged AdjustedBillDetail with copies of the row's values. The depth limit and
     * the cache of per-object minimum depth keep a shared object to one copy at its shallowest
     * depth.
     */
    public static AdjustedBillDetail createDetachedCopy(AdjustedBillDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdjustedBillDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdjustedBillDetail();
            // First visit: the new copy is recorded at the current depth before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the existing copy is returned.
            // For example, a copy cached at depth 1 is reused when requested at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdjustedBillDetail)cachedObject.object;
            }
            // Requested at a shallower depth than before, for example 1 after 2: the same
            // unmanaged instance is refilled and its recorded depth is lowered.
            unmanagedObject = (AdjustedBillDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Writes into the unmanaged copy, whose setters store Java fields and do not pass through
        // the managed primary-key guard.
        unmanagedCopy.realmSet$billNo(realmSource.realmGet$billNo());
        unmanagedCopy.realmSet$billReferenceNo(realmSource.realmGet$billReferenceNo());
        unmanagedCopy.realmSet$billDate(realmSource.realmGet$billDate());
        unmanagedCopy.realmSet$billAmount(realmSource.realmGet$billAmount());
        unmanagedCopy.realmSet$adjustedAmount(realmSource.realmGet$adjustedAmount());
        unmanagedCopy.realmSet$editedAdjustedAmount(realmSource.realmGet$editedAdjustedAmount());
        unmanagedCopy.realmSet$shortage(realmSource.realmGet$shortage());
        unmanagedCopy.realmSet$excess(realmSource.realmGet$excess());
        unmanagedCopy.realmSet$discountPercentage(realmSource.realmGet$discountPercentage());
        unmanagedCopy.realmSet$discountAmount(realmSource.realmGet$discountAmount());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * The builder carries billNo, the primary key, together with the other nine values.
     */
    static AdjustedBillDetail update(Realm realm, AdjustedBillDetailColumnInfo columnInfo, AdjustedBillDetail realmObject, AdjustedBillDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(AdjustedBillDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.billNoColKey, realmObjectSource.realmGet$billNo());
        builder.addString(columnInfo.billReferenceNoColKey, realmObjectSource.realmGet$billReferenceNo());
        builder.addDate(columnInfo.billDateColKey, realmObjectSource.realmGet$billDate());
        builder.addDouble(columnInfo.billAmountColKey, realmObjectSource.realmGet$billAmount());
        builder.addDouble(columnInfo.adjustedAmountColKey, realmObjectSource.realmGet$adjustedAmount());
        builder.addDouble(columnInfo.editedAdjustedAmountColKey, realmObjectSource.realmGet$editedAdjustedAmount());
        builder.addDouble(columnInfo.shortageColKey, realmObjectSource.realmGet$shortage());
        builder.addDouble(columnInfo.excessColKey, realmObjectSource.realmGet$excess());
        builder.addDouble(columnInfo.discountPercentageColKey, realmObjectSource.realmGet$discountPercentage());
        builder.addDouble(columnInfo.discountAmountColKey, realmObjectSource.realmGet$discountAmount());
        // Writes the collected values to the row that already exists, instead of creating a new
        // one as copy does.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a text form with each field in schema order, for example AdjustedBillDetail =
     * proxy[{billNo:42},{billReferenceNo:R1},...].
     */
    @Override
    public String toString() {
        // A deleted or invalid object prints as "Invalid object" instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdjustedBillDetail = proxy[");
        stringBuilder.append("{billNo:");
        stringBuilder.append(realmGet$billNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billReferenceNo:");
        stringBuilder.append(realmGet$billReferenceNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billDate:");
        stringBuilder.append(realmGet$billDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billAmount:");
        stringBuilder.append(realmGet$billAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustedAmount:");
        stringBuilder.append(realmGet$adjustedAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editedAdjustedAmount:");
        stringBuilder.append(realmGet$editedAdjustedAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortage:");
        stringBuilder.append(realmGet$shortage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excess:");
        stringBuilder.append(realmGet$excess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(realmGet$discountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on the Realm path, table name and object key, so it stays the same
     * when field values change. It stays consistent with equals, which compares those same three
     * values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 accumulation, so a null path or table name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the file path, frozen state, version, table and
     * object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain unmanaged AdjustedBillDetail never equals a proxy, even
        // if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy otherDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies whose Realms are at different versions are not equal, even when they point at
        // the same row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check compares object keys within the same table.
        if (proxyState.getRow$realm().getObjectKey() != otherDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the class name as a constant. It has the same value as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdjustedBillDetail";
    }

}
