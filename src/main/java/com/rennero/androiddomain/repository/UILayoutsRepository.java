/*
 * Builds the column definitions and per-row display values for the app's list screens, and reads
 * stored UI layouts from Realm. findUILayoutByName returns a detached copy of a stored layout, and
 * sortedLayoutFields and getLayoutFieldsWithAdditionalField reduce a layout to its active fields
 * ordered by position. The headersFor* methods build fixed column sets in code, numbering
 * positions from 1 in insertion order, while the valuesFor* methods turn one row's HashMap into
 * display strings keyed by those column names. The map*AsList* methods build the row HashMaps that
 * the matching valuesFor* methods later read, so key names on both sides must stay in step.
 */
package com.rennero.androiddomain.repository;

import android.os.Build;
import android.os.Looper;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.utils.GeneralUtils;
import com.rennero.library.utils.androidgftutils.StringUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UILayoutsRepository {

  /**
   * Status checks compare against this ignoring case, so the "Active" written by layoutFieldFor
   * and setAllLayoutFields also counts as active.
   */
  public static final String ACTIVE = "active";
  public static final String STATUS_FIELD = "status";
  /**
   * Realm property matched against the requested name in findUILayoutByName.
   */
  private static final String NAME_FIELD_NAME = "name";
  private ProductsRepository productsRepository;
  private Realm realm;
  private DomainContext domainContext;

  public UILayoutsRepository(DomainContext domainContext) {
    this.domainContext = domainContext;
    this.productsRepository = domainContext.productsRepository();
    // Opened once per repository; findUILayoutByName opens and manages its own local instance
    // instead of this one.
    this.realm = RealmManager.getRealmInstance();
  }

  /**
   * Keeps the non-null fields whose status equals "active" in any case, then orders them by
   * ascending position; every non-null field must have a non-null status.
   */
  public static List<LayoutField> sortedLayoutFields(UiLayout uiLayout) {
    List<LayoutField> layoutFieldList = new ArrayList<>();
    for (int i = 0; i < uiLayout.getLayoutFields().size(); i++) {
      System.out.println(i);
      LayoutField layoutField = uiLayout.getLayoutFields().get(i);
      if (layoutField != null && layoutField.getStatus().equalsIgnoreCase(ACTIVE)) {
        layoutFieldList.add(layoutField);
      }
    }
    // Both branches give the same ascending order; List.sort with Comparator.comparing needs API
    // level 24, so older devices fall back to Collections.sort.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      layoutFieldList.sort(Comparator.comparing(lField -> lField.getPosition()));
    } else {
      Collections.sort(layoutFieldList, new Comparator<LayoutField>() {
        @Override
        public int compare(LayoutField o1, LayoutField o2) {
          // Negative, zero or positive by difference: positions 3 and 1 give 2, so the field at 1
          // sorts first.
          return (o1.getPosition()) - (o2.getPosition());
        }
      });
    }
    return layoutFieldList;
  }

  /**
   * Returns a copy taken out of Realm, so the result stays usable after the instance is closed;
   * requireNonNull throws NullPointerException when no layout has that name.
   */
  public UiLayout findUILayoutByName(String UILayoutName) {
    Realm realm = RealmManager.getRealmInstance();
    try {
      return realm.copyFromRealm(
          Objects.requireNonNull(realm.where(UiLayout.class).equalTo(NAME_FIELD_NAME, UILayoutName).findFirst()));
    } finally {
      // The instance is closed only off the main thread; on the main thread it is left open.
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
        try {
          realm.close();
        } catch (Throwable t) {
          // Close failures are printed and swallowed so they cannot replace the returned value or
          // the exception from the query.
          t.printStackTrace();
        }
      }
    }
  }

  /**
   * Mutates the layout's own LayoutField objects in place and returns only the active ones, passed
   * through GeneralUtils.sortLayoutFieldsByPosition.
   */
  public static List<LayoutField> getLayoutFieldsWithAdditionalField(UiLayout selectedUILayout, int maxPosition,
      String field, float widthRatio) {
    List<LayoutField> fields = selectedUILayout.getLayoutFields();
    List<LayoutField> updatedFields = new ArrayList<>();
    for (int i = 0; i < fields.size(); i++) {
      if (fields.get(i).getField().equals(field)) {
        // The matched field goes after the current last position and takes the full requested
        // width.
        fields.get(i).setPosition(maxPosition + 1);
        fields.get(i).setStatus(ACTIVE);
        fields.get(i).setWidthRatio(widthRatio);
      } else {
        // Shrink the other fields to make room for the added one
        float currentRatio = fields.get(i).getWidthRatio();
        // Each other field gives up widthRatio / maxPosition, whether active or not; with
        // maxPosition 4 and widthRatio 0.2 each loses 0.05, so four active fields free exactly
        // 0.2. maxPosition must be above zero.
        float updateRatio = currentRatio - (widthRatio / maxPosition);
        fields.get(i).setWidthRatio(updateRatio);
      }

      // Checked after the update, so the newly activated field is always included.
      if (fields.get(i).getStatus().equalsIgnoreCase(ACTIVE)) {
        updatedFields.add(fields.get(i));
      }
    }
    return GeneralUtils.sortLayoutFieldsByPosition(updatedFields);
  }

  /**
   * True at the first field whose key matches and whose status is active; false for an empty list
   * or no match.
   */
  public boolean isLayoutFieldActive(List<LayoutField> fields, String fieldName) {
    for (int i = 0; i < fields.size(); i++) {
      if (fields.get(i).getField().equals(fieldName) && fields.get(i).getStatus().equalsIgnoreCase(ACTIVE)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Widths 0.10+0.10+0.30+0.15+0.15+0.20 sum to 1.0, and positions run 1 to 6 because each call
   * reads the size before the add. The named columns match the keys valuesForSalesReturn fills.
   */
  public List<LayoutField> headersForSalesReturn() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("", 0.10f, headers.size() + 1, "checkbox"));
    headers.add(layoutFieldFor("Code", 0.10f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Name", 0.30f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Quantity", 0.15f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Amount", 0.15f, headers.size() + 1, "Currency"));
    headers.add(layoutFieldFor("Status", 0.20f, headers.size() + 1, "string"));

    return headers;
  }

  /**
   * Widths sum to 1.0; names match the keys valuesForLoadBillList fills.
   */
  public List<LayoutField> headersForSalesBills() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("Date", 0.25f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("BillNo", 0.20f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Amount", 0.20f, headers.size() + 1, "Currency"));
    headers.add(layoutFieldFor("Customer", 0.35f, headers.size() + 1, "string"));

    return headers;
  }

  /**
   * Reads the name, id and quantity keys that mapProductsAsListOfHashmap writes; a missing key
   * throws NullPointerException at toString. Output keys match headersForItemWiseBill.
   */
  public HashMap<String, String> valuesForBillItem(HashMap<String, Object> itemHashMap, double stock) {
    HashMap<String, String> orderedHashMap = new HashMap<>();
    orderedHashMap.put("Name", itemHashMap.get("name").toString());
    orderedHashMap.put("Code", itemHashMap.get("id").toString());
    orderedHashMap.put("Qty", itemHashMap.get("quantity").toString());
    orderedHashMap.put("Stock", String.valueOf(stock));
    return orderedHashMap;
  }


  /**
   * Widths sum to 1.0; names match the keys valuesForAssemblyItem fills.
   */
  public List<LayoutField> headersForAssemblyItem() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("", 0.10f, headers.size() + 1, "checkbox"));
    headers.add(layoutFieldFor("Name", 0.30f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Code", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Qty", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Stock", 0.20f, headers.size() + 1, "number"));

    return headers;
  }

  /**
   * Widths sum to 1.0; the Sno column is filled from the row index in valuesForComboItem.
   */
  public List<LayoutField> headersForComboItem() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("Sno", 0.10f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Code", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Name", 0.50f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Qty", 0.20f, headers.size() + 1, "number"));

    return headers;
  }

  /**
   * Widths sum to 1.0; names match the keys valuesForCustomerProducts fills.
   */
  public List<LayoutField> headersForCustomerProducts() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("", 0.10f, headers.size() + 1, "checkbox"));
    headers.add(layoutFieldFor("Name", 0.30f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Code", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Stock", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Amount", 0.20f, headers.size() + 1, "Currency"));

    return headers;
  }

  /**
   * The lookup's second argument is true only when the cart mode is "Sales"; ingredients whose
   * product is not found are left out of the result.
   */
  public ArrayList<HashMap<String, Object>> mapComboIngredientAsListofHashmap(Product masterProduct) {
    List<Ingredient> ingredients = masterProduct.getIngredients();
    ArrayList<HashMap<String, Object>> listItemMap = new ArrayList<>();
    for (int i = 0; i < ingredients.size(); i++) {
      Product items = domainContext.productsRepository().
          findItemById(ingredients.get(i).getIngredientProductCode(), "Sales".equals(domainContext.getCartMode()), false);
      if (items != null) {
        HashMap<String, Object> itemMap = new HashMap<>();
        // Stored as 0 here; valuesForComboItem numbers rows from their index instead of reading
        // this key.
        itemMap.put("Sno", 0);
        itemMap.put("ingredientProductCode", Objects.requireNonNull(ingredients.get(i)).getIngredientProductCode());
        itemMap.put("description", Objects.requireNonNull(ingredients.get(i)).getDescription());
        itemMap.put("quantity", Objects.requireNonNull(ingredients.get(i)).getQuantity());
        // Starts equal to quantity.
        itemMap.put("oldQuantity", Objects.requireNonNull(ingredients.get(i)).getQuantity());
        itemMap.put("packing", items.getPack());
        itemMap.put("isParent", false);
        listItemMap.add(itemMap);
      }
    }
    return listItemMap;
  }

  /**
   * Same lookup as the combo mapping, but the second argument is true only in "Sales Return" cart
   * mode; unmatched ingredients are skipped, and the stock comes from the found product.
   */
  public ArrayList<HashMap<String, Object>> mapIngredientAsListofHashmap(Product productInfo) {
    List<Ingredient> ingredients = productInfo.getIngredients();
    ArrayList<HashMap<String, Object>> ingredientList = new ArrayList<>();

    for (int i = 0; i < ingredients.size(); i++) {
      HashMap<String, Object> assemblyItem = new HashMap<>();
      Product items = domainContext.productsRepository().
          findItemById(ingredients.get(i).getIngredientProductCode(), "Sales Return".equals(domainContext.getCartMode()), false);
      if (items != null) {
        assemblyItem.put("availableStock", items.getStock());
        assemblyItem.put("ingredientProductCode", ingredients.get(i).getIngredientProductCode() );
        assemblyItem.put("description", ingredients.get(i).getDescription());
        assemblyItem.put("quantity", ingredients.get(i).getQuantity());
        assemblyItem.put("checked", false);
        ingredientList.add(assemblyItem);
      }
    }
    return ingredientList;
  }

  public ArrayList<HashMap<String, Object>> mapProductsAsListOfHashmap(List<Product> list) {
    ArrayList<HashMap<String, Object>> result = new ArrayList<>();

    for (int i = 0; i < list.size(); i++) {
      HashMap<String, Object> customerProduct = new HashMap<>();
      customerProduct.put("name", list.get(i).getName());
      customerProduct.put("id", list.get(i).getId());
      // The "quantity" key holds the product's stock, which valuesForCustomerProducts shows as
      // Stock and valuesForBillItem as Qty.
      customerProduct.put("quantity", list.get(i).getStock());
      customerProduct.put("price", list.get(i).getPrice());
      customerProduct.put("checked", false);

      result.add(customerProduct);
    }
    return result;
  }


  /**
   * Widths sum to 1.0; names match the keys valuesForItemWiseSalesReturn fills.
   */
  public List<LayoutField> headersForItemWiseSalesReturn() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("BillNo", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Qty", 0.15f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Amount", 0.25f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Date", 0.20f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Status", 0.20f, headers.size() + 1, "string"));

    return headers;
  }

  /**
   * Widths sum to 1.0; names match the keys valuesForBillItem fills.
   */
  public List<LayoutField> headersForItemWiseBill() {
    List<LayoutField> headers = new ArrayList<>();

    headers.add(layoutFieldFor("", 0.10f, headers.size() + 1, "checkbox"));
    headers.add(layoutFieldFor("Name", 0.40f, headers.size() + 1, "string"));
    headers.add(layoutFieldFor("Code", 0.20f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Qty", 0.10f, headers.size() + 1, "number"));
    headers.add(layoutFieldFor("Stock", 0.20f, headers.size() + 1, "number"));

    return headers;
  }

  /**
   * The only builder that also sets each field's data key, through setAllLayoutFields; widths
   * 0.35+0.35+0.30 sum to 1.0.
   */
  public List<LayoutField> headersForGenericSearchForZakya(){
    List<LayoutField> headers = new ArrayList<>();

    headers.add(setAllLayoutFields("Item Name", 0.35f, headers.size() + 1, "Text", "name"));
    headers.add(setAllLayoutFields("Price", 0.35f, headers.size() + 1, "Currency", "price"));
    headers.add(setAllLayoutFields("Available Stock", 0.30f, headers.size() + 1, "Text", "stock"));

    return headers;
  }

  public HashMap<String, String> valuesForSalesReturn(HashMap<String, Object> itemValue) {
    HashMap<String, String> orderedHashMap = new HashMap<>();

    Double returnQty = Double.valueOf(itemValue.get("returnQuantity").toString());
    Double availableStock = Double.valueOf(itemValue.get("quantity").toString());
    // Remaining quantity to return: quantity 5 with returnQuantity 2 gives 3.0.
    Double availableQty = availableStock - returnQty;

    // The id value must be an Integer for this cast, and the product must exist, since its decimal
    // digit setting is read below.
    long productCode = Long.parseLong(String.valueOf((Integer) itemValue.get("id")));
    Product product = productsRepository.findItemById(productCode, true, false);

    orderedHashMap.put("Code", itemValue.get("id").toString());
    orderedHashMap.put("Name", itemValue.get("name").toString());
    // The quantity value must be a Double for this cast.
    orderedHashMap.put("Quantity", StringUtils.INSTANCE.getValueWithDecimalDigitLimit((Double) itemValue.get("quantity"), product.getDecimalDigit()));
    orderedHashMap.put("Amount", itemValue.get("price").toString());
    orderedHashMap.put("isChecked", itemValue.get("checked").toString());
    // Completion is judged on the value formatted to the product's decimal digits, but the Pending
    // text shows the unformatted remainder, for example "Pending (3.0)".
    orderedHashMap.put("Status", Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(availableQty, product.getDecimalDigit())) == 0 ? "Completed" : "Pending (" + availableQty + ")");

    // Writes the formatted remainder back into the caller's row map as a side effect.
    itemValue.put("availableQuantity", Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(availableQty, product.getDecimalDigit())));

    return orderedHashMap;
  }

  public HashMap<String, String> valuesForAssemblyItem(HashMap<String, Object> itemValue) {
    HashMap<String, String> orderedHashMap = new HashMap<>();
    orderedHashMap.put("Name", itemValue.get("description").toString());
    orderedHashMap.put("Code", itemValue.get("ingredientProductCode").toString());
    orderedHashMap.put("Qty", itemValue.get("quantity").toString());
    orderedHashMap.put("Stock", itemValue.get("availableStock").toString());
    return orderedHashMap;
  }

  public HashMap<String, String> valuesForComboItem(HashMap<String, Object> itemValue, int index) {
    HashMap<String, String> orderedHashMap = new HashMap<>();
    // Serial numbers are one-based: index 0 shows "1".
    orderedHashMap.put("Sno", String.valueOf(index + 1));
    orderedHashMap.put("Name", Objects.requireNonNull(itemValue.get("description")).toString());
    orderedHashMap.put("Code", Objects.requireNonNull(itemValue.get("ingredientProductCode")).toString());
    orderedHashMap.put("Qty", Objects.requireNonNull(itemValue.get("quantity")).toString());
    return orderedHashMap;
  }

  public HashMap<String, String> valuesForItemWiseSalesReturn(HashMap<String, Object> headerData, Product product) {
    HashMap<String, String> orderedHashMap = new HashMap<>();

    // When several products share the id the last one wins; when none match the map stays empty
    // and the returnQuantity read below throws NullPointerException.
    ArrayList<HashMap<String, Object>> products = ((ArrayList<HashMap<String, Object>>) headerData.get("products"));
    HashMap<String, Object> map = new HashMap<>();
    for (HashMap<String, Object> productMap : products) {
      if (productMap.get("id").toString().equals(String.valueOf(product.getId()))) {
        map = productMap;
      }
    }

    Double returnQuantity = Double.valueOf(map.get("returnQuantity").toString());
    Double quantity = Double.valueOf(map.get("quantity").toString());
    // Exact double comparison below: quantity 4 with returnQuantity 1 leaves 3.0 and shows
    // "Pending (3.0)", while only a remainder of exactly zero shows "Completed".
    double status = quantity - returnQuantity;


    orderedHashMap.put("BillNo", headerData.get("invoiceNo").toString());
    orderedHashMap.put("Qty", quantity.toString());
    orderedHashMap.put("Amount", map.get("price").toString());
    orderedHashMap.put("Date", headerData.get("saleDate").toString());
    orderedHashMap.put("Status", status == 0 ? "Completed" : "Pending (" + status + ")");

    return orderedHashMap;
  }

  public HashMap<String, String> valuesForLoadBillList(HashMap<String, Object> headerData, String customer) {
    HashMap<String, String> orderedHashMap = new HashMap<>();
    orderedHashMap.put("BillNo", headerData.get("invoiceNo").toString());
    orderedHashMap.put("Amount", headerData.get("totalAmount").toString());
    orderedHashMap.put("Date", headerData.get("saleDate").toString());
    orderedHashMap.put("Customer", customer);

    return orderedHashMap;
  }

  /**
   * Reads the keys written by mapProductsAsListOfHashmap; Stock comes from its "quantity" key,
   * which holds product stock.
   */
  public HashMap<String, String> valuesForCustomerProducts(HashMap<String, Object> itemValue) {
    HashMap<String, String> orderedHashMap = new HashMap<>();
    orderedHashMap.put("Code", itemValue.get("id").toString());
    orderedHashMap.put("Name", itemValue.get("name").toString());
    orderedHashMap.put("Stock", itemValue.get("quantity").toString());
    orderedHashMap.put("Amount", itemValue.get("price").toString());
    orderedHashMap.put("isChecked", itemValue.get("checked").toString());

    return orderedHashMap;
  }

  /**
   * Sets no data key on the field, so these columns are matched by display name only; status
   * "Active" passes the case-insensitive ACTIVE checks.
   */
  private LayoutField layoutFieldFor(String value, float widthRatio, int position, String type) {
    LayoutField field = new LayoutField();
    field.setName(value);
    field.setWidthRatio(widthRatio);
    field.setStatus("Active");
    field.setPosition(position);
    field.setFieldType(type);
    return field;
  }

  /**
   * Unlike layoutFieldFor, also sets the data key that getLayoutFieldsWithAdditionalField and
   * isLayoutFieldActive compare against.
   */
  private LayoutField setAllLayoutFields(String name, float widthRatio, int position, String fieldType, String field) {
    LayoutField layoutField = new LayoutField();
    layoutField.setName(name);
    layoutField.setWidthRatio(widthRatio);
    layoutField.setStatus("Active");
    layoutField.setField(field);
    layoutField.setPosition(position);
    layoutField.setFieldType(fieldType);
    return layoutField;
  }
}
