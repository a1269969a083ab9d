/*
 * Maps the EasyBarcode model onto a Realm table row so that field reads and writes go straight to
 * the database. A nested ColumnInfo class resolves each of the fourteen property names to a column
 * key, and every accessor uses those keys with the proxy's ProxyState, which holds the owning
 * Realm and the bound Row. Static helpers handle entry into the database: JSON import, copy or
 * update from an unmanaged object, bulk insert, and detached copies out of it. Before any proxy is
 * constructed, the caller must fill the thread-local BaseRealm.objectContext, and it clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode;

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
 * A managed EasyBarcode whose getters and setters are overridden to act on a database row rather
 * than on the superclass fields. An instance is only usable after realm$injectObjectContext has
 * filled proxyState and columnInfo. Equality and hashing follow the bound row's Realm path, table
 * and object key, not the field values.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy extends EasyBarcode
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface {

    /**
     * Holds one column key per persisted EasyBarcode property, read once from the live schema.
     * Accessors and the static copy and insert helpers index the row through these keys instead of
     * looking columns up by name on every call. A maintainer adding a model field must add a key
     * here, in both constructors, in copy(ColumnInfo, ColumnInfo) and in the expected schema, or
     * the new column will never be read or written.
     */
    static final class EasyBarcodeColumnInfo extends ColumnInfo {
        long idColKey;
        long barcodeColKey;
        long itemIdColKey;
        long priceColKey;
        long batchNoColKey;
        long packedDateColKey;
        long expiryDateColKey;
        long bagInventoryWeightColKey;
        long weighableWeightColKey;
        long matrixColKey;
        long customerOfferColKey;
        long mrpColKey;
        long inventoryTypeColKey;
        long syncTSColKey;

        /**
         * Looks each property up in the "EasyBarcode" object schema and stores the key it resolves
         * to. The capacity of 14 passed to the superclass equals the number of addColumnDetails
         * calls below, and equals the 14 persisted properties declared in
         * createExpectedObjectSchemaInfo. Each call passes the same name twice, so the Java field
         * name and the stored column name are identical here.
         */
        EasyBarcodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EasyBarcode");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.batchNoColKey = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            this.packedDateColKey = addColumnDetails("packedDate", "packedDate", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.bagInventoryWeightColKey = addColumnDetails("bagInventoryWeight", "bagInventoryWeight", objectSchemaInfo);
            this.weighableWeightColKey = addColumnDetails("weighableWeight", "weighableWeight", objectSchemaInfo);
            this.matrixColKey = addColumnDetails("matrix", "matrix", objectSchemaInfo);
            this.customerOfferColKey = addColumnDetails("customerOffer", "customerOffer", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.inventoryTypeColKey = addColumnDetails("inventoryType", "inventoryType", objectSchemaInfo);
            this.syncTSColKey = addColumnDetails("syncTS", "syncTS", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column map with the requested mutability. The superclass
         * constructor handles the shared state, and copy(src, this) then transfers the fourteen
         * key fields that only this subclass knows about.
         */
        EasyBarcodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EasyBarcodeColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field by field from src to dst. Both arguments are cast to
         * EasyBarcodeColumnInfo, so passing column info for a different model fails with a
         * ClassCastException. A key left out of this list would silently stay at zero in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EasyBarcodeColumnInfo src = (EasyBarcodeColumnInfo) rawSrc;
            final EasyBarcodeColumnInfo dst = (EasyBarcodeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.priceColKey = src.priceColKey;
            dst.batchNoColKey = src.batchNoColKey;
            dst.packedDateColKey = src.packedDateColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.bagInventoryWeightColKey = src.bagInventoryWeightColKey;
            dst.weighableWeightColKey = src.weighableWeightColKey;
            dst.matrixColKey = src.matrixColKey;
            dst.customerOfferColKey = src.customerOfferColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.inventoryTypeColKey = src.inventoryTypeColKey;
            dst.syncTSColKey = src.syncTSColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per Realm instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so a proxy built outside the objectContext set and clear sequence fails on
     * first use.
     */
    private EasyBarcodeColumnInfo columnInfo;
    private ProxyState<EasyBarcode> proxyState;

    /**
     * proxyState has no field initialiser, so it keeps the value set while the superclass
     * constructor ran realm$injectObjectContext. Marking construction finished switches every
     * setter out of its under-construction branch, so after this point writes go through the
     * validity check and primary key changes throw.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and exclude list from the
     * thread-local context that the caller filled just before constructing the proxy. The early
     * return makes a second call harmless, so the state captured during construction is never
     * replaced by whatever the context holds later, possibly after it was cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EasyBarcodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EasyBarcode>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws if the Realm is closed or used from the
     * wrong thread, and then reads the value from the current row. Each call reads the stored
     * column, so a getter reflects the row's current value rather than a value cached on the
     * proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is never written through this setter. During construction the value is
     * dropped in both cases: when defaults are refused it returns at once, and otherwise the empty
     * branch below runs. Once construction has finished, any call throws a RealmException after
     * the validity check, even if the value is unchanged. A new id can only enter the table when a
     * row is created, as createObjectInternal or OsObjectBuilder does in the helpers further down.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            // Ignore primary key in case of `Realm.createObject()` to avoid duplicate primary key value.
            // This check is needed when RealmModel is saved in realm without createObject().
        } else {
            // Primary key cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    /**
     * Setters follow two stages. While the proxy is being constructed and the context refused
     * default values, the write is skipped, so values the superclass constructor assigns cannot
     * overwrite a row that already holds data. Otherwise the value goes to the row, and a null
     * string is rejected with IllegalArgumentException in both stages.
     */
    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        // This branch writes through the Table with the row's object key and skips checkIfValid.
        // Construction happens inside the library's own copy and create paths, where the Realm is
        // already being used on its thread.
        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcode' to null.");
            }
            row.getTable().setString(columnInfo.barcodeColKey, row.getObjectKey(), value, true);
        } else {
            // Once construction has finished, the write validates the Realm first and only then
            // checks for null. A closed Realm therefore reports that problem even when the value
            // passed in is also null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcode' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    /**
     * Numeric setters use the same two-stage gate as the string setters but need no null check,
     * because a primitive long or double cannot be null. A null for these fields can only be
     * caught earlier, in the JSON import paths.
     */
    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
        }
    }

    /**
     * Doubles are returned exactly as stored. For example, a price written as 12.5 reads back as
     * 12.5 with no rounding or scaling in this layer.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$batchNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchNoColKey);
    }

    /**
     * The setters for batchNo, packedDate, expiryDate, matrix and customerOffer share the shape of
     * the barcode setter. Only the column key and the field name in the exception message differ,
     * so a change to one usually belongs in all of them.
     */
    @Override
    public void realmSet$batchNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchNo' to null.");
            }
            row.getTable().setString(columnInfo.batchNoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batchNo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.batchNoColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packedDateColKey);
    }

    @Override
    public void realmSet$packedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packedDate' to null.");
            }
            row.getTable().setString(columnInfo.packedDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packedDate' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.packedDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateColKey);
    }

    @Override
    public void realmSet$expiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
            }
            row.getTable().setString(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.expiryDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$bagInventoryWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.bagInventoryWeightColKey);
    }

    @Override
    public void realmSet$bagInventoryWeight(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.bagInventoryWeightColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.bagInventoryWeightColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$weighableWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.weighableWeightColKey);
    }

    @Override
    public void realmSet$weighableWeight(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.weighableWeightColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.weighableWeightColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixColKey);
    }

    @Override
    public void realmSet$matrix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matrix' to null.");
            }
            row.getTable().setString(columnInfo.matrixColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matrix' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.matrixColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerOfferColKey);
    }

    @Override
    public void realmSet$customerOffer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerOffer' to null.");
            }
            row.getTable().setString(columnInfo.customerOfferColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerOffer' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.customerOfferColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
        }
    }

    /**
     * inventoryType and syncTS are read as plain longs. Any meaning given to particular values is
     * left to callers; this layer stores whatever number is written.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$inventoryType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.inventoryTypeColKey);
    }

    @Override
    public void realmSet$inventoryType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inventoryTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inventoryTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$syncTS() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncTSColKey);
    }

    @Override
    public void realmSet$syncTS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        if (proxyState.isUnderConstruction()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncTSColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncTSColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects, so the library can compare it with the schema stored
     * in the file or create the table. Every property is declared with its storage type: integer
     * for the ids, type and sync fields, double for the prices and weights, string for the text
     * fields. These types must agree with the getRow calls in the accessors, for example getLong
     * for itemId and getDouble for price.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 persisted and 0 computed properties declared here must match the
        // addPersistedProperty calls below, because the builder is sized by these counts.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EasyBarcode", false, 14, 0);
        // id is the only property with the fourth argument set to true, which makes it the primary
        // key that copyOrUpdate, insert and the JSON paths search with findFirstLong. The final
        // true on every property matches the setters, which refuse null for each string field.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "barcode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "batchNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "packedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expiryDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "bagInventoryWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "weighableWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "matrix", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerOffer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inventoryType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncTS", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialisation, not a fresh copy, so callers
     * see the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column map for the given schema on each call, so keys come from the actual
     * file, not from the expected description.
     */
    public static EasyBarcodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EasyBarcodeColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the ColumnInfo constructor and the schema builder use for the
     * table, so all three must change together.
     */
    public static String getSimpleClassName() {
        return "EasyBarcode";
    }

    /**
     * Holds the table name as a compile-time constant, so other code can refer to it without
     * loading the proxy class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EasyBarcode";
    }

    /**
     * Writes one JSONObject into the Realm and returns the managed result. When update is true and
     * the JSON carries a non-null id that matches a row, that existing row is wrapped and its
     * fields are overwritten. Otherwise a new row is created with the JSON id. Only keys present
     * in the JSON are written, so a partial object changes just those fields. For example,
     * {"id":7,"price":9.5} against an existing id 7 updates price alone and leaves barcode
     * unchanged.
     */
    public static EasyBarcode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        EasyBarcode obj = null;
        if (update) {
            Table table = realm.getTable(EasyBarcode.class);
            EasyBarcodeColumnInfo columnInfo = (EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // rowIndex starts as NO_MATCH, so a missing or null id skips the lookup and the code
            // falls through to creating a row. json.getLong converts numeric JSON values, and a
            // non-numeric id throws JSONException.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only long enough for the proxy constructor to read it,
                    // and the finally block clears it even if construction throws. The false
                    // argument refuses default values, so the superclass constructor cannot
                    // overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EasyBarcode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This path is reached when update is false or no matching row was found. A JSON object
        // without an id key is rejected outright. An explicit null id is still passed on to
        // createObjectInternal as a null primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy) realm.createObjectInternal(EasyBarcode.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy) realm.createObjectInternal(EasyBarcode.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) obj;
        // A JSON null for a string field is passed on to the setter, which rejects it with
        // IllegalArgumentException. The null check for these fields therefore happens in the
        // accessor, not here.
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        // Numeric fields cannot carry null, so a JSON null is rejected here before any setter
        // runs. Fields already written above stay in the row, because this method does not undo
        // them.
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
            } else {
                objProxy.realmSet$itemId((long) json.getLong("itemId"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("batchNo")) {
            if (json.isNull("batchNo")) {
                objProxy.realmSet$batchNo(null);
            } else {
                objProxy.realmSet$batchNo((String) json.getString("batchNo"));
            }
        }
        if (json.has("packedDate")) {
            if (json.isNull("packedDate")) {
                objProxy.realmSet$packedDate(null);
            } else {
                objProxy.realmSet$packedDate((String) json.getString("packedDate"));
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                objProxy.realmSet$expiryDate((String) json.getString("expiryDate"));
            }
        }
        if (json.has("bagInventoryWeight")) {
            if (json.isNull("bagInventoryWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bagInventoryWeight' to null.");
            } else {
                objProxy.realmSet$bagInventoryWeight((double) json.getDouble("bagInventoryWeight"));
            }
        }
        if (json.has("weighableWeight")) {
            if (json.isNull("weighableWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weighableWeight' to null.");
            } else {
                objProxy.realmSet$weighableWeight((double) json.getDouble("weighableWeight"));
            }
        }
        if (json.has("matrix")) {
            if (json.isNull("matrix")) {
                objProxy.realmSet$matrix(null);
            } else {
                objProxy.realmSet$matrix((String) json.getString("matrix"));
            }
        }
        if (json.has("customerOffer")) {
            if (json.isNull("customerOffer")) {
                objProxy.realmSet$customerOffer(null);
            } else {
                objProxy.realmSet$customerOffer((String) json.getString("customerOffer"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        if (json.has("inventoryType")) {
            if (json.isNull("inventoryType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
            } else {
                objProxy.realmSet$inventoryType((long) json.getLong("inventoryType"));
            }
        }
        if (json.has("syncTS")) {
            if (json.isNull("syncTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
            } else {
                objProxy.realmSet$syncTS((long) json.getLong("syncTS"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged EasyBarcode and then hands it to
     * copyToRealmOrUpdate. A row with the same id is therefore updated, and otherwise a new one is
     * made. Because the object starts unmanaged, fields the stream leaves out keep the model's own
     * defaults and overwrite the stored values during the update. This differs from
     * createOrUpdateUsingJsonObject, which leaves absent fields untouched.
     */
    @SuppressWarnings("cast")
    public static EasyBarcode createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EasyBarcode obj = new EasyBarcode();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is not left on an
                // unread value. The exception still aborts the whole import, and nothing is
                // written to the Realm because copyToRealmOrUpdate has not run yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // The flag is set only after a non-null id was read, since a null id has already
                // thrown. The check after the loop therefore only has to catch an object where the
                // id key is absent.
                jsonHasPrimaryKey = true;
            } else if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                } else {
                    objProxy.realmSet$barcode((String) reader.nextString());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
                } else {
                    objProxy.realmSet$itemId((long) reader.nextLong());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("batchNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$batchNo(null);
                } else {
                    objProxy.realmSet$batchNo((String) reader.nextString());
                }
            } else if (name.equals("packedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packedDate(null);
                } else {
                    objProxy.realmSet$packedDate((String) reader.nextString());
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else {
                    objProxy.realmSet$expiryDate((String) reader.nextString());
                }
            } else if (name.equals("bagInventoryWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bagInventoryWeight' to null.");
                } else {
                    objProxy.realmSet$bagInventoryWeight((double) reader.nextDouble());
                }
            } else if (name.equals("weighableWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weighableWeight' to null.");
                } else {
                    objProxy.realmSet$weighableWeight((double) reader.nextDouble());
                }
            } else if (name.equals("matrix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$matrix(null);
                } else {
                    objProxy.realmSet$matrix((String) reader.nextString());
                }
            } else if (name.equals("customerOffer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerOffer(null);
                } else {
                    objProxy.realmSet$customerOffer((String) reader.nextString());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("inventoryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryType' to null.");
                } else {
                    objProxy.realmSet$inventoryType((long) reader.nextLong());
                }
            } else if (name.equals("syncTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
                } else {
                    objProxy.realmSet$syncTS((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the input are ignored instead of failing the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the full object has been consumed. For input such
        // as {"barcode":"X"} the reader still reaches endObject and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing the
     * proxy, and clearing the context. The proxy constructor reads the context during
     * construction, so these three steps must stay in this order.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EasyBarcode.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an EasyBarcode into a managed object in this Realm and returns it. An object already
     * managed by a Realm at the same path is returned as it is, and one managed on another thread
     * is rejected. Otherwise the cache is checked so that one source object maps to one copy. When
     * update is true, an existing row with the same id is overwritten; with no such row, or when
     * update is false, a new row is copied in.
     */
    public static EasyBarcode copyOrUpdate(Realm realm, EasyBarcodeColumnInfo columnInfo, EasyBarcode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this very Realm goes
        // through the copy or update path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object from another
                // thread fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this operation to its managed
        // proxy, so an object seen twice resolves to a single row instead of a second insert.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EasyBarcode) cachedRealmObject;
        }
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(EasyBarcode.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) object).realmGet$id());
            // Finding no row quietly turns the update into a plain copy. For example, with update
            // true and id 42 absent, update becomes false and copy creates the row for 42.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy();
                    // The source object is cached before update runs, so a later encounter of the
                    // same object in this operation returns this proxy rather than repeating the
                    // write.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Both branches return a managed proxy: update returns the wrapped existing row, and copy
        // returns a proxy for a newly created row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, primary key included, and returns a
     * proxy for it. All values are gathered in an OsObjectBuilder and written with one
     * createNewObject call, so the row never exists with only part of its fields set. The update
     * flag is accepted but not read in this body.
     */
    public static EasyBarcode copy(Realm realm, EasyBarcodeColumnInfo columnInfo, EasyBarcode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EasyBarcode) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) newObject;

        Table table = realm.getTable(EasyBarcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.batchNoColKey, realmObjectSource.realmGet$batchNo());
        builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDouble(columnInfo.bagInventoryWeightColKey, realmObjectSource.realmGet$bagInventoryWeight());
        builder.addDouble(columnInfo.weighableWeightColKey, realmObjectSource.realmGet$weighableWeight());
        builder.addString(columnInfo.matrixColKey, realmObjectSource.realmGet$matrix());
        builder.addString(columnInfo.customerOfferColKey, realmObjectSource.realmGet$customerOffer());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addInteger(columnInfo.inventoryTypeColKey, realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());

        // The new proxy is cached under the source object, so repeated references in the same copy
        // operation reuse this row.
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row's object key without building a proxy. An object
     * already managed by a Realm at the same path is not copied again; its existing key is
     * returned. A new row is created with the object's id, and an id that already exists in the
     * table throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, EasyBarcode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EasyBarcode.class);
        long tableNativePtr = table.getNativePtr();
        EasyBarcodeColumnInfo columnInfo = (EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface object2 = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface)object;
        Object value = object2.realmGet$id();
        long objKey;
        if (value != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        } else {
            objKey = Table.NO_MATCH;
        }
        // The primary key lookup decides between creating the row and failing. For example,
        // inserting id 5 when a row with id 5 exists throws here, and no field of the existing row
        // is touched.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the fields are written, so callers holding the same map can
        // find this object's row.
        cache.put(object, objKey);
        // Null strings are skipped here instead of being written, so that column of the freshly
        // created row is left as the row was created.
        String realmGet$barcode = object2.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, objKey, realmGet$barcode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, object2.realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, object2.realmGet$price(), false);
        String realmGet$batchNo = object2.realmGet$batchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, objKey, realmGet$batchNo, false);
        }
        String realmGet$packedDate = object2.realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, objKey, realmGet$packedDate, false);
        }
        String realmGet$expiryDate = object2.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.bagInventoryWeightColKey, objKey, object2.realmGet$bagInventoryWeight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weighableWeightColKey, objKey, object2.realmGet$weighableWeight(), false);
        String realmGet$matrix = object2.realmGet$matrix();
        if (realmGet$matrix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixColKey, objKey, realmGet$matrix, false);
        }
        String realmGet$customerOffer = object2.realmGet$customerOffer();
        if (realmGet$customerOffer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOfferColKey, objKey, realmGet$customerOffer, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, object2.realmGet$mrp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, objKey, object2.realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, objKey, object2.realmGet$syncTS(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that iterates the objects with the table, column map and key looked up
     * once. The loop body repeats the single-object logic, but managed objects and already-cached
     * ones are recorded or skipped instead of returning early.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EasyBarcode.class);
        long tableNativePtr = table.getNativePtr();
        EasyBarcodeColumnInfo columnInfo = (EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        EasyBarcode object = null;
        while (objects.hasNext()) {
            object = (EasyBarcode) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted once. Two distinct objects that share an id still hit the
            // duplicate-key exception on the second one.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm is recorded with its existing key
                        // and the loop moves on, writing nothing for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface object2 = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface)object;
                Object value = object2.realmGet$id();
                long objKey;
                if (value != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
                } else {
                    objKey = Table.NO_MATCH;
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, objKey);
                String realmGet$barcode = object2.realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, objKey, realmGet$barcode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, object2.realmGet$itemId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, object2.realmGet$price(), false);
                String realmGet$batchNo = object2.realmGet$batchNo();
                if (realmGet$batchNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, objKey, realmGet$batchNo, false);
                }
                String realmGet$packedDate = object2.realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, objKey, realmGet$packedDate, false);
                }
                String realmGet$expiryDate = object2.realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.bagInventoryWeightColKey, objKey, object2.realmGet$bagInventoryWeight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.weighableWeightColKey, objKey, object2.realmGet$weighableWeight(), false);
                String realmGet$matrix = object2.realmGet$matrix();
                if (realmGet$matrix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixColKey, objKey, realmGet$matrix, false);
                }
                String realmGet$customerOffer = object2.realmGet$customerOffer();
                if (realmGet$customerOffer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerOfferColKey, objKey, realmGet$customerOffer, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, object2.realmGet$mrp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, objKey, object2.realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, objKey, object2.realmGet$syncTS(), false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of causing an exception. Every column is rewritten from the object, so after the
     * call the row matches it field for field.
     */
    public static long insertOrUpdate(Realm realm, EasyBarcode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EasyBarcode.class);
        long tableNativePtr = table.getNativePtr();
        EasyBarcodeColumnInfo columnInfo = (EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface object2 = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface)object;
        long objKey;
        Object value = object2.realmGet$id();
        if (value != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
        } else {
            objKey = Table.NO_MATCH;
        }
        // A row is created only when the id is absent. For an existing id the key found by the
        // search is reused, which turns the following writes into an update.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
        }
        cache.put(object, objKey);
        // Unlike insert, a null string clears the stored value with nativeSetNull, so an update
        // does not leave an old string behind in that column.
        String realmGet$barcode = object2.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, objKey, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, object2.realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, object2.realmGet$price(), false);
        String realmGet$batchNo = object2.realmGet$batchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, objKey, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColKey, objKey, false);
        }
        String realmGet$packedDate = object2.realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, objKey, realmGet$packedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, objKey, false);
        }
        String realmGet$expiryDate = object2.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.bagInventoryWeightColKey, objKey, object2.realmGet$bagInventoryWeight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weighableWeightColKey, objKey, object2.realmGet$weighableWeight(), false);
        String realmGet$matrix = object2.realmGet$matrix();
        if (realmGet$matrix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixColKey, objKey, realmGet$matrix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixColKey, objKey, false);
        }
        String realmGet$customerOffer = object2.realmGet$customerOffer();
        if (realmGet$customerOffer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOfferColKey, objKey, realmGet$customerOffer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerOfferColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, object2.realmGet$mrp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, objKey, object2.realmGet$inventoryType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, objKey, object2.realmGet$syncTS(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate that shares one table lookup across the iterator. Later objects
     * with an id already written in this loop overwrite the earlier row, because only the exact
     * same instance is skipped through the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EasyBarcode.class);
        long tableNativePtr = table.getNativePtr();
        EasyBarcodeColumnInfo columnInfo = (EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class);
        long pkColumnKey = columnInfo.idColKey;
        EasyBarcode object = null;
        while (objects.hasNext()) {
            object = (EasyBarcode) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface object2 = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface)object;
                long objKey;
                Object value = object2.realmGet$id();
                if (value != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$id());
                } else {
                    objKey = Table.NO_MATCH;
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$id());
                }
                cache.put(object, objKey);
                String realmGet$barcode = object2.realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, objKey, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, objKey, object2.realmGet$itemId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, object2.realmGet$price(), false);
                String realmGet$batchNo = object2.realmGet$batchNo();
                if (realmGet$batchNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, objKey, realmGet$batchNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColKey, objKey, false);
                }
                String realmGet$packedDate = object2.realmGet$packedDate();
                if (realmGet$packedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, objKey, realmGet$packedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, objKey, false);
                }
                String realmGet$expiryDate = object2.realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.bagInventoryWeightColKey, objKey, object2.realmGet$bagInventoryWeight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.weighableWeightColKey, objKey, object2.realmGet$weighableWeight(), false);
                String realmGet$matrix = object2.realmGet$matrix();
                if (realmGet$matrix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixColKey, objKey, realmGet$matrix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixColKey, objKey, false);
                }
                String realmGet$customerOffer = object2.realmGet$customerOffer();
                if (realmGet$customerOffer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerOfferColKey, objKey, realmGet$customerOffer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerOfferColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, object2.realmGet$mrp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.inventoryTypeColKey, objKey, object2.realmGet$inventoryType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, objKey, object2.realmGet$syncTS(), false);
            }
        }
    }

    /**
     * Builds an unmanaged EasyBarcode holding a snapshot of a managed one's fields, so the copy
     * stays readable after the Realm closes. Depth is only used to decide whether to copy at all:
     * a null source, or currentDepth above maxDepth, yields null. For example, currentDepth 1 with
     * maxDepth 0 returns null. The cache keeps a single copy per source across the whole
     * operation.
     */
    public static EasyBarcode createDetachedCopy(EasyBarcode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EasyBarcode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EasyBarcode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a smaller depth is returned as it is. A copy
                // first reached deeper, for example at depth 2 and now at depth 1, is refilled and
                // its minDepth lowered to 1.
                return (EasyBarcode)cachedObject.object;
            }
            unmanagedObject = (EasyBarcode)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of barcode
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());

        // Deep copy of itemId
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());

        // Deep copy of price
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());

        // Deep copy of batchNo
        unmanagedCopy.realmSet$batchNo(realmSource.realmGet$batchNo());

        // Deep copy of packedDate
        unmanagedCopy.realmSet$packedDate(realmSource.realmGet$packedDate());

        // Deep copy of expiryDate
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());

        // Deep copy of bagInventoryWeight
        unmanagedCopy.realmSet$bagInventoryWeight(realmSource.realmGet$bagInventoryWeight());

        // Deep copy of weighableWeight
        unmanagedCopy.realmSet$weighableWeight(realmSource.realmGet$weighableWeight());

        // Deep copy of matrix
        unmanagedCopy.realmSet$matrix(realmSource.realmGet$matrix());

        // Deep copy of customerOffer
        unmanagedCopy.realmSet$customerOffer(realmSource.realmGet$customerOffer());

        // Deep copy of mrp
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());

        // Deep copy of inventoryType
        unmanagedCopy.realmSet$inventoryType(realmSource.realmGet$inventoryType());

        // Deep copy of syncTS
        unmanagedCopy.realmSet$syncTS(realmSource.realmGet$syncTS());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, the id included. Because
     * the row was found by that same id, the key value does not change. All values are staged in
     * an OsObjectBuilder and applied in one updateExistingTopLevelObject call, and the managed
     * proxy passed in is returned.
     */
    static EasyBarcode update(Realm realm, EasyBarcodeColumnInfo columnInfo, EasyBarcode realmObject, EasyBarcode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxyInterface) newObject;
        Table table = realm.getTable(EasyBarcode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.barcodeColKey, realmObjectSource.realmGet$barcode());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.batchNoColKey, realmObjectSource.realmGet$batchNo());
        builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addDouble(columnInfo.bagInventoryWeightColKey, realmObjectSource.realmGet$bagInventoryWeight());
        builder.addDouble(columnInfo.weighableWeightColKey, realmObjectSource.realmGet$weighableWeight());
        builder.addString(columnInfo.matrixColKey, realmObjectSource.realmGet$matrix());
        builder.addString(columnInfo.customerOfferColKey, realmObjectSource.realmGet$customerOffer());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addInteger(columnInfo.inventoryTypeColKey, realmObjectSource.realmGet$inventoryType());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        // Writes the staged values into the row that the builder finds through the id added first.
        // This is why addInteger for idColKey must stay in the builder even though the key value
        // does not change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a text form listing every field in braces, for example "EasyBarcode =
     * proxy[{id:5},{barcode:ABC},...]", in the same order as the schema.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm returns "Invalid object" instead of reaching the getters,
        // which would throw on checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EasyBarcode = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNo:");
        stringBuilder.append(realmGet$batchNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packedDate:");
        stringBuilder.append(realmGet$packedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bagInventoryWeight:");
        stringBuilder.append(realmGet$bagInventoryWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weighableWeight:");
        stringBuilder.append(realmGet$weighableWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrix:");
        stringBuilder.append(realmGet$matrix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerOffer:");
        stringBuilder.append(realmGet$customerOffer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventoryType:");
        stringBuilder.append(realmGet$inventoryType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncTS:");
        stringBuilder.append(realmGet$syncTS());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row object key with the usual 17 and 31 multipliers,
     * so two proxies for the same row hash alike whatever their field values. The frozen state and
     * version that equals also compares are left out, which still keeps equal objects on equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. For example, key 0x100000002
        // gives 2 XOR 1, which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, share the Realm path, frozen state
     * and version, and point at the same table and object key. A live proxy and a frozen one for
     * the same row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy aEasyBarcode = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy)o;

        BaseRealm otherRealm = aEasyBarcode.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies taken from different snapshots of the same file
        // apart, even when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEasyBarcode.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEasyBarcode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
