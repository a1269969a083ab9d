/*
 * Stores each Payment as a row in a Realm table. Every realmGet$ and realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that PaymentColumnInfo looks
 * up by property name in the opened schema. Static helpers move data into rows from JSON objects,
 * JSON streams and unmanaged Payment instances (copyOrUpdate, copy, update, insert,
 * insertOrUpdate), and createDetachedCopy turns rows back into plain Payment objects. A proxy
 * works only after realm$injectObjectContext has taken the realm, row and column info from the
 * thread-local object context, which callers fill just before construction and clear right after.
 * The supportedAddOns link list is the one non-scalar column, and each path hands its items to the
 * SupportedAddOn proxy helpers, sharing an identity cache so an object reached twice maps to one
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn;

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
 * Each instance stands for one managed Payment row, and every realmGet$ or realmSet$ override goes
 * to that native row rather than to a Java field. Values therefore live in the database and are
 * seen by every other proxy pointing at the same row. The class-wide warning suppression covers
 * the many unchecked casts between Payment, the proxy interface and RealmObjectProxy that the
 * static helpers rely on.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy extends Payment
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface {

    /**
     * Holds one column key per persisted Payment property. The keys are looked up by name when the
     * schema is opened, so no accessor depends on a fixed column position. Every accessor, the
     * object builders and the native insert helpers address the row through these fields, so a
     * property added to the model needs a field here, a lookup in the schema constructor, a line
     * in copy(src, dst) and an entry in the expected schema, all kept in step.
     */
    static final class PaymentColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON import, copyOrUpdate and the insert helpers
         * search this column by value to decide whether to reuse an existing row or create a new
         * one.
         */
        long idColKey;
        long nameColKey;
        long typeColKey;
        long vendorCodeColKey;
        long vendorNameColKey;
        long statusColKey;
        long priorityColKey;
        long ledgerCodeColKey;
        long imageUrlColKey;
        long isFavoriteColKey;
        long allowExcessColKey;
        long openCashDrawerColKey;
        long showCouponListColKey;
        long allowDenominationsColKey;
        long ledgerSelectionRequiredColKey;
        long showPosDenominationsColKey;
        long isTracColKey;
        long serviceChargeApplicableColKey;
        long multiCurrencyIdColKey;
        /**
         * Key of the link-list column. It is never read with a scalar getter: accessors wrap it
         * with getModelList or new OsList, and the list entries are object keys in the
         * SupportedAddOn table.
         */
        long supportedAddOnsColKey;
        long customerMandatoryColKey;
        long displayOrderColKey;
        long processingTypeColKey;
        long serviceChargeColKey;
        long serviceChargePercentageColKey;
        long addonPkColKey;

        /**
         * super(26) sizes the base class for the 26 properties registered below, the same count
         * given to the schema builder in createExpectedObjectSchemaInfo. Each addColumnDetails
         * call finds the named property in the Payment object schema, registers it under the same
         * Java name and returns the column key stored in the matching field.
         */
        PaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Uses the internal class name Payment, the same string returned by getSimpleClassName
            // and held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payment");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.vendorCodeColKey = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            this.vendorNameColKey = addColumnDetails("vendorName", "vendorName", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.ledgerCodeColKey = addColumnDetails("ledgerCode", "ledgerCode", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.isFavoriteColKey = addColumnDetails("isFavorite", "isFavorite", objectSchemaInfo);
            this.allowExcessColKey = addColumnDetails("allowExcess", "allowExcess", objectSchemaInfo);
            this.openCashDrawerColKey = addColumnDetails("openCashDrawer", "openCashDrawer", objectSchemaInfo);
            this.showCouponListColKey = addColumnDetails("showCouponList", "showCouponList", objectSchemaInfo);
            this.allowDenominationsColKey = addColumnDetails("allowDenominations", "allowDenominations", objectSchemaInfo);
            this.ledgerSelectionRequiredColKey = addColumnDetails("ledgerSelectionRequired", "ledgerSelectionRequired", objectSchemaInfo);
            this.showPosDenominationsColKey = addColumnDetails("showPosDenominations", "showPosDenominations", objectSchemaInfo);
            this.isTracColKey = addColumnDetails("isTrac", "isTrac", objectSchemaInfo);
            this.serviceChargeApplicableColKey = addColumnDetails("serviceChargeApplicable", "serviceChargeApplicable", objectSchemaInfo);
            this.multiCurrencyIdColKey = addColumnDetails("multiCurrencyId", "multiCurrencyId", objectSchemaInfo);
            this.supportedAddOnsColKey = addColumnDetails("supportedAddOns", "supportedAddOns", objectSchemaInfo);
            this.customerMandatoryColKey = addColumnDetails("customerMandatory", "customerMandatory", objectSchemaInfo);
            this.displayOrderColKey = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.processingTypeColKey = addColumnDetails("processingType", "processingType", objectSchemaInfo);
            this.serviceChargeColKey = addColumnDetails("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.serviceChargePercentageColKey = addColumnDetails("serviceChargePercentage", "serviceChargePercentage", objectSchemaInfo);
            this.addonPkColKey = addColumnDetails("addonPk", "addonPk", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class duplicates its own state with the requested mutability,
         * then copy(src, this) fills the 26 key fields, which the base class does not know about.
         */
        PaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Reached through the ColumnInfo API when a separate snapshot of the keys is needed; it
         * delegates to the copy constructor so that both the base state and all key fields are
         * duplicated.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from rawSrc to rawDst. Both arguments are cast to
         * PaymentColumnInfo, so passing column info that belongs to another class ends in a
         * ClassCastException. A field left out here would keep the long default of 0 in the
         * destination instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentColumnInfo src = (PaymentColumnInfo) rawSrc;
            final PaymentColumnInfo dst = (PaymentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.vendorCodeColKey = src.vendorCodeColKey;
            dst.vendorNameColKey = src.vendorNameColKey;
            dst.statusColKey = src.statusColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.ledgerCodeColKey = src.ledgerCodeColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.isFavoriteColKey = src.isFavoriteColKey;
            dst.allowExcessColKey = src.allowExcessColKey;
            dst.openCashDrawerColKey = src.openCashDrawerColKey;
            dst.showCouponListColKey = src.showCouponListColKey;
            dst.allowDenominationsColKey = src.allowDenominationsColKey;
            dst.ledgerSelectionRequiredColKey = src.ledgerSelectionRequiredColKey;
            dst.showPosDenominationsColKey = src.showPosDenominationsColKey;
            dst.isTracColKey = src.isTracColKey;
            dst.serviceChargeApplicableColKey = src.serviceChargeApplicableColKey;
            dst.multiCurrencyIdColKey = src.multiCurrencyIdColKey;
            dst.supportedAddOnsColKey = src.supportedAddOnsColKey;
            dst.customerMandatoryColKey = src.customerMandatoryColKey;
            dst.displayOrderColKey = src.displayOrderColKey;
            dst.processingTypeColKey = src.processingTypeColKey;
            dst.serviceChargeColKey = src.serviceChargeColKey;
            dst.serviceChargePercentageColKey = src.serviceChargePercentageColKey;
            dst.addonPkColKey = src.addonPkColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property when the expected schema is
     * built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Computed once during class initialisation and returned by getExpectedObjectSchemaInfo, so
     * all callers share one schema description instead of building a new one each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. Only realm$injectObjectContext assigns it,
     * from the thread-local context, and every accessor uses it to find its column.
     */
    private PaymentColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded field names. It
     * stays null until realm$injectObjectContext runs, and each accessor, equals and hashCode
     * dereference it.
     */
    private ProxyState<Payment> proxyState;
    /**
     * Lazily created wrapper around the row's link list. Once set, later realmGet$supportedAddOns
     * calls return this same RealmList instance instead of building a new one.
     */
    private RealmList<SupportedAddOn> supportedAddOnsRealmList;

    /**
     * Package-private; instances come from newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject after they have filled the thread-local object context.
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws a NullPointerException. Marking construction finished moves every setter off the
     * construction path, where default values may be written without validity checks, onto the
     * normal path that checks the Realm before writing.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default-value flag and excluded fields out of
     * BaseRealm.objectContext, which the caller filled on this thread. The early return makes any
     * later call a no-op, so the context seen by the first call stays in force for the life of the
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, which is why every caller sets it on the same thread right
        // before constructing a proxy and clears it straight afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Payment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid runs before any read, so reading from a Realm that can no longer be used
        // throws instead of touching the native row. The id is stored and returned as a full
        // 64-bit value.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // Writes during construction are ignored for the id: the row has already received its
        // primary key when it was created (by createObjectInternal, createRowWithPrimaryKey or the
        // object builder), so a value set while the proxy is being built must not replace it.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key, it cannot be changed after the object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even when value equals the stored id, because no
        // comparison is made. Changing an id means removing the object and creating it again under
        // the new key.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        // Returns null when the stored value is null; name is an optional string in the expected
        // schema, so callers must handle null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Construction-time branch. With acceptDefaultValue false, as newProxyInstance,
        // copyOrUpdate and the JSON update path set it, the value is dropped and the row keeps
        // what it already holds. With it true the value goes straight to the Table by object key,
        // and the trailing true marks the write as a default value rather than an ordinary change;
        // no validity check is made on this path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: the Realm is checked first, then the row setter writes at once. Like any
        // Realm write, it has to run inside a write transaction, which this method does not open
        // itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$type() {
        // type is read like the other optional strings; the schema marks it as the only indexed
        // column apart from the primary key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction rules as name. Because type is indexed, each write also updates that
        // index, which speeds up queries filtering on type at the cost of slightly slower writes.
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$vendorCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64 bits but the model exposes int, and the cast keeps only the low 32
        // bits: a stored 4294967297 (2^32 + 1) would read back as 1. Values written through
        // realmSet$vendorCode are ints, so they always read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vendorCodeColKey);
    }

    @Override
    public void realmSet$vendorCode(int value) {
        // Integer setters have no null branch: vendorCode is required in the schema, and the int
        // is widened to long for setLong and for the Table call alike.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vendorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vendorCodeColKey, value);
    }

    @Override
    public String realmGet$vendorName() {
        // vendorName is an optional string, read as null when nothing has been stored.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorNameColKey);
    }

    @Override
    public void realmSet$vendorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vendorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vendorNameColKey, value);
        }
    }

    @Override
    public String realmGet$status() {
        // status is an optional free-form string; nothing here restricts it to a set of values.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as vendorCode. Negative values survive it: a stored -1 has all
        // bits set and the cast still yields -1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    @Override
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }

    @Override
    public long realmGet$ledgerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.ledgerCodeColKey);
    }

    @Override
    public void realmSet$ledgerCode(long value) {
        // During construction with defaults accepted the long is written as is through the Table;
        // afterwards it goes through the row once the Realm has been checked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ledgerCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ledgerCodeColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        // imageUrl is stored as plain text; no format check is made, and any string, or null, is
        // kept as given.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    @Override
    public boolean realmGet$isFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are required in the schema, so getBoolean never meets a null here. All
        // the flag accessors below follow this same check-then-read shape.
        return proxyState.getRow$realm().getBoolean(columnInfo.isFavoriteColKey);
    }

    @Override
    public void realmSet$isFavorite(boolean value) {
        // Like the other setters it returns silently during construction when defaults are not
        // accepted. A value set while a proxy for an existing row is being built therefore never
        // reaches that row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavoriteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavoriteColKey, value);
    }

    @Override
    public boolean realmGet$allowExcess() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read straight from the row, with no fallback value for a missing entry.
        return proxyState.getRow$realm().getBoolean(columnInfo.allowExcessColKey);
    }

    @Override
    public void realmSet$allowExcess(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowExcessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowExcessColKey, value);
    }

    @Override
    public boolean realmGet$openCashDrawer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.openCashDrawerColKey);
    }

    @Override
    public void realmSet$openCashDrawer(boolean value) {
        // The construction write targets the row by object key through its Table, because the
        // normal row setter is not used until construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.openCashDrawerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.openCashDrawerColKey, value);
    }

    @Override
    public boolean realmGet$showCouponList() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showCouponListColKey);
    }

    @Override
    public void realmSet$showCouponList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showCouponListColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showCouponListColKey, value);
    }

    @Override
    public boolean realmGet$allowDenominations() {
        // Same shape as the other flags: validity check, then a direct read of the boolean column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowDenominationsColKey);
    }

    @Override
    public void realmSet$allowDenominations(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowDenominationsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowDenominationsColKey, value);
    }

    @Override
    public long realmGet$ledgerSelectionRequired() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored in an INTEGER column and exposed as long, so unlike the boolean flags around it,
        // it can hold any 64-bit value.
        return proxyState.getRow$realm().getLong(columnInfo.ledgerSelectionRequiredColKey);
    }

    @Override
    public void realmSet$ledgerSelectionRequired(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ledgerSelectionRequiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ledgerSelectionRequiredColKey, value);
    }

    @Override
    public boolean realmGet$showPosDenominations() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showPosDenominationsColKey);
    }

    @Override
    public void realmSet$showPosDenominations(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showPosDenominationsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showPosDenominationsColKey, value);
    }

    @Override
    public boolean realmGet$isTrac() {
        // Required boolean like the other flags; false and true are the only possible results.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTracColKey);
    }

    @Override
    public void realmSet$isTrac(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTracColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTracColKey, value);
    }

    @Override
    public boolean realmGet$serviceChargeApplicable() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean; its value is stored separately from serviceCharge and
        // serviceChargePercentage, and nothing here ties them together.
        return proxyState.getRow$realm().getBoolean(columnInfo.serviceChargeApplicableColKey);
    }

    @Override
    public void realmSet$serviceChargeApplicable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.serviceChargeApplicableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.serviceChargeApplicableColKey, value);
    }

    @Override
    public long realmGet$multiCurrencyId() {
        proxyState.getRealm$realm().checkIfValid();
        // A plain long value, not a link: nothing here checks it against another table or keeps it
        // in step with one.
        return proxyState.getRow$realm().getLong(columnInfo.multiCurrencyIdColKey);
    }

    @Override
    public void realmSet$multiCurrencyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multiCurrencyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multiCurrencyIdColKey, value);
    }

    @Override
    public RealmList<SupportedAddOn> realmGet$supportedAddOns() {
        // checkIfValid runs on every call, even when the cached list is returned below, so a
        // closed Realm still throws here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (supportedAddOnsRealmList != null) {
            return supportedAddOnsRealmList;
        } else {
            // The first call wraps the row's link list in a RealmList bound to this Realm and
            // caches it; that list is live, so later changes to the row's links are seen through
            // the same instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.supportedAddOnsColKey);
            supportedAddOnsRealmList = new RealmList<SupportedAddOn>(SupportedAddOn.class, osList, proxyState.getRealm$realm());
            return supportedAddOnsRealmList;
        }
    }

    @Override
    public void realmSet$supportedAddOns(RealmList<SupportedAddOn> value) {
        // Construction-time handling of the list. If defaults are not accepted, or the field is
        // listed as excluded (createOrUpdateUsingJsonObject excludes it when the JSON has the key,
        // so its own loop can fill the list), the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("supportedAddOns")) {
                return;
            }
            // An unmanaged input list is rebuilt as a new unmanaged RealmList in which each
            // unmanaged item is replaced by its managed copy from copyToRealm, while null and
            // already managed items are kept as they are. The caller's list is left unchanged.
            // There is no return afterwards, so this branch falls through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SupportedAddOn> original = value;
                value = new RealmList<SupportedAddOn>();
                for (SupportedAddOn item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Write path shared by construction and normal use. The row's list is fetched fresh from
        // the row here rather than through the cached RealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.supportedAddOnsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: stored links [A,B,C] and input [C,B,A], three items each, take this branch and
        // slots 0 to 2 are overwritten in place with setRow.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is validated before its object key is read. The cast that follows
                // needs a managed proxy, because the link is made by object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null input, empty the stored list first. Example: 3 stored
            // links and a 2-item input give removeAll and then two addRow calls, leaving 2 links
            // in input order; a null input leaves the list empty and returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$customerMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean, read like the other flags.
        return proxyState.getRow$realm().getBoolean(columnInfo.customerMandatoryColKey);
    }

    @Override
    public void realmSet$customerMandatory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.customerMandatoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.customerMandatoryColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as the other int columns; the value is only stored and returned
        // here and is not used for ordering by this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColKey);
    }

    @Override
    public void realmSet$displayOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColKey, value);
    }

    @Override
    public String realmGet$processingType() {
        proxyState.getRealm$realm().checkIfValid();
        // processingType is an optional string; a JSON null in either import path stores null
        // here.
        return proxyState.getRow$realm().getString(columnInfo.processingTypeColKey);
    }

    @Override
    public void realmSet$processingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.processingTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processingTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.processingTypeColKey, value);
        }
    }

    @Override
    public double realmGet$serviceCharge() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a double, so decimal amounts carry binary floating-point rounding: writing 0.1
        // + 0.2 stores 0.30000000000000004. The column is required, so there is no null to signal
        // a missing charge.
        return proxyState.getRow$realm().getDouble(columnInfo.serviceChargeColKey);
    }

    @Override
    public void realmSet$serviceCharge(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceChargeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.serviceChargeColKey, value);
    }

    @Override
    public double realmGet$serviceChargePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.serviceChargePercentageColKey);
    }

    @Override
    public void realmSet$serviceChargePercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceChargePercentageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.serviceChargePercentageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$addonPk() {
        // An int kept in a plain INTEGER column, separate from the supportedAddOns link list and
        // not kept in step with it here; it is narrowed from 64 bits like the other int columns.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.addonPkColKey);
    }

    @Override
    public void realmSet$addonPk(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addonPkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addonPkColKey, value);
    }

    /**
     * Describes the Payment table this proxy expects: 25 scalar properties plus the
     * supportedAddOns link list, 26 in all, the count given to the builder. The three flags after
     * each type are primary key, indexed and required. Only id is a primary key, type is the only
     * other indexed column, every String is optional, and every int, long, boolean and double
     * column is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Payment", false, 26, 0);
        // id: required INTEGER primary key. The lookups by id in the JSON import, copyOrUpdate and
        // the insert helpers all search this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "vendorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "vendorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ledgerCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allowExcess", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "openCashDrawer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "showCouponList", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allowDenominations", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ledgerSelectionRequired", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "showPosDenominations", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isTrac", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "serviceChargeApplicable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "multiCurrencyId", RealmFieldType.INTEGER, false, false, true);
        // The list property links to the class with internal name SupportedAddOn, so that class
        // must be part of the same schema for this one to be valid.
        builder.addPersistedLinkProperty(NO_ALIAS, "supportedAddOns", RealmFieldType.LIST, "SupportedAddOn");
        builder.addPersistedProperty(NO_ALIAS, "customerMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "processingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "serviceChargePercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "addonPk", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called when a schema is opened, to resolve the column keys of this class for that Realm
     * file; each call builds a new PaymentColumnInfo from the given schema.
     */
    public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used to look up the object schema and the
     * table of this class.
     */
    public static String getSimpleClassName() {
        return "Payment";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Payment";
    }

    /**
     * Creates or updates one managed Payment from a JSONObject and must run inside a write
     * transaction. With update true and an id that matches a stored row, that row is reused;
     * otherwise a new object is created with the JSON id, and JSON without an id key is rejected.
     * Fields are then set only for keys present in the JSON: absent keys keep their current value,
     * null clears optional strings, and null on a required column throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Payment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because supportedAddOns is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        Payment obj = null;
        if (update) {
            Table table = realm.getTable(Payment.class);
            PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and goes on to create an object; a missing id then fails in
            // the branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even when construction throws,
                // so later proxies built on this thread do not pick up this row.
                try {
                    // acceptDefaultValue false keeps values set while constructing from
                    // overwriting the stored row, and the empty exclusion list is unused because
                    // nothing is written during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Payment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON has the list, it is excluded from object creation; the setter's
            // exclusion check then skips it during construction, and the array loop further down
            // fills it from the JSON.
            if (json.has("supportedAddOns")) {
                excludeFields.add("supportedAddOns");
            }
            // Example: {"id":7} creates an object with key 7, {"id":null} passes a null key to
            // object creation, and {} throws below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy) realm.createObjectInternal(Payment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy) realm.createObjectInternal(Payment.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, a reused row and a newly created one are filled the same way through the
        // proxy interface.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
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
        // Required columns reject an explicit JSON null with IllegalArgumentException; leaving the
        // key out keeps the current value instead.
        if (json.has("vendorCode")) {
            if (json.isNull("vendorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vendorCode' to null.");
            } else {
                // getInt throws JSONException if the value cannot be converted to an int, before
                // anything is written to this column.
                objProxy.realmSet$vendorCode((int) json.getInt("vendorCode"));
            }
        }
        // Optional strings accept an explicit null, which clears any stored value.
        if (json.has("vendorName")) {
            if (json.isNull("vendorName")) {
                objProxy.realmSet$vendorName(null);
            } else {
                objProxy.realmSet$vendorName((String) json.getString("vendorName"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.realmSet$priority((int) json.getInt("priority"));
            }
        }
        // getLong keeps the full 64-bit range, matching the long accessor of this column.
        if (json.has("ledgerCode")) {
            if (json.isNull("ledgerCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ledgerCode' to null.");
            } else {
                objProxy.realmSet$ledgerCode((long) json.getLong("ledgerCode"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean; the
        // exception leaves any fields already set earlier in this method in place.
        if (json.has("isFavorite")) {
            if (json.isNull("isFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
            } else {
                objProxy.realmSet$isFavorite((boolean) json.getBoolean("isFavorite"));
            }
        }
        if (json.has("allowExcess")) {
            if (json.isNull("allowExcess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowExcess' to null.");
            } else {
                objProxy.realmSet$allowExcess((boolean) json.getBoolean("allowExcess"));
            }
        }
        if (json.has("openCashDrawer")) {
            if (json.isNull("openCashDrawer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openCashDrawer' to null.");
            } else {
                objProxy.realmSet$openCashDrawer((boolean) json.getBoolean("openCashDrawer"));
            }
        }
        if (json.has("showCouponList")) {
            if (json.isNull("showCouponList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showCouponList' to null.");
            } else {
                objProxy.realmSet$showCouponList((boolean) json.getBoolean("showCouponList"));
            }
        }
        if (json.has("allowDenominations")) {
            if (json.isNull("allowDenominations")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowDenominations' to null.");
            } else {
                objProxy.realmSet$allowDenominations((boolean) json.getBoolean("allowDenominations"));
            }
        }
        if (json.has("ledgerSelectionRequired")) {
            if (json.isNull("ledgerSelectionRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ledgerSelectionRequired' to null.");
            } else {
                objProxy.realmSet$ledgerSelectionRequired((long) json.getLong("ledgerSelectionRequired"));
            }
        }
        if (json.has("showPosDenominations")) {
            if (json.isNull("showPosDenominations")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPosDenominations' to null.");
            } else {
                objProxy.realmSet$showPosDenominations((boolean) json.getBoolean("showPosDenominations"));
            }
        }
        if (json.has("isTrac")) {
            if (json.isNull("isTrac")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrac' to null.");
            } else {
                objProxy.realmSet$isTrac((boolean) json.getBoolean("isTrac"));
            }
        }
        if (json.has("serviceChargeApplicable")) {
            if (json.isNull("serviceChargeApplicable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceChargeApplicable' to null.");
            } else {
                objProxy.realmSet$serviceChargeApplicable((boolean) json.getBoolean("serviceChargeApplicable"));
            }
        }
        if (json.has("multiCurrencyId")) {
            if (json.isNull("multiCurrencyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multiCurrencyId' to null.");
            } else {
                objProxy.realmSet$multiCurrencyId((long) json.getLong("multiCurrencyId"));
            }
        }
        // A JSON null stores an empty list through the setter, which empties the row's links.
        if (json.has("supportedAddOns")) {
            if (json.isNull("supportedAddOns")) {
                objProxy.realmSet$supportedAddOns(null);
            } else {
                // An array first clears the current list, so on update the stored links are
                // replaced, not merged. Clearing removes only the links from this row; the
                // SupportedAddOn objects stay in their own table.
                objProxy.realmGet$supportedAddOns().clear();
                JSONArray array = json.getJSONArray("supportedAddOns");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the SupportedAddOn JSON helper
                    // with the same update flag and appended, so the list order follows the array
                    // order.
                    SupportedAddOn item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$supportedAddOns().add(item);
                }
            }
        }
        if (json.has("customerMandatory")) {
            if (json.isNull("customerMandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerMandatory' to null.");
            } else {
                objProxy.realmSet$customerMandatory((boolean) json.getBoolean("customerMandatory"));
            }
        }
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                objProxy.realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        if (json.has("processingType")) {
            if (json.isNull("processingType")) {
                objProxy.realmSet$processingType(null);
            } else {
                objProxy.realmSet$processingType((String) json.getString("processingType"));
            }
        }
        // getDouble reads integer and fractional JSON numbers alike, so 5 becomes 5.0.
        if (json.has("serviceCharge")) {
            if (json.isNull("serviceCharge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCharge' to null.");
            } else {
                objProxy.realmSet$serviceCharge((double) json.getDouble("serviceCharge"));
            }
        }
        if (json.has("serviceChargePercentage")) {
            if (json.isNull("serviceChargePercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceChargePercentage' to null.");
            } else {
                objProxy.realmSet$serviceChargePercentage((double) json.getDouble("serviceChargePercentage"));
            }
        }
        if (json.has("addonPk")) {
            if (json.isNull("addonPk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addonPk' to null.");
            } else {
                // The int cast is a no-op here because getInt already returns an int.
                objProxy.realmSet$addonPk((int) json.getInt("addonPk"));
            }
        }
        // Returns the managed object, either the proxy for the reused row or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Payment, then stores it through
     * copyToRealmOrUpdate. Unknown names are skipped, a null on a required field throws as soon as
     * the null token has been consumed, and a missing id is only detected after the whole object
     * has been read.
     */
    @SuppressWarnings("cast")
    public static Payment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // No row exists yet: values are collected on this unmanaged instance and reach the Realm
        // only through the final copyToRealmOrUpdate, so an exception part-way leaves nothing
        // written.
        final Payment obj = new Payment();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek distinguishes a JSON null from a value before anything is consumed;
                // skipValue then consumes the null token before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, because a null id has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also accepts a JSON number and returns its text, so a numeric
                    // name is stored as a string.
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("vendorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vendorCode' to null.");
                } else {
                    // nextInt throws if the number does not fit an int or is not a whole number,
                    // so out-of-range codes fail here instead of being truncated.
                    objProxy.realmSet$vendorCode((int) reader.nextInt());
                }
            } else if (name.equals("vendorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vendorName(null);
                } else {
                    objProxy.realmSet$vendorName((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    objProxy.realmSet$priority((int) reader.nextInt());
                }
            } else if (name.equals("ledgerCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ledgerCode' to null.");
                } else {
                    objProxy.realmSet$ledgerCode((long) reader.nextLong());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                } else {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("isFavorite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
                } else {
                    // nextBoolean accepts only JSON true or false tokens; any other token throws.
                    objProxy.realmSet$isFavorite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowExcess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowExcess' to null.");
                } else {
                    objProxy.realmSet$allowExcess((boolean) reader.nextBoolean());
                }
            } else if (name.equals("openCashDrawer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openCashDrawer' to null.");
                } else {
                    objProxy.realmSet$openCashDrawer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showCouponList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showCouponList' to null.");
                } else {
                    objProxy.realmSet$showCouponList((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowDenominations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowDenominations' to null.");
                } else {
                    objProxy.realmSet$allowDenominations((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ledgerSelectionRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ledgerSelectionRequired' to null.");
                } else {
                    objProxy.realmSet$ledgerSelectionRequired((long) reader.nextLong());
                }
            } else if (name.equals("showPosDenominations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showPosDenominations' to null.");
                } else {
                    objProxy.realmSet$showPosDenominations((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isTrac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTrac' to null.");
                } else {
                    objProxy.realmSet$isTrac((boolean) reader.nextBoolean());
                }
            } else if (name.equals("serviceChargeApplicable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceChargeApplicable' to null.");
                } else {
                    objProxy.realmSet$serviceChargeApplicable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("multiCurrencyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multiCurrencyId' to null.");
                } else {
                    objProxy.realmSet$multiCurrencyId((long) reader.nextLong());
                }
            } else if (name.equals("supportedAddOns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supportedAddOns(null);
                } else {
                    // A fresh unmanaged list is installed first, then each array element is parsed
                    // and appended; beginArray and endArray consume the brackets, so the reader
                    // ends positioned after the array.
                    objProxy.realmSet$supportedAddOns(new RealmList<SupportedAddOn>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The SupportedAddOn stream helper receives the same Realm and reader and
                        // continues reading from the current position, one array element per call.
                        SupportedAddOn item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$supportedAddOns().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customerMandatory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerMandatory' to null.");
                } else {
                    objProxy.realmSet$customerMandatory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    objProxy.realmSet$displayOrder((int) reader.nextInt());
                }
            } else if (name.equals("processingType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$processingType(null);
                } else {
                    objProxy.realmSet$processingType((String) reader.nextString());
                }
            } else if (name.equals("serviceCharge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCharge' to null.");
                } else {
                    // nextDouble also accepts whole numbers, so 5 is read as 5.0.
                    objProxy.realmSet$serviceCharge((double) reader.nextDouble());
                }
            } else if (name.equals("serviceChargePercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceChargePercentage' to null.");
                } else {
                    objProxy.realmSet$serviceChargePercentage((double) reader.nextDouble());
                }
            } else if (name.equals("addonPk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addonPk' to null.");
                } else {
                    objProxy.realmSet$addonPk((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"name":"Cash"} is read to its end and then rejected here because no id was
        // seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one, updating a stored row
        // that has the same primary key instead of failing on the duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is loaded with realm, row and
     * column info, the proxy is constructed, and the context is cleared. acceptDefaultValue is
     * false and no fields are excluded, so construction leaves the row untouched.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Payment.class), false, Collections.<String>emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy();
        // Clearing right away keeps the next proxy built on this thread from inheriting this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Payment into realm. A managed, non-frozen object of the same Realm
     * file is returned as it is, and an object from a Realm on another thread is rejected.
     * Otherwise the identity cache is consulted; with update true a stored row with the same id is
     * updated in place, and when none matches, or update is false, copy creates a new row.
     */
    public static Payment copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, Payment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this file, so no copy is made even
                // when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one copy operation, so an
        // object reached twice, for example through a cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        Payment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Payment.class);
            long pkColumnKey = columnInfo.idColKey;
            // The source's id is read through the proxy interface, so for a managed object from
            // another file it comes from that object's row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy();
                    // Cached before update runs, so a reference back to this object met while
                    // copying the list resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id 7 stored goes to update; update true with id 8 not stored,
        // or update false, goes to copy, which creates a row keyed 8.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar values are gathered in an OsObjectBuilder and
     * written in a single createNewObject call, and only then are the supportedAddOns links
     * filled. The update flag is used only for the SupportedAddOn copies.
     */
    public static Payment copy(Realm realm, PaymentColumnInfo columnInfo, Payment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) newObject;

        Table table = realm.getTable(Payment.class);
        // The builder only collects values keyed by column key; nothing reaches the table until
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Optional strings are passed even when null, so the new row stores null for them.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.vendorCodeColKey, realmObjectSource.realmGet$vendorCode());
        builder.addString(columnInfo.vendorNameColKey, realmObjectSource.realmGet$vendorName());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addInteger(columnInfo.ledgerCodeColKey, realmObjectSource.realmGet$ledgerCode());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addBoolean(columnInfo.isFavoriteColKey, realmObjectSource.realmGet$isFavorite());
        builder.addBoolean(columnInfo.allowExcessColKey, realmObjectSource.realmGet$allowExcess());
        builder.addBoolean(columnInfo.openCashDrawerColKey, realmObjectSource.realmGet$openCashDrawer());
        builder.addBoolean(columnInfo.showCouponListColKey, realmObjectSource.realmGet$showCouponList());
        builder.addBoolean(columnInfo.allowDenominationsColKey, realmObjectSource.realmGet$allowDenominations());
        builder.addInteger(columnInfo.ledgerSelectionRequiredColKey, realmObjectSource.realmGet$ledgerSelectionRequired());
        builder.addBoolean(columnInfo.showPosDenominationsColKey, realmObjectSource.realmGet$showPosDenominations());
        builder.addBoolean(columnInfo.isTracColKey, realmObjectSource.realmGet$isTrac());
        builder.addBoolean(columnInfo.serviceChargeApplicableColKey, realmObjectSource.realmGet$serviceChargeApplicable());
        builder.addInteger(columnInfo.multiCurrencyIdColKey, realmObjectSource.realmGet$multiCurrencyId());
        builder.addBoolean(columnInfo.customerMandatoryColKey, realmObjectSource.realmGet$customerMandatory());
        builder.addInteger(columnInfo.displayOrderColKey, realmObjectSource.realmGet$displayOrder());
        builder.addString(columnInfo.processingTypeColKey, realmObjectSource.realmGet$processingType());
        builder.addDouble(columnInfo.serviceChargeColKey, realmObjectSource.realmGet$serviceCharge());
        builder.addDouble(columnInfo.serviceChargePercentageColKey, realmObjectSource.realmGet$serviceChargePercentage());
        builder.addInteger(columnInfo.addonPkColKey, realmObjectSource.realmGet$addonPk());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The key is the source instance, so a later look-up of that same instance within this
        // operation returns this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<SupportedAddOn> supportedAddOnsList = realmObjectSource.realmGet$supportedAddOns();
        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared, then each item is added in order, reusing a managed copy already made in this
        // operation and copying the rest through the SupportedAddOn helper.
        if (supportedAddOnsList != null) {
            RealmList<SupportedAddOn> supportedAddOnsRealmList = realmObjectCopy.realmGet$supportedAddOns();
            supportedAddOnsRealmList.clear();
            for (int i = 0; i < supportedAddOnsList.size(); i++) {
                SupportedAddOn item = supportedAddOnsList.get(i);
                SupportedAddOn cacheitem = (SupportedAddOn) cache.get(item);
                if (cacheitem != null) {
                    supportedAddOnsRealmList.add(cacheitem);
                } else {
                    supportedAddOnsRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.SupportedAddOnColumnInfo) realm.getSchema().getColumnInfo(SupportedAddOn.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy and returns the object
     * key of its row. An object already managed by this Realm file returns its key unchanged. A
     * new row is created with the id; if a row with that id already exists,
     * throwDuplicatePrimaryKeyException ends the call.
     */
    public static long insert(Realm realm, Payment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so a repeated reference to this same
        // object during the insert resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written, so the new row keeps its initial value for
        // that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        // The trailing false on each native setter marks an ordinary write rather than a default
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.vendorCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorCode(), false);
        String realmGet$vendorName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorName();
        if (realmGet$vendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, realmGet$vendorName, false);
        }
        String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$priority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ledgerCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerCode(), false);
        String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowExcessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowExcess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openCashDrawerColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$openCashDrawer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showCouponListColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showCouponList(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowDenominations(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ledgerSelectionRequiredColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerSelectionRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPosDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showPosDenominations(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTracColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isTrac(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceChargeApplicableColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargeApplicable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multiCurrencyIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$multiCurrencyId(), false);

        RealmList<SupportedAddOn> supportedAddOnsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$supportedAddOns();
        if (supportedAddOnsList != null) {
            // The list is built on the row just created and only appended to. Items already in the
            // cache reuse their row key; the others are inserted through the SupportedAddOn
            // helper, which returns the key to link.
            OsList supportedAddOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.supportedAddOnsColKey);
            for (SupportedAddOn supportedAddOnsItem : supportedAddOnsList) {
                Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                if (cacheItemIndexsupportedAddOns == null) {
                    cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insert(realm, supportedAddOnsItem, cache);
                }
                supportedAddOnsOsList.addRow(cacheItemIndexsupportedAddOns);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerMandatoryColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$customerMandatory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$displayOrder(), false);
        String realmGet$processingType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$processingType();
        if (realmGet$processingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, realmGet$processingType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceCharge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargePercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addonPkColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$addonPk(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once, then each
     * object is written the same way. Objects already in the cache are skipped, so an instance
     * listed twice is written once, and managed objects of this file are only recorded with their
     * key. A duplicate id throws and stops the loop, with the objects before it already written in
     * the current transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnKey = columnInfo.idColKey;
        Payment object = null;
        while (objects.hasNext()) {
            object = (Payment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later objects in this batch that link to
                        // this one reuse it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
                } else {
                    // Unlike in insertOrUpdate, a matching id is an error here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.vendorCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorCode(), false);
                String realmGet$vendorName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorName();
                if (realmGet$vendorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, realmGet$vendorName, false);
                }
                String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$priority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ledgerCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerCode(), false);
                String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowExcessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowExcess(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openCashDrawerColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$openCashDrawer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showCouponListColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showCouponList(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowDenominations(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ledgerSelectionRequiredColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerSelectionRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPosDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showPosDenominations(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTracColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isTrac(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceChargeApplicableColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargeApplicable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multiCurrencyIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$multiCurrencyId(), false);

                RealmList<SupportedAddOn> supportedAddOnsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$supportedAddOns();
                if (supportedAddOnsList != null) {
                    OsList supportedAddOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.supportedAddOnsColKey);
                    for (SupportedAddOn supportedAddOnsItem : supportedAddOnsList) {
                        Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                        if (cacheItemIndexsupportedAddOns == null) {
                            cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insert(realm, supportedAddOnsItem, cache);
                        }
                        supportedAddOnsOsList.addRow(cacheItemIndexsupportedAddOns);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.customerMandatoryColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$customerMandatory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$displayOrder(), false);
                String realmGet$processingType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$processingType();
                if (realmGet$processingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, realmGet$processingType, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceCharge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargePercentage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.addonPkColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$addonPk(), false);
            }
        }
    }

    /**
     * Same native write path as insert, but a stored row with the same id is reused and
     * overwritten instead of raising an error. Every column is written, with null strings set
     * explicitly to null, so the row ends up matching the object, list included.
     */
    public static long insertOrUpdate(Realm realm, Payment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
        }
        // Example: id 7 not stored creates the row; id 7 stored reuses its key, and every column
        // below overwrites the old value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // An explicit null here, unlike in insert, so an old value in a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vendorCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorCode(), false);
        String realmGet$vendorName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorName();
        if (realmGet$vendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, realmGet$vendorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, false);
        }
        String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$priority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ledgerCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerCode(), false);
        String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowExcessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowExcess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openCashDrawerColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$openCashDrawer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showCouponListColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showCouponList(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowDenominations(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ledgerSelectionRequiredColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerSelectionRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPosDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showPosDenominations(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTracColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isTrac(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceChargeApplicableColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargeApplicable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multiCurrencyIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$multiCurrencyId(), false);

        // The list is read from the row before the sizes are compared, so the branch taken depends
        // on the links the row already holds.
        OsList supportedAddOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.supportedAddOnsColKey);
        RealmList<SupportedAddOn> supportedAddOnsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$supportedAddOns();
        // Example: the row has 2 links and the object 2 items, so slots 0 and 1 are replaced; the
        // row has 2 and the object 3 items, or null, so the list is emptied and refilled, or left
        // empty for null.
        if (supportedAddOnsList != null && supportedAddOnsList.size() == supportedAddOnsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = supportedAddOnsList.size();
            for (int i = 0; i < objects; i++) {
                SupportedAddOn supportedAddOnsItem = supportedAddOnsList.get(i);
                Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                if (cacheItemIndexsupportedAddOns == null) {
                    // Uncached items are written through the SupportedAddOn insertOrUpdate helper,
                    // and the row key it returns is what gets linked.
                    cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, supportedAddOnsItem, cache);
                }
                supportedAddOnsOsList.setRow(i, cacheItemIndexsupportedAddOns);
            }
        } else {
            // Delete all existing content and then copy values back into it
            supportedAddOnsOsList.removeAll();
            if (supportedAddOnsList != null) {
                for (SupportedAddOn supportedAddOnsItem : supportedAddOnsList) {
                    Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                    if (cacheItemIndexsupportedAddOns == null) {
                        cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, supportedAddOnsItem, cache);
                    }
                    supportedAddOnsOsList.addRow(cacheItemIndexsupportedAddOns);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerMandatoryColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$customerMandatory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$displayOrder(), false);
        String realmGet$processingType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$processingType();
        if (realmGet$processingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, realmGet$processingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceCharge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargePercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addonPkColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$addonPk(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups are made once, objects already in the cache are
     * skipped, managed objects of this Realm file are only recorded with their key, and each other
     * object is written or overwritten as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnKey = columnInfo.idColKey;
        Payment object = null;
        while (objects.hasNext()) {
            object = (Payment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$id());
                }
                // Cached before the list is written, so a later object in the batch, or a repeated
                // reference, reuses this row key.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$type = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.vendorCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorCode(), false);
                String realmGet$vendorName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$vendorName();
                if (realmGet$vendorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, realmGet$vendorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameColKey, rowIndex, false);
                }
                String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$priority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ledgerCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerCode(), false);
                String realmGet$imageUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowExcessColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowExcess(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openCashDrawerColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$openCashDrawer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showCouponListColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showCouponList(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$allowDenominations(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ledgerSelectionRequiredColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$ledgerSelectionRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPosDenominationsColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$showPosDenominations(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTracColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$isTrac(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceChargeApplicableColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargeApplicable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multiCurrencyIdColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$multiCurrencyId(), false);

                OsList supportedAddOnsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.supportedAddOnsColKey);
                RealmList<SupportedAddOn> supportedAddOnsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$supportedAddOns();
                if (supportedAddOnsList != null && supportedAddOnsList.size() == supportedAddOnsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a filtered view of the same list.
                    int objects1 = supportedAddOnsList.size();
                    // objects1 is named apart from the parameter objects, which is still in scope
                    // inside this loop.
                    for (int i = 0; i < objects1; i++) {
                        SupportedAddOn supportedAddOnsItem = supportedAddOnsList.get(i);
                        Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                        if (cacheItemIndexsupportedAddOns == null) {
                            cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, supportedAddOnsItem, cache);
                        }
                        supportedAddOnsOsList.setRow(i, cacheItemIndexsupportedAddOns);
                    }
                } else {
                    // Delete all existing content and then copy values back into it
                    supportedAddOnsOsList.removeAll();
                    if (supportedAddOnsList != null) {
                        for (SupportedAddOn supportedAddOnsItem : supportedAddOnsList) {
                            Long cacheItemIndexsupportedAddOns = cache.get(supportedAddOnsItem);
                            if (cacheItemIndexsupportedAddOns == null) {
                                cacheItemIndexsupportedAddOns = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, supportedAddOnsItem, cache);
                            }
                            supportedAddOnsOsList.addRow(cacheItemIndexsupportedAddOns);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.customerMandatoryColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$customerMandatory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$displayOrder(), false);
                String realmGet$processingType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$processingType();
                if (realmGet$processingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, realmGet$processingType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.processingTypeColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceCharge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$serviceChargePercentage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.addonPkColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) object).realmGet$addonPk(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Payment holding the row's current values and follows supportedAddOns up
     * to maxDepth levels. The cache keeps, per source, the copy and the shallowest depth at which
     * it was made: a repeat at the same or a deeper depth returns that copy, while a repeat at a
     * shallower depth refills the same instance so its links are followed further.
     */
    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the Payment is copied at depth 0 with a null list, while a call
        // at depth 1 with maxDepth 0 returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Payment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Payment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Payment)cachedObject.object;
            }
            // Example: first copied at depth 2, then met at depth 1; since 1 < 2, minDepth becomes
            // 1 and the fields are copied again into the same instance.
            unmanagedObject = (Payment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The setter here belongs to the unmanaged Payment, not this proxy, so setting the id does
        // not hit the primary-key guard of this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$vendorCode(realmSource.realmGet$vendorCode());
        unmanagedCopy.realmSet$vendorName(realmSource.realmGet$vendorName());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$ledgerCode(realmSource.realmGet$ledgerCode());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$isFavorite(realmSource.realmGet$isFavorite());
        unmanagedCopy.realmSet$allowExcess(realmSource.realmGet$allowExcess());
        unmanagedCopy.realmSet$openCashDrawer(realmSource.realmGet$openCashDrawer());
        unmanagedCopy.realmSet$showCouponList(realmSource.realmGet$showCouponList());
        unmanagedCopy.realmSet$allowDenominations(realmSource.realmGet$allowDenominations());
        unmanagedCopy.realmSet$ledgerSelectionRequired(realmSource.realmGet$ledgerSelectionRequired());
        unmanagedCopy.realmSet$showPosDenominations(realmSource.realmGet$showPosDenominations());
        unmanagedCopy.realmSet$isTrac(realmSource.realmGet$isTrac());
        unmanagedCopy.realmSet$serviceChargeApplicable(realmSource.realmGet$serviceChargeApplicable());
        unmanagedCopy.realmSet$multiCurrencyId(realmSource.realmGet$multiCurrencyId());

        // Deep copy of supportedAddOns
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$supportedAddOns(null);
        } else {
            RealmList<SupportedAddOn> managedsupportedAddOnsList = realmSource.realmGet$supportedAddOns();
            RealmList<SupportedAddOn> unmanagedsupportedAddOnsList = new RealmList<SupportedAddOn>();
            // The new list is attached before it is filled, so the copy refers to this same
            // instance while items are added.
            unmanagedCopy.realmSet$supportedAddOns(unmanagedsupportedAddOnsList);
            int nextDepth = currentDepth + 1;
            int size = managedsupportedAddOnsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at currentDepth + 1 with the same cache, so an item reached
                // again at the same or a deeper depth becomes the same unmanaged object.
                SupportedAddOn item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createDetachedCopy(managedsupportedAddOnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsupportedAddOnsList.add(item);
            }
        }

        unmanagedCopy.realmSet$customerMandatory(realmSource.realmGet$customerMandatory());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$processingType(realmSource.realmGet$processingType());
        unmanagedCopy.realmSet$serviceCharge(realmSource.realmGet$serviceCharge());
        unmanagedCopy.realmSet$serviceChargePercentage(realmSource.realmGet$serviceChargePercentage());
        unmanagedCopy.realmSet$addonPk(realmSource.realmGet$addonPk());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every value of newObject, list included,
     * in one updateExistingTopLevelObject call, and returns realmObject. List items are copied
     * with update true, reusing managed copies already in the cache.
     */
    static Payment update(Realm realm, PaymentColumnInfo columnInfo, Payment realmObject, Payment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) realmObject;
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface) newObject;
        Table table = realm.getTable(Payment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written too; it is the same value that located the row in copyOrUpdate.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.vendorCodeColKey, realmObjectSource.realmGet$vendorCode());
        builder.addString(columnInfo.vendorNameColKey, realmObjectSource.realmGet$vendorName());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addInteger(columnInfo.ledgerCodeColKey, realmObjectSource.realmGet$ledgerCode());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addBoolean(columnInfo.isFavoriteColKey, realmObjectSource.realmGet$isFavorite());
        builder.addBoolean(columnInfo.allowExcessColKey, realmObjectSource.realmGet$allowExcess());
        builder.addBoolean(columnInfo.openCashDrawerColKey, realmObjectSource.realmGet$openCashDrawer());
        builder.addBoolean(columnInfo.showCouponListColKey, realmObjectSource.realmGet$showCouponList());
        builder.addBoolean(columnInfo.allowDenominationsColKey, realmObjectSource.realmGet$allowDenominations());
        builder.addInteger(columnInfo.ledgerSelectionRequiredColKey, realmObjectSource.realmGet$ledgerSelectionRequired());
        builder.addBoolean(columnInfo.showPosDenominationsColKey, realmObjectSource.realmGet$showPosDenominations());
        builder.addBoolean(columnInfo.isTracColKey, realmObjectSource.realmGet$isTrac());
        builder.addBoolean(columnInfo.serviceChargeApplicableColKey, realmObjectSource.realmGet$serviceChargeApplicable());
        builder.addInteger(columnInfo.multiCurrencyIdColKey, realmObjectSource.realmGet$multiCurrencyId());

        RealmList<SupportedAddOn> supportedAddOnsList = realmObjectSource.realmGet$supportedAddOns();
        if (supportedAddOnsList != null) {
            RealmList<SupportedAddOn> supportedAddOnsManagedCopy = new RealmList<SupportedAddOn>();
            for (int i = 0; i < supportedAddOnsList.size(); i++) {
                SupportedAddOn supportedAddOnsItem = supportedAddOnsList.get(i);
                SupportedAddOn cachesupportedAddOns = (SupportedAddOn) cache.get(supportedAddOnsItem);
                if (cachesupportedAddOns != null) {
                    supportedAddOnsManagedCopy.add(cachesupportedAddOns);
                } else {
                    // Uncached items are copied or updated through the SupportedAddOn helper with
                    // update true, so a matching stored item is updated rather than duplicated.
                    supportedAddOnsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.SupportedAddOnColumnInfo) realm.getSchema().getColumnInfo(SupportedAddOn.class), supportedAddOnsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.supportedAddOnsColKey, supportedAddOnsManagedCopy);
        } else {
            // A null source list becomes an empty list, so the row's existing links are removed.
            builder.addObjectList(columnInfo.supportedAddOnsColKey, new RealmList<SupportedAddOn>());
        }

        builder.addBoolean(columnInfo.customerMandatoryColKey, realmObjectSource.realmGet$customerMandatory());
        builder.addInteger(columnInfo.displayOrderColKey, realmObjectSource.realmGet$displayOrder());
        builder.addString(columnInfo.processingTypeColKey, realmObjectSource.realmGet$processingType());
        builder.addDouble(columnInfo.serviceChargeColKey, realmObjectSource.realmGet$serviceCharge());
        builder.addDouble(columnInfo.serviceChargePercentageColKey, realmObjectSource.realmGet$serviceChargePercentage());
        builder.addInteger(columnInfo.addonPkColKey, realmObjectSource.realmGet$addonPk());
        // Nothing reaches the row until this call, which writes all collected values, scalars and
        // list alike, to the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm. Otherwise each property
     * appears as {name:value}, joined by commas inside "Payment = proxy[...]", for example
     * "Payment = proxy[{id:7},{name:null},...]". The list shows only its size, such as
     * RealmList<SupportedAddOn>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Payment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter runs twice, once for the null test and once for the value, and a null
        // prints as the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorCode:");
        stringBuilder.append(realmGet$vendorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorName:");
        stringBuilder.append(realmGet$vendorName() != null ? realmGet$vendorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ledgerCode:");
        stringBuilder.append(realmGet$ledgerCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavorite:");
        stringBuilder.append(realmGet$isFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowExcess:");
        stringBuilder.append(realmGet$allowExcess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openCashDrawer:");
        stringBuilder.append(realmGet$openCashDrawer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showCouponList:");
        stringBuilder.append(realmGet$showCouponList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowDenominations:");
        stringBuilder.append(realmGet$allowDenominations());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ledgerSelectionRequired:");
        stringBuilder.append(realmGet$ledgerSelectionRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showPosDenominations:");
        stringBuilder.append(realmGet$showPosDenominations());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTrac:");
        stringBuilder.append(realmGet$isTrac());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceChargeApplicable:");
        stringBuilder.append(realmGet$serviceChargeApplicable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiCurrencyId:");
        stringBuilder.append(realmGet$multiCurrencyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedAddOns:");
        stringBuilder.append("RealmList<SupportedAddOn>[").append(realmGet$supportedAddOns().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerMandatory:");
        stringBuilder.append(realmGet$customerMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingType:");
        stringBuilder.append(realmGet$processingType() != null ? realmGet$processingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCharge:");
        stringBuilder.append(realmGet$serviceCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceChargePercentage:");
        stringBuilder.append(realmGet$serviceChargePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addonPk:");
        stringBuilder.append(realmGet$addonPk());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row the static helpers inspect to decide whether an object already
     * belongs to a given Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key, so two proxies for the same row of
     * the same file hash alike whatever their field values. Example: key 5 adds (int)(5 ^ 0) = 5,
     * while key 4294967297 adds (int)(4294967297 ^ 1) = (int)4294967296 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 scheme; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have this exact class, the same Realm file, the same
     * frozen state, the same version, the same table and the same object key. Field values are not
     * compared, so two rows with identical data but different keys are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy aPayment = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy)o;

        final BaseRealm otherRealm = aPayment.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes a proxy from a Realm at an older version unequal to one at a
        // newer version, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPayment.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check, made only after realm and table have been found to
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aPayment.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
