/*
 * Backs the Receipt model with a Realm table row: the proxy subclass reads and writes each
 * persisted field through a Row, using column keys that ReceiptColumnInfo resolves from the schema
 * by property name. Static helpers move whole receipts in and out: JSON objects and streams,
 * unmanaged objects copied or merged in, bulk native writes, and depth-limited unmanaged copies
 * out. Each of these hands list elements to the matching AdjustedBillDetail, ReceiptCustomer,
 * ReceiptPayment or ReceiptBank proxy helper. A proxy takes its realm, row and column keys from
 * the thread-local BaseRealm.objectContext, so every construction site here sets that context
 * before calling the constructor and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed receipts are instances of this subclass. Every realmGet$ and realmSet$ accessor is
 * overridden to work on the database row instead of Receipt's own fields. The four RealmList
 * fields below only memoise list wrappers, so repeated getter calls return the same instance.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy
    extends Receipt
    implements RealmObjectProxy, com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface {

  /**
   * Holds the native column key of each of the 17 persisted Receipt properties, resolved by name
   * from the "Receipt" object schema. Accessors and bulk writers read keys from here instead of
   * looking columns up on each call. A property added to the model therefore needs a key field
   * here, an addColumnDetails call in the schema constructor and a line in copy(ColumnInfo,
   * ColumnInfo).
   */
  static final class ReceiptColumnInfo extends ColumnInfo {
    long idColKey;
    long locationIdColKey;
    long idForSearchColKey;
    long companyIdColKey;
    long registerColKey;
    long remarksColKey;
    long totalAdjustedAmountColKey;
    long billAdjustmentModeColKey;
    long totalDiscountColKey;
    long otherAdjustmentsColKey;
    long salesmanIdColKey;
    long txnDateColKey;
    long invoicePrefixColKey;
    long adjustedBillDetailsColKey;
    long customersColKey;
    long paymentsColKey;
    long banksColKey;

    /**
     * The 17 passed to the superclass equals the number of addColumnDetails calls below. Each call
     * records the key the schema holds for that property name and returns it for the matching
     * field.
     */
    ReceiptColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Receipt");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
      this.idForSearchColKey = addColumnDetails("idForSearch", "idForSearch", objectSchemaInfo);
      this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
      this.registerColKey = addColumnDetails("register", "register", objectSchemaInfo);
      this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
      this.totalAdjustedAmountColKey = addColumnDetails("totalAdjustedAmount", "totalAdjustedAmount", objectSchemaInfo);
      this.billAdjustmentModeColKey = addColumnDetails("billAdjustmentMode", "billAdjustmentMode", objectSchemaInfo);
      this.totalDiscountColKey = addColumnDetails("totalDiscount", "totalDiscount", objectSchemaInfo);
      this.otherAdjustmentsColKey = addColumnDetails("otherAdjustments", "otherAdjustments", objectSchemaInfo);
      this.salesmanIdColKey = addColumnDetails("salesmanId", "salesmanId", objectSchemaInfo);
      this.txnDateColKey = addColumnDetails("txnDate", "txnDate", objectSchemaInfo);
      this.invoicePrefixColKey = addColumnDetails("invoicePrefix", "invoicePrefix", objectSchemaInfo);
      this.adjustedBillDetailsColKey = addColumnDetails("adjustedBillDetails", "adjustedBillDetails", objectSchemaInfo);
      this.customersColKey = addColumnDetails("customers", "customers", objectSchemaInfo);
      this.paymentsColKey = addColumnDetails("payments", "payments", objectSchemaInfo);
      this.banksColKey = addColumnDetails("banks", "banks", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info. The superclass copies its shared details under the
     * given mutability, and copy(src, this) then takes over the 17 keys.
     */
    ReceiptColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces an independent copy through the copying constructor, so later changes to the copy's
     * key fields leave this instance unchanged.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReceiptColumnInfo(this, mutable);
    }

    /**
     * Copies key by key. Both arguments are cast to ReceiptColumnInfo, so passing any other
     * ColumnInfo type fails with ClassCastException. A key field left out here would keep the long
     * default 0 in every copy.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ReceiptColumnInfo src = (ReceiptColumnInfo) rawSrc;
      final ReceiptColumnInfo dst = (ReceiptColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.locationIdColKey = src.locationIdColKey;
      dst.idForSearchColKey = src.idForSearchColKey;
      dst.companyIdColKey = src.companyIdColKey;
      dst.registerColKey = src.registerColKey;
      dst.remarksColKey = src.remarksColKey;
      dst.totalAdjustedAmountColKey = src.totalAdjustedAmountColKey;
      dst.billAdjustmentModeColKey = src.billAdjustmentModeColKey;
      dst.totalDiscountColKey = src.totalDiscountColKey;
      dst.otherAdjustmentsColKey = src.otherAdjustmentsColKey;
      dst.salesmanIdColKey = src.salesmanIdColKey;
      dst.txnDateColKey = src.txnDateColKey;
      dst.invoicePrefixColKey = src.invoicePrefixColKey;
      dst.adjustedBillDetailsColKey = src.adjustedBillDetailsColKey;
      dst.customersColKey = src.customersColKey;
      dst.paymentsColKey = src.paymentsColKey;
      dst.banksColKey = src.banksColKey;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor
   * dereferences them, so a proxy used before injection throws NullPointerException.
   */
  private ReceiptColumnInfo columnInfo;
  private ProxyState<Receipt> proxyState;
  /**
   * Lazily created list wrappers, one per list field. Each stays null until the matching getter
   * first runs and is reused afterwards.
   */
  private RealmList<AdjustedBillDetail> adjustedBillDetailsRealmList;
  private RealmList<ReceiptCustomer> customersRealmList;
  private RealmList<ReceiptPayment> paymentsRealmList;
  private RealmList<ReceiptBank> banksRealmList;

  /**
   * proxyState must already be set when this body runs, or this call throws NullPointerException.
   * realm$injectObjectContext sets it from the thread-local context, which is why
   * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill BaseRealm.objectContext
   * before constructing a proxy.
   */
  com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded field names from the
   * thread-local object context into a new ProxyState. The early return makes repeat calls no-ops,
   * so a proxy keeps the row it was first bound to even if the context later holds another one.
   * The caller must have set the context beforehand, and this method does not clear it.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ReceiptColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Receipt>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each field getter first asks the owning realm to check its validity, so an invalid realm is
   * reported before the row is touched. The value is then read from the row by column key.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * The primary key is written once, when the row is created through createObjectInternal,
   * OsObjectBuilder or createRowWithPrimaryKey, so during construction the value given here is
   * dropped silently. After construction every call throws RealmException, even when the value
   * equals the stored id. The validity check comes first, so an invalid realm reports that error
   * instead.
   */
  @Override
  public void realmSet$id(long value) {
    // the primary key can only be set while the object is being constructed
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$locationId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
  }

  /**
   * Scalar setters other than realmSet$id share this shape. While the proxy is under construction,
   * the value is written only if the context accepted default values, and then through the table
   * with the default flag set; otherwise the call is ignored. After construction, the realm's
   * validity is checked and the row is written directly.
   */
  @Override
  public void realmSet$locationId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$idForSearch() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idForSearchColKey);
  }

  /**
   * Null is refused in both branches with IllegalArgumentException. Under construction the
   * default-value check runs first, so a null passed while defaults are not accepted returns
   * quietly instead of throwing.
   */
  @Override
  public void realmSet$idForSearch(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'idForSearch' to null.");
      }
      row.getTable().setString(columnInfo.idForSearchColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'idForSearch' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.idForSearchColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$companyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
  }

  /**
   * Follows the same null and construction rules as realmSet$idForSearch. JSON passed to
   * createOrUpdateUsingJsonObject with companyId set to null reaches this check through the proxy
   * and fails.
   */
  @Override
  public void realmSet$companyId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
      }
      row.getTable().setString(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$register() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registerColKey);
  }

  /**
   * Follows the same rules as the other string setters. An empty string is accepted; only null is
   * refused.
   */
  @Override
  public void realmSet$register(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'register' to null.");
      }
      row.getTable().setString(columnInfo.registerColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'register' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.registerColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$remarks() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
  }

  /**
   * Follows the same rules as the other string setters. A value that may be absent has to be
   * stored as some non-null string, because null throws in both branches.
   */
  @Override
  public void realmSet$remarks(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
      }
      row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'remarks' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public double realmGet$totalAdjustedAmount() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.totalAdjustedAmountColKey);
  }

  /**
   * Doubles and longs have no null case, so these setters apply only the construction and validity
   * rules. Any value, including negative amounts or NaN, is stored without a range check.
   */
  @Override
  public void realmSet$totalAdjustedAmount(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.totalAdjustedAmountColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.totalAdjustedAmountColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$billAdjustmentMode() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billAdjustmentModeColKey);
  }

  /**
   * Follows the same null and construction rules as the other string setters. JSON null for
   * billAdjustmentMode therefore throws on the proxy path.
   */
  @Override
  public void realmSet$billAdjustmentMode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'billAdjustmentMode' to null.");
      }
      row.getTable().setString(columnInfo.billAdjustmentModeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'billAdjustmentMode' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.billAdjustmentModeColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public double realmGet$totalDiscount() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.totalDiscountColKey);
  }

  @Override
  public void realmSet$totalDiscount(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.totalDiscountColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.totalDiscountColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public double realmGet$otherAdjustments() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.otherAdjustmentsColKey);
  }

  @Override
  public void realmSet$otherAdjustments(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.otherAdjustmentsColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.otherAdjustmentsColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$salesmanId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.salesmanIdColKey);
  }

  /**
   * Stored as a plain long with no check against any other table. A value of 0 is written like any
   * other.
   */
  @Override
  public void realmSet$salesmanId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.salesmanIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.salesmanIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$txnDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.txnDateColKey);
  }

  /**
   * The column holds a Date and refuses null like the string fields. JSON with txnDate null
   * therefore fails here in createOrUpdateUsingJsonObject, while createUsingJsonStream hands its
   * null to a plain Receipt instead of to this proxy.
   */
  @Override
  public void realmSet$txnDate(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'txnDate' to null.");
      }
      row.getTable().setDate(columnInfo.txnDateColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'txnDate' to null.");
      }
      proxyState.getRow$realm().setDate(columnInfo.txnDateColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$invoicePrefix() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoicePrefixColKey);
  }

  /**
   * Follows the same null and construction rules as the other string setters.
   */
  @Override
  public void realmSet$invoicePrefix(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoicePrefix' to null.");
      }
      row.getTable().setString(columnInfo.invoicePrefixColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoicePrefix' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.invoicePrefixColKey, value);
    }
  }

  /**
   * The wrapper is created on first use and cached. It is bound to the row's OsList, so later
   * reads see current database contents, and the same RealmList instance is returned on every
   * call.
   */
  @Override
  public RealmList<AdjustedBillDetail> realmGet$adjustedBillDetails() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (adjustedBillDetailsRealmList != null) {
      return adjustedBillDetailsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustedBillDetailsColKey);
      adjustedBillDetailsRealmList = new RealmList<AdjustedBillDetail>(AdjustedBillDetail.class, osList, proxyState.getRealm$realm());
      return adjustedBillDetailsRealmList;
    }
  }

  /**
   * Replaces the stored list with the elements of value. During construction nothing happens if
   * defaults are not accepted or the field is excluded; createOrUpdateUsingJsonObject excludes
   * lists present in its JSON and fills them itself. An unmanaged list is rebuilt with each
   * unmanaged element passed through copyToRealmOrUpdate, keeping null and managed elements as
   * given. Example: with 3 stored and 3 given, three setRow calls run; with 3 stored and 2 given,
   * removeAll runs, then two addRow calls. A null value just empties the list.
   */
  @Override
  public void realmSet$adjustedBillDetails(RealmList<AdjustedBillDetail> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("adjustedBillDetails")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AdjustedBillDetail> original = value;
        value = new RealmList<AdjustedBillDetail>();
        for (AdjustedBillDetail item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustedBillDetailsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
    // list is a source list from the underlying column. This also makes the order incorrectly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AdjustedBillDetail linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AdjustedBillDetail linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same caching as realmGet$adjustedBillDetails, bound to the customers column and typed for
   * ReceiptCustomer.
   */
  @Override
  public RealmList<ReceiptCustomer> realmGet$customers() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (customersRealmList != null) {
      return customersRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
      customersRealmList = new RealmList<ReceiptCustomer>(ReceiptCustomer.class, osList, proxyState.getRealm$realm());
      return customersRealmList;
    }
  }

  /**
   * Same steps as realmSet$adjustedBillDetails, with "customers" as the name checked against the
   * excluded fields and ReceiptCustomer as the element type.
   */
  @Override
  public void realmSet$customers(RealmList<ReceiptCustomer> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("customers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ReceiptCustomer> original = value;
        value = new RealmList<ReceiptCustomer>();
        for (ReceiptCustomer item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
    // list is a source list from the underlying column. This also makes the order incorrectly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptCustomer linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptCustomer linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same caching as realmGet$adjustedBillDetails, bound to the payments column and typed for
   * ReceiptPayment.
   */
  @Override
  public RealmList<ReceiptPayment> realmGet$payments() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (paymentsRealmList != null) {
      return paymentsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsColKey);
      paymentsRealmList = new RealmList<ReceiptPayment>(ReceiptPayment.class, osList, proxyState.getRealm$realm());
      return paymentsRealmList;
    }
  }

  /**
   * Same steps as realmSet$adjustedBillDetails, with "payments" as the excluded-field name and
   * ReceiptPayment elements.
   */
  @Override
  public void realmSet$payments(RealmList<ReceiptPayment> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("payments")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ReceiptPayment> original = value;
        value = new RealmList<ReceiptPayment>();
        for (ReceiptPayment item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
    // list is a source list from the underlying column. This also makes the order incorrectly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptPayment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptPayment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same caching as realmGet$adjustedBillDetails, bound to the banks column and typed for
   * ReceiptBank.
   */
  @Override
  public RealmList<ReceiptBank> realmGet$banks() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (banksRealmList != null) {
      return banksRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.banksColKey);
      banksRealmList = new RealmList<ReceiptBank>(ReceiptBank.class, osList, proxyState.getRealm$realm());
      return banksRealmList;
    }
  }

  /**
   * Same steps as realmSet$adjustedBillDetails, with "banks" as the excluded-field name and
   * ReceiptBank elements.
   */
  @Override
  public void realmSet$banks(RealmList<ReceiptBank> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("banks")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ReceiptBank> original = value;
        value = new RealmList<ReceiptBank>();
        for (ReceiptBank item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.banksColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
    // list is a source list from the underlying column. This also makes the order incorrectly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptBank linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ReceiptBank linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Describes the table this class expects: 13 scalar properties followed by 4 list links, to
   * AdjustedBillDetail, ReceiptCustomer, ReceiptPayment and ReceiptBank, making the 17 the builder
   * is told to expect. Only id has the primary-key flag set, which matches realmSet$id refusing
   * changes. Property names here must stay in step with the names ReceiptColumnInfo looks up.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Receipt", false, 17, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "locationId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "idForSearch", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "register", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "totalAdjustedAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "billAdjustmentMode", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "totalDiscount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "otherAdjustments", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "salesmanId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "txnDate", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("", "invoicePrefix", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("", "adjustedBillDetails", RealmFieldType.LIST, "AdjustedBillDetail");
    builder.addPersistedLinkProperty("", "customers", RealmFieldType.LIST, "ReceiptCustomer");
    builder.addPersistedLinkProperty("", "payments", RealmFieldType.LIST, "ReceiptPayment");
    builder.addPersistedLinkProperty("", "banks", RealmFieldType.LIST, "ReceiptBank");
    return builder.build();
  }

  /**
   * Returns the schema description built at class load, the same instance on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new ReceiptColumnInfo whose keys come from the given schema.
   */
  public static ReceiptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReceiptColumnInfo(schemaInfo);
  }

  /**
   * The same name is used for the schema description, the column lookup and ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "Receipt";
  }

  /**
   * Imports one receipt from a JSONObject. With update set and an "id" matching a row, that row is
   * edited in place; otherwise a new object is created with the JSON id, and JSON lacking "id"
   * throws. Only keys present are written, so {"id":5,"remarks":"x"} with update against row 5
   * changes remarks alone. A null for a long or double field throws here; a null for a string or
   * date field goes to the proxy setter, which throws too.
   */
  @SuppressWarnings("cast")
  public static Receipt createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(4);
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy obj = null;
    // Lookup by primary key. org.json's isNull is true both for an explicit null and for a missing
    // key, so in either case rowKey stays NO_MATCH and the create branch below runs.
    if (update) {
      Table table = realm.getTable(Receipt.class);
      long pkColumnKey = ((ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class)).idColKey;
      long rowKey = Table.NO_MATCH;
      if (!json.isNull("id")) {
        rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowKey != Table.NO_MATCH) {
        // The context is cleared in finally, so a stale realm and row do not linger on this thread
        // if the constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Receipt.class), false, Collections.<String> emptyList());
          obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. List keys present in the JSON are excluded
    // from creation-time setting, because the loops further down fill those lists themselves.
    if (obj == null) {
      if (json.has("adjustedBillDetails")) {
        excludeFields.add("adjustedBillDetails");
      }
      if (json.has("customers")) {
        excludeFields.add("customers");
      }
      if (json.has("payments")) {
        excludeFields.add("payments");
      }
      if (json.has("banks")) {
        excludeFields.add("banks");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // An explicit JSON null id is passed on as a null primary key.
          obj = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy) realm.createObjectInternal(Receipt.class, null, true, excludeFields);
        } else {
          obj = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy) realm.createObjectInternal(Receipt.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) obj;
    // From here on obj is a managed proxy, so each setter call writes straight to the row. Long
    // and double fields reject JSON null before any setter is reached.
    if (json.has("locationId")) {
      if (json.isNull("locationId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
      } else {
        objProxy.realmSet$locationId((long) json.getLong("locationId"));
      }
    }
    if (json.has("idForSearch")) {
      if (json.isNull("idForSearch")) {
        objProxy.realmSet$idForSearch(null);
      } else {
        objProxy.realmSet$idForSearch((String) json.getString("idForSearch"));
      }
    }
    if (json.has("companyId")) {
      if (json.isNull("companyId")) {
        objProxy.realmSet$companyId(null);
      } else {
        objProxy.realmSet$companyId((String) json.getString("companyId"));
      }
    }
    if (json.has("register")) {
      if (json.isNull("register")) {
        objProxy.realmSet$register(null);
      } else {
        objProxy.realmSet$register((String) json.getString("register"));
      }
    }
    if (json.has("remarks")) {
      if (json.isNull("remarks")) {
        objProxy.realmSet$remarks(null);
      } else {
        objProxy.realmSet$remarks((String) json.getString("remarks"));
      }
    }
    if (json.has("totalAdjustedAmount")) {
      if (json.isNull("totalAdjustedAmount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalAdjustedAmount' to null.");
      } else {
        objProxy.realmSet$totalAdjustedAmount((double) json.getDouble("totalAdjustedAmount"));
      }
    }
    if (json.has("billAdjustmentMode")) {
      if (json.isNull("billAdjustmentMode")) {
        objProxy.realmSet$billAdjustmentMode(null);
      } else {
        objProxy.realmSet$billAdjustmentMode((String) json.getString("billAdjustmentMode"));
      }
    }
    if (json.has("totalDiscount")) {
      if (json.isNull("totalDiscount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
      } else {
        objProxy.realmSet$totalDiscount((double) json.getDouble("totalDiscount"));
      }
    }
    if (json.has("otherAdjustments")) {
      if (json.isNull("otherAdjustments")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'otherAdjustments' to null.");
      } else {
        objProxy.realmSet$otherAdjustments((double) json.getDouble("otherAdjustments"));
      }
    }
    if (json.has("salesmanId")) {
      if (json.isNull("salesmanId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanId' to null.");
      } else {
        objProxy.realmSet$salesmanId((long) json.getLong("salesmanId"));
      }
    }
    if (json.has("txnDate")) {
      if (json.isNull("txnDate")) {
        objProxy.realmSet$txnDate(null);
      } else {
        // Two forms are accepted: a string is parsed by JsonUtils.stringToDate, and anything else
        // is read with getLong and used as milliseconds for new Date.
        Object timestamp = json.get("txnDate");
        if (timestamp instanceof String) {
          objProxy.realmSet$txnDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$txnDate(new Date(json.getLong("txnDate")));
        }
      }
    }
    if (json.has("invoicePrefix")) {
      if (json.isNull("invoicePrefix")) {
        objProxy.realmSet$invoicePrefix(null);
      } else {
        objProxy.realmSet$invoicePrefix((String) json.getString("invoicePrefix"));
      }
    }
    // A present list replaces the stored one. A null empties it through the setter; an array
    // clears it and then appends one child per element in array order. Each child is built by its
    // own proxy's createOrUpdateUsingJsonObject with the same update flag.
    if (json.has("adjustedBillDetails")) {
      if (json.isNull("adjustedBillDetails")) {
        objProxy.realmSet$adjustedBillDetails(null);
      } else {
        objProxy.realmGet$adjustedBillDetails().clear();
        JSONArray array = json.getJSONArray("adjustedBillDetails");
        for (int i = 0; i < array.length(); i++) {
          AdjustedBillDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$adjustedBillDetails().add(item);
        }
      }
    }
    if (json.has("customers")) {
      if (json.isNull("customers")) {
        objProxy.realmSet$customers(null);
      } else {
        objProxy.realmGet$customers().clear();
        JSONArray array = json.getJSONArray("customers");
        for (int i = 0; i < array.length(); i++) {
          ReceiptCustomer item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$customers().add(item);
        }
      }
    }
    if (json.has("payments")) {
      if (json.isNull("payments")) {
        objProxy.realmSet$payments(null);
      } else {
        objProxy.realmGet$payments().clear();
        JSONArray array = json.getJSONArray("payments");
        for (int i = 0; i < array.length(); i++) {
          ReceiptPayment item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$payments().add(item);
        }
      }
    }
    if (json.has("banks")) {
      if (json.isNull("banks")) {
        objProxy.realmSet$banks(null);
      } else {
        objProxy.realmGet$banks().clear();
        JSONArray array = json.getJSONArray("banks");
        for (int i = 0; i < array.length(); i++) {
          ReceiptBank item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$banks().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one receipt from a streaming JsonReader into a plain, unmanaged Receipt, so the setters
   * called here are Receipt's own, not this proxy's. Nothing reaches the database until
   * copyToRealmOrUpdate at the end, which updates the receipt if the id already exists. Unknown
   * names are skipped, and a null for id or for any long or double field throws. An object without
   * id throws only after it has been read through endObject.
   */
  @SuppressWarnings("cast")
  public static Receipt createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Receipt obj = new Receipt();
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) obj;
    boolean hasIdKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // skipValue consumes the null first, so when the exception propagates the reader stands
        // just past that value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
          // Records that an id was seen. A missing id is reported only once the whole object has
          // been consumed.
          hasIdKey = true;
        }
      } else if (name.equals("locationId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'locationId' to null.");
        } else {
          objProxy.realmSet$locationId((long) reader.nextLong());
        }
      } else if (name.equals("idForSearch")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$idForSearch(null);
        } else {
          objProxy.realmSet$idForSearch((String) reader.nextString());
        }
      } else if (name.equals("companyId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$companyId(null);
        } else {
          objProxy.realmSet$companyId((String) reader.nextString());
        }
      } else if (name.equals("register")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$register(null);
        } else {
          objProxy.realmSet$register((String) reader.nextString());
        }
      } else if (name.equals("remarks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$remarks(null);
        } else {
          objProxy.realmSet$remarks((String) reader.nextString());
        }
      } else if (name.equals("totalAdjustedAmount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalAdjustedAmount' to null.");
        } else {
          objProxy.realmSet$totalAdjustedAmount((double) reader.nextDouble());
        }
      } else if (name.equals("billAdjustmentMode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$billAdjustmentMode(null);
        } else {
          objProxy.realmSet$billAdjustmentMode((String) reader.nextString());
        }
      } else if (name.equals("totalDiscount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
        } else {
          objProxy.realmSet$totalDiscount((double) reader.nextDouble());
        }
      } else if (name.equals("otherAdjustments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'otherAdjustments' to null.");
        } else {
          objProxy.realmSet$otherAdjustments((double) reader.nextDouble());
        }
      } else if (name.equals("salesmanId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'salesmanId' to null.");
        } else {
          objProxy.realmSet$salesmanId((long) reader.nextLong());
        }
      } else if (name.equals("txnDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$txnDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$txnDate(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$txnDate((Date) JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("invoicePrefix")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$invoicePrefix(null);
        } else {
          objProxy.realmSet$invoicePrefix((String) reader.nextString());
        }
      } else if (name.equals("adjustedBillDetails")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$adjustedBillDetails(null);
        } else {
          // A fresh list is set before beginArray, so an empty array [] leaves an empty list in
          // place rather than null. Children are then parsed by their own proxy's
          // createUsingJsonStream and appended in stream order.
          objProxy.realmSet$adjustedBillDetails(new RealmList<AdjustedBillDetail>());
          reader.beginArray();
          while (reader.hasNext()) {
            AdjustedBillDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$adjustedBillDetails().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("customers")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customers(null);
        } else {
          objProxy.realmSet$customers(new RealmList<ReceiptCustomer>());
          reader.beginArray();
          while (reader.hasNext()) {
            ReceiptCustomer item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$customers().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("payments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$payments(null);
        } else {
          objProxy.realmSet$payments(new RealmList<ReceiptPayment>());
          reader.beginArray();
          while (reader.hasNext()) {
            ReceiptPayment item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$payments().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("banks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$banks(null);
        } else {
          objProxy.realmSet$banks(new RealmList<ReceiptBank>());
          reader.beginArray();
          while (reader.hasNext()) {
            ReceiptBank item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$banks().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped whole, nested objects and arrays included.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!hasIdKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The id was already set through Receipt's own setter, so this call decides by that id whether
    // to create a row or update an existing one.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy. The context carries the realm, row and column info with
   * default values not accepted and no excluded fields, so any setter that runs while the proxy is
   * under construction returns without writing.
   */
  static com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // the proxy picks up the row through the object context while it is constructed
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Receipt.class), false, Collections.<String> emptyList());
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy obj = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed Receipt for object. A live managed object from this realm file comes back
   * unchanged, and one from another thread throws; frozen objects skip these checks and get
   * copied. The cache is consulted next. With update set, the id is looked up: a match is wrapped,
   * cached and overwritten through update(), and no match falls back to copy(), which still passes
   * update to the children. Example: update true with id 42 absent calls copy with update true.
   */
  public static Receipt copyOrUpdate(Realm realm, ReceiptColumnInfo columnInfo, Receipt object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same thread but a different realm file: the method falls through and copies the object
      // into this realm.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already handled in this pass returns its earlier managed result, so meeting it
    // twice yields one receipt.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Receipt) cachedRealmObject;
    }
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy realmObject = null;
    // canUpdate starts as update and drops to false when no row has this id, which switches the
    // final call from update() to copy().
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Receipt.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowKey = table.findFirstLong(pkColumnKey, ((com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) object).realmGet$id());
      if (rowKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy();
          // Cached before update() runs, so cache lookups made while the children are processed
          // find this proxy for object.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged receipt. The scalars, id included as the primary key, go
   * into an OsObjectBuilder and are written in one createNewObject call; only then are the lists
   * filled. A null source list leaves the new row's list untouched. Otherwise each element is
   * taken from the cache when present, or copied or updated by its own proxy with the same update
   * flag and cache, and appended in source order.
   */
  public static Receipt copy(Realm realm, ReceiptColumnInfo columnInfo, Receipt newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Receipt) cachedRealmObject;
    }
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface unmanagedSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) newObject;
    Table table = realm.getTable(Receipt.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
    builder.addInteger(columnInfo.locationIdColKey, unmanagedSource.realmGet$locationId());
    builder.addString(columnInfo.idForSearchColKey, unmanagedSource.realmGet$idForSearch());
    builder.addString(columnInfo.companyIdColKey, unmanagedSource.realmGet$companyId());
    builder.addString(columnInfo.registerColKey, unmanagedSource.realmGet$register());
    builder.addString(columnInfo.remarksColKey, unmanagedSource.realmGet$remarks());
    builder.addDouble(columnInfo.totalAdjustedAmountColKey, unmanagedSource.realmGet$totalAdjustedAmount());
    builder.addString(columnInfo.billAdjustmentModeColKey, unmanagedSource.realmGet$billAdjustmentMode());
    builder.addDouble(columnInfo.totalDiscountColKey, unmanagedSource.realmGet$totalDiscount());
    builder.addDouble(columnInfo.otherAdjustmentsColKey, unmanagedSource.realmGet$otherAdjustments());
    builder.addInteger(columnInfo.salesmanIdColKey, unmanagedSource.realmGet$salesmanId());
    builder.addDate(columnInfo.txnDateColKey, unmanagedSource.realmGet$txnDate());
    builder.addString(columnInfo.invoicePrefixColKey, unmanagedSource.realmGet$invoicePrefix());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<AdjustedBillDetail> adjustedBillDetailsList = unmanagedSource.realmGet$adjustedBillDetails();
    if (adjustedBillDetailsList != null) {
      RealmList<AdjustedBillDetail> adjustedBillDetailsManagedCopy = realmObjectCopy.realmGet$adjustedBillDetails();
      adjustedBillDetailsManagedCopy.clear();
      for (int i = 0; i < adjustedBillDetailsList.size(); i++) {
        AdjustedBillDetail adjustedBillDetailsItem = adjustedBillDetailsList.get(i);
        // When an earlier step has cached this element, its managed object is linked again instead
        // of being copied a second time.
        AdjustedBillDetail cacheadjustedBillDetails = (AdjustedBillDetail) cache.get(adjustedBillDetailsItem);
        if (cacheadjustedBillDetails != null) {
          adjustedBillDetailsManagedCopy.add(cacheadjustedBillDetails);
        } else {
          adjustedBillDetailsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class), adjustedBillDetailsItem, update, cache, flags));
        }
      }
    }

    RealmList<ReceiptCustomer> customersList = unmanagedSource.realmGet$customers();
    if (customersList != null) {
      RealmList<ReceiptCustomer> customersManagedCopy = realmObjectCopy.realmGet$customers();
      customersManagedCopy.clear();
      for (int i = 0; i < customersList.size(); i++) {
        ReceiptCustomer customersItem = customersList.get(i);
        ReceiptCustomer cachecustomers = (ReceiptCustomer) cache.get(customersItem);
        if (cachecustomers != null) {
          customersManagedCopy.add(cachecustomers);
        } else {
          customersManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.ReceiptCustomerColumnInfo) realm.getSchema().getColumnInfo(ReceiptCustomer.class), customersItem, update, cache, flags));
        }
      }
    }

    RealmList<ReceiptPayment> paymentsList = unmanagedSource.realmGet$payments();
    if (paymentsList != null) {
      RealmList<ReceiptPayment> paymentsManagedCopy = realmObjectCopy.realmGet$payments();
      paymentsManagedCopy.clear();
      for (int i = 0; i < paymentsList.size(); i++) {
        ReceiptPayment paymentsItem = paymentsList.get(i);
        ReceiptPayment cachepayments = (ReceiptPayment) cache.get(paymentsItem);
        if (cachepayments != null) {
          paymentsManagedCopy.add(cachepayments);
        } else {
          paymentsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.ReceiptPaymentColumnInfo) realm.getSchema().getColumnInfo(ReceiptPayment.class), paymentsItem, update, cache, flags));
        }
      }
    }

    RealmList<ReceiptBank> banksList = unmanagedSource.realmGet$banks();
    if (banksList != null) {
      RealmList<ReceiptBank> banksManagedCopy = realmObjectCopy.realmGet$banks();
      banksManagedCopy.clear();
      for (int i = 0; i < banksList.size(); i++) {
        ReceiptBank banksItem = banksList.get(i);
        ReceiptBank cachebanks = (ReceiptBank) cache.get(banksItem);
        if (cachebanks != null) {
          banksManagedCopy.add(cachebanks);
        } else {
          banksManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.ReceiptBankColumnInfo) realm.getSchema().getColumnInfo(ReceiptBank.class), banksItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object with low-level table calls and returns its object key. An object this realm
   * file already manages is not written; its key is returned. Otherwise a row is created with the
   * id, and an id that already has a row throws a duplicate primary key error. Null strings and
   * dates are skipped, not written. Each list is appended to the new row's list, and uncached
   * elements are written through the child proxy's insert with the same cache.
   */
  public static long insert(Realm realm, Receipt object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Receipt.class);
    long tableNativePtr = table.getNativePtr();
    ReceiptColumnInfo columnInfo = (ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class);
    long pkColumnKey = columnInfo.idColKey;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) object;
    Long primaryKeyValue = objectProxy.realmGet$id();
    long rowKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectProxy.realmGet$id());
    }
    if (rowKey == Table.NO_MATCH) {
      // createRowWithPrimaryKey creates the row with id already set, since id cannot be written
      // later through a setter.
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectProxy.realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the lists are handled, so every later cache lookup, in this call or in child
    // inserts sharing the map, sees this object's key.
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowKey, objectProxy.realmGet$locationId(), false);
    String realmGet$idForSearch = objectProxy.realmGet$idForSearch();
    if (realmGet$idForSearch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idForSearchColKey, rowKey, realmGet$idForSearch, false);
    }
    String realmGet$companyId = objectProxy.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
    }
    String realmGet$register = objectProxy.realmGet$register();
    if (realmGet$register != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowKey, realmGet$register, false);
    }
    String realmGet$remarks = objectProxy.realmGet$remarks();
    if (realmGet$remarks != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowKey, realmGet$remarks, false);
    }
    // Doubles and longs have no null case and are written every time.
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAdjustedAmountColKey, rowKey, objectProxy.realmGet$totalAdjustedAmount(), false);
    String realmGet$billAdjustmentMode = objectProxy.realmGet$billAdjustmentMode();
    if (realmGet$billAdjustmentMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, realmGet$billAdjustmentMode, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, rowKey, objectProxy.realmGet$totalDiscount(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.otherAdjustmentsColKey, rowKey, objectProxy.realmGet$otherAdjustments(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.salesmanIdColKey, rowKey, objectProxy.realmGet$salesmanId(), false);
    Date realmGet$txnDate = objectProxy.realmGet$txnDate();
    if (realmGet$txnDate != null) {
      // Dates are stored as their getTime() milliseconds.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.txnDateColKey, rowKey, realmGet$txnDate.getTime(), false);
    }
    String realmGet$invoicePrefix = objectProxy.realmGet$invoicePrefix();
    if (realmGet$invoicePrefix != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, realmGet$invoicePrefix, false);
    }

    RealmList<AdjustedBillDetail> adjustedBillDetailsList = objectProxy.realmGet$adjustedBillDetails();
    if (adjustedBillDetailsList != null) {
      // The OsList is bound to the new row's column. A null source list skips this block entirely.
      OsList adjustedBillDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.adjustedBillDetailsColKey);
      for (AdjustedBillDetail adjustedBillDetailsItem : adjustedBillDetailsList) {
        Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
        if (cacheItemIndexadjustedBillDetails == null) {
          cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insert(realm, adjustedBillDetailsItem, cache);
        }
        adjustedBillDetailsOsList.addRow(cacheItemIndexadjustedBillDetails);
      }
    }

    RealmList<ReceiptCustomer> customersList = objectProxy.realmGet$customers();
    if (customersList != null) {
      OsList customersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customersColKey);
      for (ReceiptCustomer customersItem : customersList) {
        Long cacheItemIndexcustomers = cache.get(customersItem);
        if (cacheItemIndexcustomers == null) {
          cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insert(realm, customersItem, cache);
        }
        customersOsList.addRow(cacheItemIndexcustomers);
      }
    }

    RealmList<ReceiptPayment> paymentsList = objectProxy.realmGet$payments();
    if (paymentsList != null) {
      OsList paymentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.paymentsColKey);
      for (ReceiptPayment paymentsItem : paymentsList) {
        // A cache hit reuses a row key, so one ReceiptPayment object listed in two receipts
        // inserted with one cache is written once and linked twice.
        Long cacheItemIndexpayments = cache.get(paymentsItem);
        if (cacheItemIndexpayments == null) {
          cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insert(realm, paymentsItem, cache);
        }
        paymentsOsList.addRow(cacheItemIndexpayments);
      }
    }

    RealmList<ReceiptBank> banksList = objectProxy.realmGet$banks();
    if (banksList != null) {
      OsList banksOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.banksColKey);
      for (ReceiptBank banksItem : banksList) {
        Long cacheItemIndexbanks = cache.get(banksItem);
        if (cacheItemIndexbanks == null) {
          cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insert(realm, banksItem, cache);
        }
        banksOsList.addRow(cacheItemIndexbanks);
      }
    }

    return rowKey;
  }

  /**
   * Batch form of insert for an iterator of receipts sharing one cache. Objects already in the
   * cache are skipped, so a receipt passed twice is written once. For objects this realm file
   * already manages, only the existing key is recorded. The rest follow the single-object insert
   * step by step, including throwing on an id that already has a row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Receipt.class);
    long tableNativePtr = table.getNativePtr();
    ReceiptColumnInfo columnInfo = (ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object;
    while (objects.hasNext()) {
      object = objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) object;
      Long primaryKeyValue = objectProxy.realmGet$id();
      long rowKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectProxy.realmGet$id());
      }
      if (rowKey == Table.NO_MATCH) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectProxy.realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowKey, objectProxy.realmGet$locationId(), false);
      String realmGet$idForSearch = objectProxy.realmGet$idForSearch();
      if (realmGet$idForSearch != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idForSearchColKey, rowKey, realmGet$idForSearch, false);
      }
      String realmGet$companyId = objectProxy.realmGet$companyId();
      if (realmGet$companyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
      }
      String realmGet$register = objectProxy.realmGet$register();
      if (realmGet$register != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowKey, realmGet$register, false);
      }
      String realmGet$remarks = objectProxy.realmGet$remarks();
      if (realmGet$remarks != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowKey, realmGet$remarks, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalAdjustedAmountColKey, rowKey, objectProxy.realmGet$totalAdjustedAmount(), false);
      String realmGet$billAdjustmentMode = objectProxy.realmGet$billAdjustmentMode();
      if (realmGet$billAdjustmentMode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, realmGet$billAdjustmentMode, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, rowKey, objectProxy.realmGet$totalDiscount(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.otherAdjustmentsColKey, rowKey, objectProxy.realmGet$otherAdjustments(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.salesmanIdColKey, rowKey, objectProxy.realmGet$salesmanId(), false);
      Date realmGet$txnDate = objectProxy.realmGet$txnDate();
      if (realmGet$txnDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.txnDateColKey, rowKey, realmGet$txnDate.getTime(), false);
      }
      String realmGet$invoicePrefix = objectProxy.realmGet$invoicePrefix();
      if (realmGet$invoicePrefix != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, realmGet$invoicePrefix, false);
      }

      RealmList<AdjustedBillDetail> adjustedBillDetailsList = objectProxy.realmGet$adjustedBillDetails();
      if (adjustedBillDetailsList != null) {
        OsList adjustedBillDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.adjustedBillDetailsColKey);
        for (AdjustedBillDetail adjustedBillDetailsItem : adjustedBillDetailsList) {
          Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
          if (cacheItemIndexadjustedBillDetails == null) {
            cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insert(realm, adjustedBillDetailsItem, cache);
          }
          adjustedBillDetailsOsList.addRow(cacheItemIndexadjustedBillDetails);
        }
      }

      RealmList<ReceiptCustomer> customersList = objectProxy.realmGet$customers();
      if (customersList != null) {
        OsList customersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customersColKey);
        for (ReceiptCustomer customersItem : customersList) {
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insert(realm, customersItem, cache);
          }
          customersOsList.addRow(cacheItemIndexcustomers);
        }
      }

      RealmList<ReceiptPayment> paymentsList = objectProxy.realmGet$payments();
      if (paymentsList != null) {
        OsList paymentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.paymentsColKey);
        for (ReceiptPayment paymentsItem : paymentsList) {
          Long cacheItemIndexpayments = cache.get(paymentsItem);
          if (cacheItemIndexpayments == null) {
            cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insert(realm, paymentsItem, cache);
          }
          paymentsOsList.addRow(cacheItemIndexpayments);
        }
      }

      RealmList<ReceiptBank> banksList = objectProxy.realmGet$banks();
      if (banksList != null) {
        OsList banksOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.banksColKey);
        for (ReceiptBank banksItem : banksList) {
          Long cacheItemIndexbanks = cache.get(banksItem);
          if (cacheItemIndexbanks == null) {
            cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insert(realm, banksItem, cache);
          }
          banksOsList.addRow(cacheItemIndexbanks);
        }
      }

    }
  }

  /**
   * Works like insert, but a row with the same id is reused and overwritten instead of throwing.
   * Every scalar is written, and null strings and dates are written as null, so old values do not
   * survive. Every list is rewritten to match the source and emptied when the source list is null.
   * Elements go through the child proxies' insertOrUpdate with the shared cache.
   */
  public static long insertOrUpdate(Realm realm, Receipt object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Receipt.class);
    long tableNativePtr = table.getNativePtr();
    ReceiptColumnInfo columnInfo = (ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class);
    long pkColumnKey = columnInfo.idColKey;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) object;
    Long primaryKeyValue = objectProxy.realmGet$id();
    long rowKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectProxy.realmGet$id());
    }
    // Only a missing row is created. An existing row keeps its key and has its fields overwritten
    // below.
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectProxy.realmGet$id());
    }
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowKey, objectProxy.realmGet$locationId(), false);
    String realmGet$idForSearch = objectProxy.realmGet$idForSearch();
    if (realmGet$idForSearch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idForSearchColKey, rowKey, realmGet$idForSearch, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idForSearchColKey, rowKey, false);
    }
    String realmGet$companyId = objectProxy.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowKey, false);
    }
    String realmGet$register = objectProxy.realmGet$register();
    if (realmGet$register != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowKey, realmGet$register, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.registerColKey, rowKey, false);
    }
    String realmGet$remarks = objectProxy.realmGet$remarks();
    if (realmGet$remarks != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowKey, realmGet$remarks, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowKey, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAdjustedAmountColKey, rowKey, objectProxy.realmGet$totalAdjustedAmount(), false);
    String realmGet$billAdjustmentMode = objectProxy.realmGet$billAdjustmentMode();
    if (realmGet$billAdjustmentMode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, realmGet$billAdjustmentMode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, rowKey, objectProxy.realmGet$totalDiscount(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.otherAdjustmentsColKey, rowKey, objectProxy.realmGet$otherAdjustments(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.salesmanIdColKey, rowKey, objectProxy.realmGet$salesmanId(), false);
    Date realmGet$txnDate = objectProxy.realmGet$txnDate();
    if (realmGet$txnDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.txnDateColKey, rowKey, realmGet$txnDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.txnDateColKey, rowKey, false);
    }
    String realmGet$invoicePrefix = objectProxy.realmGet$invoicePrefix();
    if (realmGet$invoicePrefix != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, realmGet$invoicePrefix, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, false);
    }

    // The OsList is created up front because both branches below write to it, even when the source
    // list is null.
    OsList adjustedBillDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.adjustedBillDetailsColKey);
    RealmList<AdjustedBillDetail> adjustedBillDetailsList = objectProxy.realmGet$adjustedBillDetails();
    // Example: stored [A, B, C] and source [A, D] differ in size, so the list is emptied and A, D
    // appended. A source of [D, E, F] overwrites positions 0 to 2 in place.
    if (adjustedBillDetailsList != null && adjustedBillDetailsList.size() == adjustedBillDetailsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
      // list is a source list from the underlying column (this happens when using setter).
      int objects = adjustedBillDetailsList.size();
      for (int i = 0; i < objects; i++) {
        AdjustedBillDetail adjustedBillDetailsItem = adjustedBillDetailsList.get(i);
        Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
        if (cacheItemIndexadjustedBillDetails == null) {
          cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, adjustedBillDetailsItem, cache);
        }
        adjustedBillDetailsOsList.setRow(i, cacheItemIndexadjustedBillDetails);
      }
    } else {
      // A null source list lands here through the null check above and ends with an empty stored
      // list.
      adjustedBillDetailsOsList.removeAll();
      if (adjustedBillDetailsList != null) {
        for (AdjustedBillDetail adjustedBillDetailsItem : adjustedBillDetailsList) {
          Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
          if (cacheItemIndexadjustedBillDetails == null) {
            cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, adjustedBillDetailsItem, cache);
          }
          adjustedBillDetailsOsList.addRow(cacheItemIndexadjustedBillDetails);
        }
      }
    }

    OsList customersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customersColKey);
    RealmList<ReceiptCustomer> customersList = objectProxy.realmGet$customers();
    if (customersList != null && customersList.size() == customersOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
      // list is a source list from the underlying column (this happens when using setter).
      int objects = customersList.size();
      for (int i = 0; i < objects; i++) {
        ReceiptCustomer customersItem = customersList.get(i);
        Long cacheItemIndexcustomers = cache.get(customersItem);
        if (cacheItemIndexcustomers == null) {
          cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
        }
        customersOsList.setRow(i, cacheItemIndexcustomers);
      }
    } else {
      customersOsList.removeAll();
      if (customersList != null) {
        for (ReceiptCustomer customersItem : customersList) {
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
          }
          customersOsList.addRow(cacheItemIndexcustomers);
        }
      }
    }

    OsList paymentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.paymentsColKey);
    RealmList<ReceiptPayment> paymentsList = objectProxy.realmGet$payments();
    if (paymentsList != null && paymentsList.size() == paymentsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
      // list is a source list from the underlying column (this happens when using setter).
      int objects = paymentsList.size();
      for (int i = 0; i < objects; i++) {
        ReceiptPayment paymentsItem = paymentsList.get(i);
        Long cacheItemIndexpayments = cache.get(paymentsItem);
        if (cacheItemIndexpayments == null) {
          cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
        }
        paymentsOsList.setRow(i, cacheItemIndexpayments);
      }
    } else {
      paymentsOsList.removeAll();
      if (paymentsList != null) {
        for (ReceiptPayment paymentsItem : paymentsList) {
          Long cacheItemIndexpayments = cache.get(paymentsItem);
          if (cacheItemIndexpayments == null) {
            cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
          }
          paymentsOsList.addRow(cacheItemIndexpayments);
        }
      }
    }

    OsList banksOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.banksColKey);
    RealmList<ReceiptBank> banksList = objectProxy.realmGet$banks();
    if (banksList != null && banksList.size() == banksOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
      // list is a source list from the underlying column (this happens when using setter).
      int objects = banksList.size();
      for (int i = 0; i < objects; i++) {
        ReceiptBank banksItem = banksList.get(i);
        Long cacheItemIndexbanks = cache.get(banksItem);
        if (cacheItemIndexbanks == null) {
          cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, banksItem, cache);
        }
        banksOsList.setRow(i, cacheItemIndexbanks);
      }
    } else {
      banksOsList.removeAll();
      if (banksList != null) {
        for (ReceiptBank banksItem : banksList) {
          Long cacheItemIndexbanks = cache.get(banksItem);
          if (cacheItemIndexbanks == null) {
            cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, banksItem, cache);
          }
          banksOsList.addRow(cacheItemIndexbanks);
        }
      }
    }

    return rowKey;
  }

  /**
   * Batch form of insertOrUpdate. It skips objects already in the cache and records the existing
   * key of objects this realm file manages. Otherwise it creates or reuses the row by id and
   * rewrites every field and list as the single-object version does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Receipt.class);
    long tableNativePtr = table.getNativePtr();
    ReceiptColumnInfo columnInfo = (ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object;
    while (objects.hasNext()) {
      object = objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface objectProxy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) object;
      Long primaryKeyValue = objectProxy.realmGet$id();
      long rowKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectProxy.realmGet$id());
      }
      if (rowKey == Table.NO_MATCH) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectProxy.realmGet$id());
      }
      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, rowKey, objectProxy.realmGet$locationId(), false);
      String realmGet$idForSearch = objectProxy.realmGet$idForSearch();
      if (realmGet$idForSearch != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idForSearchColKey, rowKey, realmGet$idForSearch, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idForSearchColKey, rowKey, false);
      }
      String realmGet$companyId = objectProxy.realmGet$companyId();
      if (realmGet$companyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowKey, false);
      }
      String realmGet$register = objectProxy.realmGet$register();
      if (realmGet$register != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.registerColKey, rowKey, realmGet$register, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.registerColKey, rowKey, false);
      }
      String realmGet$remarks = objectProxy.realmGet$remarks();
      if (realmGet$remarks != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowKey, realmGet$remarks, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowKey, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalAdjustedAmountColKey, rowKey, objectProxy.realmGet$totalAdjustedAmount(), false);
      String realmGet$billAdjustmentMode = objectProxy.realmGet$billAdjustmentMode();
      if (realmGet$billAdjustmentMode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, realmGet$billAdjustmentMode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.billAdjustmentModeColKey, rowKey, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, rowKey, objectProxy.realmGet$totalDiscount(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.otherAdjustmentsColKey, rowKey, objectProxy.realmGet$otherAdjustments(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.salesmanIdColKey, rowKey, objectProxy.realmGet$salesmanId(), false);
      Date realmGet$txnDate = objectProxy.realmGet$txnDate();
      if (realmGet$txnDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.txnDateColKey, rowKey, realmGet$txnDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.txnDateColKey, rowKey, false);
      }
      String realmGet$invoicePrefix = objectProxy.realmGet$invoicePrefix();
      if (realmGet$invoicePrefix != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, realmGet$invoicePrefix, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.invoicePrefixColKey, rowKey, false);
      }

      OsList adjustedBillDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.adjustedBillDetailsColKey);
      RealmList<AdjustedBillDetail> adjustedBillDetailsList = objectProxy.realmGet$adjustedBillDetails();
      if (adjustedBillDetailsList != null && adjustedBillDetailsList.size() == adjustedBillDetailsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a source list from the underlying column (this happens when using setter).
        int objectsCount = adjustedBillDetailsList.size();
        for (int i = 0; i < objectsCount; i++) {
          AdjustedBillDetail adjustedBillDetailsItem = adjustedBillDetailsList.get(i);
          Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
          if (cacheItemIndexadjustedBillDetails == null) {
            cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, adjustedBillDetailsItem, cache);
          }
          adjustedBillDetailsOsList.setRow(i, cacheItemIndexadjustedBillDetails);
        }
      } else {
        adjustedBillDetailsOsList.removeAll();
        if (adjustedBillDetailsList != null) {
          for (AdjustedBillDetail adjustedBillDetailsItem : adjustedBillDetailsList) {
            Long cacheItemIndexadjustedBillDetails = cache.get(adjustedBillDetailsItem);
            if (cacheItemIndexadjustedBillDetails == null) {
              cacheItemIndexadjustedBillDetails = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, adjustedBillDetailsItem, cache);
            }
            adjustedBillDetailsOsList.addRow(cacheItemIndexadjustedBillDetails);
          }
        }
      }

      OsList customersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.customersColKey);
      RealmList<ReceiptCustomer> customersList = objectProxy.realmGet$customers();
      if (customersList != null && customersList.size() == customersOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a source list from the underlying column (this happens when using setter).
        int objectsCount = customersList.size();
        for (int i = 0; i < objectsCount; i++) {
          ReceiptCustomer customersItem = customersList.get(i);
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
          }
          customersOsList.setRow(i, cacheItemIndexcustomers);
        }
      } else {
        customersOsList.removeAll();
        if (customersList != null) {
          for (ReceiptCustomer customersItem : customersList) {
            Long cacheItemIndexcustomers = cache.get(customersItem);
            if (cacheItemIndexcustomers == null) {
              cacheItemIndexcustomers = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
            }
            customersOsList.addRow(cacheItemIndexcustomers);
          }
        }
      }

      OsList paymentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.paymentsColKey);
      RealmList<ReceiptPayment> paymentsList = objectProxy.realmGet$payments();
      if (paymentsList != null && paymentsList.size() == paymentsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a source list from the underlying column (this happens when using setter).
        int objectsCount = paymentsList.size();
        for (int i = 0; i < objectsCount; i++) {
          ReceiptPayment paymentsItem = paymentsList.get(i);
          Long cacheItemIndexpayments = cache.get(paymentsItem);
          if (cacheItemIndexpayments == null) {
            cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
          }
          paymentsOsList.setRow(i, cacheItemIndexpayments);
        }
      } else {
        paymentsOsList.removeAll();
        if (paymentsList != null) {
          for (ReceiptPayment paymentsItem : paymentsList) {
            Long cacheItemIndexpayments = cache.get(paymentsItem);
            if (cacheItemIndexpayments == null) {
              cacheItemIndexpayments = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, paymentsItem, cache);
            }
            paymentsOsList.addRow(cacheItemIndexpayments);
          }
        }
      }

      OsList banksOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.banksColKey);
      RealmList<ReceiptBank> banksList = objectProxy.realmGet$banks();
      if (banksList != null && banksList.size() == banksOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a source list from the underlying column (this happens when using setter).
        int objectsCount = banksList.size();
        for (int i = 0; i < objectsCount; i++) {
          ReceiptBank banksItem = banksList.get(i);
          Long cacheItemIndexbanks = cache.get(banksItem);
          if (cacheItemIndexbanks == null) {
            cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, banksItem, cache);
          }
          banksOsList.setRow(i, cacheItemIndexbanks);
        }
      } else {
        banksOsList.removeAll();
        if (banksList != null) {
          for (ReceiptBank banksItem : banksList) {
            Long cacheItemIndexbanks = cache.get(banksItem);
            if (cacheItemIndexbanks == null) {
              cacheItemIndexbanks = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, banksItem, cache);
            }
            banksOsList.addRow(cacheItemIndexbanks);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed receipt, following lists down to maxDepth. At
   * currentDepth equal to maxDepth the four lists are set to null; above maxDepth, or for a null
   * object, the result is null. Example: with maxDepth 1 and currentDepth 0, the scalars and all
   * four lists are copied, with each child requested at depth 1. The cache maps each managed
   * object to its copy and the smallest depth at which it was reached.
   */
  public static Receipt createDetachedCopy(Receipt realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Receipt unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Receipt();
      // Reference the Realm object with current depth in the cache for future reference
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Receipt) cachedObject.object;
      }
      // Met again at a smaller depth: an object first copied at depth 3 and reached now at depth 1
      // is refilled in place, so this shallower visit copies lists the deeper one cut off.
      // Reaching it at depth 3 or more returns the cached copy as it is.
      unmanagedObject = (Receipt) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface unmanagedCopy = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) unmanagedObject;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface realmSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of all fields - including primary keys
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$locationId(realmSource.realmGet$locationId());
    unmanagedCopy.realmSet$idForSearch(realmSource.realmGet$idForSearch());
    unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
    unmanagedCopy.realmSet$register(realmSource.realmGet$register());
    unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
    unmanagedCopy.realmSet$totalAdjustedAmount(realmSource.realmGet$totalAdjustedAmount());
    unmanagedCopy.realmSet$billAdjustmentMode(realmSource.realmGet$billAdjustmentMode());
    unmanagedCopy.realmSet$totalDiscount(realmSource.realmGet$totalDiscount());
    unmanagedCopy.realmSet$otherAdjustments(realmSource.realmGet$otherAdjustments());
    unmanagedCopy.realmSet$salesmanId(realmSource.realmGet$salesmanId());
    unmanagedCopy.realmSet$txnDate(realmSource.realmGet$txnDate());
    unmanagedCopy.realmSet$invoicePrefix(realmSource.realmGet$invoicePrefix());

    // Deep copy of adjustedBillDetails
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$adjustedBillDetails(null);
    } else {
      RealmList<AdjustedBillDetail> managedadjustedBillDetailsList = realmSource.realmGet$adjustedBillDetails();
      RealmList<AdjustedBillDetail> unmanagedadjustedBillDetailsList = new RealmList<AdjustedBillDetail>();
      unmanagedCopy.realmSet$adjustedBillDetails(unmanagedadjustedBillDetailsList);
      int nextDepth = currentDepth + 1;
      int size = managedadjustedBillDetailsList.size();
      for (int i = 0; i < size; i++) {
        AdjustedBillDetail item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createDetachedCopy(managedadjustedBillDetailsList.get(i), nextDepth, maxDepth, cache);
        unmanagedadjustedBillDetailsList.add(item);
      }
    }

    // Deep copy of customers
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$customers(null);
    } else {
      RealmList<ReceiptCustomer> managedcustomersList = realmSource.realmGet$customers();
      RealmList<ReceiptCustomer> unmanagedcustomersList = new RealmList<ReceiptCustomer>();
      unmanagedCopy.realmSet$customers(unmanagedcustomersList);
      int nextDepth = currentDepth + 1;
      int size = managedcustomersList.size();
      for (int i = 0; i < size; i++) {
        ReceiptCustomer item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createDetachedCopy(managedcustomersList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomersList.add(item);
      }
    }

    // Deep copy of payments
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$payments(null);
    } else {
      RealmList<ReceiptPayment> managedpaymentsList = realmSource.realmGet$payments();
      RealmList<ReceiptPayment> unmanagedpaymentsList = new RealmList<ReceiptPayment>();
      unmanagedCopy.realmSet$payments(unmanagedpaymentsList);
      int nextDepth = currentDepth + 1;
      int size = managedpaymentsList.size();
      for (int i = 0; i < size; i++) {
        ReceiptPayment item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createDetachedCopy(managedpaymentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedpaymentsList.add(item);
      }
    }

    // Deep copy of banks
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$banks(null);
    } else {
      RealmList<ReceiptBank> managedbanksList = realmSource.realmGet$banks();
      RealmList<ReceiptBank> unmanagedbanksList = new RealmList<ReceiptBank>();
      unmanagedCopy.realmSet$banks(unmanagedbanksList);
      int nextDepth = currentDepth + 1;
      int size = managedbanksList.size();
      for (int i = 0; i < size; i++) {
        ReceiptBank item = com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createDetachedCopy(managedbanksList.get(i), nextDepth, maxDepth, cache);
        unmanagedbanksList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed receipt with the values of newObject and returns the managed
   * target. All scalars and all four lists are staged in an OsObjectBuilder and applied together
   * by updateExistingTopLevelObject. A null source list is written as an empty list. Each element
   * comes from the cache or from the child proxy's copyOrUpdate with update forced to true.
   */
  static Receipt update(Realm realm, ReceiptColumnInfo columnInfo, Receipt realmObject, Receipt newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface realmObjectTarget = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) realmObject;
    final com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface realmObjectSource = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface) newObject;
    Table table = realm.getTable(Receipt.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is staged as well. It equals the target's id, because copyOrUpdate found the target by
    // this value.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.locationIdColKey, realmObjectSource.realmGet$locationId());
    builder.addString(columnInfo.idForSearchColKey, realmObjectSource.realmGet$idForSearch());
    builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
    builder.addString(columnInfo.registerColKey, realmObjectSource.realmGet$register());
    builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
    builder.addDouble(columnInfo.totalAdjustedAmountColKey, realmObjectSource.realmGet$totalAdjustedAmount());
    builder.addString(columnInfo.billAdjustmentModeColKey, realmObjectSource.realmGet$billAdjustmentMode());
    builder.addDouble(columnInfo.totalDiscountColKey, realmObjectSource.realmGet$totalDiscount());
    builder.addDouble(columnInfo.otherAdjustmentsColKey, realmObjectSource.realmGet$otherAdjustments());
    builder.addInteger(columnInfo.salesmanIdColKey, realmObjectSource.realmGet$salesmanId());
    builder.addDate(columnInfo.txnDateColKey, realmObjectSource.realmGet$txnDate());
    builder.addString(columnInfo.invoicePrefixColKey, realmObjectSource.realmGet$invoicePrefix());

    RealmList<AdjustedBillDetail> adjustedBillDetailsList = realmObjectSource.realmGet$adjustedBillDetails();
    if (adjustedBillDetailsList != null) {
      RealmList<AdjustedBillDetail> adjustedBillDetailsManagedCopy = new RealmList<AdjustedBillDetail>();
      for (int i = 0; i < adjustedBillDetailsList.size(); i++) {
        AdjustedBillDetail adjustedBillDetailsItem = adjustedBillDetailsList.get(i);
        AdjustedBillDetail cacheadjustedBillDetails = (AdjustedBillDetail) cache.get(adjustedBillDetailsItem);
        if (cacheadjustedBillDetails != null) {
          adjustedBillDetailsManagedCopy.add(cacheadjustedBillDetails);
        } else {
          adjustedBillDetailsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class), adjustedBillDetailsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.adjustedBillDetailsColKey, adjustedBillDetailsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.adjustedBillDetailsColKey, new RealmList<AdjustedBillDetail>());
    }

    RealmList<ReceiptCustomer> customersList = realmObjectSource.realmGet$customers();
    if (customersList != null) {
      RealmList<ReceiptCustomer> customersManagedCopy = new RealmList<ReceiptCustomer>();
      for (int i = 0; i < customersList.size(); i++) {
        ReceiptCustomer customersItem = customersList.get(i);
        ReceiptCustomer cachecustomers = (ReceiptCustomer) cache.get(customersItem);
        if (cachecustomers != null) {
          customersManagedCopy.add(cachecustomers);
        } else {
          customersManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.ReceiptCustomerColumnInfo) realm.getSchema().getColumnInfo(ReceiptCustomer.class), customersItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.customersColKey, customersManagedCopy);
    } else {
      builder.addObjectList(columnInfo.customersColKey, new RealmList<ReceiptCustomer>());
    }

    RealmList<ReceiptPayment> paymentsList = realmObjectSource.realmGet$payments();
    if (paymentsList != null) {
      RealmList<ReceiptPayment> paymentsManagedCopy = new RealmList<ReceiptPayment>();
      for (int i = 0; i < paymentsList.size(); i++) {
        ReceiptPayment paymentsItem = paymentsList.get(i);
        ReceiptPayment cachepayments = (ReceiptPayment) cache.get(paymentsItem);
        if (cachepayments != null) {
          paymentsManagedCopy.add(cachepayments);
        } else {
          paymentsManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.ReceiptPaymentColumnInfo) realm.getSchema().getColumnInfo(ReceiptPayment.class), paymentsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.paymentsColKey, paymentsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.paymentsColKey, new RealmList<ReceiptPayment>());
    }

    RealmList<ReceiptBank> banksList = realmObjectSource.realmGet$banks();
    if (banksList != null) {
      RealmList<ReceiptBank> banksManagedCopy = new RealmList<ReceiptBank>();
      for (int i = 0; i < banksList.size(); i++) {
        ReceiptBank banksItem = banksList.get(i);
        ReceiptBank cachebanks = (ReceiptBank) cache.get(banksItem);
        if (cachebanks != null) {
          banksManagedCopy.add(cachebanks);
        } else {
          banksManagedCopy.add(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.ReceiptBankColumnInfo) realm.getSchema().getColumnInfo(ReceiptBank.class), banksItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.banksColKey, banksManagedCopy);
    } else {
      builder.addObjectList(columnInfo.banksColKey, new RealmList<ReceiptBank>());
    }

    // Nothing above changes the row; the staged values and lists are applied here in one step.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * An invalid object prints "Invalid object" without reading any field. Otherwise each field is
   * read through its getter, and lists appear only as their sizes, for example
   * {banks:RealmList<ReceiptBank>[2]}.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Receipt = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locationId:");
    stringBuilder.append(realmGet$locationId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{idForSearch:");
    stringBuilder.append(realmGet$idForSearch());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyId:");
    stringBuilder.append(realmGet$companyId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{register:");
    stringBuilder.append(realmGet$register());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remarks:");
    stringBuilder.append(realmGet$remarks());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAdjustedAmount:");
    stringBuilder.append(realmGet$totalAdjustedAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billAdjustmentMode:");
    stringBuilder.append(realmGet$billAdjustmentMode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDiscount:");
    stringBuilder.append(realmGet$totalDiscount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{otherAdjustments:");
    stringBuilder.append(realmGet$otherAdjustments());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{salesmanId:");
    stringBuilder.append(realmGet$salesmanId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{txnDate:");
    stringBuilder.append(realmGet$txnDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoicePrefix:");
    stringBuilder.append(realmGet$invoicePrefix());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adjustedBillDetails:");
    stringBuilder.append("RealmList<AdjustedBillDetail>[").append(realmGet$adjustedBillDetails().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customers:");
    stringBuilder.append("RealmList<ReceiptCustomer>[").append(realmGet$customers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{payments:");
    stringBuilder.append("RealmList<ReceiptPayment>[").append(realmGet$payments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{banks:");
    stringBuilder.append("RealmList<ReceiptBank>[").append(realmGet$banks().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and object key, so the result identifies the row, not its
   * field values, and stays the same after edits. The 64-bit key is folded into an int by xoring
   * its two halves; for key 5, (int)(5 ^ (5 >>> 32)) is 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share a class, realm path, frozen state, version, table and
   * object key. So two proxies of one row read at different versions compare unequal, and field
   * values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy aReceipt = (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aReceipt.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aReceipt.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != aReceipt.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Exposes the internal class name as a constant. It matches getSimpleClassName and the name the
   * schema description is built under.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Receipt";
  }
}
