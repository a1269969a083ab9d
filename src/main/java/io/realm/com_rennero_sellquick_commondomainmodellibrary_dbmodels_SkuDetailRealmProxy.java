/*
 * Maps the SkuDetail model onto a 30-column Realm table: each managed instance keeps a ProxyState
 * pointing at one row and reaches columns through keys cached in SkuDetailColumnInfo. A proxy can
 * only be built while BaseRealm.objectContext holds a realm and row, which
 * realm$injectObjectContext copies in before the constructor marks construction finished. The
 * static methods import data from JSON objects, JSON streams and unmanaged SkuDetail objects,
 * either as new rows or as overwrites of the row with the same integer id, and createDetachedCopy
 * copies a row back out. The id cannot change once set, and only the eight string columns accept
 * null.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;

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
 * Managed form of SkuDetail: every realmGet$/realmSet$ override goes to the row held by proxyState
 * rather than to any state of SkuDetail itself. Each accessor first runs checkIfValid on the
 * owning Realm instance, so a failure of that validity check surfaces before the row is touched.
 * The accessors depend on both columnInfo and proxyState, so they only work on proxies built
 * through the object-context path.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy extends SkuDetail
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the 30 SkuDetail properties, resolved by name from the live
     * schema, so the accessors and bulk writers address columns by key instead of by name. It
     * reaches each proxy through BaseRealm.objectContext in realm$injectObjectContext, and is
     * passed explicitly to copyOrUpdate, copy and update. The copy members let the ColumnInfo base
     * class produce mutable or immutable snapshots that carry the same keys.
     */
    static final class SkuDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the other keys follow in schema order, one per persisted
         * property. Each key is meaningful only against the schema it was resolved from, which is
         * why a fresh instance is built for each schema through createColumnInfo.
         */
        long idColKey;
        long itemIdColKey;
        long stockQuantityColKey;
        long locationIdColKey;
        long locationNameColKey;
        long priceColKey;
        long mrpColKey;
        long costColKey;
        long minSellingPriceColKey;
        long skuNoColKey;
        long barCodeColKey;
        long supplierNameColKey;
        long supplierIdColKey;
        long expiresAtColKey;
        long costWithoutTaxColKey;
        long purchaseDateColKey;
        long IUColKey;
        long syncTSColKey;
        long packedDateColKey;
        long manufacturerBatchColKey;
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
         * Resolves every key from the live schema. super(30) sizes the base class for exactly the
         * 30 properties registered in createExpectedObjectSchemaInfo, so adding a column means
         * raising both counts, adding an addColumnDetails line here and adding a matching line in
         * copy.
         */
        SkuDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            // Looks the table up under the internal name SkuDetail, the same string returned by
            // getSimpleClassName and held by ClassNameHelper, so these three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SkuDetail");
            // Each call passes the Java field name and the stored column name, which are identical
            // for all 30 columns, and records the key that the accessors and bulk writers use for
            // that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockQuantityColKey = addColumnDetails("stockQuantity", "stockQuantity", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.locationNameColKey = addColumnDetails("locationName", "locationName", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.minSellingPriceColKey = addColumnDetails("minSellingPrice", "minSellingPrice", objectSchemaInfo);
            this.skuNoColKey = addColumnDetails("skuNo", "skuNo", objectSchemaInfo);
            this.barCodeColKey = addColumnDetails("barCode", "barCode", objectSchemaInfo);
            this.supplierNameColKey = addColumnDetails("supplierName", "supplierName", objectSchemaInfo);
            this.supplierIdColKey = addColumnDetails("supplierId", "supplierId", objectSchemaInfo);
            this.expiresAtColKey = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.costWithoutTaxColKey = addColumnDetails("costWithoutTax", "costWithoutTax", objectSchemaInfo);
            this.purchaseDateColKey = addColumnDetails("purchaseDate", "purchaseDate", objectSchemaInfo);
            this.IUColKey = addColumnDetails("IU", "IU", objectSchemaInfo);
            this.syncTSColKey = addColumnDetails("syncTS", "syncTS", objectSchemaInfo);
            this.packedDateColKey = addColumnDetails("packedDate", "packedDate", objectSchemaInfo);
            this.manufacturerBatchColKey = addColumnDetails("manufacturerBatch", "manufacturerBatch", objectSchemaInfo);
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
         * Copy constructor behind copy(boolean): the base constructor takes over the base
         * ColumnInfo state with the requested mutability, then copy(src, this) transfers the 30
         * keys, which are fields of this subclass only.
         */
        SkuDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SkuDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SkuDetailColumnInfo src = (SkuDetailColumnInfo) rawSrc;
            final SkuDetailColumnInfo dst = (SkuDetailColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.stockQuantityColKey = src.stockQuantityColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.priceColKey = src.priceColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.costColKey = src.costColKey;
            dst.minSellingPriceColKey = src.minSellingPriceColKey;
            dst.skuNoColKey = src.skuNoColKey;
            dst.barCodeColKey = src.barCodeColKey;
            dst.supplierNameColKey = src.supplierNameColKey;
            dst.supplierIdColKey = src.supplierIdColKey;
            dst.expiresAtColKey = src.expiresAtColKey;
            dst.costWithoutTaxColKey = src.costWithoutTaxColKey;
            dst.purchaseDateColKey = src.purchaseDateColKey;
            dst.IUColKey = src.IUColKey;
            dst.syncTSColKey = src.syncTSColKey;
            dst.packedDateColKey = src.packedDateColKey;
            dst.manufacturerBatchColKey = src.manufacturerBatchColKey;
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
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; after that columnInfo supplies
     * the column keys and proxyState supplies the Realm instance and row for every accessor.
     */
    private SkuDetailColumnInfo columnInfo;
    private ProxyState<SkuDetail> proxyState;

    /**
     * Must only run while BaseRealm.objectContext holds a realm and row, as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject arrange; by the time this body runs,
     * proxyState has to be filled by realm$injectObjectContext, otherwise the call below throws
     * NullPointerException. Marking construction finished switches every setter from default-value
     * handling to ordinary writes.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder, so the values read here are the ones the creating
        // code on this thread set just before constructing the proxy; that code clears the holder
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SkuDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SkuDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped. Every creation path inside this class passes false; the value used
        // by createObjectInternal comes from that call's own argument.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored on the proxy state for later use; the creation paths in this class pass an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used because 'id' is a primary key
            return;
        }
        // Validity is checked before the exception, so a call on an invalid Realm instance reports
        // that problem first instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through Table with the row's object key rather than the Row setter, because
            // only the Table call takes the default-value flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes immediately; Realm only allows such writes inside a write transaction, which the
        // caller must already have begun.
        proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$stockQuantity() {
        // stockQuantity is a required DOUBLE column, so the stored value comes back exactly and
        // there is no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.stockQuantityColKey);
    }

    @Override
    public void realmSet$stockQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.stockQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.stockQuantityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$locationId() {
        // locationId is a required INTEGER column read as a full long, so no narrowing happens on
        // the way out.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$locationName() {
        // locationName is one of the eight nullable STRING columns, so this returns null when the
        // row holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    @Override
    public void realmSet$locationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value during construction is recorded as a null default, again with the
            // default flag set.
            if (value == null) {
                row.getTable().setNull(columnInfo.locationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull instead of being handed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$price() {
        // price, mrp, cost and minSellingPrice are all required DOUBLE columns read the same way,
        // with no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$mrp() {
        // mrp is read like price, from its own required DOUBLE column.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$cost() {
        // cost is read like price, from its own required DOUBLE column.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    @Override
    public void realmSet$cost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$minSellingPrice() {
        // minSellingPrice is read like price; this class keeps no relation between it and price.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minSellingPriceColKey);
    }

    @Override
    public void realmSet$minSellingPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minSellingPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minSellingPriceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$skuNo() {
        // skuNo is a nullable, unindexed STRING column, returned as stored or null.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.skuNoColKey);
    }

    @Override
    public void realmSet$skuNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.skuNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skuNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$barCode() {
        // barCode is the only STRING column registered as indexed in
        // createExpectedObjectSchemaInfo; reads and null handling match the other string columns.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.barCodeColKey);
    }

    @Override
    public void realmSet$barCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$supplierName() {
        // supplierName is a nullable STRING column, read like locationName.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.supplierNameColKey);
    }

    @Override
    public void realmSet$supplierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplierNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.supplierNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supplierNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.supplierNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$supplierId() {
        proxyState.getRealm$realm().checkIfValid();
        // supplierId is exposed as int but stored in a 64-bit INTEGER column, so the read narrows
        // with (int). Values written through realmSet$supplierId fit in int and round-trip
        // unchanged; a stored value outside int range written by other means would wrap, for
        // example 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.supplierIdColKey);
    }

    @Override
    public void realmSet$supplierId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.supplierIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.supplierIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$expiresAt() {
        proxyState.getRealm$realm().checkIfValid();
        // expiresAt is a nullable STRING column; this class stores and returns the text as given
        // without parsing it as a date.
        return (String) proxyState.getRow$realm().getString(columnInfo.expiresAtColKey);
    }

    @Override
    public void realmSet$expiresAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiresAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiresAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$costWithoutTax() {
        // costWithoutTax is a required DOUBLE column, read like price; no relation to cost is
        // computed here.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costWithoutTaxColKey);
    }

    @Override
    public void realmSet$costWithoutTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costWithoutTaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costWithoutTaxColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$purchaseDate() {
        // purchaseDate is a nullable STRING column stored as plain text, with no date handling in
        // this class.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.purchaseDateColKey);
    }

    @Override
    public void realmSet$purchaseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.purchaseDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$IU() {
        // IU is an int accessor over a required INTEGER column and narrows the stored long with
        // (int), as realmGet$supplierId does.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IUColKey);
    }

    @Override
    public void realmSet$IU(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.IUColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.IUColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$syncTS() {
        // syncTS is a required INTEGER column exposed as a full long, so no narrowing happens on
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncTSColKey);
    }

    @Override
    public void realmSet$syncTS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncTSColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncTSColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$packedDate() {
        // packedDate is a nullable STRING column stored as plain text.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.packedDateColKey);
    }

    @Override
    public void realmSet$packedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packedDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$manufacturerBatch() {
        // manufacturerBatch is a nullable STRING column, read like locationName.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.manufacturerBatchColKey);
    }

    @Override
    public void realmSet$manufacturerBatch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerBatchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerBatchColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerBatchColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manufacturerBatchColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category1() {
        // category1 to category10 are int accessors over INTEGER columns that
        // createExpectedObjectSchemaInfo registers as both indexed and required; each getter
        // narrows the stored long with (int), as realmGet$supplierId does.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category1ColKey);
    }

    @Override
    public void realmSet$category1(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category1ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category2() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category2ColKey);
    }

    @Override
    public void realmSet$category2(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category2ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category3ColKey);
    }

    @Override
    public void realmSet$category3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category3ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category4() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category4ColKey);
    }

    @Override
    public void realmSet$category4(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category4ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category4ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category5() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category5ColKey);
    }

    @Override
    public void realmSet$category5(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category5ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category5ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category6() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category6ColKey);
    }

    @Override
    public void realmSet$category6(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category6ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category6ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category7() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category7ColKey);
    }

    @Override
    public void realmSet$category7(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category7ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category7ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category8() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category8ColKey);
    }

    @Override
    public void realmSet$category8(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category8ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category8ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category9() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.category9ColKey);
    }

    @Override
    public void realmSet$category9(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category9ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category9ColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$category10() {
        proxyState.getRealm$realm().checkIfValid();
        // category10 is the last of the 30 columns, matching the final key resolved in
        // SkuDetailColumnInfo.
        return (int) proxyState.getRow$realm().getLong(columnInfo.category10ColKey);
    }

    @Override
    public void realmSet$category10(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.category10ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.category10ColKey, value);
    }

    /**
     * Describes the table this proxy expects, adding the 30 properties in the same order as the
     * SkuDetailColumnInfo keys; the 30 given to the builder matches the number of
     * addPersistedProperty calls. id carries the primary-key flag, barCode and category1 to
     * category10 are the indexed columns, and every column that is not STRING is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Flags per property: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SkuDetail", false, 30, 0);
        // id: INTEGER with the primary-key flag and required; the import methods below locate
        // existing rows through this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
        // The string columns pass required as false, which is why their setters and both JSON
        // readers accept null for them while the numeric keys throw on null.
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "minSellingPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "skuNo", RealmFieldType.STRING, false, false, false);
        // barCode: the one STRING column with the indexed flag set.
        builder.addPersistedProperty("", "barCode", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "supplierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "supplierId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expiresAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "costWithoutTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "purchaseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IU", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncTS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manufacturerBatch", RealmFieldType.STRING, false, false, false);
        // category1 to category10: INTEGER columns with indexed and required both set.
        builder.addPersistedProperty("", "category1", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category2", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category3", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category4", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category5", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category6", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category7", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category8", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category9", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "category10", RealmFieldType.INTEGER, false, true, true);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation; callers share the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; each call resolves all 30 names again through
     * the SkuDetailColumnInfo constructor.
     */
    public static SkuDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkuDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name that SkuDetailColumnInfo uses for its schema lookup.
     */
    public static String getSimpleClassName() {
        return "SkuDetail";
    }

    /**
     * Exposes the same internal table name as a compile-time constant, so it must stay equal to
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SkuDetail";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose id equals the JSON
     * id and, if found, wraps that row; otherwise it creates a new row with the JSON id. It then
     * copies each other key present in the JSON: absent keys leave the column as it was, null on a
     * string key stores null, null on a numeric key throws IllegalArgumentException, and keys
     * matching no column are ignored.
     */
    @SuppressWarnings("cast")
    public static SkuDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded in the objects created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        SkuDetail obj = null;
        // Only the update path searches for an existing row; with update false the id goes
        // straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(SkuDetail.class);
            SkuDetailColumnInfo columnInfo = (SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // way no lookup happens and rowIndex stays NO_MATCH. Example: {"price":5} with update
            // true skips the lookup, leaves obj null and then fails on the has("id") check below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built on the found row with acceptDefaultValue false, so setter
                    // calls made while SkuDetail initialises are dropped and stored data is not
                    // overwritten by defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SkuDetail.class), false, Collections.emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy();
                } finally {
                    // Cleared in finally even if construction throws, so a later creation on this
                    // thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or with update true when no row matched the id.
        if (obj == null) {
            // has separates a missing id, which throws here, from an explicit null id, which the
            // next branch passes on as a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy) realm.createObjectInternal(SkuDetail.class, null, true, excludeFields);

            } else {
                // createObjectInternal creates the row with the given id and returns its proxy;
                // the true argument lets SkuDetail's initial values be written during
                // construction, and the loop of checks below then overwrites the columns present
                // in the JSON.
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy) realm.createObjectInternal(SkuDetail.class, json.getLong("id"), true, excludeFields);

            }
        }
        // From here obj is a constructed managed proxy, so each setter call writes its column at
        // once.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) obj;
        // Example: {"id":7,"itemId":42} sets itemId to 42, while {"id":7,"itemId":null} throws;
        // the row created or found above is not removed by this method when that happens.
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
            } else {
                objProxy.realmSet$itemId((long) json.getLong("itemId"));
            }
        }
        if (json.has("stockQuantity")) {
            if (json.isNull("stockQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stockQuantity' to null.");
            } else {
                objProxy.realmSet$stockQuantity((double) json.getDouble("stockQuantity"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        // Nullable string: an explicit JSON null stores null instead of throwing.
        if (json.has("locationName")) {
            if (json.isNull("locationName")) {
                objProxy.realmSet$locationName(null);
            } else {
                // getString coerces non-string JSON values to text, so a number such as 12 is
                // stored as the string 12.
                objProxy.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            } else {
                objProxy.realmSet$cost((double) json.getDouble("cost"));
            }
        }
        if (json.has("minSellingPrice")) {
            if (json.isNull("minSellingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minSellingPrice' to null.");
            } else {
                objProxy.realmSet$minSellingPrice((double) json.getDouble("minSellingPrice"));
            }
        }
        if (json.has("skuNo")) {
            if (json.isNull("skuNo")) {
                objProxy.realmSet$skuNo(null);
            } else {
                objProxy.realmSet$skuNo((String) json.getString("skuNo"));
            }
        }
        if (json.has("barCode")) {
            if (json.isNull("barCode")) {
                objProxy.realmSet$barCode(null);
            } else {
                objProxy.realmSet$barCode((String) json.getString("barCode"));
            }
        }
        if (json.has("supplierName")) {
            if (json.isNull("supplierName")) {
                objProxy.realmSet$supplierName(null);
            } else {
                objProxy.realmSet$supplierName((String) json.getString("supplierName"));
            }
        }
        // getInt coerces the JSON value to int, and the int setter then widens it to long for the
        // INTEGER column.
        if (json.has("supplierId")) {
            if (json.isNull("supplierId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplierId' to null.");
            } else {
                objProxy.realmSet$supplierId((int) json.getInt("supplierId"));
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                objProxy.realmSet$expiresAt(null);
            } else {
                objProxy.realmSet$expiresAt((String) json.getString("expiresAt"));
            }
        }
        if (json.has("costWithoutTax")) {
            if (json.isNull("costWithoutTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costWithoutTax' to null.");
            } else {
                objProxy.realmSet$costWithoutTax((double) json.getDouble("costWithoutTax"));
            }
        }
        if (json.has("purchaseDate")) {
            if (json.isNull("purchaseDate")) {
                objProxy.realmSet$purchaseDate(null);
            } else {
                objProxy.realmSet$purchaseDate((String) json.getString("purchaseDate"));
            }
        }
        if (json.has("IU")) {
            if (json.isNull("IU")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IU' to null.");
            } else {
                objProxy.realmSet$IU((int) json.getInt("IU"));
            }
        }
        if (json.has("syncTS")) {
            if (json.isNull("syncTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
            } else {
                objProxy.realmSet$syncTS((long) json.getLong("syncTS"));
            }
        }
        if (json.has("packedDate")) {
            if (json.isNull("packedDate")) {
                objProxy.realmSet$packedDate(null);
            } else {
                objProxy.realmSet$packedDate((String) json.getString("packedDate"));
            }
        }
        if (json.has("manufacturerBatch")) {
            if (json.isNull("manufacturerBatch")) {
                objProxy.realmSet$manufacturerBatch(null);
            } else {
                objProxy.realmSet$manufacturerBatch((String) json.getString("manufacturerBatch"));
            }
        }
        // Each category key follows the numeric rule: present with a number sets the column,
        // present with null throws, absent leaves it unchanged.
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
        // Returns the proxy; with update true and a matching id it is a fresh proxy on the
        // existing row rather than a new row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SkuDetail and only then hands it to
     * copyToRealmOrUpdate, so nothing is stored until the whole object has been read. Unlike
     * createOrUpdateUsingJsonObject it does no row lookup itself; keys absent from the JSON keep
     * whatever value the new SkuDetail starts with.
     */
    @SuppressWarnings("cast")
    public static SkuDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is unmanaged, so the setters called below are SkuDetail's own rather than
        // this proxy's and touch no row while parsing.
        SkuDetail obj = new SkuDetail();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) obj;
        // The id check waits until the end of the object because keys may arrive in any order.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, leaving
                    // the reader past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // This reaches SkuDetail's setter, not the proxy's realmSet$id, which would
                    // refuse any change.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read, since a null id has already thrown above.
                foundPrimaryKey = true;
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
                } else {
                    objProxy.realmSet$itemId((long) reader.nextLong());
                }
            } else if (name.equals("stockQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stockQuantity' to null.");
                } else {
                    objProxy.realmSet$stockQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("locationName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Nullable string key: a JSON null is consumed and stored as null instead of
                    // throwing.
                    objProxy.realmSet$locationName(null);
                } else {
                    objProxy.realmSet$locationName((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                } else {
                    objProxy.realmSet$cost((double) reader.nextDouble());
                }
            } else if (name.equals("minSellingPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minSellingPrice' to null.");
                } else {
                    objProxy.realmSet$minSellingPrice((double) reader.nextDouble());
                }
            } else if (name.equals("skuNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$skuNo(null);
                } else {
                    objProxy.realmSet$skuNo((String) reader.nextString());
                }
            } else if (name.equals("barCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barCode(null);
                } else {
                    objProxy.realmSet$barCode((String) reader.nextString());
                }
            } else if (name.equals("supplierName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplierName(null);
                } else {
                    objProxy.realmSet$supplierName((String) reader.nextString());
                }
            } else if (name.equals("supplierId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplierId' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the number cannot be
                    // represented exactly as an int, for example 3000000000 for supplierId.
                    objProxy.realmSet$supplierId((int) reader.nextInt());
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiresAt(null);
                } else {
                    objProxy.realmSet$expiresAt((String) reader.nextString());
                }
            } else if (name.equals("costWithoutTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costWithoutTax' to null.");
                } else {
                    objProxy.realmSet$costWithoutTax((double) reader.nextDouble());
                }
            } else if (name.equals("purchaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purchaseDate(null);
                } else {
                    objProxy.realmSet$purchaseDate((String) reader.nextString());
                }
            } else if (name.equals("IU")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IU' to null.");
                } else {
                    objProxy.realmSet$IU((int) reader.nextInt());
                }
            } else if (name.equals("syncTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
                } else {
                    objProxy.realmSet$syncTS((long) reader.nextLong());
                }
            } else if (name.equals("packedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packedDate(null);
                } else {
                    objProxy.realmSet$packedDate((String) reader.nextString());
                }
            } else if (name.equals("manufacturerBatch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manufacturerBatch(null);
                } else {
                    objProxy.realmSet$manufacturerBatch((String) reader.nextString());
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
                // Unknown keys are skipped together with any nested object or array under them, so
                // extra JSON content does not abort the import.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so after a successful return the reader sits after
        // this object.
        reader.endObject();
        // Checked after endObject, so the reader has consumed the whole object even when the id is
        // missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The update variant of the copy is used, so an existing row with the same id is
        // overwritten rather than raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: fills the per-thread context, constructs the proxy so
     * realm$injectObjectContext picks the values up, then clears the context. acceptDefaultValue
     * is false, so construction leaves the row unchanged.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SkuDetail.class), false, Collections.emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy();
        // Cleared right after construction, since the proxy has already copied what it needs into
        // its ProxyState.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SkuDetail for object. A live proxy from the same Realm file comes back as
     * is, and one from another thread is rejected; an object already in cache returns its earlier
     * result. Otherwise, with update true and an existing row of the same id, update overwrites
     * that row; in all other cases copy creates a new row.
     */
    public static SkuDetail copyOrUpdate(Realm realm, SkuDetailColumnInfo columnInfo, SkuDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are handled like unmanaged input, so their values
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm file, so
                // no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this call chain, so a
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkuDetail) cachedRealmObject;
        }

        SkuDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SkuDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            // findFirstLong returns the key of the first row whose id equals the source id, or
            // NO_MATCH when there is none.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No existing row: the object is created by copy instead, which still receives the
                // caller's original update flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy();
                    // The existing row's proxy is cached before update runs, so a later reference
                    // to the same source in this chain resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true, source id 7 and a row with id 7 present leads to update
        // overwriting that row and returning its proxy; source id 8 with no such row leads to copy
        // creating a new row with id 8.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 30 values of newObject and returns a proxy on it. A source
     * already in cache returns the cached proxy instead, so one source is never inserted twice in
     * the same chain.
     */
    public static SkuDetail copy(Realm realm, SkuDetailColumnInfo columnInfo, SkuDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SkuDetail) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(SkuDetail.class);
        // The builder collects every column value and writes them in one createNewObject call;
        // flags are the import flags passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.stockQuantityColKey, realmObjectSource.realmGet$stockQuantity());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        // String getters may return null; addString passes that on into the nullable string
        // columns.
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.minSellingPriceColKey, realmObjectSource.realmGet$minSellingPrice());
        builder.addString(columnInfo.skuNoColKey, realmObjectSource.realmGet$skuNo());
        builder.addString(columnInfo.barCodeColKey, realmObjectSource.realmGet$barCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addInteger(columnInfo.supplierIdColKey, realmObjectSource.realmGet$supplierId());
        builder.addString(columnInfo.expiresAtColKey, realmObjectSource.realmGet$expiresAt());
        builder.addDouble(columnInfo.costWithoutTaxColKey, realmObjectSource.realmGet$costWithoutTax());
        builder.addString(columnInfo.purchaseDateColKey, realmObjectSource.realmGet$purchaseDate());
        builder.addInteger(columnInfo.IUColKey, realmObjectSource.realmGet$IU());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.manufacturerBatchColKey, realmObjectSource.realmGet$manufacturerBatch());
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

        // createNewObject inserts the row with its id and every collected value and returns it;
        // newProxyInstance then wraps that row.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, so later lookups in the same chain reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one SkuDetail as a new row through native table calls without building a proxy, and
     * returns the row's object key. A live proxy from this Realm file returns its own key and
     * nothing is written. A row with the same id already present makes the call throw through
     * throwDuplicatePrimaryKeyException; insertOrUpdate overwrites instead.
     */
    public static long insert(Realm realm, SkuDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm file path is compared here; this method makes no thread comparison of
            // its own.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SkuDetail.class);
        // The native table pointer is taken once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        SkuDetailColumnInfo columnInfo = (SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a primitive long, boxed here so it can be passed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with the id already set, so the id column is
            // not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
        } else {
            // Reached when a row with this id already exists; the call throws, so the column
            // writes after it do not run for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is cached for the object before its columns are filled.
        cache.put(object, rowIndex);
        // Each numeric column is written with the default flag false, as an ordinary value.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$stockQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationId(), false);
        // Null strings are simply not written: the row is new, so the column keeps the value it
        // was created with.
        String realmGet$locationName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$mrp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minSellingPriceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$minSellingPrice(), false);
        String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$skuNo();
        if (realmGet$skuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, rowIndex, realmGet$skuNo, false);
        }
        String realmGet$barCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$barCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeColKey, rowIndex, realmGet$barCode, false);
        }
        String realmGet$supplierName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierId(), false);
        String realmGet$expiresAt = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costWithoutTaxColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$costWithoutTax(), false);
        String realmGet$purchaseDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$purchaseDate();
        if (realmGet$purchaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, realmGet$purchaseDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IUColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$IU(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$syncTS(), false);
        String realmGet$packedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
        }
        String realmGet$manufacturerBatch = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$manufacturerBatch();
        if (realmGet$manufacturerBatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, realmGet$manufacturerBatch, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category10(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, pointer and column keys once, then handles each
     * object like the single insert. An instance already in cache is skipped, so one appearing
     * twice is written once; a live proxy from this Realm file is cached with its existing key and
     * not written. Two different objects with the same id make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SkuDetail.class);
        long tableNativePtr = table.getNativePtr();
        SkuDetailColumnInfo columnInfo = (SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        SkuDetail object = null;
        while (objects.hasNext()) {
            object = (SkuDetail) objects.next();
            // Checked first, so a repeated instance costs only one map lookup.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from this file are not rewritten, but their keys still enter the
                // cache so repeats are skipped too.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
            } else {
                // As in the single insert, an id already in the table throws here; rows written
                // for earlier objects of the iteration are not removed by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$itemId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$stockQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationId(), false);
            String realmGet$locationName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$mrp(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minSellingPriceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$minSellingPrice(), false);
            String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$skuNo();
            if (realmGet$skuNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, rowIndex, realmGet$skuNo, false);
            }
            String realmGet$barCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$barCode();
            if (realmGet$barCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeColKey, rowIndex, realmGet$barCode, false);
            }
            String realmGet$supplierName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierId(), false);
            String realmGet$expiresAt = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$expiresAt();
            if (realmGet$expiresAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costWithoutTaxColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$costWithoutTax(), false);
            String realmGet$purchaseDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$purchaseDate();
            if (realmGet$purchaseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, realmGet$purchaseDate, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.IUColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$IU(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$syncTS(), false);
            String realmGet$packedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$packedDate();
            if (realmGet$packedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
            }
            String realmGet$manufacturerBatch = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$manufacturerBatch();
            if (realmGet$manufacturerBatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, realmGet$manufacturerBatch, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category10(), false);
        }
    }

    /**
     * Like insert, but a row with a matching id is reused and every column except id is
     * overwritten with the object's values. Returns the row key; a live proxy from this Realm file
     * again returns its own key without writing.
     */
    public static long insertOrUpdate(Realm realm, SkuDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SkuDetail.class);
        long tableNativePtr = table.getNativePtr();
        SkuDetailColumnInfo columnInfo = (SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
        }
        // A row is created only when the lookup found none; a found row is kept and no duplicate
        // exception is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$itemId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$stockQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationId(), false);
        String realmGet$locationName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
        } else {
            // Null is written explicitly because the row may already exist: skipping the write as
            // insert does would leave the old string in place. Example: stored locationName A and
            // object locationName null leave the column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$mrp(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minSellingPriceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$minSellingPrice(), false);
        String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$skuNo();
        if (realmGet$skuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, rowIndex, realmGet$skuNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNoColKey, rowIndex, false);
        }
        String realmGet$barCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$barCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeColKey, rowIndex, realmGet$barCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeColKey, rowIndex, false);
        }
        String realmGet$supplierName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierName();
        if (realmGet$supplierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierId(), false);
        String realmGet$expiresAt = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costWithoutTaxColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$costWithoutTax(), false);
        String realmGet$purchaseDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$purchaseDate();
        if (realmGet$purchaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, realmGet$purchaseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IUColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$IU(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$syncTS(), false);
        String realmGet$packedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$packedDate();
        if (realmGet$packedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
        }
        String realmGet$manufacturerBatch = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$manufacturerBatch();
        if (realmGet$manufacturerBatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, realmGet$manufacturerBatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category8(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category9(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category10(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps as the bulk insert except that
     * an existing id row is overwritten instead of causing an exception.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SkuDetail.class);
        long tableNativePtr = table.getNativePtr();
        SkuDetailColumnInfo columnInfo = (SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        SkuDetail object = null;
        while (objects.hasNext()) {
            object = (SkuDetail) objects.next();
            // Repeats of the same instance are skipped after their first write.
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
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
            }
            // Two different objects with the same id share one row: with ids 3 and 3, the first
            // creates row 3, the second finds it and overwrites all its columns, so the later
            // values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$itemId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$stockQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationId(), false);
            String realmGet$locationName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, rowIndex, realmGet$locationName, false);
            } else {
                // Nulls are written explicitly for the same reason as in the single
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$mrp(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.minSellingPriceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$minSellingPrice(), false);
            String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$skuNo();
            if (realmGet$skuNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, rowIndex, realmGet$skuNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuNoColKey, rowIndex, false);
            }
            String realmGet$barCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$barCode();
            if (realmGet$barCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeColKey, rowIndex, realmGet$barCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barCodeColKey, rowIndex, false);
            }
            String realmGet$supplierName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierName();
            if (realmGet$supplierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, realmGet$supplierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supplierNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.supplierIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$supplierId(), false);
            String realmGet$expiresAt = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$expiresAt();
            if (realmGet$expiresAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costWithoutTaxColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$costWithoutTax(), false);
            String realmGet$purchaseDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$purchaseDate();
            if (realmGet$purchaseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, realmGet$purchaseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.IUColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$IU(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$syncTS(), false);
            String realmGet$packedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$packedDate();
            if (realmGet$packedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packedDateColKey, rowIndex, realmGet$packedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packedDateColKey, rowIndex, false);
            }
            String realmGet$manufacturerBatch = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$manufacturerBatch();
            if (realmGet$manufacturerBatch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, realmGet$manufacturerBatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerBatchColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.category1ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category2ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category3ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category4ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category5ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category6ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category7ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category7(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category8ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category8(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category9ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category9(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.category10ColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface)object).realmGet$category10(), false);
        }
    }

    /**
     * Builds an unmanaged SkuDetail holding copies of a managed row's 30 values. All 30 columns
     * are plain values with no links, so currentDepth and maxDepth only decide whether this object
     * is copied at all. The cache records each copy with the smallest depth at which it was
     * produced.
     */
    public static SkuDetail createDetachedCopy(SkuDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies the object, while currentDepth 1 returns
        // null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SkuDetail unmanagedObject;
        // First visit: a new SkuDetail is created and cached at this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new SkuDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the existing copy is returned
                // without reading the row again. Example: cached minDepth 1 with currentDepth 2
                // returns it; currentDepth 0 falls through and refills the same instance.
                return (SkuDetail) cachedObject.object;
            }
            unmanagedObject = (SkuDetail) cachedObject.object;
            // Lowering minDepth records that the object has now been reached closer to the root;
            // the same instance is filled again below.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) realmObject;
        // The Realm instance is read from the source proxy, so realmObject must be a managed
        // proxy; an unmanaged SkuDetail would fail this cast.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields - including primary keys
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Each value is read through the managed getter, so every read runs the validity check,
        // and written through the unmanaged SkuDetail's setter.
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
        unmanagedCopy.realmSet$stockQuantity(realmSource.realmGet$stockQuantity());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$minSellingPrice(realmSource.realmGet$minSellingPrice());
        unmanagedCopy.realmSet$skuNo(realmSource.realmGet$skuNo());
        unmanagedCopy.realmSet$barCode(realmSource.realmGet$barCode());
        unmanagedCopy.realmSet$supplierName(realmSource.realmGet$supplierName());
        unmanagedCopy.realmSet$supplierId(realmSource.realmGet$supplierId());
        unmanagedCopy.realmSet$expiresAt(realmSource.realmGet$expiresAt());
        unmanagedCopy.realmSet$costWithoutTax(realmSource.realmGet$costWithoutTax());
        unmanagedCopy.realmSet$purchaseDate(realmSource.realmGet$purchaseDate());
        unmanagedCopy.realmSet$IU(realmSource.realmGet$IU());
        unmanagedCopy.realmSet$syncTS(realmSource.realmGet$syncTS());
        unmanagedCopy.realmSet$packedDate(realmSource.realmGet$packedDate());
        unmanagedCopy.realmSet$manufacturerBatch(realmSource.realmGet$manufacturerBatch());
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
     * Overwrites the row behind realmObject with all 30 values of newObject, id included; when
     * called from copyOrUpdate the id matches because that method found the row by it. The builder
     * is loaded as in copy, but updateExistingTopLevelObject writes into the matching row instead
     * of creating one. Returns realmObject, the proxy already cached for newObject.
     */
    static SkuDetail update(Realm realm, SkuDetailColumnInfo columnInfo, SkuDetail realmObject, SkuDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(SkuDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added too, so the builder knows which row the update is for.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addDouble(columnInfo.stockQuantityColKey, realmObjectSource.realmGet$stockQuantity());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addString(columnInfo.locationNameColKey, realmObjectSource.realmGet$locationName());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.minSellingPriceColKey, realmObjectSource.realmGet$minSellingPrice());
        builder.addString(columnInfo.skuNoColKey, realmObjectSource.realmGet$skuNo());
        builder.addString(columnInfo.barCodeColKey, realmObjectSource.realmGet$barCode());
        builder.addString(columnInfo.supplierNameColKey, realmObjectSource.realmGet$supplierName());
        builder.addInteger(columnInfo.supplierIdColKey, realmObjectSource.realmGet$supplierId());
        builder.addString(columnInfo.expiresAtColKey, realmObjectSource.realmGet$expiresAt());
        builder.addDouble(columnInfo.costWithoutTaxColKey, realmObjectSource.realmGet$costWithoutTax());
        builder.addString(columnInfo.purchaseDateColKey, realmObjectSource.realmGet$purchaseDate());
        builder.addInteger(columnInfo.IUColKey, realmObjectSource.realmGet$IU());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addString(columnInfo.packedDateColKey, realmObjectSource.realmGet$packedDate());
        builder.addString(columnInfo.manufacturerBatchColKey, realmObjectSource.realmGet$manufacturerBatch());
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
        // All values collected above are applied to the existing row by this one call.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one built in copyOrUpdate, now reading the updated row.
        return realmObject;
    }

    /**
     * Describes the row as SkuDetail = proxy[{id:1},{itemId:42},...] with the 30 fields in schema
     * order and null strings printed as null. An object that fails RealmObject.isValid, such as
     * one whose row was deleted, prints Invalid object instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so the getters below are only reached for a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SkuDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        // Each nullable string is read twice, once for the null test and once for the text.
        stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minSellingPrice:");
        stringBuilder.append(realmGet$minSellingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuNo:");
        stringBuilder.append(realmGet$skuNo() != null ? realmGet$skuNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCode:");
        stringBuilder.append(realmGet$barCode() != null ? realmGet$barCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierName:");
        stringBuilder.append(realmGet$supplierName() != null ? realmGet$supplierName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierId:");
        stringBuilder.append(realmGet$supplierId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt() != null ? realmGet$expiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costWithoutTax:");
        stringBuilder.append(realmGet$costWithoutTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseDate:");
        stringBuilder.append(realmGet$purchaseDate() != null ? realmGet$purchaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IU:");
        stringBuilder.append(realmGet$IU());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncTS:");
        stringBuilder.append(realmGet$syncTS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packedDate:");
        stringBuilder.append(realmGet$packedDate() != null ? realmGet$packedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerBatch:");
        stringBuilder.append(realmGet$manufacturerBatch() != null ? realmGet$manufacturerBatch() : "null");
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
     * Exposes the state filled in at construction; the static import methods use it to find a
     * proxy's Realm instance and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, table name and row key, the same identity that
     * equals checks, which also compares frozen state and version. Example of the row-key step:
     * key 5 contributes 5, while key 4294967297 folds to 4294967297 ^ 1, whose low 32 bits are 0,
     * so it contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this same class and point at the same row key of the
     * same table, in the same Realm file, with the same frozen state and the same version. An
     * unmanaged SkuDetail is never equal to a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof, so subclasses and plain SkuDetail objects
        // never match.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy aSkuDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy)o;

        BaseRealm otherRealm = aSkuDetail.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy on the same row compare unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Version ids must match, so two snapshots of the same row taken at different versions
        // compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSkuDetail.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-aware way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys decide, once file, state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aSkuDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
