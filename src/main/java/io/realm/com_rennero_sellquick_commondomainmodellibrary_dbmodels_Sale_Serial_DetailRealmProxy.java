/*
 * Maps a Sale_Serial_Detail object onto one row of a Realm table with nine columns: three integer
 * columns that cannot be null and six nullable string columns. Each proxy keeps a ProxyState
 * holding its Realm, its row and its construction flags. Its getters and setters address cells by
 * column keys from a Sale_Serial_DetailColumnInfo, which looks each column up once per schema.
 * Data comes in through the JSON readers, the copy helpers, which build the row with
 * OsObjectBuilder, and the insert helpers, which write through native table calls. A map passed by
 * the caller makes each source object yield only one row, and createDetachedCopy copies rows back
 * out into plain objects. Proxies are only built through newProxyInstance, which fills the
 * thread's object context that realm$injectObjectContext reads during construction and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail;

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
 * Subclasses the model so a managed object can be used where a Sale_Serial_Detail is expected,
 * while every field access is routed to the bound row instead of to Java fields.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy extends Sale_Serial_Detail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface {

    /**
     * Caches the column keys for the nine persisted fields, so accessors and bulk writers address
     * a cell by key instead of looking the column up by name on every access.
     */
    static final class Sale_Serial_DetailColumnInfo extends ColumnInfo {
        /**
         * Each key below is set in a constructor or by copy and then read by the getter, the
         * setter and the bulk writers for the column of the same name.
         */
        long rowNoColKey;
        long aIdColKey;
        long locationIdColKey;
        long serialNumberColKey;
        long serialNo1ColKey;
        long serialNo2ColKey;
        long serialNo3ColKey;
        long serialNo4ColKey;
        long serialNo5ColKey;

        /**
         * Resolves the keys against the stored schema; the 9 passed to super sizes the base class
         * for one entry per addColumnDetails call below.
         */
        Sale_Serial_DetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Looks the table up by its internal name, the same string that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sale_Serial_Detail");
            // The Java field name and the column name are the same here, and the returned key is
            // only meaningful for tables of this schema.
            this.rowNoColKey = addColumnDetails("rowNo", "rowNo", objectSchemaInfo);
            this.aIdColKey = addColumnDetails("aId", "aId", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.serialNo1ColKey = addColumnDetails("serialNo1", "serialNo1", objectSchemaInfo);
            this.serialNo2ColKey = addColumnDetails("serialNo2", "serialNo2", objectSchemaInfo);
            this.serialNo3ColKey = addColumnDetails("serialNo3", "serialNo3", objectSchemaInfo);
            this.serialNo4ColKey = addColumnDetails("serialNo4", "serialNo4", objectSchemaInfo);
            this.serialNo5ColKey = addColumnDetails("serialNo5", "serialNo5", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state with the
         * mutable flag, then copy(src, this) transfers the nine keys.
         */
        Sale_Serial_DetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same nine keys, mutable or not as asked, which a
         * caller can keep apart from this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Sale_Serial_DetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subtype throws
         * ClassCastException; a field left out of this list would be lost from every copied
         * ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Sale_Serial_DetailColumnInfo src = (Sale_Serial_DetailColumnInfo) rawSrc;
            final Sale_Serial_DetailColumnInfo dst = (Sale_Serial_DetailColumnInfo) rawDst;
            dst.rowNoColKey = src.rowNoColKey;
            dst.aIdColKey = src.aIdColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.serialNo1ColKey = src.serialNo1ColKey;
            dst.serialNo2ColKey = src.serialNo2ColKey;
            dst.serialNo3ColKey = src.serialNo3ColKey;
            dst.serialNo4ColKey = src.serialNo4ColKey;
            dst.serialNo5ColKey = src.serialNo5ColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext; until then it is null, and every accessor would fail
     * on it.
     */
    private Sale_Serial_DetailColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields; the static
     * helpers read it through realmGet$proxyState to tell managed objects from unmanaged ones.
     */
    private ProxyState<Sale_Serial_Detail> proxyState;

    /**
     * The body needs proxyState to be non-null already, so realm$injectObjectContext has to run
     * earlier in construction, using a context prepared by newProxyInstance; after this call the
     * setters leave the construction path and write to the row with checks.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound never has its Realm or row
        // replaced.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before building the
        // proxy and clears right after, so the binding depends on that order of calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry a ColumnInfo for this table; newProxyInstance
        // supplies the one registered for Sale_Serial_Detail.
        this.columnInfo = (Sale_Serial_DetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sale_Serial_Detail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters consult the default-value flag while construction is in progress, which
        // decides whether those early writes reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks first that the Realm is still open and usable. The column stores a 64-bit value and
     * the cast keeps only its low 32 bits, so a stored 4294967297 would read back as 1; the
     * setter, however, only ever writes int values.
     */
    @SuppressWarnings("cast")
    public int realmGet$rowNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowNoColKey);
    }

    /**
     * Uses one of two paths. While the proxy is under construction, a write is dropped unless the
     * context accepts default values; when it does, the write goes through the table by object
     * key, with the trailing true marking it as a default. After construction, the setter checks
     * the Realm and writes through the row.
     */
    public void realmSet$rowNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps values assigned during construction from overwriting the row
            // when the context does not accept defaults, as with proxies made by newProxyInstance.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.rowNoColKey, row.getObjectKey(), value, true);
        } else {
            // After construction, a write on a closed or invalid Realm fails at this check before
            // the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rowNoColKey, value);
        }
    }

    /**
     * Unlike rowNo, the full 64-bit column value comes back; the cast changes nothing.
     */
    @SuppressWarnings("cast")
    public long realmGet$aId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.aIdColKey);
    }

    /**
     * Follows the same two paths as realmSet$rowNo, storing the whole long value.
     */
    public void realmSet$aId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.aIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.aIdColKey, value);
        }
    }

    /**
     * Reads the locationId column after the same validity check; the value is returned whole as a
     * long.
     */
    @SuppressWarnings("cast")
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Follows the same construction and normal paths as the other integer setters; the column
     * cannot hold null, and a primitive long cannot pass one.
     */
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
        }
    }

    /**
     * Returns null when the cell holds null, which the expected schema allows for all six string
     * columns.
     */
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNumberColKey);
    }

    /**
     * In both the construction path and the normal path, null goes to setNull and any other value
     * to setString, so clearing a field and storing text are separate native calls; an empty
     * string is stored as text, not as null.
     */
    public void realmSet$serialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNumberColKey, value);
            }
        }
    }

    /**
     * The five serialNo getters each run the validity check and return the raw string or null from
     * their own column.
     */
    public String realmGet$serialNo1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo1ColKey);
    }

    /**
     * Handles null the same way as realmSet$serialNumber, against the serialNo1 column key.
     */
    public void realmSet$serialNo1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNo1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNo1ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNo1ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNo1ColKey, value);
            }
        }
    }

    public String realmGet$serialNo2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo2ColKey);
    }

    /**
     * Same two paths and null routing as the other string setters, for serialNo2.
     */
    public void realmSet$serialNo2(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNo2ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNo2ColKey, value);
            }
        }
    }

    public String realmGet$serialNo3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo3ColKey);
    }

    /**
     * Same two paths and null routing as the other string setters, for serialNo3.
     */
    public void realmSet$serialNo3(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNo3ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNo3ColKey, value);
            }
        }
    }

    public String realmGet$serialNo4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo4ColKey);
    }

    /**
     * Same two paths and null routing as the other string setters, for serialNo4.
     */
    public void realmSet$serialNo4(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNo4ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNo4ColKey, value);
            }
        }
    }

    public String realmGet$serialNo5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNo5ColKey);
    }

    /**
     * Same two paths and null routing as the other string setters, for serialNo5, the last column
     * in the schema.
     */
    public void realmSet$serialNo5(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNo5ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNo5ColKey, value);
            }
        }
    }

    /**
     * Describes the table this class expects: nine persisted properties and no computed ones (the
     * 9 and 0 given to the builder). None of the properties is a primary key or indexed, which is
     * why the insert and copy helpers never look up an existing row. The last flag is true only
     * for the three integer columns, which makes them required, while the six string columns
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sale_Serial_Detail", false, 9, 0);
        builder.addPersistedProperty("", "rowNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "aId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo5", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the single instance built at class load rather than rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys against the given schema; keys from one schema are not meant to address
     * tables of another.
     */
    public static Sale_Serial_DetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Sale_Serial_DetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, shared with the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Sale_Serial_Detail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Sale_Serial_Detail";
    }

    /**
     * Creates a new managed object with default values accepted and no excluded fields, then sets
     * only the keys that json contains, leaving the defaults in place for the others. Example:
     * {"rowNo": 7, "serialNo1": null} sets rowNo to 7 and serialNo1 to null and leaves the other
     * seven columns as created.
     */
    @SuppressWarnings("cast")
    public static Sale_Serial_Detail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creating a row needs an open write transaction on this Realm, so the caller must be
        // inside one.
        Sale_Serial_Detail obj = realm.createObjectInternal(Sale_Serial_Detail.class, true, excludeFields);

        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) obj;
        // An explicit JSON null for an integer field throws IllegalArgumentException; by then the
        // row already exists, and any fields handled before this one are already set.
        if (json.has("rowNo")) {
            if (json.isNull("rowNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$rowNo((int) json.getInt("rowNo"));
            }
        }
        // aId is checked the same way, but is read as a long, so values beyond the int range keep
        // every bit.
        if (json.has("aId")) {
            if (json.isNull("aId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aId' to null.");
            } else {
                objProxy.realmSet$aId((long) json.getLong("aId"));
            }
        }
        // The last of the three required integers, also read as a long.
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // For the nullable string fields, a JSON null stores null instead of throwing.
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                objProxy.realmSet$serialNumber(null);
            } else {
                objProxy.realmSet$serialNumber((String) json.getString("serialNumber"));
            }
        }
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
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Sale_Serial_Detail and only then
     * copies it into the Realm, so a parse failure partway through creates no row. Names absent
     * from the stream keep whatever the model's own constructor gave them.
     */
    @SuppressWarnings("cast")
    public static Sale_Serial_Detail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Sale_Serial_Detail obj = new Sale_Serial_Detail();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. A repeated key overwrites the earlier value, and each loop
        // pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rowNo")) {
                // skipValue consumes the null before throwing, so the reader has moved past this
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // for example 1.5 or 3000000000.
                    objProxy.realmSet$rowNo((int) reader.nextInt());
                }
            } else if (name.equals("aId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'aId' to null.");
                } else {
                    // nextLong takes the full 64-bit range that the aId column can hold.
                    objProxy.realmSet$aId((long) reader.nextLong());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("serialNumber")) {
                // A null here is consumed and stored as null, because the column is nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNumber(null);
                } else {
                    objProxy.realmSet$serialNumber((String) reader.nextString());
                }
            } else if (name.equals("serialNo1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serialNo1(null);
                } else {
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
            } else {
                // Skips the whole value for names the model doesn't know, including nested objects
                // and arrays, so the reader stays lined up on the next name.
                reader.skipValue();
            }
        }
        // Requires the closing brace next; after it the stream sits past this object, ready for
        // whatever follows.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy, which is what
        // callers receive instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread's object context with this Realm, the row, the schema's column info,
     * defaults not accepted and no excluded fields. It then builds the proxy, which binds itself
     * from that context, and clears the context so a later construction cannot pick up these
     * values.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sale_Serial_Detail.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Sale_Serial_Detail for object without making duplicate rows. A live proxy
     * from this Realm's file is returned unchanged, and a source already copied during this
     * operation returns its earlier copy. Anything else becomes a new row, including frozen
     * objects and proxies from other files.
     */
    public static Sale_Serial_Detail copyOrUpdate(Realm realm, Sale_Serial_DetailColumnInfo columnInfo, Sale_Serial_Detail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState objState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (objState.getRealm$realm() != null) {
                final BaseRealm otherRealm = objState.getRealm$realm();
                // Objects managed on another thread are refused with IllegalArgumentException
                // before any path comparison takes place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Compares file paths, so a live proxy from a different Realm file on this thread
                // falls through to the copy below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the copy already made in this operation, so a source
        // referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale_Serial_Detail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always makes a new row, because the table has no primary key to match on, and fills all nine
     * columns from newObject.
     */
    public static Sale_Serial_Detail copy(Realm realm, Sale_Serial_DetailColumnInfo columnInfo, Sale_Serial_Detail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sale_Serial_Detail) cachedRealmObject;
        }

        // Reading through the proxy interface lets the source be either unmanaged or managed; a
        // managed source must still be valid, because its getters check the Realm.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) newObject;
        Table table = realm.getTable(Sale_Serial_Detail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Casts to int or long here only restate the getter types; all three integer columns
        // receive the value unchanged.
        builder.addInteger(columnInfo.rowNoColKey, ((int) realmObjectSource.realmGet$rowNo()));
        builder.addInteger(columnInfo.aIdColKey, ((long) realmObjectSource.realmGet$aId()));
        builder.addInteger(columnInfo.locationIdColKey, ((long) realmObjectSource.realmGet$locationId()));
        // Null strings are passed to the builder as they are, so a nullable column keeps null in
        // the copy.
        builder.addString(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
        builder.addString(columnInfo.serialNo1ColKey, realmObjectSource.realmGet$serialNo1());
        builder.addString(columnInfo.serialNo2ColKey, realmObjectSource.realmGet$serialNo2());
        builder.addString(columnInfo.serialNo3ColKey, realmObjectSource.realmGet$serialNo3());
        builder.addString(columnInfo.serialNo4ColKey, realmObjectSource.realmGet$serialNo4());
        builder.addString(columnInfo.serialNo5ColKey, realmObjectSource.realmGet$serialNo5());

        // createNewObject writes the collected values into one new row, which newProxyInstance
        // then wraps in a bound proxy.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets any later reference to newObject in the same operation reuse
        // this row instead of making another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without creating a proxy, and returns
     * the row's object key. An object already managed by a live proxy in this Realm's file returns
     * its existing key instead, and no row is written.
     */
    public static long insert(Realm realm, Sale_Serial_Detail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState objState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                return objState.getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column keys are fetched per call here; the
        // iterator form fetches them once for a whole batch.
        Table table = realm.getTable(Sale_Serial_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Serial_DetailColumnInfo columnInfo = (Sale_Serial_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Serial_Detail.class);
        // The key enters the cache before any field is written, so the mapping exists as soon as
        // the row does.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false on each native set marks an ordinary write rather than a default
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((long) ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$rowNo()), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.aIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$aId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$locationId(), false);
        // A null string is not written at all, so the column keeps whatever the new row was
        // created with.
        String realmGet$serialNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, objKey, realmGet$serialNumber, false);
        }
        String realmGet$serialNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo1();
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
        }
        String realmGet$serialNo2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
        }
        String realmGet$serialNo3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
        }
        String realmGet$serialNo4 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
        }
        String realmGet$serialNo5 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. Objects already in cache are skipped, including a duplicate later in
     * the same iterator, so each source is written at most once. Live proxies from this file only
     * record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Sale_Serial_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Serial_DetailColumnInfo columnInfo = (Sale_Serial_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Serial_Detail.class);
        Sale_Serial_Detail object = null;
        while (objects.hasNext()) {
            object = (Sale_Serial_Detail) objects.next();
            // Checking the cache first also skips objects that an earlier call with the same map
            // has already handled.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final ProxyState objState = ((RealmObjectProxy)object).realmGet$proxyState();
                    if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objState.getRow$realm().getObjectKey());
                        // Moves to the next object without creating a row, since this one already
                        // lives in the file.
                        continue;
                    }
                }
                // From here the steps match the single-object insert, with the batch's shared
                // table pointer and column keys.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((long) ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$rowNo()), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.aIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$aId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$locationId(), false);
                String realmGet$serialNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, objKey, realmGet$serialNumber, false);
                }
                String realmGet$serialNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo1();
                if (realmGet$serialNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
                }
                String realmGet$serialNo2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo2();
                if (realmGet$serialNo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
                }
                String realmGet$serialNo3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo3();
                if (realmGet$serialNo3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
                }
                String realmGet$serialNo4 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo4();
                if (realmGet$serialNo4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
                }
                String realmGet$serialNo5 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo5();
                if (realmGet$serialNo5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
                }
            }
        }
    }

    /**
     * Like insert, but every string column is written explicitly, with null values going through
     * nativeSetNull. The table has no primary key, so no existing row is looked up, and any object
     * not already managed in this file gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Sale_Serial_Detail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState objState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                return objState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sale_Serial_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Serial_DetailColumnInfo columnInfo = (Sale_Serial_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Serial_Detail.class);
        long objKey = OsObject.createRow(table);
        // As in insert, the cache entry is made before the fields are filled.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((long) ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$rowNo()), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.aIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$aId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$locationId(), false);
        String realmGet$serialNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, objKey, realmGet$serialNumber, false);
        } else {
            // Writing null explicitly means each column ends up exactly as the source has it, null
            // included, whatever the new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, objKey, false);
        }
        String realmGet$serialNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo1();
        if (realmGet$serialNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, objKey, false);
        }
        String realmGet$serialNo2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo2();
        if (realmGet$serialNo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, objKey, false);
        }
        String realmGet$serialNo3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo3();
        if (realmGet$serialNo3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, objKey, false);
        }
        String realmGet$serialNo4 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo4();
        if (realmGet$serialNo4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, objKey, false);
        }
        String realmGet$serialNo5 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo5();
        if (realmGet$serialNo5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and live proxies from this file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Sale_Serial_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Serial_DetailColumnInfo columnInfo = (Sale_Serial_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Serial_Detail.class);
        Sale_Serial_Detail object = null;
        while (objects.hasNext()) {
            object = (Sale_Serial_Detail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final ProxyState objState = ((RealmObjectProxy)object).realmGet$proxyState();
                    if (objState.getRealm$realm() != null && objState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each object that gets this far receives a new row, and every one of its string
                // columns is written, either as text or as null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((long) ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$rowNo()), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.aIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$aId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$locationId(), false);
                String realmGet$serialNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, objKey, realmGet$serialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, objKey, false);
                }
                String realmGet$serialNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo1();
                if (realmGet$serialNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo1ColKey, objKey, realmGet$serialNo1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo1ColKey, objKey, false);
                }
                String realmGet$serialNo2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo2();
                if (realmGet$serialNo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo2ColKey, objKey, realmGet$serialNo2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo2ColKey, objKey, false);
                }
                String realmGet$serialNo3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo3();
                if (realmGet$serialNo3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo3ColKey, objKey, realmGet$serialNo3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo3ColKey, objKey, false);
                }
                String realmGet$serialNo4 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo4();
                if (realmGet$serialNo4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo4ColKey, objKey, realmGet$serialNo4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo4ColKey, objKey, false);
                }
                String realmGet$serialNo5 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) object).realmGet$serialNo5();
                if (realmGet$serialNo5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNo5ColKey, objKey, realmGet$serialNo5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNo5ColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, at most maxDepth levels deep; the cache keeps
     * one copy per source along with the shallowest depth it was reached at. Example with maxDepth
     * 2: first reached at depth 2, the object is copied and cached with minDepth 2. Reached again
     * at depth 1, 1 < 2, so the fields are copied again into the same object and minDepth becomes
     * 1. Reached at depth 2 after that, the cached copy is returned unchanged.
     */
    public static Sale_Serial_Detail createDetachedCopy(Sale_Serial_Detail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null; for example currentDepth 1 with
        // maxDepth 0 returns null before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sale_Serial_Detail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sale_Serial_Detail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sale_Serial_Detail)cachedObject.object;
            }
            unmanagedObject = (Sale_Serial_Detail)cachedObject.object;
            // Lowering minDepth records that the copy has now been filled from the shallower
            // visit.
            cachedObject.minDepth = currentDepth;
        }
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) unmanagedObject;
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source's Realm must still be open
        // while the copy is made.
        unmanagedCopy.realmSet$rowNo(realmSource.realmGet$rowNo());
        unmanagedCopy.realmSet$aId(realmSource.realmGet$aId());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$serialNumber(realmSource.realmGet$serialNumber());
        unmanagedCopy.realmSet$serialNo1(realmSource.realmGet$serialNo1());
        unmanagedCopy.realmSet$serialNo2(realmSource.realmGet$serialNo2());
        unmanagedCopy.realmSet$serialNo3(realmSource.realmGet$serialNo3());
        unmanagedCopy.realmSet$serialNo4(realmSource.realmGet$serialNo4());
        unmanagedCopy.realmSet$serialNo5(realmSource.realmGet$serialNo5());

        return unmanagedObject;
    }

    /**
     * Reports an invalid or deleted object as "Invalid object" without reading any field.
     * Otherwise it lists all nine fields in order, for example Sale_Serial_Detail =
     * proxy[{rowNo:1},{aId:2},{locationId:3},{serialNumber:null},...], with null strings printed
     * as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sale_Serial_Detail = proxy[");
        stringBuilder.append("{rowNo:");
        stringBuilder.append(realmGet$rowNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aId:");
        stringBuilder.append(realmGet$aId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can tell whether an object is managed and by which
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, the table name and the object key, which are also checked by equals,
     * so equal proxies always hash alike. Starting from 17, each step multiplies by 31 and adds
     * the next part, with a null part adding 0.
     */
    @Override
    public int hashCode() {
        // Needs a bound proxy: an object whose proxyState was never set would throw here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int as (int)(objKey ^ (objKey >>> 32)); key 5 adds 5, and
        // key 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which adds 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, in Realm files at the same path,
     * both frozen or both live, at the same version, and bound to the same table and object key;
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an unmanaged Sale_Serial_Detail never equals
        // a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy aSale_Serial_Detail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSale_Serial_Detail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, two frozen snapshots of one row taken at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSale_Serial_Detail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; after it, the two proxies point at the same row in the
        // same view of the same file.
        if (proxyState.getRow$realm().getObjectKey() != aSale_Serial_Detail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
