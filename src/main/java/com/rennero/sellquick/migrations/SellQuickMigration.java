/*
 * Upgrades the app's Realm database one schema version at a time and then runs the follow-up work
 * that those upgrades flagged. migrate walks a single counter up from the stored version, and each
 * matching block adds, removes or rebuilds classes and fields. Some blocks also rewrite stored
 * values, reset sync timestamps through the sync engine, or raise flags. Those flags live either
 * in static fields of this class or in the app settings, so they outlast the migration call. After
 * the Realm is open, peformStartUpOperation consumes the static flags and calls
 * callChangeDialogFragment. That method either opens the explore activity or reaches
 * callDeleteCartFromDb, which clears carts as flagged and then runs the caller's onComplete.
 */
package com.rennero.sellquick.migrations;

import android.content.Intent;
import android.util.Log;

import com.rennero.androiddomain.DomainContext;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.migration.ChangeLogDialogFragment;
import com.rennero.commonclient.models.RealmField;
import com.rennero.commonclient.models.RealmTable;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.AppSettings;
import com.rennero.sellquick.BrandingContext;
import com.rennero.sellquick.GoBillExploreActivity;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.utils.AnalyticsUtilsKt;
import com.rennero.sellquick.utils.MigrationUtils;
import com.rennero.sellquick.utils.VersionUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Date;

/**
 * Realm calls migrate when the stored schema version is older than the configured one. The
 * instance keeps the three contexts it needs for settings, sync resets and the cart repositories.
 * The flags are static, so every instance shares them: flags raised by the instance that migrated
 * are seen by whichever instance later runs the start-up methods.
 */
public class SellQuickMigration implements RealmMigration {
  /**
   * Gives access to the sync engine behind every timestamp reset, and to the activity context that
   * goBillRebrand uses to start the explore activity.
   */
  private final AppContext appContext;
  /**
   * Used only by callDeleteCartFromDb, to reach the shopping cart repository for held and pending
   * carts.
   */
  private final DomainContext domainContext;
  /**
   * Raised at step 128. peformStartUpOperation resets it to false before asking brandingContext to
   * clear favorites and the all-items category, so the clearing happens once per raise.
   */
  private static Boolean shouldClearFavoritesAndAllItemsCategory = false;
  /**
   * Raised at step 147, right after the SyncTimeStamp class is created. peformStartUpOperation
   * lowers it and then calls migrateTimeStampFromStoreToRealm, after the Realm is open.
   */
  private static Boolean shouldMigrateTimeStampToDB = false;
  /**
   * Raised only at step 52. callDeleteCartFromDb clears held and pending carts while it is true
   * and then lowers it.
   */
  private static Boolean deleteCartsFromDB = false;
  /**
   * Public static flag that steps 26 to 51 set. From step 52 on, blocks raise
   * appSettings().setShouldClearCarts instead, and that setting is what callDeleteCartFromDb
   * reads.
   */
  @Deprecated
  public static Boolean clearCarts = false;
  /**
   * Tells peformStartUpOperation that the list below holds resources whose sync timestamps must be
   * reset after the Realm is open. Steps 148 and 150 set it.
   */
  public static Boolean isResetTimeStampOfResource = false;
  /**
   * Static and never reallocated, so names added by one migration stay until
   * peformStartUpOperation clears the list. If steps 148 to 150 all run in one call, it ends up
   * holding products, priceLevelDetail and priceLevelSlab.
   */
  public static ArrayList<String> resetTimeStampOfResources = new ArrayList<>();
  /**
   * Both version strings start as a single space. If getVersionName throws, appVersion keeps that
   * space, and callChangeDialogFragment then stores the space as the what's-new version.
   */
  private String whatsNewAppVersion = " ";
  private String appVersion = " ";
  public ChangeLogDialogFragment changeLogDialogFragment = null;
  /**
   * Source of the app settings, the registration key store, the what's-new version calls and the
   * clearing operations used after migration.
   */
  private final BrandingContext brandingContext;

  public SellQuickMigration(
      AppContext appContext, BrandingContext brandingContext, DomainContext domainContext) {
    this.appContext = appContext;
    this.domainContext = domainContext;
    this.brandingContext = brandingContext;
  }

  /**
   * Each block tests the counter for one exact version, applies that step and increments, so one
   * call runs every step from oldVersion to the end in order. For example, oldVersion 147 runs
   * steps 147, 148, 149 and 150. newVersion is not read. Blocks must stay in ascending order, and
   * a new step belongs at the end with its own equality test against the next number.
   */
  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    // Incremental sync is requested on every migration, whatever the versions, before any schema
    // change is made.
    AppSettings appSettings = brandingContext.appSettings();
    appSettings.isIncrementalSyncNeeded(true);

    RealmSchema schema = realm.getSchema();
    // The counter, not oldVersion, is compared, so one block's increment lets the next block run
    // in the same call. A stored version of 0 matches no block, and the schema is left as it is.
    long migratedVersion = oldVersion;

