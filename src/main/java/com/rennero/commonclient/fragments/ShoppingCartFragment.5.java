package com.rennero.commonclient.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.repository.SearchFilterRepository;
import com.rennero.androiddomain.services.AuditService;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.androidsales.SalesConstants;
import com.rennero.androidsales.SalesContext;
import com.rennero.androidsales.activity.ProductSKUActivity;
import com.rennero.androidsales.stockservice.LiveStockService;
import com.rennero.androidsales.stockvalidator.OfflineStockValidations;
import com.rennero.androidsales.stockvalidator.ProductValidations;
import com.rennero.androidsalesretail.SalesRetailContext;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.ItemActionsActivity;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.modals.ManualBillDialog;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.commonclient.utils.GeneralUtilsKt;
import com.rennero.commonclient.utils.SellQuickFormatterKt;
import com.rennero.library.BaseListFragment;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.StringUtils;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

    private SalesContext salesContext;
    private AppContext appContext;
    private final Handler handler = new Handler();
    public OfflineStockValidations offlineStockValidations;
    public ShoppingCart cart;
    public ListView lineItemListView;
    public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
    public CustomToast toast;
    private TextView productCountBedge;
    private ProductsRepository productsRepository;
    private CustomerViewModel customerViewModel;

    private LiveStockService liveStockService;
    public boolean isReturnWithBill = true;
    private DomainContext domainContext;
    private AuditService auditService;
    private String cartMode;
    private ProductValidations productValidations;
    private ConfigurationFactory configurationFactory;
    ActivityResultLauncher<Intent> activityLauncher;

    private SalesRetailContext salesRetailContext;
    private CommonClientListener commonClientListener;
    private boolean blockBillDiscountBasedOnItemDiscount;

    public Boolean isTenderInitated;
    LinearLayout productParentScrollView;

    public RelativeLayout emptyCartLayout;

    /**
     * Reserves stock for the SKU through the path chosen by shouldCheckStock, then adds a line
     * item through the shared completion handler. The BLOCK case only shows an alert, so the
     * handler is never called and nothing is added.
     */
    private void reserveStockAndAddItem(final ProductSKU productSKU, final SearchDetail searchDetail, final Boolean isCalculateOffer) {
        CompletionHandler<ProductSKU> stockValidatorHandler = new CompletionHandler<ProductSKU>() {

            @Override
            public void onSuccess(ProductSKU sku) {
                // The new line item takes the current item count as its index before addItem runs,
                // so the first item gets 0, the next 1, and so on.
                ShoppingCartLineItem lineitem = new ShoppingCartLineItem(sku, cart.getItemCount(), searchDetail, isCalculateOffer);
                productsRepository.updateSerialAsUsed(sku, getCartMode());
                productsRepository.updateUniqueBarcodeAsUsed(sku, getCartMode());
                // The adapter inserts at position 0, so the newest item shows at the top of the
                // list even though the cart appends it.
                cartAdapter.insert(lineitem, 0);
                cart.addItem(lineitem, domainContext);
                refreshTaxValuesForCart(isCalculateOffer);
                postItemAdded(lineitem, productSKU);

                // Each of these helpers adds the next queued item from a multi-item load: assembly
                // ingredients, combo parts, bill items or matrix items. Each one does nothing when
                // its own counter is zero, so calling all of them after every single add is
                // harmless.
                addIngrediantsOfAssemblyItemOneByOne();
                addComboItemOneByOne();
                addBillItemsOneByOne();
                addMatrixItemsOneByOne();
                // Customer products are only advanced once the matrix queue is drained. This keeps
                // the two chains from feeding items into the cart at the same time.
                if (ProductHolder.instance().getMatrixCount() < 1) {
                    addCustomerProductsOneByOne();

                }

                refreshProductsAndCategories();
                // Clears the child product so a later add does not reuse this one's parent/child
                // state.
                ProductHolder.instance().setChildProduct(null);
                isTenderInitated = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // Clears the matrix and child state on failure so a stale selection is not carried
                // into the next add.
                ProductHolder.instance().setMatrixDetail(null);
                ProductHolder.instance().setChildProduct(null);
                double quantity = productSKU.getQuantity();
                double stock = productsRepository.findStockById(String.valueOf(productSKU.getProductId()));
                // With auto-batch validation on and some stock left, the quantity is clamped to
                // the available stock and the user is offered manual batch selection. Otherwise
                // the failure message is shown.
                if (productValidations.shouldAllowAutoBatchValidations(productSKU, getCartMode()) && stock > 0) {
                    // Without a conversion mapping, quantity and stock share a unit. With a
                    // mapping, stock is in base units. For example, quantity 3 with factor 12
                    // needs 36; if stock is 24, quantity becomes 24 / 12 = 2.
                    if (productSKU.getConversionMapping() == null)
                        quantity = (double) Math.min(productSKU.getQuantity(), productSKU.getStock());
                    else if (SellQuickFormatterKt.roundedDouble(productSKU.getConversionFactor() * quantity, AppConstants.MAXIMUM_CONVERSION_DECIMAL_FRACTION.intValue()) > productSKU.getStock())
                        quantity = (double) (productSKU.getStock() / productSKU.getConversionFactor());
                    productSKU.setQuantity(quantity);
                    showManualBatchSelectionDialog(searchDetail, productSKU);
                } else {
                    toast.alertToast(e.getMessage());
                }
                // The queued-item chains are advanced on failure too, so one failed item does not
                // stall the rest of a multi-item load. Bill and matrix queues are not advanced on
                // this path.
                addIngrediantsOfAssemblyItemOneByOne();
                addComboItemOneByOne();
                addCustomerProductsOneByOne();
                refreshProductsAndCategories();
            }

        };

        // For Zoho, items without inventory tracking skip stock reservation and are added
        // directly.
        if (!productSKU.isInventoryTracking() && appContext.appSettings().isZoho()) {
            stockValidatorHandler.onSuccess(productSKU);
            return;
        }
        double quantity;
        // A child-to-parent product converts the default quantity by the ratio of the two
        // conversions. For example, child 1 and parent 12 turn a default of 6 into 0.5.
        if (productSKU.isChildToParentProduct()) {
            quantity = (productSKU.getChildItemConversion() / productSKU.getParentItemConversion()) * getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail);
        } else {
            quantity = getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail);
        }
        // Combo parents and combo children keep their preset quantity and ignore the defaults
        // above.
        if (productSKU.isComboParentItem() || productSKU.isComboChildItem()) {
            quantity = productSKU.getQuantity();
        }
        switch (salesContext.salesStockValidation().shouldCheckStock(productSKU.getPreparationStatus(), productSKU.isAllowNegativeStock(), "ReserveStock", productsRepository.isOpenItem(productSKU), productSKU.isInventoryTracking())) {
            case CHECK:
                // The live check reserves the rounded default quantity, not the converted or combo
                // quantity computed above. Only the OFFLINE and NO paths use that computed value.
                liveStockService.reserveLiveStockForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail), productSKU.getDecimalDigit())), stockValidatorHandler, productSKU.isFromBarcodeScan(), searchDetail, cart);
                break;
            case OFFLINE:
                offlineStockValidations.reserveOfflineStockForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(quantity, productSKU.getDecimalDigit())), stockValidatorHandler, searchDetail, null, (Activity) appContext.activityContext());
                break;
            case NO:
                productValidations.stockReductionForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(quantity, productSKU.getDecimalDigit())), searchDetail, stockValidatorHandler, "NO", null, (Activity) appContext.activityContext());
                break;
            case BLOCK:
                showIntranetAlertForStock(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Asks whether to open manual batch selection. The title depends on whether any stock remains,
     * and the dialog cannot be dismissed without choosing.
     */
    public void showManualBatchSelectionDialog(SearchDetail searchDetail, ProductSKU productSKU) {
        String content = fetchString(R.string.load_manual_batch_content);
        String title = productSKU.getStock() > 0 ? fetchString(R.string.auto_selected_batch_title) : fetchString(R.string.auto_batch_selected_batch_no_available_stock_title);
        new MaterialDialog.Builder(appContext.activityContext()).title(title)
                .content(content)
                .positiveText(fetchString(R.string.ok))
                .negativeText(fetchString(R.string.cancel))
                .cancelable(false)
                .onPositive((dialog, which) -> invokeManualBatchSelection(searchDetail, dialog, productSKU))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Opens the SKU picker in manual mode. The product is handed over through the ProductHolder
     * singleton, and the result comes back under request code 1001.
     */
    private void invokeManualBatchSelection(SearchDetail searchDetail, MaterialDialog dialog, ProductSKU productSKU) {
        Product product = productsRepository.findItemById(productSKU.getProductId(), false, false);
        ProductHolder.instance().setProduct(product);
        Intent intent = new Intent(appContext.activityContext(), ProductSKUActivity.class);
        intent.putExtra("fromBarCodeScan", searchDetail);
        intent.putExtra("isManualSelection", true);
        startActivityForResult(intent, 1001);
        dialog.dismiss();
    }

    /**
     * Counts down the ingredient counter for RPOS 7 assemblies. A count of 1 means this was the
     * last one, so the handler gets onFailure as its "done" signal. Higher counts are decremented
     * and the next ingredient is requested. A count of 0 does nothing.
     */
    public void addIngrediantsOfAssemblyItemOneByOne() {
        int ingrediantCount = ProductHolder.instance().getIngrediantCount();
        // Note that the value at 1 is never decremented here, so it stays at 1 after completion.
        if (ProductHolder.instance().isAssembly() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 7")) {
            if (ingrediantCount == 1) {
                salesContext.salesValidations().getAssemblyKitHandler().onFailure(new Throwable("All ingrediants Added"));

            } else if (ingrediantCount > 0) {
                ProductHolder.instance().setIngrediantCount(ingrediantCount - 1);
                salesContext.salesValidations().getAssemblyKitHandler().onSuccess(true);

            }
        }
    }

    /**
     * Same countdown as the assembly chain, but for RPOS 6.5 combos. It shares the same ingredient
     * counter.
     */
    public void addComboItemOneByOne() {
        int ingrediantCount = ProductHolder.instance().getIngrediantCount();
        if (ProductHolder.instance().isComboItem() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5")) {
            if (ingrediantCount == 1) {
                salesContext.salesValidations().getComboProductHandler().onFailure(new Throwable("All Combo Products Added"));

            } else if (ingrediantCount > 0) {
                ProductHolder.instance().setIngrediantCount(ingrediantCount - 1);
                salesContext.salesValidations().getComboProductHandler().onSuccess(true);
            }
        }
    }

    /**
     * Countdown for queued customer products. onFailure at 1 signals that all items were added.
     * The counter is not reset at 1.
     */
    public void addCustomerProductsOneByOne() {
        int totoalCustomerProductsCount = ProductHolder.instance().getTotalProductsCount();
        if (totoalCustomerProductsCount == 1) {
            salesContext.salesValidations().getCustomerProductsHandler().onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));
        } else if (totoalCustomerProductsCount > 0) {
            ProductHolder.instance().setTotalProductsCount(totoalCustomerProductsCount - 1);
            salesContext.salesValidations().getCustomerProductsHandler().onSuccess(true);
        }
    }


    /**
     * Countdown for items loaded from a bill, using the same "1 means done" rule.
     */
    public void addBillItemsOneByOne() {
        int loadedBillItemCount = ProductHolder.instance().getLoadedBillItemCount();
        if (loadedBillItemCount == 1) {
            salesContext.salesValidations().getBillItemHandler().onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));
        } else if (loadedBillItemCount > 0) {
            ProductHolder.instance().setLoadedBillItemCount(loadedBillItemCount - 1);
            salesContext.salesValidations().getBillItemHandler().onSuccess(true);
        }
    }


    /**
     * Countdown for matrix items. Unlike the other chains, it resets the count to 0 when done, and
     * it does nothing if no matrix handler is registered.
     */
    public void addMatrixItemsOneByOne() {
        int matrixCount = ProductHolder.instance().getMatrixCount();
        CompletionHandler<Boolean> handler = salesRetailContext.salesRetailValidations().getMatrixHandler();
        if (handler != null) {
            if (matrixCount == 1) {
                ProductHolder.instance().setMatrixCount(0);
                handler.onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));

            } else if (matrixCount > 0) {
                ProductHolder.instance().setMatrixCount(matrixCount - 1);
                handler.onSuccess(true);
            }

        }
    }

    /**
     * Returns true only if the returnable sale has this product and SKU, the item is not already
     * in the cart, and some quantity is left to return. Otherwise it shows a toast. The map fields
     * are read through toString, so a missing "id", "skuNo", "quantity" or "returnQuantity"
     * throws.
     */
    public boolean checkIfItemIsInReturnBill(Product product, int skuPosition) {
        boolean isItemInBill = false;
        for (HashMap<String, Object> bill : (ArrayList<HashMap<String, Object>>) cart.getReturnableSale().get("products")) {
            if (Long.valueOf(bill.get("id").toString()) == product.getId() && !isItemInCart(bill) && product.getSkuDetails().get(skuPosition).getSkuNo().equals(bill.get("skuNo").toString())) {
                if ((Double.valueOf(bill.get("quantity").toString()) - Double.valueOf(bill.get("returnQuantity").toString())) != 0)
                    isItemInBill = true;
            }
        }
        if (!isItemInBill)
            toast.alertToast(fetchString(R.string.item_not_returnable_against_this_bill));

        return isItemInBill;
    }

    /**
     * Matches cart lines against a bill entry by product id and SKU number.
     */
    private boolean isItemInCart(HashMap<String, Object> bill) {
        boolean isInCart = false;
        for (ShoppingCartLineItem lineItem : cart.values()) {
            ProductSKU skuDetails = lineItem.getProductSku();
            if (skuDetails.getProductId() == Long.valueOf(bill.get("id").toString()) && skuDetails.getSkuNo().equals(bill.get("skuNo").toString())) {
                isInCart = true;
            }
        }
        return isInCart;
    }


    public void manualBillReturn() {
        Intent intent = new Intent(getActivity(), ManualBillDialog.class);
        activityLauncher.launch(intent);
    }

    /**
     * After an add, it clears the search, shows camera-scan or barcode feedback, and refreshes the
     * badge and click debounce. The barcode dialog closes itself after 2000 ms.
     */
    private void postItemAdded(ShoppingCartLineItem lineitem, ProductSKU productSKU) {

        if (appContext.fragmentBuilder().productCollectionFragment.isSearchEnabled) {
            commonClientListener.clearSearchView();
        }
        if (ProductCollectionFragment.isCameraScanOnProgress) {
            appContext.productCollectionHelper().notifyItemAdded(lineitem);
        } else if (productSKU.isFromBarcodeScan() && shouldDisplayItemDetails()) {
            String productName = lineitem.getProductSku().getName();
            MaterialDialog materialDialog = appContext.productCollectionHelper().showProductAddedAlertDialog(lineitem, productName);
            GeneralUtilsKt.executeAfter(2000L, () -> {
                materialDialog.dismiss();
                return null;
            });
            appContext.commonClientController().getCommonClientListener().reEnableToolBarEvents();
        } else {
            appContext.commonClientController().getCommonClientListener().reEnableToolBarEvents();
        }
        updateCartProductCount(cart.getTotalProducts());
        // Resets the click debounce so the next tap is accepted right away.
        ViewUtils.resetLastClickTime();
        logItemAddition(lineitem);
    }

    private Boolean shouldDisplayItemDetails() {
        return appContext.commonClientController().getCommonClientListener().getBooleanFromPreferenceForKey("display_item_details", false);
    }

    /**
     * The badge is hidden in both branches. Its text is still updated when the cart is not empty.
     */
    public void updateCartProductCount(int productCount) {
        if (!isEmptyCart()) {
            productCountBedge.setVisibility(View.GONE);
            lineItemListView.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);
            productCountBedge.setText(String.valueOf(productCount));
        } else {
            productCountBedge.setVisibility(View.GONE);
            lineItemListView.setVisibility(View.GONE);
            emptyCartLayout.setVisibility(View.VISIBLE);
            // When the cart is empty, the product area is stretched to fill the parent.
            LinearLayout.LayoutParams parentParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            productParentScrollView.setLayoutParams(parentParam);
            productParentScrollView.invalidate();
        }
        setSliderState();
    }

    private void logItemAddition(ShoppingCartLineItem lineitem) {
        if (lineitem.getProductSku().isFromBarcodeScan())
            AnalyticsUtils.logItemSearch(lineitem.getProductSku().getName(), SalesConstants.SearchType.BARCODE);
        AnalyticsUtils.logItemAdded(lineitem, appContext);
    }


    /**
     * Works out the quantity to add, in order of priority. The first matching rule wins, and the
     * final fallback returns 1 when there is no stock.
     */
    public Double getDefaultQuantity(ProductSKU productSKU, String quantityType, SearchDetail searchDetail) {
        final ConversionMapping conversionMapping = productSKU.getConversionMapping();
        double quantity;

        // When item actions were invoked automatically, the SKU quantity is used, scaled by the
        // conversion factor unless the display quantity is requested.
        if (ItemActionsActivity.getInvokedAutomatically()) {
            if (conversionMapping != null && !quantityType.equals("DISPLAY_QUANTITY"))
                quantity = productSKU.getQuantity() * conversionMapping.getConversionFactor();
            else
                quantity = productSKU.getQuantity();
            return quantity;
        }

        if ((shouldGetWeightFromScale(productSKU, searchDetail) && searchDetail.getWeighableFieldDetails().getWeight() != null) || isWeighableBarcodeItem(productSKU, searchDetail)) {
            return searchDetail.getWeighableFieldDetails().getWeight();
        } else if (productSKU.isSerialized() || productSKU.isGiftVoucher()) {
            return 1.0;
        } else if (productSKU.isFuelType()) {
            return productSKU.getFuelDetail().getVolume();
        } else if (cartMode.equals("Sales Return") && isReturnWithBill) {
            return (Double) productSKU.getSalesReturnValues().get("defaultQuantity");
        } else if (productSKU.isOrderToBill()) {
            return (Double) productSKU.getOrderValues().get("quantity");
        } else if (ProductHolder.instance().isItemLoadedFromBill()) {
            return (ProductHolder.instance().getLoadedBillItemQuantity());
        } else if (ProductHolder.instance().isAssembly() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 7")) {
            if (productSKU.getMinSaleQuantity() > 1)
                return productSKU.getMinSaleQuantity();
            return productSKU.getQuantity();
        } else if (ProductHolder.instance().getIsCustomerProduct()) {
            return domainContext.customerProductsRepository().getQuantityForProduct(productSKU.getProductId());
        } else {
            // Child-to-parent items and weighable items start from "0". Everything else uses the
            // FCSQTY setting, which for pharmacy barcode scans is replaced by the IU value.
            String defaultQuantity = (productSKU.isChildToParentProduct() && !productSKU.isOrderToBill()) || productSKU.isWeighable() ? "0" : configurationFactory.configForKey("FCSQTY").dataValue();
            double minSaleQuantity = productSKU.getMinSaleQuantity();
            if (OrganizationsRepository.isPharmacyVertical(domainContext, true) && productSKU.isFromBarcodeScan()) {
                defaultQuantity = Integer.toString(productSKU.getIu());
            }
            // A minimum sale quantity above 1 wins, except for barcode scans.
            if (minSaleQuantity > 1 && !searchDetail.isFromBarcodeScan())
                return minSaleQuantity;
            else if (!defaultQuantity.equals("") && Integer.valueOf(defaultQuantity) > 0) {
                if (conversionMapping != null && !quantityType.equals("DISPLAY_QUANTITY"))
                    return Double.valueOf(defaultQuantity) * conversionMapping.getConversionFactor();
                else
                    return Double.valueOf(defaultQuantity);
            } else if (productSKU.isWeighable()) {
                return Double.valueOf(defaultQuantity);
            } else return productSKU.getStock() > 0 ? (double) Math.min(productSKU.getStock(), 1) : 1.0;
        }
    }

    public boolean shouldGetWeightFromScale(ProductSKU productSKU, SearchDetail searchDetail) {
        return productSKU.isWeighable() && !searchDetail.getWeighableFieldDetails().isWeighableBarcode();
    }

    private boolean isWeighableBarcodeItem(ProductSKU productSKU, SearchDetail searchDetail) {
        return productSKU.isWeighable() && searchDetail.getWeighableFieldDetails().isWeighableBarcode();
    }

    /**
     * Audit logging is turned on only in "Sales" mode. A null mode throws here.
     */
    public void setCartMode(String cartMode) {
        this.cartMode = cartMode;
        domainContext.setCartMode(cartMode);
        if (auditService != null) auditService.setEnabled(cartMode.equals("Sales"));
    }

    public String getCartMode() {
        return cartMode;
    }


    /**
     * Returns -9999 when no customer is selected.
     */
    public long getCustomerId() {
        return customerViewModel != null ? customerViewModel.getId() : -9999;
    }

    /**
     * Bill discounts are refused, and any existing one removed, when blocking is on and any item
     * already carries a discount.
     */
    public void setCartBillDiscountPercentage(double percentage) {
        if (blockBillDiscountBasedOnItemDiscount && cart.isAnyItemDiscounted()) {
            cart.removeBillDiscount();
            toast.alertToast(fetchString(R.string.item_discount_applied_bill_disc_not_applied));
        } else
            cart.setBillDiscountPercentage(percentage);
    }


    public void setSaleReturnDate(Date saleReturnDate) {
        cart.setSaleReturnDate(saleReturnDate);
    }

    public void setCartBillDiscountAmount(double amount) {
        if (blockBillDiscountBasedOnItemDiscount && cart.isAnyItemDiscounted()) {
            cart.removeBillDiscount();
            toast.alertToast(fetchString(R.string.item_discount_applied_bill_disc_not_applied));
        } else
            cart.setBillDiscountAmount(amount);
    }

    @Override
    public void onFilterClicked(SearchFilterRepository.SearchData searchData, String selectedFilterTags, CompletionHandler<ArrayList<ReprintModel>> completionHandler, String fetchType) {
        fetchSales(searchData);
    }
}
