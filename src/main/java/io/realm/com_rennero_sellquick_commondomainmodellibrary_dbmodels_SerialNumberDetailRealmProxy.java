/*
 * Binds SerialNumberDetail objects to rows of a Realm table. The proxy subclass reads and writes
 * each of its twelve fields straight through its row, and static helpers build, copy, insert,
 * update and detach such objects. Column keys are resolved once into SerialNumberDetailColumnInfo
 * and shared by the accessors and the helpers, while each proxy's ProxyState holds its realm and
 * row. A proxy needs that state from realm$injectObjectContext before its constructor body runs,
 * so callers fill BaseRealm.objectContext first and clear it afterwards. The long aId is the
 * primary key: lookups go through it, insert rejects duplicates, and the update paths overwrite
 * the matching row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail;

import io.realm.exceptions.RealmException;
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
 * Each instance stands for one row. Its realmGet$ and realmSet$ accessors read and write that row
 * rather than Java fields, so a value read from a proxy is only as current as the row behind it.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy extends SerialNumberDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface {

    /**
     * Holds the table's column key for each persisted field, looked up by property name in the
     * schema. Every accessor and static helper indexes the row through these keys. A field added
     * to the model therefore needs a key here, an assignment in copy, an entry in the expected
     * schema, and handling in each accessor, JSON reader, insert and update path below.
     */
    static final class SerialNumberDetailColumnInfo extends ColumnInfo {
        long aIdColKey;
        long serialNo1ColKey;
        long serialNo2ColKey;
        long serialNo3ColKey;
        long serialNo4ColKey;
        long serialNo5ColKey;
        long locationIdColKey;
        long locationNameColKey;
        long priceColKey;
        long usedColKey;
        long itemIdColKey;
        long isAvailableColKey;

        /**
         * super(12) sizes the info for the twelve columns. Each addColumnDetails call finds the
         * named property in the SerialNumberDetail object schema and returns its key, so the
         * schema passed in must already contain that class with all twelve properties.
         */
        SerialNumberDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SerialNumberDetail");
            this.aIdColKey = this.addColumnDetails("aId", "aId", objectSchemaInfo);
            this.serialNo1ColKey = this.addColumnDetails("serialNo1", "serialNo1", objectSchemaInfo);
            this.serialNo2ColKey = this.addColumnDetails("serialNo2", "serialNo2", objectSchemaInfo);
            this.serialNo3ColKey = this.addColumnDetails("serialNo3", "serialNo3", objectSchemaInfo);
            this.serialNo4ColKey = this.addColumnDetails("serialNo4", "serialNo4", objectSchemaInfo);
            this.serialNo5ColKey = this.addColumnDetails("serialNo5", "serialNo5", objectSchemaInfo);
            this.locationIdColKey = this.addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.locationNameColKey = this.addColumnDetails("locationName", "locationName", objectSchemaInfo);
            this.priceColKey = this.addColumnDetails("price", "price", objectSchemaInfo);
            this.usedColKey = this.addColumnDetails("used", "used", objectSchemaInfo);
            this.itemIdColKey = this.addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.isAvailableColKey = this.addColumnDetails("isAvailable", "isAvailable", objectSchemaInfo);
        }

        /**
         * Builds a copy of another info of this type. The base constructor takes the mutability
         * flag, and copy(src, this) then carries over every key.
         */
        SerialNumberDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SerialNumberDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SerialNumberDetailColumnInfo src = (SerialNumberDetailColumnInfo) rawSrc;
            final SerialNumberDetailColumnInfo dst = (SerialNumberDetailColumnInfo) rawDst;
            dst.aIdColKey = src.aIdColKey;
            dst.serialNo1ColKey = src.serialNo1ColKey;
            dst.serialNo2ColKey = src.serialNo2ColKey;
            dst.serialNo3ColKey = src.serialNo3ColKey;
            dst.serialNo4ColKey = src.serialNo4ColKey;
            dst.serialNo5ColKey = src.serialNo5ColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.priceColKey = src.priceColKey;
            dst.usedColKey = src.usedColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.isAvailableColKey = src.isAvailableColKey;
        }
    }


    /**
     * Built once when the class is initialised, then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SerialNumberDetail", false, 12, 0);
        builder.addPersistedProperty("", "aId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "serialNo1", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "serialNo2", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "serialNo3", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "serialNo4", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "serialNo5", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "used", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isAvailable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call, built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves live column keys against the given schema. By contrast, getExpectedObjectSchemaInfo
     * only describes what that schema should hold.
     */
    public static SerialNumberDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SerialNumberDetailColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private SerialNumberDetailColumnInfo columnInfo;
    private ProxyState<SerialNumberDetail> proxyState;

    /**
     * The constructor never assigns proxyState itself. It works only if realm$injectObjectContext
     * has already filled the field, otherwise this line throws NullPointerException. Marking
     * construction finished switches every setter from its construction-time branch to the checked
     * write-through branch.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind this proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info of this class, as every
        // objectContext.set call here does.
        this.columnInfo = (SerialNumberDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SerialNumberDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called before setConstructionFinished write anything
        // to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$aId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.aIdColKey);
    }

    public void realmSet$aId(long value) {
        // Under construction the call is ignored, because the row already received its primary key
        // when it was created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // After construction the validity check still runs first, so a problem with the realm is
        // reported before the primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        // Totally unsupported to change a primary key
        throw new io.realm.exceptions.RealmException("Primary key field 'aId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNo1() {
        proxyState.getRealm$realm().checkIfValid();
        // For a null cell getString yields null, which the schema allows here; the cast to String
        // changes nothing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo1ColKey);
    }

    public void realmSet$serialNo1(String value) {
        // During construction the value is written to the table with the default flag set to true,
        // but only if the context accepted default values. When it did not, the setter returns
        // without writing, so values already stored in the row survive construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null serialNo1 is stored as a real null, not as an empty string, and the nullable
            // column accepts it.
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction a write goes straight to this proxy's row once the realm is valid. As
        // with any Realm row change, the caller must be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNo1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNo1ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNo2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo2ColKey);
    }

    public void realmSet$serialNo2(String value) {
        // Same construction-time rule as serialNo1. Without acceptDefaultValue nothing is written;
        // with it the string or null is written through the table as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal writes on serialNo2 take the same path: a validity check, then setNull or
        // setString on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNo2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNo2ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNo3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo3ColKey);
    }

    public void realmSet$serialNo3(String value) {
        // Under construction, serialNo3 is written through row.getTable() with the row's object
        // key rather than through the row's own setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo3ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction has finished, both null and non-null serialNo3 values go to the row
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNo3ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNo3ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNo4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo4ColKey);
    }

    public void realmSet$serialNo4(String value) {
        // serialNo4 follows the same gate: it is written during construction only when default
        // values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo4ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo4ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A null here clears serialNo4 in the row, which the indexed, nullable column permits.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNo4ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNo4ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serialNo5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo5ColKey);
    }

    public void realmSet$serialNo5(String value) {
        // serialNo5 is the last of the five indexed, nullable serial columns and follows the same
        // construction-time gate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo5ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo5ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Regular writes to serialNo5 check the realm first, then set the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNo5ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNo5ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        // locationId is stored as an integer column and comes back as a Java long with no
        // conversion.
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    public void realmSet$locationId(long value) {
        // locationId is a primitive long, so this setter has no null branch; the type itself
        // enforces the column's required rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, as in every construction-time
            // branch in this class.
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        proxyState.getRealm$realm().checkIfValid();
        // locationName is the one nullable string column that is not indexed, so a null read back
        // here is a stored value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    public void realmSet$locationName(String value) {
        // Construction-time writes of locationName follow the same acceptDefaultValue gate as the
        // serial numbers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // price is read as a double exactly as stored, with no rounding applied.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    public void realmSet$price(double value) {
        // price is a required double, so only the two write paths remain: a default write during
        // construction, or a plain setDouble afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        // used is a required boolean, so the getter always returns true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedColKey);
    }

    public void realmSet$used(boolean value) {
        // used is written during construction only when defaults are accepted, and otherwise
        // straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        // itemId is read like locationId, as a plain long from an integer column.
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    public void realmSet$itemId(long value) {
        // itemId has no null branch for the same reason as locationId: the Java type is a
        // primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        // isAvailable is the second required boolean column, read the same way as used.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAvailableColKey);
    }

    public void realmSet$isAvailable(boolean value) {
        // The last setter follows the same two-phase rule: a gated default write while
        // constructing, then checked writes to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAvailableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAvailableColKey, value);
    }

    /**
     * Returns the internal class name, the same name used to look up the object schema in the
     * column info and in the expected schema.
     */
    public static String getSimpleClassName() {
        return "SerialNumberDetail";
    }

    /**
     * Exposes that internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SerialNumberDetail";
    }

    @SuppressWarnings("cast")
    public static SerialNumberDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SerialNumberDetail obj = null;
        if (update) {
            Table table = realm.getTable(SerialNumberDetail.class);
            SerialNumberDetailColumnInfo columnInfo = (SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class);
            long pkColumnKey = columnInfo.aIdColKey;
            long colKey = -1L;
            // json.isNull is true both for an explicit null and for a missing key. Either way
            // colKey stays -1, and the method moves on to the create branch below.
            if (!json.isNull("aId")) {
                // findFirstLong returns the key of the first row whose aId equals the value, or -1
                // when no row matches.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("aId"));
            }
            if (colKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor call and cleared in finally,
                // so a failed construction does not leave this row's context behind for the next
                // proxy to pick up.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SerialNumberDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Creating the object needs the key, so
        // JSON without an aId key is rejected, while an explicit null aId is passed on to
        // createObjectInternal as a null primary key.
        if (obj == null) {
            if (json.has("aId")) {
                if (json.isNull("aId")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy) realm.createObjectInternal(SerialNumberDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy) realm.createObjectInternal(SerialNumberDetail.class, json.getLong("aId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aId'.");
            }
        }
        // From here each field is applied only if its key is present. The nullable string fields
        // accept JSON null, while a null for locationId, price, used, itemId or isAvailable
        // throws. Such a throw comes after the object was created or found and after earlier
        // fields were set, and this method does not undo those steps.
        final io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface objProxy = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) obj;
        if (json.has("serialNo1")) {
            if (json.isNull("serialNo1")) {
                objProxy.realmSet$serialNo1(null);
            } else {
                objProxy.realmSet$serialNo1((String) json.getString("serialNo1"));
            }
        }
        if (json.has("serialNo2")) {
            if (json.isNull("serialNo2")) {
                objProxy.realmSet$serialNo2(null);
            } else {
                objProxy.realmSet$serialNo2((String) json.getString("serialNo2"));
            }
        }
        if (json.has("serialNo3")) {
            if (json.isNull("serialNo3")) {
                objProxy.realmSet$serialNo3(null);
            } else {
                objProxy.realmSet$serialNo3((String) json.getString("serialNo3"));
            }
        }
        if (json.has("serialNo4")) {
            if (json.isNull("serialNo4")) {
                objProxy.realmSet$serialNo4(null);
            } else {
                objProxy.realmSet$serialNo4((String) json.getString("serialNo4"));
            }
        }
        if (json.has("serialNo5")) {
            if (json.isNull("serialNo5")) {
                objProxy.realmSet$serialNo5(null);
            } else {
                objProxy.realmSet$serialNo5((String) json.getString("serialNo5"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                // json.getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        if (json.has("locationName")) {
            if (json.isNull("locationName")) {
                objProxy.realmSet$locationName(null);
            } else {
                objProxy.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // getDouble likewise throws JSONException for a value that is not numeric.
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any
                // letter case; anything else throws JSONException.
                objProxy.realmSet$used((boolean) json.getBoolean("used"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
            } else {
                objProxy.realmSet$itemId((long) json.getLong("itemId"));
            }
        }
        if (json.has("isAvailable")) {
            if (json.isNull("isAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAvailable' to null.");
            } else {
                objProxy.realmSet$isAvailable((boolean) json.getBoolean("isAvailable"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SerialNumberDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Reads one JSON object from the stream into a new unmanaged SerialNumberDetail and only
        // then copies it into the realm with copyToRealmOrUpdate. As a result, an existing row
        // with the same aId is overwritten in every column, and fields absent from the stream take
        // the unmanaged object's values rather than keeping the row's.
        final SerialNumberDetail obj = new SerialNumberDetail();
        final io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface objProxy = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. beginObject and endObject
        // consume its braces, leaving the reader just past the object for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aId")) {
                // A null is consumed with skipValue before the throw. Unlike the JSONObject path,
                // which passes a null aId on to creation, this path rejects it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'aId' to null.");
                } else {
                    // obj is a plain SerialNumberDetail, not this proxy, so this call never
                    // reaches the proxy's primary-key guard.
                    objProxy.realmSet$aId((long) reader.nextLong());
                }
                // Set only after a successful read, so an object without an aId key reaches the
                // check after endObject with this still false.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serialNo1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo1(null);
                } else {
                    // nextString also accepts a number token and returns it as text, so a numeric
                    // serial in the JSON is stored as its string form.
                    objProxy.realmSet$serialNo1((String) reader.nextString());
                }
            } else if (name.equals("serialNo2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo2(null);
                } else {
                    objProxy.realmSet$serialNo2((String) reader.nextString());
                }
            } else if (name.equals("serialNo3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo3(null);
                } else {
                    objProxy.realmSet$serialNo3((String) reader.nextString());
                }
            } else if (name.equals("serialNo4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo4(null);
                } else {
                    objProxy.realmSet$serialNo4((String) reader.nextString());
                }
            } else if (name.equals("serialNo5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo5(null);
                } else {
                    objProxy.realmSet$serialNo5((String) reader.nextString());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    // nextLong also accepts a quoted number, and throws NumberFormatException when
                    // the value is not exactly a long, for example 2.5.
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("locationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationName(null);
                } else {
                    objProxy.realmSet$locationName((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    // nextDouble accepts numbers and numeric strings alike.
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    // Unlike getBoolean on a JSONObject, nextBoolean takes only a JSON boolean
                    // token; a quoted "true" throws IllegalStateException.
                    objProxy.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
                } else {
                    objProxy.realmSet$itemId((long) reader.nextLong());
                }
            } else if (name.equals("isAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAvailable' to null.");
                } else {
                    objProxy.realmSet$isAvailable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails after every
        // other field has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps an existing row in a new proxy. The context supplies realm, row and column info
        // with acceptDefaultValue false, so any setter calls made while the proxy is under
        // construction write nothing and the row keeps its stored values. The context is cleared
        // straight after, so the next construction starts from an empty context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SerialNumberDetail.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static SerialNumberDetail copyOrUpdate(Realm realm, SerialNumberDetailColumnInfo columnInfo, SerialNumberDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen objects are checked first. One from a realm on another thread is
        // rejected, and one from a realm with the same path is returned unchanged because it is
        // already stored there. Frozen and unmanaged objects, and managed ones from another path,
        // fall through to be copied.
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
        // The cache maps source objects to the managed copies made during the current operation,
        // so a source met twice yields a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SerialNumberDetail) cachedRealmObject;
        } else {
            io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(SerialNumberDetail.class);
                long pkColumnKey = columnInfo.aIdColKey;
                // Looks up an existing row by the source's aId; findFirstLong yields the matching
                // row's object key, or -1 when there is none.
                long colKey = table.findFirstLong(pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
                if (colKey == -1L) {
                    // With no match the call falls back to a plain copy, which creates the row.
                    update = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy();
                        // Cached here so that later lookups of the same source within this
                        // operation return this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the found row with every field of the source, while copy builds a
            // new row.
            return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged, frozen or foreign object. All twelve values are
     * gathered in an OsObjectBuilder with the given import flags and written in one
     * createNewObject call. The new row is then wrapped by newProxyInstance and cached against the
     * source, so a repeat of the same source returns the same managed copy.
     */
    public static SerialNumberDetail copy(Realm realm, SerialNumberDetailColumnInfo columnInfo, SerialNumberDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SerialNumberDetail) cachedRealmObject;
        } else {
            io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface realmObjectSource = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) newObject;
            Table table = realm.getTable(SerialNumberDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.aIdColKey, realmObjectSource.realmGet$aId());
            // Null serial numbers, and a null locationName below, are handed to the builder
            // unchanged.
            builder.addString(columnInfo.serialNo1ColKey, realmObjectSource.realmGet$serialNo1());
            builder.addString(columnInfo.serialNo2ColKey, realmObjectSource.realmGet$serialNo2());
            builder.addString(columnInfo.serialNo3ColKey, realmObjectSource.realmGet$serialNo3());
            builder.addString(columnInfo.serialNo4ColKey, realmObjectSource.realmGet$serialNo4());
            builder.addString(columnInfo.serialNo5ColKey, realmObjectSource.realmGet$serialNo5());
            builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
            builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
            builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
            builder.addBoolean(columnInfo.usedColKey, realmObjectSource.realmGet$used());
            builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
            builder.addBoolean(columnInfo.isAvailableColKey, realmObjectSource.realmGet$isAvailable());

            // createNewObject writes the gathered values as a new row and returns it, and
            // newProxyInstance then wraps that row without rewriting any field.
            io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object to the table without creating a proxy and returns its row's object key. An
     * object already managed by a realm with the same path simply returns its existing key. Unlike
     * insertOrUpdate, an existing row with the same aId makes this throw through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, SerialNumberDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SerialNumberDetail.class);
        long tableNativePtr = table.getNativePtr();
        SerialNumberDetailColumnInfo columnInfo = (SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class);
        long pkColumnKey = columnInfo.aIdColKey;
        long objKey = Table.NO_MATCH;
        // aId is a primitive long, so boxing it into primaryKeyValue never yields null and the
        // lookup below always runs.
        Object primaryKeyValue = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
        }
        // No match creates a row with its primary key set, and a match is treated as a duplicate.
        // For example, inserting aId 7 twice throws on the second call instead of overwriting the
        // first row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached against the source object before any field is written.
        cache.put(object, objKey);
        String realmGet$serialNo1 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo1();
        // A null string is skipped, leaving that column of the freshly created row unset rather
        // than writing null explicitly. The trailing false writes ordinary values, unlike the
        // default-flagged writes of the construction-time setters.
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
        }
        String realmGet$serialNo2 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
        }
        String realmGet$serialNo3 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
        }
        String realmGet$serialNo4 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
        }
        String realmGet$serialNo5 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
        }
        // Primitive columns have no null case, so they are written every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$locationName = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$isAvailable(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table pointer and one column info across all objects.
     * Objects already in the cache are skipped, so a source listed twice is written once. Managed
     * objects from a realm with the same path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SerialNumberDetail.class);
        long tableNativePtr = table.getNativePtr();
        SerialNumberDetailColumnInfo columnInfo = (SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class);
        long pkColumnKey = columnInfo.aIdColKey;
        SerialNumberDetail object = null;
        while (objects.hasNext()) {
            object = (SerialNumberDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                Object primaryKeyValue = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
                } else {
                    // A duplicate aId throws partway through the iteration, after the earlier
                    // objects have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$serialNo1 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo1();
                if (realmGet$serialNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
                }
                String realmGet$serialNo2 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo2();
                if (realmGet$serialNo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
                }
                String realmGet$serialNo3 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo3();
                if (realmGet$serialNo3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
                }
                String realmGet$serialNo4 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo4();
                if (realmGet$serialNo4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
                }
                String realmGet$serialNo5 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo5();
                if (realmGet$serialNo5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationId(), false);
                String realmGet$locationName = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationName();
                if (realmGet$locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$itemId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, objKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$isAvailable(), false);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but reuses a matching row instead of rejecting it and
     * rewrites every column, nulls included. For example, if row aId 7 holds serialNo1 "A" and the
     * object has aId 7 with a null serialNo1, nativeSetNull clears the column, whereas insert
     * would have thrown.
     */
    public static long insertOrUpdate(Realm realm, SerialNumberDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SerialNumberDetail.class);
        long tableNativePtr = table.getNativePtr();
        SerialNumberDetailColumnInfo columnInfo = (SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class);
        long pkColumnKey = columnInfo.aIdColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId();
        // colKey starts as NO_MATCH and then becomes the row's object key, whether found or newly
        // created.
        long colKey = objKey;
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
        }
        if (colKey == Table.NO_MATCH) {
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
        }
        cache.put(object, colKey);
        String realmGet$serialNo1 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo1();
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, colKey, realmGet$serialNo1, false);
        } else {
            // Writing null explicitly matters here, because the row may already exist and its old
            // value has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, colKey, false);
        }
        String realmGet$serialNo2 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, colKey, realmGet$serialNo2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, colKey, false);
        }
        String realmGet$serialNo3 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, colKey, realmGet$serialNo3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, colKey, false);
        }
        String realmGet$serialNo4 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, colKey, realmGet$serialNo4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, colKey, false);
        }
        String realmGet$serialNo5 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, colKey, realmGet$serialNo5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, colKey, false);
        }
        // Required columns are overwritten with the object's current values whether the row was
        // found or newly created.
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$locationName = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, colKey, realmGet$locationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, colKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$isAvailable(), false);
        return colKey;
    }

    /**
     * Bulk form of insertOrUpdate. Because of the cache check, a source that appears twice in the
     * iterator is written once, with the values it had when first reached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SerialNumberDetail.class);
        long tableNativePtr = table.getNativePtr();
        SerialNumberDetailColumnInfo columnInfo = (SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class);
        long pkColumnKey = columnInfo.aIdColKey;
        SerialNumberDetail object = null;
        while (objects.hasNext()) {
            object = (SerialNumberDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                Object primaryKeyValue = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId();
                long colKey = objKey;
                if (primaryKeyValue != null) {
                    colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
                }
                if (colKey == Table.NO_MATCH) {
                    colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$aId());
                }
                cache.put(object, colKey);
                String realmGet$serialNo1 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo1();
                if (realmGet$serialNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, colKey, realmGet$serialNo1, false);
                } else {
                    // As in the single-object form, this branch clears a stale string left on a
                    // reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, colKey, false);
                }
                String realmGet$serialNo2 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo2();
                if (realmGet$serialNo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, colKey, realmGet$serialNo2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, colKey, false);
                }
                String realmGet$serialNo3 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo3();
                if (realmGet$serialNo3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, colKey, realmGet$serialNo3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, colKey, false);
                }
                String realmGet$serialNo4 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo4();
                if (realmGet$serialNo4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, colKey, realmGet$serialNo4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, colKey, false);
                }
                String realmGet$serialNo5 = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$serialNo5();
                if (realmGet$serialNo5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, colKey, realmGet$serialNo5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, colKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationId(), false);
                String realmGet$locationName = ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$locationName();
                if (realmGet$locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, colKey, realmGet$locationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, colKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$used(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$itemId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, colKey, ((io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) object).realmGet$isAvailable(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by maxDepth: beyond that depth, or for
     * null input, it returns null.
     */
    public static SerialNumberDetail createDetachedCopy(SerialNumberDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth at which it was filled. For example,
        // an object first reached at depth 2 is copied and stored with minDepth 2. Reached again
        // at depth 2 or 3, the stored copy is returned as it is. Reached at depth 1, its minDepth
        // drops to 1 and the fields are copied again into the same object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SerialNumberDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SerialNumberDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SerialNumberDetail) cachedObject.object;
            }
            unmanagedObject = (SerialNumberDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface unmanagedCopy = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) unmanagedObject;
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface realmSource = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All twelve values are read through the managed getters, each of which validates the
        // realm, and written with the unmanaged object's own setters. The copy therefore does not
        // follow later changes to the row.
        unmanagedCopy.realmSet$aId(realmSource.realmGet$aId());
        unmanagedCopy.realmSet$serialNo1(realmSource.realmGet$serialNo1());
        unmanagedCopy.realmSet$serialNo2(realmSource.realmGet$serialNo2());
        unmanagedCopy.realmSet$serialNo3(realmSource.realmGet$serialNo3());
        unmanagedCopy.realmSet$serialNo4(realmSource.realmGet$serialNo4());
        unmanagedCopy.realmSet$serialNo5(realmSource.realmGet$serialNo5());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
        unmanagedCopy.realmSet$isAvailable(realmSource.realmGet$isAvailable());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing object behind realmObject. The builder
     * gathers all twelve values, including aId and any nulls, and updateExistingTopLevelObject
     * applies them in one step. The same realmObject is returned, and its getters now read the new
     * values.
     */
    static SerialNumberDetail update(Realm realm, SerialNumberDetailColumnInfo columnInfo, SerialNumberDetail realmObject, SerialNumberDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface realmObjectTarget = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) realmObject;
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface realmObjectSource = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(SerialNumberDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.aIdColKey, realmObjectSource.realmGet$aId());
        builder.addString(columnInfo.serialNo1ColKey, realmObjectSource.realmGet$serialNo1());
        builder.addString(columnInfo.serialNo2ColKey, realmObjectSource.realmGet$serialNo2());
        builder.addString(columnInfo.serialNo3ColKey, realmObjectSource.realmGet$serialNo3());
        builder.addString(columnInfo.serialNo4ColKey, realmObjectSource.realmGet$serialNo4());
        builder.addString(columnInfo.serialNo5ColKey, realmObjectSource.realmGet$serialNo5());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.usedColKey, realmObjectSource.realmGet$used());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addBoolean(columnInfo.isAvailableColKey, realmObjectSource.realmGet$isAvailable());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed string instead of calling the getters, which would fail
        // their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as SerialNumberDetail =
        // proxy[{aId:5},{serialNo1:null},...,{isAvailable:true}], with null strings shown as the
        // word null.
        StringBuilder stringBuilder = new StringBuilder("SerialNumberDetail = proxy[");
        stringBuilder.append("{aId:");
        stringBuilder.append(realmGet$aId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo1:");
        stringBuilder.append(realmGet$serialNo1() != null ? realmGet$serialNo1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo2:");
        stringBuilder.append(realmGet$serialNo2() != null ? realmGet$serialNo2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo3:");
        stringBuilder.append(realmGet$serialNo3() != null ? realmGet$serialNo3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo4:");
        stringBuilder.append(realmGet$serialNo4() != null ? realmGet$serialNo4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo5:");
        stringBuilder.append(realmGet$serialNo5() != null ? realmGet$serialNo5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvailable:");
        stringBuilder.append(realmGet$isAvailable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the injected state, which is null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Hashes the row's location, not its field values: the realm path, table name and object
        // key are combined with the usual 17 and 31 factors, so editing a field leaves the hash
        // unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For key 1 this adds
        // 1, and for key 2^32 it also adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain SerialNumberDetail with the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy aSerialNumberDetail = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSerialNumberDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies are equal only when they see the same realm file, the same frozen state and the
        // same version, so the same row read at two versions compares unequal. hashCode ignores
        // version and frozen state, so equal proxies still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSerialNumberDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; together with the table name, this pins down one row.
        if (proxyState.getRow$realm().getObjectKey() != aSerialNumberDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
