/*
 * Holds product, cart-line and sale values in one lazily created shared object, so code that sets
 * a value and code that later reads it can share it without passing it as an argument. Callers get
 * the object through instance(), write values with setters and read them back with the matching
 * getters. Nothing here resets a field, so a value stays until it is overwritten or set to null.
 * Most members are plain accessors; the exceptions are the two sale accessors that pull a products
 * list out of a map, and the session cache pair, which is cleared when no product is given.
 */
package com.rennero.androiddomain.cart;

import android.util.Pair;

import com.rennero.androiddomain.builders.SkuBuilder;
import com.rennero.androiddomain.serialitems.SerialSelectionListener;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Implements Serializable, so any non-null field value must itself be serializable when an
 * instance is written out, or Java serialization throws NotSerializableException.
 */
public class ProductHolder implements Serializable {

    /**
     * The single shared object, created on the first call to instance() and returned by every
     * later call.
     */
    private static ProductHolder instance;
    private Product product;
    private ProductSKU productSku;
    private List<Product> products;
    private Product childProduct;
    private CompletionHandler<ArrayList<ReprintModel>> reprintModelCompletionHandler;
    private List<Product> customerProducts;
    private int totalProductsCount;
    private boolean isCustomerProduct;
    /**
     * The line item and its position are set by separate calls, and nothing here keeps the two in
     * step.
     */
    private ShoppingCartLineItem shoppingCartLineItem;
    private int lineItemPosition;
    private HashMap<String, Object> saleToReturn;
    private HashMap<String, Object> saleToLoad;
    private MatrixDetail matrixDetail;
    private List<ConversionMapping> conversionMappings;
    private List<SkuBuilder.GroupedSkuHolder> groupedSkuRelations;
    private SerialSelectionListener serialSelectionListener;
    private PrintModel printModel;
    private Object glideUrl;
    private String printPreviewImageUrl;
    private Map<String, Object> printToolData;
    /**
     * Starts false explicitly; the other booleans here rely on Java's default of false, and the
     * numeric fields start at 0 until set.
     */
    private boolean screenRedirectedToSettings = false;
    private ShippingAddressViewModel shippingAddressViewModel;
    private double ingrediantQuantity;
    private int ingrediantCount;
    private boolean isAssembly;
    private boolean isItemLoadedFromBill;
    private int loadedBillItemCount;
    private double loadedBillItemQuantity;
    private ArrayList<HashMap<String, Object>> salesBill;
    private Pair<Double, Double> loadedBillItemDiscount;
    private ArrayList<HashMap<String, Object>> salesData;
    private double comboDefaultQty;
    /**
     * Starts as an empty string, so getComboUniqueId returns a non-null value even before
     * setComboUniqueId is called.
     */
    private String comboUniqueId = "";
    private boolean isComboItem;
    /**
     * Pairs a product with the search detail it came with; null when no product is cached.
     */
    private Pair<Product, SearchDetail> sessionCacheProduct;
    private int matrixCount;

    /**
     * Private, so instance() is the only way code creates a holder; setting isCustomerProduct to
     * false matches that field's default.
     */
    private ProductHolder() {
        isCustomerProduct = false;
    }

    public String getPrintPreviewImageUrl() {
        return printPreviewImageUrl;
    }

    public void setPrintPreviewImageUrl(String printPreviewImageUrl) {
        this.printPreviewImageUrl = printPreviewImageUrl;
    }

    public Map<String, Object> getPrintToolData() {
        return printToolData;
    }

    public void setPrintToolData(Map<String, Object> printToolData) {
        this.printToolData = printToolData;
    }

    public CompletionHandler<ArrayList<ReprintModel>> getReprintModelCompletionHandler() {
        return reprintModelCompletionHandler;
    }

    public void setReprintModelCompletionHandler(CompletionHandler<ArrayList<ReprintModel>> reprintModelCompletionHandler) {
        this.reprintModelCompletionHandler = reprintModelCompletionHandler;
    }

    public void setGlideUrl(Object glideUrl) {
        this.glideUrl = glideUrl;
    }

    public Object getGlideUrl() {
        return this.glideUrl;
    }


