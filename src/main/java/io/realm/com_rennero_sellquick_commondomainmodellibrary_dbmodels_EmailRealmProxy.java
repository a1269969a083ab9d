/*
 * Stores and reads Email objects in a Realm database. A proxy subclass sends every getter and
 * setter to a native row, and static helpers create, import, copy, insert, update and detach Email
 * data. Column keys are resolved once per schema into EmailColumnInfo and shared by the accessors
 * and the static writers. A proxy needs realm$injectObjectContext to have filled proxyState from
 * the thread's BaseRealm.objectContext, which the factory paths set just before construction and
 * clear after it. invoiceNo is the primary key: it is fixed when a row is created and is the value
 * every update path searches on.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email;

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
 * Stands in for a managed Email: each realmGet$ and realmSet$ override reads or writes the native
 * row held in proxyState instead of Java fields, so using it needs a valid realm. The static
 * methods are the entry points for creating, importing, copying and detaching Email data. Apart
 * from the caches the callers pass in, they keep no state between calls.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy extends Email
        implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface {

    /**
     * Maps each Email property to its column key in the current schema. To add a property, add a
     * key field here, an addColumnDetails call in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo). Without that line, a copied holder keeps 0 for that key
     * instead of the source's key.
     */
    static final class EmailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the lookup paths search on it with findFirstLong or
         * nativeFindFirstInt.
         */
        long invoiceNoColKey;
        long toMailIdsColKey;
        long ccMailIdsColKey;
        long bccMailIdsColKey;
        long subjectColKey;
        long bodyColKey;
        long attachmentTypeColKey;
        long attachmentExtensionColKey;
        long attachmentContentColKey;
        long registerColKey;
        long saleDateColKey;
        long additionalDataColKey;

        /**
         * Resolves every key from the schema's "Email" entry. Each addColumnDetails call pairs the
         * Java field name with the stored column name, and the two are identical for all twelve
         * properties here.
         */
        EmailColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Email");
            this.invoiceNoColKey = addColumnDetails("invoiceNo", "invoiceNo", objectSchemaInfo);
            this.toMailIdsColKey = addColumnDetails("toMailIds", "toMailIds", objectSchemaInfo);
            this.ccMailIdsColKey = addColumnDetails("ccMailIds", "ccMailIds", objectSchemaInfo);
            this.bccMailIdsColKey = addColumnDetails("bccMailIds", "bccMailIds", objectSchemaInfo);
            this.subjectColKey = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.attachmentTypeColKey = addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            this.attachmentExtensionColKey = addColumnDetails("attachmentExtension", "attachmentExtension", objectSchemaInfo);
            this.attachmentContentColKey = addColumnDetails("attachmentContent", "attachmentContent", objectSchemaInfo);
            this.registerColKey = addColumnDetails("register", "register", objectSchemaInfo);
            this.saleDateColKey = addColumnDetails("saleDate", "saleDate", objectSchemaInfo);
            this.additionalDataColKey = addColumnDetails("additionalData", "additionalData", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class records the mutability flag,
         * then copy(src, this) moves every key across.
         */
        EmailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmailColumnInfo src = (EmailColumnInfo) rawSrc;
            final EmailColumnInfo dst = (EmailColumnInfo) rawDst;
            dst.invoiceNoColKey = src.invoiceNoColKey;
            dst.toMailIdsColKey = src.toMailIdsColKey;
            dst.ccMailIdsColKey = src.ccMailIdsColKey;
            dst.bccMailIdsColKey = src.bccMailIdsColKey;
            dst.subjectColKey = src.subjectColKey;
            dst.bodyColKey = src.bodyColKey;
            dst.attachmentTypeColKey = src.attachmentTypeColKey;
            dst.attachmentExtensionColKey = src.attachmentExtensionColKey;
            dst.attachmentContentColKey = src.attachmentContentColKey;
            dst.registerColKey = src.registerColKey;
            dst.saleDateColKey = src.saleDateColKey;
            dst.additionalDataColKey = src.additionalDataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation from the property list in
     * createExpectedObjectSchemaInfo and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors use them without a
     * null check, so an accessor call before injection throws NullPointerException.
     */
    private EmailColumnInfo columnInfo;
    private ProxyState<Email> proxyState;

    /**
     * The body only marks construction as finished, so proxyState must already be set when it
     * runs; realm$injectObjectContext assigns it from the thread's object context. Until this line
     * the setters take their isUnderConstruction branches.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclusion list out of the current
     * thread's BaseRealm.objectContext. The early return makes later calls no-ops, so the state
     * captured by the first call stays for the proxy's lifetime. Callers in this class fill the
     * context with objectContext.set just before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds Email column info. The factories here pass either
        // realm.getSchema().getColumnInfo(Email.class) or the caller's EmailColumnInfo.
        this.columnInfo = (EmailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Email>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter runs the realm's validity check before touching the row, so a closed or
     * otherwise invalid realm fails here instead of inside the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$invoiceNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed with an int cast, which keeps the low 32 bits.
        // Values written from this class start as int, so for example 1042 round-trips as 1042.
        return (int) proxyState.getRow$realm().getLong(columnInfo.invoiceNoColKey);
    }

    /**
     * Primary-key setter. After construction it always throws, because an existing row's key
     * cannot change. During construction it returns without writing in both sub-cases. The key is
     * placed when the row is created: by createObjectInternal, createRowWithPrimaryKey or the
     * OsObjectBuilder in copy.
     */
    @Override
    public void realmSet$invoiceNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // The validity check runs first, so an invalid realm reports that error rather than
            // the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'invoiceNo' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$toMailIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toMailIdsColKey);
    }

    /**
     * Setter for a required string. While under construction with defaults not accepted, the call
     * is ignored entirely, even for null. Otherwise null is rejected with IllegalArgumentException
     * in both branches, and other values are written through the table during construction and
     * through the row after it.
     */
    @Override
    public void realmSet$toMailIds(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toMailIds' to null.");
            }
            // During construction the write goes through the row's table with the object key and a
            // trailing true. That true flags the write as a default value rather than a normal
            // change, as the comment above the branch says.
            row.getTable().setString(columnInfo.toMailIdsColKey, row.getObjectKey(), value, true);
        } else {
            // Managed objects must pass the validity check before the null test, so an invalid
            // realm is reported before a bad argument.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toMailIds' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.toMailIdsColKey, value);
        }
    }

    /**
     * Nullable column, so this returns null when the row holds no value.
     */
    @Override
    public String realmGet$ccMailIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ccMailIdsColKey);
    }

    /**
     * Nullable counterpart of the toMailIds setter: null clears the cell with setNull instead of
     * throwing, in both branches. The return after each setNull stops the following setString from
     * also running.
     */
    @Override
    public void realmSet$ccMailIds(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction branch clears through the table with the default flag, matching
                // how non-null values are written just below.
                row.getTable().setNull(columnInfo.ccMailIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ccMailIdsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ccMailIdsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ccMailIdsColKey, value);
        }
    }

    /**
     * Nullable like ccMailIds; may return null.
     */
    @Override
    public String realmGet$bccMailIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bccMailIdsColKey);
    }

    /**
     * Same nullable rules as ccMailIds: null clears the cell, other values overwrite it.
     */
    @Override
    public void realmSet$bccMailIds(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bccMailIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bccMailIdsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bccMailIdsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.bccMailIdsColKey, value);
        }
    }

    /**
     * Required column; its setter refuses null.
     */
    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subjectColKey);
    }

    /**
     * Required like toMailIds. Null throws IllegalArgumentException both during and after
     * construction. The one exception is construction with defaults not accepted, where the method
     * returns before the null test.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
            }
            row.getTable().setString(columnInfo.subjectColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.subjectColKey, value);
        }
    }

    /**
     * Required column, read directly from the row.
     */
    @Override
    public String realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyColKey);
    }

    /**
     * Same required-string rules as subject. For example, realmSet$body(null) on a managed proxy
     * passes the validity check and then throws, leaving the stored body unchanged.
     */
    @Override
    public void realmSet$body(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            row.getTable().setString(columnInfo.bodyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.bodyColKey, value);
        }
    }

    /**
     * Nullable; returns null when no type is stored.
     */
    @Override
    public String realmGet$attachmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentTypeColKey);
    }

    /**
     * Nullable: null clears the cell with setNull, and toString later prints null for it.
     */
    @Override
    public void realmSet$attachmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attachmentTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.attachmentTypeColKey, value);
        }
    }

    /**
     * Nullable; may return null.
     */
    @Override
    public String realmGet$attachmentExtension() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentExtensionColKey);
    }

    /**
     * Same nullable pattern: null clears, any other string, including an empty one, is stored as
     * given.
     */
    @Override
    public void realmSet$attachmentExtension(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentExtensionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentExtensionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attachmentExtensionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.attachmentExtensionColKey, value);
        }
    }

    /**
     * Nullable; may return null.
     */
    @Override
    public String realmGet$attachmentContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentContentColKey);
    }

    /**
     * Stored as an ordinary string column with no size or format check at this level; null clears
     * it.
     */
    @Override
    public void realmSet$attachmentContent(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentContentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentContentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attachmentContentColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.attachmentContentColKey, value);
        }
    }

    /**
     * Nullable; may return null.
     */
    @Override
    public String realmGet$register() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registerColKey);
    }

    /**
     * Nullable setter with the same two-branch shape: table writes with the default flag during
     * construction, row writes afterwards.
     */
    @Override
    public void realmSet$register(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.registerColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.registerColKey, value);
        }
    }

    /**
     * Returned exactly as stored; no date parsing happens on read.
     */
    @Override
    public String realmGet$saleDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.saleDateColKey);
    }

    /**
     * Kept as a plain string: no date parsing or format check happens on write, and null clears
     * the cell.
     */
    @Override
    public void realmSet$saleDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saleDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.saleDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.saleDateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.saleDateColKey, value);
        }
    }

    /**
     * Nullable; may return null.
     */
    @Override
    public String realmGet$additionalData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalDataColKey);
    }

    /**
     * Last nullable setter, same rules as ccMailIds.
     */
    @Override
    public void realmSet$additionalData(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalDataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.additionalDataColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.additionalDataColKey, value);
        }
    }

    /**
     * Describes the table this class expects: "Email" with twelve persisted properties, listed in
     * the same order as EmailColumnInfo. The first flag is true only for invoiceNo, the property
     * its setter calls the primary key. The last flag is true exactly for invoiceNo, toMailIds,
     * subject and body; the three string properties among these are the ones whose setters reject
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Email", false, 12, 0);
        builder.addPersistedProperty("", "invoiceNo", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "toMailIds", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ccMailIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bccMailIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "attachmentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attachmentExtension", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attachmentContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "register", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "saleDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additionalData", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built during class initialisation; no schema object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new holder on each call by resolving keys from the given schema, so different
     * schemas give holders with their own keys.
     */
    public static EmailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmailColumnInfo(schemaInfo);
    }

    /**
     * Same name used for the schema entry in createExpectedObjectSchemaInfo and the
     * EmailColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "Email";
    }

    /**
     * Offers the same name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Email";
    }

    /**
     * Imports one JSON object. With update true, it first looks for a row whose invoiceNo equals
     * the JSON value and wraps it in a proxy. If there is no match, or update is false, it creates
     * a row with that key. Each property present in the JSON is then written through the proxy
     * setters. Absent keys leave the row as it was, and explicit nulls go to the setters, which
     * throw for toMailIds, subject and body.
     */
    @SuppressWarnings("cast")
    public static Email createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new objects are created through this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Email.class);
            EmailColumnInfo columnInfo = (EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class);
            long pkColumnKey = columnInfo.invoiceNoColKey;
            long objKey = Table.NO_MATCH;
            // In org.json, isNull is also true for a missing key, so an absent or null invoiceNo
            // skips the lookup and objKey stays NO_MATCH.
            if (!json.isNull("invoiceNo")) {
                // The key is read as a long for the search; findFirstLong returns NO_MATCH when no
                // row has it.
                objKey = table.findFirstLong(pkColumnKey, json.getLong("invoiceNo"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy constructor picks up realm, row and column info from this thread-local
                // context, so set must come before the new call. The clear in finally stops a
                // later construction on this thread from seeing this row, even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Email.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // has is false only for a missing key. So {} fails here, while {"invoiceNo": null}
            // passes and reaches the null branch below.
            if (!json.has("invoiceNo")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'invoiceNo'.");
            }
            if (json.isNull("invoiceNo")) {
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy) realm.createObjectInternal(Email.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value to int. org.json also accepts a numeric string,
                // so "17" becomes 17, while a non-numeric value throws JSONException.
                obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy) realm.createObjectInternal(Email.class, json.getInt("invoiceNo"), true, excludeFields);
            }
        }

        // Example: {"invoiceNo": 5, "subject": null} finds or creates row 5 and then throws from
        // realmSet$subject. {"invoiceNo": 5, "ccMailIds": null} instead clears ccMailIds.
        // Properties not named in the JSON are left alone.
        if (json.has("toMailIds")) {
            if (json.isNull("toMailIds")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$toMailIds(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$toMailIds((String) json.getString("toMailIds"));
            }
        }
        if (json.has("ccMailIds")) {
            if (json.isNull("ccMailIds")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$ccMailIds(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$ccMailIds((String) json.getString("ccMailIds"));
            }
        }
        if (json.has("bccMailIds")) {
            if (json.isNull("bccMailIds")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$bccMailIds(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$bccMailIds((String) json.getString("bccMailIds"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$subject(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$body(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$body((String) json.getString("body"));
            }
        }
        if (json.has("attachmentType")) {
            if (json.isNull("attachmentType")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentType(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentType((String) json.getString("attachmentType"));
            }
        }
        if (json.has("attachmentExtension")) {
            if (json.isNull("attachmentExtension")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentExtension(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentExtension((String) json.getString("attachmentExtension"));
            }
        }
        if (json.has("attachmentContent")) {
            if (json.isNull("attachmentContent")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentContent(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$attachmentContent((String) json.getString("attachmentContent"));
            }
        }
        if (json.has("register")) {
            if (json.isNull("register")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$register(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$register((String) json.getString("register"));
            }
        }
        if (json.has("saleDate")) {
            if (json.isNull("saleDate")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$saleDate(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$saleDate((String) json.getString("saleDate"));
            }
        }
        if (json.has("additionalData")) {
            if (json.isNull("additionalData")) {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$additionalData(null);
            } else {
                ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj).realmSet$additionalData((String) json.getString("additionalData"));
            }
        }
        // Returns the managed proxy itself, so later reads on it go to the stored row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Email, then passes it to copyToRealmOrUpdate. A
     * row with the same invoiceNo is overwritten, and otherwise a new row is created. Because the
     * whole object is read before the realm is touched, a missing or null primary key is reported
     * before any row exists.
     */
    @SuppressWarnings("cast")
    public static Email createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Email obj = new Email();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) obj;
        // Records whether the key field appeared. A null key throws earlier, so true here means a
        // number was read.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("invoiceNo")) {
                // skipValue consumes the null token before the exception, leaving the reader past
                // that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNo' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5 or 3000000000.
                    objProxy.realmSet$invoiceNo((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("toMailIds")) {
                // For each string field, a JSON null is consumed with skipValue and then passed to
                // the unmanaged object's setter as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$toMailIds(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42".
                    objProxy.realmSet$toMailIds((String) reader.nextString());
                }
            } else if (name.equals("ccMailIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ccMailIds(null);
                } else {
                    objProxy.realmSet$ccMailIds((String) reader.nextString());
                }
            } else if (name.equals("bccMailIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bccMailIds(null);
                } else {
                    objProxy.realmSet$bccMailIds((String) reader.nextString());
                }
            } else if (name.equals("subject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject(null);
                } else {
                    objProxy.realmSet$subject((String) reader.nextString());
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    objProxy.realmSet$body((String) reader.nextString());
                }
            } else if (name.equals("attachmentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachmentType(null);
                } else {
                    objProxy.realmSet$attachmentType((String) reader.nextString());
                }
            } else if (name.equals("attachmentExtension")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachmentExtension(null);
                } else {
                    objProxy.realmSet$attachmentExtension((String) reader.nextString());
                }
            } else if (name.equals("attachmentContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachmentContent(null);
                } else {
                    objProxy.realmSet$attachmentContent((String) reader.nextString());
                }
            } else if (name.equals("register")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$register(null);
                } else {
                    objProxy.realmSet$register((String) reader.nextString());
                }
            } else if (name.equals("saleDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saleDate(null);
                } else {
                    objProxy.realmSet$saleDate((String) reader.nextString());
                }
            } else if (name.equals("additionalData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalData(null);
                } else {
                    objProxy.realmSet$additionalData((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is noticed only after the whole object has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'invoiceNo'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It loads the thread's object context with the realm, row
     * and Email column info, constructs while the context holds them, then clears it so later
     * constructions on this thread do not reuse this row.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Email.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an Email into this realm. A live proxy already owned by a realm at the same path is
     * returned as is, and one owned by a realm on another thread is refused. Otherwise the cache
     * is checked so repeated references resolve to one copy. With update true, a row with the same
     * invoiceNo is reused and overwritten through update; in every other case copy creates a new
     * row.
     */
    public static Email copyOrUpdate(Realm realm, EmailColumnInfo columnInfo, Email object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these ownership checks and are handled like plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so the caller gets back
                // the very object it passed and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation. A
        // hit means this source was already handled earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Email) cachedRealmObject;
        }

        Email realmObject = null;
        // Starts equal to update and drops to false when no row has the key, which turns an update
        // request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Email.class);
            long pkColumnKey = columnInfo.invoiceNoColKey;
            long rowIndex = Table.NO_MATCH;
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface pkProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object;
            // The key is read through the proxy interface, so for an unmanaged source it comes
            // from the object's own field.
            rowIndex = table.findFirstLong(pkColumnKey, pkProxy.realmGet$invoiceNo());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same set, construct and clear pattern as the JSON import, using the caller's
                    // column info.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy();
                    // Cached before update runs, so any later lookup of the same source in this
                    // operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign Email. A cache hit returns the earlier copy.
     * Otherwise all twelve values go into an OsObjectBuilder created with the caller's import
     * flags and are written in one createNewObject call. The row is then wrapped with
     * newProxyInstance and cached.
     */
    public static Email copy(Realm realm, EmailColumnInfo columnInfo, Email newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Email) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) newObject;

        Table table = realm.getTable(Email.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.invoiceNoColKey, realmObjectSource.realmGet$invoiceNo());
        builder.addString(columnInfo.toMailIdsColKey, realmObjectSource.realmGet$toMailIds());
        builder.addString(columnInfo.ccMailIdsColKey, realmObjectSource.realmGet$ccMailIds());
        builder.addString(columnInfo.bccMailIdsColKey, realmObjectSource.realmGet$bccMailIds());
        builder.addString(columnInfo.subjectColKey, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.bodyColKey, realmObjectSource.realmGet$body());
        builder.addString(columnInfo.attachmentTypeColKey, realmObjectSource.realmGet$attachmentType());
        builder.addString(columnInfo.attachmentExtensionColKey, realmObjectSource.realmGet$attachmentExtension());
        builder.addString(columnInfo.attachmentContentColKey, realmObjectSource.realmGet$attachmentContent());
        builder.addString(columnInfo.registerColKey, realmObjectSource.realmGet$register());
        builder.addString(columnInfo.saleDateColKey, realmObjectSource.realmGet$saleDate());
        builder.addString(columnInfo.additionalDataColKey, realmObjectSource.realmGet$additionalData());

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the source object makes later references to the same source
        // return this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one Email directly through native table calls, without building a proxy, and returns
     * its row's object key. An object already managed by a realm at the same path is not written
     * again; its existing key is returned.
     */
    public static long insert(Realm realm, Email object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Email.class);
        long tableNativePtr = table.getNativePtr();
        EmailColumnInfo columnInfo = (EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class);
        long pkColumnKey = columnInfo.invoiceNoColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
        }
        // A match means the key is already taken, and throwDuplicatePrimaryKeyException raises an
        // error for that value. A miss creates the row with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's key so a later visit to the same object in this operation
        // can reuse it.
        cache.put(object, rowIndex);
        // Null strings are skipped, so a new row keeps its column defaults for them. The trailing
        // false on each native write marks it as a normal value, not a default.
        String realmGet$toMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$toMailIds();
        if (realmGet$toMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, realmGet$toMailIds, false);
        }
        String realmGet$ccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$ccMailIds();
        if (realmGet$ccMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, realmGet$ccMailIds, false);
        }
        String realmGet$bccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$bccMailIds();
        if (realmGet$bccMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, realmGet$bccMailIds, false);
        }
        String realmGet$subject = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        }
        String realmGet$body = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, rowIndex, realmGet$body, false);
        }
        String realmGet$attachmentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, realmGet$attachmentType, false);
        }
        String realmGet$attachmentExtension = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentExtension();
        if (realmGet$attachmentExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, realmGet$attachmentExtension, false);
        }
        String realmGet$attachmentContent = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentContent();
        if (realmGet$attachmentContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, realmGet$attachmentContent, false);
        }
        String realmGet$register = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$register();
        if (realmGet$register != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowIndex, realmGet$register, false);
        }
        String realmGet$saleDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$saleDate();
        if (realmGet$saleDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleDateColKey, rowIndex, realmGet$saleDate, false);
        }
        String realmGet$additionalData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$additionalData();
        if (realmGet$additionalData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, realmGet$additionalData, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once and reused for
     * every object. Objects already in the cache are skipped, and managed objects from the same
     * realm only have their existing key cached. A duplicate primary key throws partway through,
     * after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Email.class);
        long tableNativePtr = table.getNativePtr();
        EmailColumnInfo columnInfo = (EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class);
        long pkColumnKey = columnInfo.invoiceNoColKey;
        Email object = null;
        while (objects.hasNext()) {
            object = (Email) objects.next();
            // An Email that appears twice in the iterator is therefore written only once.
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
            // Reset for each object so the previous object's row is never reused.
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Same null-skipping writes as the single-object insert.
            String realmGet$toMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$toMailIds();
            if (realmGet$toMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, realmGet$toMailIds, false);
            }
            String realmGet$ccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$ccMailIds();
            if (realmGet$ccMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, realmGet$ccMailIds, false);
            }
            String realmGet$bccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$bccMailIds();
            if (realmGet$bccMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, realmGet$bccMailIds, false);
            }
            String realmGet$subject = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
            }
            String realmGet$body = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$body();
            if (realmGet$body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, rowIndex, realmGet$body, false);
            }
            String realmGet$attachmentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentType();
            if (realmGet$attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, realmGet$attachmentType, false);
            }
            String realmGet$attachmentExtension = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentExtension();
            if (realmGet$attachmentExtension != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, realmGet$attachmentExtension, false);
            }
            String realmGet$attachmentContent = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentContent();
            if (realmGet$attachmentContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, realmGet$attachmentContent, false);
            }
            String realmGet$register = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$register();
            if (realmGet$register != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowIndex, realmGet$register, false);
            }
            String realmGet$saleDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$saleDate();
            if (realmGet$saleDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleDateColKey, rowIndex, realmGet$saleDate, false);
            }
            String realmGet$additionalData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$additionalData();
            if (realmGet$additionalData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, realmGet$additionalData, false);
            }
        }
    }

    /**
     * Upsert for one Email: a row with the same invoiceNo is overwritten, and otherwise a row is
     * created. Unlike insert, every string column is written, and nulls clear the cell with
     * nativeSetNull. Example: a stored row with ccMailIds "a@x", written from an object whose
     * ccMailIds is null, ends with ccMailIds cleared, where insert would have thrown for the
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, Email object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Email.class);
        long tableNativePtr = table.getNativePtr();
        EmailColumnInfo columnInfo = (EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class);
        long pkColumnKey = columnInfo.invoiceNoColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
        }
        // No duplicate check here: a matching row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
        }
        // The key is cached before the field writes, the same order as in insert.
        cache.put(object, rowIndex);
        // Each value is written whether the row is new or old, so no value from an earlier state
        // of the row survives.
        String realmGet$toMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$toMailIds();
        if (realmGet$toMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, realmGet$toMailIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, false);
        }
        String realmGet$ccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$ccMailIds();
        if (realmGet$ccMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, realmGet$ccMailIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, false);
        }
        String realmGet$bccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$bccMailIds();
        if (realmGet$bccMailIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, realmGet$bccMailIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, false);
        }
        String realmGet$subject = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
        }
        String realmGet$body = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyColKey, rowIndex, false);
        }
        String realmGet$attachmentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, false);
        }
        String realmGet$attachmentExtension = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentExtension();
        if (realmGet$attachmentExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, realmGet$attachmentExtension, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, false);
        }
        String realmGet$attachmentContent = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentContent();
        if (realmGet$attachmentContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, realmGet$attachmentContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, false);
        }
        String realmGet$register = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$register();
        if (realmGet$register != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowIndex, realmGet$register, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registerColKey, rowIndex, false);
        }
        String realmGet$saleDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$saleDate();
        if (realmGet$saleDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleDateColKey, rowIndex, realmGet$saleDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleDateColKey, rowIndex, false);
        }
        String realmGet$additionalData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$additionalData();
        if (realmGet$additionalData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, realmGet$additionalData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same steps per object as the single version, with table and column
     * info fetched once. Cached objects are skipped, and managed objects from the same realm only
     * have their key cached. No duplicate error is raised, so two source objects with the same
     * invoiceNo write to one row and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Email.class);
        long tableNativePtr = table.getNativePtr();
        EmailColumnInfo columnInfo = (EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class);
        long pkColumnKey = columnInfo.invoiceNoColKey;
        Email object = null;
        while (objects.hasNext()) {
            object = (Email) objects.next();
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
            // Reset for each object so each lookup starts from NO_MATCH.
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$invoiceNo());
            }
            // Caching happens before the writes, so a repeat of this object later in the iterator
            // is skipped by the containsKey check.
            cache.put(object, rowIndex);
            String realmGet$toMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$toMailIds();
            if (realmGet$toMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, realmGet$toMailIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toMailIdsColKey, rowIndex, false);
            }
            String realmGet$ccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$ccMailIds();
            if (realmGet$ccMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, realmGet$ccMailIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccMailIdsColKey, rowIndex, false);
            }
            String realmGet$bccMailIds = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$bccMailIds();
            if (realmGet$bccMailIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, realmGet$bccMailIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bccMailIdsColKey, rowIndex, false);
            }
            String realmGet$subject = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
            }
            String realmGet$body = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$body();
            if (realmGet$body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, rowIndex, realmGet$body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyColKey, rowIndex, false);
            }
            String realmGet$attachmentType = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentType();
            if (realmGet$attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, realmGet$attachmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColKey, rowIndex, false);
            }
            String realmGet$attachmentExtension = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentExtension();
            if (realmGet$attachmentExtension != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, realmGet$attachmentExtension, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentExtensionColKey, rowIndex, false);
            }
            String realmGet$attachmentContent = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$attachmentContent();
            if (realmGet$attachmentContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, realmGet$attachmentContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentContentColKey, rowIndex, false);
            }
            String realmGet$register = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$register();
            if (realmGet$register != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowIndex, realmGet$register, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registerColKey, rowIndex, false);
            }
            String realmGet$saleDate = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$saleDate();
            if (realmGet$saleDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleDateColKey, rowIndex, realmGet$saleDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleDateColKey, rowIndex, false);
            }
            String realmGet$additionalData = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) object).realmGet$additionalData();
            if (realmGet$additionalData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, realmGet$additionalData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalDataColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Email holding the current values of a managed one. It returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache, keyed by the managed object,
     * lets repeated references share one copy and records the smallest depth at which each object
     * was met.
     */
    public static Email createDetachedCopy(Email realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Email unmanagedObject;
        // On the first visit the new object is cached before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Email();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the existing copy is returned. For
                // example, minDepth 1 and currentDepth 2 returns the cached copy.
                return (Email) cachedObject.object;
            }
            // Met at a shallower depth than before, the same unmanaged object is refilled and
            // minDepth is lowered, for example from 2 to 1.
            unmanagedObject = (Email) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the live row and stored on the plain object, so later changes to
        // the row do not reach the copy.
        unmanagedCopy.realmSet$invoiceNo(realmSource.realmGet$invoiceNo());
        unmanagedCopy.realmSet$toMailIds(realmSource.realmGet$toMailIds());
        unmanagedCopy.realmSet$ccMailIds(realmSource.realmGet$ccMailIds());
        unmanagedCopy.realmSet$bccMailIds(realmSource.realmGet$bccMailIds());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$body(realmSource.realmGet$body());
        unmanagedCopy.realmSet$attachmentType(realmSource.realmGet$attachmentType());
        unmanagedCopy.realmSet$attachmentExtension(realmSource.realmGet$attachmentExtension());
        unmanagedCopy.realmSet$attachmentContent(realmSource.realmGet$attachmentContent());
        unmanagedCopy.realmSet$register(realmSource.realmGet$register());
        unmanagedCopy.realmSet$saleDate(realmSource.realmGet$saleDate());
        unmanagedCopy.realmSet$additionalData(realmSource.realmGet$additionalData());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all twelve values of newObject and returns the managed proxy
     * it was given. The values are collected in an OsObjectBuilder with the caller's import flags.
     * copyOrUpdate calls this only after finding a row with that key, so the invoiceNo added here
     * equals the row's key.
     */
    static Email update(Realm realm, EmailColumnInfo columnInfo, Email realmObject, Email newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxyInterface) newObject;
        Table table = realm.getTable(Email.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.invoiceNoColKey, realmObjectSource.realmGet$invoiceNo());
        builder.addString(columnInfo.toMailIdsColKey, realmObjectSource.realmGet$toMailIds());
        builder.addString(columnInfo.ccMailIdsColKey, realmObjectSource.realmGet$ccMailIds());
        builder.addString(columnInfo.bccMailIdsColKey, realmObjectSource.realmGet$bccMailIds());
        builder.addString(columnInfo.subjectColKey, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.bodyColKey, realmObjectSource.realmGet$body());
        builder.addString(columnInfo.attachmentTypeColKey, realmObjectSource.realmGet$attachmentType());
        builder.addString(columnInfo.attachmentExtensionColKey, realmObjectSource.realmGet$attachmentExtension());
        builder.addString(columnInfo.attachmentContentColKey, realmObjectSource.realmGet$attachmentContent());
        builder.addString(columnInfo.registerColKey, realmObjectSource.realmGet$register());
        builder.addString(columnInfo.saleDateColKey, realmObjectSource.realmGet$saleDate());
        builder.addString(columnInfo.additionalDataColKey, realmObjectSource.realmGet$additionalData());

        // Writes all collected values to the row in one call; no column changes before this line.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field in declaration order as {name:value} groups inside "Email = proxy[...]",
     * separated by commas. A deleted object or closed realm yields "Invalid object" instead of
     * failing on row reads. Example: invoiceNo 7 gives output starting "Email =
     * proxy[{invoiceNo:7},{toMailIds:".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Email = proxy[");
        stringBuilder.append("{invoiceNo:");
        stringBuilder.append(realmGet$invoiceNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toMailIds:");
        stringBuilder.append(realmGet$toMailIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccMailIds:");
        // Nullable fields print the text null when the cell is empty.
        stringBuilder.append(realmGet$ccMailIds() != null ? realmGet$ccMailIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bccMailIds:");
        stringBuilder.append(realmGet$bccMailIds() != null ? realmGet$bccMailIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentExtension:");
        stringBuilder.append(realmGet$attachmentExtension() != null ? realmGet$attachmentExtension() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentContent:");
        stringBuilder.append(realmGet$attachmentContent() != null ? realmGet$attachmentContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{register:");
        stringBuilder.append(realmGet$register() != null ? realmGet$register() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleDate:");
        stringBuilder.append(realmGet$saleDate() != null ? realmGet$saleDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalData:");
        stringBuilder.append(realmGet$additionalData() != null ? realmGet$additionalData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the proxy's realm and row, which they use to compare
     * realm paths and read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the realm path, table name and object key, not from field values. It stays
     * fixed while the row's data changes, and two proxies for the same row get the same hash. The
     * parts are combined with the common scheme of multiplying by 31, starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. Key 5
        // gives 5, and key 4294967296 (1 shifted left by 32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table name and object key. Field values are never compared, so two rows with identical
     * contents are unequal. The same row seen through a frozen and a live realm is unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged Email never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy otherEmail = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherEmail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots: the same row read at two different versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = otherEmail.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Last test: with path, state, version and table already matching, equal object keys mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != otherEmail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
