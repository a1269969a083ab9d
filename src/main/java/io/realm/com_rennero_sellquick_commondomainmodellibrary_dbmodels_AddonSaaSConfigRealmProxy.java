/*
 * Binds AddonSaaSConfig records to rows of a Realm table with six required columns: an integer id
 * used as primary key, an integer serviceUserId and four strings. A managed proxy reads and writes
 * its row through column keys held in AddonSaaSConfigColumnInfo and a ProxyState that
 * realm$injectObjectContext fills from the thread-local object context, so each place here that
 * constructs a proxy sets that context first and clears it afterwards. Static helpers bring data
 * in from JSON objects or streams, from unmanaged instances through copyOrUpdate, copy and update
 * with an OsObjectBuilder, or through insert and insertOrUpdate writing directly to native table
 * calls keyed by id. createDetachedCopy turns a managed object back into an unmanaged one, and
 * caller-supplied caches make each repeated source object resolve to a single result within one
 * operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig;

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
 * Proxy subclass of AddonSaaSConfig whose accessor methods redirect every field read and write to
 * the backing table row instead of Java fields; instances only make sense once proxyState points
 * at a realm and a row.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy extends AddonSaaSConfig
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted fields, resolved once from the
     * schema so accessors can address columns by key rather than by name on every call.
     */
    static final class AddonSaaSConfigColumnInfo extends ColumnInfo {
        /**
         * Column key values are opaque handles produced by addColumnDetails; they are only
         * meaningful for the schema they were read from.
         */
        long idColKey;
        long serviceUserIdColKey;
        long passCodeColKey;
        long apiKeyColKey;
        long PaymentTypeColKey;
        long PaymentProviderColKey;

        /**
         * Looks up each column by its persisted name in the "AddonSaaSConfig" object schema; if a
         * name is missing from the schema, the resulting key comes from addColumnDetails and is
         * not checked here.
         */
        AddonSaaSConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass is the column count and matches the six
            // addColumnDetails calls below; adding a field means changing both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddonSaaSConfig");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serviceUserIdColKey = addColumnDetails("serviceUserId", "serviceUserId", objectSchemaInfo);
            this.passCodeColKey = addColumnDetails("passCode", "passCode", objectSchemaInfo);
            this.apiKeyColKey = addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.PaymentTypeColKey = addColumnDetails("PaymentType", "PaymentType", objectSchemaInfo);
            this.PaymentProviderColKey = addColumnDetails("PaymentProvider", "PaymentProvider", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass receives the mutability flag and
         * the six keys are then duplicated field by field.
         */
        AddonSaaSConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column info carrying the same keys, either mutable or not according to
         * the flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AddonSaaSConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be AddonSaaSConfigColumnInfo instances, or the casts throw
         * ClassCastException; each of the six keys is overwritten in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddonSaaSConfigColumnInfo src = (AddonSaaSConfigColumnInfo) rawSrc;
            final AddonSaaSConfigColumnInfo dst = (AddonSaaSConfigColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serviceUserIdColKey = src.serviceUserIdColKey;
            dst.passCodeColKey = src.passCodeColKey;
            dst.apiKeyColKey = src.apiKeyColKey;
            dst.PaymentTypeColKey = src.PaymentTypeColKey;
            dst.PaymentProviderColKey = src.PaymentProviderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so an instance whose
     * context was never injected fails with a NullPointerException on first field access.
     */
    private AddonSaaSConfigColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy; a null value
     * is what realm$injectObjectContext uses to tell that the context has not been injected yet.
     */
    private ProxyState<AddonSaaSConfig> proxyState;

    /**
     * Calling setConstructionFinished here requires proxyState to be non-null already, which holds
     * only if realm$injectObjectContext ran beforehand with a populated thread-local context;
     * after this line the setters stop treating writes as construction-time defaults.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * RealmObjectContext into this proxy. The early return makes repeated calls harmless, and the
     * context must have been set by the caller before the proxy is created, otherwise the values
     * read here are whatever the context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the creator must set it on the same thread that constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddonSaaSConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddonSaaSConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid is called first so a closed or
     * otherwise unusable realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can never be changed through this setter: during construction the value is
     * silently dropped, and afterwards every call ends in a RealmException.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so a call on an unusable realm reports that problem
        // rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the integer column for serviceUserId from the backing row after confirming the realm
     * is usable.
     */
    @SuppressWarnings("cast")
    public long realmGet$serviceUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serviceUserIdColKey);
    }

    /**
     * Construction-time calls are initial field values from the model class; they are written only
     * when the context allowed default values, and they go through the table with the default flag
     * set to true.
     */
    public void realmSet$serviceUserId(long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, for example for a proxy wrapping an existing
            // row, the construction-time assignment is discarded so it cannot overwrite stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row's table and object key are used here rather than Row.setLong so the write
            // can be marked as a default value by the trailing true argument.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the value is written directly to the row after the realm validity
        // check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceUserIdColKey, value);
    }

    /**
     * Returns the stored passCode string; the column is declared required, so a null value is not
     * expected from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$passCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passCodeColKey);
    }

    /**
     * Same construction rules as realmSet$serviceUserId, with a null check added: because the
     * column is required, null is rejected in both paths with IllegalArgumentException before any
     * write happens.
     */
    public void realmSet$passCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the null check runs after the default-value gate, so a null
            // default is only rejected when defaults are accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passCode' to null.");
            }
            row.getTable().setString(columnInfo.passCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the realm is validated first, then null is rejected, then the string
        // is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'passCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passCodeColKey, value);
    }

    /**
     * Returns the stored apiKey string from its required column after the realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$apiKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiKeyColKey);
    }

    /**
     * Follows the same pattern as realmSet$passCode: defaults gated by acceptDefaultValue, null
     * always rejected, direct row write after construction.
     */
    public void realmSet$apiKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
            }
            row.getTable().setString(columnInfo.apiKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.apiKeyColKey, value);
    }

    /**
     * Returns the stored PaymentType string from its required column after the realm validity
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$PaymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentTypeColKey);
    }

    /**
     * Follows the same pattern as realmSet$passCode for the PaymentType column, rejecting null in
     * both the construction and normal paths.
     */
    public void realmSet$PaymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'PaymentType' to null.");
            }
            row.getTable().setString(columnInfo.PaymentTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'PaymentType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentTypeColKey, value);
    }

    /**
     * Returns the stored PaymentProvider string from its required column after the realm validity
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$PaymentProvider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentProviderColKey);
    }

    /**
     * Follows the same pattern as realmSet$passCode for the PaymentProvider column, rejecting null
     * in both the construction and normal paths.
     */
    public void realmSet$PaymentProvider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'PaymentProvider' to null.");
            }
            row.getTable().setString(columnInfo.PaymentProviderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'PaymentProvider' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentProviderColKey, value);
    }

    /**
     * Describes the table this proxy expects: six persisted properties, with id flagged as primary
     * key and every property flagged as required, so none of the columns is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 here is the persisted property count and must match the addPersistedProperty calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddonSaaSConfig", false, 6, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "serviceUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "passCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "apiKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "PaymentType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "PaymentProvider", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info resolved against the given schema; the schema must contain an
     * "AddonSaaSConfig" object.
     */
    public static AddonSaaSConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddonSaaSConfigColumnInfo(schemaInfo);
    }

    /**
     * Name of the model as stored in the schema, matching the name used for column lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AddonSaaSConfig";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * id matches is wrapped in a proxy; otherwise a new object is created with the JSON id as
     * primary key. Then only the keys present in the JSON are applied through the setters, so
     * absent keys keep their current or default values, and a JSON null for any non-id field ends
     * in IllegalArgumentException.
     */
    public static AddonSaaSConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so all model defaults remain eligible when a new object is
        // created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy obj = null;
        // When update is false the lookup is skipped entirely and a new object is always created,
        // so an id that already exists is left to createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(AddonSaaSConfig.class);
            long pkColumnKey = ((AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // Only a non-null id is searched for; a missing or null id leaves rowIndex at NO_MATCH
            // and falls through to the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A matching row is wrapped with acceptDefaultValue false, so model defaults assigned
            // during proxy construction cannot overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed and is cleared in
                    // finally, so a failure during construction does not leave a stale row on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AddonSaaSConfig.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row with the JSON id exists.
        if (obj == null) {
            // A key-less JSON is rejected, but an explicit JSON null id is passed on to
            // createObjectInternal as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy) realm.createObjectInternal(AddonSaaSConfig.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy) realm.createObjectInternal(AddonSaaSConfig.class, json.getLong("id"), true, excludeFields);
            }
        }

        // Every setter call below goes through the proxy interface, so each write lands on the
        // managed row rather than a Java field.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) obj;
        // serviceUserId is a primitive long, so a JSON null cannot be represented and is rejected
        // here instead of being passed to the setter.
        if (json.has("serviceUserId")) {
            if (json.isNull("serviceUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceUserId' to null.");
            } else {
                objProxy.realmSet$serviceUserId((long) json.getLong("serviceUserId"));
            }
        }
        // A JSON null is forwarded to the setter, which rejects it because passCode is required;
        // the same holds for apiKey, PaymentType and PaymentProvider below. For example,
        // {"id":1,"apiKey":null} fails at the apiKey step after id has already been handled.
        if (json.has("passCode")) {
            if (json.isNull("passCode")) {
                objProxy.realmSet$passCode(null);
            } else {
                objProxy.realmSet$passCode((String) json.getString("passCode"));
            }
        }
        if (json.has("apiKey")) {
            if (json.isNull("apiKey")) {
                objProxy.realmSet$apiKey(null);
            } else {
                objProxy.realmSet$apiKey((String) json.getString("apiKey"));
            }
        }
        if (json.has("PaymentType")) {
            if (json.isNull("PaymentType")) {
                objProxy.realmSet$PaymentType(null);
            } else {
                objProxy.realmSet$PaymentType((String) json.getString("PaymentType"));
            }
        }
        if (json.has("PaymentProvider")) {
            if (json.isNull("PaymentProvider")) {
                objProxy.realmSet$PaymentProvider(null);
            } else {
                objProxy.realmSet$PaymentProvider((String) json.getString("PaymentProvider"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AddonSaaSConfig, then persists it with
     * copyToRealmOrUpdate, which inserts or overwrites by id. Keys are applied in stream order,
     * unknown keys are skipped, and the object must contain a non-null id.
     */
    @SuppressWarnings("cast")
    public static AddonSaaSConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The temporary object is unmanaged, so the setters below fill its plain fields; nothing
        // reaches the realm until the final copy.
        AddonSaaSConfig obj = new AddonSaaSConfig();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Each iteration consumes exactly one name and one value, which keeps the reader
        // positioned correctly for the next key.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null value is consumed before throwing so the reader is not left pointing at
                // an unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Recorded only after a non-null id was read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serviceUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceUserId' to null.");
                } else {
                    objProxy.realmSet$serviceUserId((long) reader.nextLong());
                }
            } else if (name.equals("passCode")) {
                // Unlike the managed setters, a null here is stored into the unmanaged object, and
                // the required-column rule is only enforced later when the object is copied into
                // the realm.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passCode(null);
                }
            } else if (name.equals("apiKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiKey(null);
                }
            } else if (name.equals("PaymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentType(null);
                }
            } else if (name.equals("PaymentProvider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentProvider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentProvider(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check happens after the whole object is consumed, so a stream missing id is fully
        // read before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy, not the temporary unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context must be set before
     * construction because realm$injectObjectContext reads it; acceptDefaultValue is false so
     * construction-time defaults do not overwrite the row.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than a caller-supplied instance, so the
        // keys match the realm the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddonSaaSConfig.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy();
        // Clearing right after construction prevents the next proxy built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Puts an object into the realm and returns the managed version. An unfrozen managed object
     * from the same realm file is returned unchanged; one from another thread is rejected. With
     * update set, an existing row with the same id is overwritten through update; otherwise, or
     * when no such row exists, copy inserts a new row.
     */
    public static AddonSaaSConfig copyOrUpdate(Realm realm, AddonSaaSConfigColumnInfo columnInfo,
            AddonSaaSConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, since the check only treats
        // live managed objects as already present.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread identity is compared before the path, so a same-file object from another
                // thread still fails here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm file means the object is already managed here, so no
                // copy is made and the caches are not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache lookup because the update branch below needs it to wrap the
        // found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied or updated earlier in the same
        // operation, so that earlier result is returned.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddonSaaSConfig) cachedRealmObject;
        }

        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy realmObject = null;
        // The source object's id is used to look for an existing row; only the first match is
        // taken.
        if (update) {
            Table table = realm.getTable(AddonSaaSConfig.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
            // No existing row turns the update request into a plain insert, and the ternary below
            // then calls copy.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // Wraps the found row with acceptDefaultValue false so constructing the proxy
                    // does not reset stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy();
                    // The result is cached before the fields are updated, so a later occurrence of
                    // the same source object returns this proxy instead of searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The flag value after the lookup decides: true only when a matching row was found and
        // wrapped.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all six field values of newObject and returns a proxy over it,
     * recording the pair in the cache. The row is created by OsObjectBuilder, so the id must not
     * already exist in the table and required string fields must be non-null, or creation fails in
     * the builder.
     */
    public static AddonSaaSConfig copy(Realm realm, AddonSaaSConfigColumnInfo columnInfo,
            AddonSaaSConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A cached result short-circuits the copy so a source object seen twice in one operation
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddonSaaSConfig) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) newObject;

        Table table = realm.getTable(AddonSaaSConfig.class);
        // The flags passed by the caller are handed to the builder unchanged and govern how it
        // writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serviceUserIdColKey, realmObjectSource.realmGet$serviceUserId());
        builder.addString(columnInfo.passCodeColKey, realmObjectSource.realmGet$passCode());
        builder.addString(columnInfo.apiKeyColKey, realmObjectSource.realmGet$apiKey());
        builder.addString(columnInfo.PaymentTypeColKey, realmObjectSource.realmGet$PaymentType());
        builder.addString(columnInfo.PaymentProviderColKey, realmObjectSource.realmGet$PaymentProvider());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built over the newly created row through newProxyInstance, which handles
        // the thread-local context.
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source so later references to the same object resolve to this
        // managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the table and returns its object key, failing if the id
     * already exists. Managed objects already in this realm file are not written again, and only
     * their existing key is returned. Unlike insertOrUpdate, null strings are skipped rather than
     * written, leaving those columns at whatever the new row holds.
     */
    public static long insert(Realm realm, AddonSaaSConfig object, Map<RealmModel,Long> cache) {
        // Frozen managed objects are not short-circuited and are written as new rows like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddonSaaSConfig.class);
        long tableNativePtr = table.getNativePtr();
        AddonSaaSConfigColumnInfo columnInfo = (AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class);
        long pkColumnKey = columnInfo.idColKey;
        // Starts as NO_MATCH so that only a successful search below can divert to the duplicate
        // path.
        long objectKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
        }
        // No existing row means a new row is created with the id as its primary key; an existing
        // one aborts the insert.
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
        } else {
            // Raises an exception for the duplicate id, so nothing after this line runs for that
            // object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so the caller can map this object to its row
        // even while fields are still being set.
        cache.put(object, objectKey);
        // serviceUserId is a primitive and is always written; the final false marks it as a normal
        // value rather than a default.
        long serviceUserId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$serviceUserId();
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceUserIdColKey, objectKey, serviceUserId, false);
        String realmGet$passCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$passCode();
        // Each string column is written only when the source value is non-null; the same rule
        // applies to apiKey, PaymentType and PaymentProvider below.
        if (realmGet$passCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passCodeColKey, objectKey, realmGet$passCode, false);
        }
        String realmGet$apiKey = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$apiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objectKey, realmGet$apiKey, false);
        }
        String realmGet$PaymentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentType();
        if (realmGet$PaymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, realmGet$PaymentType, false);
        }
        String realmGet$PaymentProvider = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentProvider();
        if (realmGet$PaymentProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, realmGet$PaymentProvider, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert: looks up the table, native pointer and column info once, then
     * processes each object in turn with the same duplicate-id rule. An exception stops the loop,
     * leaving objects already processed in the table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddonSaaSConfig.class);
        long tableNativePtr = table.getNativePtr();
        AddonSaaSConfigColumnInfo columnInfo = (AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class);
        long pkColumnKey = columnInfo.idColKey;
        AddonSaaSConfig object;
        while (objects.hasNext()) {
            object = (AddonSaaSConfig) objects.next();
            // Objects already present in the cache are skipped, so an object repeated in the
            // iterator, or already inserted earlier in the same operation, is written only once.
            if(!cache.containsKey(object)) {
                // A live managed object from this realm file only has its existing key recorded,
                // and the loop moves on without writing it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the steps match the single-object insert: look up the id, reject a
                // duplicate, create the row, cache its key, then write the fields.
                long objectKey = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
                }
                if (objectKey == Table.NO_MATCH) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objectKey);
                long serviceUserId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$serviceUserId();
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceUserIdColKey, objectKey, serviceUserId, false);
                String realmGet$passCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$passCode();
                if (realmGet$passCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passCodeColKey, objectKey, realmGet$passCode, false);
                }
                String realmGet$apiKey = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$apiKey();
                if (realmGet$apiKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objectKey, realmGet$apiKey, false);
                }
                String realmGet$PaymentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentType();
                if (realmGet$PaymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, realmGet$PaymentType, false);
                }
                String realmGet$PaymentProvider = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentProvider();
                if (realmGet$PaymentProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, realmGet$PaymentProvider, false);
                }
            }
        }
    }

    /**
     * Writes one object to the table, creating a row for a new id or overwriting the row that
     * already has that id, and returns the object key. Every column is written, and a null string
     * is written as null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, AddonSaaSConfig object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddonSaaSConfig.class);
        long tableNativePtr = table.getNativePtr();
        AddonSaaSConfigColumnInfo columnInfo = (AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class);
        long pkColumnKey = columnInfo.idColKey;
        long objectKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
        }
        // No else branch: a matching id reuses the existing row instead of raising a duplicate
        // error as insert does.
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
        }
        // Cached before writing fields so the caller can associate this object with its key.
        cache.put(object, objectKey);
        long serviceUserId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$serviceUserId();
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceUserIdColKey, objectKey, serviceUserId, false);
        String realmGet$passCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$passCode();
        // A null value is stored as null through nativeSetNull, which also clears a previously
        // stored value on an existing row; the three string columns below follow the same rule.
        if (realmGet$passCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passCodeColKey, objectKey, realmGet$passCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passCodeColKey, objectKey, false);
        }
        String realmGet$apiKey = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$apiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objectKey, realmGet$apiKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColKey, objectKey, false);
        }
        String realmGet$PaymentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentType();
        if (realmGet$PaymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, realmGet$PaymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, false);
        }
        String realmGet$PaymentProvider = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentProvider();
        if (realmGet$PaymentProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, realmGet$PaymentProvider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: resolves the table and column keys once, then for each object
     * not already cached either records its existing managed key or creates or reuses a row by id
     * and overwrites every column, writing null for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddonSaaSConfig.class);
        long tableNativePtr = table.getNativePtr();
        AddonSaaSConfigColumnInfo columnInfo = (AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class);
        long pkColumnKey = columnInfo.idColKey;
        AddonSaaSConfig object;
        while (objects.hasNext()) {
            object = (AddonSaaSConfig) objects.next();
            // The cache check makes repeated objects in the iterator cost one write each.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
                }
                if (objectKey == Table.NO_MATCH) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, objectKey);
                long serviceUserId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$serviceUserId();
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceUserIdColKey, objectKey, serviceUserId, false);
                String realmGet$passCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$passCode();
                if (realmGet$passCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passCodeColKey, objectKey, realmGet$passCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passCodeColKey, objectKey, false);
                }
                String realmGet$apiKey = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$apiKey();
                if (realmGet$apiKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objectKey, realmGet$apiKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColKey, objectKey, false);
                }
                String realmGet$PaymentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentType();
                if (realmGet$PaymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, realmGet$PaymentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentTypeColKey, objectKey, false);
                }
                String realmGet$PaymentProvider = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface)object).realmGet$PaymentProvider();
                if (realmGet$PaymentProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, realmGet$PaymentProvider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentProviderColKey, objectKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, honouring a depth limit and reusing copies
     * through the cache. Example: with maxDepth 0 a call at depth 0 copies the object, while any
     * call at depth 1 returns null.
     */
    public static AddonSaaSConfig createDetachedCopy(AddonSaaSConfig realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond the limit yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records both the copy and the shallowest depth it was made at, so cycles or
        // repeated references resolve to one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddonSaaSConfig unmanagedObject;
        // First visit: a new unmanaged instance is created and cached at the current depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new AddonSaaSConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: the earlier copy is already as
                // complete as this visit could make it, so it is returned untouched.
                return (AddonSaaSConfig)cachedObject.object;
            }
            // Seen before only at a deeper level, for example cached at depth 2 and now reached at
            // depth 1: the same instance is reused and its fields are filled again from this
            // shallower visit.
            unmanagedObject = (AddonSaaSConfig) cachedObject.object;
            // Lowering minDepth to the current depth stops later visits at depth 1 or deeper from
            // repeating this work.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copying id through the setter works because the target is unmanaged; on a managed target
        // this setter would throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serviceUserId(realmSource.realmGet$serviceUserId());
        unmanagedCopy.realmSet$passCode(realmSource.realmGet$passCode());
        unmanagedCopy.realmSet$apiKey(realmSource.realmGet$apiKey());
        unmanagedCopy.realmSet$PaymentType(realmSource.realmGet$PaymentType());
        unmanagedCopy.realmSet$PaymentProvider(realmSource.realmGet$PaymentProvider());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every field value of newObject
     * and returns realmObject. OsObjectBuilder collects all six values and
     * updateExistingTopLevelObject writes them to the row matching the id, so the id of newObject
     * selects the row.
     */
    static AddonSaaSConfig update(Realm realm, AddonSaaSConfigColumnInfo columnInfo,
            AddonSaaSConfig realmObject, AddonSaaSConfig newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxyInterface) newObject;
        Table table = realm.getTable(AddonSaaSConfig.class);
        // Built on the same table and flags as copy, but the final builder call below updates a
        // row instead of creating one.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serviceUserIdColKey, realmObjectSource.realmGet$serviceUserId());
        builder.addString(columnInfo.passCodeColKey, realmObjectSource.realmGet$passCode());
        builder.addString(columnInfo.apiKeyColKey, realmObjectSource.realmGet$apiKey());
        builder.addString(columnInfo.PaymentTypeColKey, realmObjectSource.realmGet$PaymentType());
        builder.addString(columnInfo.PaymentProviderColKey, realmObjectSource.realmGet$PaymentProvider());

        // The id added above identifies which existing row the builder overwrites.
        builder.updateExistingTopLevelObject();
        // The managed proxy passed in is returned, not newObject, so callers always receive a
        // realm-backed object.
        return realmObject;
    }

    /**
     * Renders every field in order as {name:value} groups joined by commas, for example
     * AddonSaaSConfig =
     * proxy[{id:7},{serviceUserId:3},{passCode:x},{apiKey:y},{PaymentType:z},{PaymentProvider:w}].
     */
    @Override
    public String toString() {
        // An invalid object cannot be read, since each getter checks validity, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter call below reads the live row, so the output reflects the current stored
        // values.
        StringBuilder stringBuilder = new StringBuilder("AddonSaaSConfig = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUserId:");
        stringBuilder.append(realmGet$serviceUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passCode:");
        stringBuilder.append(realmGet$passCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiKey:");
        stringBuilder.append(realmGet$apiKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentType:");
        stringBuilder.append(realmGet$PaymentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentProvider:");
        stringBuilder.append(realmGet$PaymentProvider());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state for the static helpers, which use it to find the owning realm and
     * row of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from realm file path, table name and object key, the same identity that
     * equals compares, so values are stable across value changes in the row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key identifies the row in its table and is the only per-object input to the
        // hash.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half; for example key 5 gives 5,
        // and key 4294967297, that is 2^32 + 1, gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Exact class comparison means a proxy never equals an unmanaged AddonSaaSConfig, even
        // with identical field values.
        if (o == null ||  getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy aAddonSaaSConfig = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAddonSaaSConfig.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object over the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two objects from the same file but different versions are not equal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddonSaaSConfig.proxyState.getRow$realm().getTable().getName();
        // The table name is compared separately because object keys are only unique within one
        // table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the same table and the same object key mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAddonSaaSConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the stored model name as a compile-time constant for code that needs it without the
     * proxy's static methods.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AddonSaaSConfig";
    }

}