    // Adds payment ledger and transaction fields. Realm gives existing rows default values: 0 for
    // the int columns and null for the optional strings.
    if (migratedVersion == 1) {
      schema.get("Payment")
          .addField("ledgerCode", int.class);

      schema.get("Sale_Payment")
          .addField("ledgerCode", int.class)
          .addField("txnId", String.class);

      schema.get("CompletedPayment")
          .addField("transactionId", String.class);

      migratedVersion++;
    }
    // Creates Organization with an int primary key. The class starts empty, and later steps (5,
    // 10, 17, 27, 38 and onward) keep adding columns to it.
    if (migratedVersion == 2) {
      schema.create("Organization")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("mobile", String.class)
          .addField("email", String.class)
          .addField("currencySymbol", String.class)
          .addField("address", String.class)
          .addField("countryName", String.class)
          .addField("state", String.class)
          .addField("city", String.class)
          .addField("pin", String.class)
          .addField("fax", String.class)
          .addField("companyId", String.class)
          .addField("taxId", String.class)
          .addField("web", String.class)
          .addField("cstNo", String.class)
          .addField("drugNo", String.class)
          .addField("addDrugNo", String.class)
          .addField("billPrintMsg", String.class)
          .addField("addBillPrintMsg", String.class)
          .addField("narration", String.class)
          .addField("addNarration", String.class);

      migratedVersion++;
    }
    // Adds decimal places and category name to products and resets the products sync timestamp.
    // Most later blocks that change product columns repeat that reset.
    if (migratedVersion == 3) {
      schema.get("Product")
          .addField("decimalDigit", int.class)
          .addField("categoryName", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");

      // Realm cannot change a field's type in place, so quantity goes from int to double through a
      // temporary column. quantityTemp is added, each row's value is copied (3 becomes 3.0),
      // quantity is dropped and the temporary column is renamed. The transform must run before
      // removeField, while the old column still exists.
      schema.get("Audit_Detail")
          .addField("quantityTemp", double.class)
          .transform(obj -> obj.setDouble("quantityTemp", obj.getInt("quantity")))
          .removeField("quantity")
          .renameField("quantityTemp", "quantity");

      // Applies the same int-to-double quantity conversion to sale line rows, in the same add,
      // copy, remove, rename order.
      schema.get("Sale_Product")
          .addField("quantityTemp", double.class)
          .transform(obj -> obj.setDouble("quantityTemp", obj.getInt("quantity")))
          .removeField("quantity")
          .renameField("quantityTemp", "quantity");

      migratedVersion++;
    }
    // UiLayout and LayoutField are removed and rebuilt rather than altered, so every stored layout
    // and layout field row is discarded. The uiLayouts timestamp is reset at the end of this
    // block. The primary key is removed before the class itself.
    if (migratedVersion == 4) {
      // UILayout trn
      schema.get("UiLayout").removePrimaryKey();
      // LayoutField is removed separately because it becomes the target of UiLayout's new
      // layoutFields list and has to be recreated with its own primary key.
      schema.remove("UiLayout");
      schema.remove("LayoutField");
      // The LayoutField class is created inside the argument expression. Java evaluates that
      // argument before addRealmListField runs, so the list's target class exists when the link is
      // made. The same nesting builds child classes throughout this method.
      schema.create("UiLayout")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("widthRatio", float.class)
          .addField("heightRatio", float.class)
          .addField("syncTS", long.class)
          .addRealmListField("layoutFields", schema.create("LayoutField")
              .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
              .addField("name", String.class)
              .addField("field", String.class)
              .addField("fieldType", String.class)
              .addField("position", int.class)
              .addField("groupId", int.class)
              .addField("status", String.class)
              .addField("widthRatio", float.class));

      // Product, EanCodeDetail and SkuDetail trn
      schema.get("Product").removePrimaryKey();
      // Product, SkuDetail and EanCodeDetail are all removed and rebuilt with lists linking them,
      // so stored products and their SKU and barcode rows are discarded. The decimalDigit and
      // categoryName columns from step 3 are declared again in the new Product.
      schema.remove("Product");
      schema.remove("SkuDetail");
      schema.remove("EanCodeDetail");
      schema.create("Product")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("aliasName", String.class)
          .addField("eanCode", String.class)
          .addField("productType", String.class)
          .addField("status", String.class)
          .addField("syncTS", long.class)
          .addField("categoryId", int.class)
          .addField("brandName", String.class)
          .addField("brandId", int.class)
          .addField("verticalType", int.class)
          .addField("imageUrl", String.class)
          .addField("expiryFormat", String.class)
          .addField("isInclusiveTax", String.class)
          .addField("manufacturerName", String.class)
          .addField("taxId", int.class)
          .addField("price", double.class)
          .addField("mrp", double.class)
          .addField("stock", long.class)
          .addField("decimalDigit", int.class)
          .addField("categoryName", String.class)
          .addRealmListField("skuDetails", schema.create("SkuDetail")
              .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
              .addField("itemId", int.class)
              .addField("stockQuantity", int.class)
              .addField("price", double.class)
              .addField("mrp", double.class)
              .addField("skuNo", String.class)
              .addField("barCode", String.class)
              .addField("supplierName", String.class)
              .addField("supplierId", int.class)
              .addField("expiresAt", java.util.Date.class))
          .addRealmListField("eanCodeDetails", schema.create("EanCodeDetail")
              .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
              .addField("barCode", String.class)
              .addField("price", double.class));

      // Both resources whose classes were just rebuilt, products and uiLayouts, get their sync
      // timestamps reset.
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("uiLayouts");

      migratedVersion++;
    }
    if (migratedVersion == 5) {
      // The schema handle is kept in a local, then two financial-year strings are added. Existing
      // organizations hold null in both until the organizations resource is synced again.
      RealmObjectSchema organization = schema.get("Organization");
      organization.addField("financialYearStart", String.class)
          .addField("financialYearEnd", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("organizations");

      migratedVersion++;
    }
    // Adds an optional originatedTransactionId string to completed payments.
    if (migratedVersion == 6) {
      schema.get("CompletedPayment")
          .addField("originatedTransactionId", String.class);
      migratedVersion++;
    }
    if (migratedVersion == 7) {
      // Session and Payment_Summary have their primary keys removed first and are then both
      // removed, so stored sessions and their payment summaries are discarded before the rebuild
      // below.
      schema.get("Session").removePrimaryKey();
      schema.get("Payment_Summary").removePrimaryKey();
      schema.remove("Session");
      schema.remove("Payment_Summary");

      // The rebuilt Session stores its cash figures as boxed Double, which Realm keeps as nullable
      // columns, so a session can hold null for amounts that are not set yet.
      schema.create("Session")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("userName", String.class)
          .addField("invoiceSequence", int.class)
          .addField("status", String.class)
          .addField("registerName", String.class)
          .addField("startTime", String.class)
          .addField("endTime", String.class)
          .addField("openingCash", Double.class)
          .addField("salesAmount", Double.class)
          .addField("cashIn", Double.class)
          .addField("cashOut", Double.class)
          .addField("actualCash", Double.class)
          .addField("expectedCash", Double.class)
          .addField("shortage", Double.class)
          .addField("syncTS", long.class)
          .addRealmListField("paymentSummaries", schema.create("Payment_Summary")
              .addField("autoId", int.class, FieldAttribute.PRIMARY_KEY)
              .addField("id", int.class)
              .addField("transactionType", String.class)
              .addField("sessionPaymentSummaryId", int.class)
              .addField("type", String.class)
              .addField("name", String.class)
              .addField("amount", Double.class));

      // Resets the sessions timestamp, the resource whose class was just rebuilt.
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("sessions");

      migratedVersion++;
    }
    if (migratedVersion == 8) {
      // ItemFavorite is keyed by a String deviceId, so it holds at most one row per device id.
      schema.create("ItemFavorite")
          .addField("deviceId", String.class, FieldAttribute.PRIMARY_KEY)
          .addField("locationId", int.class)
          .addField("itemId", int.class)
          .addField("userId", int.class)
          .addField("position", int.class)
          .addField("registerId", int.class);

      migratedVersion++;
    }

    if (migratedVersion == 9) {
      // Payments gain image, favorite and excess flags, and a PaymentGroup class is created. The
      // payments and paymentVendors timestamps are reset so both resources start again from the
      // sync engine's reset state.
      schema.get("Payment")
          .addField("imageUrl", String.class)
          .addField("isFavorite", boolean.class)
          .addField("allowExcess", boolean.class);

      schema.create("PaymentGroup")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("status", String.class)
          .addField("syncTs", long.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("payments");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("paymentVendors");

      migratedVersion++;
    }

    if (migratedVersion == 10) {
      // Adds the GST-related columns. Sale_Customer receives the same five fields as Customer, so
      // the customer copy kept on a sale matches the master record. Five resources have their
      // timestamps reset at the end.
      schema.get("Customer")
          .addField("gstNumber", String.class)
          .addField("panNumber", String.class)
          .addField("aadharNumber", String.class)
          .addField("stateCode", int.class)
          .addField("isGstExempted", boolean.class);

      schema.get("Product")
          .addField("taxType", String.class)
          .addField("isGstExempted", boolean.class)
          .addField("salesAbatementPercentage", double.class)
          .addField("gstCalculationBasedOn", String.class)
          .addField("hsnCode", String.class);

      schema.get("Sale")
          .addField("isGstExempted", boolean.class)
          .addField("taxType", String.class);

      schema.get("Sale_Product")
          .addField("saleAbatementPercentage", double.class)
          .addField("gstCalculationBasedOn", String.class);

      schema.get("Sale_Customer")
          .addField("gstNumber", String.class)
          .addField("panNumber", String.class)
          .addField("aadharNumber", String.class)
          .addField("stateCode", int.class)
          .addField("isGstExempted", boolean.class);

      schema.get("Organization")
          .addField("stateCode", int.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("customers");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("organizations");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("taxFormulas");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("taxes");

      migratedVersion++;
    }

    if (migratedVersion == 11) {
      // Adds cost and minimum-selling-price columns to Product and SkuDetail, and originalPrice to
      // sale lines.
      schema.get("Product")
          .addField("cost", double.class)
          .addField("minSellingPrice", double.class)
          .addField("allowRateEdit", String.class)
          .addField("validateMinSellingPrice", int.class);

      schema.get("SkuDetail")
          .addField("cost", double.class)
          .addField("minSellingPrice", double.class);

      schema.get("Sale_Product")
          .addField("originalPrice", double.class);

      // UserConfiguration's value is a boxed Integer, which is nullable. Step 16 replaces value
      // with a String configValue.
      schema.create("UserConfiguration")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("tagId", String.class)
          .addField("groupId", int.class)
          .addField("groupName", String.class)
          .addField("syncTS", long.class)
          .addField("type", String.class)
          .addField("value", Integer.class)
          .addField("lov", String.class)
          .addField("userId", int.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");

      migratedVersion++;
    }
    if (migratedVersion == 12) {
      // Creates Location and RegisterConfiguration, and adds columnName to layout fields. The
      // uiLayouts timestamp is reset for that new column.
      schema.create("Location")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("mobile", String.class)
          .addField("currencySymbol", String.class)
          .addField("address", String.class)
          .addField("countryName", String.class)
          .addField("state", String.class)
          .addField("stateCode", int.class)
          .addField("city", String.class)
          .addField("pin", String.class)
          .addField("taxId", String.class)
          .addField("cstNo", String.class)
          .addField("gstNo", String.class)
          .addField("localLang", String.class);

      schema.create("RegisterConfiguration")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("tagId", String.class)
          .addField("groupId", int.class)
          .addField("groupName", String.class)
          .addField("syncTS", long.class)
          .addField("type", String.class)
          .addField("value", Integer.class)
          .addField("lov", String.class)
          .addField("registerId", int.class);

      schema.get("LayoutField")
          .addField("columnName", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("uiLayouts");

      migratedVersion++;
    }
    if (migratedVersion == 13) {
      // Adds location fields to SKU rows and company and division ids to sales. Products are reset
      // because of the SKU change.
      schema.get("SkuDetail")
          .addField("locationId", int.class)
          .addField("locationName", String.class);

      schema.get("Sale")
          .addField("companyId", int.class)
          .addField("divisionId", int.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");

      migratedVersion++;
    }

    if (migratedVersion == 14) {
      // Creates Printer with separate statements on a local handle. This has the same effect as
      // the chained style used elsewhere.
      RealmObjectSchema printer = schema.create("Printer");
      printer.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
      printer.addField("name", String.class);
      printer.addField("configureAction", String.class);
      printer.addField("serviceAction", String.class);
      printer.addField("packageName", String.class);

      migratedVersion++;
    }

    if (migratedVersion == 15) {
      // Adds the cash drawer support flag to printers and an openCashDrawer flag to payments. Both
      // start as false on existing rows.
      schema.get("Printer")
          .addField("cashDrawerSupport", boolean.class);
      schema.get("Payment")
          .addField("openCashDrawer", boolean.class);

      migratedVersion++;
    }

    if (migratedVersion == 16) {
      // Adds item and bill discount columns to products, sales and sale lines.
      schema.get("Product")
          .addField("discountApplicable", boolean.class)
          .addField("itemDiscountPercentage", double.class)
          .addField("itemDiscountAmount", double.class)
          .addField("maxItemDiscountPercentage", double.class);
      schema.get("Sale")
          .addField("totalBillDiscountAmount", double.class)
          .addField("totalBillDiscountPercentage", double.class)
          .addField("totalItemDiscountAmount", double.class);
      schema.get("Sale_Product")
          .addField("itemDiscountPercentage", double.class)
          .addField("itemDiscountAmount", double.class)
          .addField("billDiscountPercentage", double.class)
          .addField("billDiscountAmount", double.class);

      // On all three configuration classes, configValue is added and value is removed without
      // copying. Each stored configuration therefore loses its old value and starts with null in
      // configValue. The four related timestamps are reset below.
      schema.get("Configuration")
          .addField("configValue", String.class)
          .removeField("value");
      schema.get("UserConfiguration")
          .addField("configValue", String.class)
          .removeField("value");
      schema.get("RegisterConfiguration")
          .addField("configValue", String.class)
          .removeField("value");

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("configurations");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("userConfigurations");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("registerConfigurations");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("taxFormulas");

      migratedVersion++;
    }

    if (migratedVersion == 17) {
      // Adds the cinNo string to organizations.
      schema.get("Organization")
          .addField("cinNo", String.class);

      migratedVersion++;
    }

    if (migratedVersion == 18) {
      // Adds credit-limit columns to Customer, and the same four to Sale_Customer so the copy kept
      // on a sale carries them.
      schema.get("Customer")
          .addField("isCreditAllowed", boolean.class)
          .addField("creditLimit", double.class)
          .addField("outstanding", double.class)
          .addField("creditDays", int.class);

      schema.get("Sale_Customer")
          .addField("isCreditAllowed", boolean.class)
          .addField("creditLimit", double.class)
          .addField("outstanding", double.class)
          .addField("creditDays", int.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("customers");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("payments");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("paymentGroups");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("configurations");

      migratedVersion++;
    }
    if (migratedVersion == 19) {
      // Adds a configDetails string to sales and resets the taxFormulas timestamp.
      schema.get("Sale")
          .addField("configDetails", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("taxFormulas");

      migratedVersion++;
    }
    if (migratedVersion == 20) {
      // Adds an auto-mode flag to sessions and a payment-mode string to customers. No timestamp is
      // reset in this step.
      schema.get("Session")
          .addField("isAutoMode", boolean.class);

      schema.get("Customer")
          .addField("custPaymentMode", String.class);
      migratedVersion++;

    }
    if (migratedVersion == 21) {
      // Step 21 changes no schema. It only reads the registration key store.
      StoreOperations registrationKeyStoreOperations =
          brandingContext.registerLibraryContext().registrationKeyStoreOperations();
      String baseUrl = registrationKeyStoreOperations.getBaseUrl();
      // Runs only when a non-empty base URL is stored and the go-live flag is set. It prints the
      // URL and then sleeps 45000 ms, 45 seconds, on the thread that is running the migration.
      if (!baseUrl.equals("") && registrationKeyStoreOperations.getGoToLive()) {
        System.out.println("Current Base Url fetched and stored in db : " + baseUrl);
        try {
          // If the thread is interrupted, the wait ends early. The exception is reported through
          // the analytics helper, and the thread's interrupt status is set again so code further
          // up can still see it.
          Thread.sleep(45000);
        } catch (InterruptedException e) {
          AnalyticsUtilsKt.postAndPrintStackTrace(e);
          Thread.currentThread().interrupt();
        }
      }
      migratedVersion++;

    }

    if(migratedVersion == 22) {
      // Payments gain three denomination flags. Sale and Session each get a denomination list,
      // backed by two separate child classes (Sale_Denomination and Denomination) that have no
      // primary key.
      schema.get("Payment")
          .addField("showCouponList", boolean.class)
          .addField("allowDenominations", boolean.class)
          .addField("showPosDenominations", boolean.class);

      schema.get("Sale")
          .addRealmListField("denominations", schema.create("Sale_Denomination")
              .addField("paymentId", int.class)
              .addField("couponId", int.class)
              .addField("value", double.class)
              .addField("count", int.class)
          );

      schema.get("Session")
          .addRealmListField("denominations", schema.create("Denomination")
              .addField("paymentId", int.class)
              .addField("couponName", String.class)
              .addField("value", double.class)
              .addField("count", int.class)
          );

      // CouponMaster is keyed by id. Its CouponDenomination children have a plain id field without
      // a key, so duplicate ids among them are allowed.
      schema.create("CouponMaster")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("description", String.class)
          .addField("status", String.class)
          .addRealmListField("denominations", schema.create("CouponDenomination")
              .addField("id", int.class)
              .addField("value", double.class)
              .addField("description", String.class)
          );
      migratedVersion++;
    }

    if (migratedVersion == 23) {
      // Adds a serial number list to products. Each of the five serial strings is indexed, and
      // indexes are also added on four existing product columns to speed lookups by name, barcode,
      // status and category.
      schema.get("Product")
          .addRealmListField("serialNumberDetails", schema.create("SerialNumberDetail")
            .addField("aId", int.class, FieldAttribute.PRIMARY_KEY)
            .addField("serialNo1", String.class, FieldAttribute.INDEXED)
            .addField("serialNo2", String.class, FieldAttribute.INDEXED)
            .addField("serialNo3", String.class, FieldAttribute.INDEXED)
            .addField("serialNo4", String.class, FieldAttribute.INDEXED)
            .addField("serialNo5", String.class, FieldAttribute.INDEXED)
            .addField("locationId", int.class)
            .addField("locationName", String.class)
            .addField("price", double.class)
            .addField("used", boolean.class)
          )
          .addIndex("name")
          .addIndex("eanCode")
          .addIndex("status")
          .addIndex("categoryId")
      ;

      // Indexes the SKU barCode column.
      schema.get("SkuDetail")
          .addIndex("barCode");
      // Creates Sale_Serial_Detail as the serial list on sales. Step 24 reuses it for returns.
      schema.get("Sale")
          .addRealmListField("serialDetails", schema.create("Sale_Serial_Detail")
            .addField("rowNo", int.class)
            .addField("aId", int.class)
            .addField("locationId", int.class)
            .addField("serialNumber", String.class)
          )
      ;
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("categories");
      migratedVersion++;
    }

    if (migratedVersion == 24) {
      // Adds a customer id to sales and row references to sale lines before SaleReturn is built.
      schema.get("Sale")
          .addField("customerId", int.class);
      schema.get("Sale_Product")
          .addField("billRefRowNo", int.class)
          .addField("rowId", int.class)
      ;

      // SaleReturn is keyed by a required clientUID string. Its lists point at the existing Sale_*
      // classes instead of new ones, so return lines and sale lines share those classes, and any
      // later change to, for example, Sale_Product applies to both.
      schema.create("SaleReturn")
          .addField("clientUID", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
          .addField("billNo", int.class)
          .addField("invoiceNo", String.class)
          .addField("sessionId", int.class)
          .addField("registerName", String.class)
          .addField("billRegisterName", String.class)
          .addField("returnDate", String.class)
          .addField("companyId", int.class)
          .addField("divisionId", int.class)
          .addField("locationId", int.class)
          .addField("customerId", int.class)
          .addField("totalAmount", double.class)
          .addField("isGstExempted", boolean.class)
          .addField("taxType", String.class)
          .addField("totalTaxAmount", double.class)
          .addField("totalInclusiveTaxAmount", double.class)
          .addField("roundOffAmount", double.class)
          .addField("status", String.class)
          .addField("userId", String.class)
          .addField("remarks", String.class)
          .addField("paymentAmount", double.class)
          .addField("totalProducts", int.class)
          .addField("totalQuantity", int.class)
          .addField("totalBillDiscountAmount", double.class)
          .addField("totalBillDiscountPercentage", double.class)
          .addField("totalItemDiscountAmount", double.class)
          .addField("billType", String.class)
          .addField("configDetails", String.class)
          .addField("deviceId", String.class)
          .addRealmListField("products", schema.get("Sale_Product"))
          .addRealmListField("taxes", schema.get("Sale_Tax"))
          .addRealmListField("productTaxes", schema.get("Sale_Product_Tax"))
          .addRealmListField("payments", schema.get("Sale_Payment"))
          .addRealmListField("customers", schema.get("Sale_Customer"))
          .addRealmListField("serialDetails", schema.get("Sale_Serial_Detail"))
      ;

      schema.get("Product")
          .addField("allowRefund", String.class);

      // Creates UserMenu, keyed by int id, holding a name, tag, int value and user id.
      schema.create("UserMenu")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("tag", String.class)
          .addField("value", int.class)
          .addField("userId", int.class)
      ;
      migratedVersion++;
    }

    if (migratedVersion == 25) {
      // UserConfiguration is removed and rebuilt, discarding its rows. configValue from step 16 is
      // declared again and the Integer value is not. The userConfigurations timestamp is reset
      // afterwards.
      schema.get("UserConfiguration")
          .removePrimaryKey();
      schema.remove("UserConfiguration");
      schema.create("UserConfiguration")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("tagId", String.class)
          .addField("groupId", int.class)
          .addField("groupName", String.class)
          .addField("syncTS", long.class)
          .addField("type", String.class)
          .addField("configValue", String.class)
          .addField("lov", String.class)
          .addField("userId", int.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("userConfigurations");

      migratedVersion++;
    }

    if (migratedVersion == 26) {
      // Adds price level columns across customers, products, SKUs, sale lines and sales.
      schema.get("Customer")
          .addField("priceLevelId", int.class);
      schema.get("Product")
          .addField("specialRate", double.class)
          .addField("costWithoutTax", double.class)
      ;
      schema.get("SkuDetail")
          .addField("costWithoutTax", double.class)
      ;

      schema.get("Sale_Product")
          .addField("priceLevelId", int.class)
          .addField("pricePickedFrom", int.class)
      ;
      schema.get("Sale")
          .addField("priceLevelId", int.class)
      ;

      // PriceLevelDetail's id is indexed but is not a primary key, so several detail rows may
      // share an id. Step 124 later adds a compositeKey primary key.
      schema.create("PriceLevel")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class)
          .addField("type", String.class)
          .addField("status", String.class)
          .addField("syncTS", long.class)
          .addRealmListField("priceLevelDetail", schema.create("PriceLevelDetail")
            .addField("id", int.class, FieldAttribute.INDEXED)
            .addField("priceLevelId", int.class)
            .addField("type", String.class)
            .addField("basedOn", String.class)
            .addField("calculationBasedOn", String.class)
            .addField("calculationValue", double.class)
            .addField("roundOff", String.class)
            .addField("roundOffValue", double.class)
          )
      ;

      // Adds a percentage column to taxes.
      schema.get("Tax")
          .addField("percentage", double.class)
      ;

      // Adds an invoicePrefix string to both payment groups and sales.
      schema.get("PaymentGroup")
          .addField("invoicePrefix", String.class);
      schema.get("Sale")
          .addField("invoicePrefix", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("customers");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("taxes");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("paymentGroups");
      // Sets the public clearCarts flag along with the timestamp resets for this step.
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 27) {
      // Adds a taxType string to organizations. Nothing is reset.
      schema.get("Organization")
          .addField("taxType", String.class);

      migratedVersion++;
    }

    if (migratedVersion == 28) {
      // Adds a preparation status and an Ingredient list to products, and a Sale_Ingredient list
      // to sales.
      schema.get("Product")
          .addField("preparationStatus", String.class)
          .addRealmListField("ingredients", schema.create("Ingredient")
              .addField("id", int.class)
              .addField("productCode", int.class)
              .addField("ingredientProductCode", int.class)
              .addField("description", String.class)
              .addField("quantity", double.class)
              .addField("batchNo", int.class)
              .addField("availableStock", double.class)
              .addField("locationId", int.class)
          );
      schema.get("Sale")
          .addRealmListField("ingredients", schema.create("Sale_Ingredient")
              .addField("productCode", int.class)
              .addField("ingredientProductCode", int.class)
              .addField("description", String.class)
              .addField("quantity", double.class)
              .addField("locationId", int.class)
              .addField("rowNumber", int.class)
              .addField("batchNo", int.class)
          );
      // SaleReturn links to the same Sale_Ingredient class created a few lines above, so that
      // class must already exist when this line runs.
      schema.get("SaleReturn")
          .addRealmListField("ingredients", schema.get("Sale_Ingredient"));
      schema.get("Sale_Product")
          .addField("preparationStatus", String.class);

      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 29) {
      // ConversionMapping indexes conversionId and productId for lookups. Product and Sale_Product
      // gain conversion columns below.
      schema.create("ConversionMapping")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
          .addField("conversionId", int.class, FieldAttribute.INDEXED)
          .addField("productId", int.class, FieldAttribute.INDEXED)
          .addField("name", String.class)
          .addField("dividend", double.class)
          .addField("divisor", double.class)
          .addField("rate", double.class)
          .addField("baseId", int.class)
          .addField("companyCode", String.class)
          .addField("conversionVolume", double.class)
          .addField("eanCode", String.class)
          .addField("syncTS", long.class)
          .addField("status", String.class)
          .addField("conversionFactor", double.class)
      ;
      RealmObjectSchema product = schema.get("Product");
      product
          .addField("conversionApplicable", boolean.class)
          .addField("defaultConversionId", int.class)
      ;
      RealmObjectSchema saleProduct = schema.get("Sale_Product");
      saleProduct
          .addField("conversionId", int.class)
          .addField("conversionName", String.class)
          .addField("dividend", double.class)
          .addField("divisor", double.class)
          .addField("conversionVolume", double.class)
          .addField("conversionQuantity", double.class)
          .addField("conversionFactor", double.class)
      ;

      // resetTimeStampFor is the private helper with the same effect as the direct syncEngine call
      // used in earlier steps.
      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 30) {
      RealmObjectSchema completedPayment = schema.get("CompletedPayment");
      // CompletedPayment loses its primary key. referenceNumber becomes optional and transactionId
      // becomes required, so from this step on transactionId cannot be stored as null.
      completedPayment
          .removePrimaryKey()
          .setRequired("referenceNumber", false)
          .setRequired("transactionId", true)
          .addField("transactionDateTime", String.class)
          .addField("vendorCode", int.class)
          .addField("registerName", String.class)
          .addField("paymentType", String.class)
          .addField("status", String.class)
          .addField("response", String.class)
          .addField("responseStatus", String.class)
          .addField("tranType", String.class)
          .addField("locationId", int.class)
          .addField("synced", boolean.class)
      ;
      // Indexes the Payment type column.
      schema.get("Payment")
          .addIndex("type");

      schema.get("PaymentVendor")
          .addField("configureAction", String.class);

      // FuelDetail is created inline as the fuel list on sales. Its amounts use boxed Double, so
      // they are nullable.
      schema.get("Sale")
          .addRealmListField("fuelDetails", schema.create("FuelDetail")
            .addField("id", int.class)
            .addField("productId", int.class)
            .addField("rowNo", int.class)
            .addField("vehicleNumber", String.class)
            .addField("status", String.class)
            .addField("volume", Double.class)
            .addField("price", Double.class)
            .addField("amount", Double.class)
            .addField("grade", String.class)
            .addField("nozzle", String.class)
            .addField("transactionDate", String.class)
            .addField("stationId", int.class)
            .addField("discount", Double.class)
            .addField("isSale", boolean.class)
          )
      ;
      schema.get("Sale_Payment")
          .addField("approvalCode", String.class)
      ;

      resetTimeStampFor("payments");
      resetTimeStampFor("paymentVendors");

      // MatrixDetail is created with createWithPrimaryKeyField. Its String columns are marked
      // REQUIRED, so none of them can hold null.
      schema.createWithPrimaryKeyField("MatrixDetail", "id", int.class)
          .addField("itemId", int.class, FieldAttribute.INDEXED)
          .addField("stockQuantity", double.class)
          .addField("locationId", int.class)
          .addField("locationName", String.class, FieldAttribute.REQUIRED)
          .addField("eanCode", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category1", int.class)
          .addField("category1Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category1Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category2", int.class)
          .addField("category2Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category2Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category3", int.class)
          .addField("category3Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category3Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category4", int.class)
          .addField("category4Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category4Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category5", int.class)
          .addField("category5Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category5Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category6", int.class)
          .addField("category6Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category6Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category7", int.class)
          .addField("category7Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category7Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category8", int.class)
          .addField("category8Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category8Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category9", int.class)
          .addField("category9Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category9Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category10", int.class)
          .addField("category10Heading", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category10Name", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addRealmListField("batchReferenceIds", schema.create("BatchReferenceId")
              .addField("batchId", int.class)
          )
          .addRealmListField("eanCodeDetails", schema.create("MatrixEanCodeDetail")
              .addField("id", int.class)
              .addField("barCode", String.class, FieldAttribute.INDEXED)
              .addField("price", Double.class, FieldAttribute.REQUIRED)
          )
      ;
      // Creates Sale_Matrix_Detail for sales. A few lines below, SaleReturn is linked to the same
      // class.
      schema.get("Sale")
          .addRealmListField("matrixDetails", schema.create("Sale_Matrix_Detail")
            .addField("rowId", int.class)
            .addField("category1", int.class)
            .addField("category2", int.class)
            .addField("category3", int.class)
            .addField("category4", int.class)
            .addField("category5", int.class)
            .addField("category6", int.class)
            .addField("category7", int.class)
            .addField("category8", int.class)
            .addField("category9", int.class)
            .addField("category10", int.class)
          )
      ;
      schema.get("SaleReturn")
          .addRealmListField("matrixDetails", schema.get("Sale_Matrix_Detail"));

      // Indexes the barCode column of EanCodeDetail.
      schema.get("EanCodeDetail")
          .addIndex("barCode");

      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    // No change at this version. The block only advances the counter so that step 32 can run in
    // the same call.
    if (migratedVersion == 31) {
      migratedVersion++;
    }

    if (migratedVersion == 32) {
      // Adds ten indexed category ids to SKU rows. They start as 0 on existing rows.
      schema.get("SkuDetail")
          .addField("category1", int.class, FieldAttribute.INDEXED)
          .addField("category2", int.class, FieldAttribute.INDEXED)
          .addField("category3", int.class, FieldAttribute.INDEXED)
          .addField("category4", int.class, FieldAttribute.INDEXED)
          .addField("category5", int.class, FieldAttribute.INDEXED)
          .addField("category6", int.class, FieldAttribute.INDEXED)
          .addField("category7", int.class, FieldAttribute.INDEXED)
          .addField("category8", int.class, FieldAttribute.INDEXED)
          .addField("category9", int.class, FieldAttribute.INDEXED)
          .addField("category10", int.class, FieldAttribute.INDEXED)
      ;
      // MatrixCategory is keyed by a boxed Integer itemId marked REQUIRED, so the key cannot be
      // null.
      schema.createWithPrimaryKeyField("MatrixCategory", "itemId", Integer.class, FieldAttribute.REQUIRED)
          .addRealmListField("matrixCategoryIds", schema.create("MatrixCategoryId")
              .addField("mainCategoryId", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
              .addField("subCategoryId", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
              .addField("status", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          )
      ;
      schema.createWithPrimaryKeyField("MatrixEanCode", "id", Integer.class, FieldAttribute.REQUIRED)
          .addField("itemId", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category1", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category2", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category3", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category4", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category5", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category6", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category7", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category8", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category9", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("category10", Integer.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
          .addField("eanCode", String.class, FieldAttribute.REQUIRED)
          .addField("price", Double.class, FieldAttribute.REQUIRED)
      ;
      schema.createWithPrimaryKeyField("MainCategory", "id", String.class, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("status", String.class, FieldAttribute.REQUIRED)
      ;

      // MatrixDetail's int id is replaced by a required String id that becomes the primary key.
      // The location, heading, stock, EAN, batch and eanCodeDetails columns are removed.
      schema.get("MatrixDetail")
          .removePrimaryKey()
          .removeField("id")
          .addField("id", String.class, FieldAttribute.REQUIRED)
          .addPrimaryKey("id")
          .addField("price", Double.class, FieldAttribute.REQUIRED)
          .removeField("locationId")
          .removeField("locationName")
          .removeField("category1Heading")
          .removeField("category2Heading")
          .removeField("category3Heading")
          .removeField("category4Heading")
          .removeField("category5Heading")
          .removeField("category6Heading")
          .removeField("category7Heading")
          .removeField("category8Heading")
          .removeField("category9Heading")
          .removeField("category10Heading")
          .removeField("stockQuantity")
          .removeField("batchReferenceIds")
          .removeField("eanCodeDetails")
          .removeField("eanCode")
          .removeField("price")
      ;
      // BatchReferenceId and MatrixEanCodeDetail are removed only after the MatrixDetail lists
      // that pointed at them are gone.
      schema.remove("BatchReferenceId");
      schema.remove("MatrixEanCodeDetail");

      // rowId is replaced by rowNo without copying, so existing matrix rows on sales start with
      // rowNo 0.
      schema.get("Sale_Matrix_Detail")
          .removeField("rowId")
          .addField("rowNo", int.class)
      ;

      // SKU stock quantity goes from int to double with the same temporary-column steps, written
      // here as an anonymous Function instead of a lambda. For example, 5 becomes 5.0.
      schema.get("SkuDetail")
          .addField("stockQuantityTemp", double.class)
          .transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject obj) {
              obj.setDouble("stockQuantityTemp", obj.getInt("stockQuantity"));
            }
          })
          .removeField("stockQuantity")
          .renameField("stockQuantityTemp", "stockQuantity");

      // IncrementalChange is keyed by a String id. Step 109 later deletes all of its rows.
      schema.createWithPrimaryKeyField("IncrementalChange", "id", String.class, FieldAttribute.REQUIRED)
          .addField("key", Integer.class, FieldAttribute.REQUIRED)
          .addField("apiEndPoint", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
      ;

      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 33) {
      // Only resets the categories timestamp. The schema is unchanged.
      resetTimeStampFor("categories");
      migratedVersion++;
    }

    if (migratedVersion == 34) {
      // Creates the two Unicode lookup classes, each with required string columns.
      schema.create("UnicodeCustomer")
          .addField("customerId", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("customerName", String.class, FieldAttribute.REQUIRED)
          .addField("customerAddress1", String.class, FieldAttribute.REQUIRED)
          .addField("customerAddress2", String.class, FieldAttribute.REQUIRED)
          .addField("customerArea", String.class, FieldAttribute.REQUIRED)
      ;
      schema.create("UnicodeProduct")
          .addField("itemId", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("itemName", String.class, FieldAttribute.REQUIRED)
          .addField("unicodeItemName", String.class, FieldAttribute.REQUIRED)
          .addField("hexacodeItemCode", String.class, FieldAttribute.REQUIRED)
      ;

      migratedVersion++;
    }

    if (migratedVersion == 35) {
      // ProductInformation and its field list are created with every column required. Step 67
      // makes sourceObject nullable again.
      schema.create("ProductInformation")
          .addField("id",int.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("position",int.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addRealmListField("productInformationFields",  schema.create("ProductInformationField")
              .addField("id",int.class,FieldAttribute.REQUIRED)
              .addField("name",String.class,FieldAttribute.REQUIRED)
              .addField("field",String.class,FieldAttribute.REQUIRED)
              .addField("fieldType",String.class,FieldAttribute.REQUIRED)
              .addField("sourceObject",String.class,FieldAttribute.REQUIRED)
              .addField("position",int.class,FieldAttribute.REQUIRED)
              .addField("status",String.class,FieldAttribute.REQUIRED)
      );

      migratedVersion++;
    }

    if (migratedVersion == 36) {
      // Adds a passwordRequired flag to user configurations.
      schema.get("UserConfiguration")
          .addField("passwordRequired", boolean.class)
      ;

      migratedVersion++;
    }

    if (migratedVersion == 37) {
      // expiresAt is dropped and recreated as a String without any conversion, so existing SKU
      // expiry dates are lost. The configurations and products timestamps are reset at the start
      // of the step.
      resetTimeStampFor("configurations");
      resetTimeStampFor("products");
      schema.get("SkuDetail")
          .removeField("expiresAt");
      schema.get("SkuDetail")
          .addField("expiresAt", String.class);

      migratedVersion++;
    }

    if (migratedVersion == 38) {
      // Adds stock placement and medicine-related columns to products, plus purchaseDate and IU to
      // SKU rows.
      schema.get("Product")
          .addField("checkExpiry", boolean.class)
          .addField("rack", String.class)
          .addField("shelf", String.class)
          .addField("box", String.class)
          .addField("drugName", String.class)
          .addField("itemType", int.class)
          .addField("kindOfMedicine", String.class)
          .addField("priceType", String.class)
      ;

      schema.get("SkuDetail")
          .addField("purchaseDate", String.class)
          .addField("IU", int.class);

      // Doctor is keyed by a required boxed Integer id, and all of its columns are required.
      schema.createWithPrimaryKeyField("Doctor", "id", Integer.class, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("address1", String.class, FieldAttribute.REQUIRED)
          .addField("address2", String.class, FieldAttribute.REQUIRED)
          .addField("mobile", String.class, FieldAttribute.REQUIRED)
          .addField("email", String.class, FieldAttribute.REQUIRED)
          .addField("defaultDoctor", Boolean.class, FieldAttribute.REQUIRED)
          .addField("gender", String.class, FieldAttribute.REQUIRED)
          .addField("status", String.class, FieldAttribute.REQUIRED)
          .addField("registrationNo",String.class,FieldAttribute.REQUIRED)
      ;

      // Boxed Integer and Boolean fields marked REQUIRED are non-null columns, so existing
      // customers get 0 and false in them. gender and fatherHusbandName stay nullable.
      schema.get("Customer")
          .addField("defaultDoctor", Integer.class, FieldAttribute.REQUIRED)
          .addField("gender", String.class)
          .addField("age", Integer.class, FieldAttribute.REQUIRED)
          .addField("fatherHusbandName", String.class)
          .addField("askReminderDays", Boolean.class, FieldAttribute.REQUIRED)
          .addField("defaultCustomer", Boolean.class, FieldAttribute.REQUIRED)
      ;

      schema.createWithPrimaryKeyField("GenericName", "id", Integer.class, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED);

      schema.get("Organization")
          .addField("verticalName", String.class)
          .addField("verticalId", Integer.class);

      // Creates Sale_Doctor as the doctor list on sales.
      schema.get("Sale")
          .addRealmListField("doctors", schema.create("Sale_Doctor")
          .addField("doctorId", int.class, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("address1", String.class, FieldAttribute.REQUIRED)
          .addField("address2", String.class, FieldAttribute.REQUIRED)
          );

      schema.get("Sale")
          .addField("reminderDate",String.class);

      schema.get("Sale_Product")
          .addField("IU", int.class)
          .addField("expiryDate", String.class)
      ;
      schema.get("Sale_Customer")
          .addField("additionalCustAttribs", String.class);

      // Resets products, customers and organizations for the columns added in this step.
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("products");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("customers");
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("organizations");

      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 39) {
      // saleDate becomes a Date. Each row's string is parsed with the pattern yyyy-MM-dd HH:mm:ss
      // into saleDateTemp, then the string column is removed and the temporary one renamed. Step
      // 70 later reads this Date to fill billDateTime.
      schema.get("Sale")
          .addField("saleDateTemp", java.util.Date.class)
          .transform(obj -> obj.setDate("saleDateTemp", GftDateTimeFormatter.getDateTimeForString(obj.getString("saleDate"),
              "yyyy-MM-dd HH:mm:ss").toDate()))
          .removeField("saleDate")
          .renameField("saleDateTemp", "saleDate");
      migratedVersion++;
    }

    if (migratedVersion == 40) {
      // Serial number rows lose their primary key. Step 64 adds it back on aId.
      schema.get("SerialNumberDetail")
          .removePrimaryKey();
      migratedVersion++;
    }

    if (migratedVersion == 41) {
      // Adds a SupportedAddOn list to payments and an isFree flag to sale lines, then resets
      // payments.
      schema.get("Payment")
          .addRealmListField("supportedAddOns", schema.create("SupportedAddOn")
              .addField("productCode", Integer.class, FieldAttribute.REQUIRED)
              .addField("vendorCode", Integer.class, FieldAttribute.REQUIRED)
          );
      schema.get("Sale_Product")
          .addField("isFree", boolean.class)
          ;
      resetTimeStampFor("payments");

      migratedVersion++;
    }

    if (migratedVersion == 42) {
      // Adds taxSlabId to products and creates TaxSlab with its SlabDetail amount ranges.
      schema.get("Product")
          .addField("taxSlabId", int.class);
      schema.create("TaxSlab")
          .addField("taxSlabId", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addRealmListField("slabDetails", schema.create("SlabDetail")
              .addField("taxSlabId", int.class, FieldAttribute.REQUIRED)
              .addField("fromAmount", Double.class, FieldAttribute.REQUIRED)
              .addField("toAmount", Double.class, FieldAttribute.REQUIRED)
              .addField("taxId", int.class, FieldAttribute.REQUIRED)
          );

      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 43) {
      // Adds the calamity cess start date to organizations and locations, gstType to customers and
      // the cess flag to sales. Those three resources are reset.
      schema.get("Organization")
          .addField("calamityCessStartDate", String.class);
      schema.get("Location")
          .addField("calamityCessStartDate", String.class);

      schema.get("Customer")
          .addField("gstType", String.class);

      schema.get("Sale")
          .addField("isCalamityCessDuration", boolean.class);

      resetTimeStampFor("organizations");
      resetTimeStampFor("locations");
      resetTimeStampFor("customers");

      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 44) {
      // Salesman is keyed by userId. Its commission and syncTS are required boxed types, so
      // neither holds null.
      schema.create("Salesman")
          .addField("userId", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("repName", String.class, FieldAttribute.REQUIRED)
          .addField("repCommision", Double.class, FieldAttribute.REQUIRED)
          .addField("version", String.class, FieldAttribute.REQUIRED)
          .addField("syncTime", String.class, FieldAttribute.REQUIRED)
          .addField("status", String.class, FieldAttribute.REQUIRED)
          .addField("companyId", int.class, FieldAttribute.REQUIRED)
          .addField("commissionType", String.class, FieldAttribute.REQUIRED)
          .addField("syncTS", Long.class, FieldAttribute.REQUIRED)

      ;
      schema.get("Sale")
          .addField("repCode", int.class);

      // Sale_Product gains repCode, commission and meter columns through separate statements on a
      // local handle.
      RealmObjectSchema saleProduct = schema.get("Sale_Product");
      saleProduct.addField("repCode", int.class);
      saleProduct.addField("repCommision", Double.class);
      saleProduct.addField("meterDetails", String.class);
      saleProduct.addField("meters", Double.class);

      schema.get("SaleReturn")
          .addField("repCode", int.class);

      schema.get("UserMenu")
          .addField("url", String.class);

      schema.get("Product")
          .addField("allowUnit", String.class);

      // LocationDetail is keyed by a required boxed Integer id.
      schema.createWithPrimaryKeyField("LocationDetail", "id", Integer.class, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("mobile", String.class, FieldAttribute.REQUIRED)
          .addField("address", String.class, FieldAttribute.REQUIRED)
          .addField("city", String.class, FieldAttribute.REQUIRED)
          .addField("email", String.class, FieldAttribute.REQUIRED)
          .addField("state", String.class, FieldAttribute.REQUIRED)
          .addField("countryName", String.class, FieldAttribute.REQUIRED)
          .addField("pin", String.class, FieldAttribute.REQUIRED)
      ;
      resetTimeStampFor("userMenus");
      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 45) {
      // Adds logo URLs. The UnicodeLocation and UnicodeOrganization classes created below use long
      // keys.
      schema.get("Organization")
          .addField("logoUrl",String.class);
      schema.get("Location")
          .addField("logoUrl",String.class);
      schema.get("LocationDetail")
          .addField("logoUrl",String.class,FieldAttribute.REQUIRED);
      schema.create("UnicodeLocation")
          .addField("id", long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("locationId",long.class,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("address",String.class,FieldAttribute.REQUIRED)
          .addField("city",String.class,FieldAttribute.REQUIRED)
          .addField("countryName",String.class,FieldAttribute.REQUIRED)
          .addField("state",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED);

      schema.create("UnicodeOrganization")
          .addField("id", long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("organizationId",long.class,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("address",String.class,FieldAttribute.REQUIRED)
          .addField("city",String.class,FieldAttribute.REQUIRED)
          .addField("countryName",String.class,FieldAttribute.REQUIRED)
          .addField("state",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED);

      resetTimeStampFor("organizations");
      resetTimeStampFor("locations");
      resetTimeStampFor("locationDetails");
      clearCarts = true;
      migratedVersion++;
    }
    if(migratedVersion == 46){
      // Product stock goes from long to double through text: getLong gives the stored count,
      // String.valueOf and parseDouble turn 12 into "12" and then 12.0, and the temporary column
      // replaces stock.
      schema.get("Product").addField("stockTemp",double.class)
          .transform(obj -> obj.setDouble("stockTemp", Double.parseDouble(String.valueOf(obj.getLong("stock")))))
          .removeField("stock")
          .renameField("stockTemp", "stock");

          migratedVersion++;
    }

    if (migratedVersion == 47) {
      // Adds invoiceType to customers and creates Register, with every column required.
      schema.get("Customer")
          .addField("invoiceType", String.class);

      schema.create("Register")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("status", String.class, FieldAttribute.REQUIRED)
          .addField("invoiceSequence", int.class, FieldAttribute.REQUIRED)
          .addField("isProductMapped", int.class, FieldAttribute.REQUIRED)
          .addField("registerKey", String.class, FieldAttribute.REQUIRED)
          .addField("addonType", int.class, FieldAttribute.REQUIRED)
          .addField("locationId", int.class, FieldAttribute.REQUIRED)
          .addField("locationCodes", String.class, FieldAttribute.REQUIRED)
          .addField("companyId", int.class, FieldAttribute.REQUIRED)
          .addField("divisionId", int.class, FieldAttribute.REQUIRED)
          .addField("cashierId", int.class, FieldAttribute.REQUIRED)
          .addField("isShiftOpen", boolean.class, FieldAttribute.REQUIRED)
          .addField("syncTS", Long.class, FieldAttribute.REQUIRED)

      ;
      // Adds a cashierId to sales.
      schema.get("Sale")
          .addField("cashierId", int.class);
      resetTimeStampFor("customers");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 48) {
      // Adds the allowNegativeStock flag to products and resets products.
      schema.get("Product")
          .addField("allowNegativeStock", boolean.class);
      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }
    if (migratedVersion == 49) {
      // ProductEanCode is keyed by a long id and created empty.
      schema.create("ProductEanCode")
          .addField("id", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("itemId", long.class, FieldAttribute.REQUIRED)
          .addField("conversionName", String.class, FieldAttribute.REQUIRED)
          .addField("conversionPrice", double.class, FieldAttribute.REQUIRED)
          .addField("barCode", String.class, FieldAttribute.REQUIRED)
          .addField("price", double.class, FieldAttribute.REQUIRED)
          .addField("syncTS", long.class, FieldAttribute.REQUIRED)
      ;
      clearCarts = true;
      migratedVersion++;

    }
    if (migratedVersion == 50) {

      // Converts every table and field listed in getTablesWithIntId from int to long before the
      // new Product list is added.
      for (RealmTable realmTable : getTablesWithIntId()) {
        transformIntToLong(schema, realmTable.getName(), realmTable.getField());
      }

      // ItemTaxPreference uses long keys from the start, so the conversion loop above does not
      // have to include it.
      schema.get("Product")
          .addRealmListField("itemTaxPreferences", schema.create("ItemTaxPreference")
              .addField("id", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
              .addField("name", String.class, FieldAttribute.REQUIRED)
              .addField("value", long.class,FieldAttribute.REQUIRED)
              .addField("specification",String.class,FieldAttribute.REQUIRED)
      );


      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 51) {

      // Creates the weighable barcode profile and its field list, both with long keys.
      schema.create("WeighableBarcodeProfile")
          .addField("id", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("weighableWidth", int.class, FieldAttribute.REQUIRED)
          .addField("countableWidth",int.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED)
          .addField("locationId",int.class,FieldAttribute.REQUIRED)
          .addRealmListField("weighableBarcodeFields", schema.create("WeighableBarcodeField")
              .addField("id", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
              .addField("barcodeProfileId", long.class, FieldAttribute.REQUIRED)
              .addField("name", String.class, FieldAttribute.REQUIRED)
              .addField("type", String.class, FieldAttribute.REQUIRED)
              .addField("position", int.class, FieldAttribute.REQUIRED)
              .addField("length", int.class, FieldAttribute.REQUIRED)
              .addField("precisionValue", int.class, FieldAttribute.REQUIRED)
              .addField("prefixValue",String.class,FieldAttribute.REQUIRED)
              .addField("status",String.class,FieldAttribute.REQUIRED));


      // isWeighable is a required boolean, so existing products get false. sellBy is an optional
      // string.
      schema.get("Product")
          .addField("isWeighable", boolean.class, FieldAttribute.REQUIRED)
          .addField("sellBy", String.class);


      // SearchHierarchy stores hierarchy names with an ordering value.
      schema.create("SearchHierarchy")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("hierarchyOrder",int.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED);

      resetTimeStampFor("products");
      clearCarts = true;
      migratedVersion++;
    }

    if (migratedVersion == 52) {
      // Step 52 changes no schema. It raises two flags: the static deleteCartsFromDB, which makes
      // callDeleteCartFromDb clear held and pending carts, and the settings flag, which makes it
      // hand over to MigrationUtils.clearCarts. Most later steps raise the settings flag again.
      deleteCartsFromDB = true;
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 53) {
      // Adds an open item remark to sale lines and a focusOnField string to products.
      schema.get("Sale_Product").addField("openItemRemark", String.class);
      schema.get("Product").addField("focusOnField", String.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 54) {
      // Adds a syncTS column to SKU rows.
      schema.get("SkuDetail").addField("syncTS", long.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 55) {
      // Converts Register's id to long and restores its primary key, using
      // getRegisterTableWithIntId.
      for (RealmTable realmTable : getRegisterTableWithIntId()) {
        transformIntToLong(schema, realmTable.getName(), realmTable.getField());
      }
      migratedVersion++;
    }

    if(migratedVersion == 56){
      // Step 56 adds banks, account configurations, receipts and service charges, and resets
      // payments at the end.
      schema.get("Payment").addField("isTrac",boolean.class);
      schema.create("Bank")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("bsrCode",String.class,FieldAttribute.REQUIRED)
          .addField("branch",String.class,FieldAttribute.REQUIRED)
          .addField("shortName",String.class,FieldAttribute.REQUIRED);
      schema.create("AccountConfiguration")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("tagId", String.class, FieldAttribute.REQUIRED)
          .addField("groupId", int.class, FieldAttribute.REQUIRED)
          .addField("groupName", String.class, FieldAttribute.REQUIRED)
          .addField("syncTS", long.class, FieldAttribute.REQUIRED)
          .addField("type", String.class, FieldAttribute.REQUIRED)
          .addField("value", Integer.class, FieldAttribute.REQUIRED)
          .addField("configValue", String.class, FieldAttribute.REQUIRED)
          .addField("lov", String.class);
      // Receipt and its adjusted bill, customer, bank and payment lists are all created here, each
      // child class before its link, with long keys throughout.
      schema.create("Receipt")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("companyId",String.class,FieldAttribute.REQUIRED)
          .addField("register",String.class,FieldAttribute.REQUIRED)
          .addField("remarks",String.class,FieldAttribute.REQUIRED)
          .addField("totalAdjustedAmount",double.class,FieldAttribute.REQUIRED)
          .addField("billAdjustmentMode",String.class,FieldAttribute.REQUIRED)
          .addField("totalDiscount",double.class,FieldAttribute.REQUIRED)
          .addField("otherAdjustments",double.class,FieldAttribute.REQUIRED)
          .addField("salesmanId",long.class,FieldAttribute.REQUIRED)
          .addField("txnDate", Date.class,FieldAttribute.REQUIRED)
          .addRealmListField("adjustedBillDetails", schema.create("AdjustedBillDetail")
            .addField("billNo",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("billReferenceNo",String.class,FieldAttribute.REQUIRED)
            .addField("billDate",Date.class,FieldAttribute.REQUIRED)
            .addField("billAmount",double.class,FieldAttribute.REQUIRED)
            .addField("adjustedAmount",double.class,FieldAttribute.REQUIRED)
            .addField("editedAdjustedAmount",double.class,FieldAttribute.REQUIRED)
            .addField("shortage",double.class,FieldAttribute.REQUIRED)
            .addField("excess",double.class,FieldAttribute.REQUIRED)
            .addField("discountPercentage",double.class,FieldAttribute.REQUIRED)
            .addField("discountAmount",double.class,FieldAttribute.REQUIRED)
          )
          .addRealmListField("customers", schema.create("ReceiptCustomer")
            .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("name",String.class,FieldAttribute.REQUIRED)
            .addField("address1",String.class,FieldAttribute.REQUIRED)
            .addField("address2",String.class,FieldAttribute.REQUIRED)
            .addField("mobile",String.class,FieldAttribute.REQUIRED)
          )
          .addRealmListField("banks", schema.create("ReceiptBank")
            .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("name",String.class)
            .addField("bsrCode",String.class)
            .addField("branch",String.class)
            .addField("shortName",String.class)
          )
          .addRealmListField("payments", schema.create("ReceiptPayment")
            .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
            .addField("txnId",String.class,FieldAttribute.REQUIRED)
            .addField("txnDate",Date.class,FieldAttribute.REQUIRED)
            .addField("type",String.class,FieldAttribute.REQUIRED)
            .addField("amount",double.class,FieldAttribute.REQUIRED)
          );
      // serviceChargeApplicable is a required boolean, so existing payments get false. Sale's
      // service charge is likewise required and starts at 0.0.
      schema.get("Payment")
        .addField("serviceChargeApplicable",boolean.class,FieldAttribute.REQUIRED);
      schema.get("Sale")
        .addField("serviceCharge",double.class,FieldAttribute.REQUIRED);
      schema.get("Sale_Payment")
        .addField("serviceCharge",double.class);
      // ServiceCharge is keyed by payment group id and holds a FiscalStampCharge list of amount
      // ranges.
      schema.create("ServiceCharge")
        .addField("paymentGroupId",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        .addField("paymentGroup",String.class,FieldAttribute.REQUIRED)
        .addRealmListField("fiscalStampCharges", schema.create("FiscalStampCharge")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("fromAmount",double.class,FieldAttribute.REQUIRED)
          .addField("toAmount",double.class,FieldAttribute.REQUIRED)
          .addField("charges",double.class,FieldAttribute.REQUIRED)
        );
      resetTimeStampFor("payments");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if (migratedVersion == 57) {

      // Step 57 adds the order tables and a salesOrderNo on sales.
      schema.get("Sale")
          .addField("salesOrderNo", long.class);

      // UnsyncedOrder keeps order reference numbers keyed by an int id.
      schema.create("UnsyncedOrder")
          .addField("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("orderRefNo", long.class, FieldAttribute.REQUIRED)
      ;
        // Order is keyed by a required clientUID string. Its product, customer, matrix, tax and
        // product-tax classes are all created inline, so the classes appear in that order before
        // each link is made.
        schema.create("Order")
              .addField("clientUID", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
              .addField("sessionId", long.class, FieldAttribute.REQUIRED)
              .addField("orderRefNo", long.class, FieldAttribute.REQUIRED)
              .addField("totalAmount", double.class, FieldAttribute.REQUIRED)
              .addField("companyId", long.class, FieldAttribute.REQUIRED)
              .addField("remarks", String.class, FieldAttribute.REQUIRED)
              .addField("totalBillDiscountPercentage", double.class, FieldAttribute.REQUIRED)
              .addField("totalBillDiscountAmount", double.class, FieldAttribute.REQUIRED)
              .addField("deviceId", String.class, FieldAttribute.REQUIRED)
              .addField("orderDate", java.util.Date.class, FieldAttribute.REQUIRED)
              .addField("totalInclusiveTaxAmount", double.class, FieldAttribute.REQUIRED)
              .addField("totalTaxAmount", double.class, FieldAttribute.REQUIRED)
              .addField("totalProducts", int.class, FieldAttribute.REQUIRED)
              .addField("totalQuantity", int.class, FieldAttribute.REQUIRED)
              .addField("taxType", String.class)
              .addField("priceLevelId", long.class, FieldAttribute.REQUIRED)
              .addField("locationId", long.class, FieldAttribute.REQUIRED)
              .addField("orderType", String.class, FieldAttribute.REQUIRED)
              .addField("divisionId", long.class, FieldAttribute.REQUIRED)
              .addField("registerName", String.class, FieldAttribute.REQUIRED)
              .addField("userCode", long.class, FieldAttribute.REQUIRED)
              .addField("userId", String.class, FieldAttribute.REQUIRED)
              .addField("isGstExempted", boolean.class, FieldAttribute.REQUIRED)
              .addField("isCalamityCessDuration", boolean.class, FieldAttribute.REQUIRED)
              .addField("totalItemDiscountAmount", double.class,FieldAttribute.REQUIRED)
              .addField("configDetails",String.class,FieldAttribute.REQUIRED)
              .addRealmListField("products", schema.create("OrderProduct")
                  .addField("rowNo", int.class, FieldAttribute.REQUIRED)
                  .addField("id", long.class, FieldAttribute.REQUIRED)
                  .addField("name", String.class)
                  .addField("type", String.class)
                  .addField("preparationStatus", String.class)
                  .addField("skuNo", String.class)
                  .addField("quantity", double.class, FieldAttribute.REQUIRED)
                  .addField("price", double.class, FieldAttribute.REQUIRED)
                  .addField("amount", double.class, FieldAttribute.REQUIRED)
                  .addField("taxAmount", double.class, FieldAttribute.REQUIRED)
                  .addField("isInclusiveTax", String.class)
                  .addField("gstCalculationBasedOn", String.class)
                  .addField("locationId", long.class, FieldAttribute.REQUIRED)
                  .addField("mrp", double.class, FieldAttribute.REQUIRED)
                  .addField("taxId", long.class, FieldAttribute.REQUIRED)
                  .addField("itemDiscountPercentage", double.class, FieldAttribute.REQUIRED)
                  .addField("itemDiscountAmount", double.class, FieldAttribute.REQUIRED)
                  .addField("billDiscountPercentage", double.class, FieldAttribute.REQUIRED)
                  .addField("billDiscountAmount", double.class, FieldAttribute.REQUIRED)
                  .addField("isFree", boolean.class, FieldAttribute.REQUIRED)
                  .addField("conversionId", long.class, FieldAttribute.REQUIRED)
                  .addField("conversionName", String.class, FieldAttribute.REQUIRED)
                  .addField("dividend", double.class, FieldAttribute.REQUIRED)
                  .addField("divisor", double.class, FieldAttribute.REQUIRED)
                  .addField("conversionQuantity", double.class, FieldAttribute.REQUIRED)
                  .addField("conversionVolume", double.class, FieldAttribute.REQUIRED)
                  .addField("originalPrice", double.class, FieldAttribute.REQUIRED)
                  .addField("conversionFactor", double.class, FieldAttribute.REQUIRED)
                  .addField("remark", String.class, FieldAttribute.REQUIRED)
                  .addField("priceLevelId", long.class, FieldAttribute.REQUIRED)
                  .addField("pricePickedFrom", int.class, FieldAttribute.REQUIRED)
                  .addField("meters", double.class, FieldAttribute.REQUIRED)
                  .addField("meterDetails", String.class, FieldAttribute.REQUIRED)
              )
              .addRealmListField("customers", schema.create("OrderCustomer")
                  .addField("id", int.class, FieldAttribute.REQUIRED)
                  .addField("customerId", long.class, FieldAttribute.REQUIRED)
                  .addField("name", String.class, FieldAttribute.REQUIRED)
                  .addField("mobile", String.class, FieldAttribute.REQUIRED)
                  .addField("email", String.class)
                  .addField("address1", String.class)
                  .addField("address2", String.class)
                  .addField("gstNumber", String.class)
                  .addField("panNumber", String.class)
                  .addField("aadharNumber", String.class)
                  .addField("stateCode", int.class, FieldAttribute.REQUIRED)
                  .addField("isGstExempted", boolean.class, FieldAttribute.REQUIRED)
                  .addField("isCreditAllowed", boolean.class, FieldAttribute.REQUIRED)
                  .addField("creditLimit", double.class, FieldAttribute.REQUIRED)
                  .addField("outstanding", double.class, FieldAttribute.REQUIRED)
                  .addField("creditDays", int.class, FieldAttribute.REQUIRED)
                  .addField("additionalCustAttribs", String.class)
              )
              .addRealmListField("matrixDetails", schema.create("OrderMatrixDetail")
                  .addField("rowNo", int.class, FieldAttribute.REQUIRED)
                  .addField("category1", int.class, FieldAttribute.REQUIRED)
                  .addField("category2", int.class, FieldAttribute.REQUIRED)
                  .addField("category3", int.class, FieldAttribute.REQUIRED)
                  .addField("category4", int.class, FieldAttribute.REQUIRED)
                  .addField("category5", int.class, FieldAttribute.REQUIRED)
                  .addField("category6", int.class, FieldAttribute.REQUIRED)
                  .addField("category7", int.class, FieldAttribute.REQUIRED)
                  .addField("category8", int.class, FieldAttribute.REQUIRED)
                  .addField("category9", int.class, FieldAttribute.REQUIRED)
                  .addField("category10", int.class, FieldAttribute.REQUIRED)
              )
              .addRealmListField("taxes", schema.create("OrderTax")
                  .addField("billId", int.class, FieldAttribute.REQUIRED)
                  .addField("id", int.class, FieldAttribute.REQUIRED)
                  .addField("amount", double.class, FieldAttribute.REQUIRED)
                  .addField("type", String.class, FieldAttribute.REQUIRED)
                  .addField("value", double.class, FieldAttribute.REQUIRED)
              )
              .addRealmListField("productTaxes", schema.create("OrderProductTax")
              .addField("billId", int.class, FieldAttribute.REQUIRED)
              .addField("rowNo", int.class, FieldAttribute.REQUIRED)
              .addField("productId", long.class, FieldAttribute.REQUIRED)
              .addField("id", long.class, FieldAttribute.REQUIRED)
              .addField("type", String.class, FieldAttribute.REQUIRED)
              .addField("value", double.class, FieldAttribute.REQUIRED)
              .addField("amount", double.class, FieldAttribute.REQUIRED)
              .addField("goodsAmount", double.class, FieldAttribute.REQUIRED)
              )

      ;
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 58){
      // The five AccountConfiguration string fields listed here are rebuilt. The replacement
      // column is added without REQUIRED, so after this step each of them accepts null.
      ArrayList<String> fields  = new ArrayList<>();
      fields.add("name");
      fields.add("tagId");
      fields.add("groupName");
      fields.add("type");
      fields.add("configValue");


      // Each pass adds temp, copies the named field into it, removes the field and renames temp
      // back. Because temp is renamed before the next pass starts, the same temporary name can be
      // reused for all five fields.
      for (String field : fields){
        schema.get("AccountConfiguration")
          .addField("temp", String.class)
          .transform(obj -> obj.setString("temp", obj.getString(field)))
          .removeField(field)
          .renameField("temp", field);
      }
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 59){
      // Email is keyed by invoice number. The addresses, subject and body are required, and the
      // cc, bcc and attachment fields are optional.
      schema.create("Email")
        .addField("invoiceNo",int.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        .addField("toMailIds",String.class,FieldAttribute.REQUIRED)
        .addField("ccMailIds",String.class)
        .addField("bccMailIds",String.class)
        .addField("subject",String.class,FieldAttribute.REQUIRED)
        .addField("body",String.class,FieldAttribute.REQUIRED)
        .addField("attachmentType",String.class)
        .addField("attachmentExtension",String.class)
        .addField("attachmentContent",String.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 60){
      // Creates MatrixExtension with ten long category ids. Below, MatrixDetail gains a required
      // imageUrl, and products are reset.
      schema.create("MatrixExtension")
        .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        .addField("itemId",long.class,FieldAttribute.REQUIRED)
        .addField("category1",long.class,FieldAttribute.REQUIRED)
        .addField("category2",long.class,FieldAttribute.REQUIRED)
        .addField("category3",long.class,FieldAttribute.REQUIRED)
        .addField("category4",long.class,FieldAttribute.REQUIRED)
        .addField("category5",long.class,FieldAttribute.REQUIRED)
        .addField("category6",long.class,FieldAttribute.REQUIRED)
        .addField("category7",long.class,FieldAttribute.REQUIRED)
        .addField("category8",long.class,FieldAttribute.REQUIRED)
        .addField("category9",long.class,FieldAttribute.REQUIRED)
        .addField("category10",long.class,FieldAttribute.REQUIRED)
        .addField("eanCode",String.class,FieldAttribute.REQUIRED)
        .addField("imageUrl",String.class)
        .addField("status",String.class,FieldAttribute.REQUIRED);
      schema.get("MatrixDetail")
          .addField("imageUrl",String.class,FieldAttribute.REQUIRED);
      resetTimeStampFor("products");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 61){
      // TransactionPrefix holds its prefix pieces in the TransactionPrefixFields list. Bill prefix
      // columns follow on organizations, locations, sales, returns and orders.
      schema.create("TransactionPrefix")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("type",String.class,FieldAttribute.REQUIRED)
          .addField("totalWidth",int.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addRealmListField("transactionPrefixFields",schema.create("TransactionPrefixFields")
              .addField("id",long.class,FieldAttribute.REQUIRED)
              .addField("name",String.class,FieldAttribute.REQUIRED)
              .addField("value",String.class,FieldAttribute.REQUIRED)
              .addField("format",String.class,FieldAttribute.REQUIRED)
              .addField("position",int.class,FieldAttribute.REQUIRED)
              .addField("length",int.class,FieldAttribute.REQUIRED)
              .addField("delimiter",String.class,FieldAttribute.REQUIRED));
      schema.get("Organization")
        .addField("billPrefix",String.class);
      schema.get("Location")
        .addField("billPrefix",String.class);
      schema.get("Sale")
        .addField("transactionPrefix",String.class);
      schema.get("SaleReturn")
        .addField("transactionPrefix",String.class);
      schema.get("Order")
        .addField("transactionPrefix",String.class,FieldAttribute.REQUIRED);
      schema.get("Customer")
          .addField("shortInvoiceType",String.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion  == 62){
      // Adds an order row reference to sale lines and resets userConfigurations.
      schema.get("Sale_Product").addField("ordRowRefNo",int.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      appContext.libraryContext().syncEngine().resetTimeStampOfResource("userConfigurations");

      migratedVersion++;
    }

    if( migratedVersion  == 63){
      // Sale and Sale_Payment gain required balance columns, so existing rows start at 0.0.
      schema.get("Sale")
          .addField("balanceGiven",double.class,FieldAttribute.REQUIRED);
      schema.get("Sale_Payment")
          .addField("totalAmountGiven",double.class,FieldAttribute.REQUIRED)
        .addField("balanceGiven",double.class,FieldAttribute.REQUIRED);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 64){
      // Adds manual bill details to returns. On serial number rows, itemId and isAvailable are
      // added and the primary key removed at step 40 is restored on aId.
      schema.get("SaleReturn")
          .addField("manualBillNo",String.class)
        .addField("manualBillDate",String.class)
        .addField("manualBillAmount",double.class);
      schema.get("SerialNumberDetail")
          .addField("itemId",long.class)
        .addField("isAvailable",boolean.class)
        .addPrimaryKey("aId");
      // A one-off RealmTable converts Sale_Product.rowId to long through the same helper as the
      // batch conversions.
      RealmTable saleProductTable = new RealmTable("Sale_Product","rowId");
      transformIntToLong(schema,saleProductTable.getName(),saleProductTable.getField());
      // Adds category and sub-category ids to price levels and their details.
      schema.get("PriceLevel")
          .addField("categoryId",long.class);
      schema.get("PriceLevelDetail")
          .addField("subCategoryId",long.class);

      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 65){
      // Creates Offer with its period, happy-day, happy-hour, condition, sub-condition, issue and
      // sub-issue lists, each child class created inline before its link.
      schema.create("Offer")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("offerId",long.class,FieldAttribute.REQUIRED)
          .addField("offerName",String.class,FieldAttribute.REQUIRED)
          .addField("familyId",int.class,FieldAttribute.REQUIRED)
          .addField("offerFamily",String.class,FieldAttribute.REQUIRED)
          .addField("offerStatus",boolean.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class)
          .addField("allowMultipleOption",boolean.class,FieldAttribute.REQUIRED)
          .addField("getNotification",boolean.class,FieldAttribute.REQUIRED)
          .addField("periodIsActive",boolean.class,FieldAttribute.REQUIRED)
          .addField("happyDaysIsActive",boolean.class,FieldAttribute.REQUIRED)
          .addField("happyHoursIsActive",boolean.class,FieldAttribute.REQUIRED)
          .addField("firstNthCustomerIsActive",boolean.class,FieldAttribute.REQUIRED)
          .addField("firstNthCustomer",int.class,FieldAttribute.REQUIRED)
          .addField("everyNthCustomerIsActive",boolean.class,FieldAttribute.REQUIRED)
          .addField("everyNthCustomer",int.class,FieldAttribute.REQUIRED)
          .addField("isBillOffer",boolean.class,FieldAttribute.REQUIRED)
          .addField("isOfferOnEachItem",boolean.class,FieldAttribute.REQUIRED)
          .addField("isOfferBasedOnMRP",boolean.class,FieldAttribute.REQUIRED)
          .addField("isOfferOnLoyalty",boolean.class,FieldAttribute.REQUIRED)
          .addField("isOfferOnCustomerDiscount",boolean.class,FieldAttribute.REQUIRED)
          .addField("companyCode",String.class,FieldAttribute.REQUIRED)
          .addField("isOfferGlobal",boolean.class,FieldAttribute.REQUIRED)
          .addField("isOfferOnCustomer",boolean.class,FieldAttribute.REQUIRED)
          .addRealmListField("period",schema.create("Period")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("fromDate",String.class,FieldAttribute.REQUIRED)
              .addField("toDate",String.class,FieldAttribute.REQUIRED))
          .addRealmListField("happyDays",schema.create("HappyDay")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("day",String.class,FieldAttribute.REQUIRED))
          .addRealmListField("happyHours",schema.create("HappyHour")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("fromTime",String.class,FieldAttribute.REQUIRED)
              .addField("toTime",String.class,FieldAttribute.REQUIRED))
          .addRealmListField("conditions",schema.create("Condition")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("slNo",int.class,FieldAttribute.REQUIRED)
              .addField("offerOn",String.class,FieldAttribute.REQUIRED)
              .addField("offerBasedOn",String.class,FieldAttribute.REQUIRED)
              .addField("offerCondition",String.class,FieldAttribute.REQUIRED)
              .addField("offerStartValue",double.class,FieldAttribute.REQUIRED)
              .addField("offerEndValue",double.class,FieldAttribute.REQUIRED)
              .addField("notifyAmount",double.class,FieldAttribute.REQUIRED)
              .addField("offerStatisfied",String.class,FieldAttribute.REQUIRED)
              .addField("companyCode",String.class,FieldAttribute.REQUIRED))
          .addRealmListField("subConditions",schema.create("SubCondition")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("slNo",int.class,FieldAttribute.REQUIRED)
              .addField("itemId",long.class,FieldAttribute.REQUIRED))
          .addRealmListField("issues",schema.create("Issue")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("slNo",int.class,FieldAttribute.REQUIRED)
              .addField("issueOn",String.class,FieldAttribute.REQUIRED)
              .addField("offerType",String.class,FieldAttribute.REQUIRED)
              .addField("offerValue",double.class,FieldAttribute.REQUIRED)
              .addField("extraCondition",int.class,FieldAttribute.REQUIRED)
              .addField("extraConditionValue",double.class,FieldAttribute.REQUIRED)
              .addField("companyCode",String.class,FieldAttribute.REQUIRED))
          .addRealmListField("subIssues",schema.create("SubIssue")
              .addField("offerId",long.class,FieldAttribute.REQUIRED)
              .addField("slNo",int.class,FieldAttribute.REQUIRED)
              .addField("itemId",long.class,FieldAttribute.REQUIRED))
        ;
      // Adds offer totals and the offer code to sales.
      schema.get("Sale")
          .addField("billOfferTotalAmount",double.class)
        .addField("billOfferPercentage",double.class)
        .addField("offerAmount",double.class)
        .addField("billOfferAmount",double.class)
        .addField("offerCode",int.class);
      // Adds offer discount columns and the offer code to sale lines.
      schema.get("Sale_Product")
          .addField("offerItemDiscountAmount",double.class)
        .addField("offerItemDiscountPercent",double.class)
        .addField("offerBillDiscountAmount",double.class)
        .addField("offerBillDiscountPercent",double.class)
        .addField("offerCode",int.class)
        .addField("offerItemSlno",double.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      resetTimeStampFor("products");
      migratedVersion++;
    }
    if(migratedVersion  == 66){
      // Adds a doctor list to orders and a required iu to order lines.
      schema.get("Order")
          .addRealmListField("doctors", schema.create("OrderDoctor")
              .addField("id", long.class, FieldAttribute.REQUIRED)
              .addField("name", String.class, FieldAttribute.REQUIRED)
              .addField("address1", String.class, FieldAttribute.REQUIRED)
              .addField("address2", String.class, FieldAttribute.REQUIRED)
          );

      schema.get("OrderProduct")
          .addField("iu", int.class, FieldAttribute.REQUIRED)
          ;

      // DeliveryAddress is keyed by a long id, and every address column is required.
      schema.create("DeliveryAddress")
            .addField("id",long.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
            .addField("customerId",long.class,FieldAttribute.REQUIRED)
            .addField("shippingName",String.class,FieldAttribute.REQUIRED)
            .addField("address",String.class,FieldAttribute.REQUIRED)
            .addField("address1",String.class,FieldAttribute.REQUIRED)
            .addField("doorNo",String.class,FieldAttribute.REQUIRED)
            .addField("street",String.class,FieldAttribute.REQUIRED)
            .addField("pinCode",String.class,FieldAttribute.REQUIRED)
            .addField("landMark",String.class,FieldAttribute.REQUIRED)
            .addField("mobile",String.class,FieldAttribute.REQUIRED)
            .addField("email",String.class,FieldAttribute.REQUIRED);
      // Adds the shipping columns to order customers. All of them are required strings.
      schema.get("OrderCustomer").addField("shippingName",String.class,FieldAttribute.REQUIRED)
          .addField("shippingAddress",String.class,FieldAttribute.REQUIRED)
          .addField("shippingAddress1",String.class,FieldAttribute.REQUIRED)
          .addField("shippingPinCode",String.class,FieldAttribute.REQUIRED)
          .addField("shippingMobile",String.class,FieldAttribute.REQUIRED)
          .addField("shippingEmail",String.class,FieldAttribute.REQUIRED);

      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 67){
      // Makes sourceObject, which was created as required at step 35, accept null.
      schema.get("ProductInformationField")
          .setNullable("sourceObject",true);
      migratedVersion++;
    }

    if(migratedVersion == 68){
      // Adds dlNo1 to sale customers, order customers and customers, and a discount percentage to
      // customers.
      schema.get("Sale_Customer")
        .addField("dlNo1",String.class);
      schema.get("OrderCustomer")
          .addField("dlNo1",String.class,FieldAttribute.REQUIRED);
      schema.get("Customer")
        .addField("dlNo1",String.class);
      schema.get("Customer")
          .addField("discountPercentage",double.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 69){
      // Creates CustomerAttributesVisibility with a required boxed Long key and boxed Boolean
      // enableState.
      schema.create("CustomerAttributesVisibility")
        .addField("id",Long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        .addField("attributeName",String.class,FieldAttribute.REQUIRED)
        .addField("enableState",Boolean.class,FieldAttribute.REQUIRED)
        .addField("syncTS",Long.class,FieldAttribute.REQUIRED);

      // Adds discount-mode and delivery columns to sales and lines, and a roundOffAmount to
      // orders.
      schema.get("Sale")
        .addField("billDiscountMode",String.class)
        .addField("isDeliveryBill",boolean.class)
        .addField("deliveryDate",String.class)
        .addField("deliveryTime",String.class)
        .addField("deliveryType",int.class);
      schema.get("Sale_Product")
        .addField("itemDiscountMode",String.class)
        .addField("brandName",String.class);
      schema.get("SaleReturn")
        .addField("billDiscountMode",String.class);

      schema.get("Order")
        .addField("roundOffAmount",double.class,FieldAttribute.REQUIRED);
      schema.get("OrderProduct")
        .addField("brandName",String.class)
        .addField("expiryDate",String.class);
      // Printer's configuration columns are removed without copying and replaced by the
      // PrinterDetail list below. Existing printers keep only id and name, with an empty detail
      // list.
      schema.get("Printer")
        .removeField("configureAction")
        .removeField("serviceAction")
        .removeField("cashDrawerSupport")
        .removeField("packageName");
      schema.get("Printer")
        .addRealmListField("printerDetails", schema.create("PrinterDetail")
        .addField("flavor",String.class,FieldAttribute.REQUIRED)
        .addField("configureAction",String.class,FieldAttribute.REQUIRED)
        .addField("serviceAction",String.class,FieldAttribute.REQUIRED)
        .addField("packageName",String.class,FieldAttribute.REQUIRED)
        .addField("cashDrawerSupport",boolean.class,FieldAttribute.REQUIRED)
        );
      // DeliveryType is keyed by a long id and carries a regional-language label.
      schema.create("DeliveryType")
        .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        .addField("deliveryType",String.class,FieldAttribute.REQUIRED)
        .addField("status",String.class,FieldAttribute.REQUIRED)
        .addField("regionalLangDelivType",String.class,FieldAttribute.REQUIRED)
        .addField("syncTS",long.class,FieldAttribute.REQUIRED);

      // ReceiptPayment's id, created as a required long, now accepts null.
      schema.get("ReceiptPayment").setNullable("id",true);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 70) {
      // billDateTime is filled on every sale from saleDate, which has been a Date since step 39,
      // so the value is copied with no parsing.
      schema.get("Sale")
        .addField("billDateTime",Date.class)
        .transform(obj -> obj.setDate("billDateTime",obj.getDate("saleDate")));
      brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
    }

    if(migratedVersion == 71){
      // WeighingScale follows the same detail-list layout that printers received at step 69.
      schema.create("WeighingScale")
          .addField("id",int.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addRealmListField("weighingScaleDetails", schema.create("WeighingScaleDetail")
          .addField("flavor",String.class,FieldAttribute.REQUIRED)
          .addField("configureAction",String.class,FieldAttribute.REQUIRED)
          .addField("serviceAction",String.class,FieldAttribute.REQUIRED)
          .addField("packageName",String.class,FieldAttribute.REQUIRED)
          );
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if (migratedVersion == 72){
      // Adds a required invoicePrefix to receipts, so existing receipts get an empty string. Realm
      // fills required string columns that way on existing rows.
      schema.get("Receipt")
          .addField("invoicePrefix",String.class,FieldAttribute.REQUIRED);
      // Every SaleReturn row is deleted before the field changes below. The string-to-date
      // transform therefore visits no objects and never parses an old returnDate.
      realm.delete("SaleReturn");
      schema.get("SaleReturn")
        .addField("invoicePrefix",String.class);
      transformStringToDate(schema,"returnDate","SaleReturn");
      //add customerCode field and set it indexed.
      schema.get("Customer")
          .addField("customerCode",String.class,FieldAttribute.INDEXED);

      // Customer name and mobile are rebuilt as indexed columns. Because the replacement column is
      // added without REQUIRED, both also accept null afterwards.
      transformStringFieldToIndexed(schema,"name","Customer");
      transformStringFieldToIndexed(schema,"mobile","Customer");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if (migratedVersion == 73){
      //add field location mail id
      schema.get("Location").addField("email",String.class);
      //add field sales product easnumber
      schema.get("Sale_Product").addField("eanCode",String.class);
      brandingContext.appSettings().setShouldClearCarts(true);

      migratedVersion++;
    }
    if(migratedVersion == 74){
      // Only resets customers and raises the clear-carts setting.
      resetTimeStampFor("customers");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 75){
      // Adds secondaryGstNo and logo data to organizations and locations. LocationDetail's copy is
      // required.
      schema.get("Organization")
        .addField("secondaryGstNo",String.class)
          .addField("logoData",String.class);
      schema.get("Location")
        .addField("logoData",String.class);
      schema.get("LocationDetail")
        .addField("logoData",String.class,FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if(migratedVersion == 76){
      // Adds cst and tinNo to customers and sale customers as optional strings, and to order
      // customers as required strings.
      schema.get("Customer")
          .addField("cst",String.class)
          .addField("tinNo",String.class);
      schema.get("Sale_Customer")
          .addField("cst",String.class)
          .addField("tinNo",String.class);
      schema.get("OrderCustomer")
          .addField("cst",String.class,FieldAttribute.REQUIRED)
          .addField("tinNo",String.class,FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if(migratedVersion == 77){
      // Sale's remark is copied into the new remarks column on every row and then removed. This is
      // a rename done by copying.
      schema.get("Sale")
          .addField("remarks",String.class)
          .transform(obj -> obj.setString("remarks",obj.getString("remark")))
          .removeField("remark");
      // Adds sales permission flags to conversion mappings. Both start as false.
      schema.get("ConversionMapping")
          .addField("allowSales", boolean.class)
          .addField("isDefaultForSales", boolean.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 78){
      //migration empty
      migratedVersion++;
    }
    if(migratedVersion == 79){
      // AccountsUserMenu carries a SupportAddOn list of product codes and tags.
      schema.create("AccountsUserMenu")
          .addField("id", long.class, FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
          .addField("name", String.class, FieldAttribute.REQUIRED)
          .addField("tag", String.class, FieldAttribute.REQUIRED)
          .addField("value", int.class, FieldAttribute.REQUIRED)
          .addField("userId", int.class, FieldAttribute.REQUIRED)
          .addRealmListField("supportAddOns", schema.create("SupportAddOn")
            .addField("productCode",int.class,FieldAttribute.REQUIRED)
            .addField("tag",String.class,FieldAttribute.REQUIRED));
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 80){
      // Adds credit note and sales return detail lists to sales. Their boxed Long fields are
      // required, so none hold null.
      schema.get("Sale")
          .addRealmListField("cnDetails",schema.create("SaleCnDetail")
            .addField("id",Long.class,FieldAttribute.REQUIRED)
            .addField("cnPk",Long.class,FieldAttribute.REQUIRED)
            .addField("billNo",Long.class,FieldAttribute.REQUIRED)
            .addField("parentBillNo",Long.class,FieldAttribute.REQUIRED)
            .addField("refNo",String.class,FieldAttribute.REQUIRED)
            .addField("amount",double.class,FieldAttribute.REQUIRED)
            .addField("adjustedAmount",double.class,FieldAttribute.REQUIRED)
            .addField("refAmount",double.class,FieldAttribute.REQUIRED)
            .addField("type",String.class,FieldAttribute.REQUIRED)
            .addField("status",String.class,FieldAttribute.REQUIRED)
            .addField("customerCode",Long.class,FieldAttribute.REQUIRED)
            .addField("inventoryType",int.class,FieldAttribute.REQUIRED)
          )
          .addRealmListField("rrnDetails",schema.create("SaleRrnDetail")
            .addField("billNo", Long.class, FieldAttribute.REQUIRED)
            .addField("salesReturnPk", Long.class, FieldAttribute.REQUIRED)
            .addField("adjustedAmount", double.class, FieldAttribute.REQUIRED)
            .addField("type", String.class, FieldAttribute.REQUIRED)
          )

      ;
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 81){
      // The required outstanding column on receipt customers and cat on customers start at 0.
      // Offers gain a CustomerType list.
      schema.get("ReceiptCustomer")
          .addField("outstanding",double.class, FieldAttribute.REQUIRED);

      schema.get("Customer")
        .addField("cat",int.class,FieldAttribute.REQUIRED);

      schema.get("Offer")
          .addRealmListField("customerTypes", schema.create("CustomerType")
          .addField("customerTypeCode", int.class, FieldAttribute.REQUIRED)
          .addField("companyId", int.class, FieldAttribute.REQUIRED));


      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 82){
      // Adds an optional referenceDate to sale payments.
      schema.get("Sale_Payment")
          .addField("referenceDate",Date.class);
      migratedVersion++;
    }

    if(migratedVersion == 83){
      // Orders and order lines gain required salesman columns, which start at 0.
      schema.get("Order")
          .addField("salesmanId", long.class, FieldAttribute.REQUIRED);

      schema.get("OrderProduct")
          .addField("salesmanId", long.class, FieldAttribute.REQUIRED)
          .addField("salesmanCommission", double.class, FieldAttribute.REQUIRED);

      // Every existing customer gets status "A", set by the transform right after the column is
      // added. The customers timestamp is reset below.
      schema.get("Customer")
          .addField("status", String.class)
          .transform(obj -> obj.setString("status", "A"));

      resetTimeStampFor("customers");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 84){
      // Adds a website string to locations.
      schema.get("Location").addField("website",String.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 85){
      // Step 85 adds GST and tax-exemption columns across locations, customers, products, taxes
      // and sale records.
      schema.get("Location")
          .addField("isUTGST",Boolean.class)
          .addField("gstRegType",String.class);

      schema.get("Sale_Customer")
          .addField("isCustomerUpdate",boolean.class)
          .addField("exemptedCustomerRemark",String.class)
          .addField("customerGstType",String.class);

      schema.get("OrderCustomer")
          .addField("isCustomerUpdate",boolean.class);

      schema.get("Sale_Tax")
          .addField("taxGroupPk",long.class);

      schema.get("Product")
          .addField("pack",String.class)
          .addField("exemptedItemRemark",String.class)
          .addField("skuId",long.class)
          .addField("isInventoryTracking",boolean.class);

      schema.get("Sale_Product")
          .addField("exemptedItemRemark",String.class)
          .addField("skuId",long.class)
          .addField("subTotal",double.class);

      schema.get("Customer")
          .addField("exemptedCustomerRemark",String.class)
          .addField("isCustomerUpdate",boolean.class);

      schema.get("Sale_Serial_Detail")
          .addField("serialNo1",String.class);
      schema.get("ItemTaxPreference")
          .addField("itemId",long.class,FieldAttribute.REQUIRED);

      // The aId field of both serial classes is converted to long. transformIntToLong restores the
      // key on both tables; Sale_Serial_Detail then drops its index and key again, so only
      // SerialNumberDetail keeps aId as its primary key.
      for (RealmTable realmTable : getSerialNumberTableWithId()) {
        transformIntToLong(schema,realmTable.getName(),realmTable.getField());
      }

      schema.get("Sale_Serial_Detail")
          .removeIndex("aId")
          .removePrimaryKey();

      schema.get("Tax")
          .addField("isExempted",boolean.class);

      // totalDisplayQuantity is a float on sales but a double on returns, as declared in this
      // step.
      schema.get("Sale")
          .addField("totalProductSubTotalAmount",double.class)
          .addField("totalDisplayQuantity", float.class);

      // Resets tax, organization, location and location detail timestamps.
      resetTimeStampFor("Tax");
      resetTimeStampFor("organizations");
      resetTimeStampFor("locations");
      resetTimeStampFor("locationDetails");

      schema.get("SkuDetail")
          .addField("manufacturerBatch",String.class);

      schema.get("SaleReturn")
          .addField("totalDisplayQuantity", double.class);

      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 86){
      // Adds loyalty balances to customers and a loyalty detail list to sales.
      schema.get("Customer")
          .addField("loyaltyAmount",double.class)
          .addField("loyaltyPoints",double.class)
          .addField("isLoyaltyApplicable",boolean.class);

      schema.get("Sale")
          .addRealmListField("loyaltyDetails",schema.create("SaleLoyaltyDetail")
              .addField("billNo", Long.class, FieldAttribute.REQUIRED)
              .addField("loyaltyCode", Long.class, FieldAttribute.REQUIRED)
              .addField("totalPoints", double.class, FieldAttribute.REQUIRED)
              .addField("redeemedPoints", double.class, FieldAttribute.REQUIRED)
              .addField("totalAmount", double.class, FieldAttribute.REQUIRED)
              .addField("redeemedAmount", double.class, FieldAttribute.REQUIRED)
          );
      // LoyaltyProgram and its slab list both use required boxed Long keys. The slab id is also
      // indexed.
      schema.create("LoyaltyProgram")
          .addField("id",Long.class,FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("loyaltyName",String.class)
          .addField("startDate",String.class)
          .addField("toDate",String.class)
          .addField("type",String.class)
          .addField("isActive",boolean.class)
          .addField("isAmountBased",boolean.class)
          .addField("minimumRedeemPoint",double.class)
          .addRealmListField("slabDetails",schema.create("LoyaltySlabDetail")
              .addField("id", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
              .addField("loyaltyId", Long.class, FieldAttribute.REQUIRED)
              .addField("slabNo", Long.class, FieldAttribute.REQUIRED)
              .addField("startValue", double.class)
              .addField("endValue", double.class)
              .addField("points", double.class)
              .addField("pointsAmount", double.class)
              .addField("value", double.class)
              .addField("valueAmount", double.class)
          );
      brandingContext.appSettings().setShouldClearCarts(true);
      resetTimeStampFor("customers");


      migratedVersion++;
    }

    if (migratedVersion == 87) {
      // Adds a required float display quantity to orders.
      schema.get("Order")
          .addField("totalDisplayQuantity", float.class, FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if(migratedVersion == 88){
      // Adds three indexed extra mobile numbers to customers and a purchase price to products.
      schema.get("Customer")
          .addField("mobile1",String.class,FieldAttribute.INDEXED)
          .addField("mobile2",String.class,FieldAttribute.INDEXED)
          .addField("mobile3",String.class,FieldAttribute.INDEXED);

      schema.get("Product")
          .addField("purchasePrice",double.class);
      migratedVersion++;
    }
    if(migratedVersion == 89){
      // Adds a required isSelected flag to matrix rows, so existing rows get false.
      schema.get("MatrixDetail")
          .addField("isSelected",boolean.class,FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if(migratedVersion == 90){
      // Adds an order prefix to payment groups and an order prefix and number to sales.
      // paymentGroups is reset.
      schema.get("PaymentGroup")
          .addField("orderPrefix",String.class);
      resetTimeStampFor("paymentGroups");
      schema.get("Sale")
          .addField("orderPrefix",String.class)
          .addField("orderNo",int.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if (migratedVersion == 91) {
      // EasyBarcode is keyed by a long id, with every column required.
      schema.
        create("EasyBarcode")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("barcode",String.class,FieldAttribute.REQUIRED)
          .addField("itemId",long.class,FieldAttribute.REQUIRED)
          .addField("price",double.class,FieldAttribute.REQUIRED)
          .addField("batchNo",String.class,FieldAttribute.REQUIRED)
          .addField("packedDate",String.class,FieldAttribute.REQUIRED)
          .addField("expiryDate",String.class,FieldAttribute.REQUIRED)
          .addField("bagInventoryWeight",double.class,FieldAttribute.REQUIRED)
          .addField("weighableWeight",double.class,FieldAttribute.REQUIRED)
          .addField("matrix",String.class,FieldAttribute.REQUIRED)
          .addField("customerOffer",String.class,FieldAttribute.REQUIRED)
          .addField("mrp",double.class,FieldAttribute.REQUIRED)
          .addField("inventoryType",long.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED);
      schema.get("SkuDetail")
          .addField("packedDate",String.class);
      migratedVersion++;
    }

    if(migratedVersion == 92) {
      // Creates UniqueBarcode keyed by long id, where only isUsed is optional, and an
      // ErrorLoggerModel table.
      schema.create("UniqueBarcode")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("uniqueBarcode",String.class,FieldAttribute.REQUIRED)
          .addField("itemId",long.class,FieldAttribute.REQUIRED)
          .addField("status",long.class,FieldAttribute.REQUIRED)
          .addField("remarks",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED)
          .addField("prefix",String.class,FieldAttribute.REQUIRED)
          .addField("batchId",long.class,FieldAttribute.REQUIRED)
          .addField("price",double.class,FieldAttribute.REQUIRED)
          .addField("mrp",double.class,FieldAttribute.REQUIRED)
          .addField("isUsed",boolean.class);

      schema.create("ErrorLoggerModel")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("errorJson",String.class,FieldAttribute.REQUIRED)
          .addField("loggingStream",String.class,FieldAttribute.REQUIRED)
          .addField("errorHeading",String.class,FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if(migratedVersion == 93){
      // PrintProfileDetail is keyed by profileCode. All of its layout dimensions are required
      // floats, except syncTS.
      schema.create("PrintProfileDetail")
          .addField("profileCode",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("profileName",String.class,FieldAttribute.REQUIRED)
          .addField("formName",String.class,FieldAttribute.REQUIRED)
          .addField("printPageHeader",String.class,FieldAttribute.REQUIRED)
          .addField("profileType",String.class,FieldAttribute.REQUIRED)
          .addField("paperWidth",float.class,FieldAttribute.REQUIRED)
          .addField("paperHeight",float.class,FieldAttribute.REQUIRED)
          .addField("headerWidth",float.class,FieldAttribute.REQUIRED)
          .addField("pageHeaderHeightTop",float.class,FieldAttribute.REQUIRED)
          .addField("pageHeaderHeight",float.class,FieldAttribute.REQUIRED)
          .addField("headerHeightTop",float.class,FieldAttribute.REQUIRED)
          .addField("headerHeight",float.class,FieldAttribute.REQUIRED)
          .addField("detailHeightTop",float.class,FieldAttribute.REQUIRED)
          .addField("detailHeight",float.class,FieldAttribute.REQUIRED)
          .addField("footerHeightTop",float.class,FieldAttribute.REQUIRED)
          .addField("footerHeight",float.class,FieldAttribute.REQUIRED)
          .addField("taxSummaryTop",float.class,FieldAttribute.REQUIRED)
          .addField("taxSummaryHeight",float.class,FieldAttribute.REQUIRED)
          .addField("taxSummaryLeft",float.class,FieldAttribute.REQUIRED)
          .addField("taxSummaryWidth",float.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class)
          .addField("pageFooterHeightTop",float.class,FieldAttribute.REQUIRED)
          .addField("showPageHeader",boolean.class,FieldAttribute.REQUIRED)
          .addField("showHeader",boolean.class,FieldAttribute.REQUIRED)
          .addField("showPageFooter",boolean.class,FieldAttribute.REQUIRED)
          .addField("showFooter",boolean.class,FieldAttribute.REQUIRED)
          .addField("eachRowDetailHeight",float.class,FieldAttribute.REQUIRED)
          .addField("isLocalLanguageEnabled",boolean.class,FieldAttribute.REQUIRED)
          .addField("numberOfCopies",int.class,FieldAttribute.REQUIRED)
          .addField("isMultiProfilePrint",boolean.class,FieldAttribute.REQUIRED)
          .addField("profileCodes",String.class,FieldAttribute.REQUIRED)
          .addField("isValueBasedPrint",boolean.class,FieldAttribute.REQUIRED)
          .addField("isGoBillSupported",boolean.class,FieldAttribute.REQUIRED)
          .addField("importedDate",String.class,FieldAttribute.REQUIRED)
          .addField("pageFooterHeight",float.class,FieldAttribute.REQUIRED);
      // Primitive int and float columns are required by default. The setNullable call right after
      // each such add makes that column nullable, so boxHeight, for example, can hold null.
      schema.create("PrintFieldDetail")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("colName",String.class,FieldAttribute.REQUIRED)
          .addField("colType",String.class,FieldAttribute.REQUIRED)
          .addField("controlWidth",float.class,FieldAttribute.REQUIRED)
          .addField("fontSize",int.class,FieldAttribute.REQUIRED)
          .addField("fontName",String.class,FieldAttribute.REQUIRED)
          .addField("xPosition",float.class,FieldAttribute.REQUIRED)
          .addField("yPosition",float.class,FieldAttribute.REQUIRED)
          .addField("fieldPosition",String.class,FieldAttribute.REQUIRED)
          .addField("profileId",int.class,FieldAttribute.REQUIRED)
          .addField("lineFormat",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class)
          .addField("boxHeight",int.class)
          .setNullable("boxHeight",true)
          .addField("boxWidth",int.class)
          .setNullable("boxWidth",true)
          .addField("hideBasedOnFieldId",int.class,FieldAttribute.REQUIRED)
          .addField("fieldWidth",int.class,FieldAttribute.REQUIRED)
          .addField("textAlignment",String.class,FieldAttribute.REQUIRED)
          .addField("textBold",boolean.class,FieldAttribute.REQUIRED)
          .addField("textItalic",boolean.class,FieldAttribute.REQUIRED)
          .addField("textUnderLine",boolean.class,FieldAttribute.REQUIRED)
          .addField("fontColor",String.class,FieldAttribute.REQUIRED)
          .addField("controlHeight",float.class,FieldAttribute.REQUIRED)
          .addField("pageAlignment",String.class,FieldAttribute.REQUIRED)
          .addField("shouldPrint",boolean.class,FieldAttribute.REQUIRED)
          .addField("isBarcodePrint",boolean.class,FieldAttribute.REQUIRED)
          .addField("isBarcodeTextVisible",boolean.class,FieldAttribute.REQUIRED)
          .addField("barcodeTextAlignment",String.class)
          .addField("barcodeTextFontName",String.class)
          .addField("barcodeTextFontSize",int.class)
          .setNullable("barcodeTextFontSize",true)
          .addField("barcodeType",String.class)
          .addField("barcodeBackGroundColor",String.class)
          .addField("barcodeForeGroundColor",String.class)
          .addField("barcodeBackGroundStyle",String.class)
          .addField("barcodeHeight",float.class)
          .setNullable("barcodeHeight",true)
          .addField("barcodeWidth",float.class)
          .setNullable("barcodeWidth",true)
          .addField("wideNarrowRatio",String.class)
          .addField("barcodeOrientation",String.class)
          .addField("barcodeBorder",String.class)
          .addField("barcodeQuietZone",String.class)
          .addField("imageObject",String.class,FieldAttribute.REQUIRED)
          .addField("unicodeColName",String.class,FieldAttribute.REQUIRED)
          .addField("borderWidth",float.class,FieldAttribute.REQUIRED)
          .addField("borderStyle",String.class,FieldAttribute.REQUIRED)
          .addField("fillStyle",int.class,FieldAttribute.REQUIRED)
          .addField("fillColor",String.class)
          .addField("borderColor",String.class)
          .addField("textWordWrap",boolean.class,FieldAttribute.REQUIRED)
          .addField("isGoBillSupported",boolean.class,FieldAttribute.REQUIRED)
          .addField("barcodeStretch",String.class);
      // Adds tax split amounts and percentages to products.
      schema.get("Product")
          .addField("sgstAmount",double.class)
          .addField("cgstAmount",double.class)
          .addField("igstAmount",double.class)
          .addField("sgstPercentage",double.class)
          .addField("cgstPercentage",double.class)
          .addField("igstPercentage",double.class)
          .addField("cessAmount",double.class)
          .addField("cessPercentage",double.class);
      schema.get("Organization")
          .addField("gstNo",String.class);
      // UnSyncedPrintAnalytics has no primary key, so duplicate ids are possible.
      schema.create("UnSyncedPrintAnalytics")
          .addField("id",int.class,FieldAttribute.REQUIRED)
          .addField("billType",String.class,FieldAttribute.REQUIRED)
          .addField("printAnalytics",String.class,FieldAttribute.REQUIRED);
      // Adds the extra mobile numbers to sale customers (optional) and order customers (required),
      // and a price without tax to lines.
      schema.get("Sale_Customer")
          .addField("mobile1",String.class)
          .addField("mobile2",String.class)
          .addField("mobile3",String.class);
      schema.get("OrderCustomer")
          .addField("mobile1",String.class,FieldAttribute.REQUIRED)
          .addField("mobile2",String.class,FieldAttribute.REQUIRED)
          .addField("mobile3",String.class,FieldAttribute.REQUIRED);
      schema.get("Sale_Product")
          .addField("priceWithoutTax",double.class);
      schema.get("OrderProduct")
          .addField("priceWithoutTax",double.class,FieldAttribute.REQUIRED);
      schema.get("LocationDetail")
          .addField("gstNo",String.class,FieldAttribute.REQUIRED);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 94){
      // Adds a description and minimum sale quantity to products.
      schema.get("Product")
          .addField("description",String.class)
          .addField("minSaleQty",double.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;

    }
    if(migratedVersion == 95){
      // Adds a long id to sales and returns, and a required one to orders.
      schema.get("Sale")
          .addField("id",long.class);
      schema.get("Order")
          .addField("id",long.class,FieldAttribute.REQUIRED);
      schema.get("SaleReturn")
          .addField("id",long.class);
      migratedVersion++;
    }
    if(migratedVersion == 96){
      // Adds print number format and item grouping flags, and local image URL columns. Creates
      // AlphaNumerals, keyed by long id.
      schema.get("PrintFieldDetail")
          .addField("numberFormat",String.class,FieldAttribute.REQUIRED);
      schema.get("PrintProfileDetail")
          .addField("isItemGroupingEnabled",boolean.class,FieldAttribute.REQUIRED);
      schema.get("Product")
          .addField("imageLocalUrl",String.class);
      schema.get("MatrixExtension")
          .addField("imageLocalUrl",String.class);
      schema.get("MatrixDetail")
          .addField("imageLocalUrl",String.class,FieldAttribute.REQUIRED);
      schema.create("AlphaNumerals")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("numberCode",long.class,FieldAttribute.REQUIRED)
          .addField("charCode",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",long.class,FieldAttribute.REQUIRED);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 97){
      // Converts Sale's invoiceNo and orderNo, and Unsynced_Sale's invoiceNo, to long first. The
      // transform further down reads invoiceNo with getLong, so it depends on this conversion.
      for (RealmTable realmTable : getSaleTableWithId()) {
        transformIntToLong(schema,realmTable.getName(),realmTable.getField());
      }
      // These search, register sequence and sessionId changes run only when the settings flavor
      // flag is false.
      if(!brandingContext.appSettings().isZoho()) {
        schema.get("Sale")
            .addField("registerId", String.class)
            .addField("invoiceNoForSearch", String.class)
            .addField("orderNoForSearch", String.class);

        schema.get("Register")
            .addField("orderSequence",int.class,FieldAttribute.REQUIRED)
            .addField("invoiceSequenceDigits",int.class,FieldAttribute.REQUIRED)
            .addField("orderSequenceDigits",int.class,FieldAttribute.REQUIRED)
            .addField("sessionId",Long.class,FieldAttribute.REQUIRED);
        schema.get("Sale")
            .addField("orderSequenceDigits",int.class)
            .addField("invoiceSequenceDigits",int.class);
        // Converts Sale.sessionId to long through a one-off RealmTable.
        RealmTable saleTable = new RealmTable("Sale","sessionId");
        transformIntToLong(schema,saleTable.getName(),saleTable.getField());
      }
      // Fills the search copy on every sale: invoiceNo 1042 becomes the string "1042".
      schema.get("Sale")
          .transform(obj -> obj.setString("invoiceNoForSearch", String.valueOf(obj.getLong("invoiceNo"))));

      // The order reference number gets a required search string in the same way. For example, 77
      // becomes "77".
      schema.get("Order")
          .addField("orderRefNoForSearch", String.class, FieldAttribute.REQUIRED)
          .transform(obj -> obj.setString("orderRefNoForSearch", String.valueOf(obj.getLong("orderRefNo"))));

      // Receipts get the same text copy of their long id for searching.
      schema.get("Receipt")
          .addField("idForSearch", String.class, FieldAttribute.REQUIRED)
          .transform(obj -> obj.setString("idForSearch", String.valueOf(obj.getLong("id"))));

      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if (migratedVersion == 98) {
      // Creates Reason, keyed by a long id, with required code, description and status.
      schema.create("Reason")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("reasonCode",String.class,FieldAttribute.REQUIRED)
          .addField("description",String.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED);
      migratedVersion++;
    }

    if (migratedVersion == 99) {
      // Adds an optional pincode to customers.
      schema.get("Customer")
        .addField("pincode", String.class);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 100){
      // Adds a flag to sales marking bills converted from orders.
      schema.get("Sale")
          .addField("isOrderConvertedBill",boolean.class);
        migratedVersion++;
    }
    if(migratedVersion == 101){
      // Resets the products and skuDetails timestamps. The schema is unchanged.
      resetTimeStampFor("products");
      resetTimeStampFor("skuDetails");
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }

    if(migratedVersion == 102){
      // SubCondition rows are deleted before the required tsid primary key is added. If rows
      // remained, each would receive the same default key value. offerList is reset right after.
      realm.delete("SubCondition");
      schema.get("SubCondition")
          .addField("tsid",Long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED);
      resetTimeStampFor("offerList");
      schema.get("Customer")
          .addField("custLocationType", String.class);
      schema.get("Sale")
          .addField("doNumber", String.class);
      schema.get("Order")
          .addField("doNumber", String.class,FieldAttribute.REQUIRED);
      brandingContext.appSettings().setShouldClearCarts(true);
      migratedVersion++;
    }
    if(migratedVersion == 103){
        // Adds parent item and conversion columns, declared as double, to products, sales, sale
        // lines and order lines.
        schema.get("Product")
          .addField("parentCode", double.class)
          .addField("parentItemConversion", double.class)
          .addField("childItemConversion", double.class);

        schema.get("Sale")
          .addField("parentCode", double.class);

        resetTimeStampFor("products");

        schema.get("Sale_Product")
          .addField("parentCode", double.class)
          .addField("parentItemConversion", double.class)
          .addField("childItemConversion", double.class);

        schema.get("OrderProduct")
          .addField("parentCode", double.class)
          .addField("parentItemConversion", double.class)
          .addField("childItemConversion", double.class);
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 104){
        // Adds nif to customers and resets customers.
        schema.get("Customer")
          .addField("nif", String.class);
        resetTimeStampFor("customers");
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 105){
        // Sale_Serial_Detail gains the other four serial columns, next to serialNo1 from step 85.
        // Returns gain a createdAt Date.
        schema.get("Sale_Serial_Detail")
          .addField("serialNo2", String.class)
          .addField("serialNo3", String.class)
          .addField("serialNo4", String.class)
          .addField("serialNo5", String.class);

        schema.get("SaleReturn")
          .addField("createdAt", java.util.Date.class);

        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 106){
        // No change at this version. The block only advances the counter.
        migratedVersion++;
      }

      if(migratedVersion == 107){
        // Adds a Unicode company name to locations and resets locations.
        schema.get("Location")
          .addField("unicodeCompanyName", String.class);
        resetTimeStampFor("locations");
        migratedVersion++;
      }
      if(migratedVersion == 108){
        // Only raises the clear-carts setting.
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;

      }

      if (migratedVersion == 109){
        // Deletes every IncrementalChange row. The class and its columns are kept.
        realm.delete("IncrementalChange");

        // store entity for customer route store operations
        schema.create("CustomerRoute")
          .addField("tsId", long.class, FieldAttribute.PRIMARY_KEY)
          .addField("id",long.class)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("type", String.class, FieldAttribute.REQUIRED)
          .addField("companyCode", String.class, FieldAttribute.REQUIRED)
          .addField("syncTS",long.class);

        // RoutePlanner is keyed by a long id, with required type, company code and day.
        schema.create("RoutePlanner")
          .addField("id",long.class,FieldAttribute.PRIMARY_KEY)
          .addField("type",String.class,FieldAttribute.REQUIRED)
          .addField("companyCode",String.class,FieldAttribute.REQUIRED)
          .addField("userId",int.class)
          .addField("day",String.class,FieldAttribute.REQUIRED)
          .addField("routeId",int.class);

        // Adds area, market and beat codes to customers and sale customers. They start at 0.
        schema.get("Customer")
          .addField("areaCode",long.class)
          .addField("marketCode",long.class)
          .addField("beatCode",long.class);

        schema.get("Sale_Customer")
          .addField("areaCode",long.class)
          .addField("marketCode",long.class)
          .addField("beatCode",long.class);

        // Adds a required boxed Long employeeId to salesmen, which starts at 0. The salesMan and
        // customers timestamps are reset below.
        schema.get("Salesman")
          .addField("employeeId", Long.class, FieldAttribute.REQUIRED);

        schema.create("EditedCustomerRoute")
          .addField("tsId", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("id",long.class, FieldAttribute.REQUIRED)
          .addField("name",String.class, FieldAttribute.REQUIRED)
          .addField("type", String.class, FieldAttribute.REQUIRED)
          .addField("companyCode", String.class, FieldAttribute.REQUIRED)
          .addField("lastEditedDate",String.class, FieldAttribute.REQUIRED);

        resetTimeStampFor("salesMan");
        resetTimeStampFor("customers");

        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }
      if (migratedVersion == 110){

        // CurrencyMaster and its ExchangeRateMaster list use long keys. Step 127 later removes the
        // exchange-rate key.
        schema.create("CurrencyMaster")
          .addField("id", long.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
          .addField("symbol",String.class,FieldAttribute.REQUIRED)
          .addField("decimalSymbol",String.class,FieldAttribute.REQUIRED)
          .addField("digitsAfterDecimal",int.class,FieldAttribute.REQUIRED)
          .addField("isActive",String.class,FieldAttribute.REQUIRED)
          .addRealmListField("exchangeRateMasters",
            schema.create("ExchangeRateMaster")
              .addField("id",long.class,FieldAttribute.REQUIRED,FieldAttribute.PRIMARY_KEY)
              .addField("baseCurrencyId",long.class,FieldAttribute.REQUIRED)
              .addField("currencyId",long.class,FieldAttribute.REQUIRED)
              .addField("exchangeRate",double.class,FieldAttribute.REQUIRED)
              .addField("companyId",long.class,FieldAttribute.REQUIRED)
              .addField("validUpTo",String.class,FieldAttribute.REQUIRED)
              .addField("startDate",String.class,FieldAttribute.REQUIRED));
        // Adds a multi-currency id to payments and resets payments.
        schema.get("Payment")
          .addField("multiCurrencyId",long.class);
        resetTimeStampFor("payments");
        migratedVersion++;
      }
      if(migratedVersion == 111){
        // Adds a required stock quantity, as a boxed Double, back onto matrix rows.
        schema.get("MatrixDetail")
          .addField("stockQuantity",Double.class,FieldAttribute.REQUIRED);
        migratedVersion++;
      }

      if(migratedVersion == 112){
        // Adds a location id to receipts and creates the account payment and payment group tables.
        schema.get("Receipt")
          .addField("locationId",long.class);
        schema.create("AccountPayment")
          .addField("id",int.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("typeId",int.class,FieldAttribute.REQUIRED)
          .addField("type",String.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addField("syncTS",Long.class,FieldAttribute.REQUIRED)
          .addRealmListField("supportedAddOns",schema.create("AccountsSupportedAddOn")
            .addField("addonCode",int.class,FieldAttribute.REQUIRED)
            .addField("addonName", String.class,FieldAttribute.REQUIRED));

        schema.create("AccountPaymentGroup")
          .addField("id",int.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class,FieldAttribute.REQUIRED)
          .addField("status",String.class,FieldAttribute.REQUIRED)
          .addField("syncTs",long.class);
        // In this step the clear-carts setting is raised through appContext's settings object.
        appContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 113){
        // Raises a settings flag that asks for device ids to be updated. The schema is unchanged.
        brandingContext.appSettings().setShouldUpdateDeviceIds(true);
        migratedVersion++;
      }

      if(migratedVersion == 114){
        // Adds a returnType string to sale returns.
        schema.get("SaleReturn")
          .addField("returnType",String.class);
        migratedVersion++;
      }

      if(migratedVersion == 115){
        // Adds processing, display order and tender columns across payment groups, payments and
        // sale payments.
        schema.get("PaymentGroup")
          .addField("processingType",String.class);

        schema.get("Payment")
          .addField("customerMandatory",boolean.class)
          .addField("displayOrder",int.class);

        schema.get("Sale_Payment")
          .addField("isNewTender",boolean.class)
          .addField("note",String.class)
          .addField("uniquePaymentIdentifier",int.class);

        // Payment's id becomes long with its primary key restored, and ledgerCode becomes long
        // too. The same helper converts CouponMaster, Sale_Payment and Sale_Denomination below.
        RealmTable paymentTable = new RealmTable("Payment","id@primary","ledgerCode");
        transformIntToLong(schema,paymentTable.getName(),paymentTable.getField());

        RealmTable couponMaster = new RealmTable("CouponMaster","id@primary");
        transformIntToLong(schema,couponMaster.getName(),couponMaster.getField());

        RealmTable salePayment = new RealmTable("Sale_Payment","id","ledgerCode");
        transformIntToLong(schema,salePayment.getName(),salePayment.getField());

        RealmTable denomination = new RealmTable("Sale_Denomination","paymentId","couponId");
        transformIntToLong(schema,denomination.getName(),denomination.getField());

        resetTimeStampFor("payments");
        resetTimeStampFor("paymentGroups");
        resetTimeStampFor("Sale_Denomination");
        resetTimeStampFor("CouponMaster");
        // Adds ledgerSelectionRequired to payments, declared as long, after the conversions.
        schema.get("Payment")
          .addField("ledgerSelectionRequired",long.class);
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 116){
        // Only raises the clear-carts setting.
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 117){
        // Only raises the clear-carts setting.
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 118){
        // Adds a dealer code to locations and resets locations.
        schema.get("Location")
          .addField("dealerCode",String.class);
        resetTimeStampFor("locations");
        migratedVersion++;
      }

      if(migratedVersion == 119){
        // CustomerCategory is keyed by a required boxed Long id. Sale and order customers gain a
        // categoryId.
        schema.create("CustomerCategory")
          .addField("id",Long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
          .addField("name",String.class)
          .addField("status",String.class)
          .addField("companyCode", String.class)
          .addField("companyId", int.class, FieldAttribute.REQUIRED)
          .addField("syncTS", Long.class, FieldAttribute.REQUIRED);

        schema.get("Sale_Customer")
          .addField("categoryId", long.class);

        schema.get("OrderCustomer")
          .addField("categoryId", long.class);

        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 120){
        // Adds item master rate columns to products and resets products.
        schema.get("Product")
          .addField("itemMasterRate", double.class)
          .addField("applyMasterRate", double.class);
        resetTimeStampFor("products");
        migratedVersion++;
      }

     if(migratedVersion == 121){
       // Adds register, sale date and extra data strings to emails.
       schema.get("Email")
         .addField("register", String.class)
         .addField("saleDate",String.class)
         .addField("additionalData", String.class);

       // uniqueBarcodeId
       schema.get("Sale_Product")
         .addField("uniqueBarcodeId", long.class);

       // Adds a dateFormat string to organizations.
       schema.get("Organization")
         .addField("dateFormat", String.class);

       brandingContext.appSettings().setShouldClearCarts(true);
       migratedVersion++;
     }

      if(migratedVersion == 122){
        // Adds required currency name columns to print profiles and resets printFieldDetails.
        schema.get("PrintProfileDetail")
          .addField("currencyName",String.class, FieldAttribute.REQUIRED)
          .addField("currencyUnitName",String.class,FieldAttribute.REQUIRED);
        resetTimeStampFor("printFieldDetails");
        migratedVersion++;
      }
      if(migratedVersion == 123){
        // No change at this version. The block only advances the counter.
        migratedVersion++;
      }
      if(migratedVersion == 124){
        // PriceLevelDetail rows are deleted before the compositeKey primary key is added, so no
        // two rows can share a default key value. priceLevels is reset below.
        realm.delete("PriceLevelDetail");
        schema.get("PriceLevelDetail")
            .addField("compositeKey", Long.class, FieldAttribute.PRIMARY_KEY);
        resetTimeStampFor("priceLevels");

        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 125){
        // Only resets the payments timestamp.
        resetTimeStampFor("payments");
        migratedVersion++;
      }

      if(migratedVersion == 126){
        // Deletes every EditedCustomerRoute row. CustomerRouteFilter and CustomerProducts are
        // created below as new classes.
        realm.delete("EditedCustomerRoute");
        schema.create("CustomerRouteFilter")
          .addField("tsId", long.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
          .addField("id",long.class, FieldAttribute.REQUIRED)
          .addField("name",String.class, FieldAttribute.REQUIRED)
          .addField("type", String.class, FieldAttribute.REQUIRED)
          .addField("companyCode", String.class, FieldAttribute.REQUIRED);


        // store entity for customer product store operations
        schema.create("CustomerProducts")
          .addField("id",Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("customerId", Long.class)
          .addField("itemId", Long.class )
          .addField("discountPercent",Double.class)
          .addField("quantity", Double .class)
          .addField("status" , String.class);
        migratedVersion++;
      }

      if(migratedVersion == 127){
        // Resets categories, removes the exchange-rate primary key and resets currencyMasters.
        resetTimeStampFor("categories");
        schema.get("ExchangeRateMaster")
            .removePrimaryKey();
        resetTimeStampFor("currencyMasters");
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 128){
        // When the flavor flag is false, the shipping columns are added. When it is true, the
        // processing type and group id columns are added and those resources are reset.
        if(!brandingContext.appSettings().isZoho()) {
          schema.get("Sale_Customer")
              .addField("shippingId", Long.class, FieldAttribute.REQUIRED)
              .addField("shippingName", String.class)
              .addField("shippingDoorNo", String.class)
              .addField("shippingPinCode", String.class)
              .addField("shippingPlace", String.class)
              .addField("shippingMobile", String.class)
              .addField("shippingStreet", String.class)
              .addField("shippingLandmark", String.class)
              .addField("oldShippingId", String.class);

          schema.get("OrderCustomer")
              .addField("shippingId", Long.class, FieldAttribute.REQUIRED)
              .addField("shippingDoorNo", String.class, FieldAttribute.REQUIRED)
              .addField("shippingPlace", String.class, FieldAttribute.REQUIRED)
              .addField("shippingStreet", String.class, FieldAttribute.REQUIRED)
              .addField("shippingLandmark", String.class, FieldAttribute.REQUIRED)
              .addField("isShippingEdit", Boolean.class, FieldAttribute.REQUIRED)
              .addField("oldShippingId", String.class, FieldAttribute.REQUIRED);

          schema.get("DeliveryAddress")
              .addField("place", String.class, FieldAttribute.REQUIRED);
        }else {
          schema.get("Payment")
            .addField("processingType", String.class);
          schema.get("Sale_Payment")
            .addField("processingType", String.class)
            .addField("groupId",long.class);
          resetTimeStampFor("Payments");
          resetTimeStampFor("deliveryAddress");
        }
        brandingContext.appSettings().setShouldClearCarts(true);
        // The static flag asks peformStartUpOperation to clear favorites and the all-items
        // category after the Realm is open.
        shouldClearFavoritesAndAllItemsCategory = true;
        migratedVersion++;
      }

      if(migratedVersion == 129){
        // When the flavor flag is true, adds planName to organizations. Either way, a settings
        // flag is raised asking for bill balance values to be replaced.
        if (brandingContext.appSettings().isZoho()){
          schema.get("Organization")
            .addField("planName",String.class);
        }
        brandingContext.appSettings().setShouldReplaceBalanceValueForBills(true);
        migratedVersion++;
      }

      if(migratedVersion == 130){
        // Adds the opposite column set from step 128's branch. With the flavor flag true the
        // shipping columns are added; otherwise the processing type, group id and planName columns
        // are added.
        if (brandingContext.appSettings().isZoho()){
          schema.get("Sale_Customer")
            .addField("shippingId", Long.class, FieldAttribute.REQUIRED)
            .addField("shippingName", String.class)
            .addField("shippingDoorNo", String.class)
            .addField("shippingPinCode", String.class)
            .addField("shippingPlace", String.class)
            .addField("shippingMobile", String.class)
            .addField("shippingStreet", String.class)
            .addField("shippingLandmark", String.class)
            .addField("oldShippingId", String.class);

          schema.get("OrderCustomer")
            .addField("shippingId", Long.class, FieldAttribute.REQUIRED)
            .addField("shippingDoorNo", String.class, FieldAttribute.REQUIRED)
            .addField("shippingPlace", String.class, FieldAttribute.REQUIRED)
            .addField("shippingStreet", String.class, FieldAttribute.REQUIRED)
            .addField("shippingLandmark", String.class, FieldAttribute.REQUIRED)
            .addField("isShippingEdit", Boolean.class, FieldAttribute.REQUIRED)
            .addField("oldShippingId", String.class, FieldAttribute.REQUIRED);

          schema.get("DeliveryAddress")
            .addField("place", String.class, FieldAttribute.REQUIRED);
        }else {
          schema.get("Payment")
            .addField("processingType", String.class);
          schema.get("Sale_Payment")
            .addField("processingType", String.class)
            .addField("groupId",long.class);
          resetTimeStampFor("Payments");
          resetTimeStampFor("deliveryAddress");
          schema.get("Organization")
            .addField("planName",String.class);
        }
        brandingContext.appSettings().setShouldReplaceBalanceValueForBills(true);
        migratedVersion++;
      }
      if(migratedVersion == 131){
        // PriceLevelSlab is keyed by a required boxed Long compositeKey, and its id is indexed.
        // priceLevels is reset.
        schema.get("PriceLevel")
          .addRealmListField("priceLevelSlabs", schema.create("PriceLevelSlab")
            .addField("compositeKey",Long.class,FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", long.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("priceLevelId", long.class, FieldAttribute.REQUIRED)
            .addField("itemId", long.class, FieldAttribute.REQUIRED)
            .addField("startValue", double.class, FieldAttribute.REQUIRED)
            .addField("endValue", double.class, FieldAttribute.REQUIRED)
            .addField("type", String.class, FieldAttribute.REQUIRED)
            .addField("basedOn", String.class, FieldAttribute.REQUIRED)
            .addField("calculationBasedOn", String.class, FieldAttribute.REQUIRED)
            .addField("calculationValue", double.class, FieldAttribute.REQUIRED)
            .addField("roundOff", String.class, FieldAttribute.REQUIRED)
            .addField("roundOffValue", double.class, FieldAttribute.REQUIRED)
          );
        resetTimeStampFor("priceLevels");
        // Renames the order customer's shippingLandmark to shippingLandMark. Existing values are
        // kept.
        schema.get("OrderCustomer")
          .renameField("shippingLandmark","shippingLandMark");
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 132){
        // Adds required currency name and abbreviation, and optional currency columns on sale
        // payments, then resets currencyMasters.
        schema.get("CurrencyMaster")
          .addField("name",String.class,FieldAttribute.REQUIRED);
        schema.get("CurrencyMaster")
          .addField("currencyAbbreviation",String.class,FieldAttribute.REQUIRED);

        schema.get("Sale_Payment")
          .addField("exchangeRate",Double.class);
        schema.get("Sale_Payment")
          .addField("currencyId",Long.class);
        schema.get("Sale_Payment")
          .addField("currencyAmount",Double.class);
        resetTimeStampFor("currencyMasters");
        migratedVersion++;
      }
      if(migratedVersion == 133){
        // Adds a required boxed Double billOfferTotalAmount to orders, so existing orders get 0.0.
        schema.get("Order")
          .addField("billOfferTotalAmount",Double.class,FieldAttribute.REQUIRED);
        migratedVersion++;
      }
      if(migratedVersion == 134){
        // Adds a lowercase sort name to products and zero-padded invoice and order numbers to
        // sales, then resets products.
        schema.get("Product")
          .addField("lowerCaseNameForSorting",String.class);
        schema.get("Sale")
          .addField("invoiceNoWithLeadingZeros",String.class)
          .addField("orderNoWithLeadingZeros",String.class);
        resetTimeStampFor("products");
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 135){
        // When the flavor flag is false, adds planName and the processing type columns and resets
        // those resources.
        if(!brandingContext.appSettings().isZoho()) {
          schema.get("Organization")
              .addField("planName",String.class);
          schema.get("Payment")
              .addField("processingType", String.class);
          schema.get("Sale_Payment")
              .addField("processingType", String.class)
              .addField("groupId", long.class);
          resetTimeStampFor("Payments");
          resetTimeStampFor("deliveryAddress");
        }
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if(migratedVersion == 136){
        // Adds a conversion rate to sale lines (optional) and order lines (required).
        schema.get("Sale_Product")
          .addField("conversionRate", double.class);
        schema.get("OrderProduct")
          .addField("conversionRate",double.class,FieldAttribute.REQUIRED);
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }
      if(migratedVersion == 137){
        // SubIssue rows are deleted before the required tsid primary key is added, as
        // SubCondition's were at step 102. offerList is reset.
        realm.delete("SubIssue");
        schema.get("SubIssue")
            .addField("tsid",Long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED);
        resetTimeStampFor("offerList");
        migratedVersion++;
      }

      if(migratedVersion == 138){
        // Adds required price validity, selling price and status columns to customer products,
        // then resets customerProducts.
        schema.get("CustomerProducts")
          .addField("priceValidFrom", String.class, FieldAttribute.REQUIRED)
          .addField("priceValidTo", String.class, FieldAttribute.REQUIRED)
          .addField("sellingPrice",Double.class, FieldAttribute.REQUIRED)
          .addField("priceListStatus",String.class, FieldAttribute.REQUIRED);

        resetTimeStampFor("customerProducts");
        brandingContext.appSettings().setShouldClearCarts(true);
        migratedVersion++;
      }

      if (migratedVersion == 139) {
        // Adds required service charge amounts and percentages to payments, sales and sale
        // payments.
        schema.get("Payment")
            .addField("serviceCharge", double.class, FieldAttribute.REQUIRED)
            .addField("serviceChargePercentage", double.class, FieldAttribute.REQUIRED);
        schema.get("Sale")
            .addField("serviceChargePercentage", double.class, FieldAttribute.REQUIRED);
        schema.get("Sale_Payment")
            .addField("serviceChargePercentage", double.class, FieldAttribute.REQUIRED);

        resetTimeStampFor("Payment");
        migratedVersion++;
      }
      if (migratedVersion == 140) {
        // Adds an erpRefCode string to organizations.
        schema.get("Organization")
            .addField("erpRefCode", String.class);

        resetTimeStampFor("Organization");
        migratedVersion++;
      }
      if (migratedVersion == 141) {
        // Adds a name to sale payments and creates BillConfirmation, keyed by bill number.
        schema.get("Sale_Payment")
            .addField("name", String.class);
        schema.create("BillConfirmation")
                .addField("billNumber", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("userId", String.class, FieldAttribute.REQUIRED)
                .addField("billDate", String.class, FieldAttribute.REQUIRED);
        resetTimeStampFor("Payment");
        migratedVersion++;
      }
      if (migratedVersion == 142) {
        // Adds required order number, outlet type and branch code columns, which start at 0, and
        // resets customers and locations.
        schema.get("Order")
          .addField("orderNo", long.class,FieldAttribute.REQUIRED);
        schema.get("Location")
          .addField("outletType", int.class,FieldAttribute.REQUIRED);
        schema.get("Customer")
          .addField("branchCode", long.class,FieldAttribute.REQUIRED);

        resetTimeStampFor("customers");
        resetTimeStampFor("locations");
        migratedVersion++;
      }
      if(migratedVersion == 143) {
        // Creates AddonSaaSConfig and PaymentTerminal, and adds addonPk to payments and a required
        // priceLevelId to locations.
        schema.create("AddonSaaSConfig")
            .addField("id", Long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("serviceUserId", Long.class, FieldAttribute.REQUIRED)
            .addField("passCode", String.class, FieldAttribute.REQUIRED)
            .addField("apiKey", String.class, FieldAttribute.REQUIRED)
            .addField("PaymentType", String.class, FieldAttribute.REQUIRED)
            .addField("PaymentProvider", String.class, FieldAttribute.REQUIRED);
        schema.create("PaymentTerminal")
            .addField("primaryKey", long.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", long.class, FieldAttribute.REQUIRED)
            .addField("paymentProvider", String.class, FieldAttribute.REQUIRED)
            .addField("name", String.class, FieldAttribute.REQUIRED)
            .addField("status", String.class, FieldAttribute.REQUIRED)
            .addField("tid", String.class, FieldAttribute.REQUIRED);

        schema.get("Payment")
            .addField("addonPk", int.class);
        schema.get("Location")
            .addField("priceLevelId", int.class, FieldAttribute.REQUIRED);
        resetTimeStampFor("priceLevels");
        resetTimeStampFor("locations");
        resetTimeStampFor("Payment");
        migratedVersion++;
      }
      if(migratedVersion == 144) {
        // Adds a required branchCode to customer categories and resets customerCategories and
        // offerList.
        schema.get("CustomerCategory")
            .addField("branchCode", int.class,FieldAttribute.REQUIRED);

        resetTimeStampFor("customerCategories");
        resetTimeStampFor("offerList");

        migratedVersion++;
      }
      if(migratedVersion == 145) {
        // Adds a required e-invoice flag to sales and returns, which starts as false.
        schema.get("Sale")
            .addField("isEinvoice", boolean.class,FieldAttribute.REQUIRED);
        schema.get("SaleReturn")
            .addField("isEinvoice",boolean.class,FieldAttribute.REQUIRED);
        migratedVersion++;
      }

      if(migratedVersion == 146){
        // Adds item, conversion name and conversion price columns to EAN code details.
        schema.get("EanCodeDetail")
            .addField("itemId",long.class)
            .addField("conversionName",String.class)
            .addField("conversionPrice",double.class);
        migratedVersion++;
      }

      // SyncTimeStamp is keyed by a String id. The flag set here makes peformStartUpOperation move
      // the stored timestamps into this class after the Realm is open.
      if(migratedVersion == 147){
          // migrating the timeStamp from db to realm
          schema.create("SyncTimeStamp")
              .addField("id",String.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
              .addField("timeStamp",long.class,FieldAttribute.REQUIRED)
              .addField("isFullSyncInProgress",boolean.class,FieldAttribute.REQUIRED)
              .addField("pageToBeSynced", int.class,FieldAttribute.REQUIRED);
          shouldMigrateTimeStampToDB = true;
          migratedVersion++;
      }
      if(migratedVersion == 148){
        // Unlike earlier steps, the products reset is queued in the static list instead of being
        // made here. peformStartUpOperation performs it after migrateTimeStampFromStoreToRealm,
        // when both flags are set.
        schema.get("Product")
            .addField("shortName",String.class);
        resetTimeStampOfResources.add("products");
        isResetTimeStampOfResource = true;
        migratedVersion++;
      }

      if(migratedVersion == 149){
          // GiftVouchers uses a required boxed Long key, and each voucher holds GiftVoucherDetail
          // serial entries. Sales gain a Sale_Gift_Voucher list.
          schema.create("GiftVouchers")
              .addField("id",Long.class,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
              .addField("name",String.class,FieldAttribute.REQUIRED)
              .addField("companyId",Integer.class,FieldAttribute.REQUIRED)
              .addField("locationId",Integer.class,FieldAttribute.REQUIRED)
              .addRealmListField("giftVoucherDetails",schema.create("GiftVoucherDetail")
                    .addField("serialAid",Long.class,FieldAttribute.REQUIRED)
                    .addField("giftVoucherId",Long.class,FieldAttribute.REQUIRED)
                    .addField("serialNo1",String.class,FieldAttribute.REQUIRED)
                    .addField("serialNo2",String.class,FieldAttribute.REQUIRED)
                    .addField("serialNo3",String.class,FieldAttribute.REQUIRED)
                    .addField("serialNo4",String.class,FieldAttribute.REQUIRED)
                    .addField("serialNo5",String.class,FieldAttribute.REQUIRED)
                    .addField("value",Double.class,FieldAttribute.REQUIRED)
                    .addField("validUpto",String.class,FieldAttribute.REQUIRED)
              );
          schema.get("Sale")
              .addRealmListField("giftVoucherDetails",schema.create("Sale_Gift_Voucher")
                  .addField("serialAid",Long.class,FieldAttribute.REQUIRED)
                  .addField("serialNo",String.class,FieldAttribute.REQUIRED)
                  .addField("value",Double.class,FieldAttribute.REQUIRED)
              );
          migratedVersion++;
        }

      if(migratedVersion == 150){
        // Composite keys now carry each value's digit count, so the rows kept under the old keys
        // are emptied and fetched again, queued as at step 148.
        realm.delete("PriceLevelDetail");
        realm.delete("PriceLevelSlab");
        resetTimeStampOfResources.add("priceLevelDetail");
        resetTimeStampOfResources.add("priceLevelSlab");
        isResetTimeStampOfResource = true;
      }
  }
  private RealmTable[] getTablesWithIntId(){
    return new RealmTable[]{new RealmTable("Sale", "companyId", "priceLevelId", "locationId", "customerId", "repCode"),
        new RealmTable("SaleReturn", "companyId", "locationId", "customerId", "repCode"),
        new RealmTable("Product", "id@primary", "taxId", "taxSlabId", "categoryId@index", "defaultConversionId"),
        new RealmTable("MatrixDetail", "itemId@index"),
        new RealmTable("IncrementalChange", "key"),
        new RealmTable("Audit_Detail", "id@primary", "productId"),
        new RealmTable("ClientAudit", "id@primary", "customerId"),
        new RealmTable("ConversionMapping", "id@primary", "conversionId@index", "productId@index"),
        new RealmTable("Sale_Product", "id", "taxId", "conversionId", "priceLevelId", "locationId", "repCode"),
        new RealmTable("Category", "id@primary"),
        new RealmTable("UnicodeProduct", "itemId@primary"),
        new RealmTable("UnicodeCustomer", "customerId@primary"),
        new RealmTable("Sale_Product_Tax", "productId", "id"),
        new RealmTable("PriceLevel", "id@primary"),
        new RealmTable("SkuDetail", "id@primary", "itemId", "locationId"),
        new RealmTable("CompletedPayment", "locationId"),
        new RealmTable("UserConfiguration", "id@primary", "userId"),
        new RealmTable("Configuration", "id@primary"),
        new RealmTable("RegisterConfiguration", "id@primary"),
        new RealmTable("UserMenu", "id@primary", "userId"),
        new RealmTable("Customer", "id@primary", "defaultDoctor"),
        new RealmTable("Location", "id@primary"),
        new RealmTable("Organization","id@primary"),
        new RealmTable("Tax","id@primary"),
        new RealmTable("TaxGroup","id"),
        new RealmTable("Sale_Tax","id"),
        new RealmTable("Doctor","id@primary"),
        new RealmTable("Sale_Doctor","doctorId"),
        new RealmTable("ProductInformation","id@primary"),
        new RealmTable("ProductInformationField","id"),
        new RealmTable("GenericName","id@primary"),
        new RealmTable("TaxSlab", "taxSlabId@primary"),
        new RealmTable("SlabDetail", "taxSlabId", "taxId"),
        new RealmTable("LocationDetail", "id@primary"),
        new RealmTable("Salesman", "userId@primary", "companyId"),
        new RealmTable("Sale_Customer","customerId"),
        new RealmTable("Ingredient","batchNo"),
        new RealmTable("Sale_Ingredient","batchNo"),
        new RealmTable("SerialNumberDetail", "locationId"),
        new RealmTable("Sale_Serial_Detail", "locationId"),
    };
  }

  private RealmTable[] getRegisterTableWithIntId(){
    return new RealmTable[]{
      new RealmTable("Register", "id@primary"),
    };
  }

  /**
   * Used at step 85 to convert aId on both serial classes. Each class has its key restored by the
   * helper.
   */
  private RealmTable[] getSerialNumberTableWithId(){
    return new RealmTable[]{
        new RealmTable("SerialNumberDetail", "aId@primary"),
        new RealmTable("Sale_Serial_Detail", "aId@primary"),

    };
  }

  /**
   * Used at step 97. Sale converts invoiceNo and orderNo, and Unsynced_Sale converts invoiceNo.
   */
  private RealmTable[] getSaleTableWithId(){
    return new RealmTable[]{
      new RealmTable("Sale","invoiceNo","orderNo"),
      new RealmTable("Unsynced_Sale","invoiceNo")
    };
  }

  /**
   * Converts each listed field in place from int to long. It adds temp, copies every row's int
   * into it (7 becomes 7L), removes the original and renames temp back. Then it adds back the
   * primary key or index that removing the field took away. temp can be reused for each field
   * because every pass renames it away.
   */
  private void transformIntToLong(RealmSchema schema, String tableName, RealmField[] fields) {

    RealmObjectSchema realmObjectSchema = schema.get(tableName);

    for (RealmField realmField : fields) {
      // The transform has to run before removeField, because it reads the original column.
      RealmObjectSchema field = realmObjectSchema.addField("temp", long.class)
        .transform(obj -> obj.setLong("temp", obj.getInt(realmField.getName())))
        .removeField(realmField.getName())
        .renameField("temp", realmField.getName());
      // A primary key or index is restored only when the field's spec asked for it. Other
      // attributes of the old field are not carried over.
      if (realmField.isPrimaryKey()) {
        field.addPrimaryKey(realmField.getName());
      }
      if (realmField.isIndexed()) {
        field.addIndex(realmField.getName());
      }
    }
  }

    /**
     * Replaces a String column with a Date column of the same name. Each row's text is parsed with
     * the pattern yyyy-MM-dd HH:mm:ss into tempDate, then the old column is removed and tempDate
     * renamed.
     */
    private void transformStringToDate(RealmSchema schema,String fieldName,String tableName){
      schema.get(tableName)
           .addField("tempDate", Date.class)
           .transform(
            obj -> obj.setDate("tempDate", GftDateTimeFormatter.getDateTimeForString(obj.getString(fieldName),"yyyy-MM-dd HH:mm:ss").toDate()))
           .removeField(fieldName)
           .renameField("tempDate", fieldName);
}


  /**
   * add index on the required column so that it can be queried faster.
   * @param schema
   * @param columnName
   */
  private void transformStringFieldToIndexed(RealmSchema schema,String columnName,String tableName) {
    // The index is set on tempString before the copy and rename, and it follows the rename, so the
    // final column is indexed. The column is added without REQUIRED, so it accepts null.
    schema.get(tableName)
      .addField("tempString", String.class)
      .addIndex("tempString")
      .transform(
        obj -> obj.setString("tempString", obj.getString(columnName)))
      .removeField(columnName)
      .renameField("tempString", columnName);
  }

  /**
   * Resets one resource's timestamp through the sync engine. This is the same call the early steps
   * make inline.
   */
  private void resetTimeStampFor(String resourceName){
    appContext.libraryContext().syncEngine().resetTimeStampOfResource(resourceName);
  }

  /**
   * Hands a whole list to the sync engine's list reset. peformStartUpOperation uses this when the
   * queue does not hold exactly one name.
   */
  private void resetTimeStampFor(ArrayList<String> resourceName){
    appContext.libraryContext().syncEngine().resetTimeStampOfResources(resourceName);
  }

  /**
   * Meant to run after the Realm has opened and migrate has finished. It consumes the three static
   * flags, each lowered before its action so that the action happens once, in a fixed order:
   * favorites clearing, then timestamp migration, then queued resets. Then it continues to the
   * version check.
   */
  public void peformStartUpOperation(Runnable onComplete){
    if(shouldClearFavoritesAndAllItemsCategory) {
      shouldClearFavoritesAndAllItemsCategory = false;
      brandingContext.clearFavoritesAndAllItemsCategory();
    }

    if (shouldMigrateTimeStampToDB){
      shouldMigrateTimeStampToDB = false;
      brandingContext.migrateTimeStampFromStoreToRealm();
    }

    // Resources queued at steps 148 and 150 are reset here rather than inside migrate(). A queue
    // of exactly one goes through the single-resource call; any other size, including zero, goes
    // through the list call. The list is cleared afterwards so that it does not grow across later runs.
    if(isResetTimeStampOfResource) {
      isResetTimeStampOfResource = false;
      if(resetTimeStampOfResources.size() == 1)
        resetTimeStampFor(resetTimeStampOfResources.get(0));
      else resetTimeStampFor(resetTimeStampOfResources);
      resetTimeStampOfResources.clear();
    }

    callChangeDialogFragment(onComplete);
  }

  /**
   * Clears held and pending carts when step 52 asked for it. If the clear-carts setting is raised,
   * onComplete is handed to MigrationUtils.clearCarts; otherwise onComplete runs here directly.
   */
  public void callDeleteCartFromDb(Runnable onComplete) {
    if(deleteCartsFromDB){
      domainContext.shoppingCartRepository().clearHeldCarts();
      domainContext.shoppingCartRepository().clearPendingCarts();
      deleteCartsFromDB = false;
    }
    if(brandingContext.appSettings().getShouldClearCarts()){
      MigrationUtils.clearCarts(brandingContext,onComplete);

    }
    else onComplete.run();
  }

  /**
   * Reads the stored what's-new version and the app version. If nothing is stored, the current
   * version is saved and the flow goes to cart clearing. If a stored version differs from the app
   * version, sorts before the threshold in the version comparison, and the flavor flag is false,
   * the current version is saved and the explore activity opens. Every other case goes to cart
   * clearing.
   */
  private void callChangeDialogFragment(Runnable onComplete) {
    whatsNewAppVersion = brandingContext.getWhatsNewAppVersion();

    try {
      appVersion = brandingContext.getVersionName();
    }catch (Exception e){
      // A failure to read the version name is only logged, and appVersion keeps its previous
      // value, a single space at first.
      Log.d("Migration error",e.getMessage());
    }

    if (!whatsNewAppVersion.isEmpty()) {

      // For example, a stored version that differs from the running one and compares lower than
      // the threshold takes this branch, and the cart clearing in callDeleteCartFromDb is not
      // reached on this path.
      if(!whatsNewAppVersion.equalsIgnoreCase(appVersion) && VersionUtils.compareVersions(whatsNewAppVersion,"13.4.0") < 0 && !(brandingContext.appSettings().isZoho()))
      {
        brandingContext.insertWhatsNewAppVersion(appVersion);
        goBillRebrand(onComplete);

      } else {
        callDeleteCartFromDb(onComplete);
      }
    }
    else {
      brandingContext.insertWhatsNewAppVersion(appVersion);
      callDeleteCartFromDb(onComplete);
    }
  }

  /**
   * Starts the explore activity from appContext's activity context and then runs onComplete right
   * away, without waiting for the activity.
   */
  private void goBillRebrand(Runnable onComplete) {
    Intent intent = new Intent(appContext.activityContext(), GoBillExploreActivity.class);
    appContext.activityContext().startActivity(intent);
    onComplete.run();
  }

  /**
   * Stores the given version as the what's-new version and shows the change log dialog. Cart
   * clearing and onComplete run only once the dialog is dismissed, through the listener set after
   * show.
   */
  public void changeLog(AppContext appContext,Runnable onComplete, String version ) {
    brandingContext.insertWhatsNewAppVersion(version);
    ChangeLogDialogFragment fragment = new ChangeLogDialogFragment(appContext.activityContext(),version);
    fragment.show();

    fragment.setOnDismissListener(dialog ->
        callDeleteCartFromDb(onComplete)
    );
  }
}
