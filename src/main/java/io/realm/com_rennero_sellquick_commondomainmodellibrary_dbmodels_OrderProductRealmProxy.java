/*
 * Binds the OrderProduct model to a Realm table, so a managed instance reads and writes a stored
 * row instead of plain Java fields. Column keys for the 43 persisted properties are looked up once
 * per schema into OrderProductColumnInfo and shared by the proxies of that schema.
 * newProxyInstance puts the realm, row and column info into a thread-local context. Construction
 * pulls them into proxyState, and each accessor then checks that the realm is still usable before
 * it touches the row. Static helpers describe the expected schema, import JSON, copy or insert
 * unmanaged objects, build detached copies, and define equality by row identity.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct;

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
 * Subclasses the model so each realmGet$/realmSet$ accessor is overridden to go through the row
 * held in proxyState. Code holding a plain OrderProduct reference therefore gets database-backed
 * behaviour without any change on its side. Implementing RealmObjectProxy lets library code reach
 * that state through realmGet$proxyState, which the copy and insert helpers below use to tell
 * managed objects from unmanaged ones.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy extends OrderProduct
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface {

    /**
     * Holds one native column key for each persisted property of the OrderProduct table. Keys are
     * looked up by property name in the live schema rather than taken from fixed positions. A
     * table whose columns were created in another order still maps each accessor to the right
     * column. Instances can be duplicated mutably or immutably through the base class copy
     * support, which relies on the two copy overrides below.
     */
    static final class OrderProductColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey value is an opaque key passed to Row and Table calls and is only
         * meaningful for the schema it was read from. Accessors therefore take keys from the
         * columnInfo injected together with the row, not from any static value.
         */
        long rowNoColKey;
        long idColKey;
        long nameColKey;
        long typeColKey;
        long preparationStatusColKey;
        long skuNoColKey;
        long quantityColKey;
        long priceColKey;
        long amountColKey;
        long taxAmountColKey;
        long isInclusiveTaxColKey;
        long gstCalculationBasedOnColKey;
        long locationIdColKey;
        long mrpColKey;
        long taxIdColKey;
        long itemDiscountPercentageColKey;
        long itemDiscountAmountColKey;
        long billDiscountPercentageColKey;
        long billDiscountAmountColKey;
        long isFreeColKey;
        long conversionIdColKey;
        long conversionNameColKey;
        long dividendColKey;
        long divisorColKey;
        long conversionQuantityColKey;
        long conversionRateColKey;
        long conversionVolumeColKey;
        long originalPriceColKey;
        long conversionFactorColKey;
        long remarkColKey;
        long priceLevelIdColKey;
        long pricePickedFromColKey;
        long metersColKey;
        long meterDetailsColKey;
        long brandNameColKey;
        long iuColKey;
        long expiryDateColKey;
        long salesmanIdColKey;
        long salesmanCommissionColKey;
        long priceWithoutTaxColKey;
        long parentCodeColKey;
        long childItemConversionColKey;
        long parentItemConversionColKey;

        /**
         * Resolves every column key from the "OrderProduct" entry of the given schema. The same
         * class name appears in createExpectedObjectSchemaInfo, getSimpleClassName and
         * ClassNameHelper, so all four must change together if the table is renamed. If a property
         * is missing from the schema, the lookup for it cannot produce a usable key, so the live
         * schema and this list must agree.
         */
        OrderProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 43 equals the number of addColumnDetails calls below and the property
            // count passed to the schema builder. Adding or removing a property means changing
            // this count, the field list, the copy method and the schema builder together.
            super(43);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderProduct");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every property here because none uses a separate internal name. The key returned
            // is kept in the matching field for the accessors.
            this.rowNoColKey = addColumnDetails("rowNo", "rowNo", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.preparationStatusColKey = addColumnDetails("preparationStatus", "preparationStatus", objectSchemaInfo);
            this.skuNoColKey = addColumnDetails("skuNo", "skuNo", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.taxAmountColKey = addColumnDetails("taxAmount", "taxAmount", objectSchemaInfo);
            this.isInclusiveTaxColKey = addColumnDetails("isInclusiveTax", "isInclusiveTax", objectSchemaInfo);
            this.gstCalculationBasedOnColKey = addColumnDetails("gstCalculationBasedOn", "gstCalculationBasedOn", objectSchemaInfo);
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.mrpColKey = addColumnDetails("mrp", "mrp", objectSchemaInfo);
            this.taxIdColKey = addColumnDetails("taxId", "taxId", objectSchemaInfo);
            this.itemDiscountPercentageColKey = addColumnDetails("itemDiscountPercentage", "itemDiscountPercentage", objectSchemaInfo);
            this.itemDiscountAmountColKey = addColumnDetails("itemDiscountAmount", "itemDiscountAmount", objectSchemaInfo);
            this.billDiscountPercentageColKey = addColumnDetails("billDiscountPercentage", "billDiscountPercentage", objectSchemaInfo);
            this.billDiscountAmountColKey = addColumnDetails("billDiscountAmount", "billDiscountAmount", objectSchemaInfo);
            this.isFreeColKey = addColumnDetails("isFree", "isFree", objectSchemaInfo);
            this.conversionIdColKey = addColumnDetails("conversionId", "conversionId", objectSchemaInfo);
            this.conversionNameColKey = addColumnDetails("conversionName", "conversionName", objectSchemaInfo);
            this.dividendColKey = addColumnDetails("dividend", "dividend", objectSchemaInfo);
            this.divisorColKey = addColumnDetails("divisor", "divisor", objectSchemaInfo);
            this.conversionQuantityColKey = addColumnDetails("conversionQuantity", "conversionQuantity", objectSchemaInfo);
            this.conversionRateColKey = addColumnDetails("conversionRate", "conversionRate", objectSchemaInfo);
            this.conversionVolumeColKey = addColumnDetails("conversionVolume", "conversionVolume", objectSchemaInfo);
            this.originalPriceColKey = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.conversionFactorColKey = addColumnDetails("conversionFactor", "conversionFactor", objectSchemaInfo);
            this.remarkColKey = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.priceLevelIdColKey = addColumnDetails("priceLevelId", "priceLevelId", objectSchemaInfo);
            this.pricePickedFromColKey = addColumnDetails("pricePickedFrom", "pricePickedFrom", objectSchemaInfo);
            this.metersColKey = addColumnDetails("meters", "meters", objectSchemaInfo);
            this.meterDetailsColKey = addColumnDetails("meterDetails", "meterDetails", objectSchemaInfo);
            this.brandNameColKey = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.iuColKey = addColumnDetails("iu", "iu", objectSchemaInfo);
            this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.salesmanIdColKey = addColumnDetails("salesmanId", "salesmanId", objectSchemaInfo);
            this.salesmanCommissionColKey = addColumnDetails("salesmanCommission", "salesmanCommission", objectSchemaInfo);
            this.priceWithoutTaxColKey = addColumnDetails("priceWithoutTax", "priceWithoutTax", objectSchemaInfo);
            this.parentCodeColKey = addColumnDetails("parentCode", "parentCode", objectSchemaInfo);
            this.childItemConversionColKey = addColumnDetails("childItemConversion", "childItemConversion", objectSchemaInfo);
            this.parentItemConversionColKey = addColumnDetails("parentItemConversion", "parentItemConversion", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor records mutability, and the
         * protected copy then carries over all 43 keys, so the new instance addresses the same
         * columns as src.
         */
        OrderProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep Java's default 0 in every key field
            // instead of the source's keys.
            copy(src, this);
        }

        /**
         * Overrides the base factory so a copy is again an OrderProductColumnInfo. That keeps the
         * casts valid in the copy method below and in insert and insertOrUpdate, which cast the
         * schema's column info to this type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderProductColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. Both arguments are cast to OrderProductColumnInfo, so
         * passing any other ColumnInfo subtype fails with ClassCastException. A property added to
         * the class must also be copied here, or copies lose its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderProductColumnInfo src = (OrderProductColumnInfo) rawSrc;
            final OrderProductColumnInfo dst = (OrderProductColumnInfo) rawDst;
            dst.rowNoColKey = src.rowNoColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.preparationStatusColKey = src.preparationStatusColKey;
            dst.skuNoColKey = src.skuNoColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.priceColKey = src.priceColKey;
            dst.amountColKey = src.amountColKey;
            dst.taxAmountColKey = src.taxAmountColKey;
            dst.isInclusiveTaxColKey = src.isInclusiveTaxColKey;
            dst.gstCalculationBasedOnColKey = src.gstCalculationBasedOnColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.mrpColKey = src.mrpColKey;
            dst.taxIdColKey = src.taxIdColKey;
            dst.itemDiscountPercentageColKey = src.itemDiscountPercentageColKey;
            dst.itemDiscountAmountColKey = src.itemDiscountAmountColKey;
            dst.billDiscountPercentageColKey = src.billDiscountPercentageColKey;
            dst.billDiscountAmountColKey = src.billDiscountAmountColKey;
            dst.isFreeColKey = src.isFreeColKey;
            dst.conversionIdColKey = src.conversionIdColKey;
            dst.conversionNameColKey = src.conversionNameColKey;
            dst.dividendColKey = src.dividendColKey;
            dst.divisorColKey = src.divisorColKey;
            dst.conversionQuantityColKey = src.conversionQuantityColKey;
            dst.conversionRateColKey = src.conversionRateColKey;
            dst.conversionVolumeColKey = src.conversionVolumeColKey;
            dst.originalPriceColKey = src.originalPriceColKey;
            dst.conversionFactorColKey = src.conversionFactorColKey;
            dst.remarkColKey = src.remarkColKey;
            dst.priceLevelIdColKey = src.priceLevelIdColKey;
            dst.pricePickedFromColKey = src.pricePickedFromColKey;
            dst.metersColKey = src.metersColKey;
            dst.meterDetailsColKey = src.meterDetailsColKey;
            dst.brandNameColKey = src.brandNameColKey;
            dst.iuColKey = src.iuColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.salesmanIdColKey = src.salesmanIdColKey;
            dst.salesmanCommissionColKey = src.salesmanCommissionColKey;
            dst.priceWithoutTaxColKey = src.priceWithoutTaxColKey;
            dst.parentCodeColKey = src.parentCodeColKey;
            dst.childItemConversionColKey = src.childItemConversionColKey;
            dst.parentItemConversionColKey = src.parentItemConversionColKey;
        }
    }

    /**
     * Empty public name passed to the schema builder for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built during class initialisation. NO_ALIAS is a compile-time constant, so it already holds
     * its value when this initializer calls createExpectedObjectSchemaInfo. Every
     * getExpectedObjectSchemaInfo call returns this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the schema that this proxy's row belongs to, taken from the thread-local
     * context in realm$injectObjectContext. Every accessor reads its column key from this object.
     */
    private OrderProductColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It stays null until realm$injectObjectContext runs, and all accessors, hashCode and equals
     * dereference it without a null check.
     */
    private ProxyState<OrderProduct> proxyState;

    /**
     * Nothing here assigns proxyState, and the field has no initializer, so
     * realm$injectObjectContext must already have set it before this body runs; otherwise this
     * call throws NullPointerException. Marking construction finished moves the setters from their
     * default-value branch to the normal write path.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context. Once filled, later calls
     * leave them unchanged.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first realm and row instead of
        // replacing them with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled just before calling the
        // constructor. newProxyInstance clears the context right after construction, so this must
        // run during construction to see the right realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info was obtained for OrderProduct, as
        // newProxyInstance does through getColumnInfo(OrderProduct.class).
        this.columnInfo = (OrderProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setters called before construction finishes may
        // write at all. newProxyInstance passes false, so such calls are dropped and leave the
        // existing row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the owning realm. That call rejects access when the
     * realm can no longer be used, for example after it has been closed, so no row read happens on
     * a dead realm.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$rowNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int. A stored 4294967297 comes back as
        // 1, because the cast keeps only the low 32 bits. Values written through realmSet$rowNo
        // start as int, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowNoColKey);
    }

    /**
     * Setters have two phases. While construction is unfinished they write only if default values
     * are accepted, going through Table with the default flag set. After construction they
     * validate the realm and write through Row, which needs the realm to be in a write
     * transaction.
     */
    @Override
    public void realmSet$rowNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value silently. With newProxyInstance's false flag, any
            // assignment made during construction leaves the stored column as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than a user assignment.
            // The int is widened to long, matching the INTEGER column type.
            row.getTable().setLong(columnInfo.rowNoColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This write goes to the row directly, so it is visible to other readers of the realm only
        // once the surrounding transaction commits.
        proxyState.getRow$realm().setLong(columnInfo.rowNoColKey, value);
    }

    /**
     * id is an ordinary INTEGER column. The schema below does not make it a primary key or an
     * index, so several rows may share the same id, and the cast to long does nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Stores id without any uniqueness check. insertOrUpdate also has no key to match on, so an
     * object inserted twice from two separate unmanaged instances becomes two rows.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * name is an optional string column, so this getter returns null for an unset value.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Optional string setter. Null is written with setNull in both phases, matching the schema
     * entry that leaves name not required.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed through setNull so the column stores a real null, not a string value.
            // The default flag true is kept on both branches.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * type is another optional string; a stored null comes back as null, and toString prints it as
     * the text null.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same nullable pattern as name: null clears the type column with setNull, and any other value
     * is stored as given, including the empty string.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * preparationStatus is kept as free text in an optional column; no set of allowed values is
     * enforced here.
     */
    @Override
    public String realmGet$preparationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preparationStatusColKey);
    }

    /**
     * Null clears preparationStatus. During construction, with defaults refused, the call returns
     * before either branch runs.
     */
    @Override
    public void realmSet$preparationStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preparationStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.preparationStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preparationStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.preparationStatusColKey, value);
        }
    }

    /**
     * skuNo is read as an optional string; nothing here trims or normalises it.
     */
    @Override
    public String realmGet$skuNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skuNoColKey);
    }

    /**
     * Nullable setter for skuNo. Null and non-null values take separate storage calls, so both
     * phases must keep the null check.
     */
    @Override
    public void realmSet$skuNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skuNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skuNoColKey, value);
        }
    }

    /**
     * quantity is a required DOUBLE column and is read back exactly as stored, with no rounding or
     * unit conversion.
     */
    @Override
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.quantityColKey);
    }

    /**
     * Stores any double given, including negative values, 0 or NaN; this setter does no range
     * check.
     */
    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityColKey, value);
    }

    /**
     * price is a required DOUBLE column; its getter returns the raw stored value.
     */
    @Override
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    /**
     * Writes price as given; the code here does not derive it from amount, quantity or any other
     * field.
     */
    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    /**
     * amount is read independently of quantity and price; the product of the two is not computed
     * or checked here.
     */
    @Override
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountColKey);
    }

    /**
     * Stores amount directly; updating quantity or price through their setters does not touch this
     * column.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountColKey, value);
    }

    /**
     * taxAmount is a required double read straight from the row.
     */
    @Override
    public double realmGet$taxAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxAmountColKey);
    }

    /**
     * Writes taxAmount as given. No other setter here recomputes it.
     */
    @Override
    public void realmSet$taxAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.taxAmountColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxAmountColKey, value);
    }

    /**
     * isInclusiveTax is kept as an optional string column, not a boolean. Callers must interpret
     * the stored text themselves, and null is a distinct third state.
     */
    @Override
    public String realmGet$isInclusiveTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isInclusiveTaxColKey);
    }

    /**
     * Nullable string setter. Any text is accepted, not only values that look like booleans.
     */
    @Override
    public void realmSet$isInclusiveTax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInclusiveTaxColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isInclusiveTaxColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInclusiveTaxColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isInclusiveTaxColKey, value);
        }
    }

    /**
     * gstCalculationBasedOn is an optional string; null is returned as null.
     */
    @Override
    public String realmGet$gstCalculationBasedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gstCalculationBasedOnColKey);
    }

    /**
     * Null clears the column; otherwise the text is stored unchanged.
     */
    @Override
    public void realmSet$gstCalculationBasedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gstCalculationBasedOnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gstCalculationBasedOnColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gstCalculationBasedOnColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gstCalculationBasedOnColKey, value);
        }
    }

    /**
     * locationId is a required INTEGER column returned as long; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$locationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    /**
     * Stores the full 64-bit value, so no narrowing happens on the way in or out.
     */
    @Override
    public void realmSet$locationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }

    /**
     * mrp is a required DOUBLE read straight from the row.
     */
    @Override
    public double realmGet$mrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mrpColKey);
    }

    /**
     * Writes mrp without comparing it to price or any other field.
     */
    @Override
    public void realmSet$mrp(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mrpColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mrpColKey, value);
    }

    /**
     * taxId is a required INTEGER column. Like id it is not indexed, and nothing here links it to
     * another table.
     */
    @Override
    public long realmGet$taxId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.taxIdColKey);
    }

    /**
     * Stores taxId as a plain number; this class declares no object-reference columns.
     */
    @Override
    public void realmSet$taxId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxIdColKey, value);
    }

    /**
     * itemDiscountPercentage is stored as a double. Nothing here enforces a 0 to 100 range or
     * derives itemDiscountAmount from it.
     */
    @Override
    public double realmGet$itemDiscountPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemDiscountPercentageColKey);
    }

    /**
     * Writes the percentage as given; itemDiscountAmount is a separate column that this setter
     * leaves unchanged.
     */
    @Override
    public void realmSet$itemDiscountPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemDiscountPercentageColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemDiscountPercentageColKey, value);
    }

    /**
     * itemDiscountAmount is read on its own; it is not recomputed from the percentage.
     */
    @Override
    public double realmGet$itemDiscountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemDiscountAmountColKey);
    }

    /**
     * Stores itemDiscountAmount directly.
     */
    @Override
    public void realmSet$itemDiscountAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemDiscountAmountColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemDiscountAmountColKey, value);
    }

    /**
     * billDiscountPercentage is a required double with no range check in this code.
     */
    @Override
    public double realmGet$billDiscountPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billDiscountPercentageColKey);
    }

    /**
     * Writes billDiscountPercentage; billDiscountAmount is not updated alongside it.
     */
    @Override
    public void realmSet$billDiscountPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.billDiscountPercentageColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.billDiscountPercentageColKey, value);
    }

    /**
     * billDiscountAmount is read straight from its own column.
     */
    @Override
    public double realmGet$billDiscountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billDiscountAmountColKey);
    }

    /**
     * Stores billDiscountAmount as given.
     */
    @Override
    public void realmSet$billDiscountAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.billDiscountAmountColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.billDiscountAmountColKey, value);
    }

    /**
     * isFree is a required BOOLEAN column, so this getter always yields true or false, never null.
     */
    @Override
    public boolean realmGet$isFree() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFreeColKey);
    }

    /**
     * Boolean setter. The cast to boolean in the construction branch does nothing.
     */
    @Override
    public void realmSet$isFree(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFreeColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFreeColKey, value);
    }

    /**
     * conversionId is a required INTEGER column returned as long.
     */
    @Override
    public long realmGet$conversionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.conversionIdColKey);
    }

    /**
     * Stores conversionId without looking anything up by it.
     */
    @Override
    public void realmSet$conversionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.conversionIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.conversionIdColKey, value);
    }

    /**
     * conversionName is declared required in the schema, unlike name or type. Its setter therefore
     * refuses null.
     */
    @Override
    public String realmGet$conversionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionNameColKey);
    }

    /**
     * Required string. After the default-value check, null is rejected with
     * IllegalArgumentException in both phases before anything is written. During construction with
     * defaults refused, the call returns first, so a null is dropped there rather than rejected.
     */
    @Override
    public void realmSet$conversionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionName' to null.");
            }
            row.getTable().setString(columnInfo.conversionNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'conversionName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.conversionNameColKey, value);
    }

    /**
     * dividend is read as a raw double. No division with divisor happens in this class.
     */
    @Override
    public double realmGet$dividend() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.dividendColKey);
    }

    /**
     * Stores dividend as given.
     */
    @Override
    public void realmSet$dividend(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.dividendColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.dividendColKey, value);
    }

    /**
     * divisor is stored and returned unchanged, zero included. Any code dividing by it must handle
     * 0 itself.
     */
    @Override
    public double realmGet$divisor() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.divisorColKey);
    }

    /**
     * Accepts any double, including 0 and NaN; nothing here validates it.
     */
    @Override
    public void realmSet$divisor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.divisorColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.divisorColKey, value);
    }

    /**
     * conversionQuantity is a required double read directly from the row.
     */
    @Override
    public double realmGet$conversionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionQuantityColKey);
    }

    /**
     * Writes conversionQuantity without recalculating it from quantity, dividend or divisor.
     */
    @Override
    public void realmSet$conversionQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.conversionQuantityColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.conversionQuantityColKey, value);
    }

    /**
     * conversionRate is returned exactly as stored.
     */
    @Override
    public double realmGet$conversionRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionRateColKey);
    }

    /**
     * Stores conversionRate as given.
     */
    @Override
    public void realmSet$conversionRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.conversionRateColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.conversionRateColKey, value);
    }

    /**
     * conversionVolume is a required double read directly.
     */
    @Override
    public double realmGet$conversionVolume() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionVolumeColKey);
    }

    /**
     * Writes conversionVolume unchanged.
     */
    @Override
    public void realmSet$conversionVolume(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.conversionVolumeColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.conversionVolumeColKey, value);
    }

    /**
     * originalPrice is kept in its own column next to price, so overwriting price leaves it
     * untouched.
     */
    @Override
    public double realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originalPriceColKey);
    }

    /**
     * Stores originalPrice; no link to price is maintained here.
     */
    @Override
    public void realmSet$originalPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.originalPriceColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.originalPriceColKey, value);
    }

    /**
     * conversionFactor is returned as the stored double.
     */
    @Override
    public double realmGet$conversionFactor() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.conversionFactorColKey);
    }

    /**
     * Writes conversionFactor as given.
     */
    @Override
    public void realmSet$conversionFactor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.conversionFactorColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.conversionFactorColKey, value);
    }

    /**
     * remark is a required string column, so the getter returns stored text rather than a null
     * marker.
     */
    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkColKey);
    }

    /**
     * Required string like conversionName. After construction a null raises
     * IllegalArgumentException, and the existing remark is left in place.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
            }
            row.getTable().setString(columnInfo.remarkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.remarkColKey, value);
    }

    /**
     * priceLevelId is a required INTEGER column returned as long.
     */
    @Override
    public long realmGet$priceLevelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceLevelIdColKey);
    }

    /**
     * Stores priceLevelId without validation.
     */
    @Override
    public void realmSet$priceLevelId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceLevelIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceLevelIdColKey, value);
    }

    /**
     * pricePickedFrom is stored as a 64-bit INTEGER but exposed as int, so only the low 32 bits of
     * the stored value survive this cast.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$pricePickedFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pricePickedFromColKey);
    }

    /**
     * The int is widened to long for storage, so values set here always fit when read back.
     */
    @Override
    public void realmSet$pricePickedFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pricePickedFromColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pricePickedFromColKey, value);
    }

    /**
     * meters is a required double read from the row.
     */
    @Override
    public double realmGet$meters() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.metersColKey);
    }

    /**
     * Stores meters as given.
     */
    @Override
    public void realmSet$meters(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.metersColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.metersColKey, value);
    }

    /**
     * meterDetails is a required string column.
     */
    @Override
    public String realmGet$meterDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.meterDetailsColKey);
    }

    /**
     * Rejects null with IllegalArgumentException once past the default-value check, just like
     * remark and conversionName.
     */
    @Override
    public void realmSet$meterDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meterDetails' to null.");
            }
            row.getTable().setString(columnInfo.meterDetailsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'meterDetails' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.meterDetailsColKey, value);
    }

    /**
     * brandName is optional, unlike meterDetails, so it may read back as null.
     */
    @Override
    public String realmGet$brandName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandNameColKey);
    }

    /**
     * Nullable setter: null clears brandName through setNull.
     */
    @Override
    public void realmSet$brandName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.brandNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.brandNameColKey, value);
        }
    }

    /**
     * iu is another INTEGER column narrowed to int on read. For example, a stored -4294967295
     * would come back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$iu() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iuColKey);
    }

    /**
     * Widens the int to long before storing.
     */
    @Override
    public void realmSet$iu(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iuColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iuColKey, value);
    }

    /**
     * expiryDate is kept as an optional string. No date parsing or format check happens here, so
     * any text round-trips unchanged.
     */
    @Override
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateColKey);
    }

    /**
     * Null clears expiryDate; any other text is stored verbatim.
     */
    @Override
    public void realmSet$expiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiryDateColKey, value);
        }
    }

    /**
     * salesmanId is a required INTEGER column returned as long.
     */
    @Override
    public long realmGet$salesmanId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesmanIdColKey);
    }

    /**
     * Stores salesmanId as a plain number; it references no other object.
     */
    @Override
    public void realmSet$salesmanId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesmanIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesmanIdColKey, value);
    }

    /**
     * salesmanCommission is a raw stored double.
     */
    @Override
    public double realmGet$salesmanCommission() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.salesmanCommissionColKey);
    }

    /**
     * Writes salesmanCommission as given.
     */
    @Override
    public void realmSet$salesmanCommission(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salesmanCommissionColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salesmanCommissionColKey, value);
    }

    /**
     * priceWithoutTax is read from its own column; it is not derived from price and taxAmount
     * here.
     */
    @Override
    public double realmGet$priceWithoutTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceWithoutTaxColKey);
    }

    /**
     * Stores priceWithoutTax independently of price.
     */
    @Override
    public void realmSet$priceWithoutTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceWithoutTaxColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceWithoutTaxColKey, value);
    }

    /**
     * parentCode is a DOUBLE column despite its name. Whole-number codes above 2^53 lose precision
     * in this type.
     */
    @Override
    public double realmGet$parentCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.parentCodeColKey);
    }

    /**
     * Stores parentCode as a double, so an integer code passed in is converted before storage.
     */
    @Override
    public void realmSet$parentCode(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.parentCodeColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.parentCodeColKey, value);
    }

    /**
     * childItemConversion is a required double read directly.
     */
    @Override
    public double realmGet$childItemConversion() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.childItemConversionColKey);
    }

    /**
     * Writes childItemConversion as given.
     */
    @Override
    public void realmSet$childItemConversion(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.childItemConversionColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.childItemConversionColKey, value);
    }

    /**
     * parentItemConversion is a required double read directly.
     */
    @Override
    public double realmGet$parentItemConversion() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.parentItemConversionColKey);
    }

    /**
     * Writes parentItemConversion as given.
     */
    @Override
    public void realmSet$parentItemConversion(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.parentItemConversionColKey, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.parentItemConversionColKey, value);
    }

    /**
     * Describes the schema this class expects: class "OrderProduct", not embedded, 43 persisted
     * properties and 0 computed ones. Each property entry gives name, type, and then primary-key,
     * indexed and required flags, in that order. No property is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderProduct", false, 43, 0);
        // The required flag is true for every numeric and boolean property. It is true for exactly
        // three strings, conversionName, remark and meterDetails, which are the three setters that
        // throw on null.
        builder.addPersistedProperty(NO_ALIAS, "rowNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "preparationStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "skuNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isInclusiveTax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gstCalculationBasedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "locationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mrp", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemDiscountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "itemDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "billDiscountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "billDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isFree", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conversionId", RealmFieldType.INTEGER, false, false, true);
        // Required string. This entry is why realmSet$conversionName rejects null while
        // realmSet$name accepts it.
        builder.addPersistedProperty(NO_ALIAS, "conversionName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dividend", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "divisor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conversionQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conversionRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conversionVolume", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "originalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conversionFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "remark", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "priceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pricePickedFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "meters", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "meterDetails", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "brandName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "iu", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "salesmanId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "salesmanCommission", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "priceWithoutTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parentCode", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "childItemConversion", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parentItemConversion", RealmFieldType.DOUBLE, false, false, true);
        // The built description is what getExpectedObjectSchemaInfo returns; it is created once,
        // during class initialisation.
        return builder.build();
    }

    /**
     * Returns the schema description built during class initialisation; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh OrderProductColumnInfo by resolving the keys in the given schema. Each realm
     * schema needs its own instance, because keys are tied to the schema they were read from.
     */
    public static OrderProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderProductColumnInfo(schemaInfo);
    }

    /**
     * The class name as stored in the schema. It must match the name used by the column info
     * constructor and by createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "OrderProduct";
    }

    /**
     * Creates a managed object first, then copies each key present in the JSON through the proxy
     * setters. Absent keys keep the values the row got when created. A JSON null for a required
     * number or boolean throws IllegalArgumentException. A JSON null for an optional string clears
     * it. The update argument is not read in this body.
     */
    public static OrderProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                boolean update)
        throws JSONException {
        // Creates the row with default values accepted and no excluded fields. Because the object
        // is managed from this point, each later setter writes to the row directly.
        OrderProduct obj = realm.createObjectInternal(OrderProduct.class, true, Collections.<String>emptyList());
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) obj;
        // has distinguishes an absent key, which is skipped, from a key present with null. That
        // case is then checked with isNull.
        if (json.has("rowNo")) {
            if (json.isNull("rowNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
            } else {
                // getInt coerces as org.json does: a JSON number 12.7 becomes 12, and the string
                // "12" also yields 12. A non-numeric value raises JSONException.
                objProxy.realmSet$rowNo((int) json.getInt("rowNo"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // A JSON null clears name, because the column is optional.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("preparationStatus")) {
            if (json.isNull("preparationStatus")) {
                objProxy.realmSet$preparationStatus(null);
            } else {
                objProxy.realmSet$preparationStatus((String) json.getString("preparationStatus"));
            }
        }
        if (json.has("skuNo")) {
            if (json.isNull("skuNo")) {
                objProxy.realmSet$skuNo(null);
            } else {
                objProxy.realmSet$skuNo((String) json.getString("skuNo"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("taxAmount")) {
            if (json.isNull("taxAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxAmount' to null.");
            } else {
                objProxy.realmSet$taxAmount((double) json.getDouble("taxAmount"));
            }
        }
        if (json.has("isInclusiveTax")) {
            if (json.isNull("isInclusiveTax")) {
                objProxy.realmSet$isInclusiveTax(null);
            } else {
                // Android's getString coerces non-string values, so a JSON true here is stored as
                // the text "true" in this string column.
                objProxy.realmSet$isInclusiveTax((String) json.getString("isInclusiveTax"));
            }
        }
        if (json.has("gstCalculationBasedOn")) {
            if (json.isNull("gstCalculationBasedOn")) {
                objProxy.realmSet$gstCalculationBasedOn(null);
            } else {
                objProxy.realmSet$gstCalculationBasedOn((String) json.getString("gstCalculationBasedOn"));
            }
        }
        if (json.has("locationId")) {
            if (json.isNull("locationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
            } else {
                objProxy.realmSet$locationId((long) json.getLong("locationId"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
            } else {
                objProxy.realmSet$mrp((double) json.getDouble("mrp"));
            }
        }
        if (json.has("taxId")) {
            if (json.isNull("taxId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxId' to null.");
            } else {
                objProxy.realmSet$taxId((long) json.getLong("taxId"));
            }
        }
        if (json.has("itemDiscountPercentage")) {
            if (json.isNull("itemDiscountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemDiscountPercentage' to null.");
            } else {
                objProxy.realmSet$itemDiscountPercentage((double) json.getDouble("itemDiscountPercentage"));
            }
        }
        if (json.has("itemDiscountAmount")) {
            if (json.isNull("itemDiscountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemDiscountAmount' to null.");
            } else {
                objProxy.realmSet$itemDiscountAmount((double) json.getDouble("itemDiscountAmount"));
            }
        }
        if (json.has("billDiscountPercentage")) {
            if (json.isNull("billDiscountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billDiscountPercentage' to null.");
            } else {
                objProxy.realmSet$billDiscountPercentage((double) json.getDouble("billDiscountPercentage"));
            }
        }
        if (json.has("billDiscountAmount")) {
            if (json.isNull("billDiscountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billDiscountAmount' to null.");
            } else {
                objProxy.realmSet$billDiscountAmount((double) json.getDouble("billDiscountAmount"));
            }
        }
        if (json.has("isFree")) {
            if (json.isNull("isFree")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" regardless of case; any
                // other value raises JSONException.
                objProxy.realmSet$isFree((boolean) json.getBoolean("isFree"));
            }
        }
        if (json.has("conversionId")) {
            if (json.isNull("conversionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionId' to null.");
            } else {
                objProxy.realmSet$conversionId((long) json.getLong("conversionId"));
            }
        }
        // conversionName is required, so passing a JSON null on to the setter makes
        // realmSet$conversionName throw IllegalArgumentException. That happens after the earlier
        // keys have already been written to the new row.
        if (json.has("conversionName")) {
            if (json.isNull("conversionName")) {
                objProxy.realmSet$conversionName(null);
            } else {
                objProxy.realmSet$conversionName((String) json.getString("conversionName"));
            }
        }
        if (json.has("dividend")) {
            if (json.isNull("dividend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dividend' to null.");
            } else {
                objProxy.realmSet$dividend((double) json.getDouble("dividend"));
            }
        }
        if (json.has("divisor")) {
            if (json.isNull("divisor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'divisor' to null.");
            } else {
                objProxy.realmSet$divisor((double) json.getDouble("divisor"));
            }
        }
        if (json.has("conversionQuantity")) {
            if (json.isNull("conversionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionQuantity' to null.");
            } else {
                objProxy.realmSet$conversionQuantity((double) json.getDouble("conversionQuantity"));
            }
        }
        if (json.has("conversionRate")) {
            if (json.isNull("conversionRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionRate' to null.");
            } else {
                objProxy.realmSet$conversionRate((double) json.getDouble("conversionRate"));
            }
        }
        if (json.has("conversionVolume")) {
            if (json.isNull("conversionVolume")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionVolume' to null.");
            } else {
                objProxy.realmSet$conversionVolume((double) json.getDouble("conversionVolume"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice((double) json.getDouble("originalPrice"));
            }
        }
        if (json.has("conversionFactor")) {
            if (json.isNull("conversionFactor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversionFactor' to null.");
            } else {
                objProxy.realmSet$conversionFactor((double) json.getDouble("conversionFactor"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                // A JSON null for remark is passed on to the setter, which throws
                // IllegalArgumentException because remark is required.
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("priceLevelId")) {
            if (json.isNull("priceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceLevelId' to null.");
            } else {
                objProxy.realmSet$priceLevelId((long) json.getLong("priceLevelId"));
            }
        }
        if (json.has("pricePickedFrom")) {
            if (json.isNull("pricePickedFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePickedFrom' to null.");
            } else {
                objProxy.realmSet$pricePickedFrom((int) json.getInt("pricePickedFrom"));
            }
        }
        if (json.has("meters")) {
            if (json.isNull("meters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meters' to null.");
            } else {
                objProxy.realmSet$meters((double) json.getDouble("meters"));
            }
        }
        if (json.has("meterDetails")) {
            if (json.isNull("meterDetails")) {
                // The same applies to meterDetails: its setter rejects null, so a JSON null here
                // ends the import with IllegalArgumentException.
                objProxy.realmSet$meterDetails(null);
            } else {
                objProxy.realmSet$meterDetails((String) json.getString("meterDetails"));
            }
        }
        if (json.has("brandName")) {
            if (json.isNull("brandName")) {
                objProxy.realmSet$brandName(null);
            } else {
                objProxy.realmSet$brandName((String) json.getString("brandName"));
            }
        }
        if (json.has("iu")) {
            if (json.isNull("iu")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iu' to null.");
            } else {
                objProxy.realmSet$iu((int) json.getInt("iu"));
            }
        }
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                objProxy.realmSet$expiryDate((String) json.getString("expiryDate"));
            }
        }
        if (json.has("salesmanId")) {
            if (json.isNull("salesmanId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanId' to null.");
            } else {
                objProxy.realmSet$salesmanId((long) json.getLong("salesmanId"));
            }
        }
        if (json.has("salesmanCommission")) {
            if (json.isNull("salesmanCommission")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanCommission' to null.");
            } else {
                objProxy.realmSet$salesmanCommission((double) json.getDouble("salesmanCommission"));
            }
        }
        if (json.has("priceWithoutTax")) {
            if (json.isNull("priceWithoutTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceWithoutTax' to null.");
            } else {
                objProxy.realmSet$priceWithoutTax((double) json.getDouble("priceWithoutTax"));
            }
        }
        if (json.has("parentCode")) {
            if (json.isNull("parentCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentCode' to null.");
            } else {
                objProxy.realmSet$parentCode((double) json.getDouble("parentCode"));
            }
        }
        if (json.has("childItemConversion")) {
            if (json.isNull("childItemConversion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childItemConversion' to null.");
            } else {
                objProxy.realmSet$childItemConversion((double) json.getDouble("childItemConversion"));
            }
        }
        if (json.has("parentItemConversion")) {
            if (json.isNull("parentItemConversion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentItemConversion' to null.");
            } else {
                objProxy.realmSet$parentItemConversion((double) json.getDouble("parentItemConversion"));
            }
        }
        // Returns the managed object; its row already holds every value set above.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged OrderProduct, then copies it into the realm in
     * one step. Unlike the JSONObject path, nothing is written to the realm if a null check throws
     * partway through, because the object is not managed until copyToRealm.
     */
    @SuppressWarnings("cast")
    public static OrderProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final OrderProduct obj = new OrderProduct();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) obj;
        // The reader must sit at the start of an object; beginObject fails otherwise. endObject
        // below consumes the matching close.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name. If a key repeats, the later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("rowNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value if a caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rowNo' to null.");
                } else {
                    // nextInt accepts a number, or a quoted number, that fits in an int. A value
                    // such as 12.5 raises NumberFormatException instead of being truncated.
                    objProxy.realmSet$rowNo((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong reads the full 64-bit range for id.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString accepts a JSON string or number; a boolean token here raises
                    // IllegalStateException, unlike the JSONObject path, which coerces it.
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("preparationStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preparationStatus(null);
                } else {
                    objProxy.realmSet$preparationStatus((String) reader.nextString());
                }
            } else if (name.equals("skuNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$skuNo(null);
                } else {
                    objProxy.realmSet$skuNo((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    // nextDouble also accepts a quoted numeric string such as "2.5".
                    objProxy.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    objProxy.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("taxAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxAmount' to null.");
                } else {
                    objProxy.realmSet$taxAmount((double) reader.nextDouble());
                }
            } else if (name.equals("isInclusiveTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isInclusiveTax(null);
                } else {
                    objProxy.realmSet$isInclusiveTax((String) reader.nextString());
                }
            } else if (name.equals("gstCalculationBasedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gstCalculationBasedOn(null);
                } else {
                    objProxy.realmSet$gstCalculationBasedOn((String) reader.nextString());
                }
            } else if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
                } else {
                    objProxy.realmSet$locationId((long) reader.nextLong());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mrp' to null.");
                } else {
                    objProxy.realmSet$mrp((double) reader.nextDouble());
                }
            } else if (name.equals("taxId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxId' to null.");
                } else {
                    objProxy.realmSet$taxId((long) reader.nextLong());
                }
            } else if (name.equals("itemDiscountPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemDiscountPercentage' to null.");
                } else {
                    objProxy.realmSet$itemDiscountPercentage((double) reader.nextDouble());
                }
            } else if (name.equals("itemDiscountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemDiscountAmount' to null.");
                } else {
                    objProxy.realmSet$itemDiscountAmount((double) reader.nextDouble());
                }
            } else if (name.equals("billDiscountPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billDiscountPercentage' to null.");
                } else {
                    objProxy.realmSet$billDiscountPercentage((double) reader.nextDouble());
                }
            } else if (name.equals("billDiscountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billDiscountAmount' to null.");
                } else {
                    objProxy.realmSet$billDiscountAmount((double) reader.nextDouble());
                }
            } else if (name.equals("isFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
                } else {
                    // nextBoolean accepts only the JSON literals true and false. A quoted "true"
                    // raises IllegalStateException here, whereas the JSONObject path accepts it.
                    objProxy.realmSet$isFree((boolean) reader.nextBoolean());
                }
            } else if (name.equals("conversionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionId' to null.");
                } else {
                    objProxy.realmSet$conversionId((long) reader.nextLong());
                }
            } else if (name.equals("conversionName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The stream path also forwards a null for conversionName to the setter, so
                    // what it does with null follows the unmanaged model's own setter.
                    objProxy.realmSet$conversionName(null);
                } else {
                    objProxy.realmSet$conversionName((String) reader.nextString());
                }
            } else if (name.equals("dividend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dividend' to null.");
                } else {
                    objProxy.realmSet$dividend((double) reader.nextDouble());
                }
            } else if (name.equals("divisor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'divisor' to null.");
                } else {
                    objProxy.realmSet$divisor((double) reader.nextDouble());
                }
            } else if (name.equals("conversionQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionQuantity' to null.");
                } else {
                    objProxy.realmSet$conversionQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("conversionRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionRate' to null.");
                } else {
                    objProxy.realmSet$conversionRate((double) reader.nextDouble());
                }
            } else if (name.equals("conversionVolume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionVolume' to null.");
                } else {
                    objProxy.realmSet$conversionVolume((double) reader.nextDouble());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice((double) reader.nextDouble());
                }
            } else if (name.equals("conversionFactor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversionFactor' to null.");
                } else {
                    objProxy.realmSet$conversionFactor((double) reader.nextDouble());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                } else {
                    objProxy.realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("priceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceLevelId' to null.");
                } else {
                    objProxy.realmSet$priceLevelId((long) reader.nextLong());
                }
            } else if (name.equals("pricePickedFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pricePickedFrom' to null.");
                } else {
                    objProxy.realmSet$pricePickedFrom((int) reader.nextInt());
                }
            } else if (name.equals("meters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meters' to null.");
                } else {
                    objProxy.realmSet$meters((double) reader.nextDouble());
                }
            } else if (name.equals("meterDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meterDetails(null);
                } else {
                    objProxy.realmSet$meterDetails((String) reader.nextString());
                }
            } else if (name.equals("brandName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$brandName(null);
                } else {
                    objProxy.realmSet$brandName((String) reader.nextString());
                }
            } else if (name.equals("iu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iu' to null.");
                } else {
                    objProxy.realmSet$iu((int) reader.nextInt());
                }
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else {
                    objProxy.realmSet$expiryDate((String) reader.nextString());
                }
            } else if (name.equals("salesmanId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanId' to null.");
                } else {
                    objProxy.realmSet$salesmanId((long) reader.nextLong());
                }
            } else if (name.equals("salesmanCommission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanCommission' to null.");
                } else {
                    objProxy.realmSet$salesmanCommission((double) reader.nextDouble());
                }
            } else if (name.equals("priceWithoutTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceWithoutTax' to null.");
                } else {
                    objProxy.realmSet$priceWithoutTax((double) reader.nextDouble());
                }
            } else if (name.equals("parentCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentCode' to null.");
                } else {
                    objProxy.realmSet$parentCode((double) reader.nextDouble());
                }
            } else if (name.equals("childItemConversion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childItemConversion' to null.");
                } else {
                    objProxy.realmSet$childItemConversion((double) reader.nextDouble());
                }
            } else if (name.equals("parentItemConversion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentItemConversion' to null.");
                } else {
                    objProxy.realmSet$parentItemConversion((double) reader.nextDouble());
                }
            } else {
                // Keys this class does not know are skipped with their whole value, nested objects
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left after this object.
        reader.endObject();
        // Hands the filled unmanaged instance to copyToRealm, which writes it as a new managed row
        // and returns the managed copy. This needs an open write transaction on the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. It sets the thread-local context, constructs the proxy,
     * which picks the context up in realm$injectObjectContext, and then clears the context. Any
     * other code that constructs this class must follow the same order.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values, so setter calls made before construction
        // finishes are ignored and cannot overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderProduct.class), false, Collections.emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this
        // realm and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed OrderProduct for the given object. A live proxy already in this realm file
     * is returned as is. An object met earlier in the same operation comes from the cache.
     * Anything else is copied into a new row.
     */
    public static OrderProduct copyOrUpdate(Realm realm, OrderProductColumnInfo columnInfo,
            OrderProduct object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut, so a frozen object is always copied rather than
        // returned, even when it comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from a realm on another thread cannot be read here, so it is
                // rejected before any of its fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm file and thread: the object is already managed here, so it is
                // returned without creating a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checking the cache before copying makes an object that occurs twice in one copy
        // operation map to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderProduct) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all 43 values into a new row through an OsObjectBuilder and returns the new proxy.
     * The update argument is not read here. Because the schema has no primary key, every call that
     * passes the cache check adds a new row.
     */
    public static OrderProduct copy(Realm realm, OrderProductColumnInfo columnInfo,
            OrderProduct newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderProduct) cachedRealmObject;
        }

        // Values are read through the interface accessors. A managed source from another realm
        // file is therefore read from its own row, and an unmanaged one from its fields.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) newObject;

        Table table = realm.getTable(OrderProduct.class);
        // The builder gathers the values and applies the import flags when the row is created. No
        // row exists until createNewObject below runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.rowNoColKey, realmObjectSource.realmGet$rowNo());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.preparationStatusColKey, realmObjectSource.realmGet$preparationStatus());
        builder.addString(columnInfo.skuNoColKey, realmObjectSource.realmGet$skuNo());
        builder.addDouble(columnInfo.quantityColKey, realmObjectSource.realmGet$quantity());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addDouble(columnInfo.taxAmountColKey, realmObjectSource.realmGet$taxAmount());
        builder.addString(columnInfo.isInclusiveTaxColKey, realmObjectSource.realmGet$isInclusiveTax());
        builder.addString(columnInfo.gstCalculationBasedOnColKey, realmObjectSource.realmGet$gstCalculationBasedOn());
        builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
        builder.addDouble(columnInfo.mrpColKey, realmObjectSource.realmGet$mrp());
        builder.addInteger(columnInfo.taxIdColKey, realmObjectSource.realmGet$taxId());
        builder.addDouble(columnInfo.itemDiscountPercentageColKey, realmObjectSource.realmGet$itemDiscountPercentage());
        builder.addDouble(columnInfo.itemDiscountAmountColKey, realmObjectSource.realmGet$itemDiscountAmount());
        builder.addDouble(columnInfo.billDiscountPercentageColKey, realmObjectSource.realmGet$billDiscountPercentage());
        builder.addDouble(columnInfo.billDiscountAmountColKey, realmObjectSource.realmGet$billDiscountAmount());
        builder.addBoolean(columnInfo.isFreeColKey, realmObjectSource.realmGet$isFree());
        builder.addInteger(columnInfo.conversionIdColKey, realmObjectSource.realmGet$conversionId());
        builder.addString(columnInfo.conversionNameColKey, realmObjectSource.realmGet$conversionName());
        builder.addDouble(columnInfo.dividendColKey, realmObjectSource.realmGet$dividend());
        builder.addDouble(columnInfo.divisorColKey, realmObjectSource.realmGet$divisor());
        builder.addDouble(columnInfo.conversionQuantityColKey, realmObjectSource.realmGet$conversionQuantity());
        builder.addDouble(columnInfo.conversionRateColKey, realmObjectSource.realmGet$conversionRate());
        builder.addDouble(columnInfo.conversionVolumeColKey, realmObjectSource.realmGet$conversionVolume());
        builder.addDouble(columnInfo.originalPriceColKey, realmObjectSource.realmGet$originalPrice());
        builder.addDouble(columnInfo.conversionFactorColKey, realmObjectSource.realmGet$conversionFactor());
        builder.addString(columnInfo.remarkColKey, realmObjectSource.realmGet$remark());
        builder.addInteger(columnInfo.priceLevelIdColKey, realmObjectSource.realmGet$priceLevelId());
        builder.addInteger(columnInfo.pricePickedFromColKey, realmObjectSource.realmGet$pricePickedFrom());
        builder.addDouble(columnInfo.metersColKey, realmObjectSource.realmGet$meters());
        builder.addString(columnInfo.meterDetailsColKey, realmObjectSource.realmGet$meterDetails());
        builder.addString(columnInfo.brandNameColKey, realmObjectSource.realmGet$brandName());
        builder.addInteger(columnInfo.iuColKey, realmObjectSource.realmGet$iu());
        builder.addString(columnInfo.expiryDateColKey, realmObjectSource.realmGet$expiryDate());
        builder.addInteger(columnInfo.salesmanIdColKey, realmObjectSource.realmGet$salesmanId());
        builder.addDouble(columnInfo.salesmanCommissionColKey, realmObjectSource.realmGet$salesmanCommission());
        builder.addDouble(columnInfo.priceWithoutTaxColKey, realmObjectSource.realmGet$priceWithoutTax());
        builder.addDouble(columnInfo.parentCodeColKey, realmObjectSource.realmGet$parentCode());
        builder.addDouble(columnInfo.childItemConversionColKey, realmObjectSource.realmGet$childItemConversion());
        builder.addDouble(columnInfo.parentItemConversionColKey, realmObjectSource.realmGet$parentItemConversion());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, so the proxy is set up the same
        // way as any proxy made for an existing row.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the source-to-copy mapping lets later occurrences of the same source in this
        // operation reuse the copy through the cache checks above.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key without creating a proxy. A live proxy from the
     * same realm file returns its existing key. Otherwise a new row is created and filled through
     * native setters. A null string is skipped, so that column keeps the value the row was created
     * with.
     */
    public static long insert(Realm realm, OrderProduct object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objBaseProxy = (RealmObjectProxy)object;
            // Only the path is compared here, not the thread, unlike copyOrUpdate. A managed
            // object from another file is read through its accessors and inserted as a new row.
            if (objBaseProxy.realmGet$proxyState().getRealm$realm() != null && objBaseProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objBaseProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderProduct.class);
        // The native table pointer is fetched once and reused for every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        OrderProductColumnInfo columnInfo = (OrderProductColumnInfo) realm.getSchema().getColumnInfo(OrderProduct.class);
        // The row is created and cached before its fields are written, so the object maps to this
        // key even while its values are still being set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long rowNoColKey = columnInfo.rowNoColKey;
        long rowNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$rowNo();
        // The final false marks each write as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, rowNo, false);
        long idColKey = columnInfo.idColKey;
        long id = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$id();
        Table.nativeSetLong(tableNativePtr, idColKey, objKey, id, false);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$name();
        // A null string is not written at all; insertOrUpdate writes an explicit null in the same
        // case. This also applies to conversionName, remark and meterDetails, even though they are
        // required columns.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$preparationStatus = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$preparationStatus();
        if (realmGet$preparationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preparationStatusColKey, objKey, realmGet$preparationStatus, false);
        }
        String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$skuNo();
        if (realmGet$skuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, objKey, realmGet$skuNo, false);
        }
        double quantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$quantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, objKey, quantity, false);
        double price = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$price();
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, price, false);
        double amount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$amount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, amount, false);
        double taxAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxAmountColKey, objKey, taxAmount, false);
        String realmGet$isInclusiveTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isInclusiveTax();
        if (realmGet$isInclusiveTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, realmGet$isInclusiveTax, false);
        }
        String realmGet$gstCalculationBasedOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$gstCalculationBasedOn();
        if (realmGet$gstCalculationBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, realmGet$gstCalculationBasedOn, false);
        }
        long locationIdColKey = columnInfo.locationIdColKey;
        long locationId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$locationId();
        Table.nativeSetLong(tableNativePtr, locationIdColKey, objKey, locationId, false);
        double mrp = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$mrp();
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, mrp, false);
        long taxIdColKey = columnInfo.taxIdColKey;
        long taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxId();
        Table.nativeSetLong(tableNativePtr, taxIdColKey, objKey, taxId, false);
        double itemDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountPercentage();
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountPercentageColKey, objKey, itemDiscountPercentage, false);
        double itemDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountAmountColKey, objKey, itemDiscountAmount, false);
        double billDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountPercentage();
        Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountPercentageColKey, objKey, billDiscountPercentage, false);
        double billDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountAmountColKey, objKey, billDiscountAmount, false);
        boolean isFree = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isFree();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, objKey, isFree, false);
        long conversionIdColKey = columnInfo.conversionIdColKey;
        long conversionId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionId();
        Table.nativeSetLong(tableNativePtr, conversionIdColKey, objKey, conversionId, false);
        String realmGet$conversionName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionName();
        if (realmGet$conversionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionNameColKey, objKey, realmGet$conversionName, false);
        }
        double dividend = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$dividend();
        Table.nativeSetDouble(tableNativePtr, columnInfo.dividendColKey, objKey, dividend, false);
        double divisor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$divisor();
        Table.nativeSetDouble(tableNativePtr, columnInfo.divisorColKey, objKey, divisor, false);
        double conversionQuantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionQuantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, objKey, conversionQuantity, false);
        double conversionRate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionRate();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionRateColKey, objKey, conversionRate, false);
        double conversionVolume = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionVolume();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionVolumeColKey, objKey, conversionVolume, false);
        double originalPrice = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$originalPrice();
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, originalPrice, false);
        double conversionFactor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionFactor();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, objKey, conversionFactor, false);
        String realmGet$remark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        }
        long priceLevelIdColKey = columnInfo.priceLevelIdColKey;
        long priceLevelId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceLevelId();
        Table.nativeSetLong(tableNativePtr, priceLevelIdColKey, objKey, priceLevelId, false);
        long pricePickedFromColKey = columnInfo.pricePickedFromColKey;
        long pricePickedFrom = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$pricePickedFrom();
        Table.nativeSetLong(tableNativePtr, pricePickedFromColKey, objKey, pricePickedFrom, false);
        double meters = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meters();
        Table.nativeSetDouble(tableNativePtr, columnInfo.metersColKey, objKey, meters, false);
        String realmGet$meterDetails = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meterDetails();
        if (realmGet$meterDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meterDetailsColKey, objKey, realmGet$meterDetails, false);
        }
        String realmGet$brandName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, objKey, realmGet$brandName, false);
        }
        long iuColKey = columnInfo.iuColKey;
        long iu = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$iu();
        Table.nativeSetLong(tableNativePtr, iuColKey, objKey, iu, false);
        String realmGet$expiryDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
        }
        long salesmanIdColKey = columnInfo.salesmanIdColKey;
        long salesmanId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanId();
        Table.nativeSetLong(tableNativePtr, salesmanIdColKey, objKey, salesmanId, false);
        double salesmanCommission = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanCommission();
        Table.nativeSetDouble(tableNativePtr, columnInfo.salesmanCommissionColKey, objKey, salesmanCommission, false);
        double priceWithoutTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceWithoutTax();
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutTaxColKey, objKey, priceWithoutTax, false);
        double parentCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentCode();
        Table.nativeSetDouble(tableNativePtr, columnInfo.parentCodeColKey, objKey, parentCode, false);
        double childItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$childItemConversion();
        Table.nativeSetDouble(tableNativePtr, columnInfo.childItemConversionColKey, objKey, childItemConversion, false);
        double parentItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentItemConversion();
        Table.nativeSetDouble(tableNativePtr, columnInfo.parentItemConversionColKey, objKey, parentItemConversion, false);
        return objKey;
    }

    /**
     * Bulk form of insert that creates no proxies. Objects already in the cache are skipped, so an
     * instance repeated in the iterator yields one row. Column keys and the native table pointer
     * are resolved once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderProductColumnInfo columnInfo = (OrderProductColumnInfo) realm.getSchema().getColumnInfo(OrderProduct.class);
        OrderProduct object = null;
        while (objects.hasNext()) {
            object = (OrderProduct) objects.next();
            // containsKey stops an object that is already cached from being inserted twice within
            // one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objBaseProxy = (RealmObjectProxy)object;
                    if (objBaseProxy.realmGet$proxyState().getRealm$realm() != null && objBaseProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from this realm file is recorded with its existing key, and
                        // no new row is made for it.
                        cache.put(object, objBaseProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, filled with the same null-skipping rules
                // as single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long rowNoColKey = columnInfo.rowNoColKey;
                long rowNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$rowNo();
                Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, rowNo, false);
                long idColKey = columnInfo.idColKey;
                long id = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$id();
                Table.nativeSetLong(tableNativePtr, idColKey, objKey, id, false);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                }
                String realmGet$preparationStatus = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$preparationStatus();
                if (realmGet$preparationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preparationStatusColKey, objKey, realmGet$preparationStatus, false);
                }
                String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$skuNo();
                if (realmGet$skuNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, objKey, realmGet$skuNo, false);
                }
                double quantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$quantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, objKey, quantity, false);
                double price = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$price();
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, price, false);
                double amount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$amount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, amount, false);
                double taxAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxAmountColKey, objKey, taxAmount, false);
                String realmGet$isInclusiveTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isInclusiveTax();
                if (realmGet$isInclusiveTax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, realmGet$isInclusiveTax, false);
                }
                String realmGet$gstCalculationBasedOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$gstCalculationBasedOn();
                if (realmGet$gstCalculationBasedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, realmGet$gstCalculationBasedOn, false);
                }
                long locationIdColKey = columnInfo.locationIdColKey;
                long locationId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$locationId();
                Table.nativeSetLong(tableNativePtr, locationIdColKey, objKey, locationId, false);
                double mrp = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$mrp();
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, mrp, false);
                long taxIdColKey = columnInfo.taxIdColKey;
                long taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxId();
                Table.nativeSetLong(tableNativePtr, taxIdColKey, objKey, taxId, false);
                double itemDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountPercentage();
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountPercentageColKey, objKey, itemDiscountPercentage, false);
                double itemDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountAmountColKey, objKey, itemDiscountAmount, false);
                double billDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountPercentage();
                Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountPercentageColKey, objKey, billDiscountPercentage, false);
                double billDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountAmountColKey, objKey, billDiscountAmount, false);
                boolean isFree = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isFree();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, objKey, isFree, false);
                long conversionIdColKey = columnInfo.conversionIdColKey;
                long conversionId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionId();
                Table.nativeSetLong(tableNativePtr, conversionIdColKey, objKey, conversionId, false);
                String realmGet$conversionName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionName();
                if (realmGet$conversionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionNameColKey, objKey, realmGet$conversionName, false);
                }
                double dividend = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$dividend();
                Table.nativeSetDouble(tableNativePtr, columnInfo.dividendColKey, objKey, dividend, false);
                double divisor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$divisor();
                Table.nativeSetDouble(tableNativePtr, columnInfo.divisorColKey, objKey, divisor, false);
                double conversionQuantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionQuantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, objKey, conversionQuantity, false);
                double conversionRate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionRate();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionRateColKey, objKey, conversionRate, false);
                double conversionVolume = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionVolume();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionVolumeColKey, objKey, conversionVolume, false);
                double originalPrice = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$originalPrice();
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, originalPrice, false);
                double conversionFactor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionFactor();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, objKey, conversionFactor, false);
                String realmGet$remark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
                }
                long priceLevelIdColKey = columnInfo.priceLevelIdColKey;
                long priceLevelId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceLevelId();
                Table.nativeSetLong(tableNativePtr, priceLevelIdColKey, objKey, priceLevelId, false);
                long pricePickedFromColKey = columnInfo.pricePickedFromColKey;
                long pricePickedFrom = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$pricePickedFrom();
                Table.nativeSetLong(tableNativePtr, pricePickedFromColKey, objKey, pricePickedFrom, false);
                double meters = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meters();
                Table.nativeSetDouble(tableNativePtr, columnInfo.metersColKey, objKey, meters, false);
                String realmGet$meterDetails = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meterDetails();
                if (realmGet$meterDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meterDetailsColKey, objKey, realmGet$meterDetails, false);
                }
                String realmGet$brandName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$brandName();
                if (realmGet$brandName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, objKey, realmGet$brandName, false);
                }
                long iuColKey = columnInfo.iuColKey;
                long iu = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$iu();
                Table.nativeSetLong(tableNativePtr, iuColKey, objKey, iu, false);
                String realmGet$expiryDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
                }
                long salesmanIdColKey = columnInfo.salesmanIdColKey;
                long salesmanId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanId();
                Table.nativeSetLong(tableNativePtr, salesmanIdColKey, objKey, salesmanId, false);
                double salesmanCommission = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanCommission();
                Table.nativeSetDouble(tableNativePtr, columnInfo.salesmanCommissionColKey, objKey, salesmanCommission, false);
                double priceWithoutTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceWithoutTax();
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutTaxColKey, objKey, priceWithoutTax, false);
                double parentCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentCode();
                Table.nativeSetDouble(tableNativePtr, columnInfo.parentCodeColKey, objKey, parentCode, false);
                double childItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$childItemConversion();
                Table.nativeSetDouble(tableNativePtr, columnInfo.childItemConversionColKey, objKey, childItemConversion, false);
                double parentItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentItemConversion();
                Table.nativeSetDouble(tableNativePtr, columnInfo.parentItemConversionColKey, objKey, parentItemConversion, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null string is written as an explicit null instead of
     * being skipped. With no primary key in the schema there is nothing to look up, so each
     * unmanaged object still becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, OrderProduct object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objBaseProxy = (RealmObjectProxy)object;
            if (objBaseProxy.realmGet$proxyState().getRealm$realm() != null && objBaseProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objBaseProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderProductColumnInfo columnInfo = (OrderProductColumnInfo) realm.getSchema().getColumnInfo(OrderProduct.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long rowNoColKey = columnInfo.rowNoColKey;
        long rowNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$rowNo();
        Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, rowNo, false);
        long idColKey = columnInfo.idColKey;
        long id = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$id();
        Table.nativeSetLong(tableNativePtr, idColKey, objKey, id, false);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // The explicit null is the only difference from insert: this branch clears the column
            // instead of leaving its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$preparationStatus = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$preparationStatus();
        if (realmGet$preparationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preparationStatusColKey, objKey, realmGet$preparationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preparationStatusColKey, objKey, false);
        }
        String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$skuNo();
        if (realmGet$skuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, objKey, realmGet$skuNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNoColKey, objKey, false);
        }
        double quantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$quantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, objKey, quantity, false);
        double price = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$price();
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, price, false);
        double amount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$amount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, amount, false);
        double taxAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxAmountColKey, objKey, taxAmount, false);
        String realmGet$isInclusiveTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isInclusiveTax();
        if (realmGet$isInclusiveTax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, realmGet$isInclusiveTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, false);
        }
        String realmGet$gstCalculationBasedOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$gstCalculationBasedOn();
        if (realmGet$gstCalculationBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, realmGet$gstCalculationBasedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, false);
        }
        long locationIdColKey = columnInfo.locationIdColKey;
        long locationId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$locationId();
        Table.nativeSetLong(tableNativePtr, locationIdColKey, objKey, locationId, false);
        double mrp = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$mrp();
        Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, mrp, false);
        long taxIdColKey = columnInfo.taxIdColKey;
        long taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxId();
        Table.nativeSetLong(tableNativePtr, taxIdColKey, objKey, taxId, false);
        double itemDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountPercentage();
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountPercentageColKey, objKey, itemDiscountPercentage, false);
        double itemDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountAmountColKey, objKey, itemDiscountAmount, false);
        double billDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountPercentage();
        Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountPercentageColKey, objKey, billDiscountPercentage, false);
        double billDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountAmountColKey, objKey, billDiscountAmount, false);
        boolean isFree = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isFree();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, objKey, isFree, false);
        long conversionIdColKey = columnInfo.conversionIdColKey;
        long conversionId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionId();
        Table.nativeSetLong(tableNativePtr, conversionIdColKey, objKey, conversionId, false);
        String realmGet$conversionName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionName();
        if (realmGet$conversionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionNameColKey, objKey, realmGet$conversionName, false);
        } else {
            // A null conversionName is sent to storage as an explicit null, even though the column
            // is declared required.
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionNameColKey, objKey, false);
        }
        double dividend = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$dividend();
        Table.nativeSetDouble(tableNativePtr, columnInfo.dividendColKey, objKey, dividend, false);
        double divisor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$divisor();
        Table.nativeSetDouble(tableNativePtr, columnInfo.divisorColKey, objKey, divisor, false);
        double conversionQuantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionQuantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, objKey, conversionQuantity, false);
        double conversionRate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionRate();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionRateColKey, objKey, conversionRate, false);
        double conversionVolume = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionVolume();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionVolumeColKey, objKey, conversionVolume, false);
        double originalPrice = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$originalPrice();
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, originalPrice, false);
        double conversionFactor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionFactor();
        Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, objKey, conversionFactor, false);
        String realmGet$remark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
        }
        long priceLevelIdColKey = columnInfo.priceLevelIdColKey;
        long priceLevelId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceLevelId();
        Table.nativeSetLong(tableNativePtr, priceLevelIdColKey, objKey, priceLevelId, false);
        long pricePickedFromColKey = columnInfo.pricePickedFromColKey;
        long pricePickedFrom = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$pricePickedFrom();
        Table.nativeSetLong(tableNativePtr, pricePickedFromColKey, objKey, pricePickedFrom, false);
        double meters = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meters();
        Table.nativeSetDouble(tableNativePtr, columnInfo.metersColKey, objKey, meters, false);
        String realmGet$meterDetails = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meterDetails();
        if (realmGet$meterDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meterDetailsColKey, objKey, realmGet$meterDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meterDetailsColKey, objKey, false);
        }
        String realmGet$brandName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, objKey, realmGet$brandName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, objKey, false);
        }
        long iuColKey = columnInfo.iuColKey;
        long iu = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$iu();
        Table.nativeSetLong(tableNativePtr, iuColKey, objKey, iu, false);
        String realmGet$expiryDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
        }
        long salesmanIdColKey = columnInfo.salesmanIdColKey;
        long salesmanId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanId();
        Table.nativeSetLong(tableNativePtr, salesmanIdColKey, objKey, salesmanId, false);
        double salesmanCommission = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanCommission();
        Table.nativeSetDouble(tableNativePtr, columnInfo.salesmanCommissionColKey, objKey, salesmanCommission, false);
        double priceWithoutTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceWithoutTax();
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutTaxColKey, objKey, priceWithoutTax, false);
        double parentCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentCode();
        Table.nativeSetDouble(tableNativePtr, columnInfo.parentCodeColKey, objKey, parentCode, false);
        double childItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$childItemConversion();
        Table.nativeSetDouble(tableNativePtr, columnInfo.childItemConversionColKey, objKey, childItemConversion, false);
        double parentItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentItemConversion();
        Table.nativeSetDouble(tableNativePtr, columnInfo.parentItemConversionColKey, objKey, parentItemConversion, false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based duplicate skipping as bulk insert.
     * Each object not yet cached and not already managed in this realm file gets a new row with
     * explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderProductColumnInfo columnInfo = (OrderProductColumnInfo) realm.getSchema().getColumnInfo(OrderProduct.class);
        OrderProduct object = null;
        while (objects.hasNext()) {
            object = (OrderProduct) objects.next();
            // The cache check is what keeps one row per object instance across the whole iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objBaseProxy = (RealmObjectProxy)object;
                    if (objBaseProxy.realmGet$proxyState().getRealm$realm() != null && objBaseProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objBaseProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long rowNoColKey = columnInfo.rowNoColKey;
                long rowNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$rowNo();
                Table.nativeSetLong(tableNativePtr, rowNoColKey, objKey, rowNo, false);
                long idColKey = columnInfo.idColKey;
                long id = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$id();
                Table.nativeSetLong(tableNativePtr, idColKey, objKey, id, false);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                }
                String realmGet$preparationStatus = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$preparationStatus();
                if (realmGet$preparationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preparationStatusColKey, objKey, realmGet$preparationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preparationStatusColKey, objKey, false);
                }
                String realmGet$skuNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$skuNo();
                if (realmGet$skuNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuNoColKey, objKey, realmGet$skuNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuNoColKey, objKey, false);
                }
                double quantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$quantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColKey, objKey, quantity, false);
                double price = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$price();
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, price, false);
                double amount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$amount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, amount, false);
                double taxAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxAmountColKey, objKey, taxAmount, false);
                String realmGet$isInclusiveTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isInclusiveTax();
                if (realmGet$isInclusiveTax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, realmGet$isInclusiveTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isInclusiveTaxColKey, objKey, false);
                }
                String realmGet$gstCalculationBasedOn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$gstCalculationBasedOn();
                if (realmGet$gstCalculationBasedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, realmGet$gstCalculationBasedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gstCalculationBasedOnColKey, objKey, false);
                }
                long locationIdColKey = columnInfo.locationIdColKey;
                long locationId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$locationId();
                Table.nativeSetLong(tableNativePtr, locationIdColKey, objKey, locationId, false);
                double mrp = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$mrp();
                Table.nativeSetDouble(tableNativePtr, columnInfo.mrpColKey, objKey, mrp, false);
                long taxIdColKey = columnInfo.taxIdColKey;
                long taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$taxId();
                Table.nativeSetLong(tableNativePtr, taxIdColKey, objKey, taxId, false);
                double itemDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountPercentage();
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountPercentageColKey, objKey, itemDiscountPercentage, false);
                double itemDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$itemDiscountAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemDiscountAmountColKey, objKey, itemDiscountAmount, false);
                double billDiscountPercentage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountPercentage();
                Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountPercentageColKey, objKey, billDiscountPercentage, false);
                double billDiscountAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$billDiscountAmount();
                Table.nativeSetDouble(tableNativePtr, columnInfo.billDiscountAmountColKey, objKey, billDiscountAmount, false);
                boolean isFree = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$isFree();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, objKey, isFree, false);
                long conversionIdColKey = columnInfo.conversionIdColKey;
                long conversionId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionId();
                Table.nativeSetLong(tableNativePtr, conversionIdColKey, objKey, conversionId, false);
                String realmGet$conversionName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionName();
                if (realmGet$conversionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversionNameColKey, objKey, realmGet$conversionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversionNameColKey, objKey, false);
                }
                double dividend = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$dividend();
                Table.nativeSetDouble(tableNativePtr, columnInfo.dividendColKey, objKey, dividend, false);
                double divisor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$divisor();
                Table.nativeSetDouble(tableNativePtr, columnInfo.divisorColKey, objKey, divisor, false);
                double conversionQuantity = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionQuantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionQuantityColKey, objKey, conversionQuantity, false);
                double conversionRate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionRate();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionRateColKey, objKey, conversionRate, false);
                double conversionVolume = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionVolume();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionVolumeColKey, objKey, conversionVolume, false);
                double originalPrice = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$originalPrice();
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, originalPrice, false);
                double conversionFactor = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$conversionFactor();
                Table.nativeSetDouble(tableNativePtr, columnInfo.conversionFactorColKey, objKey, conversionFactor, false);
                String realmGet$remark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, objKey, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, objKey, false);
                }
                long priceLevelIdColKey = columnInfo.priceLevelIdColKey;
                long priceLevelId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceLevelId();
                Table.nativeSetLong(tableNativePtr, priceLevelIdColKey, objKey, priceLevelId, false);
                long pricePickedFromColKey = columnInfo.pricePickedFromColKey;
                long pricePickedFrom = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$pricePickedFrom();
                Table.nativeSetLong(tableNativePtr, pricePickedFromColKey, objKey, pricePickedFrom, false);
                double meters = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meters();
                Table.nativeSetDouble(tableNativePtr, columnInfo.metersColKey, objKey, meters, false);
                String realmGet$meterDetails = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$meterDetails();
                if (realmGet$meterDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meterDetailsColKey, objKey, realmGet$meterDetails, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meterDetailsColKey, objKey, false);
                }
                String realmGet$brandName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$brandName();
                if (realmGet$brandName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, objKey, realmGet$brandName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, objKey, false);
                }
                long iuColKey = columnInfo.iuColKey;
                long iu = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$iu();
                Table.nativeSetLong(tableNativePtr, iuColKey, objKey, iu, false);
                String realmGet$expiryDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
                }
                long salesmanIdColKey = columnInfo.salesmanIdColKey;
                long salesmanId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanId();
                Table.nativeSetLong(tableNativePtr, salesmanIdColKey, objKey, salesmanId, false);
                double salesmanCommission = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$salesmanCommission();
                Table.nativeSetDouble(tableNativePtr, columnInfo.salesmanCommissionColKey, objKey, salesmanCommission, false);
                double priceWithoutTax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$priceWithoutTax();
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutTaxColKey, objKey, priceWithoutTax, false);
                double parentCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentCode();
                Table.nativeSetDouble(tableNativePtr, columnInfo.parentCodeColKey, objKey, parentCode, false);
                double childItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$childItemConversion();
                Table.nativeSetDouble(tableNativePtr, columnInfo.childItemConversionColKey, objKey, childItemConversion, false);
                double parentItemConversion = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) object).realmGet$parentItemConversion();
                Table.nativeSetDouble(tableNativePtr, columnInfo.parentItemConversionColKey, objKey, parentItemConversion, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object up to maxDepth. The cache maps each source to
     * its copy and the shallowest depth it was reached at. For example, an object cached at depth
     * 2 and met again at depth 1 is refreshed with depth set to 1, while a visit at depth 3
     * returns the cached copy unchanged.
     */
    public static OrderProduct createDetachedCopy(OrderProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is no source. With maxDepth 0, only
        // a call at depth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderProduct();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough, so it is
            // reused without reading the row again.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderProduct) cachedObject.object;
            }
            unmanagedObject = (OrderProduct) cachedObject.object;
            // Records the shallower depth before refilling the existing copy, so later visits
            // compare against the new minimum.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which check that the realm is valid. The
        // values are then written into the unmanaged model's own setters.
        unmanagedCopy.realmSet$rowNo(realmSource.realmGet$rowNo());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$preparationStatus(realmSource.realmGet$preparationStatus());
        unmanagedCopy.realmSet$skuNo(realmSource.realmGet$skuNo());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$taxAmount(realmSource.realmGet$taxAmount());
        unmanagedCopy.realmSet$isInclusiveTax(realmSource.realmGet$isInclusiveTax());
        unmanagedCopy.realmSet$gstCalculationBasedOn(realmSource.realmGet$gstCalculationBasedOn());
        unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
        unmanagedCopy.realmSet$mrp(realmSource.realmGet$mrp());
        unmanagedCopy.realmSet$taxId(realmSource.realmGet$taxId());
        unmanagedCopy.realmSet$itemDiscountPercentage(realmSource.realmGet$itemDiscountPercentage());
        unmanagedCopy.realmSet$itemDiscountAmount(realmSource.realmGet$itemDiscountAmount());
        unmanagedCopy.realmSet$billDiscountPercentage(realmSource.realmGet$billDiscountPercentage());
        unmanagedCopy.realmSet$billDiscountAmount(realmSource.realmGet$billDiscountAmount());
        unmanagedCopy.realmSet$isFree(realmSource.realmGet$isFree());
        unmanagedCopy.realmSet$conversionId(realmSource.realmGet$conversionId());
        unmanagedCopy.realmSet$conversionName(realmSource.realmGet$conversionName());
        unmanagedCopy.realmSet$dividend(realmSource.realmGet$dividend());
        unmanagedCopy.realmSet$divisor(realmSource.realmGet$divisor());
        unmanagedCopy.realmSet$conversionQuantity(realmSource.realmGet$conversionQuantity());
        unmanagedCopy.realmSet$conversionRate(realmSource.realmGet$conversionRate());
        unmanagedCopy.realmSet$conversionVolume(realmSource.realmGet$conversionVolume());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$conversionFactor(realmSource.realmGet$conversionFactor());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$priceLevelId(realmSource.realmGet$priceLevelId());
        unmanagedCopy.realmSet$pricePickedFrom(realmSource.realmGet$pricePickedFrom());
        unmanagedCopy.realmSet$meters(realmSource.realmGet$meters());
        unmanagedCopy.realmSet$meterDetails(realmSource.realmGet$meterDetails());
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$iu(realmSource.realmGet$iu());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$salesmanId(realmSource.realmGet$salesmanId());
        unmanagedCopy.realmSet$salesmanCommission(realmSource.realmGet$salesmanCommission());
        unmanagedCopy.realmSet$priceWithoutTax(realmSource.realmGet$priceWithoutTax());
        unmanagedCopy.realmSet$parentCode(realmSource.realmGet$parentCode());
        unmanagedCopy.realmSet$childItemConversion(realmSource.realmGet$childItemConversion());
        unmanagedCopy.realmSet$parentItemConversion(realmSource.realmGet$parentItemConversion());

        // Returns the copy that was registered in the cache, so repeated visits return the same
        // instance.
        return unmanagedObject;
    }

    /**
     * Lists every property in schema order inside "OrderProduct = proxy[...]". It reads through
     * the managed getters, so it needs a usable realm.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for an invalid object, for example a deleted row, instead of
        // letting a getter fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderProduct = proxy[");
        stringBuilder.append("{rowNo:");
        stringBuilder.append(realmGet$rowNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Optional strings print "null" when unset.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationStatus:");
        stringBuilder.append(realmGet$preparationStatus() != null ? realmGet$preparationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuNo:");
        stringBuilder.append(realmGet$skuNo() != null ? realmGet$skuNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxAmount:");
        stringBuilder.append(realmGet$taxAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInclusiveTax:");
        stringBuilder.append(realmGet$isInclusiveTax() != null ? realmGet$isInclusiveTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gstCalculationBasedOn:");
        stringBuilder.append(realmGet$gstCalculationBasedOn() != null ? realmGet$gstCalculationBasedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(realmGet$mrp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxId:");
        stringBuilder.append(realmGet$taxId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemDiscountPercentage:");
        stringBuilder.append(realmGet$itemDiscountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemDiscountAmount:");
        stringBuilder.append(realmGet$itemDiscountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billDiscountPercentage:");
        stringBuilder.append(realmGet$billDiscountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billDiscountAmount:");
        stringBuilder.append(realmGet$billDiscountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFree:");
        stringBuilder.append(realmGet$isFree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionId:");
        stringBuilder.append(realmGet$conversionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionName:");
        // Appending a null String to a StringBuilder prints "null", so required strings need no
        // separate check here.
        stringBuilder.append(realmGet$conversionName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dividend:");
        stringBuilder.append(realmGet$dividend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divisor:");
        stringBuilder.append(realmGet$divisor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionQuantity:");
        stringBuilder.append(realmGet$conversionQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionRate:");
        stringBuilder.append(realmGet$conversionRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionVolume:");
        stringBuilder.append(realmGet$conversionVolume());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversionFactor:");
        stringBuilder.append(realmGet$conversionFactor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceLevelId:");
        stringBuilder.append(realmGet$priceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePickedFrom:");
        stringBuilder.append(realmGet$pricePickedFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meters:");
        stringBuilder.append(realmGet$meters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meterDetails:");
        stringBuilder.append(realmGet$meterDetails());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandName:");
        stringBuilder.append(realmGet$brandName() != null ? realmGet$brandName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iu:");
        stringBuilder.append(realmGet$iu());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesmanId:");
        stringBuilder.append(realmGet$salesmanId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesmanCommission:");
        stringBuilder.append(realmGet$salesmanCommission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceWithoutTax:");
        stringBuilder.append(realmGet$priceWithoutTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCode:");
        stringBuilder.append(realmGet$parentCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childItemConversion:");
        stringBuilder.append(realmGet$childItemConversion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentItemConversion:");
        stringBuilder.append(realmGet$parentItemConversion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's realm and row; the copy, insert and detached-copy
     * helpers read it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row key, so two proxies for the same row hash
     * alike. For example, a key of 4294967301 contributes 4, because it is XORed with its upper
     * half (1) and then truncated to int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Seed 17 with multiplier 31 combines the three parts. A null path or table name
        // contributes 0 instead of failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, the frozen state, the realm
     * version, the table name and the row key. Field values are not compared, so two rows with
     * identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged OrderProduct never equals a proxy, even with the
        // same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy aOrderProduct = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrderProduct.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are treated as different objects.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realms at different versions differ even when they point at the same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key decides the final comparison once the realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aOrderProduct.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name "OrderProduct" as a constant. It must match the name used in
     * the schema description and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderProduct";
    }
}
