/*
 * Binds the MatrixCategory model to Realm's stored table, whose rows have an integer primary key
 * itemId and a list of links to MatrixCategoryId rows. Managed instances read and write their row
 * through proxyState and columnInfo, which realm$injectObjectContext fills in from the context
 * that each creating method sets around its constructor call. The static methods bring objects in
 * from JSON, from unmanaged instances (copyOrUpdate, copy, update) and through the
 * insert/insertOrUpdate row paths. Each of these shares one identity cache per call, so repeated
 * or cyclic references map to a single row. createDetachedCopy goes the other way, building
 * unmanaged copies up to a given depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId;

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
 * Managed MatrixCategory whose getters and setters go to a database row instead of Java fields;
 * the static members act on the MatrixCategory table as a whole.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy extends MatrixCategory
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface {

    /**
     * Schema this class expects for the MatrixCategory table, built once when the class loads and
     * handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for itemId and matrixCategoryIds, taken from the object context so the accessors
     * can address cells of the row.
     */
    private MatrixCategoryColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<MatrixCategory> proxyState;
    /**
     * Lazily built list wrapper that realmGet$matrixCategoryIds reuses, so repeated calls return
     * the same live list over the row's link column.
     */
    private RealmList<MatrixCategoryId> matrixCategoryIdsRealmList;

    /**
     * Expects proxyState to be filled in already from the object context that the creating method
     * set before calling new; ending construction here makes later setter calls write to the row
     * instead of being treated as defaults.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names out of
     * the current object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the proxy is never rebound to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Only valid while a creating method has set the context and not yet cleared it; the casts
        // assume the context holds this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatrixCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatrixCategory>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags are read by realmSet$matrixCategoryIds while construction is unfinished,
        // deciding whether a default list value is written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row after checking that the Realm is still open and usable on
     * this thread.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, narrowed to int here; values written through this class come
        // from an int, so the narrowing keeps them as written.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    /**
     * The primary key is fixed once the row exists, so this setter only accepts the call made
     * while the proxy is still being built.
     */
    @Override
    public void realmSet$itemId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed Realm reports that rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'itemId' cannot be changed after object was created.");
    }

    /**
     * Returns a live list over the link column; changes made through it write to the database and
     * need an open write transaction.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<MatrixCategoryId> realmGet$matrixCategoryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (matrixCategoryIdsRealmList != null) {
            return matrixCategoryIdsRealmList;
        } else {
            // Wraps the row's native link list for this column; the RealmList built from it is
            // cached in the field above.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matrixCategoryIdsColKey);
            matrixCategoryIdsRealmList = new RealmList<MatrixCategoryId>(MatrixCategoryId.class, osList, proxyState.getRealm$realm());
            return matrixCategoryIdsRealmList;
        }
    }

    /**
     * Replaces the row's links with the objects in value; a null value leaves the list empty.
     */
    @Override
    public void realmSet$matrixCategoryIds(RealmList<MatrixCategoryId> value) {
        // While the object is being built, this call stands for a default value assigned in the
        // model's own code, not for a value given by the caller.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the default list is dropped and the column keeps
            // whatever the creating method writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded, for example because the JSON input carries it, is filled
            // later by the creator, so its default is skipped.
            if (proxyState.getExcludeFields$realm().contains("matrixCategoryIds")) {
                return;
            }
            // An unmanaged default list is rebuilt so that its unmanaged items are first copied
            // into the Realm, since only managed rows can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MatrixCategoryId> original = value;
                value = new RealmList<MatrixCategoryId>();
                for (MatrixCategoryId item : original) {
                    // Null entries and items that are already managed are kept as they are; the
                    // rest become new rows through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the call runs for real writes as well as accepted defaults.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matrixCategoryIdsColKey);
        // Example: a stored list of 3 links and a value of 3 items overwrites the three slots in
        // place; a value of 2 items clears the list and adds the 2 items.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes allow a slot-by-slot overwrite with setRow, which avoids removing and adding
        // every link.
        if(value != null && objects == osList.size()) {
            int i = 0;
            for (RealmModel linkedObject : value) {
                // Each item must be a valid managed object of this Realm, because its row's object
                // key is what gets stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so the list is emptied first; for null that empty
            // list is the final state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as this class expects it: the itemId integer column as primary key and
     * the matrixCategoryIds list of links to MatrixCategoryId.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatrixCategory",
            false, 2, 0);
        // itemId is the column every lookup here searches with findFirstLong or
        // nativeFindFirstInt.
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, true, false, true);
        // The link target is named by its internal class name, so both tables must be in the same
        // schema.
        builder.addPersistedLinkProperty("", "matrixCategoryIds", RealmFieldType.LIST, "MatrixCategoryId");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves both column keys against the schema actually opened, through
     * MatrixCategoryColumnInfo's constructor.
     */
    public static MatrixCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatrixCategoryColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "MatrixCategory";
    }

    /**
     * Builds or updates a managed MatrixCategory from a JSONObject and must run inside a write
     * transaction. With update set and a matching itemId it reuses the existing row; otherwise it
     * creates a row keyed by itemId and then fills the link list from the JSON array, creating or
     * updating each MatrixCategoryId the same way.
     */
    public static MatrixCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Names of fields the JSON will set, so that model defaults for them are not written while
        // the new object is created.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy obj = null;
        // Update mode first looks for an existing row with the JSON's itemId; a missing or null
        // itemId skips the lookup.
        if (update) {
            Table table = realm.getTable(MatrixCategory.class);
            long pkColumnKey = ((MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class)).itemIdColKey;
            long colKey = Table.NO_MATCH;
            if (!json.isNull("itemId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("itemId"));
            }
            // A found row is wrapped in a proxy built under a context with defaults turned off, so
            // building it cannot change the existing row.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the context even when construction fails, so a
                    // later proxy cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MatrixCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was reused, either because update is off or because no row matched, so a
        // new row is created.
        if (obj == null) {
            // When the JSON carries the list, its default is excluded here and the list is filled
            // from the JSON below.
            if (json.has("matrixCategoryIds")) {
                excludeFields.add("matrixCategoryIds");
            }
            if (json.has("itemId")) {
                if (json.isNull("itemId")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy) realm.createObjectInternal(MatrixCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy) realm.createObjectInternal(MatrixCategory.class, json.getInt("itemId"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without a primary key, so JSON lacking itemId is
                // rejected before anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemId'.");
            }
        }
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) obj;
        // A missing key leaves the list as it was; an explicit JSON null empties it.
        if (json.has("matrixCategoryIds")) {
            if (json.isNull("matrixCategoryIds")) {
                // The setter with null removes all links and returns.
                objProxy.realmSet$matrixCategoryIds(null);
            } else {
                // The existing links are cleared before the array is appended, so the result
                // matches the JSON order and length, for example an array of 2 gives exactly 2
                // links.
                objProxy.realmGet$matrixCategoryIds().clear();
                JSONArray array = json.getJSONArray("matrixCategoryIds");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned into a managed MatrixCategoryId with the same update
                    // flag; an element that is not a JSON object makes getJSONObject throw.
                    MatrixCategoryId item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$matrixCategoryIds().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged MatrixCategory and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same itemId is updated rather than
     * duplicated.
     */
    public static MatrixCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged until the last line, so the setters below only fill its
        // fields.
        MatrixCategory obj = new MatrixCategory();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemId")) {
                // A null itemId is consumed before throwing, though the stream is not finished and
                // should not be read further.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
                } else {
                    // nextInt fails on numbers that do not fit in an int or are not whole.
                    objProxy.realmSet$itemId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("matrixCategoryIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$matrixCategoryIds(null);
                } else {
                    // A fresh list is set first and then filled, so a JSON empty array gives an
                    // empty list rather than null.
                    objProxy.realmSet$matrixCategoryIds(new RealmList<MatrixCategoryId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MatrixCategoryId item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$matrixCategoryIds().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, since itemId may come after the list in the
        // JSON.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemId'.");
        }
        // Copies the unmanaged graph into the Realm, updating existing rows by primary key, and
        // returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the context is cleared right after construction so it
     * does not leak into the next proxy.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded, so constructing the proxy only binds it and
        // never writes to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatrixCategory.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: a live object of this same Realm is returned as
     * it is, an object already handled in this call comes from the cache, and otherwise the row
     * with the same itemId is updated when update is set and found, or a new row is copied.
     */
    public static MatrixCategory copyOrUpdate(Realm realm, MatrixCategoryColumnInfo columnInfo,
            MatrixCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm instance cannot be read here, so the
                // call fails instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole call, so an object
        // reached twice through links is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatrixCategory) cachedRealmObject;
        }

        MatrixCategory realmObject = null;
        boolean canUpdate = update;
        // The update path needs the primary key of the source, read through the proxy interface
        // even when the source is unmanaged.
        if (canUpdate) {
            Table table = realm.getTable(MatrixCategory.class);
            long pkColumnKey = columnInfo.itemIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
            // With no matching row an update is impossible, so the object falls back to copy,
            // which creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults off; caching it before update
                    // runs lets cyclic links back to this object resolve to the same row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row's columns; copy builds a new row and its links.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged MatrixCategory and links its list items, copying or
     * updating each one through the MatrixCategoryId proxy.
     */
    public static MatrixCategory copy(Realm realm, MatrixCategoryColumnInfo columnInfo,
            MatrixCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Another branch of the same call may already have copied this object; returning that copy
        // keeps one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatrixCategory) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(MatrixCategory.class);
        // The builder collects column values and writes them natively in one step, using the
        // import flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MatrixCategoryId> matrixCategoryIdsList = realmObjectSource.realmGet$matrixCategoryIds();
        // A null source list leaves the new row's list empty.
        if (matrixCategoryIdsList != null) {
            RealmList<MatrixCategoryId> matrixCategoryIdsRealmList = realmObjectCopy.realmGet$matrixCategoryIds();
            // The list of a row just created should already be empty; clearing it here means stray
            // defaults cannot remain before the source items are added.
            matrixCategoryIdsRealmList.clear();
            for (int i = 0; i < matrixCategoryIdsList.size(); i++) {
                MatrixCategoryId matrixCategoryIdsItem = matrixCategoryIdsList.get(i);
                // Items copied earlier in this call are linked directly instead of being copied
                // again.
                MatrixCategoryId cachematrixCategoryIds = (MatrixCategoryId) cache.get(matrixCategoryIdsItem);
                if (cachematrixCategoryIds != null) {
                    matrixCategoryIdsRealmList.add(cachematrixCategoryIds);
                } else {
                    // Uncached items go through copyOrUpdate with the same update flag, which also
                    // records them in the shared cache.
                    matrixCategoryIdsRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.MatrixCategoryIdColumnInfo) realm.getSchema().getColumnInfo(MatrixCategoryId.class), matrixCategoryIdsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object to the table without creating proxies and returns the object key of its
     * row; unlike insertOrUpdate it refuses an itemId that already exists.
     */
    public static long insert(Realm realm, MatrixCategory object, Map<RealmModel, Long> cache) {
        // A live object of this same Realm already has a row, so its key is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Works with the native table pointer directly to avoid building objects for each lookup.
        Table table = realm.getTable(MatrixCategory.class);
        long tableNativePtr = table.getNativePtr();
        MatrixCategoryColumnInfo columnInfo = (MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        // Stays NO_MATCH unless a row with the same itemId is found.
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
        }
        // A new row is created with the primary key set; finding one raises a duplicate primary
        // key error, so inserting two objects with itemId 5 fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
        } else {
            // Reached only when a row with this itemId exists; nothing has been written for this
            // object yet.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key before the list is walked lets links that lead back to this object reuse
        // the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<MatrixCategoryId> matrixCategoryIdsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$matrixCategoryIds();
        // The new row's list starts empty, so items are only appended here.
        if (matrixCategoryIdsList != null) {
            OsList matrixCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matrixCategoryIdsColKey);
            for (MatrixCategoryId matrixCategoryIdsItem : matrixCategoryIdsList) {
                // Items already inserted during this call reuse their row key; the rest are
                // inserted through the MatrixCategoryId proxy, which adds them to the cache.
                Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                if (cacheItemIndexmatrixCategoryIds == null) {
                    cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insert(realm, matrixCategoryIdsItem, cache);
                }
                matrixCategoryIdsOsList.addRow(cacheItemIndexmatrixCategoryIds);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts many objects the same way as the single-object insert, with a table lookup and the
     * column info resolved once for the whole iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatrixCategory.class);
        long tableNativePtr = table.getNativePtr();
        MatrixCategoryColumnInfo columnInfo = (MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        MatrixCategory object = null;
        while (objects.hasNext()) {
            object = (MatrixCategory) objects.next();
            // An object already in the cache was written during this call, for example reached
            // earlier through a link, so it is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects of this Realm only have their existing key cached, so later links to
            // them resolve without writing.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if(objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the list is processed so that cyclic links back to this object find
            // its key.
            cache.put(object, rowIndex);
            RealmList<MatrixCategoryId> matrixCategoryIdsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$matrixCategoryIds();
            if (matrixCategoryIdsList != null) {
                OsList matrixCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matrixCategoryIdsColKey);
                for (MatrixCategoryId matrixCategoryIdsItem : matrixCategoryIdsList) {
                    Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                    if (cacheItemIndexmatrixCategoryIds == null) {
                        cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insert(realm, matrixCategoryIdsItem, cache);
                    }
                    matrixCategoryIdsOsList.addRow(cacheItemIndexmatrixCategoryIds);
                }
            }
        }
    }

    /**
     * Writes one object and returns its row key, reusing the row with the same itemId when there
     * is one and replacing that row's links with the object's list.
     */
    public static long insertOrUpdate(Realm realm, MatrixCategory object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatrixCategory.class);
        long tableNativePtr = table.getNativePtr();
        MatrixCategoryColumnInfo columnInfo = (MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
        }
        // Unlike insert, an existing row is kept and reused, so the call never fails on a
        // duplicate key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
        }
        // Cached before the list so cyclic links back to this object resolve to this key.
        cache.put(object, rowIndex);
        // The list is opened before the source is checked because a reused row may already hold
        // links that must be overwritten or removed.
        OsList matrixCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matrixCategoryIdsColKey);
        RealmList<MatrixCategoryId> matrixCategoryIdsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$matrixCategoryIds();
        // Equal sizes overwrite slots in place; for example 3 stored links and 3 source items give
        // 3 setRow calls and no removals.
        if (matrixCategoryIdsList != null && matrixCategoryIdsList.size() == matrixCategoryIdsOsList.size()) {
            int objectCount = matrixCategoryIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                MatrixCategoryId matrixCategoryIdsItem = matrixCategoryIdsList.get(i);
                Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                if (cacheItemIndexmatrixCategoryIds == null) {
                    cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, matrixCategoryIdsItem, cache);
                }
                matrixCategoryIdsOsList.setRow(i, cacheItemIndexmatrixCategoryIds);
            }
        } else {
            // Different sizes or a null source list: all stored links are dropped, and a null list
            // leaves the row with none.
            matrixCategoryIdsOsList.removeAll();
            if (matrixCategoryIdsList != null) {
                for (MatrixCategoryId matrixCategoryIdsItem : matrixCategoryIdsList) {
                    Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                    if (cacheItemIndexmatrixCategoryIds == null) {
                        cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, matrixCategoryIdsItem, cache);
                    }
                    matrixCategoryIdsOsList.addRow(cacheItemIndexmatrixCategoryIds);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookup and column info resolved once and each
     * object handled as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatrixCategory.class);
        long tableNativePtr = table.getNativePtr();
        MatrixCategoryColumnInfo columnInfo = (MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        MatrixCategory object = null;
        while (objects.hasNext()) {
            object = (MatrixCategory) objects.next();
            // Objects already written in this call, directly or through a link, are not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if(objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$itemId());
            }
            cache.put(object, rowIndex);
            OsList matrixCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matrixCategoryIdsColKey);
            RealmList<MatrixCategoryId> matrixCategoryIdsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) object).realmGet$matrixCategoryIds();
            if (matrixCategoryIdsList != null && matrixCategoryIdsList.size() == matrixCategoryIdsOsList.size()) {
                int objectCount = matrixCategoryIdsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MatrixCategoryId matrixCategoryIdsItem = matrixCategoryIdsList.get(i);
                    Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                    if (cacheItemIndexmatrixCategoryIds == null) {
                        cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, matrixCategoryIdsItem, cache);
                    }
                    matrixCategoryIdsOsList.setRow(i, cacheItemIndexmatrixCategoryIds);
                }
            } else {
                matrixCategoryIdsOsList.removeAll();
                if (matrixCategoryIdsList != null) {
                    for (MatrixCategoryId matrixCategoryIdsItem : matrixCategoryIdsList) {
                        Long cacheItemIndexmatrixCategoryIds = cache.get(matrixCategoryIdsItem);
                        if (cacheItemIndexmatrixCategoryIds == null) {
                            cacheItemIndexmatrixCategoryIds = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, matrixCategoryIdsItem, cache);
                        }
                        matrixCategoryIdsOsList.addRow(cacheItemIndexmatrixCategoryIds);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MatrixCategory, following links up to maxDepth; the
     * cache records each source object with the smallest depth it was copied at so shared objects
     * give one copy.
     */
    public static MatrixCategory createDetachedCopy(MatrixCategory realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source was already copied during this call, possibly from another
        // path in the graph.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MatrixCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatrixCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth already holds at least as many levels, so
            // it is reused; for example a copy made at depth 1 serves a later visit at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatrixCategory) cachedObject.object;
            }
            // The earlier copy was made deeper and so holds fewer levels; it is filled again from
            // here at the smaller depth, and other references to it see the deeper result.
            unmanagedObject = (MatrixCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of itemId
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());

        // Deep copy of matrixCategoryIds
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is not followed, so the copy shows it as null
            // rather than empty; with maxDepth 0 only itemId is copied.
            unmanagedCopy.realmSet$matrixCategoryIds(null);
        } else {
            RealmList<MatrixCategoryId> managedmatrixCategoryIdsList = realmSource.realmGet$matrixCategoryIds();
            RealmList<MatrixCategoryId> unmanagedmatrixCategoryIdsList = new RealmList<MatrixCategoryId>();
            unmanagedCopy.realmSet$matrixCategoryIds(unmanagedmatrixCategoryIdsList);
            // List items are copied one level deeper; with currentDepth 0 and maxDepth 1 the items
            // are copied at depth 1, where this check stops any further levels of this class.
            int nextDepth = currentDepth + 1;
            int size = managedmatrixCategoryIdsList.size();
            for (int i = 0; i < size; i++) {
                MatrixCategoryId item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createDetachedCopy(managedmatrixCategoryIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmatrixCategoryIdsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject, including a full
     * replacement of its link list, and returns the managed object passed in.
     */
    static MatrixCategory update(Realm realm, MatrixCategoryColumnInfo columnInfo,
            MatrixCategory realmObject, MatrixCategory newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(MatrixCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());

        // Source list items are turned into managed objects first, since the builder can only
        // store links to rows.
        RealmList<MatrixCategoryId> matrixCategoryIdsList = realmObjectSource.realmGet$matrixCategoryIds();
        if (matrixCategoryIdsList != null) {
            RealmList<MatrixCategoryId> managedmatrixCategoryIdsList = new RealmList();
            for (int i = 0; i < matrixCategoryIdsList.size(); i++) {
                MatrixCategoryId matrixCategoryIdsItem = matrixCategoryIdsList.get(i);
                MatrixCategoryId cachematrixCategoryIds = (MatrixCategoryId) cache.get(matrixCategoryIdsItem);
                if (cachematrixCategoryIds != null) {
                    managedmatrixCategoryIdsList.add(cachematrixCategoryIds);
                } else {
                    // Uncached items go through copyOrUpdate with update forced to true, so nested
                    // objects with known primary keys are updated rather than duplicated.
                    managedmatrixCategoryIdsList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.MatrixCategoryIdColumnInfo) realm.getSchema().getColumnInfo(MatrixCategoryId.class), matrixCategoryIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.matrixCategoryIdsColKey, managedmatrixCategoryIdsList);
        } else {
            // A null source list is written as an empty list, removing all existing links of the
            // row.
            builder.addObjectList(columnInfo.matrixCategoryIdsColKey, new RealmList<MatrixCategoryId>());
        }

        // Writes all collected values to the row found by the primary key in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the proxy's row, for example "MatrixCategory =
     * proxy[{itemId:7},{matrixCategoryIds:RealmList<MatrixCategoryId>[2]}]", showing only the list
     * size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm cannot be read, so a fixed text is returned instead of
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatrixCategory = proxy[");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixCategoryIds:");
        stringBuilder.append("RealmList<MatrixCategoryId>[").append(realmGet$matrixCategoryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key, so two proxies of the same row hash
     * alike, matching the identity test in equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 5 gives 5, while key 2^32 + 1 gives
        // (2^32 + 1) ^ 1 = 2^32, which becomes 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, file, frozen state
     * and Realm version; the column values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy aMatrixCategory = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMatrixCategory.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row count as different, since they can see
        // different data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the file are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatrixCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, state, version and table, so equal object keys mean the same row.
        return proxyState.getRow$realm().getObjectKey() == aMatrixCategory.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the internal table name as a constant, the same string as getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MatrixCategory";
    }

    /**
     * Column keys of the MatrixCategory table as found in the opened schema; the proxy reads and
     * writes cells with these keys.
     */
    static final class MatrixCategoryColumnInfo extends ColumnInfo {
        long itemIdColKey;
        long matrixCategoryIdsColKey;

        /**
         * Looks each column up by name in the schema's MatrixCategory entry; the capacity of 2
         * matches the two columns added.
         */
        MatrixCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatrixCategory");
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.matrixCategoryIdsColKey = addColumnDetails("matrixCategoryIds", "matrixCategoryIds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is passed on to ColumnInfo and
         * the keys are copied from src.
         */
        MatrixCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MatrixCategoryColumnInfo(this, mutable);
        }

        /**
         * Copies both column keys from one instance to another; both must be
         * MatrixCategoryColumnInfo or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatrixCategoryColumnInfo src = (MatrixCategoryColumnInfo) rawSrc;
            final MatrixCategoryColumnInfo dst = (MatrixCategoryColumnInfo) rawDst;
            dst.itemIdColKey = src.itemIdColKey;
            dst.matrixCategoryIdsColKey = src.matrixCategoryIdsColKey;
        }
    }
}
