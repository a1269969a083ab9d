/*
 * Backs the Organization model with a Realm row. Each realmGet$/realmSet$ pair reads or writes one
 * of 37 columns through a Row, using column keys cached in OrganizationColumnInfo and a ProxyState
 * that holds the Realm, the row and the construction flags. A proxy only works once
 * realm$injectObjectContext has copied the thread-local BaseRealm.objectContext into it, so every
 * place here that creates a proxy fills that context first and clears it afterwards. The static
 * members are the other ways in: building the expected schema, importing from a JSONObject or a
 * JsonReader, copying or updating through OsObjectBuilder, bulk inserting through native table
 * calls, and making detached copies. All of them find rows by the integer primary key id. The id
 * setter writes nothing while a proxy is being built and throws afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization;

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
 * Subclasses Organization so that a managed instance can be used wherever an Organization is
 * expected. Every realmGet$/realmSet$ override sends field access to the bound row, never to Java
 * fields of the model, so a proxy holds no copy of the data. Its only state is the column keys and
 * the ProxyState set at injection. The static helpers below are the routes for putting data into
 * such rows or reading it back out.
 */
@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy extends Organization
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface {

    /**
     * Caches the native column key of every persisted Organization property, so accessors never
     * look a column up by name. There is one long per property. The schema constructor fills them,
     * and copy duplicates them field by field. A property added to the model needs a field here,
     * an addColumnDetails call, a line in copy and an entry in createExpectedObjectSchemaInfo.
     * Otherwise its key would not be resolved or carried across copies.
     */
    static final class OrganizationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject and all four
         * insert methods search this column to decide between reusing a row and creating one.
         */
        long idColKey;
        long nameColKey;
        long mobileColKey;
        long emailColKey;
        long financialYearStartColKey;
        long financialYearEndColKey;
        long currencySymbolColKey;
        long addressColKey;
        long countryNameColKey;
        long stateColKey;
        /**
         * Key of stateCode, which is stored as an integer and is required. Its accessors have no
         * null branch, and the JSON readers reject a null for it.
         */
        long stateCodeColKey;
        long cityColKey;
        long pinColKey;
        long faxColKey;
        long companyIdColKey;
        long taxIdColKey;
        long webColKey;
        long cstNoColKey;
        long drugNoColKey;
        long addDrugNoColKey;
        long billPrintMsgColKey;
        long addBillPrintMsgColKey;
        long narrationColKey;
        long addNarrationColKey;
        long cinNoColKey;
        long taxTypeColKey;
        long verticalNameColKey;
        /**
         * Key of the only nullable integer column. Its getter checks isNull before getLong, and
         * the insert and JSON paths each carry an explicit null case for it.
         */
        long verticalIdColKey;
        long calamityCessStartDateColKey;
        long logoUrlColKey;
        long billPrefixColKey;
        long secondaryGstNoColKey;
        long logoDataColKey;
        long gstNoColKey;
        long dateFormatColKey;
        long planNameColKey;
        long erpRefCodeColKey;

        /**
         * Resolves every Organization property against the schema of an opened Realm and stores
         * the returned key in the matching field. The base constructor receives 37, the same
         * number as the addColumnDetails calls below, so the two have to change together when a
         * property is added or removed.
         */
        OrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Organization");
            // addColumnDetails takes the Java field name, the internal column name and the object
            // schema, and returns the key it records. Both names are identical for every property
            // here, so a renamed Java field must be renamed in the stored schema as well.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.financialYearStartColKey = addColumnDetails("financialYearStart", "financialYearStart", objectSchemaInfo);
            this.financialYearEndColKey = addColumnDetails("financialYearEnd", "financialYearEnd", objectSchemaInfo);
            this.currencySymbolColKey = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.countryNameColKey = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.pinColKey = addColumnDetails("pin", "pin", objectSchemaInfo);
            this.faxColKey = addColumnDetails("fax", "fax", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.taxIdColKey = addColumnDetails("taxId", "taxId", objectSchemaInfo);
            this.webColKey = addColumnDetails("web", "web", objectSchemaInfo);
            this.cstNoColKey = addColumnDetails("cstNo", "cstNo", objectSchemaInfo);
            this.drugNoColKey = addColumnDetails("drugNo", "drugNo", objectSchemaInfo);
            this.addDrugNoColKey = addColumnDetails("addDrugNo", "addDrugNo", objectSchemaInfo);
            this.billPrintMsgColKey = addColumnDetails("billPrintMsg", "billPrintMsg", objectSchemaInfo);
            this.addBillPrintMsgColKey = addColumnDetails("addBillPrintMsg", "addBillPrintMsg", objectSchemaInfo);
            this.narrationColKey = addColumnDetails("narration", "narration", objectSchemaInfo);
            this.addNarrationColKey = addColumnDetails("addNarration", "addNarration", objectSchemaInfo);
            this.cinNoColKey = addColumnDetails("cinNo", "cinNo", objectSchemaInfo);
            this.taxTypeColKey = addColumnDetails("taxType", "taxType", objectSchemaInfo);
            this.verticalNameColKey = addColumnDetails("verticalName", "verticalName", objectSchemaInfo);
            this.verticalIdColKey = addColumnDetails("verticalId", "verticalId", objectSchemaInfo);
            this.calamityCessStartDateColKey = addColumnDetails("calamityCessStartDate", "calamityCessStartDate", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.billPrefixColKey = addColumnDetails("billPrefix", "billPrefix", objectSchemaInfo);
            this.secondaryGstNoColKey = addColumnDetails("secondaryGstNo", "secondaryGstNo", objectSchemaInfo);
            this.logoDataColKey = addColumnDetails("logoData", "logoData", objectSchemaInfo);
            this.gstNoColKey = addColumnDetails("gstNo", "gstNo", objectSchemaInfo);
            this.dateFormatColKey = addColumnDetails("dateFormat", "dateFormat", objectSchemaInfo);
            this.planNameColKey = addColumnDetails("planName", "planName", objectSchemaInfo);
            this.erpRefCodeColKey = addColumnDetails("erpRefCode", "erpRefCode", objectSchemaInfo);
        }

        /**
         * Creates a duplicate of another column-info set. super records the mutable flag, and copy
         * then transfers every key, so the new instance resolves exactly the same columns as src.
         */
        OrganizationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this set without knowing its subtype. The result is a new
         * OrganizationColumnInfo built by the copy constructor above, carrying the same 37 keys
         * and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrganizationColumnInfo(this, mutable);
        }

        /**
         * Transfers all 37 keys from src to dst. Both arguments are cast without a check, so
         * passing column info that belongs to another model class fails with ClassCastException
         * before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationColumnInfo src = (OrganizationColumnInfo) rawSrc;
            final OrganizationColumnInfo dst = (OrganizationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.emailColKey = src.emailColKey;
            dst.financialYearStartColKey = src.financialYearStartColKey;
            dst.financialYearEndColKey = src.financialYearEndColKey;
            dst.currencySymbolColKey = src.currencySymbolColKey;
            dst.addressColKey = src.addressColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.stateColKey = src.stateColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
            dst.cityColKey = src.cityColKey;
            dst.pinColKey = src.pinColKey;
            dst.faxColKey = src.faxColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.taxIdColKey = src.taxIdColKey;
            dst.webColKey = src.webColKey;
            dst.cstNoColKey = src.cstNoColKey;
            dst.drugNoColKey = src.drugNoColKey;
            dst.addDrugNoColKey = src.addDrugNoColKey;
            dst.billPrintMsgColKey = src.billPrintMsgColKey;
            dst.addBillPrintMsgColKey = src.addBillPrintMsgColKey;
            dst.narrationColKey = src.narrationColKey;
            dst.addNarrationColKey = src.addNarrationColKey;
            dst.cinNoColKey = src.cinNoColKey;
            dst.taxTypeColKey = src.taxTypeColKey;
            dst.verticalNameColKey = src.verticalNameColKey;
            dst.verticalIdColKey = src.verticalIdColKey;
            dst.calamityCessStartDateColKey = src.calamityCessStartDateColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.billPrefixColKey = src.billPrefixColKey;
            dst.secondaryGstNoColKey = src.secondaryGstNoColKey;
            dst.logoDataColKey = src.logoDataColKey;
            dst.gstNoColKey = src.gstNoColKey;
            dst.dateFormatColKey = src.dateFormatColKey;
            dst.planNameColKey = src.planNameColKey;
            dst.erpRefCodeColKey = src.erpRefCodeColKey;
        }
    }

    /**
     * Built once, when the class is initialised, and returned unchanged by every call to
     * getExpectedObjectSchemaInfo, so all callers share one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context. Every accessor
     * reads its column key from here, so on a proxy that was never injected each accessor throws
     * NullPointerException.
     */
    private OrganizationColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound Row, the acceptDefaultValue flag and the excluded fields.
     * It stays null until realm$injectObjectContext runs. The constructor and every accessor
     * dereference it, so that injection must happen before anything else touches the proxy.
     */
    private ProxyState<Organization> proxyState;

    /**
     * Takes no row argument; the row arrives through BaseRealm.objectContext. proxyState must
     * already be set when this body runs, or setConstructionFinished throws NullPointerException.
     * That is why each construction site in this class fills the context before calling new. Once
     * construction is marked finished, the setters stop taking their isUnderConstruction branch,
     * and realmSet$id starts to throw.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. The early return makes a second call a no-op, so a
     * proxy keeps the row it was first bound to. The context must already be filled when this
     * runs. Each creation site here fills it first and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy can only pick up a row that was placed in the
        // context on the thread constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Unchecked cast. It holds because each creation site in this class passes column info
        // obtained for Organization.class, or the OrganizationColumnInfo it was given.
        this.columnInfo = (OrganizationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Organization>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write to the row or are
        // dropped. The binding sites in this class pass false, so such calls leave an existing
        // row's values alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row after the validity check. The (long) cast
     * changes nothing here, unlike the (int) casts on the int-typed columns.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Row.getLong returns the stored 64-bit value. Because id is required, there is no null
        // case to handle.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. During construction the argument is ignored
     * without any write. After construction, every call throws RealmException, even one passing
     * the current value. This is why copy and update set id through the builder rather than
     * through this setter.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed or otherwise invalid Realm the caller gets that
        // failure rather than the primary-key message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null. The column is nullable, so
     * null is a normal result and not an error.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Has two write paths. While the proxy is still being constructed, the value goes straight to
     * the Table, flagged as a default, and only when acceptDefaultValue is true. After
     * construction, the Realm is checked and the value is written through the Row. In both paths a
     * null argument becomes a stored null, because the column is nullable.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here, rather than writing, is what keeps an existing row's name intact
                // when a proxy is bound to it with acceptDefaultValue false.
                return;
            }
            // Writes through the row's Table, addressing the row by its object key. The trailing
            // true flags the write as a default value, not a regular set.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path for a finished proxy. Row writes follow Realm's rule that changes to managed
        // objects happen inside a write transaction on the owning Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Stores a real null. Passing null never turns into an empty string.
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Nothing is cached in the proxy. Each call reads mobileColKey from the row, so the result
     * always matches the row as this Realm instance currently sees it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    /**
     * Same two-path write as realmSet$name, aimed at mobileColKey. A null argument is stored as
     * null on both paths, and under construction it is written only if acceptDefaultValue is true.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mobileColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mobileColKey, row$realm.getObjectKey(), value, true);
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
     * The (String) cast is a no-op on getString's result. Null is a valid return, for example
     * after realmSet$email(null).
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this on a proxy whose construction has already finished.
     * That call therefore always takes the Row path below, which checks validity and writes
     * directly.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.emailColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.emailColKey, row$realm.getObjectKey(), value, true);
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
     * Returns the text exactly as stored. Nothing in this proxy parses it or checks it against
     * financialYearEnd.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$financialYearStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.financialYearStartColKey);
    }

    /**
     * No format check is made: any string, including an empty one, is stored as given, and null
     * clears the column.
     */
    @Override
    public void realmSet$financialYearStart(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.financialYearStartColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.financialYearStartColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.financialYearStartColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.financialYearStartColKey, value);
        }
    }

    /**
     * Read independently of financialYearStart. The proxy does not relate the two columns or
     * validate one against the other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$financialYearEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.financialYearEndColKey);
    }

    /**
     * With construction in progress and acceptDefaultValue true, the value is written with the
     * default flag. Any later call overwrites it through the Row like a normal edit.
     */
    @Override
    public void realmSet$financialYearEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.financialYearEndColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.financialYearEndColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.financialYearEndColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.financialYearEndColKey, value);
        }
    }

    /**
     * Returns the raw stored string, possibly null. Callers that format amounts must handle the
     * null case themselves.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolColKey);
    }

    /**
     * Writes currencySymbolColKey. On a finished proxy the Realm is checked first, so a call after
     * close fails before touching the row.
     */
    @Override
    public void realmSet$currencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.currencySymbolColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.currencySymbolColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencySymbolColKey, value);
        }
    }

    /**
     * Reads addressColKey from the bound row. The value is whatever was last written through any
     * path, such as a setter, insert or a builder copy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same construction-versus-normal split as the other string setters. When acceptDefaultValue
     * is false, the construction-time call returns early and the stored address stays as it was.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addressColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    /**
     * Reads countryNameColKey. Like every getter here, it fails in checkIfValid once the Realm is
     * closed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    /**
     * A null value stores null. The country name is free text and is not tied to stateCode by this
     * proxy.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.countryNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.countryNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
        }
    }

    /**
     * Returns the stored state text. It is kept separately from stateCode, and nothing here keeps
     * the two consistent.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Writes stateColKey through the same two paths as realmSet$name. Only strings go here; the
     * numeric code has its own setter.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.stateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.stateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer, and the value is narrowed with (int). Values written
     * through realmSet$stateCode start as an int, so they round-trip; for example, 27 reads back
     * as 27. The column is required, so no null check is made.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps only the low 32 bits. This matters only for values stored by paths
        // that accept wider numbers.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateCodeColKey);
    }

    /**
     * Besides id, this is the only setter without a null branch: the column is required, and the
     * parameter is a primitive int. The int widens to long on its way into setLong.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$stateCode(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Default-value write for the required column. There is no setNull alternative here.
            row$realm.getTable().setLong(columnInfo.stateCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal write on a finished proxy. A call during a read-only phase fails in the Row
        // write, after checkIfValid has passed.
        proxyState.getRow$realm().setLong(columnInfo.stateCodeColKey, value);
    }

    /**
     * Reads cityColKey. The value may be null if it was never set or was set to null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Writes cityColKey. createUsingJsonStream does not reach this method, because its target is a
     * plain Organization; only managed proxies run this code.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cityColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cityColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
        }
    }

    /**
     * Returns the stored string as is. pin is a string column, so leading zeros and non-digit
     * characters are kept exactly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinColKey);
    }

    /**
     * Stores pin as text without validation. For example, "000123" is stored with its zeros, which
     * a numeric column would drop.
     */
    @Override
    public void realmSet$pin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.pinColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.pinColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pinColKey, value);
        }
    }

    /**
     * Reads faxColKey after the validity check. Null means no value was stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faxColKey);
    }

    /**
     * Writes or nulls faxColKey. During construction the write happens only when
     * acceptDefaultValue is true.
     */
    @Override
    public void realmSet$fax(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.faxColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.faxColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faxColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.faxColKey, value);
        }
    }

    /**
     * companyId is a string column, separate from the numeric primary key id. This getter never
     * touches idColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * Unlike realmSet$id, this setter may change companyId at any time after construction, because
     * the column is not the primary key.
     */
    @Override
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.companyIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
        }
    }

    /**
     * Reads taxIdColKey. Null is possible, and no format is enforced.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$taxId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxIdColKey);
    }

    /**
     * Writes taxIdColKey through the standard two paths. A null argument clears the column.
     */
    @Override
    public void realmSet$taxId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.taxIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.taxIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxIdColKey, value);
        }
    }

    /**
     * Returns the stored web text unchanged. No URL parsing or checking happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$web() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.webColKey);
    }

    /**
     * Stores any string or null under webColKey. The value is passed through as given.
     */
    @Override
    public void realmSet$web(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.webColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.webColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.webColKey, value);
        }
    }

    /**
     * Reads cstNoColKey from the bound row. Null means nothing was stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$cstNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cstNoColKey);
    }

    /**
     * Writes cstNoColKey. As with every setter, a proxy bound with acceptDefaultValue false
     * ignores calls made while it is still being constructed.
     */
    @Override
    public void realmSet$cstNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cstNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cstNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cstNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cstNoColKey, value);
        }
    }

    /**
     * Reads drugNoColKey. It is a separate column from addDrugNo, and each getter reads only its
     * own key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$drugNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drugNoColKey);
    }

    /**
     * Writes drugNoColKey only; addDrugNo is untouched by this call.
     */
    @Override
    public void realmSet$drugNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.drugNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.drugNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drugNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.drugNoColKey, value);
        }
    }

    /**
     * Reads addDrugNoColKey. The value is independent of drugNo even though the names are related.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addDrugNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addDrugNoColKey);
    }

    /**
     * Writes addDrugNoColKey with the usual null handling: null becomes a stored null.
     */
    @Override
    public void realmSet$addDrugNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addDrugNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addDrugNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addDrugNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addDrugNoColKey, value);
        }
    }

    /**
     * Returns billPrintMsg exactly as stored, possibly null or empty.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$billPrintMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billPrintMsgColKey);
    }

    /**
     * Writes billPrintMsgColKey. The string length is not limited here, so long messages are
     * passed straight to the Row.
     */
    @Override
    public void realmSet$billPrintMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.billPrintMsgColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.billPrintMsgColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billPrintMsgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billPrintMsgColKey, value);
        }
    }

    /**
     * Reads addBillPrintMsgColKey, a separate column from billPrintMsg.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addBillPrintMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addBillPrintMsgColKey);
    }

    /**
     * Writes addBillPrintMsgColKey. It follows the same construction and validity rules as the
     * other string setters.
     */
    @Override
    public void realmSet$addBillPrintMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addBillPrintMsgColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addBillPrintMsgColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addBillPrintMsgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addBillPrintMsgColKey, value);
        }
    }

    /**
     * Reads narrationColKey from the row. Null is a normal result.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$narration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.narrationColKey);
    }

    /**
     * Writes narrationColKey. This is a finished-proxy write, so the Realm must be valid and
     * writable.
     */
    @Override
    public void realmSet$narration(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.narrationColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.narrationColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.narrationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.narrationColKey, value);
        }
    }

    /**
     * Reads addNarrationColKey, independent of narration.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addNarration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addNarrationColKey);
    }

    /**
     * Writes addNarrationColKey. Under construction with acceptDefaultValue true, the value is
     * flagged as a default.
     */
    @Override
    public void realmSet$addNarration(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addNarrationColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addNarrationColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addNarrationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addNarrationColKey, value);
        }
    }

    /**
     * Reads cinNoColKey. The text is returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$cinNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cinNoColKey);
    }

    /**
     * Writes or clears cinNoColKey. There is no validation of its content.
     */
    @Override
    public void realmSet$cinNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cinNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cinNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cinNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cinNoColKey, value);
        }
    }

    /**
     * Reads taxTypeColKey. It is a plain string column, not an enum, so any stored text comes back
     * as is.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$taxType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxTypeColKey);
    }

    /**
     * Stores any taxType string. Nothing here restricts it to a fixed set of values.
     */
    @Override
    public void realmSet$taxType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.taxTypeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.taxTypeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxTypeColKey, value);
        }
    }

    /**
     * Reads verticalNameColKey. It is kept separately from the numeric verticalId.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$verticalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verticalNameColKey);
    }

    /**
     * Writes verticalNameColKey only. verticalId has to be set by its own setter.
     */
    @Override
    public void realmSet$verticalName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.verticalNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.verticalNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verticalNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.verticalNameColKey, value);
        }
    }

    /**
     * A nullable Integer column. getLong returns a primitive and cannot represent null, so isNull
     * is checked first; a null column yields null instead of a number.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$verticalId() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a null column would come back as a number and be indistinguishable
        // from a stored value.
        if (proxyState.getRow$realm().isNull(columnInfo.verticalIdColKey)) {
            return null;
        }
        // Non-null values are narrowed from long to int and then boxed to Integer for the return
        // type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.verticalIdColKey);
    }

    /**
     * Nullable integer setter: null clears the column, and a non-null Integer is unboxed and
     * widened to long. For example, 12 stores 12.
     */
    @Override
    public void realmSet$verticalId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null write, flagged as a default value.
                row$realm.getTable().setNull(columnInfo.verticalIdColKey, row$realm.getObjectKey(), true);
            } else {
                // The Integer is unboxed here. The null case has already branched off above, so
                // this unboxing cannot hit a null.
                row$realm.getTable().setLong(columnInfo.verticalIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verticalIdColKey);
        } else {
            // Normal write for a non-null verticalId on a finished proxy.
            proxyState.getRow$realm().setLong(columnInfo.verticalIdColKey, value);
        }
    }

    /**
     * Returns calamityCessStartDate as stored text. The proxy does not parse it into a date type.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$calamityCessStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calamityCessStartDateColKey);
    }

    /**
     * Stores the string as given under calamityCessStartDateColKey. Null clears it.
     */
    @Override
    public void realmSet$calamityCessStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.calamityCessStartDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.calamityCessStartDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calamityCessStartDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.calamityCessStartDateColKey, value);
        }
    }

    /**
     * Reads logoUrlColKey. This is only the stored text; nothing is fetched.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    /**
     * Writes logoUrlColKey. It is independent of logoData, which holds its own string.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.logoUrlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.logoUrlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
        }
    }

    /**
     * Reads billPrefixColKey. Null means no prefix is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$billPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billPrefixColKey);
    }

    /**
     * Writes billPrefixColKey through the standard two paths.
     */
    @Override
    public void realmSet$billPrefix(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.billPrefixColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.billPrefixColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billPrefixColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billPrefixColKey, value);
        }
    }

    /**
     * Reads secondaryGstNoColKey. It is a different column from gstNo.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$secondaryGstNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondaryGstNoColKey);
    }

    /**
     * Writes secondaryGstNoColKey only; gstNo is unaffected.
     */
    @Override
    public void realmSet$secondaryGstNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.secondaryGstNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.secondaryGstNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondaryGstNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.secondaryGstNoColKey, value);
        }
    }

    /**
     * Returns the whole logoData string from the row. The string is read in full on every call,
     * because the proxy caches nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoDataColKey);
    }

    /**
     * Stores logoData as one string value of whatever length is passed. No encoding or size check
     * is done here.
     */
    @Override
    public void realmSet$logoData(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.logoDataColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.logoDataColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoDataColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoDataColKey, value);
        }
    }

    /**
     * Reads gstNoColKey from the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gstNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gstNoColKey);
    }

    /**
     * Writes gstNoColKey. A null argument stores null.
     */
    @Override
    public void realmSet$gstNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gstNoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.gstNoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gstNoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gstNoColKey, value);
        }
    }

    /**
     * Returns the stored dateFormat text. Interpreting it is left to callers.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateFormatColKey);
    }

    /**
     * Stores dateFormat as plain text with no pattern check.
     */
    @Override
    public void realmSet$dateFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateFormatColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.dateFormatColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateFormatColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateFormatColKey, value);
        }
    }

    /**
     * Reads planNameColKey. Null is possible.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$planName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.planNameColKey);
    }

    /**
     * Writes planNameColKey through the construction or the normal path.
     */
    @Override
    public void realmSet$planName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.planNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.planNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.planNameColKey, value);
        }
    }

    /**
     * Reads erpRefCodeColKey, the last of the 37 columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$erpRefCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.erpRefCodeColKey);
    }

    /**
     * Writes erpRefCodeColKey. It follows the same null and default-value handling as the other
     * string setters.
     */
    @Override
    public void realmSet$erpRefCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.erpRefCodeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.erpRefCodeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.erpRefCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.erpRefCodeColKey, value);
        }
    }

    /**
     * Describes the Organization table as this model expects it to be stored. The flags after each
     * type are: primary key, indexed, required. Only id is the primary key. Only id and stateCode
     * are required, while verticalId and all 34 string columns accept null. Property names must
     * match those passed to addColumnDetails in OrganizationColumnInfo, or the key lookups would
     * not find them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 37 and 0 equal the number of persisted properties added below and the
        // number of computed ones, which is none. The false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Organization", false, 37, 0);
        // id is an INTEGER primary key and required. That is why the JSON readers reject a missing
        // or null id, and why every lookup in this class searches this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "financialYearStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "financialYearEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        // stateCode is required because it maps to a primitive int. A null value for it is
        // rejected by both JSON readers.
        builder.addPersistedProperty("", "stateCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "web", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cstNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "drugNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addDrugNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billPrintMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addBillPrintMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "narration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addNarration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cinNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verticalName", RealmFieldType.STRING, false, false, false);
        // verticalId is INTEGER but not required, matching the Integer accessors that accept and
        // return null.
        builder.addPersistedProperty("", "verticalId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "calamityCessStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billPrefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondaryGstNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gstNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateFormat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "planName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "erpRefCode", RealmFieldType.STRING, false, false, false);
        // Builds the immutable schema description that is stored in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for column keys against an opened schema. It delegates to the OrganizationColumnInfo
     * constructor, which reads the Organization object schema from schemaInfo.
     */
    public static OrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup, the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Organization";
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name as a compile-time constant; it equals the value returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Organization";
    }

    /**
     * Turns a JSONObject into a managed Organization. With update set, it first looks for a row
     * whose id equals the JSON id and binds a proxy to it. Otherwise, or when no row matches, it
     * creates a row with that id. Each key present then overwrites its column, an explicit JSON
     * null stores null, and an absent key leaves the column as it is. For example,
     * {"id":5,"city":null} with update true and a stored id 5 clears only city.
     */
    @SuppressWarnings("cast")
    public static Organization createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when a row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy obj = null;
        if (update) {
            // The table and column info are looked up only on the update path; the create path
            // below gets the row from createObjectInternal.
            Table table = realm.getTable(Organization.class);
            OrganizationColumnInfo columnInfo = (OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
            long pkColumnKey = columnInfo.idColKey;
            // This stays NO_MATCH when the JSON has no usable id, which routes control to the
            // create branch below.
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup.
            if (!json.isNull("id")) {
                // The search runs on the primary-key column, so at most one row can hold this id.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A match means the row already exists, so it is bound rather than created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false, so setter calls made
                    // while the proxy is being constructed cannot overwrite stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Organization.class), false, Collections.emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy();
                } finally {
                    // finally clears the thread-local context even if construction throws, so no
                    // later proxy on this thread inherits this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // A JSON object with no id key cannot be created at all, and is rejected in the else
            // branch.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is passed on as a null primary-key value. The third
                    // argument is true, unlike the false used when binding an existing row.
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy) realm.createObjectInternal(Organization.class, null, true, excludeFields);
                } else {
                    // Creates the row with the JSON id as its key.
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy) realm.createObjectInternal(Organization.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown before any column is written, so a JSON object without an id leaves the
                // Realm unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here, every write goes through the proxy setters on a finished proxy, so each one
        // checks validity and writes through the Row.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) obj;
        // Pattern used for each string key: an absent key leaves the column untouched, a JSON null
        // stores null, and any other value is read with getString and stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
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
        // Because absent and null are told apart by has versus isNull, {"email":null} clears a
        // stored email, while omitting email keeps it.
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("financialYearStart")) {
            if (json.isNull("financialYearStart")) {
                objProxy.realmSet$financialYearStart(null);
            } else {
                objProxy.realmSet$financialYearStart((String) json.getString("financialYearStart"));
            }
        }
        if (json.has("financialYearEnd")) {
            if (json.isNull("financialYearEnd")) {
                objProxy.realmSet$financialYearEnd(null);
            } else {
                objProxy.realmSet$financialYearEnd((String) json.getString("financialYearEnd"));
            }
        }
        if (json.has("currencySymbol")) {
            if (json.isNull("currencySymbol")) {
                objProxy.realmSet$currencySymbol(null);
            } else {
                objProxy.realmSet$currencySymbol((String) json.getString("currencySymbol"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                objProxy.realmSet$countryName(null);
            } else {
                objProxy.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        // stateCode is the only key besides id that refuses null. A JSON null throws
        // IllegalArgumentException, and the columns already set above remain written in the
        // current transaction.
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                // The column is required, so there is no null to store; the import stops here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateCode' to null.");
            } else {
                // getInt reads the JSON value as an int, and realmSet$stateCode then widens it to
                // long for storage.
                objProxy.realmSet$stateCode((int) json.getInt("stateCode"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("pin")) {
            if (json.isNull("pin")) {
                objProxy.realmSet$pin(null);
            } else {
                objProxy.realmSet$pin((String) json.getString("pin"));
            }
        }
        if (json.has("fax")) {
            if (json.isNull("fax")) {
                objProxy.realmSet$fax(null);
            } else {
                objProxy.realmSet$fax((String) json.getString("fax"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                objProxy.realmSet$companyId(null);
            } else {
                objProxy.realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("taxId")) {
            if (json.isNull("taxId")) {
                objProxy.realmSet$taxId(null);
            } else {
                objProxy.realmSet$taxId((String) json.getString("taxId"));
            }
        }
        if (json.has("web")) {
            if (json.isNull("web")) {
                objProxy.realmSet$web(null);
            } else {
                objProxy.realmSet$web((String) json.getString("web"));
            }
        }
        if (json.has("cstNo")) {
            if (json.isNull("cstNo")) {
                objProxy.realmSet$cstNo(null);
            } else {
                objProxy.realmSet$cstNo((String) json.getString("cstNo"));
            }
        }
        if (json.has("drugNo")) {
            if (json.isNull("drugNo")) {
                objProxy.realmSet$drugNo(null);
            } else {
                objProxy.realmSet$drugNo((String) json.getString("drugNo"));
            }
        }
        if (json.has("addDrugNo")) {
            if (json.isNull("addDrugNo")) {
                objProxy.realmSet$addDrugNo(null);
            } else {
                objProxy.realmSet$addDrugNo((String) json.getString("addDrugNo"));
            }
        }
        if (json.has("billPrintMsg")) {
            if (json.isNull("billPrintMsg")) {
                objProxy.realmSet$billPrintMsg(null);
            } else {
                objProxy.realmSet$billPrintMsg((String) json.getString("billPrintMsg"));
            }
        }
        if (json.has("addBillPrintMsg")) {
            if (json.isNull("addBillPrintMsg")) {
                objProxy.realmSet$addBillPrintMsg(null);
            } else {
                objProxy.realmSet$addBillPrintMsg((String) json.getString("addBillPrintMsg"));
            }
        }
        if (json.has("narration")) {
            if (json.isNull("narration")) {
                objProxy.realmSet$narration(null);
            } else {
                objProxy.realmSet$narration((String) json.getString("narration"));
            }
        }
        if (json.has("addNarration")) {
            if (json.isNull("addNarration")) {
                objProxy.realmSet$addNarration(null);
            } else {
                objProxy.realmSet$addNarration((String) json.getString("addNarration"));
            }
        }
        if (json.has("cinNo")) {
            if (json.isNull("cinNo")) {
                objProxy.realmSet$cinNo(null);
            } else {
                objProxy.realmSet$cinNo((String) json.getString("cinNo"));
            }
        }
        if (json.has("taxType")) {
            if (json.isNull("taxType")) {
                objProxy.realmSet$taxType(null);
            } else {
                objProxy.realmSet$taxType((String) json.getString("taxType"));
            }
        }
        if (json.has("verticalName")) {
            if (json.isNull("verticalName")) {
                objProxy.realmSet$verticalName(null);
            } else {
                objProxy.realmSet$verticalName((String) json.getString("verticalName"));
            }
        }
        // Unlike stateCode, verticalId accepts an explicit JSON null and stores it as null.
        if (json.has("verticalId")) {
            if (json.isNull("verticalId")) {
                objProxy.realmSet$verticalId(null);
            } else {
                // getInt yields a primitive int, which is autoboxed to Integer for the nullable
                // setter.
                objProxy.realmSet$verticalId((int) json.getInt("verticalId"));
            }
        }
        if (json.has("calamityCessStartDate")) {
            if (json.isNull("calamityCessStartDate")) {
                objProxy.realmSet$calamityCessStartDate(null);
            } else {
                objProxy.realmSet$calamityCessStartDate((String) json.getString("calamityCessStartDate"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("billPrefix")) {
            if (json.isNull("billPrefix")) {
                objProxy.realmSet$billPrefix(null);
            } else {
                objProxy.realmSet$billPrefix((String) json.getString("billPrefix"));
            }
        }
        if (json.has("secondaryGstNo")) {
            if (json.isNull("secondaryGstNo")) {
                objProxy.realmSet$secondaryGstNo(null);
            } else {
                objProxy.realmSet$secondaryGstNo((String) json.getString("secondaryGstNo"));
            }
        }
        // logoData is handled like any other string key: read in full with getString and written
        // in one call.
        if (json.has("logoData")) {
            if (json.isNull("logoData")) {
                objProxy.realmSet$logoData(null);
            } else {
                objProxy.realmSet$logoData((String) json.getString("logoData"));
            }
        }
        if (json.has("gstNo")) {
            if (json.isNull("gstNo")) {
                objProxy.realmSet$gstNo(null);
            } else {
                objProxy.realmSet$gstNo((String) json.getString("gstNo"));
            }
        }
        if (json.has("dateFormat")) {
            if (json.isNull("dateFormat")) {
                objProxy.realmSet$dateFormat(null);
            } else {
                objProxy.realmSet$dateFormat((String) json.getString("dateFormat"));
            }
        }
        if (json.has("planName")) {
            if (json.isNull("planName")) {
                objProxy.realmSet$planName(null);
            } else {
                objProxy.realmSet$planName((String) json.getString("planName"));
            }
        }
        if (json.has("erpRefCode")) {
            if (json.isNull("erpRefCode")) {
                objProxy.realmSet$erpRefCode(null);
            } else {
                objProxy.realmSet$erpRefCode((String) json.getString("erpRefCode"));
            }
        }
        // Returns the managed proxy, either bound to the matched row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged Organization, then hands it to
     * copyToRealmOrUpdate, which stores it by primary key. Unlike the JSONObject path, a key
     * missing from the stream does not preserve the stored column. The whole object is copied, so
     * such columns take whatever value the unmanaged instance holds.
     */
    @SuppressWarnings("cast")
    public static Organization createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Organization, not a proxy. Its realmSet$ methods belong to the model class, so
        // nothing touches the Realm until copyToRealmOrUpdate at the end.
        Organization obj = new Organization();
        // The cast gives access to the realmSet$ methods on the plain object, so the same setter
        // names are used as on a proxy.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Records whether id appeared at all. A missing id can only be detected after every name
        // has been read.
        boolean jsonHasPrimaryKey = false;
        // Names may arrive in any order, and a repeated name simply overwrites the earlier value
        // on the unmanaged object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue before throwing, so the reader is not left
                // in the middle of a token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Thrown before copyToRealmOrUpdate, so a null id stores nothing.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong also accepts a quoted number, and throws if the token cannot be
                    // read as a long.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, because the null case has already
                // thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                // A non-null value is read with nextString. A null token is skipped rather than
                // read, and then null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null, so the next loop pass starts at the
                    // following name.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("financialYearStart")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$financialYearStart((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$financialYearStart(null);
                }
            } else if (name.equals("financialYearEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$financialYearEnd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$financialYearEnd(null);
                }
            } else if (name.equals("currencySymbol")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currencySymbol((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currencySymbol(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryName(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("stateCode")) {
                // stateCode rejects null exactly as id does, consuming the token first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stateCode' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that does not fit an int;
                    // for example, 3000000000 exceeds the int range.
                    objProxy.realmSet$stateCode((int) reader.nextInt());
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("pin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pin(null);
                }
            } else if (name.equals("fax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fax((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fax(null);
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                }
            } else if (name.equals("taxId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxId(null);
                }
            } else if (name.equals("web")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$web((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$web(null);
                }
            } else if (name.equals("cstNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cstNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cstNo(null);
                }
            } else if (name.equals("drugNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$drugNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$drugNo(null);
                }
            } else if (name.equals("addDrugNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addDrugNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addDrugNo(null);
                }
            } else if (name.equals("billPrintMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billPrintMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billPrintMsg(null);
                }
            } else if (name.equals("addBillPrintMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addBillPrintMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addBillPrintMsg(null);
                }
            } else if (name.equals("narration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$narration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$narration(null);
                }
            } else if (name.equals("addNarration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addNarration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addNarration(null);
                }
            } else if (name.equals("cinNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cinNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cinNo(null);
                }
            } else if (name.equals("taxType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxType(null);
                }
            } else if (name.equals("verticalName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verticalName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verticalName(null);
                }
            } else if (name.equals("verticalId")) {
                // verticalId accepts both a number and null, matching its nullable column.
                if (reader.peek() != JsonToken.NULL) {
                    // The int from nextInt is boxed to Integer for the nullable setter.
                    objProxy.realmSet$verticalId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verticalId(null);
                }
            } else if (name.equals("calamityCessStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calamityCessStartDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calamityCessStartDate(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("billPrefix")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billPrefix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billPrefix(null);
                }
            } else if (name.equals("secondaryGstNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secondaryGstNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secondaryGstNo(null);
                }
            } else if (name.equals("logoData")) {
                // logoData is read in full with nextString into the unmanaged object before
                // anything is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoData(null);
                }
            } else if (name.equals("gstNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gstNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gstNo(null);
                }
            } else if (name.equals("dateFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateFormat(null);
                }
            } else if (name.equals("planName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$planName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$planName(null);
                }
            } else if (name.equals("erpRefCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$erpRefCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$erpRefCode(null);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // keys do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends just after this object.
        reader.endObject();
        // Checked only after the full object has been consumed, because id may appear anywhere in
        // it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed result, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The row and column info go into the thread-local
     * context, the constructor's injection reads them, and clear empties the context again.
     * Binding with acceptDefaultValue false means setter calls during construction leave the row's
     * values alone.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Bind the new proxy to the given row through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up from otherRealm's schema, so the keys match the Realm that owns
        // the row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Organization.class), false, Collections.<String>emptyList());
        // The constructor reaches realm$injectObjectContext, which reads the context filled just
        // above.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy();
        // Clearing prevents a later proxy construction on this thread from inheriting this row.
        objectContext.clear();
        // Returns a proxy bound to row, with construction already finished.
        return obj;
    }

    /**
     * Entry point for putting an Organization into this Realm. An object already managed by this
     * same Realm comes back unchanged, and an object already handled in this operation comes back
     * from cache. Otherwise the id decides the route: with update true and a matching row, that
     * row is overwritten; otherwise a new row is created. Frozen objects skip the managed shortcut
     * and are copied by value.
     */
    public static Organization copyOrUpdate(Realm realm, OrganizationColumnInfo columnInfo, Organization object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here. Frozen objects fall through to the copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A null Realm means the proxy is not bound, so it is treated like any other source
            // object.
            if (otherRealm != null) {
                // Thread ids must match before anything is read from the other Realm's object.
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
        // The context is fetched here but filled only if an existing row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during one operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Organization) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy realmObject = null;
        // Only the update path searches for an existing row. The copy path leaves the primary-key
        // check to the builder.
        if (update) {
            Table table = realm.getTable(Organization.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source's id. NO_MATCH turns the update into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // With no existing row, update is switched off so that the choice below takes the
                // copy path.
                update = false;
            } else {
                try {
                    // Binds the found row with acceptDefaultValue false, so construction-time
                    // setter calls do not touch it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy();
                    // Cached before update runs, so the source-to-proxy pair is already recorded
                    // for the rest of this operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared even if proxy construction throws, leaving the thread's context
                    // empty.
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the matched row; copy builds a new row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject in one step through OsObjectBuilder, then
     * returns a proxy bound to it. A cache hit returns the earlier copy without creating anything.
     */
    public static Organization copy(Realm realm, OrganizationColumnInfo columnInfo, Organization newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied in this operation, for example because it was
        // listed twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Organization) cachedRealmObject;
        }

        // The source may be an unmanaged Organization or a frozen proxy; either way, values are
        // read through the interface getters.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) newObject;

        Table table = realm.getTable(Organization.class);
        // Collects values keyed by column. Nothing is written to the table until createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$id());
        // A null string is added as null, which the nullable column accepts.
        builder.addString(columnInfo.nameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.mobileColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$mobile());
        builder.addString(columnInfo.emailColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$email());
        builder.addString(columnInfo.financialYearStartColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$financialYearStart());
        builder.addString(columnInfo.financialYearEndColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$financialYearEnd());
        builder.addString(columnInfo.currencySymbolColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$currencySymbol());
        builder.addString(columnInfo.addressColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$address());
        builder.addString(columnInfo.countryNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$countryName());
        builder.addString(columnInfo.stateColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$state());
        // A primitive int, autoboxed for addInteger.
        builder.addInteger(columnInfo.stateCodeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$stateCode());
        builder.addString(columnInfo.cityColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$city());
        builder.addString(columnInfo.pinColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$pin());
        builder.addString(columnInfo.faxColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$fax());
        builder.addString(columnInfo.companyIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$companyId());
        builder.addString(columnInfo.taxIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$taxId());
        builder.addString(columnInfo.webColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$web());
        builder.addString(columnInfo.cstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$cstNo());
        builder.addString(columnInfo.drugNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$drugNo());
        builder.addString(columnInfo.addDrugNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addDrugNo());
        builder.addString(columnInfo.billPrintMsgColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$billPrintMsg());
        builder.addString(columnInfo.addBillPrintMsgColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addBillPrintMsg());
        builder.addString(columnInfo.narrationColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$narration());
        builder.addString(columnInfo.addNarrationColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addNarration());
        builder.addString(columnInfo.cinNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$cinNo());
        builder.addString(columnInfo.taxTypeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$taxType());
        builder.addString(columnInfo.verticalNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$verticalName());
        // May be null. addInteger receives the boxed value, so a null Integer reaches the builder
        // as null for the nullable column.
        builder.addInteger(columnInfo.verticalIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$verticalId());
        builder.addString(columnInfo.calamityCessStartDateColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$calamityCessStartDate());
        builder.addString(columnInfo.logoUrlColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$logoUrl());
        builder.addString(columnInfo.billPrefixColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$billPrefix());
        builder.addString(columnInfo.secondaryGstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$secondaryGstNo());
        builder.addString(columnInfo.logoDataColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$logoData());
        builder.addString(columnInfo.gstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$gstNo());
        builder.addString(columnInfo.dateFormatColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$dateFormat());
        builder.addString(columnInfo.planNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$planName());
        builder.addString(columnInfo.erpRefCodeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$erpRefCode());

        // createNewObject writes the row and returns it, and newProxyInstance binds a proxy to
        // that row.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that later references to newObject in the same operation reuse this copy.
        cache.put(newObject, (RealmObjectProxy) realmCopy);
        // Returns the managed proxy, not the source object.
        return realmCopy;
    }

    /**
     * Writes one Organization straight through native Table calls, without creating a proxy, and
     * returns the object key of its row. A managed object from the same Realm file returns its
     * existing key. Otherwise a new row is created with the object's id, and an id already in the
     * table throws. Null strings and a null verticalId are skipped, so those columns keep whatever
     * the new row starts with.
     */
    public static long insert(Realm realm, Organization object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Matching by file path, not by Realm instance. A live proxy of the same file is
            // already stored, so only its key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Organization.class);
        // The native pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema, not from the source object, because the
        // source may be unmanaged.
        OrganizationColumnInfo columnInfo = (OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // id is a primitive long, so the boxed value is never null and the lookup always runs.
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Returns NO_MATCH, or the key of the row that already holds this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row and sets id in one call, returning the new row's key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
        } else {
            // A row with this id already exists. insert does not touch it and throws instead;
            // insertOrUpdate is the method that reuses such a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-key pair, which the Iterator overload checks to skip repeats.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            // The final false marks a regular write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        }
        String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$financialYearStart = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearStart();
        if (realmGet$financialYearStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, realmGet$financialYearStart, false);
        }
        String realmGet$financialYearEnd = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearEnd();
        if (realmGet$financialYearEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, realmGet$financialYearEnd, false);
        }
        String realmGet$currencySymbol = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        }
        String realmGet$address = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$countryName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        }
        String realmGet$state = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        // stateCode has no null case and is written for every inserted object.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$stateCode(), false);
        String realmGet$city = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$pin = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, rowIndex, realmGet$pin, false);
        }
        String realmGet$fax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
        }
        String realmGet$companyId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        }
        String realmGet$taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxId();
        if (realmGet$taxId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxIdColKey, rowIndex, realmGet$taxId, false);
        }
        String realmGet$web = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$web();
        if (realmGet$web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webColKey, rowIndex, realmGet$web, false);
        }
        String realmGet$cstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cstNo();
        if (realmGet$cstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstNoColKey, rowIndex, realmGet$cstNo, false);
        }
        String realmGet$drugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$drugNo();
        if (realmGet$drugNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drugNoColKey, rowIndex, realmGet$drugNo, false);
        }
        String realmGet$addDrugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addDrugNo();
        if (realmGet$addDrugNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, realmGet$addDrugNo, false);
        }
        String realmGet$billPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrintMsg();
        if (realmGet$billPrintMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, realmGet$billPrintMsg, false);
        }
        String realmGet$addBillPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addBillPrintMsg();
        if (realmGet$addBillPrintMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, realmGet$addBillPrintMsg, false);
        }
        String realmGet$narration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$narration();
        if (realmGet$narration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.narrationColKey, rowIndex, realmGet$narration, false);
        }
        String realmGet$addNarration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addNarration();
        if (realmGet$addNarration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, realmGet$addNarration, false);
        }
        String realmGet$cinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cinNo();
        if (realmGet$cinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cinNoColKey, rowIndex, realmGet$cinNo, false);
        }
        String realmGet$taxType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxType();
        if (realmGet$taxType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, realmGet$taxType, false);
        }
        String realmGet$verticalName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalName();
        if (realmGet$verticalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, realmGet$verticalName, false);
        }
        // Kept boxed so that a null can be told apart from a stored number.
        Integer realmGet$verticalId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalId();
        if (realmGet$verticalId != null) {
            // Written only when non-null. The Integer is unboxed to long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, realmGet$verticalId, false);
        }
        String realmGet$calamityCessStartDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$calamityCessStartDate();
        if (realmGet$calamityCessStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, realmGet$calamityCessStartDate, false);
        }
        String realmGet$logoUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$billPrefix = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrefix();
        if (realmGet$billPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, realmGet$billPrefix, false);
        }
        String realmGet$secondaryGstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$secondaryGstNo();
        if (realmGet$secondaryGstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, realmGet$secondaryGstNo, false);
        }
        String realmGet$logoData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoData();
        if (realmGet$logoData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoDataColKey, rowIndex, realmGet$logoData, false);
        }
        String realmGet$gstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$gstNo();
        if (realmGet$gstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNoColKey, rowIndex, realmGet$gstNo, false);
        }
        String realmGet$dateFormat = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$dateFormat();
        if (realmGet$dateFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
        }
        String realmGet$planName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$planName();
        if (realmGet$planName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planNameColKey, rowIndex, realmGet$planName, false);
        }
        String realmGet$erpRefCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$erpRefCode();
        if (realmGet$erpRefCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, realmGet$erpRefCode, false);
        }
        // The returned value is the object key obtained from createRowWithPrimaryKey above.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once, and then each
     * object goes through the same create-or-throw steps. Objects already in cache are skipped,
     * and a managed object of the same file only has its key recorded. A duplicate id throws
     * partway through the loop, leaving the rows already written for earlier objects in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Organization.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationColumnInfo columnInfo = (OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
        long pkColumnKey = columnInfo.idColKey;
        Organization object = null;
        // Iterates in the order the iterator supplies. Each object is written completely before
        // the next one is read.
        while (objects.hasNext()) {
            object = (Organization) objects.next();
            // Skips objects already written in this call. The same instance listed twice gets one
            // row and does not trigger the duplicate check, while two distinct instances with the
            // same id do.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // A live proxy of the same Realm file is already stored, so no new row is made.
                if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row key, so any later occurrence of this object in the
                    // iterator hits the cache check above.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) object).realmGet$id();
            // Always true for the boxed primitive id, so every object gets a lookup.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
            } else {
                // Stops the whole batch at the first id that already exists in the table.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the columns are set, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
            }
            String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            String realmGet$financialYearStart = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearStart();
            if (realmGet$financialYearStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, realmGet$financialYearStart, false);
            }
            String realmGet$financialYearEnd = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearEnd();
            if (realmGet$financialYearEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, realmGet$financialYearEnd, false);
            }
            String realmGet$currencySymbol = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
            }
            String realmGet$address = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$countryName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
            }
            String realmGet$state = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            // stateCode is written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$stateCode(), false);
            String realmGet$city = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$pin = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$pin();
            if (realmGet$pin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, rowIndex, realmGet$pin, false);
            }
            String realmGet$fax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$fax();
            if (realmGet$fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
            }
            String realmGet$companyId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            }
            String realmGet$taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxId();
            if (realmGet$taxId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxIdColKey, rowIndex, realmGet$taxId, false);
            }
            String realmGet$web = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$web();
            if (realmGet$web != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webColKey, rowIndex, realmGet$web, false);
            }
            String realmGet$cstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cstNo();
            if (realmGet$cstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cstNoColKey, rowIndex, realmGet$cstNo, false);
            }
            String realmGet$drugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$drugNo();
            if (realmGet$drugNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drugNoColKey, rowIndex, realmGet$drugNo, false);
            }
            String realmGet$addDrugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addDrugNo();
            if (realmGet$addDrugNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, realmGet$addDrugNo, false);
            }
            String realmGet$billPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrintMsg();
            if (realmGet$billPrintMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, realmGet$billPrintMsg, false);
            }
            String realmGet$addBillPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addBillPrintMsg();
            if (realmGet$addBillPrintMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, realmGet$addBillPrintMsg, false);
            }
            String realmGet$narration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$narration();
            if (realmGet$narration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.narrationColKey, rowIndex, realmGet$narration, false);
            }
            String realmGet$addNarration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addNarration();
            if (realmGet$addNarration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, realmGet$addNarration, false);
            }
            String realmGet$cinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cinNo();
            if (realmGet$cinNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cinNoColKey, rowIndex, realmGet$cinNo, false);
            }
            String realmGet$taxType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxType();
            if (realmGet$taxType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, realmGet$taxType, false);
            }
            String realmGet$verticalName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalName();
            if (realmGet$verticalName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, realmGet$verticalName, false);
            }
            Integer realmGet$verticalId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalId();
            if (realmGet$verticalId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, realmGet$verticalId, false);
            }
            String realmGet$calamityCessStartDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$calamityCessStartDate();
            if (realmGet$calamityCessStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, realmGet$calamityCessStartDate, false);
            }
            String realmGet$logoUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$billPrefix = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrefix();
            if (realmGet$billPrefix != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, realmGet$billPrefix, false);
            }
            String realmGet$secondaryGstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$secondaryGstNo();
            if (realmGet$secondaryGstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, realmGet$secondaryGstNo, false);
            }
            String realmGet$logoData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoData();
            if (realmGet$logoData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoDataColKey, rowIndex, realmGet$logoData, false);
            }
            String realmGet$gstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$gstNo();
            if (realmGet$gstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gstNoColKey, rowIndex, realmGet$gstNo, false);
            }
            String realmGet$dateFormat = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$dateFormat();
            if (realmGet$dateFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
            }
            String realmGet$planName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$planName();
            if (realmGet$planName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planNameColKey, rowIndex, realmGet$planName, false);
            }
            String realmGet$erpRefCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$erpRefCode();
            if (realmGet$erpRefCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, realmGet$erpRefCode, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused and overwritten instead of
     * rejected, and null values are written as explicit nulls so stale data is cleared. For
     * example, a stored row with id 7 and email "a", given an object with id 7 and email null,
     * ends with email null. insert would have thrown on id 7.
     */
    public static long insertOrUpdate(Realm realm, Organization object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Organization.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationColumnInfo columnInfo = (OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
        }
        // Creates a row only when the lookup failed. A found row falls through and is overwritten
        // column by column.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
        }
        // Records the key in cache whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null write is what separates this from insert: the row may be an
            // existing one that still holds an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
        }
        String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$financialYearStart = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearStart();
        if (realmGet$financialYearStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, realmGet$financialYearStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, false);
        }
        String realmGet$financialYearEnd = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearEnd();
        if (realmGet$financialYearEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, realmGet$financialYearEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, false);
        }
        String realmGet$currencySymbol = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
        }
        String realmGet$address = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$countryName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$state = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        // stateCode always overwrites the stored value, because it has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$stateCode(), false);
        String realmGet$city = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$pin = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, rowIndex, realmGet$pin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinColKey, rowIndex, false);
        }
        String realmGet$fax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, rowIndex, false);
        }
        String realmGet$companyId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
        }
        String realmGet$taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxId();
        if (realmGet$taxId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxIdColKey, rowIndex, realmGet$taxId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxIdColKey, rowIndex, false);
        }
        String realmGet$web = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$web();
        if (realmGet$web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webColKey, rowIndex, realmGet$web, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webColKey, rowIndex, false);
        }
        String realmGet$cstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cstNo();
        if (realmGet$cstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cstNoColKey, rowIndex, realmGet$cstNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cstNoColKey, rowIndex, false);
        }
        String realmGet$drugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$drugNo();
        if (realmGet$drugNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drugNoColKey, rowIndex, realmGet$drugNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drugNoColKey, rowIndex, false);
        }
        String realmGet$addDrugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addDrugNo();
        if (realmGet$addDrugNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, realmGet$addDrugNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, false);
        }
        String realmGet$billPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrintMsg();
        if (realmGet$billPrintMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, realmGet$billPrintMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, false);
        }
        String realmGet$addBillPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addBillPrintMsg();
        if (realmGet$addBillPrintMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, realmGet$addBillPrintMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, false);
        }
        String realmGet$narration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$narration();
        if (realmGet$narration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.narrationColKey, rowIndex, realmGet$narration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.narrationColKey, rowIndex, false);
        }
        String realmGet$addNarration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addNarration();
        if (realmGet$addNarration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, realmGet$addNarration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, false);
        }
        String realmGet$cinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cinNo();
        if (realmGet$cinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cinNoColKey, rowIndex, realmGet$cinNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cinNoColKey, rowIndex, false);
        }
        String realmGet$taxType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxType();
        if (realmGet$taxType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, realmGet$taxType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, false);
        }
        String realmGet$verticalName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalName();
        if (realmGet$verticalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, realmGet$verticalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, false);
        }
        Integer realmGet$verticalId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalId();
        // A non-null verticalId replaces the stored number.
        if (realmGet$verticalId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, realmGet$verticalId, false);
        } else {
            // A null verticalId clears an existing value rather than leaving it.
            Table.nativeSetNull(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, false);
        }
        String realmGet$calamityCessStartDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$calamityCessStartDate();
        if (realmGet$calamityCessStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, realmGet$calamityCessStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, false);
        }
        String realmGet$logoUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
        }
        String realmGet$billPrefix = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrefix();
        if (realmGet$billPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, realmGet$billPrefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, false);
        }
        String realmGet$secondaryGstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$secondaryGstNo();
        if (realmGet$secondaryGstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, realmGet$secondaryGstNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, false);
        }
        String realmGet$logoData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoData();
        if (realmGet$logoData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoDataColKey, rowIndex, realmGet$logoData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoDataColKey, rowIndex, false);
        }
        String realmGet$gstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$gstNo();
        if (realmGet$gstNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gstNoColKey, rowIndex, realmGet$gstNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gstNoColKey, rowIndex, false);
        }
        String realmGet$dateFormat = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$dateFormat();
        if (realmGet$dateFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, false);
        }
        String realmGet$planName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$planName();
        if (realmGet$planName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planNameColKey, rowIndex, realmGet$planName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planNameColKey, rowIndex, false);
        }
        String realmGet$erpRefCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$erpRefCode();
        if (realmGet$erpRefCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, realmGet$erpRefCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, false);
        }
        // Returns the key of the row that now holds this object's values, whether it was reused or
        // created.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It follows the same per-object steps as the single version, with the
     * table data resolved once and repeats skipped through cache. An existing id never throws
     * here; its row is overwritten instead.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Organization.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationColumnInfo columnInfo = (OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class);
        long pkColumnKey = columnInfo.idColKey;
        Organization object = null;
        while (objects.hasNext()) {
            object = (Organization) objects.next();
            // Skips an object already processed in this call, so writing the same instance twice
            // does not write its columns twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // Same-file live proxies are already stored, so they are only recorded.
                if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
            }
            // Creates a row only for an id not yet in the table. Otherwise the found row is
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$id());
            }
            // Recorded before the column writes, as in the other insert methods.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$mobile = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
            }
            String realmGet$email = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            String realmGet$financialYearStart = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearStart();
            if (realmGet$financialYearStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, realmGet$financialYearStart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.financialYearStartColKey, rowIndex, false);
            }
            String realmGet$financialYearEnd = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$financialYearEnd();
            if (realmGet$financialYearEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, realmGet$financialYearEnd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.financialYearEndColKey, rowIndex, false);
            }
            String realmGet$currencySymbol = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
            }
            String realmGet$address = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$countryName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
            }
            String realmGet$state = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$stateCode(), false);
            String realmGet$city = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$pin = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$pin();
            if (realmGet$pin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, rowIndex, realmGet$pin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinColKey, rowIndex, false);
            }
            String realmGet$fax = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$fax();
            if (realmGet$fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, rowIndex, false);
            }
            String realmGet$companyId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$companyId();
            if (realmGet$companyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
            }
            String realmGet$taxId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxId();
            if (realmGet$taxId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxIdColKey, rowIndex, realmGet$taxId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxIdColKey, rowIndex, false);
            }
            String realmGet$web = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$web();
            if (realmGet$web != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webColKey, rowIndex, realmGet$web, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webColKey, rowIndex, false);
            }
            String realmGet$cstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cstNo();
            if (realmGet$cstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cstNoColKey, rowIndex, realmGet$cstNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cstNoColKey, rowIndex, false);
            }
            String realmGet$drugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$drugNo();
            if (realmGet$drugNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drugNoColKey, rowIndex, realmGet$drugNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.drugNoColKey, rowIndex, false);
            }
            String realmGet$addDrugNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addDrugNo();
            if (realmGet$addDrugNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, realmGet$addDrugNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addDrugNoColKey, rowIndex, false);
            }
            String realmGet$billPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrintMsg();
            if (realmGet$billPrintMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, realmGet$billPrintMsg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billPrintMsgColKey, rowIndex, false);
            }
            String realmGet$addBillPrintMsg = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addBillPrintMsg();
            if (realmGet$addBillPrintMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, realmGet$addBillPrintMsg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addBillPrintMsgColKey, rowIndex, false);
            }
            String realmGet$narration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$narration();
            if (realmGet$narration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.narrationColKey, rowIndex, realmGet$narration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.narrationColKey, rowIndex, false);
            }
            String realmGet$addNarration = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$addNarration();
            if (realmGet$addNarration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, realmGet$addNarration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addNarrationColKey, rowIndex, false);
            }
            String realmGet$cinNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$cinNo();
            if (realmGet$cinNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cinNoColKey, rowIndex, realmGet$cinNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cinNoColKey, rowIndex, false);
            }
            String realmGet$taxType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$taxType();
            if (realmGet$taxType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, realmGet$taxType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxTypeColKey, rowIndex, false);
            }
            String realmGet$verticalName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalName();
            if (realmGet$verticalName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, realmGet$verticalName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verticalNameColKey, rowIndex, false);
            }
            Integer realmGet$verticalId = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$verticalId();
            if (realmGet$verticalId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, realmGet$verticalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verticalIdColKey, rowIndex, false);
            }
            String realmGet$calamityCessStartDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$calamityCessStartDate();
            if (realmGet$calamityCessStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, realmGet$calamityCessStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calamityCessStartDateColKey, rowIndex, false);
            }
            String realmGet$logoUrl = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
            }
            String realmGet$billPrefix = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$billPrefix();
            if (realmGet$billPrefix != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, realmGet$billPrefix, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billPrefixColKey, rowIndex, false);
            }
            String realmGet$secondaryGstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$secondaryGstNo();
            if (realmGet$secondaryGstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, realmGet$secondaryGstNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryGstNoColKey, rowIndex, false);
            }
            String realmGet$logoData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$logoData();
            if (realmGet$logoData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoDataColKey, rowIndex, realmGet$logoData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoDataColKey, rowIndex, false);
            }
            String realmGet$gstNo = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$gstNo();
            if (realmGet$gstNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gstNoColKey, rowIndex, realmGet$gstNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gstNoColKey, rowIndex, false);
            }
            String realmGet$dateFormat = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$dateFormat();
            if (realmGet$dateFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, false);
            }
            String realmGet$planName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$planName();
            if (realmGet$planName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planNameColKey, rowIndex, realmGet$planName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planNameColKey, rowIndex, false);
            }
            String realmGet$erpRefCode = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface)object).realmGet$erpRefCode();
            if (realmGet$erpRefCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, realmGet$erpRefCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.erpRefCodeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Organization holding the current column values of realmObject, limited
     * by depth and deduplicated through cache. Each cache entry keeps the shallowest depth at
     * which its object was copied. Reaching the same object again at that depth or deeper returns
     * the existing copy, while reaching it shallower refills it and lowers minDepth. For example,
     * with maxDepth 0 a call at depth 0 copies, and a call at depth 1 returns null.
     */
    public static Organization createDetachedCopy(Organization realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up any copy already made of this source during the current detach operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Organization unmanagedObject;
        if (cachedObject == null) {
            // A new unmanaged Organization, not a proxy, so this class's throwing id setter is not
            // involved.
            unmanagedObject = new Organization();
            // Cached with the current depth as its minimum, before the values are read.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Organization) cachedObject.object;
        } else {
            // Shallower than before, so the same instance is kept and refilled instead of creating
            // a second copy.
            unmanagedObject = (Organization) cachedObject.object;
            // Lowers the recorded depth so that later visits compare against the new, shallower
            // value.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObject;
        // This cast means realmObject must be a proxy. A plain Organization passed here fails with
        // ClassCastException.
        Realm realmGet$proxyState$realm$ = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter runs on the managed source, so its Realm must still be valid throughout the
        // copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$financialYearStart(realmSource.realmGet$financialYearStart());
        unmanagedCopy.realmSet$financialYearEnd(realmSource.realmGet$financialYearEnd());
        unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        // The stored long is narrowed to int by the proxy getter before it reaches the copy.
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$pin(realmSource.realmGet$pin());
        unmanagedCopy.realmSet$fax(realmSource.realmGet$fax());
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$taxId(realmSource.realmGet$taxId());
        unmanagedCopy.realmSet$web(realmSource.realmGet$web());
        unmanagedCopy.realmSet$cstNo(realmSource.realmGet$cstNo());
        unmanagedCopy.realmSet$drugNo(realmSource.realmGet$drugNo());
        unmanagedCopy.realmSet$addDrugNo(realmSource.realmGet$addDrugNo());
        unmanagedCopy.realmSet$billPrintMsg(realmSource.realmGet$billPrintMsg());
        unmanagedCopy.realmSet$addBillPrintMsg(realmSource.realmGet$addBillPrintMsg());
        unmanagedCopy.realmSet$narration(realmSource.realmGet$narration());
        unmanagedCopy.realmSet$addNarration(realmSource.realmGet$addNarration());
        unmanagedCopy.realmSet$cinNo(realmSource.realmGet$cinNo());
        unmanagedCopy.realmSet$taxType(realmSource.realmGet$taxType());
        unmanagedCopy.realmSet$verticalName(realmSource.realmGet$verticalName());
        // A null verticalId is copied as null.
        unmanagedCopy.realmSet$verticalId(realmSource.realmGet$verticalId());
        unmanagedCopy.realmSet$calamityCessStartDate(realmSource.realmGet$calamityCessStartDate());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$billPrefix(realmSource.realmGet$billPrefix());
        unmanagedCopy.realmSet$secondaryGstNo(realmSource.realmGet$secondaryGstNo());
        unmanagedCopy.realmSet$logoData(realmSource.realmGet$logoData());
        unmanagedCopy.realmSet$gstNo(realmSource.realmGet$gstNo());
        unmanagedCopy.realmSet$dateFormat(realmSource.realmGet$dateFormat());
        unmanagedCopy.realmSet$planName(realmSource.realmGet$planName());
        unmanagedCopy.realmSet$erpRefCode(realmSource.realmGet$erpRefCode());
        // Returns the unmanaged copy, which is independent of the row once it is filled.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one builder
     * operation, and returns realmObject itself. Only copyOrUpdate calls this in the code shown,
     * and only after finding a row with newObject's id.
     */
    static Organization update(Realm realm, OrganizationColumnInfo columnInfo, Organization realmObject, Organization newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) newObject;
        Table table = realm.getTable(Organization.class);
        // The flags are passed to the builder unchanged and apply to this update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added like every other column. It equals the id copyOrUpdate searched for, so the
        // builder carries the key of the row being replaced.
        builder.addInteger(columnInfo.idColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.mobileColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$mobile());
        builder.addString(columnInfo.emailColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$email());
        builder.addString(columnInfo.financialYearStartColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$financialYearStart());
        builder.addString(columnInfo.financialYearEndColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$financialYearEnd());
        builder.addString(columnInfo.currencySymbolColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$currencySymbol());
        builder.addString(columnInfo.addressColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$address());
        builder.addString(columnInfo.countryNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$countryName());
        builder.addString(columnInfo.stateColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$state());
        // stateCode is boxed explicitly with Integer.valueOf before being added.
        builder.addInteger(columnInfo.stateCodeColKey, Integer.valueOf(((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$stateCode()));
        builder.addString(columnInfo.cityColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$city());
        builder.addString(columnInfo.pinColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$pin());
        builder.addString(columnInfo.faxColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$fax());
        builder.addString(columnInfo.companyIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$companyId());
        builder.addString(columnInfo.taxIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$taxId());
        builder.addString(columnInfo.webColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$web());
        builder.addString(columnInfo.cstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$cstNo());
        builder.addString(columnInfo.drugNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$drugNo());
        builder.addString(columnInfo.addDrugNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addDrugNo());
        builder.addString(columnInfo.billPrintMsgColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$billPrintMsg());
        builder.addString(columnInfo.addBillPrintMsgColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addBillPrintMsg());
        builder.addString(columnInfo.narrationColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$narration());
        builder.addString(columnInfo.addNarrationColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$addNarration());
        builder.addString(columnInfo.cinNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$cinNo());
        builder.addString(columnInfo.taxTypeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$taxType());
        builder.addString(columnInfo.verticalNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$verticalName());
        // A null verticalId is passed through, so the update clears the stored value.
        builder.addInteger(columnInfo.verticalIdColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$verticalId());
        builder.addString(columnInfo.calamityCessStartDateColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$calamityCessStartDate());
        builder.addString(columnInfo.logoUrlColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$logoUrl());
        builder.addString(columnInfo.billPrefixColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$billPrefix());
        builder.addString(columnInfo.secondaryGstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$secondaryGstNo());
        builder.addString(columnInfo.logoDataColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$logoData());
        builder.addString(columnInfo.gstNoColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$gstNo());
        builder.addString(columnInfo.dateFormatColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$dateFormat());
        builder.addString(columnInfo.planNameColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$planName());
        builder.addString(columnInfo.erpRefCodeColKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxyInterface) realmObjectSource).realmGet$erpRefCode());
        // Applies all collected values to the stored row. Nothing is written before this call.
        builder.updateExistingTopLevelObject();
        // Returns the managed target, not newObject, so callers hold a live proxy.
        return realmObject;
    }

    /**
     * Produces one line listing every field as {name:value} inside "Organization = proxy[...]",
     * for example "Organization = proxy[{id:5},{name:null},...,{erpRefCode:null}]". Null values
     * print as the word null. Every nullable getter is called twice when its value is non-null, so
     * the row is read twice per such field.
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix and the closing "]" wrap all 37 field entries.
        StringBuilder stringBuilder = new StringBuilder("Organization = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // The ternary prints the word null for a missing value instead of relying on
        // StringBuilder's handling of null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{financialYearStart:");
        stringBuilder.append(realmGet$financialYearStart() != null ? realmGet$financialYearStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{financialYearEnd:");
        stringBuilder.append(realmGet$financialYearEnd() != null ? realmGet$financialYearEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencySymbol:");
        stringBuilder.append(realmGet$currencySymbol() != null ? realmGet$currencySymbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateCode:");
        stringBuilder.append(realmGet$stateCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pin:");
        stringBuilder.append(realmGet$pin() != null ? realmGet$pin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(realmGet$fax() != null ? realmGet$fax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxId:");
        stringBuilder.append(realmGet$taxId() != null ? realmGet$taxId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{web:");
        stringBuilder.append(realmGet$web() != null ? realmGet$web() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cstNo:");
        stringBuilder.append(realmGet$cstNo() != null ? realmGet$cstNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drugNo:");
        stringBuilder.append(realmGet$drugNo() != null ? realmGet$drugNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addDrugNo:");
        stringBuilder.append(realmGet$addDrugNo() != null ? realmGet$addDrugNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billPrintMsg:");
        stringBuilder.append(realmGet$billPrintMsg() != null ? realmGet$billPrintMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addBillPrintMsg:");
        stringBuilder.append(realmGet$addBillPrintMsg() != null ? realmGet$addBillPrintMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{narration:");
        stringBuilder.append(realmGet$narration() != null ? realmGet$narration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addNarration:");
        stringBuilder.append(realmGet$addNarration() != null ? realmGet$addNarration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cinNo:");
        stringBuilder.append(realmGet$cinNo() != null ? realmGet$cinNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxType:");
        stringBuilder.append(realmGet$taxType() != null ? realmGet$taxType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verticalName:");
        stringBuilder.append(realmGet$verticalName() != null ? realmGet$verticalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verticalId:");
        // verticalId is an Integer, so it takes the same null check as the string fields.
        stringBuilder.append(realmGet$verticalId() != null ? realmGet$verticalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calamityCessStartDate:");
        stringBuilder.append(realmGet$calamityCessStartDate() != null ? realmGet$calamityCessStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billPrefix:");
        stringBuilder.append(realmGet$billPrefix() != null ? realmGet$billPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryGstNo:");
        stringBuilder.append(realmGet$secondaryGstNo() != null ? realmGet$secondaryGstNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoData:");
        stringBuilder.append(realmGet$logoData() != null ? realmGet$logoData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gstNo:");
        stringBuilder.append(realmGet$gstNo() != null ? realmGet$gstNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFormat:");
        stringBuilder.append(realmGet$dateFormat() != null ? realmGet$dateFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planName:");
        stringBuilder.append(realmGet$planName() != null ? realmGet$planName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{erpRefCode:");
        stringBuilder.append(realmGet$erpRefCode() != null ? realmGet$erpRefCode() : "null");
        stringBuilder.append("}");
        // Closes the list. The last entry has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets Realm code reach this proxy's Realm and row. copyOrUpdate and the insert methods use it
     * to recognise objects already stored in the same file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored object, not its field values: the Realm path, the table
     * name and the object key, combined with the 17/31 scheme. The long key is folded to an int by
     * xor-ing its two halves, so key 5 gives 5 and key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        // Field edits do not change the hash, so a proxy stays in the same hash bucket while its
        // columns change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Seeds the combination with 17 and multiplies by 31 at each step, so swapping the path
        // and the table name would give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // objKey >>> 32 moves the high half down, and the xor mixes both halves into the low 32
        // bits that the int cast keeps.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key, in a table of the same name,
     * in the same Realm file, with Realms of the same frozen state and version. So a live proxy
     * and a frozen one on the same row are unequal, and so are two proxies read at different
     * versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged Organization is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy aOrganization = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganization.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of the two Realm file paths.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen Realm and a live one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file count as different objects, even for the same object
        // key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared null-safely, as the paths are above.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganization.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check is the object key. After all earlier checks pass, equal keys mean the
        // same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aOrganization.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
