/*
 * Binds a Session model to one row of the Realm "Session" table, so reading or writing a property
 * on an instance goes straight to the stored column instead of a Java field. Column keys are
 * resolved once per schema into SessionColumnInfo. ProxyState holds those keys together with the
 * row and the owning Realm, and realm$injectObjectContext fills it from a per-thread context
 * before construction finishes. Static helpers create rows from JSON, copy or insert unmanaged
 * Session graphs, update rows matched by the integer id primary key, and detach managed rows into
 * plain objects. The Payment_Summary and Denomination lists are handed to those classes' own
 * proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;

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

@SuppressWarnings("all")
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy extends Session
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface {

    /**
     * Caches the table column key of each of the 18 persisted Session properties, looked up by
     * property name in the schema of the opened Realm, so getters, setters and static helpers
     * address cells by key rather than by position. The static helpers fetch an instance with
     * realm.getSchema().getColumnInfo(Session.class) and cast it to this type, while each proxy
     * receives one from the object context in realm$injectObjectContext.
     */
    static final class SessionColumnInfo extends ColumnInfo {
        long idColKey;
        long userNameColKey;
        long invoiceSequenceColKey;
        long statusColKey;
        long registerNameColKey;
        long startTimeColKey;
        long endTimeColKey;
        long openingCashColKey;
        long salesAmountColKey;
        long cashInColKey;
        long cashOutColKey;
        long actualCashColKey;
        long expectedCashColKey;
        long shortageColKey;
        long syncTSColKey;
        long isAutoModeColKey;
        long paymentSummariesColKey;
        long denominationsColKey;

        /**
         * Looks up every key in the "Session" object schema. super(18) tells the base class how
         * many columns to expect; that number matches the 18 addColumnDetails calls here and the
         * 18 given to the schema builder in createExpectedObjectSchemaInfo, so adding a property
         * means changing all three places.
         */
        SessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Session");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.invoiceSequenceColKey = addColumnDetails("invoiceSequence", "invoiceSequence", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.registerNameColKey = addColumnDetails("registerName", "registerName", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.openingCashColKey = addColumnDetails("openingCash", "openingCash", objectSchemaInfo);
            this.salesAmountColKey = addColumnDetails("salesAmount", "salesAmount", objectSchemaInfo);
            this.cashInColKey = addColumnDetails("cashIn", "cashIn", objectSchemaInfo);
            this.cashOutColKey = addColumnDetails("cashOut", "cashOut", objectSchemaInfo);
            this.actualCashColKey = addColumnDetails("actualCash", "actualCash", objectSchemaInfo);
            this.expectedCashColKey = addColumnDetails("expectedCash", "expectedCash", objectSchemaInfo);
            this.shortageColKey = addColumnDetails("shortage", "shortage", objectSchemaInfo);
            this.syncTSColKey = addColumnDetails("syncTS", "syncTS", objectSchemaInfo);
            this.isAutoModeColKey = addColumnDetails("isAutoMode", "isAutoMode", objectSchemaInfo);
            this.paymentSummariesColKey = addColumnDetails("paymentSummaries", "paymentSummaries", objectSchemaInfo);
            this.denominationsColKey = addColumnDetails("denominations", "denominations", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers the 18 keys. src must really be a SessionColumnInfo, because
         * that copy casts it and would throw ClassCastException otherwise.
         */
        SessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionColumnInfo src = (SessionColumnInfo) rawSrc;
            final SessionColumnInfo dst = (SessionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.userNameColKey = src.userNameColKey;
            dst.invoiceSequenceColKey = src.invoiceSequenceColKey;
            dst.statusColKey = src.statusColKey;
            dst.registerNameColKey = src.registerNameColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.openingCashColKey = src.openingCashColKey;
            dst.salesAmountColKey = src.salesAmountColKey;
            dst.cashInColKey = src.cashInColKey;
            dst.cashOutColKey = src.cashOutColKey;
            dst.actualCashColKey = src.actualCashColKey;
            dst.expectedCashColKey = src.expectedCashColKey;
            dst.shortageColKey = src.shortageColKey;
            dst.syncTSColKey = src.syncTSColKey;
            dst.isAutoModeColKey = src.isAutoModeColKey;
            dst.paymentSummariesColKey = src.paymentSummariesColKey;
            dst.denominationsColKey = src.denominationsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the table shape this class is written against,
     * while SessionColumnInfo holds the keys read from the live schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, assigned only in realm$injectObjectContext from the
     * object context and used by every accessor to find its cell.
     */
    private SessionColumnInfo columnInfo;
    /**
     * Binds this object to its Realm, its Row, the accept-default-value flag and the excluded list
     * fields. Every accessor dereferences it without a null check, so it must be set through
     * realm$injectObjectContext before any getter or setter runs.
     */
    private ProxyState<Session> proxyState;
    /**
     * Wrapper around the stored paymentSummaries link list. The first realmGet$paymentSummaries
     * call builds it and later calls return it. As a managed list over the row's OsList, it shows
     * the current stored links rather than a snapshot taken when it was built.
     */
    private RealmList<Payment_Summary> paymentSummariesRealmList;
    /**
     * Same lazy wrapper for the denominations link list, created by the first
     * realmGet$denominations call and reused after that.
     */
    private RealmList<Denomination> denominationsRealmList;

    /**
     * Relies on proxyState already being non-null, and within this class only
     * realm$injectObjectContext assigns it, from a context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill just before calling new. Marking construction finished
     * moves every setter from its construction branch, which may drop or flag writes, to the
     * normal validated write path.
     */
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // get() returns the calling thread's context, so the objectContext.set that prepared it
        // must have run on this thread just before construction; each caller in this class clears
        // it right after construction so the next object starts from an empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Session>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row; newProxyInstance and the row lookups in copyOrUpdate and
        // createOrUpdateUsingJsonObject pass false, so for those proxies such writes are
        // discarded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The list setters consult this collection during construction and leave any named list
        // untouched, so the caller can fill that list itself afterwards, as
        // createOrUpdateUsingJsonObject does from its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The column holds a 64-bit value that is narrowed to int;
     * every writer in this class supplies an int, so such values come back unchanged, while a
     * wider stored value would keep only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws when the owning Realm instance is closed or used from a thread it
        // does not belong to, so each accessor fails before touching the row in those cases.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes the id: during construction the key was already fixed when the row was created,
     * and afterwards every call throws, even one passing the current value. A session that needs a
     * different id must be created as a new object, which is how createObjectInternal and
     * createRowWithPrimaryKey set the key in the static helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it has already been set
        // and cannot be modified.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null. userName is declared nullable in the schema, and every
     * JSON import path turns a JSON null into null here.
     */
    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    /**
     * Two paths: under construction the value is written only if default values are accepted,
     * through the Table with a trailing true that flags it as a default write; after construction
     * the Realm is validated and the value is written through the Row. In both paths null becomes
     * setNull, which the nullable schema entry allows.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the call is dropped, so a value assigned while the
            // object is still being constructed never replaces what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.userNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.userNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
    }

    /**
     * Reads the required invoiceSequence integer, narrowed to int like id. Because the column is
     * required it has no null case, and both JSON importers reject a JSON null for it before a
     * setter is reached.
     */
    @Override
    public int realmGet$invoiceSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.invoiceSequenceColKey);
    }

    /**
     * Same two paths as the string setters, without a null branch since an int cannot be null; the
     * int is widened to the column's long without loss.
     */
    @Override
    public void realmSet$invoiceSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.invoiceSequenceColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.invoiceSequenceColKey, value);
    }

    /**
     * Reads the nullable status string. The proxy applies no checks to its content, so any string
     * a caller stores comes back exactly as written.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Mirrors realmSet$userName for the status column: construction writes are kept only when
     * default values are accepted, null maps to setNull and anything else to setString.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.statusColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Nullable registerName string, read straight from the row after the Realm check.
     */
    @Override
    public String realmGet$registerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registerNameColKey);
    }

    /**
     * Same construction and post-construction paths as realmSet$userName, applied to the
     * registerName column.
     */
    @Override
    public void realmSet$registerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.registerNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.registerNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registerNameColKey, value);
    }

    /**
     * startTime is a plain nullable string column rather than a date type, so no parsing or
     * ordering happens here; callers get back exactly the text that was stored.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeColKey);
    }

    /**
     * Stores the start time text unchanged, following the same null and construction rules as the
     * other string setters.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.startTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeColKey, value);
    }

    /**
     * endTime, like startTime, is nullable text; nothing in this class compares the two or checks
     * that one comes before the other.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeColKey);
    }

    /**
     * Writes the end time text, with null clearing the column, using the same two-path pattern as
     * the other string setters.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endTimeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.endTimeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeColKey, value);
    }

    /**
     * Returns the opening cash as a boxed Double. The isNull test runs first so an empty cell
     * reads as null rather than as a number, and callers must be ready for that null before
     * unboxing.
     */
    @Override
    public Double realmGet$openingCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.openingCashColKey)) {
            return null;
        }
        // The cast is a plain widening of the double from getDouble, which is then autoboxed into
        // the Double result.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.openingCashColKey);
    }

    /**
     * Double is boxed, so null is a legal argument and clears the column; a non-null value is
     * auto-unboxed for setDouble. Construction writes follow the same accept-default-value rule as
     * the string setters.
     */
    @Override
    public void realmSet$openingCash(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.openingCashColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.openingCashColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openingCashColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.openingCashColKey, value);
    }

    /**
     * Nullable salesAmount, read with the same isNull-then-getDouble steps as openingCash.
     */
    @Override
    public Double realmGet$salesAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesAmountColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.salesAmountColKey);
    }

    /**
     * Writes salesAmount with null clearing the column; no total and no agreement with the other
     * cash fields is computed here.
     */
    @Override
    public void realmSet$salesAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.salesAmountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.salesAmountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salesAmountColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.salesAmountColKey, value);
    }

    /**
     * Nullable cashIn amount: null when the cell is empty, otherwise the stored double.
     */
    @Override
    public Double realmGet$cashIn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cashInColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cashInColKey);
    }

    /**
     * Stores cashIn as given; the proxy does not adjust expectedCash or shortage when it changes.
     */
    @Override
    public void realmSet$cashIn(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cashInColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.cashInColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cashInColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.cashInColKey, value);
    }

    /**
     * Nullable cashOut amount, read like the other Double columns.
     */
    @Override
    public Double realmGet$cashOut() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cashOutColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cashOutColKey);
    }

    /**
     * Stores cashOut as given, with null clearing the cell; sign and range are not checked, so a
     * negative amount is stored as it is.
     */
    @Override
    public void realmSet$cashOut(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cashOutColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.cashOutColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cashOutColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.cashOutColKey, value);
    }

    /**
     * Nullable actualCash amount, read with the same null test before getDouble.
     */
    @Override
    public Double realmGet$actualCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.actualCashColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.actualCashColKey);
    }

    /**
     * Stores actualCash unchanged; comparing it with expectedCash is left to callers.
     */
    @Override
    public void realmSet$actualCash(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.actualCashColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.actualCashColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actualCashColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.actualCashColKey, value);
    }

    /**
     * Nullable expectedCash amount, read like the other Double columns.
     */
    @Override
    public Double realmGet$expectedCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expectedCashColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.expectedCashColKey);
    }

    /**
     * Stores expectedCash as given, following the boxed-Double null and construction rules.
     */
    @Override
    public void realmSet$expectedCash(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.expectedCashColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.expectedCashColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedCashColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.expectedCashColKey, value);
    }

    /**
     * Returns the stored shortage. It is an independent column: nothing here derives it from
     * expectedCash and actualCash, so it holds only what was last written to it.
     */
    @Override
    public Double realmGet$shortage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shortageColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shortageColKey);
    }

    /**
     * Writes shortage as given; for instance, expectedCash 100.0 and actualCash 95.5 do not set it
     * to 4.5 unless a caller stores that value.
     */
    @Override
    public void realmSet$shortage(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.shortageColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.shortageColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortageColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.shortageColKey, value);
    }

    /**
     * Reads syncTS as a full 64-bit long with no narrowing, unlike id and invoiceSequence; the
     * column is required, so there is no null case.
     */
    @Override
    public long realmGet$syncTS() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncTSColKey);
    }

    /**
     * Stores the long directly; during construction it is kept only when default values are
     * accepted, like every other setter.
     */
    @Override
    public void realmSet$syncTS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.syncTSColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncTSColKey, value);
    }

    /**
     * Reads the required isAutoMode boolean; with no null state in the schema, it yields true or
     * false.
     */
    @Override
    public boolean realmGet$isAutoMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAutoModeColKey);
    }

    /**
     * Writes the flag through the same construction and post-construction paths as the numeric
     * setters.
     */
    @Override
    public void realmSet$isAutoMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isAutoModeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAutoModeColKey, value);
    }

    /**
     * Returns the managed Payment_Summary list, building the wrapper once and caching it in
     * paymentSummariesRealmList. Changes made through the returned list go straight to the row's
     * links, which is how createOrUpdateUsingJsonObject and copy fill this list after the row
     * exists.
     */
    @Override
    public RealmList<Payment_Summary> realmGet$paymentSummaries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentSummariesRealmList != null) {
            return paymentSummariesRealmList;
        } else {
            // getModelList gives this row's native link list for the column; wrapping it ties the
            // RealmList to the Payment_Summary class and to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentSummariesColKey);
            paymentSummariesRealmList = new RealmList<Payment_Summary>(Payment_Summary.class, osList, proxyState.getRealm$realm());
            return paymentSummariesRealmList;
        }
    }

    /**
     * Replaces the stored Payment_Summary links with the given list. While constructing, the call
     * is dropped if defaults are refused or the field is excluded, and an unmanaged list is first
     * rebuilt so that each unmanaged item is copied into the Realm. The links are then either
     * overwritten in place or cleared and re-added.
     */
    @Override
    public void realmSet$paymentSummaries(RealmList<Payment_Summary> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the caller loads this list itself after creation, as
            // createOrUpdateUsingJsonObject does from JSON, so a list assigned during construction
            // is not written first.
            if (proxyState.getExcludeFields$realm().contains("paymentSummaries")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as given. Items that are
            // null or already managed are kept as they are, and every other item is replaced by
            // the managed copy that copyToRealmOrUpdate returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Payment_Summary> original = value;
                value = new RealmList<Payment_Summary>();
                for (Payment_Summary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.paymentSummariesColKey);
        // Equal sizes are overwritten slot by slot with setRow; any other case clears the list and
        // appends. Example: 3 stored links and a 3-item value give three setRow calls; a 2-item
        // value gives removeAll and then two addRow calls; a null value just clears the list.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Payment_Summary linkedObject = value.get(i);
                // checkValidObject vets each element before its row's object key is read; if it
                // throws, that element is not linked, and the slots already written earlier in the
                // loop keep their new links.
                proxyState.checkValidObject(linkedObject);
                // Slot i takes the object key of element i, so the order of value becomes the
                // stored order.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Payment_Summary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazily cached managed wrapper as realmGet$paymentSummaries, for the Denomination links.
     */
    @Override
    public RealmList<Denomination> realmGet$denominations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (denominationsRealmList != null) {
            return denominationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.denominationsColKey);
            denominationsRealmList = new RealmList<Denomination>(Denomination.class, osList, proxyState.getRealm$realm());
            return denominationsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$paymentSummaries, using the denominations column and the
     * "denominations" exclusion name.
     */
    @Override
    public void realmSet$denominations(RealmList<Denomination> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("denominations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Denomination> original = value;
                value = new RealmList<Denomination>();
                for (Denomination item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged Denomination items are copied with copyToRealm here, whereas
                        // the Payment_Summary setter uses copyToRealmOrUpdate; a change to either
                        // list setter should take this difference into account.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.denominationsColKey);
        // Same reconciliation as for payment summaries: equal lengths are rewritten in place,
        // other lengths are cleared and rebuilt, and null leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Denomination linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Denomination linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Session", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "invoiceSequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "openingCash", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "salesAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "cashIn", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "cashOut", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "actualCash", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "expectedCash", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "shortage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "syncTS", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isAutoMode", RealmFieldType.BOOLEAN, false, false, true);
        // Link lists name their target tables, Payment_Summary and Denomination, and those classes
        // must exist in the same schema for these columns to resolve.
        builder.addPersistedLinkProperty("", "paymentSummaries", RealmFieldType.LIST, "Payment_Summary");
        builder.addPersistedLinkProperty("", "denominations", RealmFieldType.LIST, "Denomination");
        return builder.build();
    }

    /**
     * Returns the descriptor built at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up column keys in a given live schema, which must contain a Session object schema with
     * every property name that SessionColumnInfo asks for.
     */
    public static SessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionColumnInfo(schemaInfo);
    }

    /**
     * Name of the Session table, the same string used by the schema builder and by
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Session";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Session";
    }

    @SuppressWarnings("cast")
    public static Session createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields that the JSON will fill, so object creation can be told to skip
        // them; only the two list names can be added, hence the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        Session obj = null;
        if (update) {
            Table table = realm.getTable(Session.class);
            long pkColumnKey = ((SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup; a missing id then reaches the throw below, while an explicit null
            // id creates a row with a null key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row, with defaults refused and nothing
                    // excluded; the finally clears the thread's context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Session.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has that id. Example: {"id":5} with update true
        // and no row 5 creates row 5; with update false the same JSON also goes to
        // createObjectInternal, which decides what happens when that id already exists.
        if (obj == null) {
            if (json.has("paymentSummaries")) {
                excludeFields.add("paymentSummaries");
            }
            if (json.has("denominations")) {
                excludeFields.add("denominations");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy) realm.createObjectInternal(Session.class, null, true, excludeFields);
                } else {
                    // The id is read with getInt here, matching the int id field, while the lookup
                    // above used getLong.
                    obj = (io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy) realm.createObjectInternal(Session.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key cannot be imported at all, even when every other
                // field is present.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the setters run on a proxy whose construction has finished, so each call
        // writes straight to the row through the post-construction path.
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) obj;
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("invoiceSequence")) {
            if (json.isNull("invoiceSequence")) {
                // Required fields fail on an explicit JSON null with IllegalArgumentException;
                // this method does not remove the row created or found above, and fields processed
                // earlier keep their new values.
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceSequence' to null.");
            } else {
                objProxy.realmSet$invoiceSequence((int) json.getInt("invoiceSequence"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("registerName")) {
            if (json.isNull("registerName")) {
                objProxy.realmSet$registerName(null);
            } else {
                objProxy.realmSet$registerName((String) json.getString("registerName"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        if (json.has("openingCash")) {
            if (json.isNull("openingCash")) {
                objProxy.realmSet$openingCash(null);
            } else {
                // getDouble also accepts JSON integers and numeric strings, so 12 or "12.5" are
                // stored as 12.0 and 12.5.
                objProxy.realmSet$openingCash((double) json.getDouble("openingCash"));
            }
        }
        if (json.has("salesAmount")) {
            if (json.isNull("salesAmount")) {
                objProxy.realmSet$salesAmount(null);
            } else {
                objProxy.realmSet$salesAmount((double) json.getDouble("salesAmount"));
            }
        }
        if (json.has("cashIn")) {
            if (json.isNull("cashIn")) {
                objProxy.realmSet$cashIn(null);
            } else {
                objProxy.realmSet$cashIn((double) json.getDouble("cashIn"));
            }
        }
        if (json.has("cashOut")) {
            if (json.isNull("cashOut")) {
                objProxy.realmSet$cashOut(null);
            } else {
                objProxy.realmSet$cashOut((double) json.getDouble("cashOut"));
            }
        }
        if (json.has("actualCash")) {
            if (json.isNull("actualCash")) {
                objProxy.realmSet$actualCash(null);
            } else {
                objProxy.realmSet$actualCash((double) json.getDouble("actualCash"));
            }
        }
        if (json.has("expectedCash")) {
            if (json.isNull("expectedCash")) {
                objProxy.realmSet$expectedCash(null);
            } else {
                objProxy.realmSet$expectedCash((double) json.getDouble("expectedCash"));
            }
        }
        if (json.has("shortage")) {
            if (json.isNull("shortage")) {
                objProxy.realmSet$shortage(null);
            } else {
                objProxy.realmSet$shortage((double) json.getDouble("shortage"));
            }
        }
        // syncTS is read with getLong, so values beyond the int range are kept in full.
        if (json.has("syncTS")) {
            if (json.isNull("syncTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
            } else {
                objProxy.realmSet$syncTS((long) json.getLong("syncTS"));
            }
        }
        if (json.has("isAutoMode")) {
            if (json.isNull("isAutoMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAutoMode' to null.");
            } else {
                objProxy.realmSet$isAutoMode((boolean) json.getBoolean("isAutoMode"));
            }
        }
        // A JSON null clears the stored list. An array first clears the stored list and then adds
        // one child per element, in array order.
        if (json.has("paymentSummaries")) {
            if (json.isNull("paymentSummaries")) {
                objProxy.realmSet$paymentSummaries(null);
            } else {
                objProxy.realmGet$paymentSummaries().clear();
                JSONArray array = json.getJSONArray("paymentSummaries");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through Payment_Summary's own JSON importer with the same
                    // update flag, so nested rows are created or updated by that class's rules
                    // before being linked here.
                    Payment_Summary item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$paymentSummaries().add(item);
                }
            }
        }
        if (json.has("denominations")) {
            if (json.isNull("denominations")) {
                objProxy.realmSet$denominations(null);
            } else {
                // Same clear-then-append handling as paymentSummaries, using the Denomination
                // importer.
                objProxy.realmGet$denominations().clear();
                JSONArray array = json.getJSONArray("denominations");
                for (int i = 0; i < array.length(); i++) {
                    // Nested denominations are built by Denomination's JSON importer with the same
                    // update flag and appended in array order.
                    Denomination item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$denominations().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Session createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is an ordinary Session, so the setters below only fill in-memory fields; no Session
        // row is written until the final copyToRealmOrUpdate, so a throw before then creates none.
        Session obj = new Session();
        final com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before throwing, so the reader stands
                    // after that value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                } else {
                    objProxy.realmSet$userName((String) reader.nextString());
                }
            } else if (name.equals("invoiceSequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceSequence' to null.");
                } else {
                    objProxy.realmSet$invoiceSequence((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("registerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$registerName(null);
                } else {
                    objProxy.realmSet$registerName((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else {
                    objProxy.realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else {
                    objProxy.realmSet$endTime((String) reader.nextString());
                }
            } else if (name.equals("openingCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openingCash(null);
                } else {
                    objProxy.realmSet$openingCash((double) reader.nextDouble());
                }
            } else if (name.equals("salesAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesAmount(null);
                } else {
                    objProxy.realmSet$salesAmount((double) reader.nextDouble());
                }
            } else if (name.equals("cashIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashIn(null);
                } else {
                    objProxy.realmSet$cashIn((double) reader.nextDouble());
                }
            } else if (name.equals("cashOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashOut(null);
                } else {
                    objProxy.realmSet$cashOut((double) reader.nextDouble());
                }
            } else if (name.equals("actualCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actualCash(null);
                } else {
                    objProxy.realmSet$actualCash((double) reader.nextDouble());
                }
            } else if (name.equals("expectedCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expectedCash(null);
                } else {
                    objProxy.realmSet$expectedCash((double) reader.nextDouble());
                }
            } else if (name.equals("shortage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shortage(null);
                } else {
                    objProxy.realmSet$shortage((double) reader.nextDouble());
                }
            } else if (name.equals("syncTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncTS' to null.");
                } else {
                    objProxy.realmSet$syncTS((long) reader.nextLong());
                }
            } else if (name.equals("isAutoMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAutoMode' to null.");
                } else {
                    objProxy.realmSet$isAutoMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentSummaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentSummaries(null);
                } else {
                    // A fresh unmanaged list is set and then filled item by item from the array; a
                    // JSON null instead sets the list to null, which results in an empty stored
                    // list in both the copy and the update paths.
                    objProxy.realmSet$paymentSummaries(new RealmList<Payment_Summary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the Payment_Summary stream importer, which
                        // reads it from the same reader and receives the same Realm.
                        Payment_Summary item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$paymentSummaries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("denominations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$denominations(null);
                } else {
                    // Denominations are parsed the same way, each element by Denomination's stream
                    // importer, into a fresh unmanaged list.
                    objProxy.realmSet$denominations(new RealmList<Denomination>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Denomination item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$denominations().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // data in the JSON does not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing id is reported
        // even when every other field parsed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the whole graph, updating an existing Session with the same
        // id instead of failing, and returns the managed object rather than obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread's context is set, the constructor reads it
     * through realm$injectObjectContext, and the context is cleared again.
     */
    static com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and the empty list mean that setter calls made during construction are discarded
        // and that no list field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Session.class), false, Collections.<String> emptyList());
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy obj = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy();
        // Cleared at once so this context does not carry over into the next proxy constructed on
        // this thread.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static Session copyOrUpdate(Realm realm, SessionColumnInfo columnInfo, Session object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block even when managed, so they are copied, updated or taken
        // from the cache rather than returned directly.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same Realm, so no copy is made and the object
                // itself is returned, keeping its identity.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so a
        // Session reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Session.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the source id up in the id column. Example: with update true and id 12 already
            // stored, the matching row is wrapped and the source's values are written onto it;
            // with no row 12, canUpdate becomes false and a new row is created instead.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy();
                    // The proxy is cached before update runs, so any lookup of object in the cache
                    // during the update finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row exists; copy still
        // receives the original update flag and passes it on to the copyOrUpdate calls for list
        // items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Session row from an unmanaged or foreign object. Scalars are collected in an
     * OsObjectBuilder and written by one createNewObject call, which also sets the id. The new
     * proxy is cached, and only then are the two lists filled, each item taken from the cache or
     * passed to its own class's copyOrUpdate with the caller's update flag.
     */
    public static Session copy(Realm realm, SessionColumnInfo columnInfo, Session newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) newObject;

        Table table = realm.getTable(Session.class);
        // No row exists until createNewObject below; the add calls only record values by column
        // key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addInteger(columnInfo.invoiceSequenceColKey, realmObjectSource.realmGet$invoiceSequence());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.registerNameColKey, realmObjectSource.realmGet$registerName());
        builder.addString(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDouble(columnInfo.openingCashColKey, realmObjectSource.realmGet$openingCash());
        builder.addDouble(columnInfo.salesAmountColKey, realmObjectSource.realmGet$salesAmount());
        builder.addDouble(columnInfo.cashInColKey, realmObjectSource.realmGet$cashIn());
        builder.addDouble(columnInfo.cashOutColKey, realmObjectSource.realmGet$cashOut());
        builder.addDouble(columnInfo.actualCashColKey, realmObjectSource.realmGet$actualCash());
        builder.addDouble(columnInfo.expectedCashColKey, realmObjectSource.realmGet$expectedCash());
        builder.addDouble(columnInfo.shortageColKey, realmObjectSource.realmGet$shortage());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addBoolean(columnInfo.isAutoModeColKey, realmObjectSource.realmGet$isAutoMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the fresh row with defaults refused, so the proxy reflects
        // exactly the values the builder just wrote.
        io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so any later encounter of newObject in this operation yields
        // this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            RealmList<Payment_Summary> paymentSummariesList = realmObjectSource.realmGet$paymentSummaries();
            // A null source list is skipped, leaving the new row's list as it was created; a
            // non-null list is cleared first and then filled in source order.
            if (paymentSummariesList != null) {
                RealmList<Payment_Summary> paymentSummariesRealmList = realmObjectCopy.realmGet$paymentSummaries();
                paymentSummariesRealmList.clear();
                for (int i = 0; i < paymentSummariesList.size(); i++) {
                    Payment_Summary paymentSummariesItem = paymentSummariesList.get(i);
                    // A cached item was already copied in this operation and is linked without
                    // being copied again.
                    Payment_Summary cachepaymentSummaries = (Payment_Summary) cache.get(paymentSummariesItem);
                    if (cachepaymentSummaries != null) {
                        paymentSummariesRealmList.add(cachepaymentSummaries);
                    } else {
                        // Uncached items are handed to Payment_Summary's copyOrUpdate with its
                        // column info, this call's update flag and the shared cache, and the
                        // managed result is appended.
                        paymentSummariesRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.Payment_SummaryColumnInfo) realm.getSchema().getColumnInfo(Payment_Summary.class), paymentSummariesItem, update, cache, flags));
                    }
                }
            }
        }

        {
            RealmList<Denomination> denominationsList = realmObjectSource.realmGet$denominations();
            if (denominationsList != null) {
                // Same handling for denominations: cleared, then filled in source order from
                // cached copies or from Denomination's copyOrUpdate.
                RealmList<Denomination> denominationsRealmList = realmObjectCopy.realmGet$denominations();
                denominationsRealmList.clear();
                for (int i = 0; i < denominationsList.size(); i++) {
                    Denomination denominationsItem = denominationsList.get(i);
                    Denomination cachedenominations = (Denomination) cache.get(denominationsItem);
                    if (cachedenominations != null) {
                        denominationsRealmList.add(cachedenominations);
                    } else {
                        denominationsRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.DenominationColumnInfo) realm.getSchema().getColumnInfo(Denomination.class), denominationsItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Session as a new row without building proxies and returns its object key. A
     * managed object already in this Realm's file returns its existing key; otherwise a row
     * already holding the same id leads to throwDuplicatePrimaryKeyException, so this path only
     * creates rows. Null string and Double values are left unwritten, and lists are appended item
     * by item.
     */
    public static long insert(Realm realm, Session object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
        }
        // No match leads to a new row keyed by the id; a match means the id is already taken.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key before the lists are processed means any later lookup of this object
        // during the same insert finds the new row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$userName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$userName();
        // Null values are skipped rather than written with setNull because the row has just been
        // created; insertOrUpdate, which may reuse a row, writes nulls explicitly.
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceSequenceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$invoiceSequence(), false);
        String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$registerName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$registerName();
        if (realmGet$registerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerNameColKey, rowIndex, realmGet$registerName, false);
        }
        String realmGet$startTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime, false);
        }
        String realmGet$endTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime, false);
        }
        Double realmGet$openingCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$openingCash();
        if (realmGet$openingCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.openingCashColKey, rowIndex, realmGet$openingCash, false);
        }
        Double realmGet$salesAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$salesAmount();
        if (realmGet$salesAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, realmGet$salesAmount, false);
        }
        Double realmGet$cashIn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashIn();
        if (realmGet$cashIn != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cashInColKey, rowIndex, realmGet$cashIn, false);
        }
        Double realmGet$cashOut = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashOut();
        if (realmGet$cashOut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cashOutColKey, rowIndex, realmGet$cashOut, false);
        }
        Double realmGet$actualCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$actualCash();
        if (realmGet$actualCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.actualCashColKey, rowIndex, realmGet$actualCash, false);
        }
        Double realmGet$expectedCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$expectedCash();
        if (realmGet$expectedCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, realmGet$expectedCash, false);
        }
        Double realmGet$shortage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$shortage();
        if (realmGet$shortage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, realmGet$shortage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$syncTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$isAutoMode(), false);

        RealmList<Payment_Summary> paymentSummariesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$paymentSummaries();
        if (paymentSummariesList != null) {
            // The OsList is opened on the new row's paymentSummaries column and items are appended
            // in source order; a null source list adds nothing.
            OsList paymentSummariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentSummariesColKey);
            for (Payment_Summary paymentSummariesItem : paymentSummariesList) {
                // An item whose key is already cached was inserted earlier in this operation and
                // is linked by that key; any other item is first inserted by Payment_Summary's own
                // insert, which returns the key to link.
                Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                if (cachepaymentSummaries == null) {
                    cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insert(realm, paymentSummariesItem, cache);
                }
                paymentSummariesOsList.addRow(cachepaymentSummaries);
            }
        }

        RealmList<Denomination> denominationsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$denominations();
        if (denominationsList != null) {
            // Denominations are appended the same way, each item linked by its cached key or
            // inserted first through Denomination's insert.
            OsList denominationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.denominationsColKey);
            for (Denomination denominationsItem : denominationsList) {
                Long cachedenominations = cache.get(denominationsItem);
                if (cachedenominations == null) {
                    cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insert(realm, denominationsItem, cache);
                }
                denominationsOsList.addRow(cachedenominations);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of Session objects sharing one cache; the table, column
     * info and id column are looked up once before the loop. Objects already in the cache are
     * skipped, and a managed object from this Realm's file is recorded with its existing key.
     * Every other object is inserted as the single-object insert does, including the duplicate-id
     * check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects means a Session that appears twice in the iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, the existing key is stored in the cache
                        // instead of being returned, so later links to this object reuse it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.invoiceSequenceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$invoiceSequence(), false);
            String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$registerName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$registerName();
            if (realmGet$registerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerNameColKey, rowIndex, realmGet$registerName, false);
            }
            String realmGet$startTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime, false);
            }
            String realmGet$endTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime, false);
            }
            Double realmGet$openingCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$openingCash();
            if (realmGet$openingCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.openingCashColKey, rowIndex, realmGet$openingCash, false);
            }
            Double realmGet$salesAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$salesAmount();
            if (realmGet$salesAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, realmGet$salesAmount, false);
            }
            Double realmGet$cashIn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashIn();
            if (realmGet$cashIn != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashInColKey, rowIndex, realmGet$cashIn, false);
            }
            Double realmGet$cashOut = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashOut();
            if (realmGet$cashOut != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashOutColKey, rowIndex, realmGet$cashOut, false);
            }
            Double realmGet$actualCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$actualCash();
            if (realmGet$actualCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.actualCashColKey, rowIndex, realmGet$actualCash, false);
            }
            Double realmGet$expectedCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$expectedCash();
            if (realmGet$expectedCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, realmGet$expectedCash, false);
            }
            Double realmGet$shortage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$shortage();
            if (realmGet$shortage != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, realmGet$shortage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$syncTS(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$isAutoMode(), false);

            RealmList<Payment_Summary> paymentSummariesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$paymentSummaries();
            if (paymentSummariesList != null) {
                // Links inside the loop are handled as in the single-object insert: appended in
                // order, reusing cached keys.
                OsList paymentSummariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentSummariesColKey);
                for (Payment_Summary paymentSummariesItem : paymentSummariesList) {
                    Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                    if (cachepaymentSummaries == null) {
                        cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insert(realm, paymentSummariesItem, cache);
                    }
                    paymentSummariesOsList.addRow(cachepaymentSummaries);
                }
            }

            RealmList<Denomination> denominationsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$denominations();
            if (denominationsList != null) {
                OsList denominationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.denominationsColKey);
                for (Denomination denominationsItem : denominationsList) {
                    Long cachedenominations = cache.get(denominationsItem);
                    if (cachedenominations == null) {
                        cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insert(realm, denominationsItem, cache);
                    }
                    denominationsOsList.addRow(cachedenominations);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * causing an error. Every scalar column is written, with null values stored through
     * nativeSetNull so an old value does not survive an update to null. Both lists are reconciled
     * against the row's current links: at equal length each slot is rewritten; otherwise the list
     * is cleared and rebuilt, and a null source list leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, Session object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
        }
        // Example: id 8 already stored gives that row, whose columns are overwritten below; an
        // unknown id 9 gets a new row created with key 9.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$userName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        } else {
            // The explicit null matters on a reused row: without it, a userName cleared in the
            // source would keep its old stored text.
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceSequenceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$invoiceSequence(), false);
        String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$registerName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$registerName();
        if (realmGet$registerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registerNameColKey, rowIndex, realmGet$registerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registerNameColKey, rowIndex, false);
        }
        String realmGet$startTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
        }
        String realmGet$endTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
        }
        Double realmGet$openingCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$openingCash();
        if (realmGet$openingCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.openingCashColKey, rowIndex, realmGet$openingCash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openingCashColKey, rowIndex, false);
        }
        Double realmGet$salesAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$salesAmount();
        if (realmGet$salesAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, realmGet$salesAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, false);
        }
        Double realmGet$cashIn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashIn();
        if (realmGet$cashIn != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cashInColKey, rowIndex, realmGet$cashIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashInColKey, rowIndex, false);
        }
        Double realmGet$cashOut = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashOut();
        if (realmGet$cashOut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cashOutColKey, rowIndex, realmGet$cashOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashOutColKey, rowIndex, false);
        }
        Double realmGet$actualCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$actualCash();
        if (realmGet$actualCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.actualCashColKey, rowIndex, realmGet$actualCash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actualCashColKey, rowIndex, false);
        }
        Double realmGet$expectedCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$expectedCash();
        if (realmGet$expectedCash != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, realmGet$expectedCash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, false);
        }
        Double realmGet$shortage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$shortage();
        if (realmGet$shortage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, realmGet$shortage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$syncTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$isAutoMode(), false);

        // The link list is opened before the comparison because its current size decides between
        // rewriting in place and rebuilding.
        OsList paymentSummariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentSummariesColKey);
        RealmList<Payment_Summary> paymentSummariesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$paymentSummaries();
        // Example: the row links 2 summaries and the source has 2, so both slots are set by index;
        // with 4 in the source, removeAll runs and then 4 addRow calls; with a null source list,
        // removeAll runs and nothing is added.
        if (paymentSummariesList != null && paymentSummariesList.size() == paymentSummariesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = paymentSummariesList.size();
            for (int i = 0; i < objectCount; i++) {
                Payment_Summary paymentSummariesItem = paymentSummariesList.get(i);
                Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                if (cachepaymentSummaries == null) {
                    // Uncached items go through Payment_Summary's insertOrUpdate, which returns
                    // the key to link; cached ones were already handled in this operation.
                    cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, paymentSummariesItem, cache);
                }
                paymentSummariesOsList.setRow(i, cachepaymentSummaries);
            }
        } else {
            paymentSummariesOsList.removeAll();
            if (paymentSummariesList != null) {
                for (Payment_Summary paymentSummariesItem : paymentSummariesList) {
                    Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                    if (cachepaymentSummaries == null) {
                        cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, paymentSummariesItem, cache);
                    }
                    paymentSummariesOsList.addRow(cachepaymentSummaries);
                }
            }
        }

        // Denominations are reconciled with the same equal-length rule as the payment summaries
        // above.
        OsList denominationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.denominationsColKey);
        RealmList<Denomination> denominationsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$denominations();
        if (denominationsList != null && denominationsList.size() == denominationsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = denominationsList.size();
            for (int i = 0; i < objectCount; i++) {
                Denomination denominationsItem = denominationsList.get(i);
                Long cachedenominations = cache.get(denominationsItem);
                if (cachedenominations == null) {
                    cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, denominationsItem, cache);
                }
                denominationsOsList.setRow(i, cachedenominations);
            }
        } else {
            denominationsOsList.removeAll();
            if (denominationsList != null) {
                for (Denomination denominationsItem : denominationsList) {
                    Long cachedenominations = cache.get(denominationsItem);
                    if (cachedenominations == null) {
                        cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, denominationsItem, cache);
                    }
                    denominationsOsList.addRow(cachedenominations);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator sharing one cache. For each object it applies
     * the bulk insert's cached-object skip and same-file shortcut. It then does the overwrite and
     * list reconciliation of the single-object insertOrUpdate, with no duplicate-id error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // A Session already present in the cache, for example one listed twice in the
            // iterator, is written only on its first occurrence.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$userName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.invoiceSequenceColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$invoiceSequence(), false);
            String realmGet$status = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$registerName = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$registerName();
            if (realmGet$registerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registerNameColKey, rowIndex, realmGet$registerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registerNameColKey, rowIndex, false);
            }
            String realmGet$startTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowIndex, false);
            }
            String realmGet$endTime = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, rowIndex, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowIndex, false);
            }
            Double realmGet$openingCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$openingCash();
            if (realmGet$openingCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.openingCashColKey, rowIndex, realmGet$openingCash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openingCashColKey, rowIndex, false);
            }
            Double realmGet$salesAmount = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$salesAmount();
            if (realmGet$salesAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, realmGet$salesAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, false);
            }
            Double realmGet$cashIn = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashIn();
            if (realmGet$cashIn != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashInColKey, rowIndex, realmGet$cashIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashInColKey, rowIndex, false);
            }
            Double realmGet$cashOut = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$cashOut();
            if (realmGet$cashOut != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashOutColKey, rowIndex, realmGet$cashOut, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashOutColKey, rowIndex, false);
            }
            Double realmGet$actualCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$actualCash();
            if (realmGet$actualCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.actualCashColKey, rowIndex, realmGet$actualCash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actualCashColKey, rowIndex, false);
            }
            Double realmGet$expectedCash = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$expectedCash();
            if (realmGet$expectedCash != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, realmGet$expectedCash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expectedCashColKey, rowIndex, false);
            }
            Double realmGet$shortage = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$shortage();
            if (realmGet$shortage != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.shortageColKey, rowIndex, realmGet$shortage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTSColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$syncTS(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModeColKey, rowIndex, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$isAutoMode(), false);

            // For each object the link list is reopened on that object's row and reconciled
            // against its current length, as in the single-object insertOrUpdate.
            OsList paymentSummariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentSummariesColKey);
            RealmList<Payment_Summary> paymentSummariesList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$paymentSummaries();
            if (paymentSummariesList != null && paymentSummariesList.size() == paymentSummariesOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = paymentSummariesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Payment_Summary paymentSummariesItem = paymentSummariesList.get(i);
                    Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                    if (cachepaymentSummaries == null) {
                        cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, paymentSummariesItem, cache);
                    }
                    paymentSummariesOsList.setRow(i, cachepaymentSummaries);
                }
            } else {
                paymentSummariesOsList.removeAll();
                if (paymentSummariesList != null) {
                    for (Payment_Summary paymentSummariesItem : paymentSummariesList) {
                        Long cachepaymentSummaries = cache.get(paymentSummariesItem);
                        if (cachepaymentSummaries == null) {
                            cachepaymentSummaries = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, paymentSummariesItem, cache);
                        }
                        paymentSummariesOsList.addRow(cachepaymentSummaries);
                    }
                }
            }

            OsList denominationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.denominationsColKey);
            RealmList<Denomination> denominationsList = ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) object).realmGet$denominations();
            if (denominationsList != null && denominationsList.size() == denominationsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = denominationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Denomination denominationsItem = denominationsList.get(i);
                    Long cachedenominations = cache.get(denominationsItem);
                    if (cachedenominations == null) {
                        cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, denominationsItem, cache);
                    }
                    denominationsOsList.setRow(i, cachedenominations);
                }
            } else {
                denominationsOsList.removeAll();
                if (denominationsList != null) {
                    for (Denomination denominationsItem : denominationsList) {
                        Long cachedenominations = cache.get(denominationsItem);
                        if (cachedenominations == null) {
                            cachedenominations = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, denominationsItem, cache);
                        }
                        denominationsOsList.addRow(cachedenominations);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged Session from a managed one, following links down to maxDepth; a
     * currentDepth above maxDepth or a null input yields null. Scalars are always copied. At
     * currentDepth equal to maxDepth both lists are set to null; otherwise each list is rebuilt
     * from detached copies made at currentDepth + 1. The cache holds one unmanaged object per
     * managed source, with the smallest depth at which it was filled.
     */
    public static Session createDetachedCopy(Session realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Session unmanagedObject;
        // On the first visit a new Session is created and cached with its depth before any field
        // is copied, so a later path that reaches this object finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new Session();
            // CacheData stores the depth together with the object, and that depth serves as
            // minDepth on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 2, an object first copied at depth 1 (minDepth 1) and met
                // again at depth 2 gives 2 >= 1, so the cached copy is returned as it is.
                return (Session) cachedObject.object;
            }
            // Met again at a shallower depth than before, the same unmanaged object is refilled
            // and its minDepth lowered. Example: first reached at depth 2 with maxDepth 2, so its
            // lists were null; reached again at depth 1, it is refilled and now gets its lists
            // copied down to depth 2.
            unmanagedObject = (Session) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) unmanagedObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of userName
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());

        // Deep copy of invoiceSequence
        unmanagedCopy.realmSet$invoiceSequence(realmSource.realmGet$invoiceSequence());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of registerName
        unmanagedCopy.realmSet$registerName(realmSource.realmGet$registerName());

        // Deep copy of startTime
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());

        // Deep copy of endTime
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of openingCash
        unmanagedCopy.realmSet$openingCash(realmSource.realmGet$openingCash());

        // Deep copy of salesAmount
        unmanagedCopy.realmSet$salesAmount(realmSource.realmGet$salesAmount());

        // Deep copy of cashIn
        unmanagedCopy.realmSet$cashIn(realmSource.realmGet$cashIn());

        // Deep copy of cashOut
        unmanagedCopy.realmSet$cashOut(realmSource.realmGet$cashOut());

        // Deep copy of actualCash
        unmanagedCopy.realmSet$actualCash(realmSource.realmGet$actualCash());

        // Deep copy of expectedCash
        unmanagedCopy.realmSet$expectedCash(realmSource.realmGet$expectedCash());

        // Deep copy of shortage
        unmanagedCopy.realmSet$shortage(realmSource.realmGet$shortage());

        // Deep copy of syncTS
        unmanagedCopy.realmSet$syncTS(realmSource.realmGet$syncTS());

        // Deep copy of isAutoMode
        unmanagedCopy.realmSet$isAutoMode(realmSource.realmGet$isAutoMode());

        // Deep copy of paymentSummaries
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed at all, so the detached copy shows null
            // rather than an empty list.
            unmanagedCopy.realmSet$paymentSummaries(null);
        } else {
            RealmList<Payment_Summary> managedpaymentSummariesList = realmSource.realmGet$paymentSummaries();
            RealmList<Payment_Summary> unmanagedpaymentSummariesList = new RealmList<Payment_Summary>();
            // The empty unmanaged list is attached first and filled afterwards, so the copy holds
            // the same list instance that receives the items.
            unmanagedCopy.realmSet$paymentSummaries(unmanagedpaymentSummariesList);
            // Items are detached at currentDepth + 1, which is at most maxDepth here because the
            // equal case was handled above.
            int nextDepth = currentDepth + 1;
            int size = managedpaymentSummariesList.size();
            for (int i = 0; i < size; i++) {
                // Passing the shared cache means an item reached through several paths becomes a
                // single unmanaged object.
                Payment_Summary item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createDetachedCopy(managedpaymentSummariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentSummariesList.add(item);
            }
        }

        // Deep copy of denominations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$denominations(null);
        } else {
            RealmList<Denomination> manageddenominationsList = realmSource.realmGet$denominations();
            RealmList<Denomination> unmanageddenominationsList = new RealmList<Denomination>();
            unmanagedCopy.realmSet$denominations(unmanageddenominationsList);
            int nextDepth = currentDepth + 1;
            int size = manageddenominationsList.size();
            for (int i = 0; i < size; i++) {
                Denomination item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createDetachedCopy(manageddenominationsList.get(i), nextDepth, maxDepth, cache);
                unmanageddenominationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every property of newObject and returns realmObject, the
     * proxy already bound to that row. All 16 scalar columns go into an OsObjectBuilder, with the
     * id added like any other column. The two lists are rebuilt from cached or newly copied
     * managed items, and updateExistingTopLevelObject then writes the collected values to the
     * existing object.
     */
    static Session update(Realm realm, SessionColumnInfo columnInfo, Session realmObject, Session newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) realmObject;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface) newObject;
        Table table = realm.getTable(Session.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addInteger(columnInfo.invoiceSequenceColKey, realmObjectSource.realmGet$invoiceSequence());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.registerNameColKey, realmObjectSource.realmGet$registerName());
        builder.addString(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addDouble(columnInfo.openingCashColKey, realmObjectSource.realmGet$openingCash());
        builder.addDouble(columnInfo.salesAmountColKey, realmObjectSource.realmGet$salesAmount());
        builder.addDouble(columnInfo.cashInColKey, realmObjectSource.realmGet$cashIn());
        builder.addDouble(columnInfo.cashOutColKey, realmObjectSource.realmGet$cashOut());
        builder.addDouble(columnInfo.actualCashColKey, realmObjectSource.realmGet$actualCash());
        builder.addDouble(columnInfo.expectedCashColKey, realmObjectSource.realmGet$expectedCash());
        builder.addDouble(columnInfo.shortageColKey, realmObjectSource.realmGet$shortage());
        builder.addInteger(columnInfo.syncTSColKey, realmObjectSource.realmGet$syncTS());
        builder.addBoolean(columnInfo.isAutoModeColKey, realmObjectSource.realmGet$isAutoMode());

        {
            RealmList<Payment_Summary> paymentSummariesList = realmObjectSource.realmGet$paymentSummaries();
            // A non-null source list becomes a list of managed items: cached ones are reused, and
            // the rest go through their class's copyOrUpdate with update true, so nested objects
            // are copied or updated as well.
            if (paymentSummariesList != null) {
                RealmList<Payment_Summary> paymentSummariesRealmList = new RealmList<Payment_Summary>();
                for (int i = 0; i < paymentSummariesList.size(); i++) {
                    Payment_Summary paymentSummariesItem = paymentSummariesList.get(i);
                    Payment_Summary cachepaymentSummaries = (Payment_Summary) cache.get(paymentSummariesItem);
                    if (cachepaymentSummaries != null) {
                        paymentSummariesRealmList.add(cachepaymentSummaries);
                    } else {
                        paymentSummariesRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.Payment_SummaryColumnInfo) realm.getSchema().getColumnInfo(Payment_Summary.class), paymentSummariesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.paymentSummariesColKey, paymentSummariesRealmList);
            } else {
                // A null source list is written as an empty list, so updating with null clears the
                // stored links rather than keeping them.
                builder.addObjectList(columnInfo.paymentSummariesColKey, new RealmList<Payment_Summary>());
            }
        }

        {
            RealmList<Denomination> denominationsList = realmObjectSource.realmGet$denominations();
            if (denominationsList != null) {
                RealmList<Denomination> denominationsRealmList = new RealmList<Denomination>();
                for (int i = 0; i < denominationsList.size(); i++) {
                    Denomination denominationsItem = denominationsList.get(i);
                    Denomination cachedenominations = (Denomination) cache.get(denominationsItem);
                    if (cachedenominations != null) {
                        denominationsRealmList.add(cachedenominations);
                    } else {
                        denominationsRealmList.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.DenominationColumnInfo) realm.getSchema().getColumnInfo(Denomination.class), denominationsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.denominationsColKey, denominationsRealmList);
            } else {
                builder.addObjectList(columnInfo.denominationsColKey, new RealmList<Denomination>());
            }
        }

        // Nothing reaches the row before this call; all scalar and list values collected above are
        // written here.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which copyOrUpdate bound to the row and cached, so callers
        // receive that same instance.
        return realmObject;
    }

    /**
     * Builds a readable dump of the stored values in the form Session =
     * proxy[{id:5},{userName:null},...,{denominations:RealmList<Denomination>[3]}], showing lists
     * only by their size. An object whose Realm or row is no longer valid yields "Invalid object"
     * instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Session = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // a null is printed as the text null.
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceSequence:");
        stringBuilder.append(realmGet$invoiceSequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registerName:");
        stringBuilder.append(realmGet$registerName() != null ? realmGet$registerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingCash:");
        stringBuilder.append(realmGet$openingCash() != null ? realmGet$openingCash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAmount:");
        stringBuilder.append(realmGet$salesAmount() != null ? realmGet$salesAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashIn:");
        stringBuilder.append(realmGet$cashIn() != null ? realmGet$cashIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashOut:");
        stringBuilder.append(realmGet$cashOut() != null ? realmGet$cashOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualCash:");
        stringBuilder.append(realmGet$actualCash() != null ? realmGet$actualCash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedCash:");
        stringBuilder.append(realmGet$expectedCash() != null ? realmGet$expectedCash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortage:");
        stringBuilder.append(realmGet$shortage() != null ? realmGet$shortage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncTS:");
        stringBuilder.append(realmGet$syncTS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAutoMode:");
        stringBuilder.append(realmGet$isAutoMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentSummaries:");
        stringBuilder.append("RealmList<Payment_Summary>[").append(realmGet$paymentSummaries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{denominations:");
        stringBuilder.append("RealmList<Denomination>[").append(realmGet$denominations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to the static helpers and to other proxies, which read this object's
     * Realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row's object key with the usual 17/31
     * scheme, so proxies for the same row of the same file hash alike; stored values play no part,
     * and the proxy must be bound because the row is read.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 0x100000002 gives 0x100000002
        // ^ 0x1 = 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two Session proxies are equal only when they share the exact class, the Realm file path, the
     * frozen state, the Realm version, the table name and the row's object key; stored values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rules out plain Session objects and any other subclass, so a proxy
        // never equals an unmanaged Session even when the values agree.
        if (o == null || getClass() != o.getClass()) return false;
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy aSession = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy) o).realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as equal; otherwise the two path strings must match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy for the same row are unequal even when every other identity
        // part matches.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies for the same row at different versions of the data
        // unequal, for example two frozen copies taken before and after a write.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within its table, so matching keys in the same table,
        // file and version mean the same Session.
        if (proxyState.getRow$realm().getObjectKey() != aSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
