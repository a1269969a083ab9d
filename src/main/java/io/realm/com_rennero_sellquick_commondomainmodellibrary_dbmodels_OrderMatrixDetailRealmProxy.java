/*
 * Backs the OrderMatrixDetail model with a row in a Realm table of eleven required integer
 * columns: rowNo and category1 through category10. newProxyInstance fills the thread-local object
 * context, and realm$injectObjectContext reads it to bind a ProxyState and an
 * OrderMatrixDetailColumnInfo to the proxy. Every getter and setter then works on that row, using
 * the column keys the column info resolved from the schema. Static helpers move data into the
 * table: the two JSON readers parse input, copyOrUpdate and copy build a managed copy through
 * OsObjectBuilder, and the insert and insertOrUpdate families write rows directly through native
 * setters. createDetachedCopy works the other way, filling a plain OrderMatrixDetail from a
 * managed one, while equals and hashCode identify a proxy by realm path, table name and object key
 * rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail;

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
 * Subclass of the model that replaces field storage with reads and writes on a table row.
 * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
 * dereferences both, so a proxy can only be used once that binding is done.
 */
@SuppressWarnings("all")
public  class com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy extends com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface {

    /**
     * Binds this proxy to the realm, row, default-value flag and excluded fields that
     * newProxyInstance placed in the thread-local object context. The early return makes a second
     * call a no-op, so a proxy that is already bound keeps its first row. The cast to
     * OrderMatrixDetailColumnInfo holds because newProxyInstance stores the column info the schema
     * returns for OrderMatrixDetail.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderMatrixDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm is closed or used from the wrong thread, so no read happens
     * on a dead realm. The row stores a long, and the cast keeps its low 32 bits; a value written
     * through realmSet$rowNo always fits, because that setter only widens an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$rowNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowNoColKey);
    }

    /**
     * Has two paths. While the proxy is still being constructed, a write is dropped unless the
     * context allowed default values; newProxyInstance passes false, so the model's field
     * initializers run without overwriting the stored row. After construction, the realm is
     * checked and the int is widened to long and written to the rowNo column.
     */
    @Override
    public void realmSet$rowNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When defaults are accepted, the write goes through the table with a final argument
            // of true, which marks it as a default value rather than an ordinary write.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rowNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rowNoColKey, (long) value);
    }

    /**
     * Same checked read as realmGet$rowNo, on the category1 column; the stored long is narrowed to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category1ColKey);
    }

    /**
     * Follows the construction rule of realmSet$rowNo: writes made during construction are ignored
     * or recorded as defaults, and later writes check the realm before storing into the category1
     * column.
     */
    @Override
    public void realmSet$category1(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category1ColKey, (long) value);
    }

    /**
     * Checked read of the category2 column, narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category2ColKey);
    }

    /**
     * Writes made during construction obey the accept-default flag; after construction, the value
     * is widened to long and stored in the category2 column of the bound row.
     */
    @Override
    public void realmSet$category2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category2ColKey, (long) value);
    }

    /**
     * Checked read of the category3 column; throws rather than returning stale data once the realm
     * is closed.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category3ColKey);
    }

    /**
     * Same two-phase write as the other setters, targeting the category3 column key that the
     * column info resolved from the schema.
     */
    @Override
    public void realmSet$category3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category3ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category3ColKey, (long) value);
    }

    /**
     * Checked read of category4 through the row bound in realm$injectObjectContext.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category4() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category4ColKey);
    }

    /**
     * The category4 write is ignored during construction when defaults are off; otherwise the
     * realm is validated before the row is changed.
     */
    @Override
    public void realmSet$category4(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category4ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category4ColKey, (long) value);
    }

    /**
     * Checked read of category5, narrowed to int exactly like the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category5() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category5ColKey);
    }

    /**
     * Two-phase write for category5: a default write through the table during construction, a
     * checked row write afterwards.
     */
    @Override
    public void realmSet$category5(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category5ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category5ColKey, (long) value);
    }

    /**
     * Checked read of the category6 column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category6() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category6ColKey);
    }

    /**
     * Setter for category6 with the same construction-time guard; setting 7 after construction
     * stores 7L in the row.
     */
    @Override
    public void realmSet$category6(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category6ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category6ColKey, (long) value);
    }

    /**
     * Checked read of the category7 column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category7() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category7ColKey);
    }

    /**
     * Setter for category7 with the construction-time guard and realm validation before the write.
     */
    @Override
    public void realmSet$category7(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category7ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category7ColKey, (long) value);
    }

    /**
     * Checked read of the category8 column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category8() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category8ColKey);
    }

    /**
     * Setter for category8; during construction with defaults off, the call returns before
     * touching the row.
     */
    @Override
    public void realmSet$category8(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category8ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category8ColKey, (long) value);
    }

    /**
     * Checked read of the category9 column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category9() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category9ColKey);
    }

    /**
     * Setter for category9 with the same two paths as realmSet$rowNo.
     */
    @Override
    public void realmSet$category9(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category9ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category9ColKey, (long) value);
    }

    /**
     * Checked read of category10, the last of the eleven columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$category10() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category10ColKey);
    }

    /**
     * Setter for category10; like every setter here, it needs proxyState to be bound, or it throws
     * NullPointerException.
     */
    @Override
    public void realmSet$category10(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category10ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category10ColKey, (long) value);
    }

    /**
     * Describes the table this class expects: 11 persisted and 0 computed properties. Each
     * property is an INTEGER that is neither a primary key nor indexed and is marked required,
     * which matches the null rejection in both JSON readers. The property order matches the order
     * used by the column info constructor, copy, the insert methods and toString.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderMatrixDetail", false, 11, 0);
        builder.addPersistedProperty("", "rowNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category4", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category5", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category6", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category7", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category8", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category9", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category10", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built during class initialization; all callers share
     * this one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for OrderMatrixDetail from the given schema; the schema must already
     * contain that class, because the column info constructor looks it up by name.
     */
    public static OrderMatrixDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderMatrixDetailColumnInfo(schemaInfo);
    }

    /**
     * Name under which the class appears in the schema, the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "OrderMatrixDetail";
    }

    /**
     * Creates a managed object first, then copies each key present in json through the proxy
     * setters; keys that are absent leave the new row's values as creation left them. Because the
     * row exists before any key is checked, a JSON null for a field throws
     * IllegalArgumentException after the row was created and the earlier fields were set.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument and empty list ask createObjectInternal to accept default values with
        // no fields excluded, so the model's initializers are written as defaults.
        final com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail obj = realm.createObjectInternal(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class, true, Collections.<String>emptyList());
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) obj;
        if (json.has("rowNo")) {
            if (json.isNull("rowNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and a
                // fractional value is truncated: 2.9 becomes 2.
                objProxy.realmSet$rowNo((int) json.getInt("rowNo"));
            }
        }
        // The checks run in schema order, so when both rowNo and category1 are null, only the
        // rowNo message is thrown.
        if (json.has("category1")) {
            if (json.isNull("category1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category1' to null.");
            } else {
                objProxy.realmSet$category1((int) json.getInt("category1"));
            }
        }
        if (json.has("category2")) {
            if (json.isNull("category2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category2' to null.");
            } else {
                objProxy.realmSet$category2((int) json.getInt("category2"));
            }
        }
        if (json.has("category3")) {
            if (json.isNull("category3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category3' to null.");
            } else {
                objProxy.realmSet$category3((int) json.getInt("category3"));
            }
        }
        if (json.has("category4")) {
            if (json.isNull("category4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category4' to null.");
            } else {
                objProxy.realmSet$category4((int) json.getInt("category4"));
            }
        }
        if (json.has("category5")) {
            if (json.isNull("category5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category5' to null.");
            } else {
                objProxy.realmSet$category5((int) json.getInt("category5"));
            }
        }
        if (json.has("category6")) {
            if (json.isNull("category6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category6' to null.");
            } else {
                objProxy.realmSet$category6((int) json.getInt("category6"));
            }
        }
        if (json.has("category7")) {
            if (json.isNull("category7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category7' to null.");
            } else {
                objProxy.realmSet$category7((int) json.getInt("category7"));
            }
        }
        if (json.has("category8")) {
            if (json.isNull("category8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category8' to null.");
            } else {
                objProxy.realmSet$category8((int) json.getInt("category8"));
            }
        }
        if (json.has("category9")) {
            if (json.isNull("category9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category9' to null.");
            } else {
                objProxy.realmSet$category9((int) json.getInt("category9"));
            }
        }
        // The last key handled; keys in json that are not named in these checks are ignored.
        if (json.has("category10")) {
            if (json.isNull("category10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category10' to null.");
            } else {
                objProxy.realmSet$category10((int) json.getInt("category10"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged OrderMatrixDetail and only then copies it into the
     * realm, so a parse error or a null field throws before anything is written. Keys may appear
     * in any order; a repeated key overwrites the earlier value, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance; nothing touches the realm until copyToRealm at the end.
        final com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail obj = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rowNo")) {
                // The null token is consumed with skipValue before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
                } else {
                    // nextInt throws if the token is not a number or does not fit an int exactly:
                    // 2.5 fails here, while the JSONObject reader above truncates it.
                    objProxy.realmSet$rowNo((int) reader.nextInt());
                }
            } else if (name.equals("category1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category1' to null.");
                } else {
                    objProxy.realmSet$category1((int) reader.nextInt());
                }
            } else if (name.equals("category2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category2' to null.");
                } else {
                    objProxy.realmSet$category2((int) reader.nextInt());
                }
            } else if (name.equals("category3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category3' to null.");
                } else {
                    objProxy.realmSet$category3((int) reader.nextInt());
                }
            } else if (name.equals("category4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category4' to null.");
                } else {
                    objProxy.realmSet$category4((int) reader.nextInt());
                }
            } else if (name.equals("category5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category5' to null.");
                } else {
                    objProxy.realmSet$category5((int) reader.nextInt());
                }
            } else if (name.equals("category6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category6' to null.");
                } else {
                    objProxy.realmSet$category6((int) reader.nextInt());
                }
            } else if (name.equals("category7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category7' to null.");
                } else {
                    objProxy.realmSet$category7((int) reader.nextInt());
                }
            } else if (name.equals("category8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category8' to null.");
                } else {
                    objProxy.realmSet$category8((int) reader.nextInt());
                }
            } else if (name.equals("category9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category9' to null.");
                } else {
                    objProxy.realmSet$category9((int) reader.nextInt());
                }
            } else if (name.equals("category10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'category10' to null.");
                } else {
                    objProxy.realmSet$category10((int) reader.nextInt());
                }
            } else {
                // Skips the entire value of an unknown name, including nested objects or arrays,
                // so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace. copyToRealm then creates the managed row, so the
        // caller receives a proxy rather than obj.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, runs the proxy constructor, and clears the context, so the
     * realm and row are visible to realm$injectObjectContext only for this one construction.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from this realm's schema, so the keys match this realm's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy of a realm at the same path, and throws
     * when that proxy's realm belongs to another thread. Otherwise it returns the copy already in
     * cache or makes a new one. Frozen objects skip both checks and are copied unless cached, even
     * when they come from the same file.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail copyOrUpdate(Realm realm, OrderMatrixDetailColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made in the current operation, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all eleven values through the source's getters, so newObject may be unmanaged or
     * belong to another realm. OsObjectBuilder collects the values, and createNewObject writes the
     * row in one step, honoring flags.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail copy(Realm realm, OrderMatrixDetailColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) cachedRealmObject;
        } else {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) newObject;
            Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.rowNoColKey, realmObjectSource.realmGet$rowNo());
            builder.addInteger(columnInfo.category1ColKey, realmObjectSource.realmGet$category1());
            builder.addInteger(columnInfo.category2ColKey, realmObjectSource.realmGet$category2());
            builder.addInteger(columnInfo.category3ColKey, realmObjectSource.realmGet$category3());
            builder.addInteger(columnInfo.category4ColKey, realmObjectSource.realmGet$category4());
            builder.addInteger(columnInfo.category5ColKey, realmObjectSource.realmGet$category5());
            builder.addInteger(columnInfo.category6ColKey, realmObjectSource.realmGet$category6());
            builder.addInteger(columnInfo.category7ColKey, realmObjectSource.realmGet$category7());
            builder.addInteger(columnInfo.category8ColKey, realmObjectSource.realmGet$category8());
            builder.addInteger(columnInfo.category9ColKey, realmObjectSource.realmGet$category9());
            builder.addInteger(columnInfo.category10ColKey, realmObjectSource.realmGet$category10());


            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Registers the copy so that a later call for the same source returns it instead of
            // creating a second row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight to the table without building a proxy, and returns its object
     * key. An object already managed by a realm at the same path just returns its existing key and
     * adds nothing to cache.
     */
    public static long insert(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        OrderMatrixDetailColumnInfo columnInfo = (OrderMatrixDetailColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        // Creates an empty row and records its key against the source object before any value is
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each local below holds one column key from columnInfo, in schema order: rowNo first,
        // then category1 through category10.
        long rowNoColKey = columnInfo.rowNoColKey;
        long orderColKey = columnInfo.category1ColKey;
        long staffColKey = columnInfo.category2ColKey;
        long mobileColKey = columnInfo.category3ColKey;
        long orderScreenColKey = columnInfo.category4ColKey;
        long orderReturnColKey = columnInfo.category5ColKey;
        long hideItemRTColKey = columnInfo.category6ColKey;
        long hideServiceTypeColKey = columnInfo.category7ColKey;
        long hideTaxColKey = columnInfo.category8ColKey;
        long selectCustomerTypeColKey = columnInfo.category9ColKey;
        long selectGiftReceiverColKey = columnInfo.category10ColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) object;
        // Every value is written with a final argument of false, so each is an ordinary write, not
        // a default.
        Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, objectProxy.realmGet$rowNo(), false);
        Table.nativeSetLong(tableNativePtr, orderColKey, objKey, objectProxy.realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, staffColKey, objKey, objectProxy.realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, mobileColKey, objKey, objectProxy.realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, orderScreenColKey, objKey, objectProxy.realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, orderReturnColKey, objKey, objectProxy.realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, hideItemRTColKey, objKey, objectProxy.realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, hideServiceTypeColKey, objKey, objectProxy.realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, hideTaxColKey, objKey, objectProxy.realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, selectCustomerTypeColKey, objKey, objectProxy.realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, selectGiftReceiverColKey, objKey, objectProxy.realmGet$category10(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once. Each object
     * not yet in cache gets a new row; a managed object of the same realm path is cached under its
     * existing key and gets no new row. Keys are reported only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        OrderMatrixDetailColumnInfo columnInfo = (OrderMatrixDetailColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) objects.next();
            // This membership check skips repeats: an iterator yielding a, b, a creates two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same row creation and value writes as the single-object insert, repeated for
                // each new object.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long rowNoColKey = columnInfo.rowNoColKey;
                long orderColKey = columnInfo.category1ColKey;
                long staffColKey = columnInfo.category2ColKey;
                long mobileColKey = columnInfo.category3ColKey;
                long orderScreenColKey = columnInfo.category4ColKey;
                long orderReturnColKey = columnInfo.category5ColKey;
                long hideItemRTColKey = columnInfo.category6ColKey;
                long hideServiceTypeColKey = columnInfo.category7ColKey;
                long hideTaxColKey = columnInfo.category8ColKey;
                long selectCustomerTypeColKey = columnInfo.category9ColKey;
                long selectGiftReceiverColKey = columnInfo.category10ColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, objectProxy.realmGet$rowNo(), false);
                Table.nativeSetLong(tableNativePtr, orderColKey, objKey, objectProxy.realmGet$category1(), false);
                Table.nativeSetLong(tableNativePtr, staffColKey, objKey, objectProxy.realmGet$category2(), false);
                Table.nativeSetLong(tableNativePtr, mobileColKey, objKey, objectProxy.realmGet$category3(), false);
                Table.nativeSetLong(tableNativePtr, orderScreenColKey, objKey, objectProxy.realmGet$category4(), false);
                Table.nativeSetLong(tableNativePtr, orderReturnColKey, objKey, objectProxy.realmGet$category5(), false);
                Table.nativeSetLong(tableNativePtr, hideItemRTColKey, objKey, objectProxy.realmGet$category6(), false);
                Table.nativeSetLong(tableNativePtr, hideServiceTypeColKey, objKey, objectProxy.realmGet$category7(), false);
                Table.nativeSetLong(tableNativePtr, hideTaxColKey, objKey, objectProxy.realmGet$category8(), false);
                Table.nativeSetLong(tableNativePtr, selectCustomerTypeColKey, objKey, objectProxy.realmGet$category9(), false);
                Table.nativeSetLong(tableNativePtr, selectGiftReceiverColKey, objKey, objectProxy.realmGet$category10(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert. It returns the existing key for an object managed at the
     * same path; otherwise it creates a new row, writes all eleven values and returns the new key.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        OrderMatrixDetailColumnInfo columnInfo = (OrderMatrixDetailColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long rowNoColKey = columnInfo.rowNoColKey;
        long orderColKey = columnInfo.category1ColKey;
        long staffColKey = columnInfo.category2ColKey;
        long mobileColKey = columnInfo.category3ColKey;
        long orderScreenColKey = columnInfo.category4ColKey;
        long orderReturnColKey = columnInfo.category5ColKey;
        long hideItemRTColKey = columnInfo.category6ColKey;
        long hideServiceTypeColKey = columnInfo.category7ColKey;
        long hideTaxColKey = columnInfo.category8ColKey;
        long selectCustomerTypeColKey = columnInfo.category9ColKey;
        long selectGiftReceiverColKey = columnInfo.category10ColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, objectProxy.realmGet$rowNo(), false);
        Table.nativeSetLong(tableNativePtr, orderColKey, objKey, objectProxy.realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, staffColKey, objKey, objectProxy.realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, mobileColKey, objKey, objectProxy.realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, orderScreenColKey, objKey, objectProxy.realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, orderReturnColKey, objKey, objectProxy.realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, hideItemRTColKey, objKey, objectProxy.realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, hideServiceTypeColKey, objKey, objectProxy.realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, hideTaxColKey, objKey, objectProxy.realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, selectCustomerTypeColKey, objKey, objectProxy.realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, selectGiftReceiverColKey, objKey, objectProxy.realmGet$category10(), false);
        return objKey;
    }

    /**
     * Same loop as the bulk insert: one lookup of table and column info, objects already in cache
     * are skipped, same-path proxies are cached under their own key, and each other object gets a
     * new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        OrderMatrixDetailColumnInfo columnInfo = (OrderMatrixDetailColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long rowNoColKey = columnInfo.rowNoColKey;
                long orderColKey = columnInfo.category1ColKey;
                long staffColKey = columnInfo.category2ColKey;
                long mobileColKey = columnInfo.category3ColKey;
                long orderScreenColKey = columnInfo.category4ColKey;
                long orderReturnColKey = columnInfo.category5ColKey;
                long hideItemRTColKey = columnInfo.category6ColKey;
                long hideServiceTypeColKey = columnInfo.category7ColKey;
                long hideTaxColKey = columnInfo.category8ColKey;
                long selectCustomerTypeColKey = columnInfo.category9ColKey;
                long selectGiftReceiverColKey = columnInfo.category10ColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, objectProxy.realmGet$rowNo(), false);
                Table.nativeSetLong(tableNativePtr, orderColKey, objKey, objectProxy.realmGet$category1(), false);
                Table.nativeSetLong(tableNativePtr, staffColKey, objKey, objectProxy.realmGet$category2(), false);
                Table.nativeSetLong(tableNativePtr, mobileColKey, objKey, objectProxy.realmGet$category3(), false);
                Table.nativeSetLong(tableNativePtr, orderScreenColKey, objKey, objectProxy.realmGet$category4(), false);
                Table.nativeSetLong(tableNativePtr, orderReturnColKey, objKey, objectProxy.realmGet$category5(), false);
                Table.nativeSetLong(tableNativePtr, hideItemRTColKey, objKey, objectProxy.realmGet$category6(), false);
                Table.nativeSetLong(tableNativePtr, hideServiceTypeColKey, objKey, objectProxy.realmGet$category7(), false);
                Table.nativeSetLong(tableNativePtr, hideTaxColKey, objKey, objectProxy.realmGet$category8(), false);
                Table.nativeSetLong(tableNativePtr, selectCustomerTypeColKey, objKey, objectProxy.realmGet$category9(), false);
                Table.nativeSetLong(tableNativePtr, selectGiftReceiverColKey, objKey, objectProxy.realmGet$category10(), false);
            }
        }
    }

    /**
     * Builds an unmanaged OrderMatrixDetail holding the same eleven values as realmObject. With
     * maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null. The
     * cache, keyed by the managed object, makes repeat visits return the same unmanaged instance.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail createDetachedCopy(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail unmanagedObject;
        // First visit: create the unmanaged object and record the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is returned as is; for
                // example, one cached at minDepth 1 and reached again at depth 2.
                return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example minDepth 3 and now depth 1:
            // the same instance is refilled and minDepth is lowered, so later visits at depth 1 to
            // 3 reuse it.
            unmanagedObject = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of rowNo
        unmanagedCopy.realmSet$rowNo(realmSource.realmGet$rowNo());

        // Deep copy of category1
        unmanagedCopy.realmSet$category1(realmSource.realmGet$category1());

        // Deep copy of category2
        unmanagedCopy.realmSet$category2(realmSource.realmGet$category2());

        // Deep copy of category3
        unmanagedCopy.realmSet$category3(realmSource.realmGet$category3());

        // Deep copy of category4
        unmanagedCopy.realmSet$category4(realmSource.realmGet$category4());

        // Deep copy of category5
        unmanagedCopy.realmSet$category5(realmSource.realmGet$category5());

        // Deep copy of category6
        unmanagedCopy.realmSet$category6(realmSource.realmGet$category6());

        // Deep copy of category7
        unmanagedCopy.realmSet$category7(realmSource.realmGet$category7());

        // Deep copy of category8
        unmanagedCopy.realmSet$category8(realmSource.realmGet$category8());

        // Deep copy of category9
        unmanagedCopy.realmSet$category9(realmSource.realmGet$category9());

        // Deep copy of category10
        unmanagedCopy.realmSet$category10(realmSource.realmGet$category10());

        // The returned instance is the one stored in the cache, so later cache hits return this
        // same object.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm. Otherwise it reads each
     * field through its getter, giving for example OrderMatrixDetail =
     * proxy[{rowNo:1},{category1:0},...,{category10:4}].
     */
    @Override
    @SuppressWarnings({"ArrayToString", "NumberEquality"})
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderMatrixDetail = proxy[");
        {
            stringBuilder.append("{rowNo:");
            stringBuilder.append(realmGet$rowNo());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category1:");
            stringBuilder.append(realmGet$category1());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category2:");
            stringBuilder.append(realmGet$category2());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category3:");
            stringBuilder.append(realmGet$category3());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category4:");
            stringBuilder.append(realmGet$category4());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category5:");
            stringBuilder.append(realmGet$category5());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category6:");
            stringBuilder.append(realmGet$category6());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category7:");
            stringBuilder.append(realmGet$category7());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category8:");
            stringBuilder.append(realmGet$category8());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category9:");
            stringBuilder.append(realmGet$category9());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{category10:");
            stringBuilder.append(realmGet$category10());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and equals read from other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the realm path, the table name and the object key, combined
     * with a multiplier of 31 starting from 17. The key's two 32-bit halves are XORed, so an
     * objKey of 5 adds 5. Writing a field never changes the hash, and proxies that are equal share
     * path, table and key, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms share path, frozen
     * state and version, and they point at the same table and object key. Field values are never
     * compared, so two rows with identical numbers are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy aOrderMatrixDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrderMatrixDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen view and a live view of the same row, or frozen views at different versions,
        // compare unequal even with the same key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderMatrixDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrderMatrixDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext; every getter and
     * setter takes its key from here.
     */
    private OrderMatrixDetailColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set.
     */
    private ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail> proxyState;

    /**
     * Package-private; reached through newProxyInstance. Marking construction finished switches
     * the setters from the default-value rule to checked row writes. proxyState must already be
     * non-null here, or this line throws NullPointerException.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Maps each of the eleven property names to its column key in one realm's schema; copies are
     * made, rather than shared, when a variant with different mutability is needed.
     */
    static final class OrderMatrixDetailColumnInfo extends ColumnInfo {
        long rowNoColKey;
        long category1ColKey;
        long category2ColKey;
        long category3ColKey;
        long category4ColKey;
        long category5ColKey;
        long category6ColKey;
        long category7ColKey;
        long category8ColKey;
        long category9ColKey;
        long category10ColKey;

        /**
         * super(11) sizes the base for eleven columns. Each addColumnDetails call finds the
         * property in the OrderMatrixDetail schema and returns its column key.
         */
        OrderMatrixDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderMatrixDetail");
            this.rowNoColKey = addColumnDetails("rowNo", "rowNo", objectSchemaInfo);
            this.category1ColKey = addColumnDetails("category1", "category1", objectSchemaInfo);
            this.category2ColKey = addColumnDetails("category2", "category2", objectSchemaInfo);
            this.category3ColKey = addColumnDetails("category3", "category3", objectSchemaInfo);
            this.category4ColKey = addColumnDetails("category4", "category4", objectSchemaInfo);
            this.category5ColKey = addColumnDetails("category5", "category5", objectSchemaInfo);
            this.category6ColKey = addColumnDetails("category6", "category6", objectSchemaInfo);
            this.category7ColKey = addColumnDetails("category7", "category7", objectSchemaInfo);
            this.category8ColKey = addColumnDetails("category8", "category8", objectSchemaInfo);
            this.category9ColKey = addColumnDetails("category9", "category9", objectSchemaInfo);
            this.category10ColKey = addColumnDetails("category10", "category10", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state, then copy(src, this) copies the eleven
         * keys.
         */
        OrderMatrixDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderMatrixDetailColumnInfo(this, mutable);
        }

        /**
         * Copies all eleven keys; both arguments must be OrderMatrixDetailColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderMatrixDetailColumnInfo src = (OrderMatrixDetailColumnInfo) rawSrc;
            final OrderMatrixDetailColumnInfo dst = (OrderMatrixDetailColumnInfo) rawDst;
            dst.rowNoColKey = src.rowNoColKey;
            dst.category1ColKey = src.category1ColKey;
            dst.category2ColKey = src.category2ColKey;
            dst.category3ColKey = src.category3ColKey;
            dst.category4ColKey = src.category4ColKey;
            dst.category5ColKey = src.category5ColKey;
            dst.category6ColKey = src.category6ColKey;
            dst.category7ColKey = src.category7ColKey;
            dst.category8ColKey = src.category8ColKey;
            dst.category9ColKey = src.category9ColKey;
            dst.category10ColKey = src.category10ColKey;
        }
    }

    /**
     * Exposes the internal table class name as a constant, equal to the value of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderMatrixDetail";
    }
}
