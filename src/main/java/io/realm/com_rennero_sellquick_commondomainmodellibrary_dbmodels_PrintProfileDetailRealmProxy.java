/*
 * Maps a PrintProfileDetail object onto a Realm table row with 38 persisted columns keyed by the
 * long profileCode, and moves data between that row, plain PrintProfileDetail instances and JSON.
 * The static schema builder and PrintProfileDetailColumnInfo name the columns and resolve their
 * keys, and each instance getter and setter reaches the row through proxyState and columnInfo. A
 * proxy only works after realm$injectObjectContext has filled those two fields from the shared
 * object context. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set that
 * context before constructing a proxy and clear it afterwards. The static helpers build rows from
 * JSON objects or streams, copy or update unmanaged objects into the realm, insert in bulk with or
 * without reusing rows that share a primary key, and make detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail;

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
 * Extends the model class so a managed object can be passed anywhere a PrintProfileDetail is
 * expected, while its accessors work on the bound table row rather than on Java fields. The only
 * instance state is columnInfo and proxyState, both filled by realm$injectObjectContext. The
 * static methods take the Realm, column info and caches as parameters and keep no mutable state of
 * their own.
 */
@SuppressWarnings({"all", "unchecked", "cast", "unused"})
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy extends PrintProfileDetail
        implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface {

    // Built once when the class is initialised and then shared by every caller of
    // getExpectedObjectSchemaInfo. NO_ALIAS is declared after this field, but it is a compile-time
    // constant string, so its use inside createExpectedObjectSchemaInfo during this initialiser
    // already sees its value.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Passed as the first argument to the builder and to each addPersistedProperty call, next to
    // the plain class or property name.
    private static final String NO_ALIAS = "";

    // Describes the table this proxy expects: one PrintProfileDetail class with 38 persisted
    // properties in a fixed order, each with a name, a column type and three flags. The types must
    // agree with the accessors below, for example FLOAT with getFloat and setFloat and INTEGER
    // with getLong and setLong. A property that is added or renamed needs matching entries in
    // PrintProfileDetailColumnInfo, the accessors, toString, both JSON readers and the copy,
    // insert and update methods.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 38 passed here sizes the persisted property list and equals the number of
        // addPersistedProperty calls that follow; the trailing 0 is the capacity of the builder's
        // other property list, which stays empty here.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PrintProfileDetail", false, 38, 0);
        // profileCode is the only property whose first flag is true, and the code treats it as the
        // primary key: lookups use findFirstLong on its column and realmSet$profileCode refuses
        // changes. Its last flag, like that of every other property here, is true.
        builder.addPersistedProperty(NO_ALIAS, "profileCode", RealmFieldType.INTEGER, true, false, true);
        // All eight string properties carry a true last flag, and their setters throw
        // IllegalArgumentException on null to match; profileName is the first of them.
        builder.addPersistedProperty(NO_ALIAS, "profileName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "formName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "printPageHeader", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "profileType", RealmFieldType.STRING, false, false, true);
        // Eighteen FLOAT columns hold single-precision values read with getFloat; JSON input
        // arrives as a double and is narrowed with a (float) cast before it reaches them.
        builder.addPersistedProperty(NO_ALIAS, "paperWidth", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "paperHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headerWidth", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pageHeaderHeightTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pageHeaderHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headerHeightTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headerHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "detailHeightTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "detailHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "footerHeightTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "footerHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxSummaryTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxSummaryHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxSummaryWidth", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxSummaryLeft", RealmFieldType.FLOAT, false, false, true);
        // syncTS is an INTEGER column read and written as a Java long, with no conversion either
        // way.
        builder.addPersistedProperty(NO_ALIAS, "syncTS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pageFooterHeightTop", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pageFooterHeight", RealmFieldType.FLOAT, false, false, true);
        // Nine BOOLEAN columns map directly onto getBoolean and setBoolean.
        builder.addPersistedProperty(NO_ALIAS, "showPageHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "showHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "showPageFooter", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "showFooter", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eachRowDetailHeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isLocalLanguageEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // numberOfCopies uses the same INTEGER column type as the long fields but is exposed as an
        // int, so reads narrow the stored long.
        builder.addPersistedProperty(NO_ALIAS, "numberOfCopies", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isMultiProfilePrint", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "profileCodes", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isValueBasedPrint", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isGoBillSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "importedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isItemGroupingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "currencyName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "currencyUnitName", RealmFieldType.STRING, false, false, true);
        // The built schema info is what getExpectedObjectSchemaInfo returns; nothing in this class
        // changes it afterwards.
        return builder.build();
    }

    // Returns the instance built in the static initialiser, so repeated calls return the same
    // object.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Column keys for this table, taken from the object context in realm$injectObjectContext; each
    // accessor passes one of its fields to the row, so it must be set before any getter or setter
    // runs.
    private PrintProfileDetailColumnInfo columnInfo;
    // Holds the realm, row, acceptDefaultValue flag and excluded fields for this managed object.
    // It stays null until realm$injectObjectContext runs, and the accessors, equals and hashCode
    // dereference it.
    private ProxyState<PrintProfileDetail> proxyState;

    // Package-private, so only code in io.realm can create proxies. The body dereferences
    // proxyState, so realm$injectObjectContext must already have run for this instance or the
    // constructor fails with a NullPointerException. Marking construction finished moves every
    // setter from its construction branch to the normal write path.
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the row described by the shared object context. Callers such as
    // newProxyInstance fill that context with objectContext.set before constructing a proxy and
    // clear it afterwards, so the values copied here belong to the construction in progress.
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a proxy keeps the row it was first bound to even if the
        // context later describes another row.
        if (this.proxyState != null) {
            return;
        }
        // Read once per proxy; after the copies below the proxy no longer depends on the context,
        // which its caller then clears.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this table's column info, as each
        // objectContext.set call in this class does with getColumnInfo(PrintProfileDetail.class)
        // or an equivalent argument.
        this.columnInfo = (PrintProfileDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PrintProfileDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides what setters do while the proxy is still under construction: false drops their
        // writes, true writes them to the row as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored with the rest of the context; no accessor in this class reads it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads the primary key from the bound row after checkIfValid. realmSet$profileCode never
    // writes it; the key reaches the row only through the builders and row-creation calls in the
    // static methods below.
    @SuppressWarnings("cast")
    public long realmGet$profileCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.profileCodeColKey);
    }

    // Keeps the primary key fixed once the proxy exists: during construction the call is ignored
    // whatever acceptDefaultValue says, and afterwards it throws, either from checkIfValid or with
    // RealmException.
    public void realmSet$profileCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored
            return;
        }

        // This is a primary key field. It cannot currently be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction fails, even one passing the value already stored: setting 7
        // on a row whose key is 7 still throws.
        throw new RealmException("Primary key field 'profileCode' cannot be changed after object was created.");
    }

    // Returns profileName as stored in the row; checkIfValid runs first so an unusable realm fails
    // before the row is read.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$profileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileNameColKey);
    }

    // Writes profileName to the bound row and rejects null on both paths, because the schema
    // declares the column required.
    public void realmSet$profileName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue false, as set by newProxyInstance and by the update branches of
            // copyOrUpdate and createOrUpdateUsingJsonObject, drops the write so the value already
            // in the row is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the acceptDefaultValue test, so a null passed during
            // construction only throws when defaults are being accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileName' to null.");
            }
            // Writes through the table using the row's object key and a final true, marking the
            // value as a default rather than an ordinary update.
            row.getTable().setString(columnInfo.profileNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the realm must still be valid before the null check and the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileName' to null.");
        }
        // The normal path writes straight to the row, with no default flag.
        proxyState.getRow$realm().setString(columnInfo.profileNameColKey, value);
    }

    // Reads formName from the row, failing first in checkIfValid if the realm can no longer be
    // used.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$formName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formNameColKey);
    }

    // Same two-path write as realmSet$profileName: ignored or written as a default during
    // construction, otherwise a normal row write; null throws either way.
    public void realmSet$formName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here is what keeps an existing row's formName when a proxy is built for it
            // with acceptDefaultValue false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formName' to null.");
            }
            row.getTable().setString(columnInfo.formNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.formNameColKey, value);
    }

    // Reads printPageHeader; like the other string getters it returns the row's stored string
    // after a validity check.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$printPageHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printPageHeaderColKey);
    }

    // Rejects null with IllegalArgumentException before any write, so a failed call leaves the
    // column unchanged.
    public void realmSet$printPageHeader(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'printPageHeader' to null.");
            }
            // row.getTable() with row.getObjectKey() addresses the same cell the normal path
            // writes through the row, but with the default flag set.
            row.getTable().setString(columnInfo.printPageHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'printPageHeader' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.printPageHeaderColKey, value);
    }

    // Reads profileType from the bound row after checkIfValid.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$profileType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileTypeColKey);
    }

    // Writes profileType; null throws on both branches, and a construction-time call is dropped
    // unless defaults are accepted.
    public void realmSet$profileType(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
            }
            row.getTable().setString(columnInfo.profileTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.profileTypeColKey, value);
    }

    // Reads paperWidth as a float; the cast is to the type getFloat already returns and changes
    // nothing.
    @SuppressWarnings("cast")
    public float realmGet$paperWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.paperWidthColKey);
    }

    // Float setters have no null check, since a primitive float cannot be null; otherwise they
    // follow the same construction and normal branches as the string setters.
    public void realmSet$paperWidth(float value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the value passed during construction is discarded and
            // the row keeps its current paperWidth.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the float as a default value through the table, addressed by the row's object
            // key.
            row.getTable().setFloat(columnInfo.paperWidthColKey, row.getObjectKey(), value, true);
            return;
        }

        // checkIfValid precedes the write so an unusable realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.paperWidthColKey, value);
    }

    // Reads paperHeight from the row after the validity check.
    @SuppressWarnings("cast")
    public float realmGet$paperHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.paperHeightColKey);
    }

    // Writes paperHeight: dropped or written as a default during construction, a plain row write
    // afterwards.
    public void realmSet$paperHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.paperHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.paperHeightColKey, value);
    }

    // Reads headerWidth from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$headerWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.headerWidthColKey);
    }

    // Writes headerWidth through the same construction and normal branches as the other float
    // setters.
    public void realmSet$headerWidth(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.headerWidthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.headerWidthColKey, value);
    }

    // Reads pageHeaderHeightTop from the bound row after checkIfValid.
    @SuppressWarnings("cast")
    public float realmGet$pageHeaderHeightTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pageHeaderHeightTopColKey);
    }

    // Writes pageHeaderHeightTop; construction-time calls only reach the row when defaults are
    // accepted.
    public void realmSet$pageHeaderHeightTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pageHeaderHeightTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pageHeaderHeightTopColKey, value);
    }

    // Reads pageHeaderHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$pageHeaderHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pageHeaderHeightColKey);
    }

    // Writes pageHeaderHeight, either as a default during construction or as a normal row write.
    public void realmSet$pageHeaderHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pageHeaderHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pageHeaderHeightColKey, value);
    }

    // Reads headerHeightTop after the validity check.
    @SuppressWarnings("cast")
    public float realmGet$headerHeightTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.headerHeightTopColKey);
    }

    // Writes headerHeightTop; with acceptDefaultValue false a construction-time value is ignored
    // and the stored one stays.
    public void realmSet$headerHeightTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.headerHeightTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.headerHeightTopColKey, value);
    }

    // Reads headerHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$headerHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.headerHeightColKey);
    }

    // Writes headerHeight through the table as a default during construction, or through the row
    // afterwards.
    public void realmSet$headerHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.headerHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.headerHeightColKey, value);
    }

    // Reads detailHeightTop after checkIfValid.
    @SuppressWarnings("cast")
    public float realmGet$detailHeightTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.detailHeightTopColKey);
    }

    // Writes detailHeightTop; any float, including zero or a negative value, is stored as given,
    // since no range is checked.
    public void realmSet$detailHeightTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.detailHeightTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.detailHeightTopColKey, value);
    }

    // Reads detailHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$detailHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.detailHeightColKey);
    }

    // Writes detailHeight using the same two branches as the other float setters.
    public void realmSet$detailHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.detailHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.detailHeightColKey, value);
    }

    // Reads footerHeightTop after the validity check.
    @SuppressWarnings("cast")
    public float realmGet$footerHeightTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.footerHeightTopColKey);
    }

    // Writes footerHeightTop; construction-time writes depend on acceptDefaultValue.
    public void realmSet$footerHeightTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.footerHeightTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.footerHeightTopColKey, value);
    }

    // Reads footerHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$footerHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.footerHeightColKey);
    }

    // Writes footerHeight, as a default during construction or as a normal row write.
    public void realmSet$footerHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.footerHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.footerHeightColKey, value);
    }

    // Reads taxSummaryTop after checkIfValid.
    @SuppressWarnings("cast")
    public float realmGet$taxSummaryTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxSummaryTopColKey);
    }

    // Writes taxSummaryTop; a value passed during construction is dropped when defaults are not
    // accepted.
    public void realmSet$taxSummaryTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.taxSummaryTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.taxSummaryTopColKey, value);
    }

    // Reads taxSummaryHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$taxSummaryHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxSummaryHeightColKey);
    }

    // Writes taxSummaryHeight through the construction or normal branch.
    public void realmSet$taxSummaryHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.taxSummaryHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.taxSummaryHeightColKey, value);
    }

    // Reads taxSummaryWidth after the validity check.
    @SuppressWarnings("cast")
    public float realmGet$taxSummaryWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxSummaryWidthColKey);
    }

    // Writes taxSummaryWidth; no range check, so any float is stored.
    public void realmSet$taxSummaryWidth(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.taxSummaryWidthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.taxSummaryWidthColKey, value);
    }

    // Reads taxSummaryLeft from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$taxSummaryLeft() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxSummaryLeftColKey);
    }

    // Writes taxSummaryLeft using the same two branches as the other float setters.
    public void realmSet$taxSummaryLeft(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.taxSummaryLeftColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.taxSummaryLeftColKey, value);
    }

    // Reads syncTS as a long; the column is an INTEGER, so the full long range round-trips.
    @SuppressWarnings("cast")
    public long realmGet$syncTS() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncTSColKey);
    }

    // Writes syncTS with setLong; like the float setters it has no null case and follows the
    // construction and normal branches.
    public void realmSet$syncTS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A construction-time syncTS goes to the row as a default, through the table and the
            // row's object key.
            row.getTable().setLong(columnInfo.syncTSColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncTSColKey, value);
    }

    // Reads pageFooterHeightTop after checkIfValid.
    @SuppressWarnings("cast")
    public float realmGet$pageFooterHeightTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pageFooterHeightTopColKey);
    }

    // Writes pageFooterHeightTop; dropped during construction unless defaults are accepted.
    public void realmSet$pageFooterHeightTop(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pageFooterHeightTopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pageFooterHeightTopColKey, value);
    }

    // Reads pageFooterHeight from the bound row.
    @SuppressWarnings("cast")
    public float realmGet$pageFooterHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pageFooterHeightColKey);
    }

    // Writes pageFooterHeight, as a default during construction or as a plain row write.
    public void realmSet$pageFooterHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pageFooterHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pageFooterHeightColKey, value);
    }

    // Reads showPageHeader as a boolean from the row after the validity check.
    @SuppressWarnings("cast")
    public boolean realmGet$showPageHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showPageHeaderColKey);
    }

    // Boolean setters mirror the float ones: no null case, a default write or nothing during
    // construction, a row write afterwards.
    public void realmSet$showPageHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the flag through the table with the default marker.
            row.getTable().setBoolean(columnInfo.showPageHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showPageHeaderColKey, value);
    }

    // Reads showHeader from the bound row.
    @SuppressWarnings("cast")
    public boolean realmGet$showHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showHeaderColKey);
    }

    // Writes showHeader; with acceptDefaultValue false a construction-time value is ignored.
    public void realmSet$showHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showHeaderColKey, value);
    }

    // Reads showPageFooter after checkIfValid.
    @SuppressWarnings("cast")
    public boolean realmGet$showPageFooter() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showPageFooterColKey);
    }

    // Writes showPageFooter through the construction or normal branch.
    public void realmSet$showPageFooter(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showPageFooterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showPageFooterColKey, value);
    }

    // Reads showFooter from the bound row.
    @SuppressWarnings("cast")
    public boolean realmGet$showFooter() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showFooterColKey);
    }

    // Writes showFooter, as a default during construction or as a row write.
    public void realmSet$showFooter(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showFooterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showFooterColKey, value);
    }

    // Reads eachRowDetailHeight as a float after the validity check.
    @SuppressWarnings("cast")
    public float realmGet$eachRowDetailHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.eachRowDetailHeightColKey);
    }

    // Writes eachRowDetailHeight; construction-time values reach the row only when defaults are
    // accepted.
    public void realmSet$eachRowDetailHeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.eachRowDetailHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.eachRowDetailHeightColKey, value);
    }

    // Reads isLocalLanguageEnabled from the bound row.
    @SuppressWarnings("cast")
    public boolean realmGet$isLocalLanguageEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocalLanguageEnabledColKey);
    }

    // Writes isLocalLanguageEnabled through the same two branches as the other boolean setters.
    public void realmSet$isLocalLanguageEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalLanguageEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocalLanguageEnabledColKey, value);
    }

    // Reads the stored long and narrows it to int, keeping only the low 32 bits: a stored
    // 4294967297 comes back as 1, and 2147483648 as -2147483648. Values written through
    // realmSet$numberOfCopies always fit, since they start as int.
    @SuppressWarnings("cast")
    public int realmGet$numberOfCopies() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfCopiesColKey);
    }

    // Writes numberOfCopies with setLong; the int widens to long without loss.
    public void realmSet$numberOfCopies(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write stores the widened value as a default.
            row.getTable().setLong(columnInfo.numberOfCopiesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfCopiesColKey, value);
    }

    // Reads isMultiProfilePrint after checkIfValid.
    @SuppressWarnings("cast")
    public boolean realmGet$isMultiProfilePrint() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMultiProfilePrintColKey);
    }

    // Writes isMultiProfilePrint; dropped during construction unless defaults are accepted.
    public void realmSet$isMultiProfilePrint(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMultiProfilePrintColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMultiProfilePrintColKey, value);
    }

    // Reads profileCodes as a plain string; nothing here splits or checks its contents.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$profileCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileCodesColKey);
    }

    // Writes profileCodes; null throws on both branches because the column is required.
    public void realmSet$profileCodes(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check on the construction branch runs only after the acceptDefaultValue
            // test has let the write through.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileCodes' to null.");
            }
            row.getTable().setString(columnInfo.profileCodesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileCodes' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.profileCodesColKey, value);
    }

    // Reads isValueBasedPrint from the bound row.
    @SuppressWarnings("cast")
    public boolean realmGet$isValueBasedPrint() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValueBasedPrintColKey);
    }

    // Writes isValueBasedPrint, as a default during construction or as a row write.
    public void realmSet$isValueBasedPrint(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValueBasedPrintColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValueBasedPrintColKey, value);
    }

    // Reads isGoBillSupported after the validity check.
    @SuppressWarnings("cast")
    public boolean realmGet$isGoBillSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGoBillSupportedColKey);
    }

    // Writes isGoBillSupported through the construction or normal branch.
    public void realmSet$isGoBillSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGoBillSupportedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGoBillSupportedColKey, value);
    }

    // Reads importedDate as the stored string; it is kept as text, not as a date type.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$importedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.importedDateColKey);
    }

    // Writes importedDate unchanged; any non-null string is accepted, since no format is checked,
    // and null throws.
    public void realmSet$importedDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'importedDate' to null.");
            }
            row.getTable().setString(columnInfo.importedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'importedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.importedDateColKey, value);
    }

    // Reads isItemGroupingEnabled from the bound row.
    @SuppressWarnings("cast")
    public boolean realmGet$isItemGroupingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemGroupingEnabledColKey);
    }

    // Writes isItemGroupingEnabled; a construction-time value is ignored when defaults are not
    // accepted.
    public void realmSet$isItemGroupingEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isItemGroupingEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isItemGroupingEnabledColKey, value);
    }

    // Reads currencyName after checkIfValid.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$currencyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyNameColKey);
    }

    // Writes currencyName; null throws on both branches, and construction-time writes depend on
    // acceptDefaultValue.
    public void realmSet$currencyName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currencyName' to null.");
            }
            row.getTable().setString(columnInfo.currencyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currencyName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.currencyNameColKey, value);
    }

    // Reads currencyUnitName from the bound row.
    @SuppressWarnings("cast")
    public java.lang.String realmGet$currencyUnitName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyUnitNameColKey);
    }

    // Writes currencyUnitName, the last of the 38 columns, following the same string-setter rules.
    public void realmSet$currencyUnitName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currencyUnitName' to null.");
            }
            row.getTable().setString(columnInfo.currencyUnitNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currencyUnitName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.currencyUnitNameColKey, value);
    }

    // Lists all 38 fields in schema order by calling each getter, so each value goes through
    // checkIfValid and is read live from the row.
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns this fixed text without touching the row, so toString stays
        // usable on objects that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PrintProfileDetail =
        // proxy[{profileCode:7},{profileName:A4},...,{currencyUnitName:cents}], with floats
        // printed by StringBuilder, for example 58.0.
        StringBuilder stringBuilder = new StringBuilder("PrintProfileDetail = proxy[");
        stringBuilder.append("{profileCode:");
        stringBuilder.append(realmGet$profileCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileName:");
        stringBuilder.append(realmGet$profileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formName:");
        stringBuilder.append(realmGet$formName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printPageHeader:");
        stringBuilder.append(realmGet$printPageHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileType:");
        stringBuilder.append(realmGet$profileType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperWidth:");
        stringBuilder.append(realmGet$paperWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperHeight:");
        stringBuilder.append(realmGet$paperHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerWidth:");
        stringBuilder.append(realmGet$headerWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageHeaderHeightTop:");
        stringBuilder.append(realmGet$pageHeaderHeightTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageHeaderHeight:");
        stringBuilder.append(realmGet$pageHeaderHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerHeightTop:");
        stringBuilder.append(realmGet$headerHeightTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerHeight:");
        stringBuilder.append(realmGet$headerHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailHeightTop:");
        stringBuilder.append(realmGet$detailHeightTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailHeight:");
        stringBuilder.append(realmGet$detailHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footerHeightTop:");
        stringBuilder.append(realmGet$footerHeightTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footerHeight:");
        stringBuilder.append(realmGet$footerHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSummaryTop:");
        stringBuilder.append(realmGet$taxSummaryTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSummaryHeight:");
        stringBuilder.append(realmGet$taxSummaryHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSummaryWidth:");
        stringBuilder.append(realmGet$taxSummaryWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSummaryLeft:");
        stringBuilder.append(realmGet$taxSummaryLeft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncTS:");
        stringBuilder.append(realmGet$syncTS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageFooterHeightTop:");
        stringBuilder.append(realmGet$pageFooterHeightTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageFooterHeight:");
        stringBuilder.append(realmGet$pageFooterHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showPageHeader:");
        stringBuilder.append(realmGet$showPageHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showHeader:");
        stringBuilder.append(realmGet$showHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showPageFooter:");
        stringBuilder.append(realmGet$showPageFooter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showFooter:");
        stringBuilder.append(realmGet$showFooter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eachRowDetailHeight:");
        stringBuilder.append(realmGet$eachRowDetailHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocalLanguageEnabled:");
        stringBuilder.append(realmGet$isLocalLanguageEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfCopies:");
        stringBuilder.append(realmGet$numberOfCopies());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMultiProfilePrint:");
        stringBuilder.append(realmGet$isMultiProfilePrint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileCodes:");
        stringBuilder.append(realmGet$profileCodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValueBasedPrint:");
        stringBuilder.append(realmGet$isValueBasedPrint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGoBillSupported:");
        stringBuilder.append(realmGet$isGoBillSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importedDate:");
        stringBuilder.append(realmGet$importedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemGroupingEnabled:");
        stringBuilder.append(realmGet$isItemGroupingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyName:");
        stringBuilder.append(realmGet$currencyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyUnitName:");
        stringBuilder.append(realmGet$currencyUnitName());
        stringBuilder.append("}");
        // Closes the list; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns null until realm$injectObjectContext has run for this proxy.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Combines the realm path, table name and object key, the same three values equals compares,
    // so equal proxies hash alike. Frozen state and version, which equals also checks, are left
    // out.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked case: with both names null the result before the key term is 31 × (31 × 17) =
        // 16337, then 31 × 16337 = 506447, and a key of 5 gives 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they point at the same object key in the same table of the
    // same realm path, with the same frozen state and the same read version.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a plain PrintProfileDetail never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy aPrintProfileDetail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy)o;

        BaseRealm otherRealm = aPrintProfileDetail.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null paths compare equal to each other; otherwise the strings must match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        boolean frozen1 = thisRealm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        // A frozen and a live view of the same row are not equal.
        if (frozen1 != frozen2) return false;
        // The same row read at two different versions of the realm compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrintProfileDetail.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aPrintProfileDetail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    // Resolves this table's column keys from the given schema by name, through the
    // PrintProfileDetailColumnInfo constructor.
    public static PrintProfileDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrintProfileDetailColumnInfo(schemaInfo);
    }

    // Returns the same name that the schema builder, the column info lookup and ClassNameHelper
    // use.
    public static String getSimpleClassName() {
        return "PrintProfileDetail";
    }

    // Creates or updates one row from a JSONObject. The primary key picks the row first; each
    // other name present in the JSON is then written through the proxy setters, so their null
    // checks apply. Primitive fields given as JSON null throw here before any setter is called.
    public static PrintProfileDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        List<String> excludeFields = Collections.emptyList();

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy obj = null;
        // With update true a row with the same profileCode is reused; with update false, or when
        // no row matches, a new object is created.
        if (update) {
            Table table = realm.getTable(PrintProfileDetail.class);
            PrintProfileDetailColumnInfo columnInfo = (PrintProfileDetailColumnInfo)realm.getSchema().getColumnInfo(PrintProfileDetail.class);
            long pkColumnKey = columnInfo.profileCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing name and for a JSON null, so either one skips the
            // lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("profileCode")) {
                // getLong coerces the value: a number 7.9 becomes 7 and a string 7 becomes 7, so
                // both find the row whose key is 7.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("profileCode"));
            }
            // Only a successful lookup binds an existing row; otherwise obj stays null and the
            // create branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false, so nothing
                    // set during construction overwrites its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PrintProfileDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Reached on the create path, and on the update path when no row matched.
        if (obj == null) {
            if (json.has("profileCode")) {
                // A JSON null profileCode is passed on to createObjectInternal as a null key.
                if (json.isNull("profileCode")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy) realm.createObjectInternal(PrintProfileDetail.class, null, true, excludeFields);
                } else {
                    // Creates the row with the given key and acceptDefaultValue true, so values
                    // assigned while the proxy is constructed are written as defaults.
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy) realm.createObjectInternal(PrintProfileDetail.class, json.getLong("profileCode"), true, excludeFields);
                }
            } else {
                // Because a missing key also skips the lookup above, a JSON object without
                // profileCode is rejected here before any field is written, in both modes.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'profileCode'.");
            }
        }

        // Only names present in the JSON are written; an absent name leaves an updated row's
        // value, or a new row's initial value, untouched.
        if (json.has("profileName")) {
            // A JSON null is forwarded to the setter, which throws IllegalArgumentException
            // because profileName is required; by then the row exists and earlier fields may
            // already be written.
            if (json.isNull("profileName")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileName(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileName((String) json.getString("profileName"));
            }
        }
        // getString turns other JSON values into text, so a number 12 is stored as the string 12.
        if (json.has("formName")) {
            if (json.isNull("formName")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$formName(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$formName((String) json.getString("formName"));
            }
        }
        // printPageHeader follows the same rule: a present value is written as text and a JSON
        // null reaches the setter's null check.
        if (json.has("printPageHeader")) {
            if (json.isNull("printPageHeader")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$printPageHeader(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$printPageHeader((String) json.getString("printPageHeader"));
            }
        }
        // profileType is handled like the other strings; its absence leaves the stored value
        // alone.
        if (json.has("profileType")) {
            if (json.isNull("profileType")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileType(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileType((String) json.getString("profileType"));
            }
        }
        // Float fields throw here on JSON null instead of calling the setter, since a primitive
        // float parameter cannot carry null.
        if (json.has("paperWidth")) {
            if (json.isNull("paperWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paperWidth' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$paperWidth((float) json.getDouble("paperWidth"));
            }
        }
        // getDouble accepts numbers and numeric strings; the (float) cast rounds to single
        // precision, so 1e40 becomes Infinity and 0.1 is stored as the nearest float.
        if (json.has("paperHeight")) {
            if (json.isNull("paperHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paperHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$paperHeight((float) json.getDouble("paperHeight"));
            }
        }
        // headerWidth is read the same way; a non-numeric value makes getDouble throw
        // JSONException.
        if (json.has("headerWidth")) {
            if (json.isNull("headerWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerWidth' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$headerWidth((float) json.getDouble("headerWidth"));
            }
        }
        // pageHeaderHeightTop: null throws, a number is narrowed to float and written.
        if (json.has("pageHeaderHeightTop")) {
            if (json.isNull("pageHeaderHeightTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeaderHeightTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$pageHeaderHeightTop((float) json.getDouble("pageHeaderHeightTop"));
            }
        }
        // pageHeaderHeight follows the same null-then-narrow sequence.
        if (json.has("pageHeaderHeight")) {
            if (json.isNull("pageHeaderHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeaderHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$pageHeaderHeight((float) json.getDouble("pageHeaderHeight"));
            }
        }
        // headerHeightTop: an absent name leaves the column alone, a null throws.
        if (json.has("headerHeightTop")) {
            if (json.isNull("headerHeightTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerHeightTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$headerHeightTop((float) json.getDouble("headerHeightTop"));
            }
        }
        // headerHeight is written through the setter only when present and non-null.
        if (json.has("headerHeight")) {
            if (json.isNull("headerHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$headerHeight((float) json.getDouble("headerHeight"));
            }
        }
        // detailHeightTop follows the same float handling.
        if (json.has("detailHeightTop")) {
            if (json.isNull("detailHeightTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'detailHeightTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$detailHeightTop((float) json.getDouble("detailHeightTop"));
            }
        }
        // detailHeight: a value such as 12.25 fits a float exactly and is stored unchanged.
        if (json.has("detailHeight")) {
            if (json.isNull("detailHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'detailHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$detailHeight((float) json.getDouble("detailHeight"));
            }
        }
        // footerHeightTop follows the same float handling.
        if (json.has("footerHeightTop")) {
            if (json.isNull("footerHeightTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'footerHeightTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$footerHeightTop((float) json.getDouble("footerHeightTop"));
            }
        }
        // footerHeight: null throws, numbers and numeric strings are narrowed and written.
        if (json.has("footerHeight")) {
            if (json.isNull("footerHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'footerHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$footerHeight((float) json.getDouble("footerHeight"));
            }
        }
        // taxSummaryTop follows the same float handling.
        if (json.has("taxSummaryTop")) {
            if (json.isNull("taxSummaryTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$taxSummaryTop((float) json.getDouble("taxSummaryTop"));
            }
        }
        // taxSummaryHeight follows the same float handling.
        if (json.has("taxSummaryHeight")) {
            if (json.isNull("taxSummaryHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$taxSummaryHeight((float) json.getDouble("taxSummaryHeight"));
            }
        }
        // taxSummaryWidth follows the same float handling.
        if (json.has("taxSummaryWidth")) {
            if (json.isNull("taxSummaryWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryWidth' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$taxSummaryWidth((float) json.getDouble("taxSummaryWidth"));
            }
        }
        // taxSummaryLeft is the last of the consecutive float fields in this method.
        if (json.has("taxSummaryLeft")) {
            if (json.isNull("taxSummaryLeft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryLeft' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$taxSummaryLeft((float) json.getDouble("taxSummaryLeft"));
            }
        }
        // syncTS goes through getLong, so a fractional value such as 12.9 is truncated to 12
        // before it is stored.
        if (json.has("syncTS")) {
            if (json.isNull("syncTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$syncTS((long) json.getLong("syncTS"));
            }
        }
        // pageFooterHeightTop returns to the float pattern.
        if (json.has("pageFooterHeightTop")) {
            if (json.isNull("pageFooterHeightTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageFooterHeightTop' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$pageFooterHeightTop((float) json.getDouble("pageFooterHeightTop"));
            }
        }
        // pageFooterHeight follows the same float handling.
        if (json.has("pageFooterHeight")) {
            if (json.isNull("pageFooterHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageFooterHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$pageFooterHeight((float) json.getDouble("pageFooterHeight"));
            }
        }
        // getBoolean accepts a JSON boolean and, on this platform, the strings true or false in
        // any letter case; other values throw JSONException.
        if (json.has("showPageHeader")) {
            if (json.isNull("showPageHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPageHeader' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$showPageHeader((boolean) json.getBoolean("showPageHeader"));
            }
        }
        // showHeader follows the same boolean rules.
        if (json.has("showHeader")) {
            if (json.isNull("showHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showHeader' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$showHeader((boolean) json.getBoolean("showHeader"));
            }
        }
        // showPageFooter follows the same boolean rules.
        if (json.has("showPageFooter")) {
            if (json.isNull("showPageFooter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPageFooter' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$showPageFooter((boolean) json.getBoolean("showPageFooter"));
            }
        }
        // showFooter follows the same boolean rules.
        if (json.has("showFooter")) {
            if (json.isNull("showFooter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showFooter' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$showFooter((boolean) json.getBoolean("showFooter"));
            }
        }
        // eachRowDetailHeight is read as a double and narrowed like the other floats.
        if (json.has("eachRowDetailHeight")) {
            if (json.isNull("eachRowDetailHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eachRowDetailHeight' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$eachRowDetailHeight((float) json.getDouble("eachRowDetailHeight"));
            }
        }
        // isLocalLanguageEnabled follows the same boolean rules.
        if (json.has("isLocalLanguageEnabled")) {
            if (json.isNull("isLocalLanguageEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalLanguageEnabled' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$isLocalLanguageEnabled((boolean) json.getBoolean("isLocalLanguageEnabled"));
            }
        }
        // getInt narrows numbers with intValue, so 2.7 is stored as 2 and a numeric string 3 as 3.
        if (json.has("numberOfCopies")) {
            if (json.isNull("numberOfCopies")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfCopies' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$numberOfCopies((int) json.getInt("numberOfCopies"));
            }
        }
        // isMultiProfilePrint follows the same boolean rules.
        if (json.has("isMultiProfilePrint")) {
            if (json.isNull("isMultiProfilePrint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMultiProfilePrint' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$isMultiProfilePrint((boolean) json.getBoolean("isMultiProfilePrint"));
            }
        }
        // profileCodes is a required string, so a JSON null here throws from the setter.
        if (json.has("profileCodes")) {
            if (json.isNull("profileCodes")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileCodes(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$profileCodes((String) json.getString("profileCodes"));
            }
        }
        // isValueBasedPrint follows the same boolean rules.
        if (json.has("isValueBasedPrint")) {
            if (json.isNull("isValueBasedPrint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValueBasedPrint' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$isValueBasedPrint((boolean) json.getBoolean("isValueBasedPrint"));
            }
        }
        // isGoBillSupported follows the same boolean rules.
        if (json.has("isGoBillSupported")) {
            if (json.isNull("isGoBillSupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGoBillSupported' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$isGoBillSupported((boolean) json.getBoolean("isGoBillSupported"));
            }
        }
        // importedDate is stored as the text given; a JSON null throws from the setter.
        if (json.has("importedDate")) {
            if (json.isNull("importedDate")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$importedDate(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$importedDate((String) json.getString("importedDate"));
            }
        }
        // isItemGroupingEnabled follows the same boolean rules.
        if (json.has("isItemGroupingEnabled")) {
            if (json.isNull("isItemGroupingEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isItemGroupingEnabled' to null.");
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$isItemGroupingEnabled((boolean) json.getBoolean("isItemGroupingEnabled"));
            }
        }
        // currencyName: a present value is written as text, a JSON null throws from the setter.
        if (json.has("currencyName")) {
            if (json.isNull("currencyName")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$currencyName(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$currencyName((String) json.getString("currencyName"));
            }
        }
        // currencyUnitName is the last field read from the JSON object.
        if (json.has("currencyUnitName")) {
            if (json.isNull("currencyUnitName")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$currencyUnitName(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj).realmSet$currencyUnitName((String) json.getString("currencyUnitName"));
            }
        }
        // If a field throws partway, the row has already been created or bound and the fields
        // before it written; nothing in this method undoes them.
        return obj;
    }

    // Reads one JSON object from a stream into a new unmanaged PrintProfileDetail, then hands it
    // to copyToRealmOrUpdate, so a row with the same profileCode is overwritten and a new key
    // inserts a row.
    @SuppressWarnings("cast")
    public static PrintProfileDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are collected on a plain object first, so nothing reaches the realm until the
        // whole object has been read.
        final PrintProfileDetail obj = new PrintProfileDetail();
        // The cast requires the model class to implement the proxy interface; the realmSet$ calls
        // below then act on the plain object, not on a row.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Tracks whether profileCode appeared at all, because names may come in any order and the
        // check can only run after the loop.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively against the 38 property names.
            if (name.equals("profileCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the throw still ends the
                    // parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'profileCode' to null.");
                } else {
                    // nextLong also parses a quoted number, so "7" and 7 give the same key.
                    objProxy.realmSet$profileCode((long) reader.nextLong());
                }
                // Set after a successful read, so a null key never marks the key as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("profileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Unlike the primary key, a null string is handed to the plain object's setter
                    // rather than rejected here; whether it is accepted is left to that setter and
                    // to the later copy.
                    objProxy.realmSet$profileName(null);
                } else {
                    objProxy.realmSet$profileName((String) reader.nextString());
                }
            } else if (name.equals("formName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // formName: a null token is consumed and passed to the plain object's setter
                    // as null.
                    objProxy.realmSet$formName(null);
                } else {
                    // nextString also returns numbers as text, so a value 12 becomes the string
                    // 12.
                    objProxy.realmSet$formName((String) reader.nextString());
                }
            } else if (name.equals("printPageHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$printPageHeader(null);
                } else {
                    objProxy.realmSet$printPageHeader((String) reader.nextString());
                }
            } else if (name.equals("profileType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileType(null);
                } else {
                    objProxy.realmSet$profileType((String) reader.nextString());
                }
            } else if (name.equals("paperWidth")) {
                // Float fields reject a JSON null here, because a primitive float cannot hold
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paperWidth' to null.");
                } else {
                    // nextDouble then a (float) cast, so 1e40 becomes Infinity and 0.1 is stored
                    // as the nearest float.
                    objProxy.realmSet$paperWidth((float) reader.nextDouble());
                }
            } else if (name.equals("paperHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paperHeight' to null.");
                } else {
                    // paperHeight is read and narrowed the same way.
                    objProxy.realmSet$paperHeight((float) reader.nextDouble());
                }
            } else if (name.equals("headerWidth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headerWidth' to null.");
                } else {
                    objProxy.realmSet$headerWidth((float) reader.nextDouble());
                }
            } else if (name.equals("pageHeaderHeightTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeaderHeightTop' to null.");
                } else {
                    objProxy.realmSet$pageHeaderHeightTop((float) reader.nextDouble());
                }
            } else if (name.equals("pageHeaderHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeaderHeight' to null.");
                } else {
                    objProxy.realmSet$pageHeaderHeight((float) reader.nextDouble());
                }
            } else if (name.equals("headerHeightTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headerHeightTop' to null.");
                } else {
                    objProxy.realmSet$headerHeightTop((float) reader.nextDouble());
                }
            } else if (name.equals("headerHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headerHeight' to null.");
                } else {
                    objProxy.realmSet$headerHeight((float) reader.nextDouble());
                }
            } else if (name.equals("detailHeightTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'detailHeightTop' to null.");
                } else {
                    objProxy.realmSet$detailHeightTop((float) reader.nextDouble());
                }
            } else if (name.equals("detailHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'detailHeight' to null.");
                } else {
                    objProxy.realmSet$detailHeight((float) reader.nextDouble());
                }
            } else if (name.equals("footerHeightTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'footerHeightTop' to null.");
                } else {
                    objProxy.realmSet$footerHeightTop((float) reader.nextDouble());
                }
            } else if (name.equals("footerHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'footerHeight' to null.");
                } else {
                    objProxy.realmSet$footerHeight((float) reader.nextDouble());
                }
            } else if (name.equals("taxSummaryTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryTop' to null.");
                } else {
                    objProxy.realmSet$taxSummaryTop((float) reader.nextDouble());
                }
            } else if (name.equals("taxSummaryHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryHeight' to null.");
                } else {
                    objProxy.realmSet$taxSummaryHeight((float) reader.nextDouble());
                }
            } else if (name.equals("taxSummaryWidth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryWidth' to null.");
                } else {
                    objProxy.realmSet$taxSummaryWidth((float) reader.nextDouble());
                }
            } else if (name.equals("taxSummaryLeft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxSummaryLeft' to null.");
                } else {
                    objProxy.realmSet$taxSummaryLeft((float) reader.nextDouble());
                }
            } else if (name.equals("syncTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
                } else {
                    // nextLong rejects a fractional number such as 12.9 with NumberFormatException
                    // instead of truncating it, unlike getLong in the JSONObject path.
                    objProxy.realmSet$syncTS((long) reader.nextLong());
                }
            } else if (name.equals("pageFooterHeightTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageFooterHeightTop' to null.");
                } else {
                    objProxy.realmSet$pageFooterHeightTop((float) reader.nextDouble());
                }
            } else if (name.equals("pageFooterHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageFooterHeight' to null.");
                } else {
                    objProxy.realmSet$pageFooterHeight((float) reader.nextDouble());
                }
            } else if (name.equals("showPageHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showPageHeader' to null.");
                } else {
                    // nextBoolean requires a JSON boolean token; a quoted "true" makes it throw
                    // IllegalStateException, again unlike the JSONObject path.
                    objProxy.realmSet$showPageHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showHeader' to null.");
                } else {
                    objProxy.realmSet$showHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showPageFooter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showPageFooter' to null.");
                } else {
                    objProxy.realmSet$showPageFooter((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showFooter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showFooter' to null.");
                } else {
                    objProxy.realmSet$showFooter((boolean) reader.nextBoolean());
                }
            } else if (name.equals("eachRowDetailHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eachRowDetailHeight' to null.");
                } else {
                    objProxy.realmSet$eachRowDetailHeight((float) reader.nextDouble());
                }
            } else if (name.equals("isLocalLanguageEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalLanguageEnabled' to null.");
                } else {
                    objProxy.realmSet$isLocalLanguageEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numberOfCopies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfCopies' to null.");
                } else {
                    // nextInt throws NumberFormatException for 2.7 or for 3000000000, which does
                    // not fit an int, rather than narrowing.
                    objProxy.realmSet$numberOfCopies((int) reader.nextInt());
                }
            } else if (name.equals("isMultiProfilePrint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMultiProfilePrint' to null.");
                } else {
                    objProxy.realmSet$isMultiProfilePrint((boolean) reader.nextBoolean());
                }
            } else if (name.equals("profileCodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // profileCodes: a JSON null is passed to the plain object's setter like the
                    // other strings.
                    objProxy.realmSet$profileCodes(null);
                } else {
                    objProxy.realmSet$profileCodes((String) reader.nextString());
                }
            } else if (name.equals("isValueBasedPrint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValueBasedPrint' to null.");
                } else {
                    objProxy.realmSet$isValueBasedPrint((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isGoBillSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGoBillSupported' to null.");
                } else {
                    objProxy.realmSet$isGoBillSupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("importedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$importedDate(null);
                } else {
                    objProxy.realmSet$importedDate((String) reader.nextString());
                }
            } else if (name.equals("isItemGroupingEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isItemGroupingEnabled' to null.");
                } else {
                    objProxy.realmSet$isItemGroupingEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("currencyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyName(null);
                } else {
                    objProxy.realmSet$currencyName((String) reader.nextString());
                }
            } else if (name.equals("currencyUnitName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyUnitName(null);
                } else {
                    objProxy.realmSet$currencyUnitName((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, so an extra field such as
                // {"extra":[1,2]} is ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can continue after this object.
        reader.endObject();
        // Thrown after the whole object has been read; the plain object is then dropped and the
        // realm is untouched.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'profileCode'.");
        }
        // Only now is the data written, by copying the plain object into the realm or updating the
        // row with the same profileCode.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy with acceptDefaultValue false and no excluded fields,
    // so construction cannot overwrite the row's values.
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the shared context that realm$injectObjectContext reads during the proxy's
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrintProfileDetail.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy();
        // Cleared right after construction, once realm$injectObjectContext has copied what it
        // needs.
        objectContext.clear();
        return obj;
    }

    // Returns a managed object for the given one. A live proxy already in this realm is returned
    // as is; otherwise, with update true and a matching profileCode, the existing row is
    // overwritten through update, and in any other case a new row is made through copy. The cache
    // maps source objects to their managed results.
    public static PrintProfileDetail copyOrUpdate(Realm realm, PrintProfileDetailColumnInfo columnInfo, PrintProfileDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to copying, even when they come from
        // this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a realm on another thread is rejected before anything is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already in this realm, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns its cached managed object,
        // so it is copied only once.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (PrintProfileDetail) realmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy realmObjectCopy = null;
        // The update branch looks the primary key up first; a miss turns the call into a plain
        // copy.
        if (update) {
            Table table = realm.getTable(PrintProfileDetail.class);
            long pkColumnKey = columnInfo.profileCodeColKey;
            // Reads the source's key through its accessor, which works for managed and unmanaged
            // sources alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a proxy to the found row without accepting defaults, so its stored
                    // values stay until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy();
                    // Cached before update runs, so later references to the same source reuse this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is created by copy instead.
                update = false;
            }
        }

        // update is true here only when a row was found and realmObjectCopy is bound to it.
        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new row holding all 38 values of newObject and returns a proxy for it. The cache
    // is checked first, so a source copied earlier in the same operation is not copied twice.
    public static PrintProfileDetail copy(Realm realm, PrintProfileDetailColumnInfo columnInfo, PrintProfileDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache check as copyOrUpdate, for callers that call copy directly.
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintProfileDetail) cachedRealmObject;
        }

        // The cast requires newObject to implement the proxy interface, which both the model class
        // and proxies here are used as.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(PrintProfileDetail.class);
        // Collects the values in an OsObjectBuilder and writes them in one step with
        // createNewObject, instead of setting columns one at a time on a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.profileCodeColKey, realmObjectSource.realmGet$profileCode());
        // The values come from the source's own realmGet$ accessors, so a managed source is read
        // through its row and an unmanaged one through the model class.
        builder.addString(columnInfo.profileNameColKey, realmObjectSource.realmGet$profileName());
        builder.addString(columnInfo.formNameColKey, realmObjectSource.realmGet$formName());
        builder.addString(columnInfo.printPageHeaderColKey, realmObjectSource.realmGet$printPageHeader());
        builder.addString(columnInfo.profileTypeColKey, realmObjectSource.realmGet$profileType());
        builder.addFloat(columnInfo.paperWidthColKey, realmObjectSource.realmGet$paperWidth());
        builder.addFloat(columnInfo.paperHeightColKey, realmObjectSource.realmGet$paperHeight());
        builder.addFloat(columnInfo.headerWidthColKey, realmObjectSource.realmGet$headerWidth());
        builder.addFloat(columnInfo.pageHeaderHeightTopColKey, realmObjectSource.realmGet$pageHeaderHeightTop());
        builder.addFloat(columnInfo.pageHeaderHeightColKey, realmObjectSource.realmGet$pageHeaderHeight());
        builder.addFloat(columnInfo.headerHeightTopColKey, realmObjectSource.realmGet$headerHeightTop());
        builder.addFloat(columnInfo.headerHeightColKey, realmObjectSource.realmGet$headerHeight());
        builder.addFloat(columnInfo.detailHeightTopColKey, realmObjectSource.realmGet$detailHeightTop());
        builder.addFloat(columnInfo.detailHeightColKey, realmObjectSource.realmGet$detailHeight());
        builder.addFloat(columnInfo.footerHeightTopColKey, realmObjectSource.realmGet$footerHeightTop());
        builder.addFloat(columnInfo.footerHeightColKey, realmObjectSource.realmGet$footerHeight());
        builder.addFloat(columnInfo.taxSummaryTopColKey, realmObjectSource.realmGet$taxSummaryTop());
        builder.addFloat(columnInfo.taxSummaryHeightColKey, realmObjectSource.realmGet$taxSummaryHeight());
        builder.addFloat(columnInfo.taxSummaryWidthColKey, realmObjectSource.realmGet$taxSummaryWidth());
        builder.addFloat(columnInfo.taxSummaryLeftColKey, realmObjectSource.realmGet$taxSummaryLeft());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addFloat(columnInfo.pageFooterHeightTopColKey, realmObjectSource.realmGet$pageFooterHeightTop());
        builder.addFloat(columnInfo.pageFooterHeightColKey, realmObjectSource.realmGet$pageFooterHeight());
        builder.addBoolean(columnInfo.showPageHeaderColKey, realmObjectSource.realmGet$showPageHeader());
        builder.addBoolean(columnInfo.showHeaderColKey, realmObjectSource.realmGet$showHeader());
        builder.addBoolean(columnInfo.showPageFooterColKey, realmObjectSource.realmGet$showPageFooter());
        builder.addBoolean(columnInfo.showFooterColKey, realmObjectSource.realmGet$showFooter());
        builder.addFloat(columnInfo.eachRowDetailHeightColKey, realmObjectSource.realmGet$eachRowDetailHeight());
        builder.addBoolean(columnInfo.isLocalLanguageEnabledColKey, realmObjectSource.realmGet$isLocalLanguageEnabled());
        builder.addInteger(columnInfo.numberOfCopiesColKey, realmObjectSource.realmGet$numberOfCopies());
        builder.addBoolean(columnInfo.isMultiProfilePrintColKey, realmObjectSource.realmGet$isMultiProfilePrint());
        builder.addString(columnInfo.profileCodesColKey, realmObjectSource.realmGet$profileCodes());
        builder.addBoolean(columnInfo.isValueBasedPrintColKey, realmObjectSource.realmGet$isValueBasedPrint());
        builder.addBoolean(columnInfo.isGoBillSupportedColKey, realmObjectSource.realmGet$isGoBillSupported());
        builder.addString(columnInfo.importedDateColKey, realmObjectSource.realmGet$importedDate());
        builder.addBoolean(columnInfo.isItemGroupingEnabledColKey, realmObjectSource.realmGet$isItemGroupingEnabled());
        builder.addString(columnInfo.currencyNameColKey, realmObjectSource.realmGet$currencyName());
        builder.addString(columnInfo.currencyUnitNameColKey, realmObjectSource.realmGet$currencyUnitName());

        // createNewObject makes the row, primary key included, and newProxyInstance wraps it
        // without accepting defaults.
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation, keyed by the source object.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Inserts one object without building a proxy and returns its row key, writing each column
    // through the native table pointer. Unlike insertOrUpdate, it does not reuse a row whose
    // profileCode already exists.
    public static long insert(Realm realm, PrintProfileDetail object, Map<RealmModel,Long> cache) {
        // A live proxy already in this realm is not inserted again; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Paths are compared with equals, so a proxy from another Realm instance on the same
            // file also counts as already present.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrintProfileDetail.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        PrintProfileDetailColumnInfo columnInfo = (PrintProfileDetailColumnInfo) realm.getSchema().getColumnInfo(PrintProfileDetail.class);
        long pkColumnKey = columnInfo.profileCodeColKey;
        long rowIndex = Table.NO_MATCH;
        // The long key is boxed here so the same value can be handed to
        // Table.throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
        }
        // NO_MATCH means the key is new, so a row is created with it; the returned row key is used
        // for all writes that follow.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
        } else {
            // An existing key goes to Table.throwDuplicatePrimaryKeyException instead of being
            // reused, which is where insert differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its row key before the columns are filled, so the caller's cache
        // reflects the new row.
        cache.put(object, rowIndex);

        String realmGet$profileName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileName();
        // Null strings are skipped, leaving the new row's initial value in that column rather than
        // writing anything.
        if (realmGet$profileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileNameColKey, rowIndex, realmGet$profileName, false);
        }
        String realmGet$formName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameColKey, rowIndex, realmGet$formName, false);
        }
        String realmGet$printPageHeader = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$printPageHeader();
        if (realmGet$printPageHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, realmGet$printPageHeader, false);
        }
        String realmGet$profileType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileType();
        if (realmGet$profileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, realmGet$profileType, false);
        }
        // Float columns are written unconditionally, since primitives have no null case; the final
        // false writes them as ordinary values, not defaults.
        Table.nativeSetFloat(tableNativePtr, columnInfo.paperWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.paperHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryLeftColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryLeft(), false);
        // syncTS is written with nativeSetLong unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$syncTS(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageFooter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showFooter(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.eachRowDetailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$eachRowDetailHeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalLanguageEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isLocalLanguageEnabled(), false);
        // The int numberOfCopies widens to long for nativeSetLong without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCopiesColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$numberOfCopies(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiProfilePrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isMultiProfilePrint(), false);
        String realmGet$profileCodes = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCodes();
        if (realmGet$profileCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, realmGet$profileCodes, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValueBasedPrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isValueBasedPrint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGoBillSupportedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isGoBillSupported(), false);
        String realmGet$importedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$importedDate();
        if (realmGet$importedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.importedDateColKey, rowIndex, realmGet$importedDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemGroupingEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isItemGroupingEnabled(), false);
        String realmGet$currencyName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyName();
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
        }
        String realmGet$currencyUnitName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyUnitName();
        if (realmGet$currencyUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, realmGet$currencyUnitName, false);
        }
        // The returned key is the same one stored in the cache for this object.
        return rowIndex;
    }

    // Inserts many objects with the same rules as the single-object insert, sharing one table
    // pointer and column info across the loop. The cache carries over between objects, so an
    // object seen earlier in the batch, or earlier in the same operation, is not inserted twice.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrintProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrintProfileDetailColumnInfo columnInfo = (PrintProfileDetailColumnInfo) realm.getSchema().getColumnInfo(PrintProfileDetail.class);
        long pkColumnKey = columnInfo.profileCodeColKey;
        // Reassigned on each pass; nothing uses it after the loop.
        PrintProfileDetail object = null;
        while (objects.hasNext()) {
            object = (PrintProfileDetail) objects.next();
            // Skips objects already handled, whether inserted earlier in this batch or recorded by
            // the caller before.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies from this realm are recorded with their existing key and not inserted.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets later duplicates of this object hit the containsKey
                    // check above.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
            }
            // A new key creates a row; an existing one goes to throwDuplicatePrimaryKeyException,
            // as in the single insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Stored before the column writes, the same order as the single insert.
            cache.put(object, rowIndex);
            String realmGet$profileName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileName();
            if (realmGet$profileName != null) {
                // Null strings are skipped here too, leaving the row's initial value.
                Table.nativeSetString(tableNativePtr, columnInfo.profileNameColKey, rowIndex, realmGet$profileName, false);
            }
            String realmGet$formName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$formName();
            if (realmGet$formName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formNameColKey, rowIndex, realmGet$formName, false);
            }
            String realmGet$printPageHeader = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$printPageHeader();
            if (realmGet$printPageHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, realmGet$printPageHeader, false);
            }
            String realmGet$profileType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileType();
            if (realmGet$profileType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, realmGet$profileType, false);
            }
            // Float, long and boolean columns are written for each object without any null check.
            Table.nativeSetFloat(tableNativePtr, columnInfo.paperWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.paperHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryLeftColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryLeft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$syncTS(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageFooter(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showFooter(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.eachRowDetailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$eachRowDetailHeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalLanguageEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isLocalLanguageEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCopiesColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$numberOfCopies(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiProfilePrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isMultiProfilePrint(), false);
            String realmGet$profileCodes = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCodes();
            if (realmGet$profileCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, realmGet$profileCodes, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValueBasedPrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isValueBasedPrint(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGoBillSupportedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isGoBillSupported(), false);
            String realmGet$importedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$importedDate();
            if (realmGet$importedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.importedDateColKey, rowIndex, realmGet$importedDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemGroupingEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isItemGroupingEnabled(), false);
            String realmGet$currencyName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyName();
            if (realmGet$currencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
            }
            String realmGet$currencyUnitName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyUnitName();
            if (realmGet$currencyUnitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, realmGet$currencyUnitName, false);
            }
        }
    }

    // Like insert, but a row whose profileCode already exists is reused and every other column is
    // overwritten, so repeated calls with the same key update one row instead of failing.
    public static long insertOrUpdate(Realm realm, PrintProfileDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy already in this realm returns its object key without any writes.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrintProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrintProfileDetailColumnInfo columnInfo = (PrintProfileDetailColumnInfo) realm.getSchema().getColumnInfo(PrintProfileDetail.class);
        long pkColumnKey = columnInfo.profileCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
        }
        // Only a missing key creates a row; a found key simply becomes the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
        }
        // Cached before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$profileName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileName();
        // Unlike insert, the null case here writes through nativeSetNull instead of skipping, so
        // an overwrite does not keep the old value.
        if (realmGet$profileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileNameColKey, rowIndex, realmGet$profileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileNameColKey, rowIndex, false);
        }
        String realmGet$formName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameColKey, rowIndex, realmGet$formName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formNameColKey, rowIndex, false);
        }
        String realmGet$printPageHeader = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$printPageHeader();
        if (realmGet$printPageHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, realmGet$printPageHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, false);
        }
        String realmGet$profileType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileType();
        if (realmGet$profileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, realmGet$profileType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, false);
        }
        // Primitive columns are rewritten on every call, replacing whatever the reused row held.
        Table.nativeSetFloat(tableNativePtr, columnInfo.paperWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.paperHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryHeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryWidth(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryLeftColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryLeft(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$syncTS(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeightTop(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageFooter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showFooter(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.eachRowDetailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$eachRowDetailHeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalLanguageEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isLocalLanguageEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCopiesColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$numberOfCopies(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiProfilePrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isMultiProfilePrint(), false);
        String realmGet$profileCodes = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCodes();
        if (realmGet$profileCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, realmGet$profileCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValueBasedPrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isValueBasedPrint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGoBillSupportedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isGoBillSupported(), false);
        String realmGet$importedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$importedDate();
        if (realmGet$importedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.importedDateColKey, rowIndex, realmGet$importedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.importedDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemGroupingEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isItemGroupingEnabled(), false);
        String realmGet$currencyName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyName();
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, false);
        }
        String realmGet$currencyUnitName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyUnitName();
        if (realmGet$currencyUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, realmGet$currencyUnitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, false);
        }
        // Returns the row key of the created or reused row.
        return rowIndex;
    }

    // Bulk form of insertOrUpdate: each object not yet in the cache is matched by profileCode to
    // an existing row or a new one and then fully overwritten.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrintProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrintProfileDetailColumnInfo columnInfo = (PrintProfileDetailColumnInfo) realm.getSchema().getColumnInfo(PrintProfileDetail.class);
        long pkColumnKey = columnInfo.profileCodeColKey;
        PrintProfileDetail object = null;
        while (objects.hasNext()) {
            object = (PrintProfileDetail) objects.next();
            // Objects already in the cache are skipped, so each source is written at most once per
            // call.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies from this realm are recorded with their existing key and left as they
            // are.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
            }
            // A found row is reused without error; only a missing key creates one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCode());
            }
            // The cache gets the row key before the columns are written.
            cache.put(object, rowIndex);
            String realmGet$profileName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileName();
            if (realmGet$profileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileNameColKey, rowIndex, realmGet$profileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileNameColKey, rowIndex, false);
            }
            String realmGet$formName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$formName();
            if (realmGet$formName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formNameColKey, rowIndex, realmGet$formName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formNameColKey, rowIndex, false);
            }
            String realmGet$printPageHeader = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$printPageHeader();
            if (realmGet$printPageHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, realmGet$printPageHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.printPageHeaderColKey, rowIndex, false);
            }
            String realmGet$profileType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileType();
            if (realmGet$profileType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, realmGet$profileType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileTypeColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.paperWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.paperHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$paperHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageHeaderHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageHeaderHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.headerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$headerHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.detailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$detailHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.footerHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$footerHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryHeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryWidthColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryWidth(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxSummaryLeftColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$taxSummaryLeft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$syncTS(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightTopColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeightTop(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pageFooterHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$pageFooterHeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showHeaderColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showHeader(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showPageFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showPageFooter(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showFooterColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$showFooter(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.eachRowDetailHeightColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$eachRowDetailHeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalLanguageEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isLocalLanguageEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCopiesColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$numberOfCopies(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiProfilePrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isMultiProfilePrint(), false);
            String realmGet$profileCodes = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$profileCodes();
            if (realmGet$profileCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, realmGet$profileCodes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileCodesColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValueBasedPrintColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isValueBasedPrint(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGoBillSupportedColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isGoBillSupported(), false);
            String realmGet$importedDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$importedDate();
            if (realmGet$importedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.importedDateColKey, rowIndex, realmGet$importedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.importedDateColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemGroupingEnabledColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$isItemGroupingEnabled(), false);
            String realmGet$currencyName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyName();
            if (realmGet$currencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, false);
            }
            String realmGet$currencyUnitName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) object).realmGet$currencyUnitName();
            if (realmGet$currencyUnitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, realmGet$currencyUnitName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyUnitNameColKey, rowIndex, false);
            }
        }
    }

    // Makes an unmanaged PrintProfileDetail holding the same 38 values as a managed one. The depth
    // arguments and the cache keep shared objects from being copied twice within one detach call,
    // even though this class has no object links of its own.
    @SuppressWarnings("cast")
    public static PrintProfileDetail createDetachedCopy(PrintProfileDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source: with maxDepth 0 a call at depth
        // 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PrintProfileDetail unmanagedObject;
        // First visit: a new plain object is created and cached at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new PrintProfileDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source cached at depth 1 and reached again at depth 3 returns the cached copy
                // unchanged, since 3 >= 1.
                return (PrintProfileDetail)cachedObject.object;
            }
            // A source first cached at depth 2 and now reached at depth 1 reuses the same object
            // and fills it again.
            unmanagedObject = (PrintProfileDetail)cachedObject.object;
            // Records the shallower depth so later visits at depth 1 or deeper reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the key through the plain object's setter; the proxy's own key setter is not
        // involved because unmanagedCopy is the plain model object.
        unmanagedCopy.realmSet$profileCode(realmSource.realmGet$profileCode());
        // Each remaining field is read from the managed source and set on the copy, so the copy no
        // longer depends on the realm.
        unmanagedCopy.realmSet$profileName(realmSource.realmGet$profileName());
        unmanagedCopy.realmSet$formName(realmSource.realmGet$formName());
        unmanagedCopy.realmSet$printPageHeader(realmSource.realmGet$printPageHeader());
        unmanagedCopy.realmSet$profileType(realmSource.realmGet$profileType());
        unmanagedCopy.realmSet$paperWidth(realmSource.realmGet$paperWidth());
        unmanagedCopy.realmSet$paperHeight(realmSource.realmGet$paperHeight());
        unmanagedCopy.realmSet$headerWidth(realmSource.realmGet$headerWidth());
        unmanagedCopy.realmSet$pageHeaderHeightTop(realmSource.realmGet$pageHeaderHeightTop());
        unmanagedCopy.realmSet$pageHeaderHeight(realmSource.realmGet$pageHeaderHeight());
        unmanagedCopy.realmSet$headerHeightTop(realmSource.realmGet$headerHeightTop());
        unmanagedCopy.realmSet$headerHeight(realmSource.realmGet$headerHeight());
        unmanagedCopy.realmSet$detailHeightTop(realmSource.realmGet$detailHeightTop());
        unmanagedCopy.realmSet$detailHeight(realmSource.realmGet$detailHeight());
        unmanagedCopy.realmSet$footerHeightTop(realmSource.realmGet$footerHeightTop());
        unmanagedCopy.realmSet$footerHeight(realmSource.realmGet$footerHeight());
        unmanagedCopy.realmSet$taxSummaryTop(realmSource.realmGet$taxSummaryTop());
        unmanagedCopy.realmSet$taxSummaryHeight(realmSource.realmGet$taxSummaryHeight());
        unmanagedCopy.realmSet$taxSummaryWidth(realmSource.realmGet$taxSummaryWidth());
        unmanagedCopy.realmSet$taxSummaryLeft(realmSource.realmGet$taxSummaryLeft());
        unmanagedCopy.realmSet$syncTS(realmSource.realmGet$syncTS());
        unmanagedCopy.realmSet$pageFooterHeightTop(realmSource.realmGet$pageFooterHeightTop());
        unmanagedCopy.realmSet$pageFooterHeight(realmSource.realmGet$pageFooterHeight());
        unmanagedCopy.realmSet$showPageHeader(realmSource.realmGet$showPageHeader());
        unmanagedCopy.realmSet$showHeader(realmSource.realmGet$showHeader());
        unmanagedCopy.realmSet$showPageFooter(realmSource.realmGet$showPageFooter());
        unmanagedCopy.realmSet$showFooter(realmSource.realmGet$showFooter());
        unmanagedCopy.realmSet$eachRowDetailHeight(realmSource.realmGet$eachRowDetailHeight());
        unmanagedCopy.realmSet$isLocalLanguageEnabled(realmSource.realmGet$isLocalLanguageEnabled());
        unmanagedCopy.realmSet$numberOfCopies(realmSource.realmGet$numberOfCopies());
        unmanagedCopy.realmSet$isMultiProfilePrint(realmSource.realmGet$isMultiProfilePrint());
        unmanagedCopy.realmSet$profileCodes(realmSource.realmGet$profileCodes());
        unmanagedCopy.realmSet$isValueBasedPrint(realmSource.realmGet$isValueBasedPrint());
        unmanagedCopy.realmSet$isGoBillSupported(realmSource.realmGet$isGoBillSupported());
        unmanagedCopy.realmSet$importedDate(realmSource.realmGet$importedDate());
        unmanagedCopy.realmSet$isItemGroupingEnabled(realmSource.realmGet$isItemGroupingEnabled());
        unmanagedCopy.realmSet$currencyName(realmSource.realmGet$currencyName());
        unmanagedCopy.realmSet$currencyUnitName(realmSource.realmGet$currencyUnitName());

        // Returns the plain object, which is also the one stored in the cache.
        return unmanagedObject;
    }

    // Overwrites all 38 columns of an existing managed row with the values of newObject and
    // returns the managed object that was passed in, realmObject.
    static PrintProfileDetail update(Realm realm, PrintProfileDetailColumnInfo columnInfo, PrintProfileDetail realmObject, PrintProfileDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(PrintProfileDetail.class);
        // The builder carries the given flags into updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.profileCodeColKey, realmObjectSource.realmGet$profileCode());
        // String values are read from the source as they are; the builder, not this method,
        // handles each one.
        builder.addString(columnInfo.profileNameColKey, realmObjectSource.realmGet$profileName());
        builder.addString(columnInfo.formNameColKey, realmObjectSource.realmGet$formName());
        builder.addString(columnInfo.printPageHeaderColKey, realmObjectSource.realmGet$printPageHeader());
        builder.addString(columnInfo.profileTypeColKey, realmObjectSource.realmGet$profileType());
        builder.addFloat(columnInfo.paperWidthColKey, realmObjectSource.realmGet$paperWidth());
        builder.addFloat(columnInfo.paperHeightColKey, realmObjectSource.realmGet$paperHeight());
        builder.addFloat(columnInfo.headerWidthColKey, realmObjectSource.realmGet$headerWidth());
        builder.addFloat(columnInfo.pageHeaderHeightTopColKey, realmObjectSource.realmGet$pageHeaderHeightTop());
        builder.addFloat(columnInfo.pageHeaderHeightColKey, realmObjectSource.realmGet$pageHeaderHeight());
        builder.addFloat(columnInfo.headerHeightTopColKey, realmObjectSource.realmGet$headerHeightTop());
        builder.addFloat(columnInfo.headerHeightColKey, realmObjectSource.realmGet$headerHeight());
        builder.addFloat(columnInfo.detailHeightTopColKey, realmObjectSource.realmGet$detailHeightTop());
        builder.addFloat(columnInfo.detailHeightColKey, realmObjectSource.realmGet$detailHeight());
        builder.addFloat(columnInfo.footerHeightTopColKey, realmObjectSource.realmGet$footerHeightTop());
        builder.addFloat(columnInfo.footerHeightColKey, realmObjectSource.realmGet$footerHeight());
        builder.addFloat(columnInfo.taxSummaryTopColKey, realmObjectSource.realmGet$taxSummaryTop());
        builder.addFloat(columnInfo.taxSummaryHeightColKey, realmObjectSource.realmGet$taxSummaryHeight());
        builder.addFloat(columnInfo.taxSummaryWidthColKey, realmObjectSource.realmGet$taxSummaryWidth());
        builder.addFloat(columnInfo.taxSummaryLeftColKey, realmObjectSource.realmGet$taxSummaryLeft());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addFloat(columnInfo.pageFooterHeightTopColKey, realmObjectSource.realmGet$pageFooterHeightTop());
        builder.addFloat(columnInfo.pageFooterHeightColKey, realmObjectSource.realmGet$pageFooterHeight());
        builder.addBoolean(columnInfo.showPageHeaderColKey, realmObjectSource.realmGet$showPageHeader());
        builder.addBoolean(columnInfo.showHeaderColKey, realmObjectSource.realmGet$showHeader());
        builder.addBoolean(columnInfo.showPageFooterColKey, realmObjectSource.realmGet$showPageFooter());
        builder.addBoolean(columnInfo.showFooterColKey, realmObjectSource.realmGet$showFooter());
        builder.addFloat(columnInfo.eachRowDetailHeightColKey, realmObjectSource.realmGet$eachRowDetailHeight());
        builder.addBoolean(columnInfo.isLocalLanguageEnabledColKey, realmObjectSource.realmGet$isLocalLanguageEnabled());
        builder.addInteger(columnInfo.numberOfCopiesColKey, realmObjectSource.realmGet$numberOfCopies());
        builder.addBoolean(columnInfo.isMultiProfilePrintColKey, realmObjectSource.realmGet$isMultiProfilePrint());
        builder.addString(columnInfo.profileCodesColKey, realmObjectSource.realmGet$profileCodes());
        builder.addBoolean(columnInfo.isValueBasedPrintColKey, realmObjectSource.realmGet$isValueBasedPrint());
        builder.addBoolean(columnInfo.isGoBillSupportedColKey, realmObjectSource.realmGet$isGoBillSupported());
        builder.addString(columnInfo.importedDateColKey, realmObjectSource.realmGet$importedDate());
        builder.addBoolean(columnInfo.isItemGroupingEnabledColKey, realmObjectSource.realmGet$isItemGroupingEnabled());
        builder.addString(columnInfo.currencyNameColKey, realmObjectSource.realmGet$currencyName());
        // The last of the 38 values; the set here has to stay in step with copy and with the
        // schema.
        builder.addString(columnInfo.currencyUnitNameColKey, realmObjectSource.realmGet$currencyUnitName());

        // Writes the collected values onto the existing row with the same profileCode as the
        // primary key value added above.
        builder.updateExistingTopLevelObject();
        // The caller receives the proxy it passed in, now reading the updated row.
        return realmObject;
    }

    // Column keys for the PrintProfileDetail table, one long per persisted property, resolved from
    // the live schema by name. The accessors and static methods above take column positions only
    // from here.
    static final class PrintProfileDetailColumnInfo extends ColumnInfo {
        /**
         * Set by the constructor from the schema, or copied from another instance by copy; key
         * fields in the same order as the schema properties.
         */
        long profileCodeColKey;
        long profileNameColKey;
        long formNameColKey;
        long printPageHeaderColKey;
        long profileTypeColKey;
        long paperWidthColKey;
        long paperHeightColKey;
        long headerWidthColKey;
        long pageHeaderHeightTopColKey;
        long pageHeaderHeightColKey;
        long headerHeightTopColKey;
        long headerHeightColKey;
        long detailHeightTopColKey;
        long detailHeightColKey;
        long footerHeightTopColKey;
        long footerHeightColKey;
        long taxSummaryTopColKey;
        long taxSummaryHeightColKey;
        long taxSummaryWidthColKey;
        long taxSummaryLeftColKey;
        long syncTSColKey;
        long pageFooterHeightTopColKey;
        long pageFooterHeightColKey;
        long showPageHeaderColKey;
        long showHeaderColKey;
        long showPageFooterColKey;
        long showFooterColKey;
        long eachRowDetailHeightColKey;
        long isLocalLanguageEnabledColKey;
        long numberOfCopiesColKey;
        long isMultiProfilePrintColKey;
        long profileCodesColKey;
        long isValueBasedPrintColKey;
        long isGoBillSupportedColKey;
        long importedDateColKey;
        long isItemGroupingEnabledColKey;
        long currencyNameColKey;
        long currencyUnitNameColKey;

        /**
         * Looks up each column by its property name in the given schema, so the keys match the
         * realm file actually opened.
         */
        PrintProfileDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the 38 column entries registered below.
            super(38);
            // The lookup name has to match the table name used in createExpectedObjectSchemaInfo
            // and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrintProfileDetail");
            // addColumnDetails records each column under its name and returns its key;
            // profileCode's key is the one used for primary key lookups.
            this.profileCodeColKey = addColumnDetails("profileCode", "profileCode", objectSchemaInfo);
            this.profileNameColKey = addColumnDetails("profileName", "profileName", objectSchemaInfo);
            this.formNameColKey = addColumnDetails("formName", "formName", objectSchemaInfo);
            this.printPageHeaderColKey = addColumnDetails("printPageHeader", "printPageHeader", objectSchemaInfo);
            this.profileTypeColKey = addColumnDetails("profileType", "profileType", objectSchemaInfo);
            this.paperWidthColKey = addColumnDetails("paperWidth", "paperWidth", objectSchemaInfo);
            this.paperHeightColKey = addColumnDetails("paperHeight", "paperHeight", objectSchemaInfo);
            this.headerWidthColKey = addColumnDetails("headerWidth", "headerWidth", objectSchemaInfo);
            this.pageHeaderHeightTopColKey = addColumnDetails("pageHeaderHeightTop", "pageHeaderHeightTop", objectSchemaInfo);
            this.pageHeaderHeightColKey = addColumnDetails("pageHeaderHeight", "pageHeaderHeight", objectSchemaInfo);
            this.headerHeightTopColKey = addColumnDetails("headerHeightTop", "headerHeightTop", objectSchemaInfo);
            this.headerHeightColKey = addColumnDetails("headerHeight", "headerHeight", objectSchemaInfo);
            this.detailHeightTopColKey = addColumnDetails("detailHeightTop", "detailHeightTop", objectSchemaInfo);
            this.detailHeightColKey = addColumnDetails("detailHeight", "detailHeight", objectSchemaInfo);
            this.footerHeightTopColKey = addColumnDetails("footerHeightTop", "footerHeightTop", objectSchemaInfo);
            this.footerHeightColKey = addColumnDetails("footerHeight", "footerHeight", objectSchemaInfo);
            this.taxSummaryTopColKey = addColumnDetails("taxSummaryTop", "taxSummaryTop", objectSchemaInfo);
            this.taxSummaryHeightColKey = addColumnDetails("taxSummaryHeight", "taxSummaryHeight", objectSchemaInfo);
            this.taxSummaryWidthColKey = addColumnDetails("taxSummaryWidth", "taxSummaryWidth", objectSchemaInfo);
            this.taxSummaryLeftColKey = addColumnDetails("taxSummaryLeft", "taxSummaryLeft", objectSchemaInfo);
            this.syncTSColKey = addColumnDetails("syncTS", "syncTS", objectSchemaInfo);
            this.pageFooterHeightTopColKey = addColumnDetails("pageFooterHeightTop", "pageFooterHeightTop", objectSchemaInfo);
            this.pageFooterHeightColKey = addColumnDetails("pageFooterHeight", "pageFooterHeight", objectSchemaInfo);
            this.showPageHeaderColKey = addColumnDetails("showPageHeader", "showPageHeader", objectSchemaInfo);
            this.showHeaderColKey = addColumnDetails("showHeader", "showHeader", objectSchemaInfo);
            this.showPageFooterColKey = addColumnDetails("showPageFooter", "showPageFooter", objectSchemaInfo);
            this.showFooterColKey = addColumnDetails("showFooter", "showFooter", objectSchemaInfo);
            this.eachRowDetailHeightColKey = addColumnDetails("eachRowDetailHeight", "eachRowDetailHeight", objectSchemaInfo);
            this.isLocalLanguageEnabledColKey = addColumnDetails("isLocalLanguageEnabled", "isLocalLanguageEnabled", objectSchemaInfo);
            this.numberOfCopiesColKey = addColumnDetails("numberOfCopies", "numberOfCopies", objectSchemaInfo);
            this.isMultiProfilePrintColKey = addColumnDetails("isMultiProfilePrint", "isMultiProfilePrint", objectSchemaInfo);
            this.profileCodesColKey = addColumnDetails("profileCodes", "profileCodes", objectSchemaInfo);
            this.isValueBasedPrintColKey = addColumnDetails("isValueBasedPrint", "isValueBasedPrint", objectSchemaInfo);
            this.isGoBillSupportedColKey = addColumnDetails("isGoBillSupported", "isGoBillSupported", objectSchemaInfo);
            this.importedDateColKey = addColumnDetails("importedDate", "importedDate", objectSchemaInfo);
            this.isItemGroupingEnabledColKey = addColumnDetails("isItemGroupingEnabled", "isItemGroupingEnabled", objectSchemaInfo);
            this.currencyNameColKey = addColumnDetails("currencyName", "currencyName", objectSchemaInfo);
            this.currencyUnitNameColKey = addColumnDetails("currencyUnitName", "currencyUnitName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes src and the mutable flag,
         * then every key is copied over.
         */
        PrintProfileDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would hold none of the keys, since the base
            // constructor does not know the fields declared here.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with mutability chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrintProfileDetailColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from src to dst; both must be PrintProfileDetailColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrintProfileDetailColumnInfo src = (PrintProfileDetailColumnInfo) rawSrc;
            final PrintProfileDetailColumnInfo dst = (PrintProfileDetailColumnInfo) rawDst;
            // Must list every key field declared above; a key left out here would stay unset in
            // copies made through copy(boolean).
            dst.profileCodeColKey = src.profileCodeColKey;
            dst.profileNameColKey = src.profileNameColKey;
            dst.formNameColKey = src.formNameColKey;
            dst.printPageHeaderColKey = src.printPageHeaderColKey;
            dst.profileTypeColKey = src.profileTypeColKey;
            dst.paperWidthColKey = src.paperWidthColKey;
            dst.paperHeightColKey = src.paperHeightColKey;
            dst.headerWidthColKey = src.headerWidthColKey;
            dst.pageHeaderHeightTopColKey = src.pageHeaderHeightTopColKey;
            dst.pageHeaderHeightColKey = src.pageHeaderHeightColKey;
            dst.headerHeightTopColKey = src.headerHeightTopColKey;
            dst.headerHeightColKey = src.headerHeightColKey;
            dst.detailHeightTopColKey = src.detailHeightTopColKey;
            dst.detailHeightColKey = src.detailHeightColKey;
            dst.footerHeightTopColKey = src.footerHeightTopColKey;
            dst.footerHeightColKey = src.footerHeightColKey;
            dst.taxSummaryTopColKey = src.taxSummaryTopColKey;
            dst.taxSummaryHeightColKey = src.taxSummaryHeightColKey;
            dst.taxSummaryWidthColKey = src.taxSummaryWidthColKey;
            dst.taxSummaryLeftColKey = src.taxSummaryLeftColKey;
            dst.syncTSColKey = src.syncTSColKey;
            dst.pageFooterHeightTopColKey = src.pageFooterHeightTopColKey;
            dst.pageFooterHeightColKey = src.pageFooterHeightColKey;
            dst.showPageHeaderColKey = src.showPageHeaderColKey;
            dst.showHeaderColKey = src.showHeaderColKey;
            dst.showPageFooterColKey = src.showPageFooterColKey;
            dst.showFooterColKey = src.showFooterColKey;
            dst.eachRowDetailHeightColKey = src.eachRowDetailHeightColKey;
            dst.isLocalLanguageEnabledColKey = src.isLocalLanguageEnabledColKey;
            dst.numberOfCopiesColKey = src.numberOfCopiesColKey;
            dst.isMultiProfilePrintColKey = src.isMultiProfilePrintColKey;
            dst.profileCodesColKey = src.profileCodesColKey;
            dst.isValueBasedPrintColKey = src.isValueBasedPrintColKey;
            dst.isGoBillSupportedColKey = src.isGoBillSupportedColKey;
            dst.importedDateColKey = src.importedDateColKey;
            dst.isItemGroupingEnabledColKey = src.isItemGroupingEnabledColKey;
            dst.currencyNameColKey = src.currencyNameColKey;
            dst.currencyUnitNameColKey = src.currencyUnitNameColKey;
        }
    }

    // Holds the table name as a constant so other code can refer to it without the proxy's schema
    // methods.
    public static final class ClassNameHelper {
        /**
         * Must equal the name used by the schema builder, getSimpleClassName and the column info
         * lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "PrintProfileDetail";
    }
}
