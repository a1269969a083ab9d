/*
 * Maps the persisted "SubCondition" type onto a table of four integer columns, with tsid as the
 * primary key. Managed instances read and write their fields straight through a bound row. The
 * static helpers move data into the database from JSON objects, JSON streams, unmanaged objects
 * and object iterators, and createDetachedCopy copies it back out. The column-key cache,
 * SubConditionColumnInfo, is shared by all of these. Every creation path fills the shared object
 * context, constructs the proxy and then clears the context, because a new proxy takes its realm,
 * row and column keys from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition;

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

public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy extends SubCondition
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface {

  /**
   * Caches the column key of each of the four properties so that accessors index the row by key
   * instead of looking names up. Keys belong to one schema, so an instance is built from that
   * schema or copied from another instance.
   */
  static final class SubConditionColumnInfo extends ColumnInfo {
    long tsidColKey;
    long offerIdColKey;
    long slNoColKey;
    long itemIdColKey;

    /**
     * super(4) sizes the base for exactly four columns. Each addColumnDetails call resolves one
     * property of the "SubCondition" object schema to its key, and the same name is passed as both
     * the Java name and the stored name.
     */
    SubConditionColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubCondition");
      this.tsidColKey = addColumnDetails("tsid", "tsid", objectSchemaInfo);
      this.offerIdColKey = addColumnDetails("offerId", "offerId", objectSchemaInfo);
      this.slNoColKey = addColumnDetails("slNo", "slNo", objectSchemaInfo);
      this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
    }

    /**
     * Builds a copy with the requested mutability. The copy call then carries over the four keys,
     * which the base constructor does not know about.
     */
    SubConditionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SubConditionColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SubConditionColumnInfo src = (SubConditionColumnInfo) rawSrc;
      final SubConditionColumnInfo dst = (SubConditionColumnInfo) rawDst;
      dst.tsidColKey = src.tsidColKey;
      dst.offerIdColKey = src.offerIdColKey;
      dst.slNoColKey = src.slNoColKey;
      dst.itemIdColKey = src.itemIdColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * shares the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext. Until then every accessor would fail on a null
   * reference.
   */
  private SubConditionColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this managed instance. Every
   * getter and setter goes through it.
   */
  private ProxyState<SubCondition> proxyState;

  /**
   * Expects proxyState to be filled already from the object context. The static factories in this
   * class set that context right before calling new and clear it afterwards.
   */
  com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SubConditionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SubCondition>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public long realmGet$tsid() {
    // checkIfValid runs before the row is touched, so a closed or otherwise unusable realm fails
    // here rather than inside the native read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.tsidColKey);
  }

  @Override
  public void realmSet$tsid(long value) {
    // The primary key is set when the row is created, so a field initializer running during
    // construction must not overwrite it. Any later call throws, whatever the value, because tsid
    // identifies the row.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be set for newly created objects.
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // Validity is checked first, so an invalid realm reports that problem instead of the
      // primary-key error.
      throw new RealmException("Primary key field 'tsid' cannot be changed after object was created.");
    }
  }

  @Override
  public long realmGet$offerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.offerIdColKey);
  }

  @Override
  public void realmSet$offerId(long value) {
    // During construction, a value from a field initializer is written only when the context
    // allows defaults. It goes through the table with the default flag set to true, which keeps it
    // apart from an explicit user write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.offerIdColKey, row.getObjectKey(), value, true);
      return;
    }

    // After construction this is a plain checked write to the bound row.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.offerIdColKey, value);
  }

  @Override
  public int realmGet$slNo() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is 64-bit, so the value is narrowed to int. Values written through realmSet$slNo
    // are ints, so they round-trip exactly.
    return (int) proxyState.getRow$realm().getLong(columnInfo.slNoColKey);
  }

  @Override
  public void realmSet$slNo(int value) {
    // Follows the same construction rule as offerId. The int value is widened to long for storage.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.slNoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.slNoColKey, value);
  }

  @Override
  public long realmGet$itemId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
  }

  @Override
  public void realmSet$itemId(long value) {
    // Follows the same construction rule as offerId, for the itemId column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
  }

  /**
   * Declares the type as a non-embedded table with four persisted properties and no computed ones.
   * Only tsid is the primary key, and all four are required, which is why null JSON values for any
   * of them are rejected below.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // property flags: primary key, indexed, required
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubCondition", false, 4, 0);
    builder.addPersistedProperty("", "tsid", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "slNo", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column keys against the given schema. Each call returns a new, separate
   * instance.
   */
  public static SubConditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubConditionColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "SubCondition";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SubCondition";
  }

  /**
   * Reuses the row with the JSON tsid when update is true and such a row exists. Otherwise it
   * creates a row keyed by tsid. It then applies whichever of offerId, slNo and itemId are
   * present. For example, with update true and {"tsid":7,"slNo":2}, an existing row 7 gets slNo 2
   * and keeps its other values. Without that row, a new row 7 is made with slNo 2.
   */
  public static SubCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    SubCondition obj = null;
    if (update) {
      Table table = realm.getTable(SubCondition.class);
      final SubConditionColumnInfo columnInfo = (SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class);
      long pkColumnKey = columnInfo.tsidColKey;
      long colKey = Table.NO_MATCH;
      // A null tsid cannot match a stored key, so the lookup is skipped and colKey stays NO_MATCH.
      if (!json.isNull("tsid")) {
        colKey = table.findFirstLong(pkColumnKey, json.getLong("tsid"));
      }
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is cleared in finally, so a failing constructor cannot leave a stale row
        // bound for the next proxy made on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SubCondition.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A missing tsid key is an error. A present but null tsid is passed on as a null primary key
      // to createObjectInternal, which decides what to do with it.
      if (!json.has("tsid")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsid'.");
      } else if (json.isNull("tsid")) {
        obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy) realm.createObjectInternal(SubCondition.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy) realm.createObjectInternal(SubCondition.class, json.getLong("tsid"), true, excludeFields);
      }
    }
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) obj;
    // An absent key leaves the field as it is (existing value or default). An explicit null
    // throws, because the column is required.
    if (json.has("offerId")) {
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
        // getInt narrows the JSON number to int to match the slNo setter.
        objProxy.realmSet$slNo((int) json.getInt("slNo"));
      }
    }
    if (json.has("itemId")) {
      if (json.isNull("itemId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
      } else {
        objProxy.realmSet$itemId((long) json.getLong("itemId"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static SubCondition createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    final SubCondition obj = new SubCondition();
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("tsid")) {
        // skipValue consumes the null token before the exception, so the reader is not left
        // mid-value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'tsid' to null.");
        } else {
          // obj is a plain SubCondition, not this proxy, so the proxy's primary-key guard does not
          // apply and tsid can be set here.
          objProxy.realmSet$tsid((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("offerId")) {
        if (reader.peek() == JsonToken.NULL) {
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
      } else if (name.equals("itemId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
        } else {
          objProxy.realmSet$itemId((long) reader.nextLong());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so tsid may appear anywhere among the
    // names.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tsid'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. Default values are switched off so that field
   * initializers cannot overwrite the row's stored values.
   */
  static com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubCondition.class), false, Collections.<String> emptyList());
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when it is already managed, not frozen, and in a realm at the
   * same path. It throws when the owning realm runs on another thread. Otherwise it returns a
   * cached result, updates the row that has the same tsid, or makes a new row.
   */
  public static SubCondition copyOrUpdate(Realm realm, SubConditionColumnInfo columnInfo,
      SubCondition object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results, so an object reached twice in one
    // copy operation yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubCondition) cachedRealmObject;
    }

    SubCondition realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SubCondition.class);
      long pkColumnKey = columnInfo.tsidColKey;
      // A missing row turns the call into a plain copy. A found row is wrapped and cached before
      // update runs, so that update has a proxy to return.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // With update false, or with no matching row, copy inserts a new row. A duplicate tsid there
    // is left to the row-creation call to detect.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all four values in a builder and creates the row in one call. The new proxy is cached
   * under the source object so repeated references reuse it.
   */
  public static SubCondition copy(Realm realm, SubConditionColumnInfo columnInfo,
      SubCondition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SubCondition) cachedRealmObject;
    }

    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) newObject;

    Table table = realm.getTable(SubCondition.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.tsidColKey, realmObjectSource.realmGet$tsid());
    builder.addInteger(columnInfo.offerIdColKey, realmObjectSource.realmGet$offerId());
    builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
    builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());

    // The row is created with all four values already set, including the primary key.
    Row row = builder.createNewObject();
    io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object straight to native storage without making a proxy, and returns the row's
   * object key. A managed, non-frozen object from a realm at the same path is not written again;
   * its existing key is returned instead.
   */
  public static long insert(Realm realm, SubCondition object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SubCondition.class);
    long tableNativePtr = table.getNativePtr();
    SubConditionColumnInfo columnInfo = (SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class);
    long pkColumnKey = columnInfo.tsidColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
    }
    // Insert never overwrites: an existing row with the same tsid raises the duplicate-key
    // exception. Otherwise a new row is created already holding the key.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the fields are written, so the same object is recognised if it is
    // met again.
    cache.put(object, rowIndex);
    // The final false marks these as explicit values rather than defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$offerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$slNo(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$itemId(), false);
    return rowIndex;
  }

  /**
   * Resolves the table, pointer and column info once for the whole batch. Objects already in the
   * cache are skipped. Same-realm managed objects are recorded under their existing key and not
   * written. A duplicate tsid anywhere in the batch throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SubCondition.class);
    long tableNativePtr = table.getNativePtr();
    SubConditionColumnInfo columnInfo = (SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class);
    long pkColumnKey = columnInfo.tsidColKey;
    SubCondition object = null;
    while (objects.hasNext()) {
      object = (SubCondition) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$itemId(), false);
      }
    }
  }

  /**
   * Same as insert, except that a row already holding this tsid is reused and its three other
   * columns are overwritten instead of raising an error.
   */
  public static long insertOrUpdate(Realm realm, SubCondition object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SubCondition.class);
    long tableNativePtr = table.getNativePtr();
    SubConditionColumnInfo columnInfo = (SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class);
    long pkColumnKey = columnInfo.tsidColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$offerId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$slNo(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$itemId(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object rules. Column info is resolved once
   * before the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SubCondition.class);
    long tableNativePtr = table.getNativePtr();
    SubConditionColumnInfo columnInfo = (SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class);
    long pkColumnKey = columnInfo.tsidColKey;
    SubCondition object = null;
    while (objects.hasNext()) {
      object = (SubCondition) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$tsid());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slNoColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$slNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) object).realmGet$itemId(), false);
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged SubCondition, or returns null when the depth
   * limit is passed or the input is null. The cache stores the shallowest depth already copied.
   * For example, an object copied at depth 2 and reached again at depth 1 reuses the same
   * instance, lowers minDepth to 1 and refills its fields. Reached again at depth 3, it is
   * returned as is.
   */
  public static SubCondition createDetachedCopy(SubCondition realmObject, int currentDepth,
      int maxDepth, Map<RealmModel,CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubCondition unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubCondition();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (SubCondition)cachedObject.object;
    } else {
      unmanagedObject = (SubCondition) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) unmanagedObject;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // The target is unmanaged, so its tsid setter stores the key directly without the proxy's
    // primary-key guard.
    unmanagedCopy.realmSet$tsid(realmSource.realmGet$tsid());
    unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
    unmanagedCopy.realmSet$slNo(realmSource.realmGet$slNo());
    unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());

    return unmanagedObject;
  }

  /**
   * Writes the source's four values over the row already wrapped by realmObject and returns that
   * proxy. tsid is written too, but it equals the stored key because the row was found by that
   * value.
   */
  static SubCondition update(Realm realm, SubConditionColumnInfo columnInfo,
      SubCondition realmObject, SubCondition newObject, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) realmObject;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxyInterface) newObject;
    Table table = realm.getTable(SubCondition.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.tsidColKey, realmObjectSource.realmGet$tsid());
    builder.addInteger(columnInfo.offerIdColKey, realmObjectSource.realmGet$offerId());
    builder.addInteger(columnInfo.slNoColKey, realmObjectSource.realmGet$slNo());
    builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Reading fields from a deleted or closed object would fail, so that case yields a fixed
    // marker instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With tsid 1, offerId 2, slNo 3 and itemId 4 this yields SubCondition =
    // proxy[{tsid:1},{offerId:2},{slNo:3},{itemId:4}].
    StringBuilder stringBuilder = new StringBuilder("SubCondition = proxy[");
    stringBuilder.append("{tsid:");
    stringBuilder.append(realmGet$tsid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerId:");
    stringBuilder.append(realmGet$offerId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slNo:");
    stringBuilder.append(realmGet$slNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemId:");
    stringBuilder.append(realmGet$itemId());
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
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
    // contributes 5, and key 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy aSubCondition = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy)o;

    BaseRealm otherRealm = aSubCondition.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Different versions, for example a frozen snapshot against a live realm, may hold different
    // data for the same row, so they are treated as different objects.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aSubCondition.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aSubCondition.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
