/*
 * Maps the Printer model onto a Realm table with an int primary key "id", an optional string
 * "name" and a list of links to PrinterDetail rows. A proxy instance reads and writes its row
 * through proxyState, which realm$injectObjectContext fills from the thread-local object context;
 * callers set that context just before constructing a proxy and clear it right after. The static
 * helpers move data into the Realm from JSON objects, JSON streams or unmanaged Printer objects,
 * either through OsObjectBuilder or through the insert paths that write with native table pointers
 * and record each object's row key in a cache. createDetachedCopy moves data the other way, into
 * unmanaged objects. Nested PrinterDetail items go to the PrinterDetail proxy's matching helper,
 * and where a cache is used it is passed along, so an item already seen is reused instead of being
 * written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail;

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
 * Managed subclass of Printer whose accessors read and write the bound row instead of the
 * superclass fields. The getters, and the setters once construction has finished, call
 * checkIfValid on the owning Realm before they touch the row.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy extends com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface {

    /**
     * Column keys for the three Printer properties, resolved by property name against the schema.
     * Every accessor and every static writer in this class indexes the row through these keys, so
     * a schema with a different column layout only changes the values held here.
     */
    static final class PrinterColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long printerDetailsColKey;

        /**
         * super(3) sizes the info for three columns. addColumnDetails looks up each property name
         * in the "Printer" object schema and returns the key used for that column.
         */
        PrinterColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Printer");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.printerDetailsColKey = addColumnDetails("printerDetails", "printerDetails", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone an existing info. The superclass takes the mutable flag,
         * and copy(src, this) then moves the three keys across.
         */
        PrinterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrinterColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PrinterColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException instead of copying partial data.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrinterColumnInfo src = (PrinterColumnInfo) rawSrc;
            final PrinterColumnInfo dst = (PrinterColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.printerDetailsColKey = src.printerDetailsColKey;
        }
    }

    /**
     * columnInfo and proxyState are null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so they must be set before any field access.
     */
    private PrinterColumnInfo columnInfo;
    private ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer> proxyState;
    /**
     * Cached wrapper around the native link list. It is created on the first read and reused, so
     * repeated calls to realmGet$printerDetails return the same RealmList object.
     */
    private RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsRealmList;

    /**
     * proxyState must already be non-null when this body runs, so the thread's object context has
     * to be populated before construction, as every caller in this class does with
     * objectContext.set. Until setConstructionFinished runs, setters take their under-construction
     * branches.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the proxy stays bound to the first Realm and row it was
        // given.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is thread-local, so the values read here are the ones set on this thread
        // immediately before the proxy was constructed. acceptDefaultValue and excludeFields
        // decide which setter calls made during construction actually write.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrinterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long. The cast back to int is lossless because every path in this
        // class writes the key from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction the call is dropped, because the key was already given
     * when the row was created (createObjectInternal or createRowWithPrimaryKey). After
     * construction it always throws, once the validity check has passed, so a row's primary key
     * never changes.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction a value is written only when the context accepts default values;
     * otherwise the call is dropped and the row keeps whatever it was created with.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null is stored as a null cell, which the schema allows because name is declared as
            // not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // This is the normal write path for a constructed proxy. Both branches write straight to
        // the row, so the Realm must be in a write transaction for them to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> realmGet$printerDetails() {
        // The validity check runs even when the cached list is returned, so reading the list from
        // a closed Realm or another thread still fails.
        proxyState.getRealm$realm().checkIfValid();
        if (printerDetailsRealmList != null) {
            return printerDetailsRealmList;
        } else {
            // First access: the native list bound to this row's printerDetails column is wrapped
            // and cached.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.printerDetailsColKey);
            printerDetailsRealmList = new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>(PrinterDetail.class, osList, proxyState.getRealm$realm());
            return printerDetailsRealmList;
        }
    }

    /**
     * Replaces the contents of the linked list with the items in value. During construction, the
     * call is dropped when defaults are not accepted or when "printerDetails" is excluded; the
     * JSON path excludes it whenever the JSON supplies the list, so its own value is applied
     * afterwards instead.
     */
    public void realmSet$printerDetails(RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("printerDetails")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and already-managed items are kept
            // as they are, and each unmanaged item is copied into the Realm with copyToRealm, so
            // every non-null element ends up with a row key that can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> original = value;
                value = new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>();
                for (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // All paths meet here, including construction-time calls that were not dropped. Reading
        // the native list only after the conversion means any copyToRealm writes above happen
        // first.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.printerDetailsColKey);
        int objects = (value == null) ? 0 : value.size();

        // For lists of equal lengths, each element is set in place.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is linked. The cast to
                // RealmObjectProxy assumes the item is managed, which the conversion above ensures
                // for unmanaged lists during construction.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Built once when the class is initialised, and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new info from the given schema. It does not reuse the instance held by
     * any Realm.
     */
    public static PrinterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrinterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Printer";
    }

    /**
     * The internal table name for this model, also used as the schema object name in
     * createExpectedObjectSchemaInfo and PrinterColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Printer";
    }

    /**
     * With update set, an existing row whose id matches the JSON id is bound to a new proxy and
     * its fields are overwritten. Otherwise a new row is created with the JSON id. Only keys
     * present in the JSON are applied. If "id" is missing, isNull reports true, so no lookup is
     * made and the method ends by throwing IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because printerDetails is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer obj = null;
        if (update) {
            Table table = realm.getTable(Printer.class);
            PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so constructing the proxy leaves the existing
                    // row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Printer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale row in
                    // this thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries the list, it is excluded from defaults on the new row, so only
            // the JSON items are applied below.
            if (json.has("printerDetails")) {
                excludeFields.add("printerDetails");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy) realm.createObjectInternal(Printer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy) realm.createObjectInternal(Printer.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) obj;
        // An absent "name" leaves the current value, which is the stored value when updating or
        // the construction default when creating, while an explicit JSON null clears it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // An explicit null empties the list. For an array, the existing list is cleared and each
        // element is created or updated through the PrinterDetail proxy with the same update flag,
        // then appended in array order. For example, [a, b] on a row linking to [c] gives [a, b].
        if (json.has("printerDetails")) {
            if (json.isNull("printerDetails")) {
                objProxy.realmSet$printerDetails(null);
            } else {
                objProxy.realmGet$printerDetails().clear();
                JSONArray array = json.getJSONArray("printerDetails");
                for (int i = 0; i < array.length(); i++) {
                    com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$printerDetails().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Printer, then hands it to copyToRealmOrUpdate, so a
     * stored row with the same id is updated instead of duplicated. Keys other than id, name and
     * printerDetails are skipped.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Printer obj = new Printer();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected. The value is skipped first so the reader has consumed the
                // token before the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("printerDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$printerDetails(null);
                } else {
                    // A fresh RealmList replaces any existing one, and each array element is read
                    // by the PrinterDetail proxy from the same reader and appended in order.
                    objProxy.realmSet$printerDetails(new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$printerDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so the id may appear at any
        // position among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed object, and that object replaces the unmanaged
        // one as the result.
        obj = realm.copyToRealmOrUpdate(obj);
        return obj;
    }

    /**
     * Binds a new proxy to an existing row. The context is set just before construction and
     * cleared right after, so injection picks up this row, this Realm and this table's column
     * info.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Printer.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy();
        objectContext.clear();
        return obj;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the three properties of the "Printer" schema object: id as a required integer
        // primary key, name as an optional string, and printerDetails as a list of links to
        // PrinterDetail.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Printer", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "printerDetails", RealmFieldType.LIST, "PrinterDetail");
        return builder.build();
    }

    /**
     * A live proxy from a Realm on another thread is rejected. A live proxy already in this Realm
     * (same path) is returned unchanged, and a cache hit returns the copy made earlier in this
     * operation. Otherwise, with update set, an existing row with the same id is updated; if no
     * row matches, or update is false, a new row is copied in.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer copyOrUpdate(Realm realm, PrinterColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy  cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy of this same file opened
                // on another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) realmObject;
        }

        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Printer.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id());
            // Example: update is true but no row has id 7, so canUpdate becomes false and copy is
            // called; copy still receives update=true, so nested PrinterDetail items may be
            // updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy();
                    // The existing row is cached before update runs, so a nested item that refers
                    // back to this object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject1, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that has no row yet in this Realm. Scalars are written
     * through OsObjectBuilder, the row is created and cached, and then the links are filled. If
     * newObject is already in the cache, the earlier result is returned.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer copy(Realm realm, PrinterColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) realmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) newObject;
        Table table = realm.getTable(Printer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) newObject).realmGet$printerDetails();
        if (printerDetailsList != null) {
            RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsRealmList = realmObjectCopy.realmGet$printerDetails();
            // The list is cleared before appending, so it ends up holding exactly the source items
            // in source order.
            printerDetailsRealmList.clear();
            for (int i = 0; i < printerDetailsList.size(); i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem = printerDetailsList.get(i);
                // Items already copied during this operation are linked directly. Any other item
                // goes through the PrinterDetail copyOrUpdate with the same update flag, cache and
                // import flags.
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail cacheprinterDetails = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail) cache.get(printerDetailsItem);
                if (cacheprinterDetails != null) {
                    printerDetailsRealmList.add(cacheprinterDetails);
                } else {
                    printerDetailsRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.PrinterDetailColumnInfo) realm.getSchema().getColumnInfo(PrinterDetail.class), printerDetailsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a new row through the native table pointer and returns its key. An object already
     * managed by this Realm returns its existing key without writing. If a row with the same id
     * exists, a duplicate-key exception is thrown, so insert never overwrites a stored row.
     */
    public static long insert(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Printer.class);
        long tableNativePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface object_Printer = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_Printer.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_Printer.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_Printer.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is processed, so a nested item that links back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$name = object_Printer.realmGet$name();
        // A null name is not written at all, so the new row keeps its initial value for that
        // column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = object_Printer.realmGet$printerDetails();
        // A null source list leaves the new row's list empty. Otherwise each item's row key is
        // taken from the cache or from a recursive PrinterDetail insert and appended in order.
        if (printerDetailsList != null) {
            OsList printerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.printerDetailsColKey);
            for (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem : printerDetailsList) {
                Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                if (cacheItemIndexprinterDetails == null) {
                    cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insert(realm, printerDetailsItem, cache);
                }
                printerDetailsOsList.addRow(cacheItemIndexprinterDetails);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once for the whole
     * batch. Objects already in the cache are skipped, so the same object appearing twice is
     * written once, and managed objects of this Realm only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Printer.class);
        long tableNativePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a stored row with the same id aborts the batch with
                    // a duplicate-key exception, and rows written earlier in the batch stay as
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }

                RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$printerDetails();
                if (printerDetailsList != null) {
                    OsList printerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.printerDetailsColKey);
                    for (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem : printerDetailsList) {
                        Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                        if (cacheItemIndexprinterDetails == null) {
                            cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insert(realm, printerDetailsItem, cache);
                        }
                        printerDetailsOsList.addRow(cacheItemIndexprinterDetails);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected. Every
     * column is rewritten: a null name writes an explicit null, so an old value is cleared.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Printer.class);
        long tableNativePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface object_Printer = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_Printer.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_Printer.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_Printer.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_Printer.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        // The list is opened before the branch because both the in-place path and the rebuild path
        // need its current size. For example, the row has 2 links and the source has 3, so the
        // list is emptied and 3 keys are appended; with 3 and 3, positions 0 to 2 are overwritten.
        OsList printerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.printerDetailsColKey);
        RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = object_Printer.realmGet$printerDetails();
        if (printerDetailsList != null && printerDetailsList.size() == printerDetailsOsList.size()) {
            // For lists of equal lengths, each element is set in place.
            int objects = printerDetailsList.size();
            for (int i = 0; i < objects; i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem = printerDetailsList.get(i);
                Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                if (cacheItemIndexprinterDetails == null) {
                    cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, printerDetailsItem, cache);
                }
                printerDetailsOsList.setRow(i, cacheItemIndexprinterDetails);
            }
        } else {
            // A null source list also takes this branch, so the stored list ends up empty instead
            // of being kept.
            printerDetailsOsList.removeAll();
            if (printerDetailsList != null) {
                for (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem : printerDetailsList) {
                    Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                    if (cacheItemIndexprinterDetails == null) {
                        cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, printerDetailsItem, cache);
                    }
                    printerDetailsOsList.addRow(cacheItemIndexprinterDetails);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. Objects already in the cache
     * are skipped, and a managed object of this Realm only has its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Printer.class);
        long tableNativePtr = table.getNativePtr();
        PrinterColumnInfo columnInfo = (PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class);
        long pkColumnKey = columnInfo.idColKey;
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }

                OsList printerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.printerDetailsColKey);
                RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) object).realmGet$printerDetails();
                if (printerDetailsList != null && printerDetailsList.size() == printerDetailsOsList.size()) {
                    // For lists of equal lengths, each element is set in place.
                    int objectsCount = printerDetailsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem = printerDetailsList.get(i);
                        Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                        if (cacheItemIndexprinterDetails == null) {
                            cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, printerDetailsItem, cache);
                        }
                        printerDetailsOsList.setRow(i, cacheItemIndexprinterDetails);
                    }
                } else {
                    printerDetailsOsList.removeAll();
                    if (printerDetailsList != null) {
                        for (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem : printerDetailsList) {
                            Long cacheItemIndexprinterDetails = cache.get(printerDetailsItem);
                            if (cacheItemIndexprinterDetails == null) {
                                cacheItemIndexprinterDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, printerDetailsItem, cache);
                            }
                            printerDetailsOsList.addRow(cacheItemIndexprinterDetails);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past the limit or for a null
     * source. The cache maps each managed object to its copy and the shallowest depth at which it
     * was filled, so shared objects keep their identity among the copies, and cycles stop at the
     * depth limit.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer createDetachedCopy(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) cachedObject.object;
            }
            unmanagedObject = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of printerDetails
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$printerDetails(null);
        } else {
            RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> managedprinterDetailsList = realmSource.realmGet$printerDetails();
            RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> unmanagedprinterDetailsList = new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>();
            unmanagedCopy.realmSet$printerDetails(unmanagedprinterDetailsList);
            // Each item is copied one level deeper with the same cache, and its copy may be null
            // if the item lies beyond maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedprinterDetailsList.size();
            for (int i = 0; i < size; i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createDetachedCopy(managedprinterDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprinterDetailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every value of newObject, including id, through
     * a single OsObjectBuilder. List items are resolved from the cache or through the
     * PrinterDetail copyOrUpdate with update forced to true, and a null source list writes an
     * empty list. The bound proxy is returned.
     */
    static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer update(Realm realm, PrinterColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer realmObject, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface) newObject;
        Table table = realm.getTable(Printer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> printerDetailsList = realmObjectSource.realmGet$printerDetails();
        if (printerDetailsList != null) {
            RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail> managedprinterDetailsList = new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>();
            for (int i = 0; i < printerDetailsList.size(); i++) {
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail printerDetailsItem = printerDetailsList.get(i);
                com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail cacheprinterDetails = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail) cache.get(printerDetailsItem);
                if (cacheprinterDetails != null) {
                    managedprinterDetailsList.add(cacheprinterDetails);
                } else {
                    managedprinterDetailsList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.PrinterDetailColumnInfo) realm.getSchema().getColumnInfo(PrinterDetail.class), printerDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.printerDetailsColKey, managedprinterDetailsList);
        } else {
            builder.addObjectList(columnInfo.printerDetailsColKey, new RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail>());
        }

        // Nothing is written until this call; the builder's values are then applied to the
        // existing object that matches the primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise, for example, id 5, a null name
     * and two links give "Printer =
     * proxy[{id:5},{name:null},{printerDetails:RealmList<PrinterDetail>[2]}]"; the list shows only
     * its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Printer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printerDetails:");
        stringBuilder.append("RealmList<PrinterDetail>[").append(realmGet$printerDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row key, so proxies of the
     * same row hash alike. The key is folded into 32 bits; for example, key 0x100000005 gives
     * 0x100000005 ^ 0x1, which is 4 after the int cast.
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
     * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
     * version, table name and row key. Proxies of one row read from Realms at different versions
     * are therefore unequal, while their hash codes still match, since hashCode ignores the
     * version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy aPrinter = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPrinter.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPrinter.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPrinter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
