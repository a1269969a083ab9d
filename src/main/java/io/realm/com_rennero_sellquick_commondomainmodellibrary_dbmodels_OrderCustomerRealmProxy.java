/*
 * Maps the OrderCustomer model onto a Realm table of 38 columns: six integer, four boolean, two
 * double and 26 string, seven of the strings nullable. OrderCustomerColumnInfo resolves each
 * column key once. The realmGet$/realmSet$ pairs then use those keys on the bound Row, writing
 * defaults while the proxy is under construction and checked row writes afterwards. Static
 * factories import from a JSONObject, from a JsonReader, from an unmanaged object via copyOrUpdate
 * and copy, or straight into native tables via insert and insertOrUpdate. newProxyInstance binds a
 * proxy to a row by filling the shared object context around construction, and createDetachedCopy
 * copies a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer;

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
 * Subclasses OrderCustomer so that a managed instance can be used wherever the model type is
 * expected, with each accessor reading or writing the bound database row instead of Java fields.
 * All per-instance state lives in columnInfo and proxyState, and realm$injectObjectContext is the
 * only place that fills them. An instance on which that never ran fails with a
 * NullPointerException on its first accessor call, because every accessor starts by dereferencing
 * proxyState.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy extends OrderCustomer
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface {

    /**
     * Caches the 38 column keys of the OrderCustomer table, so an accessor finds its column
     * through a field instead of looking it up by name on every call. Keys come either from an
     * OsSchemaInfo lookup in the first constructor or from another instance's keys through copy. A
     * key therefore always belongs to the schema it was resolved from.
     */
    static final class OrderCustomerColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the property of
         * the same name. copy(ColumnInfo, ColumnInfo) must assign every one of these fields; a
         * field left out there would keep its default value in copies and point accessors at the
         * wrong column.
         */
        long idColKey;
        long customerIdColKey;
        long nameColKey;
        long mobileColKey;
        long mobile1ColKey;
        long mobile2ColKey;
        long mobile3ColKey;
        long emailColKey;
        long address1ColKey;
        long address2ColKey;
        long gstNumberColKey;
        long panNumberColKey;
        long aadharNumberColKey;
        long stateCodeColKey;
        long isGstExemptedColKey;
        long isCreditAllowedColKey;
        long creditLimitColKey;
        long outstandingColKey;
        long creditDaysColKey;
        long shippingIdColKey;
        long shippingNameColKey;
        long shippingAddressColKey;
        long shippingAddress1ColKey;
        long shippingDoorNoColKey;
        long shippingEmailColKey;
        long shippingPinCodeColKey;
        long shippingPlaceColKey;
        long shippingMobileColKey;
        long shippingLandMarkColKey;
        long shippingStreetColKey;
        long isShippingEditColKey;
        long oldShippingIdColKey;
        long additionalCustAttribsColKey;
        long isCustomerUpdateColKey;
        long dlNo1ColKey;
        long cstColKey;
        long tinNoColKey;
        long categoryIdColKey;

        /**
         * Resolves all 38 keys from the live schema. Each property name passed here is also one of
         * the names declared in createExpectedObjectSchemaInfo. Every result goes into its own
         * field, so the order of the calls does not change which key a field receives.
         */
        OrderCustomerColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for 38 columns. This matches the 38 addColumnDetails calls that
            // follow and the persisted-property count given to the schema builder.
            super(38);
            // Looks up the class entry by the internal name "OrderCustomer", the same string that
            // getSimpleClassName and ClassNameHelper return. The three must stay equal for the
            // lookup to find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderCustomer");
            // The Java field name and the stored column name are identical for each of the 38
            // properties, so both arguments are the same string. The returned key is what the
            // accessors later pass to Row and Table.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.mobile1ColKey = addColumnDetails("mobile1", "mobile1", objectSchemaInfo);
            this.mobile2ColKey = addColumnDetails("mobile2", "mobile2", objectSchemaInfo);
            this.mobile3ColKey = addColumnDetails("mobile3", "mobile3", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.address1ColKey = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.address2ColKey = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.gstNumberColKey = addColumnDetails("gstNumber", "gstNumber", objectSchemaInfo);
            this.panNumberColKey = addColumnDetails("panNumber", "panNumber", objectSchemaInfo);
            this.aadharNumberColKey = addColumnDetails("aadharNumber", "aadharNumber", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
            this.isGstExemptedColKey = addColumnDetails("isGstExempted", "isGstExempted", objectSchemaInfo);
            this.isCreditAllowedColKey = addColumnDetails("isCreditAllowed", "isCreditAllowed", objectSchemaInfo);
            this.creditLimitColKey = addColumnDetails("creditLimit", "creditLimit", objectSchemaInfo);
            this.outstandingColKey = addColumnDetails("outstanding", "outstanding", objectSchemaInfo);
            this.creditDaysColKey = addColumnDetails("creditDays", "creditDays", objectSchemaInfo);
            this.shippingIdColKey = addColumnDetails("shippingId", "shippingId", objectSchemaInfo);
            this.shippingNameColKey = addColumnDetails("shippingName", "shippingName", objectSchemaInfo);
            this.shippingAddressColKey = addColumnDetails("shippingAddress", "shippingAddress", objectSchemaInfo);
            this.shippingAddress1ColKey = addColumnDetails("shippingAddress1", "shippingAddress1", objectSchemaInfo);
            this.shippingDoorNoColKey = addColumnDetails("shippingDoorNo", "shippingDoorNo", objectSchemaInfo);
            this.shippingEmailColKey = addColumnDetails("shippingEmail", "shippingEmail", objectSchemaInfo);
            this.shippingPinCodeColKey = addColumnDetails("shippingPinCode", "shippingPinCode", objectSchemaInfo);
            this.shippingPlaceColKey = addColumnDetails("shippingPlace", "shippingPlace", objectSchemaInfo);
            this.shippingMobileColKey = addColumnDetails("shippingMobile", "shippingMobile", objectSchemaInfo);
            this.shippingLandMarkColKey = addColumnDetails("shippingLandMark", "shippingLandMark", objectSchemaInfo);
            this.shippingStreetColKey = addColumnDetails("shippingStreet", "shippingStreet", objectSchemaInfo);
            this.isShippingEditColKey = addColumnDetails("isShippingEdit", "isShippingEdit", objectSchemaInfo);
            this.oldShippingIdColKey = addColumnDetails("oldShippingId", "oldShippingId", objectSchemaInfo);
            this.additionalCustAttribsColKey = addColumnDetails("additionalCustAttribs", "additionalCustAttribs", objectSchemaInfo);
            this.isCustomerUpdateColKey = addColumnDetails("isCustomerUpdate", "isCustomerUpdate", objectSchemaInfo);
            this.dlNo1ColKey = addColumnDetails("dlNo1", "dlNo1", objectSchemaInfo);
            this.cstColKey = addColumnDetails("cst", "cst", objectSchemaInfo);
            this.tinNoColKey = addColumnDetails("tinNo", "tinNo", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object. The mutable flag goes to the base class,
         * then copy(src, this) overwrites all 38 keys, so the new instance resolves exactly the
         * columns that src resolves.
         */
        OrderCustomerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subclass's fields: the
         * copy constructor does the field work and the flag is passed through.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderCustomerColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from one instance to the other. Both arguments are cast to
         * OrderCustomerColumnInfo first, so column info of any other class throws
         * ClassCastException here before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderCustomerColumnInfo src = (OrderCustomerColumnInfo) rawSrc;
            final OrderCustomerColumnInfo dst = (OrderCustomerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.mobile1ColKey = src.mobile1ColKey;
            dst.mobile2ColKey = src.mobile2ColKey;
            dst.mobile3ColKey = src.mobile3ColKey;
            dst.emailColKey = src.emailColKey;
            dst.address1ColKey = src.address1ColKey;
            dst.address2ColKey = src.address2ColKey;
            dst.gstNumberColKey = src.gstNumberColKey;
            dst.panNumberColKey = src.panNumberColKey;
            dst.aadharNumberColKey = src.aadharNumberColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
            dst.isGstExemptedColKey = src.isGstExemptedColKey;
            dst.isCreditAllowedColKey = src.isCreditAllowedColKey;
            dst.creditLimitColKey = src.creditLimitColKey;
            dst.outstandingColKey = src.outstandingColKey;
            dst.creditDaysColKey = src.creditDaysColKey;
            dst.shippingIdColKey = src.shippingIdColKey;
            dst.shippingNameColKey = src.shippingNameColKey;
            dst.shippingAddressColKey = src.shippingAddressColKey;
            dst.shippingAddress1ColKey = src.shippingAddress1ColKey;
            dst.shippingDoorNoColKey = src.shippingDoorNoColKey;
            dst.shippingEmailColKey = src.shippingEmailColKey;
            dst.shippingPinCodeColKey = src.shippingPinCodeColKey;
            dst.shippingPlaceColKey = src.shippingPlaceColKey;
            dst.shippingMobileColKey = src.shippingMobileColKey;
            dst.shippingLandMarkColKey = src.shippingLandMarkColKey;
            dst.shippingStreetColKey = src.shippingStreetColKey;
            dst.isShippingEditColKey = src.isShippingEditColKey;
            dst.oldShippingIdColKey = src.oldShippingIdColKey;
            dst.additionalCustAttribsColKey = src.additionalCustAttribsColKey;
            dst.isCustomerUpdateColKey = src.isCustomerUpdateColKey;
            dst.dlNo1ColKey = src.dlNo1ColKey;
            dst.cstColKey = src.cstColKey;
            dst.tinNoColKey = src.tinNoColKey;
            dst.categoryIdColKey = src.categoryIdColKey;
        }
    }

    /**
     * Given as the first argument of the schema builder and of every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the 38-property description is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Key cache for the table this proxy's row belongs to. It is set only by
     * realm$injectObjectContext and read by every accessor.
     */
    private OrderCustomerColumnInfo columnInfo;
    /**
     * Holds the Realm and Row this proxy is bound to, the default-value flag and the construction
     * state. Setters branch on isUnderConstruction, and getters use it to reach the row.
     */
    private ProxyState<OrderCustomer> proxyState;

    /**
     * Package-private, so proxies are made through newProxyInstance, which fills the object
     * context first. proxyState is dereferenced here, so realm$injectObjectContext must already
     * have run for this instance. Marking construction finished switches every setter from the
     * default-value branch to direct, validity-checked row writes.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext: the Realm, the Row, the column
     * info, the default-value flag and the list of excluded fields. newProxyInstance sets that
     * context just before construction and clears it right after, so this must run inside that
     * window to see the right row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns on any later call, so a proxy already bound to a row is never rebound to another
        // one; only the first call takes effect.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying OrderCustomer column info, which
        // newProxyInstance supplies through getColumnInfo(OrderCustomer.class). Column info of
        // another class would throw ClassCastException here.
        this.columnInfo = (OrderCustomerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderCustomer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that governs setter calls made before setConstructionFinished: false
        // turns them into no-ops, true writes them as default values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column as a long and narrows it to int. checkIfValid runs first, so a closed
     * Realm fails before the row is touched.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1.
        // Values written through realmSet$id fit in the int range because that setter takes an
        // int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id along one of two paths, chosen by the proxy's construction state. The int is
     * widened to long, so each int value round-trips unchanged through realmGet$id.
     */
    @Override
    public void realmSet$id(int value) {
        // While under construction the write goes to the table as a default value and skips
        // checkIfValid. After construction it goes through the row, after a validity check.
        if (proxyState.isUnderConstruction()) {
            // When the context refused default values (newProxyInstance passes false), the call is
            // dropped. Values already stored on the row are then not overwritten by writes made
            // during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value in Table.setLong; the
            // Row.setLong call below has no such flag.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        // Fails fast if the owning Realm is closed or otherwise unusable, before the row is
        // modified.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    /**
     * Unlike id, customerId is returned as a full long with no narrowing, so any 64-bit value
     * stored in the column comes back as is.
     */
    @Override
    public long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.customerIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, but with no widening cast, since both the column and the
     * parameter are long.
     */
    @Override
    public void realmSet$customerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customerIdColKey, value);
    }

    /**
     * Returns the string stored in name, a column that createExpectedObjectSchemaInfo declares
     * required.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException, because name is a required string
     * column. Any non-null string is written as given.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The null check comes after the default-value check, so while defaults are refused a
            // null is silently dropped instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On the managed path the validity check runs before the null check, so a closed Realm is
        // reported ahead of a null argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Plain string read of the required mobile column after the Realm validity check.
     */
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    /**
     * Same null rule as name: mobile is required, so a null throws IllegalArgumentException on
     * both paths, unless a construction-time call was already dropped by the default-value check.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
            }
            row.getTable().setString(columnInfo.mobileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobile' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobileColKey, value);
    }

    /**
     * Reads mobile1, a required string column separate from mobile; writes to one do not affect
     * the other.
     */
    @Override
    public String realmGet$mobile1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile1ColKey);
    }

    /**
     * createOrUpdateUsingJsonObject routes a JSON null for "mobile1" into this setter. A null in
     * that input therefore surfaces as this method's IllegalArgumentException naming 'mobile1'.
     */
    @Override
    public void realmSet$mobile1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobile1' to null.");
            }
            row.getTable().setString(columnInfo.mobile1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobile1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobile1ColKey, value);
    }

    @Override
    public String realmGet$mobile2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile2ColKey);
    }

    /**
     * The stream importer calls realmSet$mobile2 on a plain OrderCustomer, not on this proxy. This
     * null check therefore applies to JSONObject imports and to direct calls on managed objects.
     */
    @Override
    public void realmSet$mobile2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobile2' to null.");
            }
            row.getTable().setString(columnInfo.mobile2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobile2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobile2ColKey, value);
    }

    @Override
    public String realmGet$mobile3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile3ColKey);
    }

    /**
     * Required string. copy() reads the source value through realmGet$mobile3 and hands it to
     * OsObjectBuilder.addString, so the column is filled there without calling this setter.
     */
    @Override
    public void realmSet$mobile3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobile3' to null.");
            }
            row.getTable().setString(columnInfo.mobile3ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mobile3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mobile3ColKey, value);
    }

    /**
     * email is nullable, so this getter can return null after a setNull; toString prints that as
     * the text null.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * First of the nullable string columns: a null is stored as a database null with setNull
     * instead of being rejected.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null that arrives during construction, while defaults are accepted, is stored
                // as a default null through Table.setNull with the default flag set.
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null clears the column through Row.setNull, and realmGet$email
            // then returns null.
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    @Override
    public String realmGet$address1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address1ColKey);
    }

    /**
     * Nullable like email. insert leaves a null address1 unwritten on the new row, while
     * insertOrUpdate writes an explicit null with nativeSetNull.
     */
    @Override
    public void realmSet$address1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.address1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1ColKey, value);
    }

    @Override
    public String realmGet$address2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address2ColKey);
    }

    /**
     * Nullable string. toString prints the literal text null for it when the column holds null,
     * the same as for the other nullable columns.
     */
    @Override
    public void realmSet$address2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.address2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address2ColKey, value);
    }

    @Override
    public String realmGet$gstNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gstNumberColKey);
    }

    /**
     * Nullable string. The JSONObject importer passes a JSON null for "gstNumber" here as null,
     * which clears the column instead of failing the import.
     */
    @Override
    public void realmSet$gstNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gstNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gstNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gstNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gstNumberColKey, value);
    }

    @Override
    public String realmGet$panNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.panNumberColKey);
    }

    /**
     * Nullable string. A null passed before construction ends, while defaults are accepted, is
     * recorded through Table.setNull rather than raising an exception.
     */
    @Override
    public void realmSet$panNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.panNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.panNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.panNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.panNumberColKey, value);
    }

    @Override
    public String realmGet$aadharNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aadharNumberColKey);
    }

    /**
     * Last of the six consecutive nullable strings. The schema builder marks aadharNumber as not
     * required, which matches the setNull branches in this setter.
     */
    @Override
    public void realmSet$aadharNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aadharNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aadharNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aadharNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aadharNumberColKey, value);
    }

    /**
     * Narrows the stored long to int, like realmGet$id: a stored 4294967306 (2^32 + 10) would read
     * back as 10.
     */
    @Override
    public int realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateCodeColKey);
    }

    /**
     * Widens the int to long before writing. A primitive int cannot carry null, so unlike the
     * required string setters there is no null check to make.
     */
    @Override
    public void realmSet$stateCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateCodeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateCodeColKey, (long) value);
    }

    /**
     * Reads the boolean column directly through Row.getBoolean after the validity check.
     */
    @Override
    public boolean realmGet$isGstExempted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGstExemptedColKey);
    }

    /**
     * Boolean writes follow the same construction and managed paths as the integer setters, using
     * setBoolean on the table or on the row.
     */
    @Override
    public void realmSet$isGstExempted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGstExemptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGstExemptedColKey, value);
    }

    @Override
    public boolean realmGet$isCreditAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCreditAllowedColKey);
    }

    /**
     * A JSON null for "isCreditAllowed" does not reach this method through either importer: both
     * throw IllegalArgumentException before calling it.
     */
    @Override
    public void realmSet$isCreditAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreditAllowedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreditAllowedColKey, value);
    }

    /**
     * Returns the stored double with no rounding or scaling between the row and the caller.
     */
    @Override
    public double realmGet$creditLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.creditLimitColKey);
    }

    /**
     * Writes the double as given; this method makes no range check, so values such as NaN or
     * infinities reach the row unchanged.
     */
    @Override
    public void realmSet$creditLimit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.creditLimitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.creditLimitColKey, value);
    }

    @Override
    public double realmGet$outstanding() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.outstandingColKey);
    }

    /**
     * Same double handling as creditLimit. From JSON the value comes from getDouble or nextDouble,
     * so an integer 250 in the input is stored as 250.0.
     */
    @Override
    public void realmSet$outstanding(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.outstandingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.outstandingColKey, value);
    }

    /**
     * An int column read like stateCode; because of the narrowing cast, the values guaranteed to
     * round-trip are those written through the int setter.
     */
    @Override
    public int realmGet$creditDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creditDaysColKey);
    }

    /**
     * Widening int-to-long write. Both JSON importers read this key as an int before calling it,
     * with getInt or nextInt.
     */
    @Override
    public void realmSet$creditDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creditDaysColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creditDaysColKey, (long) value);
    }

    /**
     * A long column like customerId. JSON input for it is read with getLong or nextLong, so the
     * full 64-bit range reaches the row.
     */
    @Override
    public long realmGet$shippingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.shippingIdColKey);
    }

    /**
     * Writes the long unchanged on both paths; there is no cast because column and parameter share
     * the type.
     */
    @Override
    public void realmSet$shippingId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shippingIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shippingIdColKey, value);
    }

    @Override
    public String realmGet$shippingName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingNameColKey);
    }

    /**
     * First of the ten required shipping strings; null is refused here just as for name.
     */
    @Override
    public void realmSet$shippingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingName' to null.");
            }
            row.getTable().setString(columnInfo.shippingNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingNameColKey, value);
    }

    @Override
    public String realmGet$shippingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingAddressColKey);
    }

    /**
     * Required string. When a JSONObject holds null for "shippingAddress", the importer calls this
     * with null. The exception then leaves the already created row holding only the fields set
     * before this one.
     */
    @Override
    public void realmSet$shippingAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress' to null.");
            }
            row.getTable().setString(columnInfo.shippingAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAddressColKey, value);
    }

    @Override
    public String realmGet$shippingAddress1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingAddress1ColKey);
    }

    /**
     * This setter is the entry point for writes on a managed proxy. copy() and insert() write the
     * same column from the source object's getter without calling it.
     */
    @Override
    public void realmSet$shippingAddress1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress1' to null.");
            }
            row.getTable().setString(columnInfo.shippingAddress1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAddress1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAddress1ColKey, value);
    }

    @Override
    public String realmGet$shippingDoorNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingDoorNoColKey);
    }

    /**
     * Required string. The exception message names the field, here 'shippingDoorNo', so a failed
     * import points to the offending key.
     */
    @Override
    public void realmSet$shippingDoorNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingDoorNo' to null.");
            }
            row.getTable().setString(columnInfo.shippingDoorNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingDoorNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingDoorNoColKey, value);
    }

    @Override
    public String realmGet$shippingEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingEmailColKey);
    }

    /**
     * Unlike email, shippingEmail is required: the schema builder passes true for it, and a null
     * is refused rather than stored.
     */
    @Override
    public void realmSet$shippingEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingEmail' to null.");
            }
            row.getTable().setString(columnInfo.shippingEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingEmail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingEmailColKey, value);
    }

    @Override
    public String realmGet$shippingPinCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingPinCodeColKey);
    }

    /**
     * Stored as a string column, so a value such as "0044" keeps its leading zeros exactly as
     * given.
     */
    @Override
    public void realmSet$shippingPinCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPinCode' to null.");
            }
            row.getTable().setString(columnInfo.shippingPinCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPinCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingPinCodeColKey, value);
    }

    @Override
    public String realmGet$shippingPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingPlaceColKey);
    }

    /**
     * Required string. On the construction path the null check runs only after
     * getAcceptDefaultValue$realm has returned true.
     */
    @Override
    public void realmSet$shippingPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPlace' to null.");
            }
            row.getTable().setString(columnInfo.shippingPlaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingPlace' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingPlaceColKey, value);
    }

    @Override
    public String realmGet$shippingMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingMobileColKey);
    }

    /**
     * Required string. On the managed path checkIfValid runs before anything else, so a write on a
     * closed Realm fails there even when value is null.
     */
    @Override
    public void realmSet$shippingMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingMobile' to null.");
            }
            row.getTable().setString(columnInfo.shippingMobileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingMobile' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingMobileColKey, value);
    }

    @Override
    public String realmGet$shippingLandMark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingLandMarkColKey);
    }

    /**
     * Required string. toString appends it without the null guard used for the nullable columns.
     */
    @Override
    public void realmSet$shippingLandMark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingLandMark' to null.");
            }
            row.getTable().setString(columnInfo.shippingLandMarkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingLandMark' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingLandMarkColKey, value);
    }

    @Override
    public String realmGet$shippingStreet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingStreetColKey);
    }

    /**
     * Last required shipping string. The row write uses columnInfo.shippingStreetColKey, the same
     * key that copy() and insert() use, so every writer targets the same column.
     */
    @Override
    public void realmSet$shippingStreet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingStreet' to null.");
            }
            row.getTable().setString(columnInfo.shippingStreetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shippingStreet' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shippingStreetColKey, value);
    }

    @Override
    public boolean realmGet$isShippingEdit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isShippingEditColKey);
    }

    /**
     * Boolean column. A JSON null for "isShippingEdit" throws in both importers, so leaving the
     * key out is the way to keep the column's initial value during a JSONObject import.
     */
    @Override
    public void realmSet$isShippingEdit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShippingEditColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShippingEditColKey, value);
    }

    @Override
    public String realmGet$oldShippingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oldShippingIdColKey);
    }

    /**
     * oldShippingId is a string column (RealmFieldType.STRING in the schema), unlike the integer
     * shippingId. It is required, so null is refused.
     */
    @Override
    public void realmSet$oldShippingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oldShippingId' to null.");
            }
            row.getTable().setString(columnInfo.oldShippingIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'oldShippingId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.oldShippingIdColKey, value);
    }

    @Override
    public String realmGet$additionalCustAttribs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalCustAttribsColKey);
    }

    /**
     * Nullable string, and the only nullable column after aadharNumber; null is stored through
     * setNull on both paths.
     */
    @Override
    public void realmSet$additionalCustAttribs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalCustAttribsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalCustAttribsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalCustAttribsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalCustAttribsColKey, value);
    }

    @Override
    public boolean realmGet$isCustomerUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCustomerUpdateColKey);
    }

    /**
     * Boolean write with the same two paths as isShippingEdit.
     */
    @Override
    public void realmSet$isCustomerUpdate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerUpdateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerUpdateColKey, value);
    }

    @Override
    public String realmGet$dlNo1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dlNo1ColKey);
    }

    /**
     * Required string column; its getter returns what was last written here.
     */
    @Override
    public void realmSet$dlNo1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dlNo1' to null.");
            }
            row.getTable().setString(columnInfo.dlNo1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dlNo1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dlNo1ColKey, value);
    }

    @Override
    public String realmGet$cst() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cstColKey);
    }

    /**
     * Required string. Both JSON importers pass null on for a JSON null, and this method turns
     * that into IllegalArgumentException when it runs on a managed proxy.
     */
    @Override
    public void realmSet$cst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cst' to null.");
            }
            row.getTable().setString(columnInfo.cstColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cst' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cstColKey, value);
    }

    @Override
    public String realmGet$tinNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinNoColKey);
    }

    /**
     * Required string, the last string column in schema order.
     */
    @Override
    public void realmSet$tinNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tinNo' to null.");
            }
            row.getTable().setString(columnInfo.tinNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tinNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tinNoColKey, value);
    }

    /**
     * Last of the 38 columns. It is a long like customerId and shippingId, so it is read without
     * narrowing.
     */
    @Override
    public long realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.categoryIdColKey);
    }

    /**
     * Long write on both paths. This is also the last field set by the importers, copy() and
     * createDetachedCopy.
     */
    @Override
    public void realmSet$categoryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIdColKey, value);
    }

    /**
     * Describes the table this proxy expects: internal name "OrderCustomer", the false flag for a
     * non-embedded class, 38 persisted and 0 computed properties. In each addPersistedProperty
     * call the two middle false flags mark the column as neither primary key nor indexed. The last
     * flag is true for the 31 columns whose setters reject or cannot take null, and false for the
     * seven nullable strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderCustomer", false, 38, 0);
        // Names here are what the column-info constructor looks up, so a property added or renamed
        // here needs the matching addColumnDetails call, ...ColKey field and copy line.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobile", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobile1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobile2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobile3", RealmFieldType.STRING, false, false, true);
        // email is the first property whose last flag is false, making the column optional; its
        // setter stores null with setNull to match.
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gstNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "panNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "aadharNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "stateCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isGstExempted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCreditAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "creditLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "outstanding", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "creditDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingAddress1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingDoorNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingEmail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingPinCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingPlace", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingMobile", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingLandMark", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shippingStreet", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isShippingEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "oldShippingId", RealmFieldType.STRING, false, false, true);
        // additionalCustAttribs is the seventh and last property declared with the last flag
        // false.
        builder.addPersistedProperty(NO_ALIAS, "additionalCustAttribs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isCustomerUpdate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "dlNo1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cst", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tinNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "categoryId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new OrderCustomerColumnInfo and resolves its 38 keys from the given
     * schema; nothing is cached here.
     */
    public static OrderCustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderCustomerColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used for schema lookups; it matches the string in
     * OrderCustomerColumnInfo and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "OrderCustomer";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderCustomer";
    }

    /**
     * Creates a managed OrderCustomer row first, then copies each key that appears in json into it
     * through the proxy setters; absent keys leave the row's initial values. A null for an
     * integer, boolean or double key throws IllegalArgumentException at once. A null for a string
     * key goes to the setter, which stores null for the seven nullable columns and throws for the
     * other 19.
     */
    @SuppressWarnings("cast")
    public static OrderCustomer createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // The row exists before any field is read, so an exception later in this method leaves a
        // row holding only the fields copied so far. Because the row is created and written here,
        // the call has to run inside a write transaction.
        OrderCustomer obj = realm.createObjectInternal(OrderCustomer.class, true, Collections.<String> emptyList());
        // The setter calls below go through the proxy interface type, which the managed object
        // returned above implements.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) obj;
        // has() makes every key optional, and isNull() then separates an explicit JSON null from a
        // present value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the extra
                // (int) cast changes nothing.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            } else {
                // customerId is read with getLong, so a value beyond the int range, such as
                // 5000000000, is kept intact.
                objProxy.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // Passing null on to realmSet$name makes that setter throw, because name is
                // required; the message then names 'name'.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                objProxy.realmSet$mobile(null);
            } else {
                objProxy.realmSet$mobile((String) json.getString("mobile"));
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
        if (json.has("email")) {
            if (json.isNull("email")) {
                // email accepts null, so a JSON null here clears the column instead of failing the
                // import.
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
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
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                // stateCode is stored as a primitive int; a JSON null has no value to store and
                // aborts the import at this key.
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateCode' to null.");
            } else {
                objProxy.realmSet$stateCode((int) json.getInt("stateCode"));
            }
        }
        if (json.has("isGstExempted")) {
            if (json.isNull("isGstExempted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGstExempted' to null.");
            } else {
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
                // getDouble also reads integer JSON numbers, so 1500 is stored as 1500.0.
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
        if (json.has("creditDays")) {
            if (json.isNull("creditDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditDays' to null.");
            } else {
                objProxy.realmSet$creditDays((int) json.getInt("creditDays"));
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
        if (json.has("shippingAddress")) {
            if (json.isNull("shippingAddress")) {
                objProxy.realmSet$shippingAddress(null);
            } else {
                objProxy.realmSet$shippingAddress((String) json.getString("shippingAddress"));
            }
        }
        if (json.has("shippingAddress1")) {
            if (json.isNull("shippingAddress1")) {
                objProxy.realmSet$shippingAddress1(null);
            } else {
                objProxy.realmSet$shippingAddress1((String) json.getString("shippingAddress1"));
            }
        }
        if (json.has("shippingDoorNo")) {
            if (json.isNull("shippingDoorNo")) {
                objProxy.realmSet$shippingDoorNo(null);
            } else {
                objProxy.realmSet$shippingDoorNo((String) json.getString("shippingDoorNo"));
            }
        }
        if (json.has("shippingEmail")) {
            if (json.isNull("shippingEmail")) {
                objProxy.realmSet$shippingEmail(null);
            } else {
                objProxy.realmSet$shippingEmail((String) json.getString("shippingEmail"));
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
        if (json.has("shippingLandMark")) {
            if (json.isNull("shippingLandMark")) {
                objProxy.realmSet$shippingLandMark(null);
            } else {
                objProxy.realmSet$shippingLandMark((String) json.getString("shippingLandMark"));
            }
        }
        if (json.has("shippingStreet")) {
            if (json.isNull("shippingStreet")) {
                objProxy.realmSet$shippingStreet(null);
            } else {
                objProxy.realmSet$shippingStreet((String) json.getString("shippingStreet"));
            }
        }
        if (json.has("isShippingEdit")) {
            if (json.isNull("isShippingEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShippingEdit' to null.");
            } else {
                objProxy.realmSet$isShippingEdit((boolean) json.getBoolean("isShippingEdit"));
            }
        }
        if (json.has("oldShippingId")) {
            if (json.isNull("oldShippingId")) {
                objProxy.realmSet$oldShippingId(null);
            } else {
                objProxy.realmSet$oldShippingId((String) json.getString("oldShippingId"));
            }
        }
        if (json.has("additionalCustAttribs")) {
            if (json.isNull("additionalCustAttribs")) {
                // additionalCustAttribs is nullable, so the null is stored as given.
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
        if (json.has("tinNo")) {
            if (json.isNull("tinNo")) {
                objProxy.realmSet$tinNo(null);
            } else {
                objProxy.realmSet$tinNo((String) json.getString("tinNo"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            } else {
                objProxy.realmSet$categoryId((long) json.getLong("categoryId"));
            }
        }
        // Returns the managed object created at the start, not a copy of it.
        return obj;
    }

    /**
     * Parses one JSON object token by token into a plain, unmanaged OrderCustomer, and only at the
     * end hands it to copyToRealm, so nothing is written to the Realm if parsing throws part-way.
     * Keys may come in any order. A repeated key is applied again, so its last value wins, and
     * unrecognised keys are skipped.
     */
    @SuppressWarnings("cast")
    public static OrderCustomer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An instance created with new is not bound to any Realm, so its setters hold the values
        // in memory until copyToRealm.
        OrderCustomer obj = new OrderCustomer();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) obj;
        // Consumes the opening brace; the reader fails here if the next token is not the start of
        // an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek() looks at the next token without consuming it, so a null can be told apart
                // from a number before nextInt is called.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, leaving
                    // the reader positioned after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt fails on a value that is not a whole number, such as 3.5, rather
                    // than truncating it.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
                } else {
                    objProxy.realmSet$customerId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For string keys the null is consumed and set on the plain object; no
                    // required-field check is made at this point, even for name.
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                } else {
                    objProxy.realmSet$mobile((String) reader.nextString());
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
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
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
                    // nextDouble reads integer tokens as well as numeric strings, so 1500 and
                    // "1500" both yield 1500.0.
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
                    objProxy.realmSet$creditDays((int) reader.nextInt());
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
            } else if (name.equals("shippingAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingAddress(null);
                } else {
                    objProxy.realmSet$shippingAddress((String) reader.nextString());
                }
            } else if (name.equals("shippingAddress1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingAddress1(null);
                } else {
                    objProxy.realmSet$shippingAddress1((String) reader.nextString());
                }
            } else if (name.equals("shippingDoorNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingDoorNo(null);
                } else {
                    objProxy.realmSet$shippingDoorNo((String) reader.nextString());
                }
            } else if (name.equals("shippingEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingEmail(null);
                } else {
                    objProxy.realmSet$shippingEmail((String) reader.nextString());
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
            } else if (name.equals("shippingLandMark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingLandMark(null);
                } else {
                    objProxy.realmSet$shippingLandMark((String) reader.nextString());
                }
            } else if (name.equals("shippingStreet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingStreet(null);
                } else {
                    objProxy.realmSet$shippingStreet((String) reader.nextString());
                }
            } else if (name.equals("isShippingEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShippingEdit' to null.");
                } else {
                    objProxy.realmSet$isShippingEdit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("oldShippingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oldShippingId(null);
                } else {
                    objProxy.realmSet$oldShippingId((String) reader.nextString());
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
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    objProxy.realmSet$categoryId((long) reader.nextLong());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects or
                // arrays included, so extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace after the loop, leaving the reader just past this object for
        // a caller that reads further tokens.
        reader.endObject();
        // copyToRealm writes the parsed values into a new managed row and returns that managed
        // instance, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The object context is filled before the constructor
     * runs, because realm$injectObjectContext reads the Realm, row and column info from it.
     * acceptDefaultValue is false, so setter calls made during construction leave the row's stored
     * values untouched, and the empty list excludes no fields.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderCustomer.class), false, Collections.<String> emptyList());
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy();
        // Clearing right after construction keeps this row and Realm from being picked up by the
        // next object built from the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm at the same path, and
     * rejects proxies from a Realm on another thread. Otherwise it returns the managed copy cached
     * for object or makes one with copy().
     */
    public static OrderCustomer copyOrUpdate(Realm realm, OrderCustomerColumnInfo columnInfo, OrderCustomer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are treated like unmanaged objects: looked up in
        // the cache and copied if absent.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of a Realm with a different path on the same thread falls through and is
                // copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed copy made for it during one import, so a
        // source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderCustomer) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all 38 fields of newObject into a new row through an OsObjectBuilder, then wraps that
     * row with newProxyInstance; flags go to the builder unchanged.
     */
    public static OrderCustomer copy(Realm realm, OrderCustomerColumnInfo columnInfo, OrderCustomer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called without copyOrUpdate; a hit
        // returns the earlier copy and creates no row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderCustomer) cachedRealmObject;
        }

        Table table = realm.getTable(OrderCustomer.class);
        // The builder gathers column values in memory; no row exists until createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$id());
        // Each value is read through the interface getters, so the source may be a plain object or
        // a proxy of another Realm.
        builder.addInteger(columnInfo.customerIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$customerId());
        builder.addString(columnInfo.nameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.mobileColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$mobile());
        builder.addString(columnInfo.mobile1ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$mobile1());
        builder.addString(columnInfo.mobile2ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$mobile2());
        builder.addString(columnInfo.mobile3ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$mobile3());
        // Nullable strings are passed as read, null included; the builder gets the same addString
        // call for required and nullable columns.
        builder.addString(columnInfo.emailColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$email());
        builder.addString(columnInfo.address1ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$address1());
        builder.addString(columnInfo.address2ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$address2());
        builder.addString(columnInfo.gstNumberColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$gstNumber());
        builder.addString(columnInfo.panNumberColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$panNumber());
        builder.addString(columnInfo.aadharNumberColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$aadharNumber());
        builder.addInteger(columnInfo.stateCodeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$stateCode());
        builder.addBoolean(columnInfo.isGstExemptedColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$isGstExempted());
        builder.addBoolean(columnInfo.isCreditAllowedColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$isCreditAllowed());
        builder.addDouble(columnInfo.creditLimitColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$creditLimit());
        builder.addDouble(columnInfo.outstandingColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$outstanding());
        builder.addInteger(columnInfo.creditDaysColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$creditDays());
        builder.addInteger(columnInfo.shippingIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingId());
        builder.addString(columnInfo.shippingNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingName());
        builder.addString(columnInfo.shippingAddressColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingAddress());
        builder.addString(columnInfo.shippingAddress1ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingAddress1());
        builder.addString(columnInfo.shippingDoorNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingDoorNo());
        builder.addString(columnInfo.shippingEmailColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingEmail());
        builder.addString(columnInfo.shippingPinCodeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingPinCode());
        builder.addString(columnInfo.shippingPlaceColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingPlace());
        builder.addString(columnInfo.shippingMobileColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingMobile());
        builder.addString(columnInfo.shippingLandMarkColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingLandMark());
        builder.addString(columnInfo.shippingStreetColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$shippingStreet());
        builder.addBoolean(columnInfo.isShippingEditColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$isShippingEdit());
        builder.addString(columnInfo.oldShippingIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$oldShippingId());
        builder.addString(columnInfo.additionalCustAttribsColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$additionalCustAttribs());
        builder.addBoolean(columnInfo.isCustomerUpdateColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$isCustomerUpdate());
        builder.addString(columnInfo.dlNo1ColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$dlNo1());
        builder.addString(columnInfo.cstColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$cst());
        builder.addString(columnInfo.tinNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$tinNo());
        builder.addInteger(columnInfo.categoryIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) newObject).realmGet$categoryId());

        // createNewObject inserts the row with every gathered value in one step. newProxyInstance
        // then binds a proxy to it without letting construction overwrite those values.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair after the row exists lets later references to newObject in the same
        // import reuse realmObjectCopy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with direct native table calls and returns that row's key,
     * without building a proxy. A live proxy already managed by a Realm at the same path is not
     * copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, OrderCustomer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderCustomer.class);
        // The native table pointer is read once and reused by every set call below.
        long tableNativePtr = table.getNativePtr();
        OrderCustomerColumnInfo columnInfo = (OrderCustomerColumnInfo) realm.getSchema().getColumnInfo(OrderCustomer.class);
        // The row is created and recorded in cache before its fields are written, so the map
        // already holds objKey while the columns are being filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long idColKey = columnInfo.idColKey;
        // The final false on each native set marks a plain value rather than a default; the int
        // from realmGet$id widens to long.
        Table.nativeSetLong(tableNativePtr, idColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$customerId(), false);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$name();
        // A null string is skipped, not written, so the new row keeps whatever that column holds
        // at creation.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
        }
        String realmGet$mobile1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile1();
        if (realmGet$mobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
        }
        String realmGet$mobile2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile2();
        if (realmGet$mobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
        }
        String realmGet$mobile3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile3();
        if (realmGet$mobile3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
        }
        String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        String realmGet$address1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
        }
        String realmGet$address2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
        }
        String realmGet$gstNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$gstNumber();
        if (realmGet$gstNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
        }
        String realmGet$panNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$panNumber();
        if (realmGet$panNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
        }
        String realmGet$aadharNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$aadharNumber();
        if (realmGet$aadharNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
        }
        // Primitive columns are written without a test because their getters return int, long,
        // boolean or double and cannot yield null.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$stateCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isGstExempted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCreditAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$outstanding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingId(), false);
        String realmGet$shippingName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingName();
        if (realmGet$shippingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
        }
        String realmGet$shippingAddress = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, objKey, realmGet$shippingAddress, false);
        }
        String realmGet$shippingAddress1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress1();
        if (realmGet$shippingAddress1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, realmGet$shippingAddress1, false);
        }
        String realmGet$shippingDoorNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingDoorNo();
        if (realmGet$shippingDoorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
        }
        String realmGet$shippingEmail = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingEmail();
        if (realmGet$shippingEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingEmailColKey, objKey, realmGet$shippingEmail, false);
        }
        String realmGet$shippingPinCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPinCode();
        if (realmGet$shippingPinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
        }
        String realmGet$shippingPlace = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPlace();
        if (realmGet$shippingPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
        }
        String realmGet$shippingMobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingMobile();
        if (realmGet$shippingMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
        }
        String realmGet$shippingLandMark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingLandMark();
        if (realmGet$shippingLandMark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, realmGet$shippingLandMark, false);
        }
        String realmGet$shippingStreet = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingStreet();
        if (realmGet$shippingStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingEditColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isShippingEdit(), false);
        String realmGet$oldShippingId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$oldShippingId();
        if (realmGet$oldShippingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
        }
        String realmGet$additionalCustAttribs = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$additionalCustAttribs();
        if (realmGet$additionalCustAttribs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCustomerUpdate(), false);
        String realmGet$dlNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$dlNo1();
        if (realmGet$dlNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
        }
        String realmGet$cst = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$cst();
        if (realmGet$cst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
        }
        String realmGet$tinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$categoryId(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its pointer and the column info are looked up once, then
     * each element is handled in turn. An element already in cache is skipped, so a duplicate in
     * the iterator produces one row. A live proxy at the same path is recorded with its existing
     * key instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderCustomer.class);
        long tableNativePtr = table.getNativePtr();
        OrderCustomerColumnInfo columnInfo = (OrderCustomerColumnInfo) realm.getSchema().getColumnInfo(OrderCustomer.class);
        // object is reassigned on each pass; the cast throws ClassCastException for any element
        // that is not an OrderCustomer.
        OrderCustomer object = null;
        while (objects.hasNext()) {
            object = (OrderCustomer) objects.next();
            // An object reached twice, or already inserted by another call that shares this cache,
            // keeps its first key and is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Skips row creation for an object that already lives in this Realm.
                        continue;
                    }
                }
                // From here each element is written as the single-object insert writes it, with
                // null strings left unwritten.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long idColKey = columnInfo.idColKey;
                Table.nativeSetLong(tableNativePtr, idColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$customerId(), false);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
                }
                String realmGet$mobile1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile1();
                if (realmGet$mobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
                }
                String realmGet$mobile2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile2();
                if (realmGet$mobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
                }
                String realmGet$mobile3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile3();
                if (realmGet$mobile3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
                }
                String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                }
                String realmGet$address1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
                }
                String realmGet$address2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
                }
                String realmGet$gstNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$gstNumber();
                if (realmGet$gstNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
                }
                String realmGet$panNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$panNumber();
                if (realmGet$panNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
                }
                String realmGet$aadharNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$aadharNumber();
                if (realmGet$aadharNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$stateCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isGstExempted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCreditAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditLimit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$outstanding(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingId(), false);
                String realmGet$shippingName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingName();
                if (realmGet$shippingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
                }
                String realmGet$shippingAddress = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress();
                if (realmGet$shippingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, objKey, realmGet$shippingAddress, false);
                }
                String realmGet$shippingAddress1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress1();
                if (realmGet$shippingAddress1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, realmGet$shippingAddress1, false);
                }
                String realmGet$shippingDoorNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingDoorNo();
                if (realmGet$shippingDoorNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
                }
                String realmGet$shippingEmail = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingEmail();
                if (realmGet$shippingEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingEmailColKey, objKey, realmGet$shippingEmail, false);
                }
                String realmGet$shippingPinCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPinCode();
                if (realmGet$shippingPinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
                }
                String realmGet$shippingPlace = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPlace();
                if (realmGet$shippingPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
                }
                String realmGet$shippingMobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingMobile();
                if (realmGet$shippingMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
                }
                String realmGet$shippingLandMark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingLandMark();
                if (realmGet$shippingLandMark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, realmGet$shippingLandMark, false);
                }
                String realmGet$shippingStreet = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingStreet();
                if (realmGet$shippingStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingEditColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isShippingEdit(), false);
                String realmGet$oldShippingId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$oldShippingId();
                if (realmGet$oldShippingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
                }
                String realmGet$additionalCustAttribs = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$additionalCustAttribs();
                if (realmGet$additionalCustAttribs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCustomerUpdate(), false);
                String realmGet$dlNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$dlNo1();
                if (realmGet$dlNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
                }
                String realmGet$cst = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$cst();
                if (realmGet$cst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
                }
                String realmGet$tinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$tinNo();
                if (realmGet$tinNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$categoryId(), false);
            }
        }
    }

    /**
     * Same flow and return value as insert, except that a null string is written as an explicit
     * null with nativeSetNull instead of being left unwritten.
     */
    public static long insertOrUpdate(Realm realm, OrderCustomer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderCustomer.class);
        long tableNativePtr = table.getNativePtr();
        OrderCustomerColumnInfo columnInfo = (OrderCustomerColumnInfo) realm.getSchema().getColumnInfo(OrderCustomer.class);
        // A new row is created for each object not already managed at this path, and objKey is
        // that row's key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long idColKey = columnInfo.idColKey;
        Table.nativeSetLong(tableNativePtr, idColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$customerId(), false);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Where insert skips a null, this branch writes it, so each string column receives an
            // explicit write.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, objKey, false);
        }
        String realmGet$mobile1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile1();
        if (realmGet$mobile1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile1ColKey, objKey, false);
        }
        String realmGet$mobile2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile2();
        if (realmGet$mobile2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile2ColKey, objKey, false);
        }
        String realmGet$mobile3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile3();
        if (realmGet$mobile3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile3ColKey, objKey, false);
        }
        String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String realmGet$address1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objKey, false);
        }
        String realmGet$address2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, objKey, false);
        }
        String realmGet$gstNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$gstNumber();
        if (realmGet$gstNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gstNumberColKey, objKey, false);
        }
        String realmGet$panNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$panNumber();
        if (realmGet$panNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.panNumberColKey, objKey, false);
        }
        String realmGet$aadharNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$aadharNumber();
        if (realmGet$aadharNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aadharNumberColKey, objKey, false);
        }
        // Primitive fields are written as in insert, with the default flag false.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$stateCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isGstExempted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCreditAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$outstanding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingId(), false);
        String realmGet$shippingName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingName();
        if (realmGet$shippingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingNameColKey, objKey, false);
        }
        String realmGet$shippingAddress = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, objKey, realmGet$shippingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColKey, objKey, false);
        }
        String realmGet$shippingAddress1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress1();
        if (realmGet$shippingAddress1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, realmGet$shippingAddress1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, false);
        }
        String realmGet$shippingDoorNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingDoorNo();
        if (realmGet$shippingDoorNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, false);
        }
        String realmGet$shippingEmail = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingEmail();
        if (realmGet$shippingEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingEmailColKey, objKey, realmGet$shippingEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingEmailColKey, objKey, false);
        }
        String realmGet$shippingPinCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPinCode();
        if (realmGet$shippingPinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, false);
        }
        String realmGet$shippingPlace = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPlace();
        if (realmGet$shippingPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, false);
        }
        String realmGet$shippingMobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingMobile();
        if (realmGet$shippingMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMobileColKey, objKey, false);
        }
        String realmGet$shippingLandMark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingLandMark();
        if (realmGet$shippingLandMark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, realmGet$shippingLandMark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, false);
        }
        String realmGet$shippingStreet = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingStreet();
        if (realmGet$shippingStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingStreetColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingEditColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isShippingEdit(), false);
        String realmGet$oldShippingId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$oldShippingId();
        if (realmGet$oldShippingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, false);
        }
        String realmGet$additionalCustAttribs = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$additionalCustAttribs();
        if (realmGet$additionalCustAttribs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCustomerUpdate(), false);
        String realmGet$dlNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$dlNo1();
        if (realmGet$dlNo1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dlNo1ColKey, objKey, false);
        }
        String realmGet$cst = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$cst();
        if (realmGet$cst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cstColKey, objKey, false);
        }
        String realmGet$tinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$categoryId(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path rules as the bulk insert; per
     * element the difference is that null strings are written with nativeSetNull.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderCustomer.class);
        long tableNativePtr = table.getNativePtr();
        OrderCustomerColumnInfo columnInfo = (OrderCustomerColumnInfo) realm.getSchema().getColumnInfo(OrderCustomer.class);
        OrderCustomer object = null;
        while (objects.hasNext()) {
            object = (OrderCustomer) objects.next();
            // Elements already present in cache keep their first key and are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each new element gets its own row, recorded in cache before its columns are
                // filled.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long idColKey = columnInfo.idColKey;
                Table.nativeSetLong(tableNativePtr, idColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$customerId(), false);
                String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    // The explicit null write mirrors the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, objKey, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, objKey, false);
                }
                String realmGet$mobile1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile1();
                if (realmGet$mobile1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile1ColKey, objKey, realmGet$mobile1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile1ColKey, objKey, false);
                }
                String realmGet$mobile2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile2();
                if (realmGet$mobile2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile2ColKey, objKey, realmGet$mobile2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile2ColKey, objKey, false);
                }
                String realmGet$mobile3 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$mobile3();
                if (realmGet$mobile3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobile3ColKey, objKey, realmGet$mobile3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobile3ColKey, objKey, false);
                }
                String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
                }
                String realmGet$address1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, objKey, realmGet$address1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, objKey, false);
                }
                String realmGet$address2 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, objKey, realmGet$address2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, objKey, false);
                }
                String realmGet$gstNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$gstNumber();
                if (realmGet$gstNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gstNumberColKey, objKey, realmGet$gstNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gstNumberColKey, objKey, false);
                }
                String realmGet$panNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$panNumber();
                if (realmGet$panNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.panNumberColKey, objKey, realmGet$panNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.panNumberColKey, objKey, false);
                }
                String realmGet$aadharNumber = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$aadharNumber();
                if (realmGet$aadharNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aadharNumberColKey, objKey, realmGet$aadharNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aadharNumberColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$stateCode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstExemptedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isGstExempted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditAllowedColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCreditAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditLimit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.outstandingColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$outstanding(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creditDaysColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$creditDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shippingIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingId(), false);
                String realmGet$shippingName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingName();
                if (realmGet$shippingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingNameColKey, objKey, realmGet$shippingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingNameColKey, objKey, false);
                }
                String realmGet$shippingAddress = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress();
                if (realmGet$shippingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, objKey, realmGet$shippingAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColKey, objKey, false);
                }
                String realmGet$shippingAddress1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingAddress1();
                if (realmGet$shippingAddress1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, realmGet$shippingAddress1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddress1ColKey, objKey, false);
                }
                String realmGet$shippingDoorNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingDoorNo();
                if (realmGet$shippingDoorNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, realmGet$shippingDoorNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingDoorNoColKey, objKey, false);
                }
                String realmGet$shippingEmail = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingEmail();
                if (realmGet$shippingEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingEmailColKey, objKey, realmGet$shippingEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingEmailColKey, objKey, false);
                }
                String realmGet$shippingPinCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPinCode();
                if (realmGet$shippingPinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, realmGet$shippingPinCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingPinCodeColKey, objKey, false);
                }
                String realmGet$shippingPlace = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingPlace();
                if (realmGet$shippingPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, realmGet$shippingPlace, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingPlaceColKey, objKey, false);
                }
                String realmGet$shippingMobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingMobile();
                if (realmGet$shippingMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingMobileColKey, objKey, realmGet$shippingMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingMobileColKey, objKey, false);
                }
                String realmGet$shippingLandMark = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingLandMark();
                if (realmGet$shippingLandMark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, realmGet$shippingLandMark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingLandMarkColKey, objKey, false);
                }
                String realmGet$shippingStreet = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$shippingStreet();
                if (realmGet$shippingStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingStreetColKey, objKey, realmGet$shippingStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingStreetColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingEditColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isShippingEdit(), false);
                String realmGet$oldShippingId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$oldShippingId();
                if (realmGet$oldShippingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, realmGet$oldShippingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oldShippingIdColKey, objKey, false);
                }
                String realmGet$additionalCustAttribs = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$additionalCustAttribs();
                if (realmGet$additionalCustAttribs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, realmGet$additionalCustAttribs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalCustAttribsColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerUpdateColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$isCustomerUpdate(), false);
                String realmGet$dlNo1 = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$dlNo1();
                if (realmGet$dlNo1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dlNo1ColKey, objKey, realmGet$dlNo1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dlNo1ColKey, objKey, false);
                }
                String realmGet$cst = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$cst();
                if (realmGet$cst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cstColKey, objKey, realmGet$cst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cstColKey, objKey, false);
                }
                String realmGet$tinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$tinNo();
                if (realmGet$tinNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, objKey, realmGet$tinNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, objKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) object).realmGet$categoryId(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain OrderCustomer, returning null for a null input or when
     * currentDepth exceeds maxDepth. cache maps each source to a CacheData that holds the copy and
     * the shallowest depth it was made at, so one source yields one plain object per call tree.
     */
    public static OrderCustomer createDetachedCopy(OrderCustomer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OrderCustomer unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderCustomer) cachedObject.object;
            }
            unmanagedObject = (OrderCustomer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit makes a new plain object and records currentDepth as its minDepth.
            unmanagedObject = new OrderCustomer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 38 fields are primitives or strings, so there are no links to follow; depth only
        // matters for the cache and the checks above.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        unmanagedCopy.realmSet$mobile1(realmSource.realmGet$mobile1());
        unmanagedCopy.realmSet$mobile2(realmSource.realmGet$mobile2());
        unmanagedCopy.realmSet$mobile3(realmSource.realmGet$mobile3());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
        unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
        unmanagedCopy.realmSet$gstNumber(realmSource.realmGet$gstNumber());
        unmanagedCopy.realmSet$panNumber(realmSource.realmGet$panNumber());
        unmanagedCopy.realmSet$aadharNumber(realmSource.realmGet$aadharNumber());
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());
        unmanagedCopy.realmSet$isGstExempted(realmSource.realmGet$isGstExempted());
        unmanagedCopy.realmSet$isCreditAllowed(realmSource.realmGet$isCreditAllowed());
        unmanagedCopy.realmSet$creditLimit(realmSource.realmGet$creditLimit());
        unmanagedCopy.realmSet$outstanding(realmSource.realmGet$outstanding());
        unmanagedCopy.realmSet$creditDays(realmSource.realmGet$creditDays());
        unmanagedCopy.realmSet$shippingId(realmSource.realmGet$shippingId());
        unmanagedCopy.realmSet$shippingName(realmSource.realmGet$shippingName());
        unmanagedCopy.realmSet$shippingAddress(realmSource.realmGet$shippingAddress());
        unmanagedCopy.realmSet$shippingAddress1(realmSource.realmGet$shippingAddress1());
        unmanagedCopy.realmSet$shippingDoorNo(realmSource.realmGet$shippingDoorNo());
        unmanagedCopy.realmSet$shippingEmail(realmSource.realmGet$shippingEmail());
        unmanagedCopy.realmSet$shippingPinCode(realmSource.realmGet$shippingPinCode());
        unmanagedCopy.realmSet$shippingPlace(realmSource.realmGet$shippingPlace());
        unmanagedCopy.realmSet$shippingMobile(realmSource.realmGet$shippingMobile());
        unmanagedCopy.realmSet$shippingLandMark(realmSource.realmGet$shippingLandMark());
        unmanagedCopy.realmSet$shippingStreet(realmSource.realmGet$shippingStreet());
        unmanagedCopy.realmSet$isShippingEdit(realmSource.realmGet$isShippingEdit());
        unmanagedCopy.realmSet$oldShippingId(realmSource.realmGet$oldShippingId());
        unmanagedCopy.realmSet$additionalCustAttribs(realmSource.realmGet$additionalCustAttribs());
        unmanagedCopy.realmSet$isCustomerUpdate(realmSource.realmGet$isCustomerUpdate());
        unmanagedCopy.realmSet$dlNo1(realmSource.realmGet$dlNo1());
        unmanagedCopy.realmSet$cst(realmSource.realmGet$cst());
        unmanagedCopy.realmSet$tinNo(realmSource.realmGet$tinNo());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump such as OrderCustomer =
     * proxy[{id:5},{customerId:12},...,{categoryId:3}] from the getters in schema order. An
     * invalid object yields "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid and would throw on a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderCustomer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile1:");
        stringBuilder.append(realmGet$mobile1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile2:");
        stringBuilder.append(realmGet$mobile2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile3:");
        stringBuilder.append(realmGet$mobile3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        // Nullable columns get an explicit "null" when empty. StringBuilder.append prints the same
        // text for a null String, so the output is identical either way.
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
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
        stringBuilder.append("{shippingId:");
        stringBuilder.append(realmGet$shippingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingName:");
        stringBuilder.append(realmGet$shippingName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress:");
        stringBuilder.append(realmGet$shippingAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress1:");
        stringBuilder.append(realmGet$shippingAddress1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingDoorNo:");
        stringBuilder.append(realmGet$shippingDoorNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingEmail:");
        stringBuilder.append(realmGet$shippingEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingPinCode:");
        stringBuilder.append(realmGet$shippingPinCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingPlace:");
        stringBuilder.append(realmGet$shippingPlace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMobile:");
        stringBuilder.append(realmGet$shippingMobile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingLandMark:");
        stringBuilder.append(realmGet$shippingLandMark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingStreet:");
        stringBuilder.append(realmGet$shippingStreet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShippingEdit:");
        stringBuilder.append(realmGet$isShippingEdit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldShippingId:");
        stringBuilder.append(realmGet$oldShippingId());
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
        stringBuilder.append("{dlNo1:");
        stringBuilder.append(realmGet$dlNo1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cst:");
        stringBuilder.append(realmGet$cst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinNo:");
        stringBuilder.append(realmGet$tinNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives copyOrUpdate, insert and the other importers access to this proxy's Realm and row for
     * their same-Realm checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17/31 scheme. The Realm
     * version is not included, so proxies that equals rejects only for differing versions still
     * share a hash, which the equals/hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the key's two 32-bit halves with XOR. For a key of 2^32 + 7, objKey >>> 32 is 1,
        // (2^32 + 7) ^ 1 is 2^32 + 6, and the int cast leaves 6.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this class and point to the same Realm file, the
     * same frozen state, the same Realm version, the same table and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy aOrderCustomer = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy)o;

        final BaseRealm otherRealm = aOrderCustomer.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen proxy and a live proxy of the same row are never equal, even at the same
        // version.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes a proxy unequal to one read from the same row at a different
        // version of the Realm.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOrderCustomer.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last; with path, version and table already equal, it decides
        // whether both proxies point to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aOrderCustomer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
