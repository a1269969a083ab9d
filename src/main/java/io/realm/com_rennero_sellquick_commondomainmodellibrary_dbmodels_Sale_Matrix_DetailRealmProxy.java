/*
 * Binds the Sale_Matrix_Detail model, eleven non-nullable integer properties, to Realm storage.
 * The nested column-info class resolves each property's column key from the schema, and the
 * proxy's accessors read and write those columns on the row held in its ProxyState. The static
 * helpers move data between the database and plain objects: JSON objects and streams become new
 * rows, copy and copyOrUpdate build a row with OsObjectBuilder and wrap it through
 * newProxyInstance, the insert methods write columns by native table pointer, and
 * createDetachedCopy reads a managed row back into a standalone object. newProxyInstance fills the
 * shared object context around the constructor call, and realm$injectObjectContext reads that same
 * context, so the two must happen in that order.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail;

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
 * Managed form of Sale_Matrix_Detail: every accessor here goes through proxyState and columnInfo
 * instead of Java fields, and both stay null until realm$injectObjectContext runs, so an instance
 * is only usable once it has been bound to a realm and a row.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy extends Sale_Matrix_Detail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface {

    /**
     * Holds the column key of each of the eleven properties, looked up from the schema once at
     * construction, so accessors, copy and the insert methods use a long key rather than resolving
     * a column by name on each call.
     */
    static final class Sale_Matrix_DetailColumnInfo extends ColumnInfo {
        /**
         * Each key is whatever addColumnDetails returned for the named column; the accessors, the
         * OsObjectBuilder path and the native setters all pass these keys straight through to row
         * and table calls.
         */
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
         * Passes the property count, eleven, to the base class to match the addColumnDetails calls
         * below, looks up the Sale_Matrix_Detail object schema once, and maps each Java field name
         * to the internal column of the same name.
         */
        Sale_Matrix_DetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sale_Matrix_Detail");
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
         * Used by copy(boolean): the base constructor copies its own state with the requested
         * mutability, then copy(src, this) fills in the eleven key fields, which the base class
         * has no knowledge of.
         */
        Sale_Matrix_DetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys; the mutable flag is handed to the base
         * constructor unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Sale_Matrix_DetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info for another model fails
         * with ClassCastException. Every key field has to be listed here, or a copied column info
         * would keep that key at its previous value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Sale_Matrix_DetailColumnInfo src = (Sale_Matrix_DetailColumnInfo) rawSrc;
            final Sale_Matrix_DetailColumnInfo dst = (Sale_Matrix_DetailColumnInfo) rawDst;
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

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo hands out the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to; assigned only in realm$injectObjectContext
     * and read by every getter and setter.
     */
    private Sale_Matrix_DetailColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row, carries the default-value flag and excluded fields,
     * and tracks whether construction is still in progress; null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<Sale_Matrix_Detail> proxyState;

    /**
     * The body calls proxyState.setConstructionFinished(), so proxyState must already be non-null
     * when it runs or this throws NullPointerException; because the field has no initializer, a
     * value assigned during superclass construction is kept. Until this call, the setters take
     * their construction-time path.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context, so it has to run while newProxyInstance has that context set and before it
     * is cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row instead of
        // rebinding the proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Sale_Matrix_DetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sale_Matrix_Detail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws IllegalStateException when the realm is closed or used from another
     * thread, so a bad access is reported before any row read.
     */
    @SuppressWarnings("cast")
    public int realmGet$rowNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits: a stored 4294967297
        // (2^32 + 1) reads back as 1. Values written through realmSet$rowNo are ints, so they
        // round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowNoColKey);
    }

    /**
     * Writes the int into the rowNo column, taking one of three paths depending on construction
     * state and the default-value flag.
     */
    public void realmSet$rowNo(int value) {
        // Stays true from injection until the constructor calls setConstructionFinished, so only
        // writes made while the proxy is being built take this branch.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so writes made during its construction
            // are dropped and the value already stored in the row is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table using the row's object key; the trailing true flags the
            // write as a default value, and this path does not call checkIfValid.
            row.getTable().setLong(columnInfo.rowNoColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction every write goes through the bound row after the same validity
            // check the getter uses.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rowNoColKey, value);
        }
    }

    /**
     * Same read path as rowNo, against category1ColKey; the column is required, so there is no
     * null case to handle.
     */
    @SuppressWarnings("cast")
    public int realmGet$category1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category1ColKey);
    }

    /**
     * Same three-way write as realmSet$rowNo, against category1ColKey; both JSON readers call it
     * for the key category1.
     */
    public void realmSet$category1(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category1ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category1ColKey, value);
        }
    }

    /**
     * Reads category2ColKey; copy, insert and createDetachedCopy call these getters on their
     * source, so a source proxy of this class whose realm is invalid fails here.
     */
    @SuppressWarnings("cast")
    public int realmGet$category2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category2ColKey);
    }

    /**
     * Writes category2ColKey; during construction with defaults disallowed the value is discarded
     * without any error.
     */
    public void realmSet$category2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category2ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category2ColKey, value);
        }
    }

    /**
     * Reads category3ColKey; each call re-reads the row rather than a cached Java field, so
     * toString and the copy helpers always see the stored value.
     */
    @SuppressWarnings("cast")
    public int realmGet$category3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category3ColKey);
    }

    /**
     * Writes category3ColKey; the int is widened to long for storage, so every int value,
     * negatives included, is stored exactly.
     */
    public void realmSet$category3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category3ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category3ColKey, value);
        }
    }

    /**
     * Reads category4ColKey with the same long-to-int narrowing described for rowNo.
     */
    @SuppressWarnings("cast")
    public int realmGet$category4() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category4ColKey);
    }

    /**
     * Writes category4ColKey; only the non-construction branch validates the realm before writing.
     */
    public void realmSet$category4(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category4ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category4ColKey, value);
        }
    }

    /**
     * Reads category5ColKey; calling any getter before injection throws NullPointerException on
     * the null proxyState.
     */
    @SuppressWarnings("cast")
    public int realmGet$category5() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category5ColKey);
    }

    /**
     * Writes category5ColKey; the row is fetched from proxyState at call time, so the write always
     * targets the row this proxy is bound to.
     */
    public void realmSet$category5(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category5ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category5ColKey, value);
        }
    }

    /**
     * Reads category6ColKey; the result depends only on the stored row, not on any field of the
     * Sale_Matrix_Detail superclass.
     */
    @SuppressWarnings("cast")
    public int realmGet$category6() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category6ColKey);
    }

    /**
     * Writes category6ColKey; the construction branch addresses the row through its table and
     * object key rather than through the Row object's own setter.
     */
    public void realmSet$category6(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category6ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category6ColKey, value);
        }
    }

    /**
     * Reads category7ColKey; checkIfValid runs before getLong on every call, so a closed realm
     * surfaces as that exception instead of a row access.
     */
    @SuppressWarnings("cast")
    public int realmGet$category7() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category7ColKey);
    }

    /**
     * Writes category7ColKey; unlike the native setters used by insert, this goes through the
     * bound Row and so needs an injected proxy.
     */
    public void realmSet$category7(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category7ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category7ColKey, value);
        }
    }

    /**
     * Reads category8ColKey through the same validity-check-then-narrow sequence as the other
     * getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$category8() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category8ColKey);
    }

    /**
     * Writes category8ColKey; the value comes in as int, so no range check is needed before
     * storing it as long.
     */
    public void realmSet$category8(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category8ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category8ColKey, value);
        }
    }

    /**
     * Reads category9ColKey; values outside the int range, if stored by other means, are truncated
     * to their low 32 bits as for rowNo.
     */
    @SuppressWarnings("cast")
    public int realmGet$category9() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category9ColKey);
    }

    /**
     * Writes category9ColKey following the same construction, default-value and validated branches
     * as rowNo.
     */
    public void realmSet$category9(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category9ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category9ColKey, value);
        }
    }

    /**
     * Reads category10ColKey, the last of the eleven columns listed in the column info and the
     * schema.
     */
    @SuppressWarnings("cast")
    public int realmGet$category10() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category10ColKey);
    }

    /**
     * Writes category10ColKey; adding a property means adding a matching getter/setter pair like
     * this one plus entries in the column info, the schema and every copy and insert helper.
     */
    public void realmSet$category10(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category10ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.category10ColKey, value);
        }
    }

    /**
     * Describes the table this model expects: class name Sale_Matrix_Detail with 11 persisted and
     * 0 computed properties. In each addPersistedProperty call the flags are primary key false,
     * indexed false and required true, so every column is a non-nullable integer; that is why both
     * JSON readers reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sale_Matrix_Detail", false, 11, 0);
        // Keep the property count given to the builder, 11, equal to the number of
        // addPersistedProperty calls in this method.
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call builds a new instance, unlike
     * getExpectedObjectSchemaInfo, which returns the one built at class load.
     */
    public static Sale_Matrix_DetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Sale_Matrix_DetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string used for the schema name, the column-info lookup and
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Sale_Matrix_Detail";
    }

    /**
     * Creates the managed object first, with default values accepted and no excluded fields, then
     * applies each key present in json. Absent keys leave the column at the value it got on
     * creation, and keys the model does not know are ignored.
     */
    public static Sale_Matrix_Detail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The row already exists in the realm from this point, so an exception from a later field
        // leaves an object whose remaining fields were not applied.
        Sale_Matrix_Detail obj = realm.createObjectInternal(Sale_Matrix_Detail.class, true, Collections.<String>emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) obj;
        // has() is false for a missing key, so a missing rowNo is skipped, while an explicit JSON
        // null reaches the throw below because the column is required.
        if (json.has("rowNo")) {
            if (json.isNull("rowNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
            } else {
                // getInt coerces numbers and numeric strings, so 7, 7.9 and "7" all become 7; a
                // value that cannot be read as an int makes it throw JSONException.
                objProxy.realmSet$rowNo((int) json.getInt("rowNo"));
            }
        }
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
        if (json.has("category10")) {
            if (json.isNull("category10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category10' to null.");
            } else {
                objProxy.realmSet$category10((int) json.getInt("category10"));
            }
        }
        // Returns the managed object itself, so the caller can keep changing it within the same
        // write transaction.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a standalone Sale_Matrix_Detail and only then
     * copies it into the realm, so an exception part-way leaves no row behind. The reader must be
     * positioned at the start of an object.
     */
    public static Sale_Matrix_Detail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Sale_Matrix_Detail obj = new Sale_Matrix_Detail();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) obj;
        reader.beginObject();
        // Keys can arrive in any order, and a repeated key overwrites the earlier value because
        // each name is matched on its own and the last setter call wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rowNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing so the reader is not left in front
                    // of it; the exception still aborts the whole import.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
                } else {
                    // nextInt accepts an int literal or a string holding one; a value such as 7.5,
                    // which no int represents exactly, makes it throw NumberFormatException.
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
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for the caller.
        reader.endObject();
        // copyToRealm creates the row from the filled standalone object and returns a managed
        // copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes realm, row and column info in the shared object context, constructs the proxy, and
     * clears the context straight after so a later construction cannot pick up this row. Passing
     * false for default values makes setter calls during construction leave the existing row
     * values untouched.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class),
                false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this realm: a non-frozen proxy already in a realm at the same
     * path is returned unchanged, a source copied earlier in this operation comes from cache, and
     * anything else goes through copy. Frozen proxies skip the first check and get a new row
     * unless cache already holds them.
     */
    public static Sale_Matrix_Detail copyOrUpdate(Realm realm, Sale_Matrix_DetailColumnInfo columnInfo, Sale_Matrix_Detail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this database, so it is returned as
                // is and no row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed copy made for it so far in this operation,
        // so a source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale_Matrix_Detail) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all eleven integer values into an OsObjectBuilder, creates the row, and wraps it in
     * a new proxy; the source can be a standalone object or a proxy, since values are read through
     * the proxy interface.
     */
    public static Sale_Matrix_Detail copy(Realm realm, Sale_Matrix_DetailColumnInfo columnInfo, Sale_Matrix_Detail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sale_Matrix_Detail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) newObject;

        Table table = realm.getTable(Sale_Matrix_Detail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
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

        // The row is created here from the values added above, rather than created empty and
        // filled column by column.
        Row row = builder.createNewObject();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy before returning lets copyOrUpdate and later copy calls in the same
        // operation reuse it instead of creating a duplicate row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native setters and returns its object key; no proxy
     * is created.
     */
    public static long insert(Realm realm, Sale_Matrix_Detail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A non-frozen proxy already stored at this realm's path is not written again; its
            // existing key is returned and it is not added to cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sale_Matrix_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Matrix_DetailColumnInfo columnInfo = (Sale_Matrix_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class);
        // createRow adds a row and returns its key; the eleven columns are then written one by one
        // against that key.
        long objKey = OsObject.createRow(table);
        // The source object is mapped to its new key before any column is written.
        cache.put(object, objKey);
        // The trailing false marks these writes as explicit values, unlike the construction-time
        // branch of the setters, which passes true.
        Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$rowNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category10(), false);
        return objKey;
    }

    /**
     * Bulk variant: the table, native pointer and column info are resolved once for the whole
     * iterator, and each element must be a Sale_Matrix_Detail or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Sale_Matrix_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Matrix_DetailColumnInfo columnInfo = (Sale_Matrix_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class);
        Sale_Matrix_Detail object = null;
        while (objects.hasNext()) {
            object = (Sale_Matrix_Detail) objects.next();
            // Sources the cache already holds, including repeats within the same iterator, are
            // skipped, so each one produces at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is only recorded with its existing key, so
                    // later cache lookups find it without a new row being written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps match the single-object insert: new row, key cached, then
                // every column written with the default flag false.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$rowNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category10(), false);
            }
        }
    }

    /**
     * Takes the same steps as insert: a non-frozen proxy at this realm's path returns its key, and
     * any other object gets a new row from createRow. All properties are built with the
     * primary-key flag false, so there is no key column to find an existing row by.
     */
    public static long insertOrUpdate(Realm realm, Sale_Matrix_Detail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sale_Matrix_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Matrix_DetailColumnInfo columnInfo = (Sale_Matrix_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$rowNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category10(), false);
        return objKey;
    }

    /**
     * Bulk variant with the same per-element steps as the iterator form of insert, sharing one
     * lookup of table, pointer and column info across all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Sale_Matrix_Detail.class);
        long tableNativePtr = table.getNativePtr();
        Sale_Matrix_DetailColumnInfo columnInfo = (Sale_Matrix_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class);
        Sale_Matrix_Detail object = null;
        while (objects.hasNext()) {
            object = (Sale_Matrix_Detail) objects.next();
            // A source already in cache, whether from an earlier element or an earlier call
            // sharing the map, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.rowNoColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$rowNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category1(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category5(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category6(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category8(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category9(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) object).realmGet$category10(), false);
            }
        }
    }

    /**
     * Copies a managed object's values into a standalone Sale_Matrix_Detail, returning null for a
     * null input or once currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0 copies
     * while a call at depth 1 returns null.
     */
    public static Sale_Matrix_Detail createDetachedCopy(Sale_Matrix_Detail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records, per source, the standalone copy made so far and the smallest depth at
        // which that source was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sale_Matrix_Detail unmanagedObject;
        // A first visit creates the copy and records the current depth before the values are
        // filled, so a later visit finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new Sale_Matrix_Detail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or greater depth, e.g. cached at 1 and seen again at 2,
                // returns the earlier copy without re-reading the source.
                return (Sale_Matrix_Detail)cachedObject.object;
            }
            // A shallower visit, e.g. cached at 3 and now seen at 1, refills the same instance and
            // lowers minDepth to 1, so every holder of that reference sees the refreshed values.
            unmanagedObject = (Sale_Matrix_Detail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter runs checkIfValid on the source, so its realm must still be open and used
        // from this thread; the values land in the standalone instance.
        unmanagedCopy.realmSet$rowNo(realmSource.realmGet$rowNo());
        unmanagedCopy.realmSet$category1(realmSource.realmGet$category1());
        unmanagedCopy.realmSet$category2(realmSource.realmGet$category2());
        unmanagedCopy.realmSet$category3(realmSource.realmGet$category3());
        unmanagedCopy.realmSet$category4(realmSource.realmGet$category4());
        unmanagedCopy.realmSet$category5(realmSource.realmGet$category5());
        unmanagedCopy.realmSet$category6(realmSource.realmGet$category6());
        unmanagedCopy.realmSet$category7(realmSource.realmGet$category7());
        unmanagedCopy.realmSet$category8(realmSource.realmGet$category8());
        unmanagedCopy.realmSet$category9(realmSource.realmGet$category9());
        unmanagedCopy.realmSet$category10(realmSource.realmGet$category10());

        return unmanagedObject;
    }

    /**
     * Produces a one-line dump such as Sale_Matrix_Detail =
     * proxy[{rowNo:3},{category1:0},...,{category10:2}]; a deleted object or one whose realm is
     * closed prints Invalid object instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sale_Matrix_Detail = proxy[");
        stringBuilder.append("{rowNo:");
        stringBuilder.append(realmGet$rowNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category1:");
        stringBuilder.append(realmGet$category1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category2:");
        stringBuilder.append(realmGet$category2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category3:");
        stringBuilder.append(realmGet$category3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category4:");
        stringBuilder.append(realmGet$category4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category5:");
        stringBuilder.append(realmGet$category5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category6:");
        stringBuilder.append(realmGet$category6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category7:");
        stringBuilder.append(realmGet$category7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category8:");
        stringBuilder.append(realmGet$category8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category9:");
        stringBuilder.append(realmGet$category9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category10:");
        stringBuilder.append(realmGet$category10());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers above read the realm and row of other objects through this accessor to
     * decide whether they are already managed here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from realm path, table name and object key, never from column values, so changing a
     * category leaves the hash unchanged. Needs a bound proxy, since it reads proxyState without a
     * null check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key with its upper half: key 5 gives 5, while key 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * realm at the same path, with the same frozen state and the same version ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so only this exact proxy class can be
        // equal; a standalone Sale_Matrix_Detail never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy aSale_Matrix_Detail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy)o;

        final BaseRealm otherRealm = aSale_Matrix_Detail.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        // Paths are compared null-aware: two null paths count as equal, one null path against a
        // non-null one as unequal.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;

        // A frozen snapshot and the live object for the same row are unequal, as are two realms at
        // the same path seen at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSale_Matrix_Detail.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-aware comparison as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check; hashCode combines the same path, table name and key,
        // so equal proxies hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aSale_Matrix_Detail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it is the same string as getSimpleClassName
     * and the schema name in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Sale_Matrix_Detail";
    }

}
