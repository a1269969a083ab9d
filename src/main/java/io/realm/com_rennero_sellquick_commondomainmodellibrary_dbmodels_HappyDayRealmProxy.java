/*
 * Backs the HappyDay model with a Realm table row of two required columns, an integer offerId and
 * a string day, and converts between managed rows, plain unmanaged instances and JSON. A proxy
 * instance reads and writes its row through proxyState and columnInfo, both filled by
 * realm$injectObjectContext from the thread-local object context that newProxyInstance sets just
 * before construction and clears right after. The static copy and insert entry points share one
 * pattern: an unfrozen object already managed by a Realm with the same path is reused, otherwise a
 * new row is created and the values copied in. A caller-supplied cache maps each source object to
 * its result, so an object met twice in one operation is handled once. createDetachedCopy goes the
 * other way, filling an unmanaged HappyDay from a managed one under a depth limit, and equality
 * and hashing are keyed on Realm path, table name and object key rather than on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay;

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

@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy extends com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface {

    /**
     * Holds the column key for each property as resolved against one concrete schema, so accessors
     * can address the row without name lookups; super(2) sizes the base for exactly these two
     * columns.
     */
    static final class HappyDayColumnInfo extends ColumnInfo {
        long offerIdColKey;
        long dayColKey;

        /**
         * Looks up the "HappyDay" object schema and asks addColumnDetails for each property's key,
         * recording the mapping from Java field name to internal column name as it goes.
         */
        HappyDayColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HappyDay");
            this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.dayColKey = addColumnDetails("day", "day", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability, then
         * copy(src, this) carries over the two keys that only this subclass knows about.
         */
        HappyDayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HappyDayColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HappyDayColumnInfo src = (HappyDayColumnInfo) rawSrc;
            final HappyDayColumnInfo dst = (HappyDayColumnInfo) rawDst;
            dst.offerIdColKey = src.offerIdColKey;
            dst.dayColKey = src.dayColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them, so no accessor may be called on an instance that was never
     * injected.
     */
    private HappyDayColumnInfo columnInfo;
    private ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay> proxyState;

    /**
     * proxyState must already be non-null when this body runs, set by realm$injectObjectContext
     * from the object context; marking construction finished switches the setters from their
     * construction branch to ordinary checked writes.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context; its Realm, row, column info, default-value flag and
        // excluded fields become this proxy's binding for its whole lifetime.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HappyDayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
    }

    public void realmSet$offerId(long value) {
        // While the proxy is being constructed, field assignments made during construction arrive
        // here instead of going through the normal write path.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which newProxyInstance always sets, such assignments
            // are dropped so they cannot overwrite values the existing row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value, distinguishing it from an
            // explicit assignment made after construction.
            row.getTable().setLong(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: confirms the Realm is usable, then writes straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayColKey);
    }

    public void realmSet$day(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // day is a required column, so null is refused in the construction branch too, before
            // anything reaches the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            }
            row.getTable().setString(columnInfo.dayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same rule after construction; the null check comes after the validity check, so a closed
        // Realm is reported first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dayColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name "HappyDay" and room for two persisted and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HappyDay", false, 2, 0);
        // The trailing flags say not a primary key, not indexed and required, which is why neither
        // column accepts null anywhere in this class.
        builder.addPersistedProperty(NO_ALIAS, "offerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "day", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys differ from one schema to another, so each schema needs its own column info
     * built from it.
     */
    public static HappyDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HappyDayColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HappyDay";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HappyDay";
    }

    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay obj = realm.createObjectInternal(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class, true, excludeFields);
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) obj;
        if (json.has("offerId")) {
            // A JSON null for offerId is rejected because the column is required.
            if (json.isNull("offerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
            } else {
                objProxy.realmSet$offerId((long) json.getLong("offerId"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                // A JSON null for day is passed to realmSet$day, which rejects it with
                // IllegalArgumentException.
                objProxy.realmSet$day(null);
            } else {
                objProxy.realmSet$day((String) json.getString("day"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay obj = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("offerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
                } else {
                    objProxy.realmSet$offerId((long) reader.nextLong());
                }
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$day(null);
                } else {
                    objProxy.realmSet$day((String) reader.nextString());
                }
            } else {
                // Names other than offerId and day are skipped, so extra JSON members do not make
                // parsing fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged instance into a managed row and returns the
        // managed object, not obj.
        return realm.copyToRealm(obj);
    }

    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be set before construction because injection reads it;
        // acceptDefaultValue false keeps field assignments made during construction from
        // overwriting the row's stored values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class), false, Collections.<String>emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy();
        // Clearing the context keeps a later construction on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay copyOrUpdate(Realm realm, HappyDayColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is refused even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm path means the object is already stored here, so it is returned
                // unchanged without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in this operation, so one source object never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay copy(Realm realm, HappyDayColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) newObject;
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        // The builder gathers every column value first and then creates the row with all of them
        // in one step.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.offerIdColKey, realmObjectSource.realmGet$offerId());
        builder.addString(columnInfo.dayColKey, realmObjectSource.realmGet$day());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets later copyOrUpdate or copy calls in the same operation return
        // this proxy for the same source object.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a Realm with this path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        long tableNativePtr = table.getNativePtr();
        HappyDayColumnInfo columnInfo = (HappyDayColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        // The row is cached before its values are written, so the cache holds the key as soon as
        // the row exists.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface proxyObject = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, proxyObject.realmGet$offerId(), false);
        String realmGet$day = proxyObject.realmGet$day();
        // A null day is not written here, leaving that column as createRow made it.
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowIndex, realmGet$day, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are looked up once for the whole batch rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        long tableNativePtr = table.getNativePtr();
        HappyDayColumnInfo columnInfo = (HappyDayColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) objects.next();
            // Objects already in the cache, whether repeated in this iterator or handled by an
            // earlier call sharing the cache, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A same-Realm object is recorded under its existing key and gets no new
                        // row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface proxyObject = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, proxyObject.realmGet$offerId(), false);
                String realmGet$day = proxyObject.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowIndex, realmGet$day, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null day is written explicitly as null; each object not already
     * in this Realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        long tableNativePtr = table.getNativePtr();
        HappyDayColumnInfo columnInfo = (HappyDayColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface proxyObject = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, proxyObject.realmGet$offerId(), false);
        String realmGet$day = proxyObject.realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowIndex, realmGet$day, false);
        } else {
            // Writes the null explicitly, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column info lookup, cached objects skipped, and
     * a null day written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        long tableNativePtr = table.getNativePtr();
        HappyDayColumnInfo columnInfo = (HappyDayColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface proxyObject = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, proxyObject.realmGet$offerId(), false);
                String realmGet$day = proxyObject.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, rowIndex, realmGet$day, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the source is null; for example, with
     * maxDepth 0 a call at depth 0 copies the object and a call at depth 1 yields null.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay createDetachedCopy(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay unmanagedObject;
        // First time this source is seen: create the unmanaged instance and record it with the
        // depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 2 is returned as is when met again at
                // depth 2 or 3, but at depth 1 its fields are rewritten below and minDepth becomes
                // 1.
                return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) cachedObject.object;
            }
            unmanagedObject = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of offerId
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());

        // Deep copy of day
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());

        // The same unmanaged instance is returned whether it was newly created or refilled from
        // the cache.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed placeholder, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HappyDay = proxy[");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy aHappyDay = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy)o;

        BaseRealm otherRealm = aHappyDay.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A live proxy and a frozen one, or two proxies at different versions, differ even for the
        // same row; hashCode ignores these, which equal hashes allow.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aHappyDay.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHappyDay.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
