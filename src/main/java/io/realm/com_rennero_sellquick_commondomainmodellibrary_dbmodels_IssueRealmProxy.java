/*
 * Binds the Issue model to a database table: `IssueColumnInfo` resolves the eight column keys, and
 * the proxy's getters and setters read and write one row through `proxyState` using those keys. A
 * proxy gets its realm, row and column info from a thread-local context. `newProxyInstance` fills
 * that context before constructing a proxy and clears it afterwards, and
 * `realm$injectObjectContext` copies it into `proxyState`. Data enters the table through JSON
 * parsing, through `copyOrUpdate` and `copy` (which build the row with `OsObjectBuilder`), or
 * through the `insert` and `insertOrUpdate` helpers (which write native columns directly and
 * return object keys). `createDetachedCopy` goes the other way, filling a plain Issue from a
 * managed one. Getters, and setters outside construction, check that the realm is valid first, and
 * the three string columns refuse null.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Issue so a proxy can stand wherever an Issue is expected. It also implements the
 * accessor interface, so the static helpers below can cast any Issue, plain or managed, to that
 * interface and move field values through it.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy extends Issue
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface {

    /**
     * Caches the table's column keys so the accessors address row cells by a stored long instead
     * of looking columns up by name on every access.
     */
    static final class IssueColumnInfo extends ColumnInfo {
        /**
         * Each key is set either from a schema by the first constructor or from another instance
         * by `copy`; until then it holds 0.
         */
        long offerIdColKey;
        long slNoColKey;
        long issueOnColKey;
        long offerTypeColKey;
        long offerValueColKey;
        long extraConditionColKey;
        long extraConditionValueColKey;
        long companyCodeColKey;

        IssueColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight matches the eight `addColumnDetails` calls below. The count and the calls must
            // change together when a field is added or removed.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Issue");
            // For every column here the field name and the stored column name are the same string.
            // The key returned is the one the getters, setters and insert helpers pass on.
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
            this.issueOnColKey = addColumnDetails("issueOn", "issueOn", objectSchemaInfo);
            this.offerTypeColKey = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.offerValueColKey = addColumnDetails("offerValue", "offerValue", objectSchemaInfo);
            this.extraConditionColKey = addColumnDetails("extraCondition", "extraCondition", objectSchemaInfo);
            this.extraConditionValueColKey = addColumnDetails("extraConditionValue", "extraConditionValue", objectSchemaInfo);
            this.companyCodeColKey = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
        }

        /**
         * Builds a copy of `src` with the requested mutability; `copy(src, this)` then transfers
         * the eight Issue-specific keys.
         */
        IssueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IssueColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IssueColumnInfo src = (IssueColumnInfo) rawSrc;
            final IssueColumnInfo dst = (IssueColumnInfo) rawDst;
            dst.offerIdColKey = src.offerIdColKey;
            dst.slNoColKey = src.slNoColKey;
            dst.issueOnColKey = src.issueOnColKey;
            dst.offerTypeColKey = src.offerTypeColKey;
            dst.offerValueColKey = src.offerValueColKey;
            dst.extraConditionColKey = src.extraConditionColKey;
            dst.extraConditionValueColKey = src.extraConditionValueColKey;
            dst.companyCodeColKey = src.companyCodeColKey;
        }
    }

    /**
     * Assigned only in `realm$injectObjectContext`, from the thread-local context; the accessors
     * read it without a null check.
     */
    private IssueColumnInfo columnInfo;
    /**
     * Carries this proxy's realm, row, construction state, default-value flag and excluded fields.
     * It is null until `realm$injectObjectContext` runs, and every accessor dereferences it.
     */
    @SuppressWarnings("NullableProblems")
    private ProxyState<Issue> proxyState;
    /**
     * Built once during class initialisation, so `getExpectedObjectSchemaInfo` hands back the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy() {
        // `proxyState` must already be set here, or this line throws `NullPointerException`, so
        // `realm$injectObjectContext` has to run before the constructor body. After this point the
        // setters no longer take their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once per instance; a second call keeps
        // the state from the first call.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the current thread's context holds, so a caller must fill it first, as
        // `newProxyInstance` does. Otherwise the proxy is bound to a stale or empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IssueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Issue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or drop
        // the value; see `realmSet$offerId`.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$offerId() {
        // The realm is validated before the row is read, so a closed or invalid realm is reported
        // by the realm's own check rather than by the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
    }

    public void realmSet$offerId(long value) {
        // Setters reached while the proxy is still being constructed take this branch instead of
        // the normal write path below.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, the write is dropped and the row
            // keeps its stored value. `newProxyInstance` always passes false, so any assignment
            // that reaches a setter while it constructs a proxy for an existing row leaves that
            // row unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When defaults are accepted, the value is written through the row's table by object
            // key, with true as the last argument; the normal path below writes through `Row`
            // instead.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the realm is validated first and only then is the cell written
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$slNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so out-of-range values wrap. For
        // example, a stored 4294967297 is returned as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
    }

    public void realmSet$slNo(int value) {
        // Uses the same construction rule as `realmSet$offerId`: during construction the write is
        // dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value round-trips exactly
            // through `realmGet$slNo`.
            row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$issueOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is only a type assertion and does no conversion; the value comes straight from
        // the string cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueOnColKey);
    }

    public void realmSet$issueOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check also sits inside the construction branch, so even accepted default
            // values must be non-null, as the required flag for `issueOn` in the expected schema
            // also demands.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueOn' to null.");
            }
            row.getTable().setString(columnInfo.issueOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The check comes after `checkIfValid`, so on an invalid realm the realm error is reported
        // first even when the value is null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'issueOn' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.issueOnColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$offerType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string stored for `offerType`; this column refuses null in both setter paths.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerTypeColKey);
    }

    public void realmSet$offerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is refused here exactly as in `realmSet$issueOn`, before anything is written to
            // the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            }
            row.getTable().setString(columnInfo.offerTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.offerTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$offerValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a double with no narrowing, so any stored double value, including NaN or an
        // infinity, comes back unchanged.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.offerValueColKey);
    }

    public void realmSet$offerValue(double value) {
        // Follows the same construction rule as the other setters, but writes through `setDouble`.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.offerValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.offerValueColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$extraCondition() {
        proxyState.getRealm$realm().checkIfValid();
        // Like `slNo`, this value is stored as a long and narrowed to int on read, so a stored
        // value outside the int range wraps.
        return (int) proxyState.getRow$realm().getLong(columnInfo.extraConditionColKey);
    }

    public void realmSet$extraCondition(int value) {
        // Same construction rule as `realmSet$offerId`; the int is widened to long for storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.extraConditionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.extraConditionColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$extraConditionValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a double like `offerValue` and returned unchanged.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.extraConditionValueColKey);
    }

    public void realmSet$extraConditionValue(double value) {
        // Same construction rule as `realmSet$offerValue`, applied to the `extraConditionValue`
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.extraConditionValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.extraConditionValueColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$companyCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The third string column; like the other two, its setters refuse null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyCodeColKey);
    }

    public void realmSet$companyCode(String value) {
        // Same shape as `realmSet$issueOn`: a null is refused in both branches before anything is
        // written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
            }
            row.getTable().setString(columnInfo.companyCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.companyCodeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Issue", false, 8, 0);
        // All eight properties are declared with the same trailing flags. For the three string
        // columns, the final true lines up with the null checks in their setters.
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "slNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "issueOn", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "offerType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "offerValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "extraCondition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "extraConditionValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "companyCode", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new schema each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the schema the caller passes in, not against the expected schema held
     * above.
     */
    public static IssueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the table name in `IssueColumnInfo` and
        // `createExpectedObjectSchemaInfo`; all three refer to one table.
        return "Issue";
    }

    public static final class ClassNameHelper {
        /**
         * The same table name as a compile-time constant, for code that needs it without calling a
         * method.
         */
        public static final String INTERNAL_CLASS_NAME = "Issue";
    }

    @SuppressWarnings("cast")
    public static Issue createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the managed row first, with no excluded fields, and then fills it. Only keys
        // present in the JSON are written; absent keys keep whatever the new row holds.
        final Issue obj = realm.createObjectInternal(Issue.class, true, Collections.<String> emptyList());
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) obj;
        // A number key that is present with a JSON null value is rejected here, before any setter
        // runs. For example, {"offerId":7,"slNo":2} writes just those two columns.
        if (json.has("offerId")) {
            if (json.isNull("offerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
            }
            objProxy.realmSet$offerId((long) json.getLong("offerId"));
        }
        if (json.has("slNo")) {
            if (json.isNull("slNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
            }
            // `getInt` coerces the stored value to int; if it cannot be read as one,
            // `JSONException` propagates and the row keeps the fields written so far.
            objProxy.realmSet$slNo((int) json.getInt("slNo"));
        }
        if (json.has("issueOn")) {
            if (json.isNull("issueOn")) {
                // A JSON null for a string key is passed on to the setter rather than rejected
                // here. The setters of this class refuse it with `IllegalArgumentException`.
                objProxy.realmSet$issueOn(null);
            } else {
                objProxy.realmSet$issueOn((String) json.getString("issueOn"));
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                objProxy.realmSet$offerType(null);
            } else {
                objProxy.realmSet$offerType((String) json.getString("offerType"));
            }
        }
        if (json.has("offerValue")) {
            if (json.isNull("offerValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerValue' to null.");
            }
            // `getDouble` accepts any JSON number or numeric string and throws `JSONException`
            // otherwise.
            objProxy.realmSet$offerValue((double) json.getDouble("offerValue"));
        }
        if (json.has("extraCondition")) {
            if (json.isNull("extraCondition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extraCondition' to null.");
            }
            objProxy.realmSet$extraCondition((int) json.getInt("extraCondition"));
        }
        if (json.has("extraConditionValue")) {
            if (json.isNull("extraConditionValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extraConditionValue' to null.");
            }
            objProxy.realmSet$extraConditionValue((double) json.getDouble("extraConditionValue"));
        }
        if (json.has("companyCode")) {
            if (json.isNull("companyCode")) {
                // As with `issueOn`, a null `companyCode` is handed to the setter, which decides
                // whether to refuse it.
                objProxy.realmSet$companyCode(null);
            } else {
                objProxy.realmSet$companyCode((String) json.getString("companyCode"));
            }
        }
        // Returns the managed object created at the start, now holding the fields supplied in the
        // JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Issue createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into a plain Issue and writes to the realm only at the end. If parsing throws
        // midway, this call leaves the realm without a new Issue row.
        final Issue obj = new Issue();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or `beginObject` throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("offerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader ends up past
                    // the offending value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
                } else {
                    // `nextLong` throws if the token cannot be read as a long, for example a
                    // string that is not a number.
                    objProxy.realmSet$offerId((long) reader.nextLong());
                }
            } else if (name.equals("slNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
                } else {
                    objProxy.realmSet$slNo((int) reader.nextInt());
                }
            } else if (name.equals("issueOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // As in the JSON-object path, a null string is forwarded to the setter rather
                    // than rejected by the parser.
                    objProxy.realmSet$issueOn(null);
                } else {
                    objProxy.realmSet$issueOn((String) reader.nextString());
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerType(null);
                } else {
                    objProxy.realmSet$offerType((String) reader.nextString());
                }
            } else if (name.equals("offerValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerValue' to null.");
                } else {
                    // `nextDouble` accepts a number or a numeric string token for this field.
                    objProxy.realmSet$offerValue((double) reader.nextDouble());
                }
            } else if (name.equals("extraCondition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extraCondition' to null.");
                } else {
                    objProxy.realmSet$extraCondition((int) reader.nextInt());
                }
            } else if (name.equals("extraConditionValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extraConditionValue' to null.");
                } else {
                    objProxy.realmSet$extraConditionValue((double) reader.nextDouble());
                }
            } else if (name.equals("companyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyCode(null);
                } else {
                    objProxy.realmSet$companyCode((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so parsing carries on with the next name.
                reader.skipValue();
            }
        }
        // Closes the object; the reader must now be at its end, which the loop above guarantees
        // after the last name.
        reader.endObject();
        // The parsed object is copied into the realm, and the managed result is returned in place
        // of the plain object.
        return realm.copyToRealm(obj);
    }

    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // `realm$injectObjectContext` reads this thread-local context, so it is filled before the
        // constructor runs and cleared right after. Otherwise a later construction on this thread
        // could pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values, so setter calls during construction cannot overwrite
        // the row's existing cells.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Issue.class), false, Collections.<String>emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Issue copyOrUpdate(Realm realm, IssueColumnInfo columnInfo, Issue object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects can take the shortcut below; frozen ones, and plain objects,
        // fall through and are copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object managed by a realm on another thread is refused outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier copy, so one object is
        // never turned into two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Issue) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Issue copy(Realm realm, IssueColumnInfo columnInfo, Issue newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because `copy` can also be called without going through
        // `copyOrUpdate`.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Issue) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) newObject;

        Table table = realm.getTable(Issue.class);
        // The row's values are gathered in the builder and only turned into a row by
        // `createNewObject`, together with the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the accessor interface, so the source may be a plain Issue or a
        // proxy from another realm.
        builder.addInteger(columnInfo.offerIdColKey, realmObjectSource.realmGet$offerId());
        builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
        builder.addString(columnInfo.issueOnColKey, realmObjectSource.realmGet$issueOn());
        builder.addString(columnInfo.offerTypeColKey, realmObjectSource.realmGet$offerType());
        builder.addDouble(columnInfo.offerValueColKey, realmObjectSource.realmGet$offerValue());
        builder.addInteger(columnInfo.extraConditionColKey, realmObjectSource.realmGet$extraCondition());
        builder.addDouble(columnInfo.extraConditionValueColKey, realmObjectSource.realmGet$extraConditionValue());
        builder.addString(columnInfo.companyCodeColKey, realmObjectSource.realmGet$companyCode());

        // Create the managed object and cache it against its source.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache is keyed by the source object, so a later `copy` or `copyOrUpdate` of the same
        // source in this operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row that holds the object, inserting a row only when the
     * object is not already managed at this realm's path.
     */
    public static long insert(Realm realm, Issue object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from a realm at the same path just reports its existing key; frozen
            // proxies fall through and get a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Issue.class);
        // Writes go straight to the native table by pointer and object key; no proxy is created
        // along the way.
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long objKey = OsObject.createRow(table);
        // The source is mapped to its new key before the fields are written, so the key is
        // recorded even if a later write throws.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$slNo(), false);
        String realmGet$issueOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$issueOn();
        // A null string is skipped, so the column keeps whatever value `createRow` gave it.
        if (realmGet$issueOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueOnColKey, objKey, realmGet$issueOn, false);
        }
        String realmGet$offerType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerType();
        if (realmGet$offerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColKey, objKey, realmGet$offerType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extraConditionColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraCondition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.extraConditionValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraConditionValue(), false);
        String realmGet$companyCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, objKey, realmGet$companyCode, false);
        }
        // The returned key identifies the new row and matches the value stored in the cache.
        return objKey;
    }

    /**
     * The bulk form of `insert`: it resolves the table, pointer and column info once and reuses
     * them for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        Issue object = null;
        while (objects.hasNext()) {
            object = (Issue) objects.next();
            // An element already in the cache is skipped, so an object repeated in the iterator
            // gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed at this realm's path is recorded under its
                    // existing key instead of being inserted.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // As in the single-object form, the source is mapped to its key before its fields are
            // written.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$slNo(), false);
            String realmGet$issueOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$issueOn();
            // Null strings are skipped here too, leaving the new row's initial value in that
            // column.
            if (realmGet$issueOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueOnColKey, objKey, realmGet$issueOn, false);
            }
            String realmGet$offerType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerType();
            if (realmGet$offerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColKey, objKey, realmGet$offerType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.offerValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.extraConditionColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraCondition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.extraConditionValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraConditionValue(), false);
            String realmGet$companyCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$companyCode();
            if (realmGet$companyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, objKey, realmGet$companyCode, false);
            }
        }
    }

    /**
     * Follows the same steps as `insert`. The one difference is that a null string is written as
     * an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Issue object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$slNo(), false);
        String realmGet$issueOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$issueOn();
        if (realmGet$issueOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueOnColKey, objKey, realmGet$issueOn, false);
        } else {
            // The null is written explicitly instead of leaving the row's initial value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.issueOnColKey, objKey, false);
        }
        String realmGet$offerType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerType();
        if (realmGet$offerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColKey, objKey, realmGet$offerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerTypeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extraConditionColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraCondition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.extraConditionValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraConditionValue(), false);
        String realmGet$companyCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, objKey, realmGet$companyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The bulk form of `insertOrUpdate`, with the same cache and same-path skipping as the bulk
     * `insert`.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Issue.class);
        long tableNativePtr = table.getNativePtr();
        IssueColumnInfo columnInfo = (IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
        Issue object = null;
        while (objects.hasNext()) {
            object = (Issue) objects.next();
            // Elements already in the cache are skipped, so repeated objects are handled once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$slNo(), false);
            String realmGet$issueOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$issueOn();
            if (realmGet$issueOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueOnColKey, objKey, realmGet$issueOn, false);
            } else {
                // As in the single form, a null string becomes an explicit null write for this
                // row.
                Table.nativeSetNull(tableNativePtr, columnInfo.issueOnColKey, objKey, false);
            }
            String realmGet$offerType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerType();
            if (realmGet$offerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColKey, objKey, realmGet$offerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerTypeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.offerValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$offerValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.extraConditionColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraCondition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.extraConditionValueColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$extraConditionValue(), false);
            String realmGet$companyCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) object).realmGet$companyCode();
            if (realmGet$companyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, objKey, realmGet$companyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, objKey, false);
            }
        }
    }

    public static Issue createDetachedCopy(Issue realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made. For example, with
        // `maxDepth` 0 a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Issue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Issue();
            // Records the new copy with the depth it was reached at, so later visits to the same
            // source can reuse it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a shallower depth is returned from the cache
            // unchanged. Reaching it at depth 1 after an earlier copy at depth 2 falls through
            // instead.
            if (currentDepth >= cachedObject.minDepth) {
                return (Issue) cachedObject.object;
            }
            unmanagedObject = (Issue) cachedObject.object;
            // When reached at a shallower depth, the existing copy is refilled and its recorded
            // depth lowered, so the same detached instance is kept.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is read from the managed source and written to the detached copy through the
        // accessor interface.
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$slNo(realmSource.realmGet$slNo());
        unmanagedCopy.realmSet$issueOn(realmSource.realmGet$issueOn());
        unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
        unmanagedCopy.realmSet$offerValue(realmSource.realmGet$offerValue());
        unmanagedCopy.realmSet$extraCondition(realmSource.realmGet$extraCondition());
        unmanagedCopy.realmSet$extraConditionValue(realmSource.realmGet$extraConditionValue());
        unmanagedCopy.realmSet$companyCode(realmSource.realmGet$companyCode());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm yields this fixed text instead of reading cells that are
        // no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like Issue = proxy[{offerId:5},{slNo:1},{issueOn:...},...], with the
        // fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("Issue = proxy[");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slNo:");
        stringBuilder.append(realmGet$slNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueOn:");
        stringBuilder.append(realmGet$issueOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerValue:");
        stringBuilder.append(realmGet$offerValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraCondition:");
        stringBuilder.append(realmGet$extraCondition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraConditionValue:");
        stringBuilder.append(realmGet$extraConditionValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(realmGet$companyCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm, row and flags to code that sees this object only as a
        // `RealmObjectProxy`.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, so it
        // identifies the row rather than the field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, a key of 4294967298 gives 4294967298 ^ 1
        // = 4294967299, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of exactly this class can be equal; a plain Issue never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy otherIssue = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy)o;

        BaseRealm otherRealm = otherIssue.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy are never equal, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal, even when both point at the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherIssue.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After realm, version and table match, equality comes down to the same object key.
        if (proxyState.getRow$realm().getObjectKey() != otherIssue.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