    public boolean isScreenRedirectedToSettings() {
        return screenRedirectedToSettings;
    }

    public void setScreenRedirectedToSettings(boolean screenRedirectedToSettings) {
        this.screenRedirectedToSettings = screenRedirectedToSettings;
    }

    /**
     * The first call builds the holder and every later call returns that same object, so a value
     * set through one reference is seen through all others.
     */
    public static ProductHolder instance() {
        if (instance == null) {
            instance = new ProductHolder();
        }
        return instance;
    }

    /**
     * Reads the field through the static instance rather than this; for the object that instance()
     * returns, the two are the same.
     */
    public Product getProduct() {
        return instance.product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Reads through the static instance, like getProduct.
     */
    public List<Product> getProducts() {
        return instance.products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * A null product clears the cache whatever searchDetail is; otherwise both are stored
     * together, and searchDetail may itself be null. For example, (p, null) stores a pair whose
     * second value is null, while (null, d) makes getSessionCacheProducts return null.
     */
    public void setSessionCacheProduct(Product product, SearchDetail searchDetail) {
        if (product == null) {
            sessionCacheProduct = null;
        } else {
            sessionCacheProduct = new Pair<>(product, searchDetail);
        }
    }

    public Pair<Product, SearchDetail> getSessionCacheProducts() {
        return sessionCacheProduct;
    }

    public ShoppingCartLineItem getCartLineItem() {
        return shoppingCartLineItem;
    }

    public void setCartLineItem(ShoppingCartLineItem shoppingCartLineItem) {
        this.shoppingCartLineItem = shoppingCartLineItem;
    }

    public int getLineItemPosition() {
        return lineItemPosition;
    }

    public void setLineItemPosition(int position) {
        this.lineItemPosition = position;
    }

    /**
     * Returns the "products" entry of the sale-to-return map. If setSaleToReturn has not been
     * given a non-null map, this throws NullPointerException. A missing key returns null, and an
     * entry that is not an ArrayList throws ClassCastException here.
     */
    public ArrayList<HashMap<String, Object>> getSaleReturnProducts() {
        return (ArrayList<HashMap<String, Object>>) saleToReturn.get("products");
    }

    public HashMap<String, Object> getSaleToReturn() {
        return saleToReturn;
    }

    public void setSaleToReturn(HashMap<String, Object> saleReturnDetail) {
        this.saleToReturn = saleReturnDetail;
    }

    /**
     * Does the same lookup as getSaleReturnProducts, on the map given to setSaleToLoad.
     */
    public ArrayList<HashMap<String, Object>> getSaleToLoadProducts() {
        return (ArrayList<HashMap<String, Object>>) saleToLoad.get("products");
    }

    public HashMap<String, Object> getSaleToLoad() {
        return saleToLoad;
    }

    public void setSaleToLoad(HashMap<String, Object> saleLoadDetail) {
        this.saleToLoad = saleLoadDetail;
    }

    public void setProductSku(ProductSKU productSKU) {
        this.productSku = productSKU;
    }

    public ProductSKU getProductSku() {
        return productSku;
    }

    public MatrixDetail getMatrixDetail() {
        return matrixDetail;
    }

    public void setMatrixDetail(MatrixDetail matrixDetail) {
        this.matrixDetail = matrixDetail;
    }

    public List<ConversionMapping> getConversionMappings() {
        return conversionMappings;
    }

    public void setConversionMappings(List<ConversionMapping> conversionMappings) {
        this.conversionMappings = conversionMappings;
    }

    public List<SkuBuilder.GroupedSkuHolder> getGroupedSkuRelations() {
        return groupedSkuRelations;
    }

    public void setGroupedSkuRelations(List<SkuBuilder.GroupedSkuHolder> grouppedSkuRelations) {
        this.groupedSkuRelations = grouppedSkuRelations;
    }

    /**
     * Returns null until a listener has been set, as the annotation marks.
     */
    @Nullable
    public SerialSelectionListener getSerialSelectionListener() {
        return serialSelectionListener;
    }

    public void setSerialSelectionListener(SerialSelectionListener serialSelectionListener) {
        this.serialSelectionListener = serialSelectionListener;
    }

    public ShippingAddressViewModel getShippingAddressViewModel() {
        return shippingAddressViewModel;
    }

    public void setShippingAddressViewModel(ShippingAddressViewModel shippingAddressViewModel) {
        this.shippingAddressViewModel = shippingAddressViewModel;
    }

    public PrintModel getPrintModel() {
        return printModel;
    }

    public void setPrintModel(PrintModel printModel) {
        this.printModel = printModel;
    }

    public double getIngrediantQuantity() {
        return ingrediantQuantity;
    }

    public void setIngrediantQuantity(double ingrediantQuantity) {
        this.ingrediantQuantity = ingrediantQuantity;
    }

    public double getLoadedBillItemQuantity() {
        return loadedBillItemQuantity;
    }

    /**
     * Writes only loadedBillItemQuantity; despite the parameter's name, ingrediantQuantity is left
     * unchanged.
     */
    public void setLoadedBillItemQuantity(double ingrediantQuantity) {
        this.loadedBillItemQuantity = ingrediantQuantity;
    }

    public int getIngrediantCount() {
        return ingrediantCount;
    }

    public boolean isAssembly() {
        return isAssembly;
    }

    public void setAssembly(boolean assemby) {
        isAssembly = assemby;
    }

    public boolean isItemLoadedFromBill() {
        return isItemLoadedFromBill;
    }

    public void setItemLoadedFromBill(boolean itemLoadedFromBill) {
        isItemLoadedFromBill = itemLoadedFromBill;
    }

    public ArrayList<HashMap<String, Object>> getSalesBill() {
        return salesBill;
    }

    /**
     * Null until setLoadedBillItemDiscount is called.
     */
    public Pair<Double, Double> getLoadedBillItemDiscount() {
        return loadedBillItemDiscount;
    }

    public void setLoadedBillItemDiscount(Pair<Double, Double> loadedBillItemDiscount) {
        this.loadedBillItemDiscount = loadedBillItemDiscount;
    }

    public void setSalesBill(ArrayList<HashMap<String, Object>> salesBill) {
        this.salesBill = salesBill;
    }

    public void setIngrediantCount(int ingrediantCount) {
        this.ingrediantCount = ingrediantCount;
    }

    public int getMatrixCount() {
        return matrixCount;
    }

    public void setMatrixCount(int matrixCount) {
        this.matrixCount = matrixCount;
    }

    public int getLoadedBillItemCount() {
        return loadedBillItemCount;
    }

    public void setLoadedBillItemCount(int loadedBillItemCount) {
        this.loadedBillItemCount = loadedBillItemCount;
    }

    public ArrayList<HashMap<String, Object>> getSalesData() {
        return salesData;
    }

    public void setSalesData(ArrayList<HashMap<String, Object>> salesData) {
        this.salesData = salesData;
    }

    public Product getChildProduct() {
        return childProduct;
    }

    public void setChildProduct(Product childProduct) {
        this.childProduct = childProduct;
    }

    /**
     * Reads through the static instance, like getProduct.
     */
    public List<Product> getCustomerProducts() {
        return instance.customerProducts;
    }

    public void setCustomerProducts(List<Product> customerProducts) {
        this.customerProducts = customerProducts;
    }

    public int getTotalProductsCount() {
        return totalProductsCount;
    }

    public void setTotalProductsCount(int totalProductsCount) {
        this.totalProductsCount = totalProductsCount;
    }

    public boolean getIsCustomerProduct() {
        return isCustomerProduct;
    }

    public void setIsCustomerProduct(boolean customerProduct) {
        isCustomerProduct = customerProduct;
    }

    public boolean isComboItem() {
        return isComboItem;
    }

    public void setComboItem(boolean comboItem) {
        isComboItem = comboItem;
    }

    public double getComboDefaultQty() {
        return comboDefaultQty;
    }

    public void setComboDefaultQty(double comboDefaultQty) {
        this.comboDefaultQty = comboDefaultQty;
    }

    public String getComboUniqueId() {
        return comboUniqueId;
    }

    public void setComboUniqueId(String comboUniqueId) {
        this.comboUniqueId = comboUniqueId;
    }

}
