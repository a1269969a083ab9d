/*
 * Binds the MatrixDetail model to a Realm table of 26 required columns, keyed by the string
 * primary key id. The nested column-info type resolves each field to a column key from the opened
 * schema. Proxy instances read and write their row through those keys via proxyState, which
 * realm$injectObjectContext fills from the object context a factory sets just before construction
 * and clears right after. Static members turn JSON objects, JSON streams and unmanaged objects
 * into rows, either through OsObjectBuilder (copy, update) or through native Table calls (insert,
 * insertOrUpdate). createDetachedCopy turns a row back into an unmanaged object, and
 * caller-supplied caches stop any source object from being written twice in one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail;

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
 * Managed form of MatrixDetail. It overrides each field accessor so reads and writes go to the
 * Realm row held in proxyState rather than to Java fields, and it holds the static schema, import,
 * copy and insert routines for the MatrixDetail table. An instance is usable only after
 * realm$injectObjectContext has run. Every getter and managed setter first calls checkIfValid on
 * the owning Realm, so an invalid Realm raises an error instead of reading through a dead row.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy extends MatrixDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface {

    /**
     * Maps each persisted field of MatrixDetail to its column key in the schema of the opened
     * Realm file. The keys are looked up at runtime, so two files need not agree on them. Every
     * accessor, builder call and native setter in the outer class reads its key from one of these
     * fields. A new model field therefore needs a key here, an addColumnDetails call in the schema
     * constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    static final class MatrixDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column. createOrUpdateUsingJsonObject, copyOrUpdate,
         * insert and insertOrUpdate search this column to find an existing row before deciding
         * whether to create one.
         */
        long idColKey;
        long imageUrlColKey;
        long imageLocalUrlColKey;
        long itemIdColKey;
        long stockQuantityColKey;
        long category1ColKey;
        long category1NameColKey;
        long category2ColKey;
        long category2NameColKey;
        long category3ColKey;
        long category3NameColKey;
        long category4ColKey;
        long category4NameColKey;
        long category5ColKey;
        long category5NameColKey;
        long category6ColKey;
        long category6NameColKey;
        long category7ColKey;
        long category7NameColKey;
        long category8ColKey;
        long category8NameColKey;
        long category9ColKey;
        long category9NameColKey;
        long category10ColKey;
        long category10NameColKey;
        /**
         * Last of the 26 key fields; the 26 passed to super in the schema constructor matches this
         * count.
         */
        long isSelectedColKey;

        /**
         * Resolves every key from the live schema. addColumnDetails takes the Java field name and
         * the stored column name, which are identical for all 26 fields here, and returns the key
         * that later reads and writes use.
         */
        MatrixDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Finds the table description under "MatrixDetail", the same name that ClassNameHelper
            // and getSimpleClassName expose and that createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatrixDetail");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageLocalUrlColKey = addColumnDetails("imageLocalUrl", "imageLocalUrl", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockQuantityColKey = addColumnDetails("stockQuantity", "stockQuantity", objectSchemaInfo);
            this.category1ColKey = addColumnDetails("category1", "category1", objectSchemaInfo);
            this.category1NameColKey = addColumnDetails("category1Name", "category1Name", objectSchemaInfo);
            this.category2ColKey = addColumnDetails("category2", "category2", objectSchemaInfo);
            this.category2NameColKey = addColumnDetails("category2Name", "category2Name", objectSchemaInfo);
            this.category3ColKey = addColumnDetails("category3", "category3", objectSchemaInfo);
            this.category3NameColKey = addColumnDetails("category3Name", "category3Name", objectSchemaInfo);
            this.category4ColKey = addColumnDetails("category4", "category4", objectSchemaInfo);
            this.category4NameColKey = addColumnDetails("category4Name", "category4Name", objectSchemaInfo);
            this.category5ColKey = addColumnDetails("category5", "category5", objectSchemaInfo);
            this.category5NameColKey = addColumnDetails("category5Name", "category5Name", objectSchemaInfo);
            this.category6ColKey = addColumnDetails("category6", "category6", objectSchemaInfo);
            this.category6NameColKey = addColumnDetails("category6Name", "category6Name", objectSchemaInfo);
            this.category7ColKey = addColumnDetails("category7", "category7", objectSchemaInfo);
            this.category7NameColKey = addColumnDetails("category7Name", "category7Name", objectSchemaInfo);
            this.category8ColKey = addColumnDetails("category8", "category8", objectSchemaInfo);
            this.category8NameColKey = addColumnDetails("category8Name", "category8Name", objectSchemaInfo);
            this.category9ColKey = addColumnDetails("category9", "category9", objectSchemaInfo);
            this.category9NameColKey = addColumnDetails("category9Name", "category9Name", objectSchemaInfo);
            this.category10ColKey = addColumnDetails("category10", "category10", objectSchemaInfo);
            this.category10NameColKey = addColumnDetails("category10Name", "category10Name", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). It hands src and the mutability flag to the base constructor,
         * then copy(src, this) carries over all 26 keys, so the new instance resolves exactly the
         * same columns as src.
         */
        MatrixDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the same keys and the requested mutability, built through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MatrixDetailColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy of the keys. Both arguments are cast to MatrixDetailColumnInfo, so
         * column info for any other table raises ClassCastException. A key left out here keeps the
         * long default of 0 in the destination instead of the source's key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatrixDetailColumnInfo src = (MatrixDetailColumnInfo) rawSrc;
            final MatrixDetailColumnInfo dst = (MatrixDetailColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imageLocalUrlColKey = src.imageLocalUrlColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.stockQuantityColKey = src.stockQuantityColKey;
            dst.category1ColKey = src.category1ColKey;
            dst.category1NameColKey = src.category1NameColKey;
            dst.category2ColKey = src.category2ColKey;
            dst.category2NameColKey = src.category2NameColKey;
            dst.category3ColKey = src.category3ColKey;
            dst.category3NameColKey = src.category3NameColKey;
            dst.category4ColKey = src.category4ColKey;
            dst.category4NameColKey = src.category4NameColKey;
            dst.category5ColKey = src.category5ColKey;
            dst.category5NameColKey = src.category5NameColKey;
            dst.category6ColKey = src.category6ColKey;
            dst.category6NameColKey = src.category6NameColKey;
            dst.category7ColKey = src.category7ColKey;
            dst.category7NameColKey = src.category7NameColKey;
            dst.category8ColKey = src.category8ColKey;
            dst.category8NameColKey = src.category8NameColKey;
            dst.category9ColKey = src.category9ColKey;
            dst.category9NameColKey = src.category9NameColKey;
            dst.category10ColKey = src.category10ColKey;
            dst.category10NameColKey = src.category10NameColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    /**
     * Constant passed as the first argument to the schema builder and to each persisted property
     * declaration in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out by getExpectedObjectSchemaInfo, so
     * every caller gets the same description instance rather than a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Keys of the Realm file this proxy belongs to. Assigned once in realm$injectObjectContext and
     * read by every accessor.
     */
    private MatrixDetailColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags for this instance. It is null until
     * realm$injectObjectContext runs, and that method uses the null to tell whether it has already
     * run.
     */
    private ProxyState<MatrixDetail> proxyState;

    /**
     * Reachable only inside the io.realm package. It dereferences proxyState, so injection must
     * already have happened; the factories here call objectContext.set just before new. Marking
     * construction finished closes the window in which setters take their under-construction
     * branch and start writing straight to the row.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context set by a factory: the Realm, the
     * row, whether default values may be written, and the fields to exclude.
     */
    @Override
    public void realm$injectObjectContext() {
        // Second and later calls return at once, so a proxy keeps the Realm and row it was first
        // bound to even if the context changes later.
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between a factory's set and clear calls. Outside that
        // window this would bind the proxy to cleared values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatrixDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatrixDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The validity check runs first, so an invalid Realm fails
     * here instead of returning data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored.
     * Afterwards it always throws RealmException, after the validity check. New ids therefore
     * enter the table only through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey in the static methods of this class.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String read pattern shared by every string field: the validity check, then getString on the
     * field's column key. The cast leaves the value unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Setter pattern for every non-key field. Under construction, the value is written only if the
     * context allowed default values, and then through Table.setString with the final true marking
     * it as a default. Every objectContext.set call in this class passes false, so writes during
     * construction here are dropped. After construction the Realm is checked and the row is
     * written directly.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            // The column is required, so null is refused with IllegalArgumentException before
            // anything is written, in this branch and in the managed one below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'imageUrl\' to null.");
            }
            row$realm.getTable().setString(columnInfo.imageUrlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction the validity check comes before the null check. On an invalid Realm
        // the Realm error is therefore raised first, even for a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'imageUrl\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Same read path as imageUrl, on the imageLocalUrl column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageLocalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageLocalUrlColKey);
    }

    /**
     * Required like imageUrl: null is rejected with IllegalArgumentException whether or not the
     * proxy is still under construction, and an accepted value replaces the stored string.
     */
    @Override
    public void realmSet$imageLocalUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'imageLocalUrl\' to null.");
            }
            row$realm.getTable().setString(columnInfo.imageLocalUrlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'imageLocalUrl\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageLocalUrlColKey, value);
    }

    /**
     * The column is a 64-bit INTEGER, so the full long comes back. The schema gives this column an
     * index, which helps lookups on it but does not make its values unique.
     */
    @Override
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    /**
     * Primitive setter, so there is no null check. The construction branch only tests the
     * default-value flag before Table.setLong, and the managed branch writes straight after the
     * validity check.
     */
    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.itemIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
    }

    /**
     * Stored in a DOUBLE column, so a fractional quantity such as 2.5 reads back as 2.5.
     */
    @Override
    public double realmGet$stockQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.stockQuantityColKey);
    }

    /**
     * Same primitive pattern as itemId, writing through setDouble in both branches.
     */
    @Override
    public void realmSet$stockQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.stockQuantityColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.stockQuantityColKey, value);
    }

    /**
     * The stored column is 64-bit, but this getter narrows with an int cast. A value written
     * through realmSet$category1 always fits and reads back unchanged.
     */
    @Override
    public int realmGet$category1() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category1ColKey);
    }

    /**
     * The int argument widens to long for setLong, so every int, including negatives such as -1,
     * is stored exactly and reads back the same through the narrowing getter.
     */
    @Override
    public void realmSet$category1(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category1ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category1ColKey, value);
    }

    /**
     * Required, indexed string column, read exactly like imageUrl.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category1Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category1NameColKey);
    }

    /**
     * Rejects null with IllegalArgumentException in both branches, in line with the required flag
     * declared for category1Name in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$category1Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category1Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category1NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category1Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category1NameColKey, value);
    }

    /**
     * category2 to category10 repeat the category1 pair, each on its own key: int getters narrow
     * from the stored long and int setters widen into it.
     */
    @Override
    public int realmGet$category2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category2ColKey);
    }

    /**
     * Construction-time writes depend on the default-value flag; managed writes go straight to the
     * row after the validity check.
     */
    @Override
    public void realmSet$category2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category2ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category2ColKey, value);
    }

    /**
     * Indexed name column for category2, read like the other strings.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category2Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category2NameColKey);
    }

    /**
     * Null is refused before the row is touched, so a failed call leaves the stored category2Name
     * as it was.
     */
    @Override
    public void realmSet$category2Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category2Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category2NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category2Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category2NameColKey, value);
    }

    /**
     * Narrowing int read of category3 from its long column.
     */
    @Override
    public int realmGet$category3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category3ColKey);
    }

    /**
     * Writes category3; under construction the write is dropped unless default values are
     * accepted.
     */
    @Override
    public void realmSet$category3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category3ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category3ColKey, value);
    }

    /**
     * Read of the indexed name column paired with category3.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category3Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category3NameColKey);
    }

    /**
     * Required string setter for category3Name; null throws in either branch and nothing is
     * written.
     */
    @Override
    public void realmSet$category3Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category3Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category3NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category3Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category3NameColKey, value);
    }

    /**
     * Narrowing int read of category4.
     */
    @Override
    public int realmGet$category4() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category4ColKey);
    }

    /**
     * Writes category4 through setLong; the int widens without loss.
     */
    @Override
    public void realmSet$category4(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category4ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category4ColKey, value);
    }

    /**
     * Read of the indexed category4Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category4Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category4NameColKey);
    }

    /**
     * Required string setter for category4Name; null is rejected before any write.
     */
    @Override
    public void realmSet$category4Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category4Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category4NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category4Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category4NameColKey, value);
    }

    /**
     * Narrowing int read of category5.
     */
    @Override
    public int realmGet$category5() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category5ColKey);
    }

    /**
     * Writes category5, with the same construction-time rule as the other integer columns.
     */
    @Override
    public void realmSet$category5(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category5ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category5ColKey, value);
    }

    /**
     * Read of the indexed category5Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category5Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category5NameColKey);
    }

    /**
     * Required string setter for category5Name with the same two-branch null check.
     */
    @Override
    public void realmSet$category5Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category5Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category5NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category5Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category5NameColKey, value);
    }

    /**
     * Narrowing int read of category6.
     */
    @Override
    public int realmGet$category6() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category6ColKey);
    }

    /**
     * Writes category6; in the managed branch the validity check runs before the write.
     */
    @Override
    public void realmSet$category6(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category6ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category6ColKey, value);
    }

    /**
     * Read of the indexed category6Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category6Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category6NameColKey);
    }

    /**
     * Required string setter for category6Name; null throws IllegalArgumentException in both
     * branches.
     */
    @Override
    public void realmSet$category6Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category6Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category6NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category6Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category6NameColKey, value);
    }

    /**
     * Narrowing int read of category7.
     */
    @Override
    public int realmGet$category7() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category7ColKey);
    }

    /**
     * Writes category7, following the shared primitive setter pattern.
     */
    @Override
    public void realmSet$category7(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category7ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category7ColKey, value);
    }

    /**
     * Read of the indexed category7Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category7Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category7NameColKey);
    }

    /**
     * Required string setter for category7Name; null never reaches the row.
     */
    @Override
    public void realmSet$category7Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category7Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category7NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category7Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category7NameColKey, value);
    }

    /**
     * Narrowing int read of category8.
     */
    @Override
    public int realmGet$category8() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category8ColKey);
    }

    /**
     * Writes category8 through setLong after the same construction check.
     */
    @Override
    public void realmSet$category8(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category8ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category8ColKey, value);
    }

    /**
     * Read of the indexed category8Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category8Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category8NameColKey);
    }

    /**
     * Required string setter for category8Name; null is refused in both branches.
     */
    @Override
    public void realmSet$category8Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category8Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category8NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category8Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category8NameColKey, value);
    }

    /**
     * Narrowing int read of category9.
     */
    @Override
    public int realmGet$category9() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category9ColKey);
    }

    /**
     * Writes category9 with the shared primitive pattern.
     */
    @Override
    public void realmSet$category9(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category9ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category9ColKey, value);
    }

    /**
     * Read of the indexed category9Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category9Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category9NameColKey);
    }

    /**
     * Required string setter for category9Name; null throws before any write.
     */
    @Override
    public void realmSet$category9Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category9Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category9NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category9Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category9NameColKey, value);
    }

    /**
     * Narrowing int read of category10, the last numbered category.
     */
    @Override
    public int realmGet$category10() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category10ColKey);
    }

    /**
     * Writes category10; the int widens to the stored long without loss.
     */
    @Override
    public void realmSet$category10(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.category10ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category10ColKey, value);
    }

    /**
     * Read of the indexed category10Name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category10Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category10NameColKey);
    }

    /**
     * Required string setter for category10Name; null is rejected in both branches like every
     * other name column.
     */
    @Override
    public void realmSet$category10Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category10Name\' to null.");
            }
            row$realm.getTable().setString(columnInfo.category10NameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'category10Name\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category10NameColKey, value);
    }

    /**
     * Boolean column read with getBoolean after the validity check.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    /**
     * Same construction rule as the other primitives, with setBoolean used in both branches.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSelectedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    /**
     * Describes the table this class expects. Each property call gives the name, the type, then
     * the primary-key, indexed and required flags in that order. So id is the string primary key,
     * itemId and every categoryNName carry an index, and all 26 properties are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 26 here matches the count of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MatrixDetail", false, 26, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        // Plain required strings: neither primary key nor indexed.
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "imageLocalUrl", RealmFieldType.STRING, false, false, true);
        // itemId is the only numeric column whose indexed flag is set; stockQuantity and the
        // categoryN integers leave it false.
        builder.addPersistedProperty(NO_ALIAS, "itemId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "stockQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category1", RealmFieldType.INTEGER, false, false, true);
        // Each categoryNName has the indexed flag, while the matching categoryN integer column
        // does not.
        builder.addPersistedProperty(NO_ALIAS, "category1Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category2", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category2Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category3Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category4", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category4Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category5", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category5Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category6", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category6Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category7", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category7Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category8", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category8Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category9", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category9Name", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "category10", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "category10Name", RealmFieldType.STRING, false, true, true);
        // Required, unindexed BOOLEAN, the last of the 26 properties; build() then returns the
        // finished description.
        builder.addPersistedProperty(NO_ALIAS, "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation instead of building a new
     * description per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info resolved against the given schema. Keys come from that schema, so
     * each opened file needs its own instance.
     */
    public static MatrixDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatrixDetailColumnInfo(schemaInfo);
    }

    /**
     * Table name as a constant, equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name
     * declared in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "MatrixDetail";
    }

    /**
     * Holds the internal table name as a compile-time constant, so reading it does not trigger
     * static initialisation of the outer class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MatrixDetail";
    }

    /**
     * Writes a JSONObject into the MatrixDetail table. With update true, a row whose id equals the
     * JSON id is reused; otherwise, or when none matches, a new object is created with that id.
     * Only keys present in the JSON are written, so absent keys keep existing or initial values. A
     * JSON null for a required field throws IllegalArgumentException, directly for primitives and
     * from the setter for strings.
     */
    @SuppressWarnings("cast")
    public static MatrixDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MatrixDetail.class);
            MatrixDetailColumnInfo columnInfo = (MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for a JSON null, so either case
            // skips the search and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match wraps the existing row in a proxy. The false passed to objectContext.set
            // means setters reached during construction write nothing.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MatrixDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // shared context for the next proxy built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must exist, but its value may
        // be JSON null, in which case createObjectInternal receives a null primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy) realm.createObjectInternal(MatrixDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy) realm.createObjectInternal(MatrixDetail.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a JSON object without an id changes
                // nothing in the Realm.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The proxy is managed and finished constructing, so each setter call below writes to the
        // row immediately.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) obj;
        // A JSON null for a string key is passed to the setter, which throws
        // IllegalArgumentException because the column is required. Keys handled before it in this
        // sequence have already been written at that point.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("imageLocalUrl")) {
            if (json.isNull("imageLocalUrl")) {
                objProxy.realmSet$imageLocalUrl(null);
            } else {
                objProxy.realmSet$imageLocalUrl((String) json.getString("imageLocalUrl"));
            }
        }
        // Primitive keys reject JSON null here, before the setter is called. getLong throws
        // JSONException when the value cannot be read as a number.
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'itemId\' to null.");
            } else {
                objProxy.realmSet$itemId((long) json.getLong("itemId"));
            }
        }
        // stockQuantity follows the same rule; getDouble supplies the value for the double column.
        if (json.has("stockQuantity")) {
            if (json.isNull("stockQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'stockQuantity\' to null.");
            } else {
                objProxy.realmSet$stockQuantity((double) json.getDouble("stockQuantity"));
            }
        }
        // getInt reads category1 as an int. The same present, null or value handling repeats for
        // every categoryN and categoryNName pair below.
        if (json.has("category1")) {
            if (json.isNull("category1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category1\' to null.");
            } else {
                objProxy.realmSet$category1((int) json.getInt("category1"));
            }
        }
        if (json.has("category1Name")) {
            if (json.isNull("category1Name")) {
                objProxy.realmSet$category1Name(null);
            } else {
                objProxy.realmSet$category1Name((String) json.getString("category1Name"));
            }
        }
        // category2 must be numeric when present; null aborts the import at this key.
        if (json.has("category2")) {
            if (json.isNull("category2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category2\' to null.");
            } else {
                objProxy.realmSet$category2((int) json.getInt("category2"));
            }
        }
        // category2Name passes JSON null to the setter, which then rejects it.
        if (json.has("category2Name")) {
            if (json.isNull("category2Name")) {
                objProxy.realmSet$category2Name(null);
            } else {
                objProxy.realmSet$category2Name((String) json.getString("category2Name"));
            }
        }
        // category3 follows the integer rule: present and null throws, present and numeric is
        // written.
        if (json.has("category3")) {
            if (json.isNull("category3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category3\' to null.");
            } else {
                objProxy.realmSet$category3((int) json.getInt("category3"));
            }
        }
        if (json.has("category3Name")) {
            if (json.isNull("category3Name")) {
                objProxy.realmSet$category3Name(null);
            } else {
                objProxy.realmSet$category3Name((String) json.getString("category3Name"));
            }
        }
        // category4 handled like the other integer columns.
        if (json.has("category4")) {
            if (json.isNull("category4")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category4\' to null.");
            } else {
                objProxy.realmSet$category4((int) json.getInt("category4"));
            }
        }
        if (json.has("category4Name")) {
            if (json.isNull("category4Name")) {
                objProxy.realmSet$category4Name(null);
            } else {
                objProxy.realmSet$category4Name((String) json.getString("category4Name"));
            }
        }
        // category5 handled like the other integer columns.
        if (json.has("category5")) {
            if (json.isNull("category5")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category5\' to null.");
            } else {
                objProxy.realmSet$category5((int) json.getInt("category5"));
            }
        }
        if (json.has("category5Name")) {
            if (json.isNull("category5Name")) {
                objProxy.realmSet$category5Name(null);
            } else {
                objProxy.realmSet$category5Name((String) json.getString("category5Name"));
            }
        }
        // category6 handled like the other integer columns.
        if (json.has("category6")) {
            if (json.isNull("category6")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category6\' to null.");
            } else {
                objProxy.realmSet$category6((int) json.getInt("category6"));
            }
        }
        if (json.has("category6Name")) {
            if (json.isNull("category6Name")) {
                objProxy.realmSet$category6Name(null);
            } else {
                objProxy.realmSet$category6Name((String) json.getString("category6Name"));
            }
        }
        // category7 handled like the other integer columns.
        if (json.has("category7")) {
            if (json.isNull("category7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category7\' to null.");
            } else {
                objProxy.realmSet$category7((int) json.getInt("category7"));
            }
        }
        if (json.has("category7Name")) {
            if (json.isNull("category7Name")) {
                objProxy.realmSet$category7Name(null);
            } else {
                objProxy.realmSet$category7Name((String) json.getString("category7Name"));
            }
        }
        // category8 handled like the other integer columns.
        if (json.has("category8")) {
            if (json.isNull("category8")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category8\' to null.");
            } else {
                objProxy.realmSet$category8((int) json.getInt("category8"));
            }
        }
        if (json.has("category8Name")) {
            if (json.isNull("category8Name")) {
                objProxy.realmSet$category8Name(null);
            } else {
                objProxy.realmSet$category8Name((String) json.getString("category8Name"));
            }
        }
        // category9 handled like the other integer columns.
        if (json.has("category9")) {
            if (json.isNull("category9")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category9\' to null.");
            } else {
                objProxy.realmSet$category9((int) json.getInt("category9"));
            }
        }
        if (json.has("category9Name")) {
            if (json.isNull("category9Name")) {
                objProxy.realmSet$category9Name(null);
            } else {
                objProxy.realmSet$category9Name((String) json.getString("category9Name"));
            }
        }
        // category10 is the last integer key; the same null rule applies.
        if (json.has("category10")) {
            if (json.isNull("category10")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'category10\' to null.");
            } else {
                objProxy.realmSet$category10((int) json.getInt("category10"));
            }
        }
        // category10Name is the last string key; null again reaches the setter and is rejected
        // there.
        if (json.has("category10Name")) {
            if (json.isNull("category10Name")) {
                objProxy.realmSet$category10Name(null);
            } else {
                objProxy.realmSet$category10Name((String) json.getString("category10Name"));
            }
        }
        // isSelected must be readable by getBoolean; a JSON null throws IllegalArgumentException.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'isSelected\' to null.");
            } else {
                objProxy.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MatrixDetail, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is overwritten instead of duplicated. Keys
     * may arrive in any order, and unknown keys are skipped. The id must appear somewhere in the
     * object; that check runs only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static MatrixDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance; the Realm is not touched until the final copyToRealmOrUpdate.
        MatrixDetail obj = new MatrixDetail();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) obj;
        boolean hasJsonPrimaryKey = false;
        reader.beginObject();
        // Each pass consumes one name and exactly one value. Every branch must read or skip its
        // value, or the reader would be out of step at the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token is consumed with skipValue before the null is passed on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set for a real id and for a JSON null id alike, so only a missing key triggers
                // the error after the loop.
                hasJsonPrimaryKey = true;
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                } else {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("imageLocalUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageLocalUrl(null);
                } else {
                    objProxy.realmSet$imageLocalUrl((String) reader.nextString());
                }
            } else if (name.equals("itemId")) {
                // For required primitives the null token is consumed and the import stops with
                // IllegalArgumentException. The object has not reached the Realm yet, so nothing
                // is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'itemId\' to null.");
                } else {
                    // nextLong throws when the token cannot be read as a long.
                    objProxy.realmSet$itemId((long) reader.nextLong());
                }
            } else if (name.equals("stockQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'stockQuantity\' to null.");
                } else {
                    // nextDouble supplies the value for the double column.
                    objProxy.realmSet$stockQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("category1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category1\' to null.");
                } else {
                    // nextInt reads category1; the same pattern repeats for category2 to
                    // category10.
                    objProxy.realmSet$category1((int) reader.nextInt());
                }
            } else if (name.equals("category1Name")) {
                // String keys hand a JSON null to the unmanaged object's setter instead of
                // throwing in this loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category1Name(null);
                } else {
                    objProxy.realmSet$category1Name((String) reader.nextString());
                }
            } else if (name.equals("category2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category2\' to null.");
                } else {
                    objProxy.realmSet$category2((int) reader.nextInt());
                }
            } else if (name.equals("category2Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category2Name(null);
                } else {
                    objProxy.realmSet$category2Name((String) reader.nextString());
                }
            } else if (name.equals("category3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category3\' to null.");
                } else {
                    objProxy.realmSet$category3((int) reader.nextInt());
                }
            } else if (name.equals("category3Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category3Name(null);
                } else {
                    objProxy.realmSet$category3Name((String) reader.nextString());
                }
            } else if (name.equals("category4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category4\' to null.");
                } else {
                    objProxy.realmSet$category4((int) reader.nextInt());
                }
            } else if (name.equals("category4Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category4Name(null);
                } else {
                    objProxy.realmSet$category4Name((String) reader.nextString());
                }
            } else if (name.equals("category5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category5\' to null.");
                } else {
                    objProxy.realmSet$category5((int) reader.nextInt());
                }
            } else if (name.equals("category5Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category5Name(null);
                } else {
                    objProxy.realmSet$category5Name((String) reader.nextString());
                }
            } else if (name.equals("category6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category6\' to null.");
                } else {
                    objProxy.realmSet$category6((int) reader.nextInt());
                }
            } else if (name.equals("category6Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category6Name(null);
                } else {
                    objProxy.realmSet$category6Name((String) reader.nextString());
                }
            } else if (name.equals("category7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category7\' to null.");
                } else {
                    objProxy.realmSet$category7((int) reader.nextInt());
                }
            } else if (name.equals("category7Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category7Name(null);
                } else {
                    objProxy.realmSet$category7Name((String) reader.nextString());
                }
            } else if (name.equals("category8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category8\' to null.");
                } else {
                    objProxy.realmSet$category8((int) reader.nextInt());
                }
            } else if (name.equals("category8Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category8Name(null);
                } else {
                    objProxy.realmSet$category8Name((String) reader.nextString());
                }
            } else if (name.equals("category9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category9\' to null.");
                } else {
                    objProxy.realmSet$category9((int) reader.nextInt());
                }
            } else if (name.equals("category9Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category9Name(null);
                } else {
                    objProxy.realmSet$category9Name((String) reader.nextString());
                }
            } else if (name.equals("category10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'category10\' to null.");
                } else {
                    objProxy.realmSet$category10((int) reader.nextInt());
                }
            } else if (name.equals("category10Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category10Name(null);
                } else {
                    objProxy.realmSet$category10Name((String) reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'isSelected\' to null.");
                } else {
                    objProxy.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        // The whole object has been consumed at this point, so a missing id fails with the reader
        // already past the object.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Update semantics: an existing row with the same id receives every field value of obj;
        // otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the shared object context, runs the constructor,
     * which pulls that context in through realm$injectObjectContext, and then clears it.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatrixDetail.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // created from the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MatrixDetail for object. A managed object of this same file is returned as
     * is, and an object already handled in this operation comes from the cache. Otherwise update
     * chooses between overwriting the row with the same id (update) and creating a new row (copy).
     */
    public static MatrixDetail copyOrUpdate(Realm realm, MatrixDetailColumnInfo columnInfo, MatrixDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's Realm is refused with
                // IllegalArgumentException instead of being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one call yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatrixDetail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, which sends the
        // object to copy for a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MatrixDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$id();
            // Primary key search for the row whose id equals the source's id.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the found row with default values refused, and caches it
                    // before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of object into the found row; copy creates a fresh row from
        // it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 26 values of newObject through OsObjectBuilder, wraps it with
     * newProxyInstance and records it in the cache. The flags are passed to the builder unchanged.
     */
    public static MatrixDetail copy(Realm realm, MatrixDetailColumnInfo columnInfo, MatrixDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatrixDetail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(MatrixDetail.class);
        // Values are staged in the builder; createNewObject then creates the row from them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.imageLocalUrlColKey, realmObjectSource.realmGet$imageLocalUrl());
        // Primitive values are staged as read, so 0, 0.0 or false in the source are stored as
        // such.
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.stockQuantityColKey, realmObjectSource.realmGet$stockQuantity());
        builder.addInteger(columnInfo.category1ColKey, realmObjectSource.realmGet$category1());
        builder.addString(columnInfo.category1NameColKey, realmObjectSource.realmGet$category1Name());
        builder.addInteger(columnInfo.category2ColKey, realmObjectSource.realmGet$category2());
        builder.addString(columnInfo.category2NameColKey, realmObjectSource.realmGet$category2Name());
        builder.addInteger(columnInfo.category3ColKey, realmObjectSource.realmGet$category3());
        builder.addString(columnInfo.category3NameColKey, realmObjectSource.realmGet$category3Name());
        builder.addInteger(columnInfo.category4ColKey, realmObjectSource.realmGet$category4());
        builder.addString(columnInfo.category4NameColKey, realmObjectSource.realmGet$category4Name());
        builder.addInteger(columnInfo.category5ColKey, realmObjectSource.realmGet$category5());
        builder.addString(columnInfo.category5NameColKey, realmObjectSource.realmGet$category5Name());
        builder.addInteger(columnInfo.category6ColKey, realmObjectSource.realmGet$category6());
        builder.addString(columnInfo.category6NameColKey, realmObjectSource.realmGet$category6Name());
        builder.addInteger(columnInfo.category7ColKey, realmObjectSource.realmGet$category7());
        builder.addString(columnInfo.category7NameColKey, realmObjectSource.realmGet$category7Name());
        builder.addInteger(columnInfo.category8ColKey, realmObjectSource.realmGet$category8());
        builder.addString(columnInfo.category8NameColKey, realmObjectSource.realmGet$category8Name());
        builder.addInteger(columnInfo.category9ColKey, realmObjectSource.realmGet$category9());
        builder.addString(columnInfo.category9NameColKey, realmObjectSource.realmGet$category9Name());
        builder.addInteger(columnInfo.category10ColKey, realmObjectSource.realmGet$category10());
        builder.addString(columnInfo.category10NameColKey, realmObjectSource.realmGet$category10Name());
        // The last of the 26 staged columns; the builder now holds a value for every column.
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());

        // The new row is wrapped and cached under the source object, so later references to
        // newObject in the same operation resolve to this proxy.
        Row row = builder.createNewObject();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Fast insert that returns the row's object key without building a proxy. A managed,
     * non-frozen object of this same file returns its own key. Otherwise the id must be new: an
     * existing row with that id throws through throwDuplicatePrimaryKeyException. Null strings are
     * skipped, leaving the new row's column at its initial value, while every primitive is
     * written.
     */
    public static long insert(Realm realm, MatrixDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatrixDetail.class);
        // Native table pointer reused by all the static Table.native calls below.
        long tableNativePtr = table.getNativePtr();
        MatrixDetailColumnInfo columnInfo = (MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A duplicate id aborts the insert before any field of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching right after the row exists records this object's key before its field writes.
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageUrl();
        // String columns are written only when non-null; the final false marks a normal,
        // non-default value.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$imageLocalUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageLocalUrl();
        if (realmGet$imageLocalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, realmGet$imageLocalUrl, false);
        }
        // Primitives are written unconditionally, so itemId 0 or stockQuantity 0.0 is stored as
        // given.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$stockQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1(), false);
        String realmGet$category1Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1Name();
        if (realmGet$category1Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category1NameColKey, rowIndex, realmGet$category1Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2(), false);
        String realmGet$category2Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2Name();
        if (realmGet$category2Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category2NameColKey, rowIndex, realmGet$category2Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3(), false);
        String realmGet$category3Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3Name();
        if (realmGet$category3Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category3NameColKey, rowIndex, realmGet$category3Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4(), false);
        String realmGet$category4Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4Name();
        if (realmGet$category4Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category4NameColKey, rowIndex, realmGet$category4Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5(), false);
        String realmGet$category5Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5Name();
        if (realmGet$category5Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category5NameColKey, rowIndex, realmGet$category5Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6(), false);
        String realmGet$category6Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6Name();
        if (realmGet$category6Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category6NameColKey, rowIndex, realmGet$category6Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7(), false);
        String realmGet$category7Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7Name();
        if (realmGet$category7Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category7NameColKey, rowIndex, realmGet$category7Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8(), false);
        String realmGet$category8Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8Name();
        if (realmGet$category8Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category8NameColKey, rowIndex, realmGet$category8Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9(), false);
        String realmGet$category9Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9Name();
        if (realmGet$category9Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category9NameColKey, rowIndex, realmGet$category9Name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10(), false);
        String realmGet$category10Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10Name();
        if (realmGet$category10Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category10NameColKey, rowIndex, realmGet$category10Name, false);
        }
        // The boolean is written like the other primitives, closing the row's 26 columns.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$isSelected(), false);
        // The returned value is the key used by every native setter above.
        return rowIndex;
    }

    /**
     * Bulk insert over an iterator of models, each treated as MatrixDetail. Table, pointer and
     * column info are fetched once for the batch, and each object then runs through the
     * single-object steps. The cache also serves to skip repeats within the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        MatrixDetailColumnInfo columnInfo = (MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        MatrixDetail object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a MatrixDetail; any other model raises
            // ClassCastException.
            object = (MatrixDetail) objects.next();
            // An object already in the cache has been written in this batch, so it is skipped
            // instead of inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                   // Managed objects of this same file are cached with their existing key and not
                   // copied.
                   cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Like the single insert, an id already in the table throws at this object;
                // earlier objects of the batch have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached as soon as its row exists, so a later repeat of the same object in the
            // iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$imageLocalUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageLocalUrl();
            if (realmGet$imageLocalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, realmGet$imageLocalUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$itemId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$stockQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1(), false);
            String realmGet$category1Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1Name();
            if (realmGet$category1Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category1NameColKey, rowIndex, realmGet$category1Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2(), false);
            String realmGet$category2Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2Name();
            if (realmGet$category2Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category2NameColKey, rowIndex, realmGet$category2Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3(), false);
            String realmGet$category3Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3Name();
            if (realmGet$category3Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category3NameColKey, rowIndex, realmGet$category3Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4(), false);
            String realmGet$category4Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4Name();
            if (realmGet$category4Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category4NameColKey, rowIndex, realmGet$category4Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5(), false);
            String realmGet$category5Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5Name();
            if (realmGet$category5Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category5NameColKey, rowIndex, realmGet$category5Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6(), false);
            String realmGet$category6Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6Name();
            if (realmGet$category6Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category6NameColKey, rowIndex, realmGet$category6Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7(), false);
            String realmGet$category7Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7Name();
            if (realmGet$category7Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category7NameColKey, rowIndex, realmGet$category7Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8(), false);
            String realmGet$category8Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8Name();
            if (realmGet$category8Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category8NameColKey, rowIndex, realmGet$category8Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9(), false);
            String realmGet$category9Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9Name();
            if (realmGet$category9Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category9NameColKey, rowIndex, realmGet$category9Name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10(), false);
            String realmGet$category10Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10Name();
            if (realmGet$category10Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category10NameColKey, rowIndex, realmGet$category10Name, false);
            }
            // Last column of this object's row; the loop then moves to the next element.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Upsert form of insert: the row with the same id is reused when present, otherwise created,
     * and then all 26 columns are written. Unlike insert, a null string is written as null with
     * nativeSetNull, so no earlier value of a reused row survives in that column.
     */
    public static long insertOrUpdate(Realm realm, MatrixDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        MatrixDetailColumnInfo columnInfo = (MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: a found row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached with the key of the reused or new row.
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            // Clears the column instead of skipping it, so a reused row does not keep its old
            // imageUrl.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$imageLocalUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageLocalUrl();
        if (realmGet$imageLocalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, realmGet$imageLocalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$stockQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1(), false);
        String realmGet$category1Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1Name();
        if (realmGet$category1Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category1NameColKey, rowIndex, realmGet$category1Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category1NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2(), false);
        String realmGet$category2Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2Name();
        if (realmGet$category2Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category2NameColKey, rowIndex, realmGet$category2Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category2NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3(), false);
        String realmGet$category3Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3Name();
        if (realmGet$category3Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category3NameColKey, rowIndex, realmGet$category3Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category3NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4(), false);
        String realmGet$category4Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4Name();
        if (realmGet$category4Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category4NameColKey, rowIndex, realmGet$category4Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category4NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5(), false);
        String realmGet$category5Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5Name();
        if (realmGet$category5Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category5NameColKey, rowIndex, realmGet$category5Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category5NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6(), false);
        String realmGet$category6Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6Name();
        if (realmGet$category6Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category6NameColKey, rowIndex, realmGet$category6Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category6NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7(), false);
        String realmGet$category7Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7Name();
        if (realmGet$category7Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category7NameColKey, rowIndex, realmGet$category7Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category7NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8(), false);
        String realmGet$category8Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8Name();
        if (realmGet$category8Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category8NameColKey, rowIndex, realmGet$category8Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category8NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9(), false);
        String realmGet$category9Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9Name();
        if (realmGet$category9Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category9NameColKey, rowIndex, realmGet$category9Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category9NameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10(), false);
        String realmGet$category10Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10Name();
        if (realmGet$category10Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category10NameColKey, rowIndex, realmGet$category10Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category10NameColKey, rowIndex, false);
        }
        // Booleans, like the other primitives, overwrite the reused row unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$isSelected(), false);
        // The same key is returned whether the row was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * and managed objects of this same file are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatrixDetail.class);
        long tableNativePtr = table.getNativePtr();
        MatrixDetailColumnInfo columnInfo = (MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        MatrixDetail object = null;
        while (objects.hasNext()) {
            object = (MatrixDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A found row is reused instead of raising a duplicate-key error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            } else {
                // Null strings clear the column, so reused rows lose their old values there.
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            }
            String realmGet$imageLocalUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$imageLocalUrl();
            if (realmGet$imageLocalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, realmGet$imageLocalUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageLocalUrlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$itemId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$stockQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1(), false);
            String realmGet$category1Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category1Name();
            if (realmGet$category1Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category1NameColKey, rowIndex, realmGet$category1Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category1NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2(), false);
            String realmGet$category2Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category2Name();
            if (realmGet$category2Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category2NameColKey, rowIndex, realmGet$category2Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category2NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3(), false);
            String realmGet$category3Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category3Name();
            if (realmGet$category3Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category3NameColKey, rowIndex, realmGet$category3Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category3NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4(), false);
            String realmGet$category4Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category4Name();
            if (realmGet$category4Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category4NameColKey, rowIndex, realmGet$category4Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category4NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5(), false);
            String realmGet$category5Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category5Name();
            if (realmGet$category5Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category5NameColKey, rowIndex, realmGet$category5Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category5NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6(), false);
            String realmGet$category6Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category6Name();
            if (realmGet$category6Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category6NameColKey, rowIndex, realmGet$category6Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category6NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7(), false);
            String realmGet$category7Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category7Name();
            if (realmGet$category7Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category7NameColKey, rowIndex, realmGet$category7Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category7NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8(), false);
            String realmGet$category8Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category8Name();
            if (realmGet$category8Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category8NameColKey, rowIndex, realmGet$category8Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category8NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9(), false);
            String realmGet$category9Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category9Name();
            if (realmGet$category9Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category9NameColKey, rowIndex, realmGet$category9Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category9NameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10(), false);
            String realmGet$category10Name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$category10Name();
            if (realmGet$category10Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category10NameColKey, rowIndex, realmGet$category10Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category10NameColKey, rowIndex, false);
            }
            // Last column for this object; rows already written stay as they are if a later
            // element fails.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Builds an unmanaged MatrixDetail holding the values of a managed one. currentDepth and
     * maxDepth bound the walk, and the cache keeps the shallowest depth at which each source was
     * copied. Example with maxDepth 1: a call at depth 2 returns null. A source first copied at
     * depth 1 and met again at depth 0 is refilled, with its minDepth lowered to 0. Met again at
     * depth 1 or deeper, the cached copy is returned unchanged.
     */
    public static MatrixDetail createDetachedCopy(MatrixDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatrixDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatrixDetail();
            // Records the new copy together with the depth at which it was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy stands.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatrixDetail) cachedObject.object;
            }
            unmanagedObject = (MatrixDetail) cachedObject.object;
            // Reached at a shallower depth than before: the same instance is refilled and the
            // recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and written into the unmanaged object.
        // MatrixDetail has no link fields, so depth does not limit which values are copied.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$imageLocalUrl(realmSource.realmGet$imageLocalUrl());
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
        unmanagedCopy.realmSet$stockQuantity(realmSource.realmGet$stockQuantity());
        unmanagedCopy.realmSet$category1(realmSource.realmGet$category1());
        unmanagedCopy.realmSet$category1Name(realmSource.realmGet$category1Name());
        unmanagedCopy.realmSet$category2(realmSource.realmGet$category2());
        unmanagedCopy.realmSet$category2Name(realmSource.realmGet$category2Name());
        unmanagedCopy.realmSet$category3(realmSource.realmGet$category3());
        unmanagedCopy.realmSet$category3Name(realmSource.realmGet$category3Name());
        unmanagedCopy.realmSet$category4(realmSource.realmGet$category4());
        unmanagedCopy.realmSet$category4Name(realmSource.realmGet$category4Name());
        unmanagedCopy.realmSet$category5(realmSource.realmGet$category5());
        unmanagedCopy.realmSet$category5Name(realmSource.realmGet$category5Name());
        unmanagedCopy.realmSet$category6(realmSource.realmGet$category6());
        unmanagedCopy.realmSet$category6Name(realmSource.realmGet$category6Name());
        unmanagedCopy.realmSet$category7(realmSource.realmGet$category7());
        unmanagedCopy.realmSet$category7Name(realmSource.realmGet$category7Name());
        unmanagedCopy.realmSet$category8(realmSource.realmGet$category8());
        unmanagedCopy.realmSet$category8Name(realmSource.realmGet$category8Name());
        unmanagedCopy.realmSet$category9(realmSource.realmGet$category9());
        unmanagedCopy.realmSet$category9Name(realmSource.realmGet$category9Name());
        unmanagedCopy.realmSet$category10(realmSource.realmGet$category10());
        unmanagedCopy.realmSet$category10Name(realmSource.realmGet$category10Name());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        // The same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every value of newObject through
     * OsObjectBuilder, then returns realmObject itself. copyOrUpdate calls it only after finding
     * that row by the same id.
     */
    static MatrixDetail update(Realm realm, MatrixDetailColumnInfo columnInfo, MatrixDetail realmObject, MatrixDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(MatrixDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is staged too; it equals the target row's id because copyOrUpdate found that row
        // by this value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.imageLocalUrlColKey, realmObjectSource.realmGet$imageLocalUrl());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.stockQuantityColKey, realmObjectSource.realmGet$stockQuantity());
        builder.addInteger(columnInfo.category1ColKey, realmObjectSource.realmGet$category1());
        builder.addString(columnInfo.category1NameColKey, realmObjectSource.realmGet$category1Name());
        builder.addInteger(columnInfo.category2ColKey, realmObjectSource.realmGet$category2());
        builder.addString(columnInfo.category2NameColKey, realmObjectSource.realmGet$category2Name());
        builder.addInteger(columnInfo.category3ColKey, realmObjectSource.realmGet$category3());
        builder.addString(columnInfo.category3NameColKey, realmObjectSource.realmGet$category3Name());
        builder.addInteger(columnInfo.category4ColKey, realmObjectSource.realmGet$category4());
        builder.addString(columnInfo.category4NameColKey, realmObjectSource.realmGet$category4Name());
        builder.addInteger(columnInfo.category5ColKey, realmObjectSource.realmGet$category5());
        builder.addString(columnInfo.category5NameColKey, realmObjectSource.realmGet$category5Name());
        builder.addInteger(columnInfo.category6ColKey, realmObjectSource.realmGet$category6());
        builder.addString(columnInfo.category6NameColKey, realmObjectSource.realmGet$category6Name());
        builder.addInteger(columnInfo.category7ColKey, realmObjectSource.realmGet$category7());
        builder.addString(columnInfo.category7NameColKey, realmObjectSource.realmGet$category7Name());
        builder.addInteger(columnInfo.category8ColKey, realmObjectSource.realmGet$category8());
        builder.addString(columnInfo.category8NameColKey, realmObjectSource.realmGet$category8Name());
        builder.addInteger(columnInfo.category9ColKey, realmObjectSource.realmGet$category9());
        builder.addString(columnInfo.category9NameColKey, realmObjectSource.realmGet$category9Name());
        builder.addInteger(columnInfo.category10ColKey, realmObjectSource.realmGet$category10());
        builder.addString(columnInfo.category10NameColKey, realmObjectSource.realmGet$category10Name());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());
        // Writes the staged values into the existing top-level row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // The passed-in proxy now reads the new values, so it is returned rather than a new
        // object.
        return realmObject;
    }

    /**
     * Describes the row as text. An object that is no longer valid yields "Invalid object" without
     * touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MatrixDetail =
        // proxy[{id:A1},{imageUrl:...},...,{isSelected:false}], with fields in schema order and
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("MatrixDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLocalUrl:");
        stringBuilder.append(realmGet$imageLocalUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockQuantity:");
        stringBuilder.append(realmGet$stockQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category1:");
        stringBuilder.append(realmGet$category1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category1Name:");
        stringBuilder.append(realmGet$category1Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category2:");
        stringBuilder.append(realmGet$category2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category2Name:");
        stringBuilder.append(realmGet$category2Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category3:");
        stringBuilder.append(realmGet$category3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category3Name:");
        stringBuilder.append(realmGet$category3Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category4:");
        stringBuilder.append(realmGet$category4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category4Name:");
        stringBuilder.append(realmGet$category4Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category5:");
        stringBuilder.append(realmGet$category5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category5Name:");
        stringBuilder.append(realmGet$category5Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category6:");
        stringBuilder.append(realmGet$category6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category6Name:");
        stringBuilder.append(realmGet$category6Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category7:");
        stringBuilder.append(realmGet$category7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category7Name:");
        stringBuilder.append(realmGet$category7Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category8:");
        stringBuilder.append(realmGet$category8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category8Name:");
        stringBuilder.append(realmGet$category8Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category9:");
        stringBuilder.append(realmGet$category9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category9Name:");
        stringBuilder.append(realmGet$category9Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category10:");
        stringBuilder.append(realmGet$category10());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category10Name:");
        stringBuilder.append(realmGet$category10Name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static methods read when they compare Realm paths and fetch
     * object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from Realm path, table name and object key. equals compares these three plus frozen
     * state and version, and those extra checks only narrow equality, so equal proxies still hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 4294967299 (2^32 + 3), key >>> 32 is 1, the
        // XOR gives 4294967298, and the int cast keeps the low 32 bits, leaving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row of the
     * same file, in the same frozen state and at the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged MatrixDetail never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy aMatrixDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy)o;

        BaseRealm otherRealm = aMatrixDetail.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths match, and one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions of the same row are unequal as well.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatrixDetail.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-tolerantly, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; only then are the two proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aMatrixDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
