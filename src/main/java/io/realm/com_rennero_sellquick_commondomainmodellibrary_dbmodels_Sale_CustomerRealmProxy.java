/*
 * Maps the Sale_Customer model onto a Realm table of 39 columns with no primary key and no index,
 * where the strings may be null and the numbers and booleans are required. Sale_CustomerColumnInfo
 * resolves every column key by name once per schema. Each proxy then reads and writes its own row
 * through those keys via its ProxyState. Static helpers bring data in from a JSON object or
 * stream, by copying through OsObjectBuilder, or by raw native inserts that report row keys
 * through a caller-supplied cache. createDetachedCopy takes data back out into plain objects.
 * Proxies come only from newProxyInstance, which fills the thread-local context that
 * realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer;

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
 * Managed view of one Sale_Customer row. It subclasses the model so callers keep handling the
 * model type, and it overrides every realmGet$ and realmSet$ accessor so that each one goes to the
 * database row instead of a Java field. In this class the only construction happens in
 * newProxyInstance, because the constructor depends on the thread-local context that method
 * prepares.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy extends com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, looked up by name from the schema, so
     * the accessors never search for a column by name while running. All proxies built from the
     * same column info share its keys. The copy methods produce an independent holder with the
     * same keys and the requested mutability.
     */
    static final class Sale_CustomerColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the column of the
         * same name. The fields are not final because copy(ColumnInfo, ColumnInfo) overwrites all
         * of them from another instance.
         */
        long autoIdColKey;
        long customerIdColKey;
        long nameColKey;
        long address1ColKey;
        long address2ColKey;
        long mobileColKey;
        long emailColKey;
        long gstNumberColKey;
        long panNumberColKey;
        long aadharNumberColKey;
        long stateCodeColKey;
        long isGstExemptedColKey;
        long isCreditAllowedColKey;
        long creditLimitColKey;
        long outstandingColKey;
        long creditDaysColKey;
        long additionalCustAttribsColKey;
        long isCustomerUpdateColKey;
        long exemptedCustomerRemarkColKey;
        long customerGstTypeColKey;
        long mobile1ColKey;
        long mobile2ColKey;
        long mobile3ColKey;
        long areaCodeColKey;
        long beatCodeColKey;
        long marketCodeColKey;
        long categoryIdColKey;
        long shippingIdColKey;
        long shippingNameColKey;
        long shippingDoorNoColKey;
        long shippingPinCodeColKey;
        long shippingPlaceColKey;
        long shippingMobileColKey;
        long shippingLandmarkColKey;
        long shippingStreetColKey;
        long oldShippingIdColKey;
        long dlNo1ColKey;
        long cstColKey;
        long tinNoColKey;

        /**
         * super(39) sizes the base class for the 39 properties registered below. Adding or
         * removing a field means changing this count, this list, the copy method,
         * createExpectedObjectSchemaInfo and the accessors together. Each addColumnDetails call is
         * given identical Java and column names, so every field is stored under its own Java name.
         */
        Sale_CustomerColumnInfo(OsSchemaInfo schemaInfo) {
            super(39);
            // The class name must match the one in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the lookups below would search the wrong object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sale_Customer");
            // The returned key is what realmGet$autoId and realmSet$autoId hand to the Row.
            // Assigning one column's key to another field would make that accessor read and write
            // the other column without any error.
            this.autoIdColKey = addColumnDetails("autoId", "autoId", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.address1ColKey = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.address2ColKey = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.gstNumberColKey = addColumnDetails("gstNumber", "gstNumber", objectSchemaInfo);
            this.panNumberColKey = addColumnDetails("panNumber", "panNumber", objectSchemaInfo);
            this.aadharNumberColKey = addColumnDetails("aadharNumber", "aadharNumber", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
            this.isGstExemptedColKey = addColumnDetails("isGstExempted", "isGstExempted", objectSchemaInfo);
            this.isCreditAllowedColKey = addColumnDetails("isCreditAllowed", "isCreditAllowed", objectSchemaInfo);
            this.creditLimitColKey = addColumnDetails("creditLimit", "creditLimit", objectSchemaInfo);
            this.outstandingColKey = addColumnDetails("outstanding", "outstanding", objectSchemaInfo);
            this.creditDaysColKey = addColumnDetails("creditDays", "creditDays", objectSchemaInfo);
            this.additionalCustAttribsColKey = addColumnDetails("additionalCustAttribs", "additionalCustAttribs", objectSchemaInfo);
            this.isCustomerUpdateColKey = addColumnDetails("isCustomerUpdate", "isCustomerUpdate", objectSchemaInfo);
            this.exemptedCustomerRemarkColKey = addColumnDetails("exemptedCustomerRemark", "exemptedCustomerRemark", objectSchemaInfo);
            this.customerGstTypeColKey = addColumnDetails("customerGstType", "customerGstType", objectSchemaInfo);
            this.mobile1ColKey = addColumnDetails("mobile1", "mobile1", objectSchemaInfo);
            this.mobile2ColKey = addColumnDetails("mobile2", "mobile2", objectSchemaInfo);
            this.mobile3ColKey = addColumnDetails("mobile3", "mobile3", objectSchemaInfo);
            this.areaCodeColKey = addColumnDetails("areaCode", "areaCode", objectSchemaInfo);
            this.beatCodeColKey = addColumnDetails("beatCode", "beatCode", objectSchemaInfo);
            this.marketCodeColKey = addColumnDetails("marketCode", "marketCode", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.shippingIdColKey = addColumnDetails("shippingId", "shippingId", objectSchemaInfo);
            this.shippingNameColKey = addColumnDetails("shippingName", "shippingName", objectSchemaInfo);
            this.shippingDoorNoColKey = addColumnDetails("shippingDoorNo", "shippingDoorNo", objectSchemaInfo);
            this.shippingPinCodeColKey = addColumnDetails("shippingPinCode", "shippingPinCode", objectSchemaInfo);
            this.shippingPlaceColKey = addColumnDetails("shippingPlace", "shippingPlace", objectSchemaInfo);
            this.shippingMobileColKey = addColumnDetails("shippingMobile", "shippingMobile", objectSchemaInfo);
            this.shippingLandmarkColKey = addColumnDetails("shippingLandmark", "shippingLandmark", objectSchemaInfo);
            this.shippingStreetColKey = addColumnDetails("shippingStreet", "shippingStreet", objectSchemaInfo);
            this.oldShippingIdColKey = addColumnDetails("oldShippingId", "oldShippingId", objectSchemaInfo);
            this.dlNo1ColKey = addColumnDetails("dlNo1", "dlNo1", objectSchemaInfo);
            this.cstColKey = addColumnDetails("cst", "cst", objectSchemaInfo);
            this.tinNoColKey = addColumnDetails("tinNo", "tinNo", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor takes its shared
         * state and the mutability from src, and copy(src, this) then transfers the 39 keys that
         * only this subclass knows about.
         */
        Sale_CustomerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate holder with the same keys and the requested mutability. Later
         * reassignment of keys in one instance does not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Sale_CustomerColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info for another model class
         * throws ClassCastException. Every key is overwritten, so dst ends up with exactly src's
         * keys whatever it held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Sale_CustomerColumnInfo src = (Sale_CustomerColumnInfo) rawSrc;
            final Sale_CustomerColumnInfo dst = (Sale_CustomerColumnInfo) rawDst;
            dst.autoIdColKey = src.autoIdColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.address1ColKey = src.address1ColKey;
            dst.address2ColKey = src.address2ColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.emailColKey = src.emailColKey;
            dst.gstNumberColKey = src.gstNumberColKey;
            dst.panNumberColKey = src.panNumberColKey;
            dst.aadharNumberColKey = src.aadharNumberColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
            dst.isGstExemptedColKey = src.isGstExemptedColKey;
            dst.isCreditAllowedColKey = src.isCreditAllowedColKey;
            dst.creditLimitColKey = src.creditLimitColKey;
            dst.outstandingColKey = src.outstandingColKey;
            dst.creditDaysColKey = src.creditDaysColKey;
            dst.additionalCustAttribsColKey = src.additionalCustAttribsColKey;
            dst.isCustomerUpdateColKey = src.isCustomerUpdateColKey;
            dst.exemptedCustomerRemarkColKey = src.exemptedCustomerRemarkColKey;
            dst.customerGstTypeColKey = src.customerGstTypeColKey;
            dst.mobile1ColKey = src.mobile1ColKey;
            dst.mobile2ColKey = src.mobile2ColKey;
            dst.mobile3ColKey = src.mobile3ColKey;
            dst.areaCodeColKey = src.areaCodeColKey;
            dst.beatCodeColKey = src.beatCodeColKey;
            dst.marketCodeColKey = src.marketCodeColKey;
            dst.categoryIdColKey = src.categoryIdColKey;
            dst.shippingIdColKey = src.shippingIdColKey;
            dst.shippingNameColKey = src.shippingNameColKey;
            dst.shippingDoorNoColKey = src.shippingDoorNoColKey;
            dst.shippingPinCodeColKey = src.shippingPinCodeColKey;
            dst.shippingPlaceColKey = src.shippingPlaceColKey;
            dst.shippingMobileColKey = src.shippingMobileColKey;
            dst.shippingLandmarkColKey = src.shippingLandmarkColKey;
            dst.shippingStreetColKey = src.shippingStreetColKey;
            dst.oldShippingIdColKey = src.oldShippingIdColKey;
            dst.dlNo1ColKey = src.dlNo1ColKey;
            dst.cstColKey = src.cstColKey;
            dst.tinNoColKey = src.tinNoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises. getExpectedObjectSchemaInfo hands out this single
     * instance instead of rebuilding it for each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the context's column info. Every accessor
     * dereferences it, so it must be non-null before any realmGet$ or realmSet$ call.
     */
    private Sale_CustomerColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the Row, the under-construction flag, the default-value flag and the
     * excluded fields. It stays null until realm$injectObjectContext runs, and that method uses
     * the null as its "not yet injected" test.
     */
    private ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run while
     * the superclass was being constructed. The field has no initializer, so a value set then is
     * not reset before this body runs. Marking construction finished moves every realmSet$ call
     * from the default-value path to the normal write path.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: the early return means any later call keeps the context from the first call. It
     * copies the Realm, Row, column info, default-value flag and excluded fields out of the
     * thread-local RealmObjectContext. It therefore has to run on the thread where
     * newProxyInstance set that context, and before that context is cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is a ThreadLocal, so only values set on the calling thread are visible
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Sale_CustomerColumnInfo) context.getColumnInfo();
        // The new ProxyState reports itself as under construction until the constructor calls
        // setConstructionFinished. The setters test that state to pick their write path.
        this.proxyState = new ProxyState<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores 64-bit integers and the value is narrowed with an int cast. A stored value
     * beyond the int range therefore wraps: 4294967297 (2^32 + 1) reads back as 1. checkIfValid
     * runs first, so a closed Realm or one used from the wrong thread fails before the Row is
     * touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$autoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.autoIdColKey);
    }

    /**
     * During construction, the value is written only if the context accepts defaults. It goes
     * through the Table, using the row's object key and a final true flag that marks a default
     * write. Otherwise it is dropped silently. After construction it goes straight to the Row,
     * which needs an active write transaction. The int widens to long with no loss.
     */
    public void realmSet$autoId(int value) {
        // True only between the creation of the ProxyState and the constructor's call to
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so values assigned while a proxy for an
            // existing row is being built do not overwrite that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.autoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.autoIdColKey, value);
    }

    /**
     * Reads the full 64 bits. The long cast changes nothing, unlike the int fields autoId,
     * stateCode and creditDays, which are narrowed.
     */
    public long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.customerIdColKey);
    }

    /**
     * Uses the same two write paths as realmSet$autoId. There is no narrowing, since the Java type
     * is already long.
     */
    public void realmSet$customerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customerIdColKey, value);
    }

    /**
     * Returns null when the row holds null. The name column is registered as not required, so null
     * is a valid stored value and not an error.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Strings need a separate null branch because setString takes a value and a null is written
     * with setNull. The construction path mirrors the normal path, but it addresses the row
     * through its Table and object key and marks the write as a default.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Even null counts as a default write here, so a null initial value replaces the row's
            // content only when defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column. An empty string is a different stored
        // value and goes through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Nothing is cached in the proxy, so each call reads the row's current value for address1.
     */
    public String realmGet$address1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1ColKey);
    }

    /**
     * Same pattern as the name setter, with only the column key changed. Wiring the wrong key here
     * would write into another string column without any error.
     */
    public void realmSet$address1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.address1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.address1ColKey, value);
        }
    }

    /**
     * Nullable string read, with the same null behaviour as realmGet$name.
     */
    public String realmGet$address2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address2ColKey);
    }

    /**
     * address2 follows the same rules as address1. Null and empty string stay distinct in storage.
     */
    public void realmSet$address2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.address2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.address2ColKey, value);
        }
    }

    /**
     * mobile is a string column, so a leading plus sign or leading zeros are kept exactly as
     * written.
     */
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    /**
     * No format or length check is applied. Any string, including the empty string, is stored as
     * given.
     */
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobileColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileColKey, value);
        }
    }

    /**
     * Returns the stored text unchanged, or null when nothing was stored in email.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * No validation of the address shape takes place in this setter. Null and empty string are
     * stored as two different values.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * gstNumber is nullable text with no check here. Code that needs a value must test for null
     * itself.
     */
    public String realmGet$gstNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gstNumberColKey);
    }

    /**
     * Writes gstNumber using the same construction and normal paths as the other string setters.
     */
    public void realmSet$gstNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gstNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gstNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gstNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gstNumberColKey, value);
        }
    }

    /**
     * Nullable string read for panNumber. No trimming or case change is applied.
     */
    public String realmGet$panNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.panNumberColKey);
    }

    /**
     * The value is stored exactly as passed. Whitespace and case are not normalised on either
     * write path.
     */
    public void realmSet$panNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.panNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.panNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.panNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.panNumberColKey, value);
        }
    }

    /**
     * Nullable string read for aadharNumber, returned as stored.
     */
    public String realmGet$aadharNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aadharNumberColKey);
    }

    /**
     * Same pattern as the other string setters, keyed by aadharNumber's column key.
     */
    public void realmSet$aadharNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aadharNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aadharNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aadharNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aadharNumberColKey, value);
        }
    }

    /**
     * An int field over an INTEGER column. It is read as a long and then narrowed, so stored
     * values outside the int range wrap in the same way as for autoId.
     */
    @SuppressWarnings("cast")
    public int realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateCodeColKey);
    }

    /**
     * There is no null path because the Java type is primitive and the schema marks stateCode as
     * required.
     */
    public void realmSet$stateCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateCodeColKey, value);
    }

    /**
     * A required boolean column, so the row always holds true or false and there is no null case.
     */
    public boolean realmGet$isGstExempted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGstExemptedColKey);
    }

    /**
     * Uses setBoolean on both paths. During construction it is gated on the default-value flag,
     * like the integer setters.
     */
    public void realmSet$isGstExempted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGstExemptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGstExemptedColKey, value);
    }

    /**
     * Required boolean read for isCreditAllowed. It is independent of creditLimit and creditDays
     * in this class, and nothing here ties them together.
     */
    public boolean realmGet$isCreditAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreditAllowedColKey);
    }

    /**
     * Writes isCreditAllowed. No other column is changed or checked as a side effect.
     */
    public void realmSet$isCreditAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreditAllowedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreditAllowedColKey, value);
    }

    /**
     * Reads a 64-bit double with no rounding. A stored result of 0.1 + 0.2 comes back as
     * 0.30000000000000004, not 0.3.
     */
    public double realmGet$creditLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.creditLimitColKey);
    }

    /**
     * Accepts any double, including negative values, NaN and infinities. This setter enforces no
     * range.
     */
    public void realmSet$creditLimit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.creditLimitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.creditLimitColKey, value);
    }

    /**
     * Same double handling as creditLimit. No relation between outstanding and creditLimit is
     * checked here.
     */
    public double realmGet$outstanding() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.outstandingColKey);
    }

    /**
     * Writes outstanding as given. Unlike the strings there is no null branch, because the schema
     * marks the column required.
     */
    public void realmSet$outstanding(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.outstandingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.outstandingColKey, value);
    }

    /**
     * Narrowed to int in the same way as autoId. Writes made through realmSet$creditDays can never
     * exceed the int range, so wrapping only affects values stored in other ways.
     */
    @SuppressWarnings("cast")
    public int realmGet$creditDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creditDaysColKey);
    }

    /**
     * The int widens to long for the INTEGER column, so any int value, negatives included, is
     * stored exactly.
     */
    public void realmSet$creditDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creditDaysColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creditDaysColKey, value);
    }

    /**
     * Kept as one nullable string. Any structure inside it is not parsed or checked in this class.
     */
    public String realmGet$additionalCustAttribs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionalCustAttribsColKey);
    }

    /**
     * Stores the whole text as one value. Null clears the column outside construction.
     */
    public void realmSet$additionalCustAttribs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalCustAttribsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.additionalCustAttribsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalCustAttribsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.additionalCustAttribsColKey, value);
        }
    }

    /**
     * Required boolean read for isCustomerUpdate. The value is simply what was last stored, and
     * nothing in this class sets it automatically.
     */
    public boolean realmGet$isCustomerUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomerUpdateColKey);
    }

    /**
     * Writes isCustomerUpdate on the usual two paths. No other column is touched.
     */
    public void realmSet$isCustomerUpdate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerUpdateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerUpdateColKey, value);
    }

    /**
     * Nullable free-text read for exemptedCustomerRemark. It is independent of isGstExempted, and
     * nothing here links the two.
     */
    public String realmGet$exemptedCustomerRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exemptedCustomerRemarkColKey);
    }

    /**
     * Stores the remark as given, or null. No check against isGstExempted is made.
     */
    public void realmSet$exemptedCustomerRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exemptedCustomerRemarkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.exemptedCustomerRemarkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exemptedCustomerRemarkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.exemptedCustomerRemarkColKey, value);
        }
    }

    /**
     * Stored as free text, so there is no fixed set of allowed values for customerGstType and any
     * string is accepted.
     */
    public String realmGet$customerGstType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerGstTypeColKey);
    }

    /**
     * Any string or null is written. Comparing or interpreting the value is left to code outside
     * this class.
     */
    public void realmSet$customerGstType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerGstTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customerGstTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerGstTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customerGstTypeColKey, value);
        }
    }

    /**
     * First of three extra phone-number strings, each nullable and read on its own from the row.
     */
    public String realmGet$mobile1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobile1ColKey);
    }

    /**
     * mobile1 is written on its own. Setting it does not touch mobile or mobile2 and mobile3.
     */
    public void realmSet$mobile1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobile1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile1ColKey, value);
        }
    }

    /**
     * Nullable string read for mobile2.
     */
    public String realmGet$mobile2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobile2ColKey);
    }

    /**
     * Same write rules as mobile1, keyed by mobile2's column.
     */
    public void realmSet$mobile2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobile2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile2ColKey, value);
        }
    }

    /**
     * Nullable string read for mobile3.
     */
    public String realmGet$mobile3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobile3ColKey);
    }

    /**
     * Last of the three extra phone setters. It has the same null and construction handling as the
     * others.
     */
    public void realmSet$mobile3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobile3ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile3ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile3ColKey, value);
        }
    }

    /**
     * A long field over an INTEGER column, so unlike stateCode the full 64-bit value round-trips
     * without narrowing.
     */
    public long realmGet$areaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.areaCodeColKey);
    }

    /**
     * Writes areaCode. It is required, so only numbers can be stored and there is no null.
     */
    public void realmSet$areaCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.areaCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.areaCodeColKey, value);
    }

    /**
     * Full 64-bit read for beatCode.
     */
    public long realmGet$beatCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.beatCodeColKey);
    }

    /**
     * Same long write paths as areaCode, keyed by beatCode.
     */
    public void realmSet$beatCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.beatCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.beatCodeColKey, value);
    }

    /**
     * Full 64-bit read for marketCode.
     */
    public long realmGet$marketCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.marketCodeColKey);
    }

    /**
     * Long write for marketCode, gated on the default-value flag during construction.
     */
    public void realmSet$marketCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.marketCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.marketCodeColKey, value);
    }

    /**
     * Full 64-bit read for categoryId.
     */
    public long realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.categoryIdColKey);
    }

    /**
     * Long write for categoryId. No lookup against any other table is performed.
     */
    public void realmSet$categoryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIdColKey, value);
    }

    /**
     * shippingId is an INTEGER column, while oldShippingId further down is a string column. The
     * two are read and written independently.
     */
    public long realmGet$shippingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.shippingIdColKey);
    }

    /**
     * Long write for shippingId. It does not change oldShippingId.
     */
    public void realmSet$shippingId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shippingIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shippingIdColKey, value);
    }

    /**
     * First of the shipping address strings, each nullable and kept in its own column.
     */
    public String realmGet$shippingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingNameColKey);
    }

    /**
     * Stores shippingName or null on the usual two paths.
     */
    public void realmSet$shippingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingNameColKey, value);
        }
    }

    /**
     * Nullable string read for shippingDoorNo.
     */
    public String realmGet$shippingDoorNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingDoorNoColKey);
    }

    /**
     * Same string write rules as shippingName.
     */
    public void realmSet$shippingDoorNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingDoorNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingDoorNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingDoorNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingDoorNoColKey, value);
        }
    }

    /**
     * shippingPinCode is text, so leading zeros are kept exactly as written.
     */
    public String realmGet$shippingPinCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingPinCodeColKey);
    }

    /**
     * No format check is applied to shippingPinCode. Any string is accepted.
     */
    public void realmSet$shippingPinCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingPinCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingPinCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingPinCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingPinCodeColKey, value);
        }
    }

    /**
     * Nullable string read for shippingPlace.
     */
    public String realmGet$shippingPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingPlaceColKey);
    }

    /**
     * Same string write rules, keyed by shippingPlace.
     */
    public void realmSet$shippingPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingPlaceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingPlaceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingPlaceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingPlaceColKey, value);
        }
    }

    /**
     * shippingMobile is text and separate from mobile and mobile1 to mobile3. No value is copied
     * between them.
     */
    public String realmGet$shippingMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingMobileColKey);
    }

    /**
     * Stores shippingMobile only. The customer's other phone columns are unchanged.
     */
    public void realmSet$shippingMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingMobileColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingMobileColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingMobileColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingMobileColKey, value);
        }
    }

    /**
     * Nullable string read for shippingLandmark.
     */
    public String realmGet$shippingLandmark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingLandmarkColKey);
    }

    /**
     * Same string write rules, keyed by shippingLandmark.
     */
    public void realmSet$shippingLandmark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingLandmarkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingLandmarkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingLandmarkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingLandmarkColKey, value);
        }
    }

    /**
     * Nullable string read for shippingStreet.
     */
    public String realmGet$shippingStreet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingStreetColKey);
    }

    /**
     * Last shipping address setter. It has the same null and default-value handling as the rest.
     */
    public void realmSet$shippingStreet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingStreetColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingStreetColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingStreetColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingStreetColKey, value);
        }
    }

    /**
     * Read as a string, unlike the INTEGER shippingId. A numeric value therefore comes back as its
     * text, e.g. "105".
     */
    public String realmGet$oldShippingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oldShippingIdColKey);
    }

    /**
     * Stores oldShippingId as text or null. No conversion from shippingId takes place here.
     */
    public void realmSet$oldShippingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldShippingIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oldShippingIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldShippingIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oldShippingIdColKey, value);
        }
    }

    /**
     * Nullable string read for dlNo1.
     */
    public String realmGet$dlNo1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dlNo1ColKey);
    }

    /**
     * Same string write rules, keyed by dlNo1.
     */
    public void realmSet$dlNo1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dlNo1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dlNo1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dlNo1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dlNo1ColKey, value);
        }
    }

    /**
     * Nullable string read for cst.
     */
    public String realmGet$cst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cstColKey);
    }

    /**
     * Same string write rules, keyed by cst.
     */
    public void realmSet$cst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cstColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cstColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cstColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cstColKey, value);
        }
    }

    /**
     * Nullable string read for tinNo, the last column in schema order.
     */
    public String realmGet$tinNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tinNoColKey);
    }

    /**
     * Final setter. Its column is the last one registered in the column info and in the schema
     * builder, and it follows the same two write paths.
     */
    public void realmSet$tinNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tinNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tinNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tinNoColKey, value);
        }
    }

    /**
     * Describes the table this class expects: class Sale_Customer, not embedded, with room for 39
     * persisted properties and no computed ones. Each addPersistedProperty call gives the property
     * name, its type, and then the primary-key, indexed and required flags. Every property is
     * neither primary key nor indexed. The 14 primitive-backed properties are required and the 25
     * strings are not. This list must stay in step with Sale_CustomerColumnInfo and with the type
     * each accessor reads.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sale_Customer", false, 39, 0);
        // autoId is a plain required integer, neither primary key nor indexed, so nothing in this
        // schema makes it unique or fills it automatically.
        builder.addPersistedProperty("", "autoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerId", RealmFieldType.INTEGER, false, false, true);
        // The last flag is false, so name may hold null, which is what realmSet$name's setNull
        // branch relies on.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gstNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "panNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aadharNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stateCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isGstExempted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCreditAllowed", RealmFieldType.BOOLEAN, false, false, true);
        // creditLimit and outstanding are the only DOUBLE columns. Their accessors use getDouble
        // and setDouble to match.
        builder.addPersistedProperty("", "creditLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "outstanding", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "creditDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "additionalCustAttribs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCustomerUpdate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "exemptedCustomerRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerGstType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "areaCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "beatCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "marketCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shippingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shippingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingDoorNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingPinCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingPlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingLandmark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingStreet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oldShippingId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dlNo1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tinNo", RealmFieldType.STRING, false, false, false);
        // Runs only from the static initializer in the code shown, so the description is built
        // once when the class loads.
        return builder.build();
    }

    /**
     * Returns the instance that was built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-key holder. The keys are resolved right away, so schemaInfo must
     * already contain the Sale_Customer object schema.
     */
    public static Sale_CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Sale_CustomerColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in createExpectedObjectSchemaInfo and in
     * Sale_CustomerColumnInfo's schema lookup.
     */
    public static String getSimpleClassName() {
        return "Sale_Customer";
    }

    /**
     * Creates the managed row first, then applies only the keys present in json. A missing key
     * leaves the row's initial value. An explicit JSON null clears a string column or throws for a
     * primitive one. Keys other than the 39 known names are never queried, so they are ignored.
     * The writes go to the database, so realm needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Empty exclusion list, so no field is held back from default-value handling when the
        // object is created.
        final java.util.List<String> excludeFields = Collections.emptyList();
        // The true argument accepts default values. The returned object is already managed, so
        // each realmSet$ below writes straight to its row.
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer obj = realm.createObjectInternal(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class, true, excludeFields);

        // The cast to the accessor interface sends every value through the realmSet$ methods,
        // which write to the row of this managed object.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) obj;
        // has() is false for a missing key, so in that case autoId keeps whatever value
        // createObjectInternal gave the row.
        if (json.has("autoId")) {
            // A JSON null cannot be stored in a required column, so this throws. By then the row
            // created above already exists, and the caller's transaction handling decides whether
            // it persists.
            if (json.isNull("autoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoId' to null.");
            } else {
                // getInt converts numeric strings and doubles, so "12" and 12.9 both give 12. A
                // non-numeric value throws JSONException.
                objProxy.realmSet$autoId((int) json.getInt("autoId"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            } else {
                // getLong keeps all 64 bits, so an identifier above the int range survives here,
                // unlike autoId.
                objProxy.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        // For nullable string columns a JSON null is stored as null instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString turns a non-string JSON value into its text, so {"name": 42} stores
                // "42".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("address1")) {
            if (json.isNull("address1")) {
                objProxy.realmSet$address1(null);
            } else {
                objProxy.realmSet$address1((String) json.getString("address1"));
            }
        }
        if (json.has("address2")) {
            if (json.isNull("address2")) {
                objProxy.realmSet$address2(null);
            } else {
                objProxy.realmSet$address2((String) json.getString("address2"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                objProxy.realmSet$mobile(null);
            } else {
                objProxy.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("gstNumber")) {
            if (json.isNull("gstNumber")) {
                objProxy.realmSet$gstNumber(null);
            } else {
                objProxy.realmSet$gstNumber((String) json.getString("gstNumber"));
            }
        }
        if (json.has("panNumber")) {
            if (json.isNull("panNumber")) {
                objProxy.realmSet$panNumber(null);
            } else {
                objProxy.realmSet$panNumber((String) json.getString("panNumber"));
            }
        }
        if (json.has("aadharNumber")) {
            if (json.isNull("aadharNumber")) {
                objProxy.realmSet$aadharNumber(null);
            } else {
                objProxy.realmSet$aadharNumber((String) json.getString("aadharNumber"));
            }
        }
        // stateCode follows autoId's rules: a null throws, and otherwise getInt converts the value
        // before the int setter runs.
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateCode' to null.");
            } else {
                objProxy.realmSet$stateCode((int) json.getInt("stateCode"));
            }
        }
        if (json.has("isGstExempted")) {
            if (json.isNull("isGstExempted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGstExempted' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case. Any other
                // value throws JSONException.
                objProxy.realmSet$isGstExempted((boolean) json.getBoolean("isGstExempted"));
            }
        }
        if (json.has("isCreditAllowed")) {
            if (json.isNull("isCreditAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCreditAllowed' to null.");
            } else {
                objProxy.realmSet$isCreditAllowed((boolean) json.getBoolean("isCreditAllowed"));
            }
        }
        if (json.has("creditLimit")) {
            if (json.isNull("creditLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimit' to null.");
            } else {
                // getDouble accepts numbers and numeric strings, so "1500.50" stores 1500.5.
                objProxy.realmSet$creditLimit((double) json.getDouble("creditLimit"));
            }
        }
        if (json.has("outstanding")) {
            if (json.isNull("outstanding")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'outstanding' to null.");
            } else {
                objProxy.realmSet$outstanding((double) json.getDouble("outstanding"));
            }
        }
        // creditDays is another required int, so a null throws in the same way as for autoId.
        if (json.has("creditDays")) {
            if (json.isNull("creditDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditDays' to null.");
            } else {
                objProxy.realmSet$creditDays((int) json.getInt("creditDays"));
            }
        }
        if (json.has("additionalCustAttribs")) {
            if (json.isNull("additionalCustAttribs")) {
                objProxy.realmSet$additionalCustAttribs(null);
            } else {
                objProxy.realmSet$additionalCustAttribs((String) json.getString("additionalCustAttribs"));
            }
        }
        if (json.has("isCustomerUpdate")) {
            if (json.isNull("isCustomerUpdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerUpdate' to null.");
            } else {
                objProxy.realmSet$isCustomerUpdate((boolean) json.getBoolean("isCustomerUpdate"));
            }
        }
        if (json.has("exemptedCustomerRemark")) {
            if (json.isNull("exemptedCustomerRemark")) {
                objProxy.realmSet$exemptedCustomerRemark(null);
            } else {
                objProxy.realmSet$exemptedCustomerRemark((String) json.getString("exemptedCustomerRemark"));
            }
        }
        if (json.has("customerGstType")) {
            if (json.isNull("customerGstType")) {
                objProxy.realmSet$customerGstType(null);
            } else {
                objProxy.realmSet$customerGstType((String) json.getString("customerGstType"));
            }
        }
        if (json.has("mobile1")) {
            if (json.isNull("mobile1")) {
                objProxy.realmSet$mobile1(null);
            } else {
                objProxy.realmSet$mobile1((String) json.getString("mobile1"));
            }
        }
        if (json.has("mobile2")) {
            if (json.isNull("mobile2")) {
                objProxy.realmSet$mobile2(null);
            } else {
                objProxy.realmSet$mobile2((String) json.getString("mobile2"));
            }
        }
        if (json.has("mobile3")) {
            if (json.isNull("mobile3")) {
                objProxy.realmSet$mobile3(null);
            } else {
                objProxy.realmSet$mobile3((String) json.getString("mobile3"));
            }
        }
        // areaCode to shippingId are required longs. A null throws, and values are read with
        // getLong so they keep 64 bits.
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaCode' to null.");
            } else {
                objProxy.realmSet$areaCode((long) json.getLong("areaCode"));
            }
        }
        if (json.has("beatCode")) {
            if (json.isNull("beatCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beatCode' to null.");
            } else {
                objProxy.realmSet$beatCode((long) json.getLong("beatCode"));
            }
        }
        if (json.has("marketCode")) {
            if (json.isNull("marketCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketCode' to null.");
            } else {
                objProxy.realmSet$marketCode((long) json.getLong("marketCode"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            } else {
                objProxy.realmSet$categoryId((long) json.getLong("categoryId"));
            }
        }
        if (json.has("shippingId")) {
            if (json.isNull("shippingId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingId' to null.");
            } else {
                objProxy.realmSet$shippingId((long) json.getLong("shippingId"));
            }
        }
        if (json.has("shippingName")) {
            if (json.isNull("shippingName")) {
                objProxy.realmSet$shippingName(null);
            } else {
                objProxy.realmSet$shippingName((String) json.getString("shippingName"));
            }
        }
        if (json.has("shippingDoorNo")) {
            if (json.isNull("shippingDoorNo")) {
                objProxy.realmSet$shippingDoorNo(null);
            } else {
                objProxy.realmSet$shippingDoorNo((String) json.getString("shippingDoorNo"));
            }
        }
        if (json.has("shippingPinCode")) {
            if (json.isNull("shippingPinCode")) {
                objProxy.realmSet$shippingPinCode(null);
            } else {
                objProxy.realmSet$shippingPinCode((String) json.getString("shippingPinCode"));
            }
        }
        if (json.has("shippingPlace")) {
            if (json.isNull("shippingPlace")) {
                objProxy.realmSet$shippingPlace(null);
            } else {
                objProxy.realmSet$shippingPlace((String) json.getString("shippingPlace"));
            }
        }
        if (json.has("shippingMobile")) {
            if (json.isNull("shippingMobile")) {
                objProxy.realmSet$shippingMobile(null);
            } else {
                objProxy.realmSet$shippingMobile((String) json.getString("shippingMobile"));
            }
        }
        if (json.has("shippingLandmark")) {
            if (json.isNull("shippingLandmark")) {
                objProxy.realmSet$shippingLandmark(null);
            } else {
                objProxy.realmSet$shippingLandmark((String) json.getString("shippingLandmark"));
            }
        }
        if (json.has("shippingStreet")) {
            if (json.isNull("shippingStreet")) {
                objProxy.realmSet$shippingStreet(null);
            } else {
                objProxy.realmSet$shippingStreet((String) json.getString("shippingStreet"));
            }
        }
        if (json.has("oldShippingId")) {
            if (json.isNull("oldShippingId")) {
                objProxy.realmSet$oldShippingId(null);
            } else {
                objProxy.realmSet$oldShippingId((String) json.getString("oldShippingId"));
            }
        }
        if (json.has("dlNo1")) {
            if (json.isNull("dlNo1")) {
                objProxy.realmSet$dlNo1(null);
            } else {
                objProxy.realmSet$dlNo1((String) json.getString("dlNo1"));
            }
        }
        if (json.has("cst")) {
            if (json.isNull("cst")) {
                objProxy.realmSet$cst(null);
            } else {
                objProxy.realmSet$cst((String) json.getString("cst"));
            }
        }
        // Last of the 39 keys. After it, nothing else in json is read.
        if (json.has("tinNo")) {
            if (json.isNull("tinNo")) {
                objProxy.realmSet$tinNo(null);
            } else {
                objProxy.realmSet$tinNo((String) json.getString("tinNo"));
            }
        }
        // Returns the managed object created at the top, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Sale_Customer, then stores it with a single
     * copyToRealm call, so no row exists until the whole object has been parsed. Keys may come in
     * any order, a repeated key overwrites the earlier value, and unknown keys are skipped. Fields
     * absent from the stream keep whatever new Sale_Customer() gave them. The final copy needs a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Created with new rather than createObjectInternal, so no row exists for it until
        // copyToRealm runs at the end.
        final com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer obj = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("autoId")) {
                // peek comes before any read. On a null the token is consumed with skipValue so
                // the reader stays in step, and then the required field is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoId' to null.");
                } else {
                    // nextInt accepts number tokens and numeric strings, but throws
                    // NumberFormatException when the value is not an exact int, e.g. 3000000000 or
                    // 1.5.
                    objProxy.realmSet$autoId((int) reader.nextInt());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
                } else {
                    // nextLong allows the full 64-bit range, so 3000000000 is accepted here even
                    // though autoId would reject it.
                    objProxy.realmSet$customerId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // For a string field a null token is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also returns a number token as text, so an unquoted 42 becomes
                    // "42".
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("address1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address1(null);
                } else {
                    objProxy.realmSet$address1((String) reader.nextString());
                }
            } else if (name.equals("address2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address2(null);
                } else {
                    objProxy.realmSet$address2((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                } else {
                    objProxy.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("gstNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gstNumber(null);
                } else {
                    objProxy.realmSet$gstNumber((String) reader.nextString());
                }
            } else if (name.equals("panNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$panNumber(null);
                } else {
                    objProxy.realmSet$panNumber((String) reader.nextString());
                }
            } else if (name.equals("aadharNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aadharNumber(null);
                } else {
                    objProxy.realmSet$aadharNumber((String) reader.nextString());
                }
            } else if (name.equals("stateCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stateCode' to null.");
                } else {
                    objProxy.realmSet$stateCode((int) reader.nextInt());
                }
            } else if (name.equals("isGstExempted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGstExempted' to null.");
                } else {
                    // nextBoolean accepts only the literal true and false tokens. A quoted "true"
                    // throws IllegalStateException.
                    objProxy.realmSet$isGstExempted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCreditAllowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCreditAllowed' to null.");
                } else {
                    objProxy.realmSet$isCreditAllowed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("creditLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimit' to null.");
                } else {
                    // nextDouble accepts a number token or a numeric string, e.g. "1500.5".
                    objProxy.realmSet$creditLimit((double) reader.nextDouble());
                }
            } else if (name.equals("outstanding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'outstanding' to null.");
                } else {
                    objProxy.realmSet$outstanding((double) reader.nextDouble());
                }
            } else if (name.equals("creditDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditDays' to null.");
                } else {
                    // creditDays uses nextInt, so a value outside the int range throws instead of
                    // wrapping.
                    objProxy.realmSet$creditDays((int) reader.nextInt());
                }
            } else if (name.equals("additionalCustAttribs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalCustAttribs(null);
                } else {
                    objProxy.realmSet$additionalCustAttribs((String) reader.nextString());
                }
            } else if (name.equals("isCustomerUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerUpdate' to null.");
                } else {
                    objProxy.realmSet$isCustomerUpdate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("exemptedCustomerRemark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exemptedCustomerRemark(null);
                } else {
                    objProxy.realmSet$exemptedCustomerRemark((String) reader.nextString());
                }
            } else if (name.equals("customerGstType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerGstType(null);
                } else {
                    objProxy.realmSet$customerGstType((String) reader.nextString());
                }
            } else if (name.equals("mobile1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile1(null);
                } else {
                    objProxy.realmSet$mobile1((String) reader.nextString());
                }
            } else if (name.equals("mobile2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile2(null);
                } else {
                    objProxy.realmSet$mobile2((String) reader.nextString());
                }
            } else if (name.equals("mobile3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile3(null);
                } else {
                    objProxy.realmSet$mobile3((String) reader.nextString());
                }
            } else if (name.equals("areaCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaCode' to null.");
                } else {
                    objProxy.realmSet$areaCode((long) reader.nextLong());
                }
            } else if (name.equals("beatCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'beatCode' to null.");
                } else {
                    objProxy.realmSet$beatCode((long) reader.nextLong());
                }
            } else if (name.equals("marketCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketCode' to null.");
                } else {
                    objProxy.realmSet$marketCode((long) reader.nextLong());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    objProxy.realmSet$categoryId((long) reader.nextLong());
                }
            } else if (name.equals("shippingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingId' to null.");
                } else {
                    objProxy.realmSet$shippingId((long) reader.nextLong());
                }
            } else if (name.equals("shippingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingName(null);
                } else {
                    objProxy.realmSet$shippingName((String) reader.nextString());
                }
            } else if (name.equals("shippingDoorNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingDoorNo(null);
                } else {
                    objProxy.realmSet$shippingDoorNo((String) reader.nextString());
                }
            } else if (name.equals("shippingPinCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingPinCode(null);
                } else {
                    objProxy.realmSet$shippingPinCode((String) reader.nextString());
                }
            } else if (name.equals("shippingPlace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingPlace(null);
                } else {
                    objProxy.realmSet$shippingPlace((String) reader.nextString());
                }
            } else if (name.equals("shippingMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingMobile(null);
                } else {
                    objProxy.realmSet$shippingMobile((String) reader.nextString());
                }
            } else if (name.equals("shippingLandmark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingLandmark(null);
                } else {
                    objProxy.realmSet$shippingLandmark((String) reader.nextString());
                }
            } else if (name.equals("shippingStreet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingStreet(null);
                } else {
                    objProxy.realmSet$shippingStreet((String) reader.nextString());
                }
            } else if (name.equals("oldShippingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oldShippingId(null);
                } else {
                    objProxy.realmSet$oldShippingId((String) reader.nextString());
                }
            } else if (name.equals("dlNo1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dlNo1(null);
                } else {
                    objProxy.realmSet$dlNo1((String) reader.nextString());
                }
            } else if (name.equals("cst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cst(null);
                } else {
                    objProxy.realmSet$cst((String) reader.nextString());
                }
            } else if (name.equals("tinNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tinNo(null);
                } else {
                    objProxy.realmSet$tinNo((String) reader.nextString());
                }
            } else {
                // skipValue discards the whole value, nested objects or arrays included, so an
                // unrecognised key does not throw the reader out of step.
                reader.skipValue();
            }
        }
        // Requires the object's closing brace next. It is called once the loop has consumed every
        // name and value pair.
        reader.endObject();
        // copyToRealm creates the row now and returns the managed proxy. The caller receives that
        // proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction so that
     * realm$injectObjectContext can pick up the realm, row and column info. It is cleared right
     * after, so a later construction on this thread does not inherit this row.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclusion list is empty, so setter calls made during
        // construction leave the row's stored values untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class), false, Collections.<String>emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy();
        // Runs only after the constructor returns, by which point realm$injectObjectContext has
        // already copied everything it needs out of the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live, unfrozen proxy of a Realm with the same path, since
     * it is already stored there. It throws when that Realm belongs to another thread. Frozen
     * objects and objects from another Realm file fall through to copying. The cache is checked
     * first, so an object met twice in one copy pass maps to one managed copy: a list holding the
     * same unmanaged customer twice yields one row.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer copyOrUpdate(Realm realm, Sale_CustomerColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made earlier in the same pass.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all 39 values from newObject through its accessors, collects them in an
     * OsObjectBuilder, and creates the row with a single createNewObject call. flags go to the
     * builder unchanged. The new proxy is cached under newObject before it is returned, which is
     * what lets later calls in the same pass reuse it.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer copy(Realm realm, Sale_CustomerColumnInfo columnInfo, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats copyOrUpdate's cache check, so calling copy directly with an object already
        // copied also returns the earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) newObject;

        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When newObject is a proxy from another Realm file, each getter here reads from that
        // Realm's row.
        builder.addInteger(columnInfo.autoIdColKey, realmObjectSource.realmGet$autoId());
        builder.addInteger(columnInfo.customerIdColKey, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.address1ColKey, realmObjectSource.realmGet$address1());
        builder.addString(columnInfo.address2ColKey, realmObjectSource.realmGet$address2());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.gstNumberColKey, realmObjectSource.realmGet$gstNumber());
        builder.addString(columnInfo.panNumberColKey, realmObjectSource.realmGet$panNumber());
        builder.addString(columnInfo.aadharNumberColKey, realmObjectSource.realmGet$aadharNumber());
        builder.addInteger(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());
        builder.addBoolean(columnInfo.isGstExemptedColKey, realmObjectSource.realmGet$isGstExempted());
        builder.addBoolean(columnInfo.isCreditAllowedColKey, realmObjectSource.realmGet$isCreditAllowed());
        builder.addDouble(columnInfo.creditLimitColKey, realmObjectSource.realmGet$creditLimit());
        builder.addDouble(columnInfo.outstandingColKey, realmObjectSource.realmGet$outstanding());
        builder.addInteger(columnInfo.creditDaysColKey, realmObjectSource.realmGet$creditDays());
        builder.addString(columnInfo.additionalCustAttribsColKey, realmObjectSource.realmGet$additionalCustAttribs());
        builder.addBoolean(columnInfo.isCustomerUpdateColKey, realmObjectSource.realmGet$isCustomerUpdate());
        builder.addString(columnInfo.exemptedCustomerRemarkColKey, realmObjectSource.realmGet$exemptedCustomerRemark());
        builder.addString(columnInfo.customerGstTypeColKey, realmObjectSource.realmGet$customerGstType());
        builder.addString(columnInfo.mobile1ColKey, realmObjectSource.realmGet$mobile1());
        builder.addString(columnInfo.mobile2ColKey, realmObjectSource.realmGet$mobile2());
        builder.addString(columnInfo.mobile3ColKey, realmObjectSource.realmGet$mobile3());
        builder.addInteger(columnInfo.areaCodeColKey, realmObjectSource.realmGet$areaCode());
        builder.addInteger(columnInfo.beatCodeColKey, realmObjectSource.realmGet$beatCode());
        builder.addInteger(columnInfo.marketCodeColKey, realmObjectSource.realmGet$marketCode());
        builder.addInteger(columnInfo.categoryIdColKey, realmObjectSource.realmGet$categoryId());
        builder.addInteger(columnInfo.shippingIdColKey, realmObjectSource.realmGet$shippingId());
        builder.addString(columnInfo.shippingNameColKey, realmObjectSource.realmGet$shippingName());
        builder.addString(columnInfo.shippingDoorNoColKey, realmObjectSource.realmGet$shippingDoorNo());
        builder.addString(columnInfo.shippingPinCodeColKey, realmObjectSource.realmGet$shippingPinCode());
        builder.addString(columnInfo.shippingPlaceColKey, realmObjectSource.realmGet$shippingPlace());
        builder.addString(columnInfo.shippingMobileColKey, realmObjectSource.realmGet$shippingMobile());
        builder.addString(columnInfo.shippingLandmarkColKey, realmObjectSource.realmGet$shippingLandmark());
        builder.addString(columnInfo.shippingStreetColKey, realmObjectSource.realmGet$shippingStreet());
        builder.addString(columnInfo.oldShippingIdColKey, realmObjectSource.realmGet$oldShippingId());
        builder.addString(columnInfo.dlNo1ColKey, realmObjectSource.realmGet$dlNo1());
        builder.addString(columnInfo.cstColKey, realmObjectSource.realmGet$cst());
        builder.addString(columnInfo.tinNoColKey, realmObjectSource.realmGet$tinNo());

        // createNewObject inserts the row and returns it as a Row, which newProxyInstance then
        // wraps.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added only after the row exists, so a failure above leaves no entry
        // pointing at a missing row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes through native table calls and returns the new row's object key instead of a proxy. A
     * live, unfrozen proxy from the same file is not inserted again, and its existing key is
     * returned. Null strings are skipped rather than written, which leaves that column of the
     * fresh row at its initial value. cache receives the object-to-key entry so callers handling
     * many objects can map each one to its row.
     */
    public static long insert(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here. There is no thread check like the one in
            // copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        Sale_CustomerColumnInfo columnInfo = (Sale_CustomerColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        // createRow adds an empty row, and its key is cached before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long autoIdColKey = columnInfo.autoIdColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) object;
        // The final false marks an ordinary write, unlike the default-flagged writes on the
        // setters' construction path.
        Table.nativeSetLong(tableNativePtr, autoIdColKey, objKey, objectSource.realmGet$autoId(), false);
        long customerIdColKey = columnInfo.customerIdColKey;
        Table.nativeSetLong(tableNativePtr, customerIdColKey, objKey, objectSource.realmGet$customerId(), false);
        String realmGet$name = objectSource.realmGet$name();
        // A null string is not written, so the column keeps the empty row's initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$address1 = objectSource.realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
        }
        String realmGet$address2 = objectSource.realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
        }
        String realmGet$mobile = objectSource.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
        }
        String realmGet$email = objectSource.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        String realmGet$gstNumber = objectSource.realmGet$gstNumber();
        if (realmGet$gstNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
        }
        String realmGet$panNumber = objectSource.realmGet$panNumber();
        if (realmGet$panNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
        }
        String realmGet$aadharNumber = objectSource.realmGet$aadharNumber();
        if (realmGet$aadharNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
        }
        // Primitive columns are written without any condition, because they cannot hold null.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, objectSource.realmGet$stateCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, objectSource.realmGet$isGstExempted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, objectSource.realmGet$isCreditAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, objectSource.realmGet$creditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, objectSource.realmGet$outstanding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, objectSource.realmGet$creditDays(), false);
        String realmGet$additionalCustAttribs = objectSource.realmGet$additionalCustAttribs();
        if (realmGet$additionalCustAttribs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, objectSource.realmGet$isCustomerUpdate(), false);
        String realmGet$exemptedCustomerRemark = objectSource.realmGet$exemptedCustomerRemark();
        if (realmGet$exemptedCustomerRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, realmGet$exemptedCustomerRemark, false);
        }
        String realmGet$customerGstType = objectSource.realmGet$customerGstType();
        if (realmGet$customerGstType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, realmGet$customerGstType, false);
        }
        String realmGet$mobile1 = objectSource.realmGet$mobile1();
        if (realmGet$mobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
        }
        String realmGet$mobile2 = objectSource.realmGet$mobile2();
        if (realmGet$mobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
        }
        String realmGet$mobile3 = objectSource.realmGet$mobile3();
        if (realmGet$mobile3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.areaCodeColKey, objKey, objectSource.realmGet$areaCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beatCodeColKey, objKey, objectSource.realmGet$beatCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketCodeColKey, objKey, objectSource.realmGet$marketCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, objectSource.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, objectSource.realmGet$shippingId(), false);
        String realmGet$shippingName = objectSource.realmGet$shippingName();
        if (realmGet$shippingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
        }
        String realmGet$shippingDoorNo = objectSource.realmGet$shippingDoorNo();
        if (realmGet$shippingDoorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
        }
        String realmGet$shippingPinCode = objectSource.realmGet$shippingPinCode();
        if (realmGet$shippingPinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
        }
        String realmGet$shippingPlace = objectSource.realmGet$shippingPlace();
        if (realmGet$shippingPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
        }
        String realmGet$shippingMobile = objectSource.realmGet$shippingMobile();
        if (realmGet$shippingMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
        }
        String realmGet$shippingLandmark = objectSource.realmGet$shippingLandmark();
        if (realmGet$shippingLandmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, realmGet$shippingLandmark, false);
        }
        String realmGet$shippingStreet = objectSource.realmGet$shippingStreet();
        if (realmGet$shippingStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
        }
        String realmGet$oldShippingId = objectSource.realmGet$oldShippingId();
        if (realmGet$oldShippingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
        }
        String realmGet$dlNo1 = objectSource.realmGet$dlNo1();
        if (realmGet$dlNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
        }
        String realmGet$cst = objectSource.realmGet$cst();
        if (realmGet$cst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
        }
        String realmGet$tinNo = objectSource.realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
        }
        // The caller receives only the row key. No proxy is created on this path, unlike in copy.
        return objKey;
    }

    /**
     * Does the same per-object work as the single insert, but looks up the table, pointer and
     * column info once for the whole iterator. Objects already in cache are skipped, so the same
     * instance appearing twice yields one row. Nothing is returned, and each object's key is found
     * in cache afterwards. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        long tableNativePtr = table.getNativePtr();
        Sale_CustomerColumnInfo columnInfo = (Sale_CustomerColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a Sale_Customer. An element of another model type
            // throws ClassCastException.
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already stored in this file, so only its existing key is recorded and no
                        // row is created.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, and its key is cached before the field
                // writes.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long autoIdColKey = columnInfo.autoIdColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, autoIdColKey, objKey, objectSource.realmGet$autoId(), false);
                long customerIdColKey = columnInfo.customerIdColKey;
                Table.nativeSetLong(tableNativePtr, customerIdColKey, objKey, objectSource.realmGet$customerId(), false);
                String realmGet$name = objectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$address1 = objectSource.realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
                }
                String realmGet$address2 = objectSource.realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
                }
                String realmGet$mobile = objectSource.realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
                }
                String realmGet$email = objectSource.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                }
                String realmGet$gstNumber = objectSource.realmGet$gstNumber();
                if (realmGet$gstNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
                }
                String realmGet$panNumber = objectSource.realmGet$panNumber();
                if (realmGet$panNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
                }
                String realmGet$aadharNumber = objectSource.realmGet$aadharNumber();
                if (realmGet$aadharNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, objectSource.realmGet$stateCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, objectSource.realmGet$isGstExempted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, objectSource.realmGet$isCreditAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, objectSource.realmGet$creditLimit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, objectSource.realmGet$outstanding(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, objectSource.realmGet$creditDays(), false);
                String realmGet$additionalCustAttribs = objectSource.realmGet$additionalCustAttribs();
                if (realmGet$additionalCustAttribs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, objectSource.realmGet$isCustomerUpdate(), false);
                String realmGet$exemptedCustomerRemark = objectSource.realmGet$exemptedCustomerRemark();
                if (realmGet$exemptedCustomerRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, realmGet$exemptedCustomerRemark, false);
                }
                String realmGet$customerGstType = objectSource.realmGet$customerGstType();
                if (realmGet$customerGstType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, realmGet$customerGstType, false);
                }
                String realmGet$mobile1 = objectSource.realmGet$mobile1();
                if (realmGet$mobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
                }
                String realmGet$mobile2 = objectSource.realmGet$mobile2();
                if (realmGet$mobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
                }
                String realmGet$mobile3 = objectSource.realmGet$mobile3();
                if (realmGet$mobile3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.areaCodeColKey, objKey, objectSource.realmGet$areaCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.beatCodeColKey, objKey, objectSource.realmGet$beatCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketCodeColKey, objKey, objectSource.realmGet$marketCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, objectSource.realmGet$categoryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, objectSource.realmGet$shippingId(), false);
                String realmGet$shippingName = objectSource.realmGet$shippingName();
                if (realmGet$shippingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
                }
                String realmGet$shippingDoorNo = objectSource.realmGet$shippingDoorNo();
                if (realmGet$shippingDoorNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
                }
                String realmGet$shippingPinCode = objectSource.realmGet$shippingPinCode();
                if (realmGet$shippingPinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
                }
                String realmGet$shippingPlace = objectSource.realmGet$shippingPlace();
                if (realmGet$shippingPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
                }
                String realmGet$shippingMobile = objectSource.realmGet$shippingMobile();
                if (realmGet$shippingMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
                }
                String realmGet$shippingLandmark = objectSource.realmGet$shippingLandmark();
                if (realmGet$shippingLandmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, realmGet$shippingLandmark, false);
                }
                String realmGet$shippingStreet = objectSource.realmGet$shippingStreet();
                if (realmGet$shippingStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
                }
                String realmGet$oldShippingId = objectSource.realmGet$oldShippingId();
                if (realmGet$oldShippingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
                }
                String realmGet$dlNo1 = objectSource.realmGet$dlNo1();
                if (realmGet$dlNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
                }
                String realmGet$cst = objectSource.realmGet$cst();
                if (realmGet$cst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
                }
                // The last column. As in the single insert, a null here leaves the column
                // unwritten before the loop moves to the next object.
                String realmGet$tinNo = objectSource.realmGet$tinNo();
                if (realmGet$tinNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in writing null strings explicitly with nativeSetNull. As with
     * insert, each object that is not a proxy of this file gets a newly created row. The schema
     * has no primary key, and nothing in this method looks up an existing row to overwrite.
     */
    public static long insertOrUpdate(Realm realm, com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        long tableNativePtr = table.getNativePtr();
        Sale_CustomerColumnInfo columnInfo = (Sale_CustomerColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long autoIdColKey = columnInfo.autoIdColKey;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, autoIdColKey, objKey, objectSource.realmGet$autoId(), false);
        long customerIdColKey = columnInfo.customerIdColKey;
        Table.nativeSetLong(tableNativePtr, customerIdColKey, objKey, objectSource.realmGet$customerId(), false);
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Null is written explicitly with nativeSetNull, where insert leaves the column
            // unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$address1 = objectSource.realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objKey, false);
        }
        String realmGet$address2 = objectSource.realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, objKey, false);
        }
        String realmGet$mobile = objectSource.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, objKey, false);
        }
        String realmGet$email = objectSource.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String realmGet$gstNumber = objectSource.realmGet$gstNumber();
        if (realmGet$gstNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gstNumberColKey, objKey, false);
        }
        String realmGet$panNumber = objectSource.realmGet$panNumber();
        if (realmGet$panNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.panNumberColKey, objKey, false);
        }
        String realmGet$aadharNumber = objectSource.realmGet$aadharNumber();
        if (realmGet$aadharNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aadharNumberColKey, objKey, false);
        }
        // Primitive columns are written exactly as they are in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, objectSource.realmGet$stateCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, objectSource.realmGet$isGstExempted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, objectSource.realmGet$isCreditAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, objectSource.realmGet$creditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, objectSource.realmGet$outstanding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, objectSource.realmGet$creditDays(), false);
        String realmGet$additionalCustAttribs = objectSource.realmGet$additionalCustAttribs();
        if (realmGet$additionalCustAttribs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, objectSource.realmGet$isCustomerUpdate(), false);
        String realmGet$exemptedCustomerRemark = objectSource.realmGet$exemptedCustomerRemark();
        if (realmGet$exemptedCustomerRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, realmGet$exemptedCustomerRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, false);
        }
        String realmGet$customerGstType = objectSource.realmGet$customerGstType();
        if (realmGet$customerGstType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, realmGet$customerGstType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, false);
        }
        String realmGet$mobile1 = objectSource.realmGet$mobile1();
        if (realmGet$mobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile1ColKey, objKey, false);
        }
        String realmGet$mobile2 = objectSource.realmGet$mobile2();
        if (realmGet$mobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile2ColKey, objKey, false);
        }
        String realmGet$mobile3 = objectSource.realmGet$mobile3();
        if (realmGet$mobile3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile3ColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.areaCodeColKey, objKey, objectSource.realmGet$areaCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.beatCodeColKey, objKey, objectSource.realmGet$beatCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketCodeColKey, objKey, objectSource.realmGet$marketCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, objectSource.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, objectSource.realmGet$shippingId(), false);
        String realmGet$shippingName = objectSource.realmGet$shippingName();
        if (realmGet$shippingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingNameColKey, objKey, false);
        }
        String realmGet$shippingDoorNo = objectSource.realmGet$shippingDoorNo();
        if (realmGet$shippingDoorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, false);
        }
        String realmGet$shippingPinCode = objectSource.realmGet$shippingPinCode();
        if (realmGet$shippingPinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, false);
        }
        String realmGet$shippingPlace = objectSource.realmGet$shippingPlace();
        if (realmGet$shippingPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, false);
        }
        String realmGet$shippingMobile = objectSource.realmGet$shippingMobile();
        if (realmGet$shippingMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMobileColKey, objKey, false);
        }
        String realmGet$shippingLandmark = objectSource.realmGet$shippingLandmark();
        if (realmGet$shippingLandmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, realmGet$shippingLandmark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, false);
        }
        String realmGet$shippingStreet = objectSource.realmGet$shippingStreet();
        if (realmGet$shippingStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingStreetColKey, objKey, false);
        }
        String realmGet$oldShippingId = objectSource.realmGet$oldShippingId();
        if (realmGet$oldShippingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, false);
        }
        String realmGet$dlNo1 = objectSource.realmGet$dlNo1();
        if (realmGet$dlNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dlNo1ColKey, objKey, false);
        }
        String realmGet$cst = objectSource.realmGet$cst();
        if (realmGet$cst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cstColKey, objKey, false);
        }
        String realmGet$tinNo = objectSource.realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, objKey, false);
        }
        // Returns the key of the row just created, or the existing key returned earlier for a
        // proxy of this file.
        return objKey;
    }

    /**
     * Batch form of the method above. It uses one set of lookups for the whole iterator, skips
     * objects already in cache, and reports keys only through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        long tableNativePtr = table.getNativePtr();
        Sale_CustomerColumnInfo columnInfo = (Sale_CustomerColumnInfo) realm.getSchema().getColumnInfo(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer object = null;
        while (objects.hasNext()) {
            object = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) objects.next();
            // Checked before the proxy test, so an object already handled in this pass is neither
            // written again nor recorded again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row for each object not skipped above. Its string columns are then written
                // with either a value or an explicit null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long autoIdColKey = columnInfo.autoIdColKey;
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface objectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, autoIdColKey, objKey, objectSource.realmGet$autoId(), false);
                long customerIdColKey = columnInfo.customerIdColKey;
                Table.nativeSetLong(tableNativePtr, customerIdColKey, objKey, objectSource.realmGet$customerId(), false);
                String realmGet$name = objectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$address1 = objectSource.realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objKey, false);
                }
                String realmGet$address2 = objectSource.realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, objKey, false);
                }
                String realmGet$mobile = objectSource.realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, objKey, false);
                }
                String realmGet$email = objectSource.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
                }
                String realmGet$gstNumber = objectSource.realmGet$gstNumber();
                if (realmGet$gstNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gstNumberColKey, objKey, false);
                }
                String realmGet$panNumber = objectSource.realmGet$panNumber();
                if (realmGet$panNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.panNumberColKey, objKey, false);
                }
                String realmGet$aadharNumber = objectSource.realmGet$aadharNumber();
                if (realmGet$aadharNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aadharNumberColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, objectSource.realmGet$stateCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, objectSource.realmGet$isGstExempted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, objectSource.realmGet$isCreditAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, objectSource.realmGet$creditLimit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, objectSource.realmGet$outstanding(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, objectSource.realmGet$creditDays(), false);
                String realmGet$additionalCustAttribs = objectSource.realmGet$additionalCustAttribs();
                if (realmGet$additionalCustAttribs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, objectSource.realmGet$isCustomerUpdate(), false);
                String realmGet$exemptedCustomerRemark = objectSource.realmGet$exemptedCustomerRemark();
                if (realmGet$exemptedCustomerRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, realmGet$exemptedCustomerRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exemptedCustomerRemarkColKey, objKey, false);
                }
                String realmGet$customerGstType = objectSource.realmGet$customerGstType();
                if (realmGet$customerGstType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, realmGet$customerGstType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerGstTypeColKey, objKey, false);
                }
                String realmGet$mobile1 = objectSource.realmGet$mobile1();
                if (realmGet$mobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile1ColKey, objKey, false);
                }
                String realmGet$mobile2 = objectSource.realmGet$mobile2();
                if (realmGet$mobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile2ColKey, objKey, false);
                }
                String realmGet$mobile3 = objectSource.realmGet$mobile3();
                if (realmGet$mobile3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile3ColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.areaCodeColKey, objKey, objectSource.realmGet$areaCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.beatCodeColKey, objKey, objectSource.realmGet$beatCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketCodeColKey, objKey, objectSource.realmGet$marketCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, objectSource.realmGet$categoryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, objectSource.realmGet$shippingId(), false);
                String realmGet$shippingName = objectSource.realmGet$shippingName();
                if (realmGet$shippingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingNameColKey, objKey, false);
                }
                String realmGet$shippingDoorNo = objectSource.realmGet$shippingDoorNo();
                if (realmGet$shippingDoorNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, false);
                }
                String realmGet$shippingPinCode = objectSource.realmGet$shippingPinCode();
                if (realmGet$shippingPinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, false);
                }
                String realmGet$shippingPlace = objectSource.realmGet$shippingPlace();
                if (realmGet$shippingPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, false);
                }
                String realmGet$shippingMobile = objectSource.realmGet$shippingMobile();
                if (realmGet$shippingMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingMobileColKey, objKey, false);
                }
                String realmGet$shippingLandmark = objectSource.realmGet$shippingLandmark();
                if (realmGet$shippingLandmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, realmGet$shippingLandmark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingLandmarkColKey, objKey, false);
                }
                String realmGet$shippingStreet = objectSource.realmGet$shippingStreet();
                if (realmGet$shippingStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingStreetColKey, objKey, false);
                }
                String realmGet$oldShippingId = objectSource.realmGet$oldShippingId();
                if (realmGet$oldShippingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, false);
                }
                String realmGet$dlNo1 = objectSource.realmGet$dlNo1();
                if (realmGet$dlNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dlNo1ColKey, objKey, false);
                }
                String realmGet$cst = objectSource.realmGet$cst();
                if (realmGet$cst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cstColKey, objKey, false);
                }
                String realmGet$tinNo = objectSource.realmGet$tinNo();
                if (realmGet$tinNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
                } else {
                    // The last column. The loop then continues with the next object from the
                    // iterator.
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed Sale_Customer into a plain object under a depth limit, returning null when
     * currentDepth exceeds maxDepth or the input is null. cache is keyed by the managed source, so
     * repeated references share one copy, and it records the shallowest depth at which each source
     * was met. With maxDepth 1, currentDepth 2 returns null. A source cached at depth 1 and met
     * again at depth 1 returns the cached copy without copying again.
     */
    public static com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer createDetachedCopy(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer();
            // Registered before the fields are copied, so a later visit to the same source finds
            // this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) cachedObject.object;
            }
            // Reached only when the source was first met deeper than now, e.g. first at depth 2
            // and now at depth 1. The same object is filled again below, and minDepth drops to 1
            // so later visits at depth 1 reuse it.
            unmanagedObject = (com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads through realmSource go to its row. unmanagedObject was created with new and is not
        // bound to any row.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of autoId
        unmanagedCopy.realmSet$autoId(realmSource.realmGet$autoId());

        // Deep copy of customerId
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of address1
        unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());

        // Deep copy of address2
        unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());

        // Deep copy of mobile
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of gstNumber
        unmanagedCopy.realmSet$gstNumber(realmSource.realmGet$gstNumber());

        // Deep copy of panNumber
        unmanagedCopy.realmSet$panNumber(realmSource.realmGet$panNumber());

        // Deep copy of aadharNumber
        unmanagedCopy.realmSet$aadharNumber(realmSource.realmGet$aadharNumber());

        // Deep copy of stateCode
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());

        // Deep copy of isGstExempted
        unmanagedCopy.realmSet$isGstExempted(realmSource.realmGet$isGstExempted());

        // Deep copy of isCreditAllowed
        unmanagedCopy.realmSet$isCreditAllowed(realmSource.realmGet$isCreditAllowed());

        // Deep copy of creditLimit
        unmanagedCopy.realmSet$creditLimit(realmSource.realmGet$creditLimit());

        // Deep copy of outstanding
        unmanagedCopy.realmSet$outstanding(realmSource.realmGet$outstanding());

        // Deep copy of creditDays
        unmanagedCopy.realmSet$creditDays(realmSource.realmGet$creditDays());

        // Deep copy of additionalCustAttribs
        unmanagedCopy.realmSet$additionalCustAttribs(realmSource.realmGet$additionalCustAttribs());

        // Deep copy of isCustomerUpdate
        unmanagedCopy.realmSet$isCustomerUpdate(realmSource.realmGet$isCustomerUpdate());

        // Deep copy of exemptedCustomerRemark
        unmanagedCopy.realmSet$exemptedCustomerRemark(realmSource.realmGet$exemptedCustomerRemark());

        // Deep copy of customerGstType
        unmanagedCopy.realmSet$customerGstType(realmSource.realmGet$customerGstType());

        // Deep copy of mobile1
        unmanagedCopy.realmSet$mobile1(realmSource.realmGet$mobile1());

        // Deep copy of mobile2
        unmanagedCopy.realmSet$mobile2(realmSource.realmGet$mobile2());

        // Deep copy of mobile3
        unmanagedCopy.realmSet$mobile3(realmSource.realmGet$mobile3());

        // Deep copy of areaCode
        unmanagedCopy.realmSet$areaCode(realmSource.realmGet$areaCode());

        // Deep copy of beatCode
        unmanagedCopy.realmSet$beatCode(realmSource.realmGet$beatCode());

        // Deep copy of marketCode
        unmanagedCopy.realmSet$marketCode(realmSource.realmGet$marketCode());

        // Deep copy of categoryId
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());

        // Deep copy of shippingId
        unmanagedCopy.realmSet$shippingId(realmSource.realmGet$shippingId());

        // Deep copy of shippingName
        unmanagedCopy.realmSet$shippingName(realmSource.realmGet$shippingName());

        // Deep copy of shippingDoorNo
        unmanagedCopy.realmSet$shippingDoorNo(realmSource.realmGet$shippingDoorNo());

        // Deep copy of shippingPinCode
        unmanagedCopy.realmSet$shippingPinCode(realmSource.realmGet$shippingPinCode());

        // Deep copy of shippingPlace
        unmanagedCopy.realmSet$shippingPlace(realmSource.realmGet$shippingPlace());

        // Deep copy of shippingMobile
        unmanagedCopy.realmSet$shippingMobile(realmSource.realmGet$shippingMobile());

        // Deep copy of shippingLandmark
        unmanagedCopy.realmSet$shippingLandmark(realmSource.realmGet$shippingLandmark());

        // Deep copy of shippingStreet
        unmanagedCopy.realmSet$shippingStreet(realmSource.realmGet$shippingStreet());

        // Deep copy of oldShippingId
        unmanagedCopy.realmSet$oldShippingId(realmSource.realmGet$oldShippingId());

        // Deep copy of dlNo1
        unmanagedCopy.realmSet$dlNo1(realmSource.realmGet$dlNo1());

        // Deep copy of cst
        unmanagedCopy.realmSet$cst(realmSource.realmGet$cst());

        // Deep copy of tinNo
        unmanagedCopy.realmSet$tinNo(realmSource.realmGet$tinNo());

        // The returned object holds the 39 values as they were read at this moment, and later
        // changes to the managed row do not reach it.
        return unmanagedObject;
    }

    /**
     * Produces "Sale_Customer = proxy[{autoId:1},{customerId:42},{name:null},...]", with fields in
     * schema order, each in braces, separated by commas. Null strings print as the word null. An
     * invalid proxy, such as a deleted row or one from a closed Realm, yields "Invalid object"
     * instead of failing in the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sale_Customer = proxy[");
        stringBuilder.append("{autoId:");
        stringBuilder.append(realmGet$autoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter runs twice here, once for the test and once for the value, so the
        // row is read twice for each such field.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1() != null ? realmGet$address1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2() != null ? realmGet$address2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gstNumber:");
        stringBuilder.append(realmGet$gstNumber() != null ? realmGet$gstNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{panNumber:");
        stringBuilder.append(realmGet$panNumber() != null ? realmGet$panNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aadharNumber:");
        stringBuilder.append(realmGet$aadharNumber() != null ? realmGet$aadharNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateCode:");
        stringBuilder.append(realmGet$stateCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGstExempted:");
        stringBuilder.append(realmGet$isGstExempted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCreditAllowed:");
        stringBuilder.append(realmGet$isCreditAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditLimit:");
        stringBuilder.append(realmGet$creditLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outstanding:");
        stringBuilder.append(realmGet$outstanding());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditDays:");
        stringBuilder.append(realmGet$creditDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalCustAttribs:");
        stringBuilder.append(realmGet$additionalCustAttribs() != null ? realmGet$additionalCustAttribs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomerUpdate:");
        stringBuilder.append(realmGet$isCustomerUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exemptedCustomerRemark:");
        stringBuilder.append(realmGet$exemptedCustomerRemark() != null ? realmGet$exemptedCustomerRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerGstType:");
        stringBuilder.append(realmGet$customerGstType() != null ? realmGet$customerGstType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile1:");
        stringBuilder.append(realmGet$mobile1() != null ? realmGet$mobile1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile2:");
        stringBuilder.append(realmGet$mobile2() != null ? realmGet$mobile2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile3:");
        stringBuilder.append(realmGet$mobile3() != null ? realmGet$mobile3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beatCode:");
        stringBuilder.append(realmGet$beatCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketCode:");
        stringBuilder.append(realmGet$marketCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingId:");
        stringBuilder.append(realmGet$shippingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingName:");
        stringBuilder.append(realmGet$shippingName() != null ? realmGet$shippingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingDoorNo:");
        stringBuilder.append(realmGet$shippingDoorNo() != null ? realmGet$shippingDoorNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingPinCode:");
        stringBuilder.append(realmGet$shippingPinCode() != null ? realmGet$shippingPinCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingPlace:");
        stringBuilder.append(realmGet$shippingPlace() != null ? realmGet$shippingPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMobile:");
        stringBuilder.append(realmGet$shippingMobile() != null ? realmGet$shippingMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingLandmark:");
        stringBuilder.append(realmGet$shippingLandmark() != null ? realmGet$shippingLandmark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingStreet:");
        stringBuilder.append(realmGet$shippingStreet() != null ? realmGet$shippingStreet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldShippingId:");
        stringBuilder.append(realmGet$oldShippingId() != null ? realmGet$oldShippingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dlNo1:");
        stringBuilder.append(realmGet$dlNo1() != null ? realmGet$dlNo1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cst:");
        stringBuilder.append(realmGet$cst() != null ? realmGet$cst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinNo:");
        stringBuilder.append(realmGet$tinNo() != null ? realmGet$tinNo() : "null");
        stringBuilder.append("}");
        // Closing bracket. The last field has no comma after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state so static helpers such as copyOrUpdate and insert can inspect
     * another object's Realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the file path, table name and object key, not from field values, so two
     * proxies of one row hash alike and editing a field keeps the hash. For path and name hashes p
     * and t and key 0x100000002, the key folds to (int)(0x100000002 ^ 0x1) = 3. The result is then
     * 31*(31*(31*17+p)+t)+3 in int arithmetic.
     */
    @Override
    public int hashCode() {
        // Dereferences proxyState without a null check, so it assumes a proxy whose context has
        // been injected.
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
     * Two proxies are equal only if both are this exact class and point at the same object key.
     * The table name must match, and the Realms must share the path, the frozen state and the
     * version. The same row seen from a live Realm and from a frozen snapshot therefore compares
     * unequal. hashCode ignores frozen state and version, so equal proxies still hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes plain Sale_Customer objects, even ones with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy aSale_Customer = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSale_Customer.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live Realm and one frozen at an older version can share the path and the row key and
        // still differ here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSale_Customer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test. Same file, state, version and table, but a different row, means the
        // proxies are not equal.
        if (proxyState.getRow$realm().getObjectKey() != aSale_Customer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
