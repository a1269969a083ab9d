/*
 * Maps the ServiceCharge model onto a row in a Realm table, keyed by the long primary key
 * paymentGroupId, with a required paymentGroup string and a link list fiscalStampCharges pointing
 * at FiscalStampCharge rows. The proxy subclass sends every field read and write to its bound row,
 * using the column keys held in ServiceChargeColumnInfo. The static helpers cover building objects
 * from JSON, copying unmanaged objects in, bulk insert, upsert and detaching. Each helper handles
 * the link list by calling the matching helper of the FiscalStampCharge proxy, and threads one
 * cache map through so an object reached twice maps to one row. A proxy learns its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which callers set just before
 * construction and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a ServiceCharge: the overridden accessors never touch the superclass fields.
 * They check that the realm is still usable and then read or write the bound row through
 * proxyState and columnInfo.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy extends ServiceCharge
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface {

    /**
     * Column keys for the three persisted properties, looked up by name in the runtime schema of
     * the "ServiceCharge" class. Accessors and the static helpers use these keys to address row
     * cells.
     */
    static final class ServiceChargeColumnInfo extends ColumnInfo {
        long paymentGroupIdColKey;
        long paymentGroupColKey;
        long fiscalStampChargesColKey;

        ServiceChargeColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base info for exactly three columns, matching the three addColumnDetails
            // calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceCharge");
            this.paymentGroupIdColKey = addColumnDetails("paymentGroupId", "paymentGroupId", objectSchemaInfo);
            this.paymentGroupColKey = addColumnDetails("paymentGroup", "paymentGroup", objectSchemaInfo);
            this.fiscalStampChargesColKey = addColumnDetails("fiscalStampCharges", "fiscalStampCharges", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, then the
         * key fields are copied over by the two-argument copy.
         */
        ServiceChargeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceChargeColumnInfo(this, mutable);
        }

        /**
         * The casts assume both arguments are ServiceChargeColumnInfo; any other ColumnInfo
         * subtype throws ClassCastException. Each key is copied, so the three assignments must
         * track the three fields.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceChargeColumnInfo src = (ServiceChargeColumnInfo) rawSrc;
            final ServiceChargeColumnInfo dst = (ServiceChargeColumnInfo) rawDst;
            dst.paymentGroupIdColKey = src.paymentGroupIdColKey;
            dst.paymentGroupColKey = src.paymentGroupColKey;
            dst.fiscalStampChargesColKey = src.fiscalStampChargesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the schema
     * this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor depends on it.
     */
    private ServiceChargeColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is also null until injection, and the constructor
     * dereferences it.
     */
    private ProxyState<ServiceCharge> proxyState;
    /**
     * Caches the RealmList wrapper made on first read of fiscalStampCharges, so repeated gets
     * return the same list object over the same native list.
     */
    private RealmList<FiscalStampCharge> fiscalStampChargesRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from
     * BaseRealm.objectContext when this body runs. Marking construction finished switches the
     * setters from their under-construction branches to real writes.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy once bound can never be rebound to another
        // realm or row.
        if (this.proxyState != null) {
            return;
        }

        // Copies the realm, row, column info, accept-default flag and excluded-field list that the
        // caller placed in the thread-local context. The caller must set that context before
        // construction and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceChargeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceCharge>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$paymentGroupId() {
        // checkIfValid fails when the realm is closed or used from the wrong thread, before any
        // row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.paymentGroupIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$paymentGroupId(long value) {
        // While under construction the key was already set when the row was created, so a value
        // assigned during construction is dropped instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed the key is fixed. Every call throws, even one passing the value already
        // stored.
        throw new io.realm.exceptions.RealmException("Primary key field 'paymentGroupId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$paymentGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentGroupColKey);
    }

    @Override
    public void realmSet$paymentGroup(String value) {
        // Under construction the setter writes only when the context allowed default values.
        // newProxyInstance and the lookup paths pass false, so building a proxy over an existing
        // row never overwrites its stored string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentGroup' to null.");
            }
            // The trailing true marks this write as a default value on the table call.
            row.getTable().setString(columnInfo.paymentGroupColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so null is refused in both the construction branch and the
        // normal branch.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'paymentGroup' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.paymentGroupColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<FiscalStampCharge> realmGet$fiscalStampCharges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fiscalStampChargesRealmList != null) {
            return fiscalStampChargesRealmList;
        } else {
            // Wraps the row's native link list once; later changes made through the wrapper go
            // straight to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fiscalStampChargesColKey);
            fiscalStampChargesRealmList = new RealmList<FiscalStampCharge>(FiscalStampCharge.class, osList, proxyState.getRealm$realm());
            return fiscalStampChargesRealmList;
        }
    }

    @Override
    public void realmSet$fiscalStampCharges(RealmList<FiscalStampCharge> value) {
        // Default-value handling mirrors realmSet$paymentGroup. It also skips the write when the
        // field was excluded, as createOrUpdateUsingJsonObject does when JSON will fill the list
        // itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fiscalStampCharges")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items. Nulls and already-managed items are
            // kept as they are, and others go through copyToRealmOrUpdate. The cast assumes a
            // typed Realm, not a dynamic one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FiscalStampCharge> original = value;
                value = new RealmList<FiscalStampCharge>();
                for (FiscalStampCharge item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and normal calls end here and write into the row's link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fiscalStampChargesColKey);
        // Lists of equal length are patched in place with setRow; any other case clears and
        // re-adds. Example: 3 stored links and a new list of 3 give three setRow calls. 3 stored
        // and 2 new give removeAll then two addRow calls, and null leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Outside construction nothing is copied in, so each item must already be a
                // managed proxy. checkValidObject runs before the RealmObjectProxy cast reads its
                // object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "ServiceCharge" class as not embedded, with room for three persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceCharge", false, 3, 0);
        // paymentGroupId is declared as the integer primary key and required, which is why its
        // setter refuses changes after creation.
        builder.addPersistedProperty("", "paymentGroupId", RealmFieldType.INTEGER, true, false, true);
        // Declared as a required string, matching the null checks in realmSet$paymentGroup.
        builder.addPersistedProperty("", "paymentGroup", RealmFieldType.STRING, false, false, true);
        // A list of links whose target class is "FiscalStampCharge"; its column key comes from
        // fiscalStampChargesColKey.
        builder.addPersistedLinkProperty("", "fiscalStampCharges", RealmFieldType.LIST, "FiscalStampCharge");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives a fresh ColumnInfo resolved against the supplied schema; the constructor expects it to
     * contain the "ServiceCharge" class.
     */
    public static ServiceChargeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceChargeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ServiceCharge";
    }

    /**
     * With update set, the method looks up a row by the JSON paymentGroupId and wraps it;
     * otherwise it creates a row with that key. It then sets paymentGroup and fiscalStampCharges
     * only when the JSON has those names, so fields missing from the JSON keep their stored values
     * on an update.
     */
    public static ServiceCharge createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity one because fiscalStampCharges is the only field this method may exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        ServiceCharge obj = null;
        if (update) {
            Table table = realm.getTable(ServiceCharge.class);
            ServiceChargeColumnInfo columnInfo = (ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class);
            long pkColumnKey = columnInfo.paymentGroupIdColKey;
            long colIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, leaving colIndex at NO_MATCH so creation runs
            // below.
            if (!json.isNull("paymentGroupId")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("paymentGroupId"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values means constructing the wrapper over the
                    // found row writes nothing into it.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(ServiceCharge.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave the thread-local
                    // context pointing at this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps createObjectInternal from assigning a default, because the
            // JSON loop below fills the list itself.
            if (json.has("fiscalStampCharges")) {
                excludeFields.add("fiscalStampCharges");
            }
            if (json.has("paymentGroupId")) {
                if (json.isNull("paymentGroupId")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy) realm.createObjectInternal(ServiceCharge.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy) realm.createObjectInternal(ServiceCharge.class, json.getLong("paymentGroupId"), true, excludeFields);
                }
            } else {
                // Creating a new object needs its primary key, so a JSON object without
                // paymentGroupId is rejected here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentGroupId'.");
            }
        }
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) obj;
        if (json.has("paymentGroup")) {
            if (json.isNull("paymentGroup")) {
                // The setter refuses null for this required column, so a JSON null here ends in
                // IllegalArgumentException.
                objProxy.realmSet$paymentGroup(null);
            } else {
                objProxy.realmSet$paymentGroup((String) json.getString("paymentGroup"));
            }
        }
        if (json.has("fiscalStampCharges")) {
            if (json.isNull("fiscalStampCharges")) {
                objProxy.realmSet$fiscalStampCharges(null);
            } else {
                // Existing links are cleared first, and then each array element is created or
                // updated through the FiscalStampCharge proxy with the same update flag. A
                // two-element array leaves exactly two links.
                objProxy.realmGet$fiscalStampCharges().clear();
                JSONArray array = json.getJSONArray("fiscalStampCharges");
                for (int i = 0; i < array.length(); i++) {
                    FiscalStampCharge item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fiscalStampCharges().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ServiceCharge createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ServiceCharge obj = new ServiceCharge();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPaymentGroupId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("paymentGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw; the key column accepts no null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentGroupId' to null.");
                } else {
                    objProxy.realmSet$paymentGroupId((long) reader.nextLong());
                }
                hasPaymentGroupId = true;
            } else if (name.equals("paymentGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentGroup(null);
                } else {
                    objProxy.realmSet$paymentGroup((String) reader.nextString());
                }
            } else if (name.equals("fiscalStampCharges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalStampCharges(null);
                } else {
                    // Starts an empty unmanaged list and appends each streamed element built by
                    // the FiscalStampCharge proxy, all between beginArray and endArray.
                    objProxy.realmSet$fiscalStampCharges(new RealmList<FiscalStampCharge>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FiscalStampCharge item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fiscalStampCharges().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object is consumed, because its name may appear
        // after the other fields.
        if (!hasPaymentGroupId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paymentGroupId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context just for the
     * constructor, then clearing it.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False for default values and no excluded fields means the construction-time setters
        // leave the row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceCharge.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a realm at the same path. It throws if
     * the managing realm belongs to another thread and reuses a cached copy if one exists. With
     * update set, it overwrites the row matching the primary key, or falls back to a plain copy
     * when no row matches.
     */
    public static ServiceCharge copyOrUpdate(Realm realm, ServiceChargeColumnInfo columnInfo, ServiceCharge object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied into this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ServiceCharge) realmObject;
        }

        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(ServiceCharge.class);
            long pkColumnKey = columnInfo.paymentGroupIdColKey;
            long colIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId());
            if (colIndex == Table.NO_MATCH) {
                // With no matching row the flag is cleared, so copy runs instead, and copy passes
                // false on to linked FiscalStampCharge items.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy();
                    // Caching the wrapper before update runs lets a link that leads back to this
                    // object resolve to the same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the scalar fields, caches its proxy, and only then links the list
     * items. An item that refers back to newObject finds the cached proxy, which breaks cycles.
     */
    public static ServiceCharge copy(Realm realm, ServiceChargeColumnInfo columnInfo, ServiceCharge newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ServiceCharge) realmObject;
        }

        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) newObject;

        Table table = realm.getTable(ServiceCharge.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.paymentGroupIdColKey, realmObjectSource.realmGet$paymentGroupId());
        builder.addString(columnInfo.paymentGroupColKey, realmObjectSource.realmGet$paymentGroup());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FiscalStampCharge> fiscalStampChargesList = realmObjectSource.realmGet$fiscalStampCharges();
        // A null source list leaves the new row's link list empty.
        if (fiscalStampChargesList != null) {
            RealmList<FiscalStampCharge> fiscalStampChargesRealmList = realmObjectCopy.realmGet$fiscalStampCharges();
            fiscalStampChargesRealmList.clear();
            for (int i = 0; i < fiscalStampChargesList.size(); i++) {
                FiscalStampCharge fiscalStampChargesItem = fiscalStampChargesList.get(i);
                FiscalStampCharge cachefiscalStampCharges = (FiscalStampCharge) cache.get(fiscalStampChargesItem);
                if (cachefiscalStampCharges != null) {
                    fiscalStampChargesRealmList.add(cachefiscalStampCharges);
                } else {
                    // Items not yet copied go through the FiscalStampCharge proxy's copyOrUpdate
                    // with the caller's update flag and the shared cache.
                    fiscalStampChargesRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.FiscalStampChargeColumnInfo) realm.getSchema().getColumnInfo(FiscalStampCharge.class), fiscalStampChargesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without making proxies and returns the row's object key.
     * An object already managed by a realm at the same path just returns its key. A key that
     * already exists in the table is reported through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, ServiceCharge object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ServiceCharge.class);
        long tableNativePtr = table.getNativePtr();
        ServiceChargeColumnInfo columnInfo = (ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class);
        long pkColumnKey = columnInfo.paymentGroupIdColKey;
        long colIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId();
        if (primaryKeyValue != null) {
            colIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId());
        }
        if (colIndex == Table.NO_MATCH) {
            colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroupId());
        } else {
            // insert never updates an existing row; that is what insertOrUpdate is for.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the links lets a FiscalStampCharge that leads back to this
        // object reuse this row.
        cache.put(object, colIndex);
        String realmGet$paymentGroup = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroup();
        // Only a non-null string is written here; insert sets no null into the required column.
        if (realmGet$paymentGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, realmGet$paymentGroup, false);
        }

        RealmList<FiscalStampCharge> fiscalStampChargesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$fiscalStampCharges();
        if (fiscalStampChargesList != null) {
            // Each item is appended in order, and an item missing from the cache is inserted first
            // through the FiscalStampCharge proxy.
            OsList osList = new OsList(table.getUncheckedRow(colIndex), columnInfo.fiscalStampChargesColKey);
            for (FiscalStampCharge fiscalStampChargesItem : fiscalStampChargesList) {
                Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                if (cacheItemIndexfiscalStampCharges == null) {
                    cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insert(realm, fiscalStampChargesItem, cache);
                }
                osList.addRow(cacheItemIndexfiscalStampCharges);
            }
        }

        return colIndex;
    }

    /**
     * Bulk form of insert, sharing one table lookup and column info across the iterator. Objects
     * already in the cache are skipped, so an instance appearing twice produces one row. Managed
     * objects of the same realm path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceCharge.class);
        long tableNativePtr = table.getNativePtr();
        ServiceChargeColumnInfo columnInfo = (ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class);
        long pkColumnKey = columnInfo.paymentGroupIdColKey;
        ServiceCharge object = null;
        while (objects.hasNext()) {
            object = (ServiceCharge) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long colIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId();
                if (primaryKeyValue != null) {
                    colIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId());
                }
                if (colIndex == Table.NO_MATCH) {
                    colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroupId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, colIndex);
                String realmGet$paymentGroup = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroup();
                if (realmGet$paymentGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, realmGet$paymentGroup, false);
                }

                RealmList<FiscalStampCharge> fiscalStampChargesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$fiscalStampCharges();
                if (fiscalStampChargesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(colIndex), columnInfo.fiscalStampChargesColKey);
                    for (FiscalStampCharge fiscalStampChargesItem : fiscalStampChargesList) {
                        Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                        if (cacheItemIndexfiscalStampCharges == null) {
                            cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insert(realm, fiscalStampChargesItem, cache);
                        }
                        osList.addRow(cacheItemIndexfiscalStampCharges);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and overwritten instead of
     * throwing. paymentGroup is always written, and the link list is synced the same way as in
     * realmSet$fiscalStampCharges.
     */
    public static long insertOrUpdate(Realm realm, ServiceCharge object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ServiceCharge.class);
        long tableNativePtr = table.getNativePtr();
        ServiceChargeColumnInfo columnInfo = (ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class);
        long pkColumnKey = columnInfo.paymentGroupIdColKey;
        long colIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId();
        if (primaryKeyValue != null) {
            colIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId());
        }
        if (colIndex == Table.NO_MATCH) {
            colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroupId());
        }
        cache.put(object, colIndex);
        String realmGet$paymentGroup = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroup();
        if (realmGet$paymentGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, realmGet$paymentGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, false);
        }

        // The row's current list is read first so its length can be compared with the source list.
        OsList osList = new OsList(table.getUncheckedRow(colIndex), columnInfo.fiscalStampChargesColKey);
        RealmList<FiscalStampCharge> fiscalStampChargesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$fiscalStampCharges();
        // Equal lengths are overwritten slot by slot; otherwise the list is emptied and rebuilt. A
        // null source list ends with an empty list. Example: 2 stored and 2 new means setRow at 0
        // and 1; 2 stored and 4 new means removeAll then four addRow calls.
        if (fiscalStampChargesList != null && fiscalStampChargesList.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = fiscalStampChargesList.size();
            for (int i = 0; i < objects; i++) {
                FiscalStampCharge fiscalStampChargesItem = fiscalStampChargesList.get(i);
                Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                if (cacheItemIndexfiscalStampCharges == null) {
                    cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, fiscalStampChargesItem, cache);
                }
                osList.setRow(i, cacheItemIndexfiscalStampCharges);
            }
        } else {
            osList.removeAll();
            if (fiscalStampChargesList != null) {
                for (FiscalStampCharge fiscalStampChargesItem : fiscalStampChargesList) {
                    Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                    if (cacheItemIndexfiscalStampCharges == null) {
                        cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, fiscalStampChargesItem, cache);
                    }
                    osList.addRow(cacheItemIndexfiscalStampCharges);
                }
            }
        }

        return colIndex;
    }

    /**
     * Bulk form of insertOrUpdate, applying the same per-object upsert and list sync to each
     * uncached object from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceCharge.class);
        long tableNativePtr = table.getNativePtr();
        ServiceChargeColumnInfo columnInfo = (ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class);
        long pkColumnKey = columnInfo.paymentGroupIdColKey;
        ServiceCharge object = null;
        while (objects.hasNext()) {
            object = (ServiceCharge) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long colIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId();
                if (primaryKeyValue != null) {
                    colIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$paymentGroupId());
                }
                if (colIndex == Table.NO_MATCH) {
                    colIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroupId());
                }
                cache.put(object, colIndex);
                String realmGet$paymentGroup = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface)object).realmGet$paymentGroup();
                if (realmGet$paymentGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, realmGet$paymentGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentGroupColKey, colIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(colIndex), columnInfo.fiscalStampChargesColKey);
                RealmList<FiscalStampCharge> fiscalStampChargesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) object).realmGet$fiscalStampCharges();
                if (fiscalStampChargesList != null && fiscalStampChargesList.size() == osList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = fiscalStampChargesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FiscalStampCharge fiscalStampChargesItem = fiscalStampChargesList.get(i);
                        Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                        if (cacheItemIndexfiscalStampCharges == null) {
                            cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, fiscalStampChargesItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexfiscalStampCharges);
                    }
                } else {
                    osList.removeAll();
                    if (fiscalStampChargesList != null) {
                        for (FiscalStampCharge fiscalStampChargesItem : fiscalStampChargesList) {
                            Long cacheItemIndexfiscalStampCharges = cache.get(fiscalStampChargesItem);
                            if (cacheItemIndexfiscalStampCharges == null) {
                                cacheItemIndexfiscalStampCharges = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, fiscalStampChargesItem, cache);
                            }
                            osList.addRow(cacheItemIndexfiscalStampCharges);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. With maxDepth 0, the top
     * object gets its two scalar fields and a null list; with maxDepth 1, its FiscalStampCharge
     * items are detached at depth 1. The cache maps each managed object to its copy and the
     * smallest depth at which it was reached.
     */
    public static ServiceCharge createDetachedCopy(ServiceCharge realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, there is nothing to copy, and the caller
        // stores null in its place.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceCharge unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceCharge();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceCharge)cachedObject.object;
            }
            unmanagedObject = (ServiceCharge)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting the key on an unmanaged object writes the plain field; the primary-key guard
        // exists only in the managed proxy.
        unmanagedCopy.realmSet$paymentGroupId(realmSource.realmGet$paymentGroupId());
        unmanagedCopy.realmSet$paymentGroup(realmSource.realmGet$paymentGroup());

        // Deep copy of fiscalStampCharges
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fiscalStampCharges(null);
        } else {
            RealmList<FiscalStampCharge> managedfiscalStampChargesList = realmSource.realmGet$fiscalStampCharges();
            RealmList<FiscalStampCharge> unmanagedfiscalStampChargesList = new RealmList<FiscalStampCharge>();
            // The list is attached before it is filled, so a cycle back to this object through the
            // cache sees the same list.
            unmanagedCopy.realmSet$fiscalStampCharges(unmanagedfiscalStampChargesList);
            int nextDepth = currentDepth + 1;
            int size = managedfiscalStampChargesList.size();
            for (int i = 0; i < size; i++) {
                FiscalStampCharge item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createDetachedCopy(managedfiscalStampChargesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiscalStampChargesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject and returns the
     * managed realmObject. The link list is replaced as a whole, and a null source list becomes an
     * empty list.
     */
    static ServiceCharge update(Realm realm, ServiceChargeColumnInfo columnInfo, ServiceCharge realmObject, ServiceCharge newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxyInterface) newObject;
        Table table = realm.getTable(ServiceCharge.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.paymentGroupIdColKey, realmObjectSource.realmGet$paymentGroupId());
        builder.addString(columnInfo.paymentGroupColKey, realmObjectSource.realmGet$paymentGroup());

        RealmList<FiscalStampCharge> fiscalStampChargesList = realmObjectSource.realmGet$fiscalStampCharges();
        if (fiscalStampChargesList != null) {
            RealmList<FiscalStampCharge> managedfiscalStampChargesList = new RealmList<FiscalStampCharge>();
            for (int i = 0; i < fiscalStampChargesList.size(); i++) {
                FiscalStampCharge fiscalStampChargesItem = fiscalStampChargesList.get(i);
                FiscalStampCharge cachefiscalStampCharges = (FiscalStampCharge) cache.get(fiscalStampChargesItem);
                if (cachefiscalStampCharges != null) {
                    managedfiscalStampChargesList.add(cachefiscalStampCharges);
                } else {
                    // Linked items are always copied with update true, so a FiscalStampCharge with
                    // a matching key is overwritten rather than duplicated.
                    managedfiscalStampChargesList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.FiscalStampChargeColumnInfo) realm.getSchema().getColumnInfo(FiscalStampCharge.class), fiscalStampChargesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fiscalStampChargesColKey, managedfiscalStampChargesList);
        } else {
            builder.addObjectList(columnInfo.fiscalStampChargesColKey, new RealmList<FiscalStampCharge>());
        }

        // Applies the collected values to the existing row in one step after all linked items have
        // been resolved.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives a fixed text instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceCharge = proxy[");
        stringBuilder.append("{paymentGroupId:");
        stringBuilder.append(realmGet$paymentGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentGroup:");
        stringBuilder.append(realmGet$paymentGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fiscalStampCharges:");
        // Only the list's size is printed, not its elements, e.g.
        // "RealmList<FiscalStampCharge>[2]".
        stringBuilder.append("RealmList<FiscalStampCharge>[").append(realmGet$fiscalStampCharges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. The last term
     * folds the 64-bit key into an int by XOR of its high and low halves, so for key 5 it adds 5.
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
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. hashCode ignores version and frozen state, so equal proxies always hash
     * alike but unequal ones may collide.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy aServiceCharge = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aServiceCharge.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceCharge.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aServiceCharge.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name, which matches the name used for the schema and column lookups
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceCharge";
    }

}
