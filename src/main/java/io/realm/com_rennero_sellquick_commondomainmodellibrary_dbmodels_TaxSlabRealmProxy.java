/*
 * Maps TaxSlab objects onto rows of a Realm table with three columns: an integer primary key
 * taxSlabId, a required string name, and a list of links to SlabDetail rows. TaxSlabColumnInfo
 * resolves the column keys once per schema. Each proxy gets its realm, row and column info from
 * the shared object context in realm$injectObjectContext, and its accessors then read and write
 * that row through proxyState. Static helpers move data into the realm: from a JSONObject or a
 * JSON stream, by copying objects (copyOrUpdate, which hands off to copy or update), or by writing
 * straight to the native table (insert, insertOrUpdate). Each of these passes a cache keyed by
 * source object, so an object reached twice is written once and linked by its recorded key.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab;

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

public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy extends TaxSlab
        implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface {

    /**
     * Holds the column keys for the three TaxSlab properties, found by name in the "TaxSlab"
     * object schema. Every accessor and import helper addresses row cells through these keys, so
     * they must come from the schema of the realm that owns the row.
     */
    static final class TaxSlabColumnInfo extends ColumnInfo {
        long taxSlabIdColKey;
        long nameColKey;
        long slabDetailsColKey;

        TaxSlabColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the number of column keys registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxSlab");
            this.taxSlabIdColKey = addColumnDetails("taxSlabId", "taxSlabId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.slabDetailsColKey = addColumnDetails("slabDetails", "slabDetails", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability, then copies the
         * three keys across; copy(boolean) relies on this.
         */
        TaxSlabColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaxSlabColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxSlabColumnInfo src = (TaxSlabColumnInfo) rawSrc;
            final TaxSlabColumnInfo dst = (TaxSlabColumnInfo) rawDst;
            dst.taxSlabIdColKey = src.taxSlabIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.slabDetailsColKey = src.slabDetailsColKey;
        }
    }

    /**
     * Passed as the first argument of each builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private TaxSlabColumnInfo columnInfo;
    private ProxyState<TaxSlab> proxyState;
    /**
     * Caches the managed list wrapper made on the first realmGet$slabDetails call, so later calls
     * return the same RealmList.
     */
    private RealmList<SlabDetail> slabDetailsRealmList;

    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this runs, since it is
        // dereferenced here; marking construction finished makes later setter calls take their
        // normal, non-construction paths.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the null check makes repeated calls no-ops. It copies the
     * realm, row, column info, default-value flag and excluded field names from the shared object
     * context. Callers must set that context before the proxy is built and clear it afterwards, as
     * newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TaxSlabColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TaxSlab>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$taxSlabId() {
        // The realm is checked before the row is read, so a read through a realm that can no
        // longer be used fails there and not in the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.taxSlabIdColKey);
    }

    /**
     * While the proxy is under construction the call returns without writing. The primary key is
     * supplied when the row is created, as in createObjectInternal or OsObjectBuilder. After
     * construction any call validates the realm and then always throws, so taxSlabId cannot change
     * on a managed object.
     */
    public void realmSet$taxSlabId(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'taxSlabId' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The name column is non-nullable, so null is rejected with IllegalArgumentException on both
     * paths. During construction the value is written only when the context accepts default
     * values; otherwise the call is ignored and the row keeps what its creator wrote.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, (String) value);
    }

    @SuppressWarnings("cast")
    public RealmList<SlabDetail> realmGet$slabDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (slabDetailsRealmList != null) {
            return slabDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.slabDetailsColKey);
            slabDetailsRealmList = new RealmList<SlabDetail>(SlabDetail.class, osList, proxyState.getRealm$realm());
            return slabDetailsRealmList;
        }
    }

    /**
     * During construction the call is skipped when defaults are not accepted or when "slabDetails"
     * is an excluded field; createOrUpdateUsingJsonObject excludes it so that it can fill the list
     * itself.
     */
    public void realmSet$slabDetails(RealmList<SlabDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slabDetails")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // and each unmanaged item is replaced by its copyToRealm result, so every element has
            // a row key to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SlabDetail> original = value;
                value = new RealmList<SlabDetail>();
                for (SlabDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.slabDetailsColKey);
        // Sizes decide the strategy. With 3 stored links and 3 new items, each slot is overwritten
        // in place with setRow. With 2 new items, the stored list is emptied and the 2 keys are
        // appended. A null value against an empty list gives 0 == 0, so nothing changes; against a
        // non-empty list it clears the links and returns.
        int objects = (value != null) ? value.size() : 0;
        if (objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                SlabDetail linkedObject = value.get(i);
                // Each item is checked with checkValidObject before its row key is read through
                // its proxy state, which the cast below requires.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                SlabDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: taxSlabId as the integer primary key, name as a
     * required string, and slabDetails as a list of links to the SlabDetail class.
     * TaxSlabColumnInfo resolves keys by these same property names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaxSlab", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "taxSlabId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "slabDetails", RealmFieldType.LIST, "SlabDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema.
     */
    public static TaxSlabColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxSlabColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TaxSlab";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaxSlab";
    }

    /**
     * With update set, the function first looks for a stored row whose taxSlabId equals the JSON
     * value and binds a proxy to it. If there is no such row, or update is off, it creates a new
     * object with that key. After that, name and slabDetails are applied only when their keys
     * appear in the JSON, so absent keys leave an updated row's values untouched.
     */
    @SuppressWarnings("cast")
    public static TaxSlab createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for one entry, since "slabDetails" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TaxSlab.class);
            TaxSlabColumnInfo columnInfo = (TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class);
            long pkColumnKey = columnInfo.taxSlabIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. With update on and no taxSlabId,
            // the lookup is skipped, obj stays null, and the creation branch below throws for the
            // missing key.
            if (!json.isNull("taxSlabId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("taxSlabId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the context even if building the proxy throws, so no
                // later proxy picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaxSlab.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding slabDetails keeps the list setter from acting while the new object is
            // constructed; the list is filled from the JSON array further down instead.
            if (json.has("slabDetails")) {
                excludeFields.add("slabDetails");
            }
            if (json.has("taxSlabId")) {
                if (json.isNull("taxSlabId")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy) realm.createObjectInternal(TaxSlab.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy) realm.createObjectInternal(TaxSlab.class, json.getLong("taxSlabId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taxSlabId'.");
            }
        }

        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                // A JSON null name reaches the setter, which throws IllegalArgumentException
                // because the column is non-nullable.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("slabDetails")) {
            if (json.isNull("slabDetails")) {
                objProxy.realmSet$slabDetails(null);
            } else {
                // The existing links are dropped first and each array element is then imported by
                // SlabDetail's own JSON helper with the same update flag. For example, a stored
                // list of 5 links and a JSON array of 2 objects end with exactly 2 links, in array
                // order.
                objProxy.realmGet$slabDetails().clear();
                JSONArray array = json.getJSONArray("slabDetails");
                for (int i = 0; i < array.length(); i++) {
                    SlabDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$slabDetails().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged TaxSlab and only then hands it to
     * copyToRealmOrUpdate, so a stored row with the same taxSlabId is updated rather than
     * duplicated. Unknown property names are skipped.
     */
    @SuppressWarnings("cast")
    public static TaxSlab createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        TaxSlab obj = new TaxSlab();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasTaxSlabId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("taxSlabId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxSlabId' to null.");
                } else {
                    objProxy.realmSet$taxSlabId((long) reader.nextLong());
                }
                hasTaxSlabId = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("slabDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slabDetails(null);
                } else {
                    // A fresh list is set first, so each element parsed from the array by
                    // SlabDetail's stream reader is appended to it in order.
                    objProxy.realmSet$slabDetails(new RealmList<SlabDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SlabDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$slabDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object is read, so taxSlabId may appear at any
        // position among the object's properties.
        if (!hasTaxSlabId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taxSlabId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a new proxy to the given row through the shared object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaxSlab.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy proxyObject = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not bind to
        // the same row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A non-frozen proxy that already belongs to a realm is handled first. If its realm is on
     * another thread the call throws. If its realm has the same path it is returned unchanged.
     * Otherwise, as for frozen and unmanaged objects, it falls through to be copied. A cache hit
     * returns the proxy made earlier in the same import.
     */
    public static TaxSlab copyOrUpdate(Realm realm, TaxSlabColumnInfo columnInfo, TaxSlab object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxSlab) cachedRealmObject;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update on, the source's taxSlabId is looked up. A match binds a proxy to that row,
        // caches it, and routes to update. No match turns canUpdate off so that copy creates a new
        // row; copy still receives the original update flag for the linked SlabDetail objects.
        if (canUpdate) {
            Table table = realm.getTable(TaxSlab.class);
            long pkColumnKey = columnInfo.taxSlabIdColKey;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy();
                    // Caching the proxy before update runs means later lookups of the same source
                    // object in this import return this proxy instead of searching the table
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. The integer and string columns go into the
     * builder, the row is created, and its proxy is cached before any links are resolved. A null
     * source list leaves the new row's list as created.
     */
    public static TaxSlab copy(Realm realm, TaxSlabColumnInfo columnInfo, TaxSlab newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaxSlab) cachedRealmObject;
        }

        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface unmanagedSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) newObject;

        Table table = realm.getTable(TaxSlab.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.taxSlabIdColKey, unmanagedSource.realmGet$taxSlabId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by updating existing
        // or by copying them from another object.
        //
        // Use the cached value if available, or copy it if not.
        RealmList<SlabDetail> slabDetailsList = unmanagedSource.realmGet$slabDetails();
        if (slabDetailsList != null) {
            RealmList<SlabDetail> slabDetailsManagedCopy = realmObjectCopy.realmGet$slabDetails();
            slabDetailsManagedCopy.clear();
            for (int i = 0; i < slabDetailsList.size(); i++) {
                SlabDetail slabDetailsItem = slabDetailsList.get(i);
                // Items already copied in this import are linked through their cached proxies.
                // Every other item goes through SlabDetail's copyOrUpdate, with the same update
                // flag and cache, so shared items end up as one row.
                SlabDetail cachedslabDetails = (SlabDetail) cache.get(slabDetailsItem);
                if (cachedslabDetails != null) {
                    slabDetailsManagedCopy.add(cachedslabDetails);
                } else {
                    slabDetailsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.SlabDetailColumnInfo) realm.getSchema().getColumnInfo(SlabDetail.class), slabDetailsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row's object key; cache maps
     * each written object to that key. A managed object from a realm at the same path is not
     * rewritten, and its own key is returned. If a row with the same taxSlabId already exists,
     * throwDuplicatePrimaryKeyException is called instead of overwriting it.
     */
    public static long insert(Realm realm, TaxSlab object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaxSlab.class);
        long tableNativePtr = table.getNativePtr();
        TaxSlabColumnInfo columnInfo = (TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class);
        long pkColumnKey = columnInfo.taxSlabIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the links are written, so any later lookup of this object in
        // the same cache finds it instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // A null name is skipped here, which leaves the column as createRowWithPrimaryKey made
            // it.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmList<SlabDetail> slabDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$slabDetails();
        if (slabDetailsList != null) {
            OsList slabDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slabDetailsColKey);
            for (SlabDetail slabDetailsItem : slabDetailsList) {
                // Linked items already in the cache reuse their key. The rest are inserted through
                // SlabDetail's insert, which returns the key to append, so an item shared by two
                // slabs is inserted once.
                Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                if (cacheItemIndexslabDetails == null) {
                    cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insert(realm, slabDetailsItem, cache);
                }
                slabDetailsOsList.addRow(cacheItemIndexslabDetails);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, with two skips. Objects already in
     * the cache are passed over, and managed objects from a realm at the same path only have their
     * existing key recorded. A duplicate taxSlabId throws partway through, after earlier elements
     * have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaxSlab.class);
        long tableNativePtr = table.getNativePtr();
        TaxSlabColumnInfo columnInfo = (TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class);
        long pkColumnKey = columnInfo.taxSlabIdColKey;
        TaxSlab object = null;
        while (objects.hasNext()) {
            object = (TaxSlab) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            RealmList<SlabDetail> slabDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$slabDetails();
            if (slabDetailsList != null) {
                OsList slabDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slabDetailsColKey);
                for (SlabDetail slabDetailsItem : slabDetailsList) {
                    Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                    if (cacheItemIndexslabDetails == null) {
                        cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insert(realm, slabDetailsItem, cache);
                    }
                    slabDetailsOsList.addRow(cacheItemIndexslabDetails);
                }
            }

        }
    }

    /**
     * Like insert, except that an existing row with the same taxSlabId is reused and overwritten
     * instead of raising a duplicate-key error. The name column is written in both branches, and
     * the link list is brought in line with the source, so the stored row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, TaxSlab object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaxSlab.class);
        long tableNativePtr = table.getNativePtr();
        TaxSlabColumnInfo columnInfo = (TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class);
        long pkColumnKey = columnInfo.taxSlabIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        OsList slabDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slabDetailsColKey);
        RealmList<SlabDetail> slabDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$slabDetails();
        // Equal sizes overwrite the slots in place. With 2 stored links and 2 source items, slots
        // 0 and 1 get the new keys. A source of 3 items instead empties the list and appends 3
        // keys. A null source list falls to the else branch and only empties it.
        if (slabDetailsList != null && slabDetailsList.size() == slabDetailsOsList.size()) {
            // For lists of equal lengths we set each object individually
            int objectCount = slabDetailsList.size();
            for (int i = 0; i < objectCount; i++) {
                SlabDetail slabDetailsItem = slabDetailsList.get(i);
                Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                if (cacheItemIndexslabDetails == null) {
                    // Uncached items go through SlabDetail's insertOrUpdate, so linked rows are
                    // also updated rather than rejected when their keys already exist.
                    cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, slabDetailsItem, cache);
                }
                slabDetailsOsList.setRow(i, cacheItemIndexslabDetails);
            }
        } else {
            // Otherwise we remove the current list and recreate it from scratch.
            slabDetailsOsList.removeAll();
            if (slabDetailsList != null) {
                for (SlabDetail slabDetailsItem : slabDetailsList) {
                    Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                    if (cacheItemIndexslabDetails == null) {
                        cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, slabDetailsItem, cache);
                    }
                    slabDetailsOsList.addRow(cacheItemIndexslabDetails);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each element. It passes over objects already
     * in the cache, and only records the existing key for managed objects from a realm at the same
     * path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaxSlab.class);
        long tableNativePtr = table.getNativePtr();
        TaxSlabColumnInfo columnInfo = (TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class);
        long pkColumnKey = columnInfo.taxSlabIdColKey;
        TaxSlab object = null;
        while (objects.hasNext()) {
            object = (TaxSlab) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$taxSlabId());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            OsList slabDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slabDetailsColKey);
            RealmList<SlabDetail> slabDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) object).realmGet$slabDetails();
            if (slabDetailsList != null && slabDetailsList.size() == slabDetailsOsList.size()) {
                // For lists of equal lengths we set each object individually
                int objectCount = slabDetailsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SlabDetail slabDetailsItem = slabDetailsList.get(i);
                    Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                    if (cacheItemIndexslabDetails == null) {
                        cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, slabDetailsItem, cache);
                    }
                    slabDetailsOsList.setRow(i, cacheItemIndexslabDetails);
                }
            } else {
                // Otherwise we remove the current list and recreate it from scratch.
                slabDetailsOsList.removeAll();
                if (slabDetailsList != null) {
                    for (SlabDetail slabDetailsItem : slabDetailsList) {
                        Long cacheItemIndexslabDetails = cache.get(slabDetailsItem);
                        if (cacheItemIndexslabDetails == null) {
                            cacheItemIndexslabDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, slabDetailsItem, cache);
                        }
                        slabDetailsOsList.addRow(cacheItemIndexslabDetails);
                    }
                }
            }

        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and the shallowest depth at which it was copied, so an
     * object reached twice yields one copy and cycles end.
     */
    public static TaxSlab createDetachedCopy(TaxSlab realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxSlab unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaxSlab();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaxSlab)cachedObject.object;
            }
            unmanagedObject = (TaxSlab)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) realmObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of taxSlabId
        unmanagedCopy.realmSet$taxSlabId(realmSource.realmGet$taxSlabId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of slabDetails
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$slabDetails(null);
        } else {
            RealmList<SlabDetail> managedslabDetailsList = realmSource.realmGet$slabDetails();
            RealmList<SlabDetail> unmanagedslabDetailsList = new RealmList<SlabDetail>();
            unmanagedCopy.realmSet$slabDetails(unmanagedslabDetailsList);
            // Each linked SlabDetail is copied one level deeper, sharing the same cache, so items
            // linked from several places map to one unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedslabDetailsList.size();
            for (int i = 0; i < size; i++) {
                SlabDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createDetachedCopy(managedslabDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedslabDetailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the source's values. All three columns
     * are loaded into a builder and written in a single updateExistingTopLevelObject call, and the
     * proxy that was passed in is returned.
     */
    static TaxSlab update(Realm realm, TaxSlabColumnInfo columnInfo, TaxSlab realmObject, TaxSlab newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) realmObject;
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface) newObject;
        Table table = realm.getTable(TaxSlab.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.taxSlabIdColKey, realmObjectSource.realmGet$taxSlabId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        RealmList<SlabDetail> slabDetailsList = realmObjectSource.realmGet$slabDetails();
        // Linked items are resolved through the cache or through SlabDetail's copyOrUpdate with
        // update forced to true, whatever the caller's flag was. A null source list is written as
        // an empty list, so the row's existing links are removed.
        if (slabDetailsList != null) {
            RealmList<SlabDetail> slabDetailsManagedCopy = new RealmList<SlabDetail>();
            for (int i = 0; i < slabDetailsList.size(); i++) {
                SlabDetail slabDetailsItem = slabDetailsList.get(i);
                SlabDetail cachedslabDetails = (SlabDetail) cache.get(slabDetailsItem);
                if (cachedslabDetails != null) {
                    slabDetailsManagedCopy.add(cachedslabDetails);
                } else {
                    slabDetailsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.SlabDetailColumnInfo) realm.getSchema().getColumnInfo(SlabDetail.class), slabDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.slabDetailsColKey, slabDetailsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.slabDetailsColKey, new RealmList<SlabDetail>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Shows the list only by its size. A valid slab with id 7, name "Standard" and two details
     * prints as TaxSlab =
     * proxy[{taxSlabId:7},{name:Standard},{slabDetails:RealmList<SlabDetail>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxSlab = proxy[");
        stringBuilder.append("{taxSlabId:");
        stringBuilder.append(realmGet$taxSlabId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slabDetails:");
        stringBuilder.append("RealmList<SlabDetail>[").append(realmGet$slabDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. The 64-bit
     * key is folded into an int by XOR-ing its high and low halves. Proxies that equals accepts
     * share all three values, so they get equal hash codes.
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
     * Two proxies are equal only if they are the same class and match on realm path, frozen state,
     * realm version, table name and object key. A frozen proxy of a row is therefore not equal to
     * a live proxy of the same row, and neither are proxies read at different realm versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy aTaxSlab = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy)o;

        BaseRealm otherRealm = aTaxSlab.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        if (isFrozen1 != isFrozen2) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTaxSlab.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTaxSlab.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

}
