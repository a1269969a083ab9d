/*
 * Keeps a Condition model in step with one row of a Realm table, with ten required columns: two
 * integers, three doubles and five strings. Every realmGet$ or realmSet$ method reads or writes
 * its column on the row held in proxyState, using column keys that ConditionColumnInfo resolves
 * once from the schema. Static helpers describe the expected schema, build managed objects from a
 * JSONObject or a JsonReader stream, copy standalone objects into a Realm, bulk-write rows through
 * native table setters, and copy managed rows back into standalone objects. A proxy gets its
 * Realm, row and column info only from the thread-local context that newProxyInstance fills just
 * before construction and clears right after, so that call order must hold.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition;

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
 * Managed subclass of Condition: each persisted value lives in the database row, not in a Java
 * field of this object, so reads and writes go through proxyState.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy extends Condition
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface {

    /**
     * Caches the native column key of each of the ten columns, looked up by column name, so that
     * getters and setters never search the schema on each access.
     */
    static final class ConditionColumnInfo extends ColumnInfo {
        long offerIdColKey;
        long slNoColKey;
        long offerOnColKey;
        long offerBasedOnColKey;
        long offerConditionColKey;
        long offerStartValueColKey;
        long offerEndValueColKey;
        long notifyAmountColKey;
        long offerStatisfiedColKey;
        long companyCodeColKey;

        ConditionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of ten matches the ten addColumnDetails calls below and the ten
            // properties in createExpectedObjectSchemaInfo; adding a persisted field means
            // changing all three together.
            super(10);
            // Looks up the table by the internal name "Condition", the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Condition");
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
            this.offerOnColKey = addColumnDetails("offerOn", "offerOn", objectSchemaInfo);
            this.offerBasedOnColKey = addColumnDetails("offerBasedOn", "offerBasedOn", objectSchemaInfo);
            this.offerConditionColKey = addColumnDetails("offerCondition", "offerCondition", objectSchemaInfo);
            this.offerStartValueColKey = addColumnDetails("offerStartValue", "offerStartValue", objectSchemaInfo);
            this.offerEndValueColKey = addColumnDetails("offerEndValue", "offerEndValue", objectSchemaInfo);
            this.notifyAmountColKey = addColumnDetails("notifyAmount", "notifyAmount", objectSchemaInfo);
            this.offerStatisfiedColKey = addColumnDetails("offerStatisfied", "offerStatisfied", objectSchemaInfo);
            this.companyCodeColKey = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) moves the ten keys across so the new instance resolves the same columns.
         */
        ConditionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConditionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConditionColumnInfo src = (ConditionColumnInfo) rawSrc;
            final ConditionColumnInfo dst = (ConditionColumnInfo) rawDst;
            dst.offerIdColKey = src.offerIdColKey;
            dst.slNoColKey = src.slNoColKey;
            dst.offerOnColKey = src.offerOnColKey;
            dst.offerBasedOnColKey = src.offerBasedOnColKey;
            dst.offerConditionColKey = src.offerConditionColKey;
            dst.offerStartValueColKey = src.offerStartValueColKey;
            dst.offerEndValueColKey = src.offerEndValueColKey;
            dst.notifyAmountColKey = src.notifyAmountColKey;
            dst.offerStatisfiedColKey = src.offerStatisfiedColKey;
            dst.companyCodeColKey = src.companyCodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, and the same instance is returned by every later
     * call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter, setter, hashCode
     * and equals dereferences them, so a proxy used before injection fails with
     * NullPointerException.
     */
    private ConditionColumnInfo columnInfo;
    private ProxyState<Condition> proxyState;

    /**
     * Dereferences proxyState right away, so it relies on realm$injectObjectContext having already
     * filled it by the time this body runs; marking construction finished switches the setters
     * from their default-value path to their normal write path.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context that newProxyInstance sets up;
     * the early return makes a second call a no-op, so a proxy keeps the Realm and row it got the
     * first time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConditionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Condition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag copied here decides whether field initializers that run
        // during construction are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm instance is still usable, then reads the 64-bit integer from the
     * native row; there is no Java-side copy to fall back on.
     */
    @SuppressWarnings("cast")
    public long realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
    }

    /**
     * Has two paths. While under construction, values set by field initializers are written as
     * defaults only if acceptDefaultValue is true; otherwise they are dropped so an existing row
     * keeps its stored value. After construction the Realm is checked and the row is written
     * directly.
     */
    public void realmSet$offerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, as opposed to the validated
            // row setter used once construction has finished.
            row.getTable().setLong(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int here; every write path in this
     * class passes an int, so rows written through it lose nothing in the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$slNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
    }

    /**
     * Uses the same construction-time and normal paths as realmSet$offerId; an int widens to long
     * losslessly for the native call.
     */
    public void realmSet$slNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
    }

    /**
     * The column is declared required, so a row written through these setters never holds null
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$offerOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerOnColKey);
    }

    /**
     * Same two paths as the integer setters, with a null check added because the column is
     * required.
     */
    public void realmSet$offerOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the acceptDefaultValue gate, so a null initializer is
            // silently ignored when defaults are not accepted and throws only when they are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerOn' to null.");
            }
            row.getTable().setString(columnInfo.offerOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked before null, so on a closed or unusable Realm the validity failure
        // wins even for a null argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerOn' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.offerOnColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$offerBasedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerBasedOnColKey);
    }

    /**
     * Follows realmSet$offerOn exactly: construction-time null is rejected only after the default
     * gate, and normal writes check validity first.
     */
    public void realmSet$offerBasedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerBasedOn' to null.");
            }
            row.getTable().setString(columnInfo.offerBasedOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerBasedOn' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.offerBasedOnColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$offerCondition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerConditionColKey);
    }

    /**
     * Follows realmSet$offerOn; a null always raises IllegalArgumentException unless
     * construction-time defaults are being dropped.
     */
    public void realmSet$offerCondition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerCondition' to null.");
            }
            row.getTable().setString(columnInfo.offerConditionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerCondition' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.offerConditionColKey, value);
    }

    /**
     * Reads the double straight from the row; a NaN or infinity stored there is returned as is,
     * since nothing here filters values.
     */
    @SuppressWarnings("cast")
    public double realmGet$offerStartValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.offerStartValueColKey);
    }

    /**
     * Same two paths as the integer setters, with no null case because the parameter is a
     * primitive double.
     */
    public void realmSet$offerStartValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.offerStartValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.offerStartValueColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$offerEndValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.offerEndValueColKey);
    }

    /**
     * Same scheme as realmSet$offerStartValue; nothing here checks any relation between the start
     * and end values.
     */
    public void realmSet$offerEndValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.offerEndValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.offerEndValueColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$notifyAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.notifyAmountColKey);
    }

    /**
     * Same construction-time default handling and normal write path as the other double setters.
     */
    public void realmSet$notifyAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.notifyAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.notifyAmountColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$offerStatisfied() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerStatisfiedColKey);
    }

    /**
     * Same scheme as realmSet$offerOn, including the null check that follows the default gate.
     */
    public void realmSet$offerStatisfied(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerStatisfied' to null.");
            }
            row.getTable().setString(columnInfo.offerStatisfiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerStatisfied' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.offerStatisfiedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$companyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyCodeColKey);
    }

    /**
     * Same scheme as realmSet$offerOn; a null never reaches the native string setter.
     */
    public void realmSet$companyCode(String value) {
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

    /**
     * Declares the table as not embedded, with room for ten persisted and zero computed
     * properties. Each addPersistedProperty call marks its column as neither primary key nor
     * indexed but required, which is why every setter and JSON reader here rejects null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Condition", false, 10, 0);
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "slNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerOn", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "offerBasedOn", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "offerCondition", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "offerStartValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "offerEndValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "notifyAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "offerStatisfied", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyCode", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built at class initialization, so callers get the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually opened; it fails if that schema has no
     * "Condition" table.
     */
    public static ConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConditionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Condition";
    }

    /**
     * Creates the managed object first, with constructor defaults accepted, then applies only the
     * keys that are present, so absent keys keep those defaults. Because the row exists before any
     * key is read, an exception part way through leaves a row holding only the values applied so
     * far.
     */
    public static Condition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument is the acceptDefaultValue flag, which lets field initializers run
        // while the proxy is built and write their values into the new row.
        Condition obj = realm.createObjectInternal(Condition.class, true, excludeFields);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) obj;
        if (json.has("offerId")) {
            // A JSON null for a numeric field is rejected here, before any setter runs.
            if (json.isNull("offerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
            } else {
                objProxy.realmSet$offerId((long) json.getLong("offerId"));
            }
        }
        if (json.has("slNo")) {
            if (json.isNull("slNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
            } else {
                // getInt goes through org.json's numeric conversion, so a JSON value such as 3.0
                // is accepted as 3.
                objProxy.realmSet$slNo((int) json.getInt("slNo"));
            }
        }
        if (json.has("offerOn")) {
            if (json.isNull("offerOn")) {
                // A JSON null for a string field is forwarded to the setter, which for this
                // managed proxy throws IllegalArgumentException because the column is required.
                objProxy.realmSet$offerOn(null);
            } else {
                objProxy.realmSet$offerOn((java.lang.String) json.getString("offerOn"));
            }
        }
        if (json.has("offerBasedOn")) {
            if (json.isNull("offerBasedOn")) {
                objProxy.realmSet$offerBasedOn(null);
            } else {
                objProxy.realmSet$offerBasedOn((java.lang.String) json.getString("offerBasedOn"));
            }
        }
        if (json.has("offerCondition")) {
            if (json.isNull("offerCondition")) {
                objProxy.realmSet$offerCondition(null);
            } else {
                objProxy.realmSet$offerCondition((java.lang.String) json.getString("offerCondition"));
            }
        }
        if (json.has("offerStartValue")) {
            if (json.isNull("offerStartValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerStartValue' to null.");
            } else {
                // getDouble also accepts numeric strings through org.json's coercion, such as
                // "12.5" giving 12.5.
                objProxy.realmSet$offerStartValue((double) json.getDouble("offerStartValue"));
            }
        }
        if (json.has("offerEndValue")) {
            if (json.isNull("offerEndValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerEndValue' to null.");
            } else {
                objProxy.realmSet$offerEndValue((double) json.getDouble("offerEndValue"));
            }
        }
        if (json.has("notifyAmount")) {
            if (json.isNull("notifyAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyAmount' to null.");
            } else {
                objProxy.realmSet$notifyAmount((double) json.getDouble("notifyAmount"));
            }
        }
        if (json.has("offerStatisfied")) {
            if (json.isNull("offerStatisfied")) {
                // Same null forwarding as offerOn; the setter rejects the null.
                objProxy.realmSet$offerStatisfied(null);
            } else {
                objProxy.realmSet$offerStatisfied((java.lang.String) json.getString("offerStatisfied"));
            }
        }
        if (json.has("companyCode")) {
            if (json.isNull("companyCode")) {
                objProxy.realmSet$companyCode(null);
            } else {
                objProxy.realmSet$companyCode((java.lang.String) json.getString("companyCode"));
            }
        }
        // The object returned is the managed proxy made by createObjectInternal, not a standalone
        // copy.
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills a standalone Condition while reading keys in whatever
     * order the stream gives them, then copies it into the Realm in one step; unknown keys are
     * skipped and a null for a numeric field aborts the parse.
     */
    public static Condition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Works on an unmanaged instance, so the realmSet$ calls below reach Condition's own
        // setters, not this proxy's row-backed ones.
        Condition obj = new Condition();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("offerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // moved past the value when the caller catches it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
                } else {
                    objProxy.realmSet$offerId((long) reader.nextLong());
                }
            } else if (name.equals("slNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slNo' to null.");
                } else {
                    objProxy.realmSet$slNo((int) reader.nextInt());
                }
            } else if (name.equals("offerOn")) {
                // String nulls are handed to the setter rather than rejected here; any
                // required-column check happens later.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerOn(null);
                } else {
                    objProxy.realmSet$offerOn((java.lang.String) reader.nextString());
                }
            } else if (name.equals("offerBasedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerBasedOn(null);
                } else {
                    objProxy.realmSet$offerBasedOn((java.lang.String) reader.nextString());
                }
            } else if (name.equals("offerCondition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerCondition(null);
                } else {
                    objProxy.realmSet$offerCondition((java.lang.String) reader.nextString());
                }
            } else if (name.equals("offerStartValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerStartValue' to null.");
                } else {
                    objProxy.realmSet$offerStartValue((double) reader.nextDouble());
                }
            } else if (name.equals("offerEndValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerEndValue' to null.");
                } else {
                    objProxy.realmSet$offerEndValue((double) reader.nextDouble());
                }
            } else if (name.equals("notifyAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyAmount' to null.");
                } else {
                    objProxy.realmSet$notifyAmount((double) reader.nextDouble());
                }
            } else if (name.equals("offerStatisfied")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerStatisfied(null);
                } else {
                    objProxy.realmSet$offerStatisfied((java.lang.String) reader.nextString());
                }
            } else if (name.equals("companyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyCode(null);
                } else {
                    objProxy.realmSet$companyCode((java.lang.String) reader.nextString());
                }
            } else {
                // Skipping names it does not know keeps the reader aligned on the next name
                // instead of failing on extra keys.
                reader.skipValue();
            }
        }
        // endObject requires that every value was consumed, which the skipValue branches ensure.
        reader.endObject();
        // Data reaches the database only here; a stream that fails while parsing leaves nothing in
        // the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * The only way proxies are built for existing rows: the context is filled, the proxy
     * constructed, and the context cleared again. The false argument means field initializers run
     * during construction do not overwrite the stored row, and clearing afterwards keeps the next
     * construction on this thread from reusing this row.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Condition.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already a live proxy of a Realm with the same
     * path, rejects proxies owned by another thread, and otherwise copies it. Frozen proxies and
     * proxies of other Realm files always take the copy path.
     */
    public static Condition copyOrUpdate(Realm realm, ConditionColumnInfo columnInfo, Condition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Compares thread ids before comparing paths, so even an object of the same file
                // is rejected when it was opened on a different thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one import, so an object
        // met twice yields the same managed copy instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Condition) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all ten values from the source through its realmGet$ methods, writes them into a new
     * row in one builder call, wraps that row in a proxy and records it in the cache under the
     * source object.
     */
    public static Condition copy(Realm realm, ConditionColumnInfo columnInfo, Condition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Condition) cachedRealmObject;
        } else {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) newObject;
            Table table = realm.getTable(Condition.class);
            // The import flags go to the builder, which applies them when it writes the values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.offerIdColKey, realmObjectSource.realmGet$offerId());
            builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
            builder.addString(columnInfo.offerOnColKey, realmObjectSource.realmGet$offerOn());
            builder.addString(columnInfo.offerBasedOnColKey, realmObjectSource.realmGet$offerBasedOn());
            builder.addString(columnInfo.offerConditionColKey, realmObjectSource.realmGet$offerCondition());
            builder.addDouble(columnInfo.offerStartValueColKey, realmObjectSource.realmGet$offerStartValue());
            builder.addDouble(columnInfo.offerEndValueColKey, realmObjectSource.realmGet$offerEndValue());
            builder.addDouble(columnInfo.notifyAmountColKey, realmObjectSource.realmGet$notifyAmount());
            builder.addString(columnInfo.offerStatisfiedColKey, realmObjectSource.realmGet$offerStatisfied());
            builder.addString(columnInfo.companyCodeColKey, realmObjectSource.realmGet$companyCode());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the original object so that later lookups in copyOrUpdate or copy find this
            // proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm with the same
     * path; otherwise creates a row and writes each column through native setters, skipping the
     * proxy layer. A null string is left unwritten, so that column keeps whatever the new row
     * holds.
     */
    public static long insert(Realm realm, Condition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Condition.class);
        long tableNativePtr = table.getNativePtr();
        ConditionColumnInfo columnInfo = (ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new key before the fields are written, so the caller's map already points at
        // this row.
        cache.put(object, rowIndex);
        long offerIdColKey = columnInfo.offerIdColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) object;
        // The final false passes isDefault as false, so these writes count as normal values, not
        // defaults.
        Table.nativeSetLong(tableNativePtr, offerIdColKey, rowIndex, objProxy.realmGet$offerId(), false);
        long slNoColKey = columnInfo.slNoColKey;
        Table.nativeSetLong(tableNativePtr, slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
        String realmGet$offerOn = objProxy.realmGet$offerOn();
        if (realmGet$offerOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerOnColKey, rowIndex, realmGet$offerOn, false);
        }
        String realmGet$offerBasedOn = objProxy.realmGet$offerBasedOn();
        if (realmGet$offerBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, realmGet$offerBasedOn, false);
        }
        String realmGet$offerCondition = objProxy.realmGet$offerCondition();
        if (realmGet$offerCondition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, realmGet$offerCondition, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerStartValueColKey, rowIndex, objProxy.realmGet$offerStartValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerEndValueColKey, rowIndex, objProxy.realmGet$offerEndValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.notifyAmountColKey, rowIndex, objProxy.realmGet$notifyAmount(), false);
        String realmGet$offerStatisfied = objProxy.realmGet$offerStatisfied();
        if (realmGet$offerStatisfied != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, realmGet$offerStatisfied, false);
        }
        String realmGet$companyCode = objProxy.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: looks up the table and column keys once for the whole iterator. An
     * object already in the cache is skipped, so duplicates in the iterator produce one row, and
     * managed objects of the same Realm file are only recorded under their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Condition.class);
        long tableNativePtr = table.getNativePtr();
        ConditionColumnInfo columnInfo = (ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class);
        Condition object = null;
        while (objects.hasNext()) {
            object = (Condition) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key and moves on without writing, so a managed
                        // object is never duplicated into a second row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new object is handled the same way as in the single-object
                // insert, including skipping null strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long offerIdColKey = columnInfo.offerIdColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, offerIdColKey, rowIndex, objProxy.realmGet$offerId(), false);
                long slNoColKey = columnInfo.slNoColKey;
                Table.nativeSetLong(tableNativePtr, slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
                String realmGet$offerOn = objProxy.realmGet$offerOn();
                if (realmGet$offerOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerOnColKey, rowIndex, realmGet$offerOn, false);
                }
                String realmGet$offerBasedOn = objProxy.realmGet$offerBasedOn();
                if (realmGet$offerBasedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, realmGet$offerBasedOn, false);
                }
                String realmGet$offerCondition = objProxy.realmGet$offerCondition();
                if (realmGet$offerCondition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, realmGet$offerCondition, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerStartValueColKey, rowIndex, objProxy.realmGet$offerStartValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerEndValueColKey, rowIndex, objProxy.realmGet$offerEndValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.notifyAmountColKey, rowIndex, objProxy.realmGet$notifyAmount(), false);
                String realmGet$offerStatisfied = objProxy.realmGet$offerStatisfied();
                if (realmGet$offerStatisfied != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, realmGet$offerStatisfied, false);
                }
                String realmGet$companyCode = objProxy.realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null string is written as an explicit
     * null through nativeSetNull instead of being skipped; a new row is always created for an
     * unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, Condition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Condition.class);
        long tableNativePtr = table.getNativePtr();
        ConditionColumnInfo columnInfo = (ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long offerIdColKey = columnInfo.offerIdColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, offerIdColKey, rowIndex, objProxy.realmGet$offerId(), false);
        long slNoColKey = columnInfo.slNoColKey;
        Table.nativeSetLong(tableNativePtr, slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
        String realmGet$offerOn = objProxy.realmGet$offerOn();
        if (realmGet$offerOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerOnColKey, rowIndex, realmGet$offerOn, false);
        } else {
            // The explicit null reaches a column that the schema declares required; whatever the
            // native layer does with it decides the outcome.
            Table.nativeSetNull(tableNativePtr, columnInfo.offerOnColKey, rowIndex, false);
        }
        String realmGet$offerBasedOn = objProxy.realmGet$offerBasedOn();
        if (realmGet$offerBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, realmGet$offerBasedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, false);
        }
        String realmGet$offerCondition = objProxy.realmGet$offerCondition();
        if (realmGet$offerCondition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, realmGet$offerCondition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerStartValueColKey, rowIndex, objProxy.realmGet$offerStartValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.offerEndValueColKey, rowIndex, objProxy.realmGet$offerEndValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.notifyAmountColKey, rowIndex, objProxy.realmGet$notifyAmount(), false);
        String realmGet$offerStatisfied = objProxy.realmGet$offerStatisfied();
        if (realmGet$offerStatisfied != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, realmGet$offerStatisfied, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, false);
        }
        String realmGet$companyCode = objProxy.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and same-Realm checks as the batch insert, with
     * nulls written explicitly as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Condition.class);
        long tableNativePtr = table.getNativePtr();
        ConditionColumnInfo columnInfo = (ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class);
        Condition object = null;
        while (objects.hasNext()) {
            object = (Condition) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long offerIdColKey = columnInfo.offerIdColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, offerIdColKey, rowIndex, objProxy.realmGet$offerId(), false);
                long slNoColKey = columnInfo.slNoColKey;
                Table.nativeSetLong(tableNativePtr, slNoColKey, rowIndex, objProxy.realmGet$slNo(), false);
                String realmGet$offerOn = objProxy.realmGet$offerOn();
                if (realmGet$offerOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerOnColKey, rowIndex, realmGet$offerOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerOnColKey, rowIndex, false);
                }
                String realmGet$offerBasedOn = objProxy.realmGet$offerBasedOn();
                if (realmGet$offerBasedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, realmGet$offerBasedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerBasedOnColKey, rowIndex, false);
                }
                String realmGet$offerCondition = objProxy.realmGet$offerCondition();
                if (realmGet$offerCondition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, realmGet$offerCondition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerConditionColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerStartValueColKey, rowIndex, objProxy.realmGet$offerStartValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.offerEndValueColKey, rowIndex, objProxy.realmGet$offerEndValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.notifyAmountColKey, rowIndex, objProxy.realmGet$notifyAmount(), false);
                String realmGet$offerStatisfied = objProxy.realmGet$offerStatisfied();
                if (realmGet$offerStatisfied != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, realmGet$offerStatisfied, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerStatisfiedColKey, rowIndex, false);
                }
                String realmGet$companyCode = objProxy.realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past the depth limit or for a null input; for example with maxDepth 0, a call
     * at depth 0 copies and a call at depth 1 gets null. The cache records the shallowest depth at
     * which each source was copied, so one source always maps to one standalone object.
     */
    public static Condition createDetachedCopy(Condition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Condition standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Condition();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the earlier copy as is; a
            // shallower visit falls through and copies the fields again into the same object. For
            // example, first seen at depth 3 and then at depth 1, since 1 < 3 the fields are
            // copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Condition) cachedObject.object;
            }
            standaloneObject = (Condition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface standaloneObjectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) standaloneObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface) realmObject;
        Realm originRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is taken value by value from the managed row into the standalone object's own
        // setters, so later edits to either object do not affect the other.
        standaloneObjectProxy.realmSet$offerId(realmObjectSource.realmGet$offerId());
        standaloneObjectProxy.realmSet$slNo(realmObjectSource.realmGet$slNo());
        standaloneObjectProxy.realmSet$offerOn(realmObjectSource.realmGet$offerOn());
        standaloneObjectProxy.realmSet$offerBasedOn(realmObjectSource.realmGet$offerBasedOn());
        standaloneObjectProxy.realmSet$offerCondition(realmObjectSource.realmGet$offerCondition());
        standaloneObjectProxy.realmSet$offerStartValue(realmObjectSource.realmGet$offerStartValue());
        standaloneObjectProxy.realmSet$offerEndValue(realmObjectSource.realmGet$offerEndValue());
        standaloneObjectProxy.realmSet$notifyAmount(realmObjectSource.realmGet$notifyAmount());
        standaloneObjectProxy.realmSet$offerStatisfied(realmObjectSource.realmGet$offerStatisfied());
        standaloneObjectProxy.realmSet$companyCode(realmObjectSource.realmGet$companyCode());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, because the getters below would otherwise fail on a deleted or
        // closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds one brace group per column in schema order; with offerId 5 and slNo 2 the text
        // begins "Condition = proxy[{offerId:5},{slNo:2},".
        StringBuilder stringBuilder = new StringBuilder("Condition = proxy[");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slNo:");
        stringBuilder.append(realmGet$slNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerOn:");
        stringBuilder.append(realmGet$offerOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerBasedOn:");
        stringBuilder.append(realmGet$offerBasedOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerCondition:");
        stringBuilder.append(realmGet$offerCondition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerStartValue:");
        stringBuilder.append(realmGet$offerStartValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerEndValue:");
        stringBuilder.append(realmGet$offerEndValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyAmount:");
        stringBuilder.append(realmGet$notifyAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerStatisfied:");
        stringBuilder.append(realmGet$offerStatisfied());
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
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its values: Realm path, table name and object key, mixed
     * with the usual 17 and 31 multipliers. The key's two 32-bit halves are XORed before
     * narrowing; for example 0x100000002 gives 0x100000003, which becomes 3 as an int. No validity
     * check is made, unlike the getters.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, frozen state, Realm version,
     * table name and object key; field values are never compared. A live proxy and a frozen proxy
     * of the same row are therefore unequal. Everything that hashCode uses is compared here, so
     * equal objects always hash the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy aCondition = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy)o;

        BaseRealm otherRealm = aCondition.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared so that two frozen snapshots of one row taken at different
        // versions are not treated as the same object.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCondition.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCondition.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant; it must match the name used in
     * createExpectedObjectSchemaInfo and ConditionColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Condition";
    }
}
