package com.rennero.commonclient.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.calculators.TaxCalculator;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.events.UpdatePayButtonEvent;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.repository.SearchFilterRepository;
import com.rennero.androiddomain.services.SalesService;
import com.rennero.androiddomain.utils.TaxUtils;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.ItemActionsActivity;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.mappers.OfferMapper;
import com.rennero.commonclient.modals.AutoProductSelectionFragment;
import com.rennero.commonclient.modals.ConfirmOffersSelectionFragment;
import com.rennero.commonclient.modals.OfferSelectionFragment;
import com.rennero.commonclient.modals.ReturnBillsActivity;
import com.rennero.library.BaseListFragment;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.ui.SliderState;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.offer.OfferCalculator;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffersResult;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProduct;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NotificationOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferCondition;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferResult;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail;
import com.rennero.synclibrary.mapper.JSONMapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShoppingCartFragment extends BaseListFragment
        implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

    public ShoppingCart cart;
    public boolean isOfferConfirmationAccepted;
    ActivityResultLauncher<Intent> activityLauncher;
    public CustomToast toast;

    public List<BasicOffer> confirmationOfferList;
    @SuppressWarnings("CanBeFinal")
    public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;

    public OfferSelectionFragment offerSelectionFragment;
    public MaterialDialog offerConfirmationDialog;

    @SuppressWarnings("CanBeFinal")
    public OfferCalculator offerManagement;

    @SuppressWarnings("CanBeFinal")
    public OfferMapper offerMapper;
    private CustomerViewModel customerViewModel;

    private SearchFilterRepository.SearchData searchData;
    private final Handler handler = new Handler();


    private TextView billDiscountLabel;
    private TextView billDiscountAmount;
    private LinearLayout billDiscountLayout;

    private View shoppingCartLineSeparator;
    private LinearLayout footerLayout;
    private LinearLayout cartPrimaryline;
    private TextView totalBillDiscountOffered;
    private TextView subTotalItemDiscLabel;
    private TextView subTotalLabel;
    private TextView subTotalAmount;
    private ImageView slideButton;
    private TextView totalItemsLabel;
    private TextView totalProductCount;
    private TextView totalQuantityLabel;
    private TextView totalQuantity;
    private LinearLayout taxLayout;
    private TextView taxLabel;
    private TextView taxAmount;
    private LinearLayout roundOffParentLayout;
    private TextView roundOffLabel;
    private TextView roundOff;

    private String cartMode;

    private ProductsRepository productsRepository;
    private boolean blockBillDiscountBasedOnItemDiscount;
    public boolean isReturnWithBill = true;
    private ConfigurationFactory configurationFactory;

    private TaxCalculator taxCalculator;
    private AppContext appContext;
    private DomainContext domainContext;
    private SalesService saleService;

    /**
     * Offers are recalculated only when shouldAddProduct is true. If the offer flow took over (any
     * calculateOfferWithTax true), tax is left to that flow and this method returns without
     * touching confirmationOfferList.
     */
    public void refreshTaxValuesForCart(boolean shouldAddProduct) {
        if (shouldAddProduct)
            if (calculateOfferWithTax(new ArrayList<>(), new ArrayList<>(), false, cart.getTotalAmount(), false))
                return;
        // Clearing the confirmation list here makes confirmBillingOffers use every active offer on
        // the next calculation, including notification offers that were not confirmed before.
        confirmationOfferList = new ArrayList<>();
        taxCalculation();
    }

    private void fetchSales(SearchFilterRepository.SearchData searchData) {
        if (!appContext.commonClientController().isInternetConnected()) {
            toast.alertToast(fetchString(R.string.internet_required_for_fetching_sales));
        } else {
            Spinner transparentSpinner = appContext.fragmentBuilder().getNullSafeSpinner();
            transparentSpinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetching_sales));
            // The query is always scoped to the current location, capped at 100 results, and
            // returns the newest ids first. The repository supplies the extra filter clauses,
            // which start with their own separator.
            String url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("sales") + "?q=locationId==" + appContext.appSettings().getLocationId() + domainContext.searchFilterRepository().searchSalesApi(searchData) + "&limit=100&order=id%20desc";
            getSaleFromServer(url, new com.rennero.client.utils.CompletionHandler<ArrayList<HashMap<String, Object>>>() {
                @Override
                public void onSuccess(ArrayList<HashMap<String, Object>> hashMaps) {
                    Intent returnIntent = new Intent(getActivity(), ReturnBillsActivity.class);
                    returnIntent.putExtra("searchData", searchData);
                    // The bills travel through the ProductHolder singleton, so they must be set
                    // before ReturnBillsActivity starts and reads them.
                    ProductHolder.instance().setSalesBill(hashMaps);
                    startActivity(returnIntent);
                    transparentSpinner.dismissHud();
                }

                @Override
                public void onFailure(Throwable th) {
                    toast.errorToast(th.getMessage());
                    transparentSpinner.dismissHud();
                }
            });
        }
    }

    private void getSaleFromServer(String urlParm, com.rennero.client.utils.CompletionHandler<ArrayList<HashMap<String, Object>>> handler) {
        saleService.fetchBills(urlParm, handler);
    }


    @Override
    public SearchFilterRepository.SearchData fetchSearchDataState() {
        return searchData;
    }

    @Override
    public void saveSearchDataState(SearchFilterRepository.SearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public void notifySliderState(SliderState sliderState) {

        // The stored panel status is true only when the slider is collapsed. Every other state
        // counts as expanded.
        appContext.appSettings().setCartPanelStatus(sliderState == SliderState.COLLAPSED);
        if (sliderState == SliderState.COLLAPSED) {

            slideButton.animate().rotation(0);

        } else {
            slideButton.animate().rotation(180);
        }
    }

    public static void showIntranetAlertForStock(Context context) {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(context).title(R.string.live_stock_enabled)
                .content(R.string.sell_and_pick_requires_intranet)
                .positiveText(R.string.ok);

        materialDialog.show().getActionButton(DialogAction.POSITIVE).setAllCaps(false);

    }

    private void dismissOfferSelectionAndConfirmationUI() {
        if (offerSelectionFragment != null)
            offerSelectionFragment.dismiss();

        if (offerConfirmationDialog != null && offerConfirmationDialog.isShowing())
            offerConfirmationDialog.dismiss();
    }


    private void invokeItemActionsActivity(ProductSKU productSKU, SearchDetail searchDetail, boolean modeChanged) {
        ItemActionsActivity.setInvokedAutomatically(true);
        // Any offer dialogs still open are closed so they cannot sit above the item actions screen
        // that was opened automatically.
        dismissOfferSelectionAndConfirmationUI();
        // The new line is built at index cart.getItemCount() and shown at position 0. The line and
        // its position are passed through ProductHolder instead of the Intent.
        showItemActionsActivity(0, new ShoppingCartLineItem(productSKU, cart.getItemCount(), searchDetail, modeChanged));
    }


    private void showItemActionsActivity(int position, ShoppingCartLineItem cartLineItem) {
        ProductHolder.instance().setCartLineItem(cartLineItem);
        ProductHolder.instance().setLineItemPosition(position);
        Intent itemActionActivity = new Intent(getActivity(), ItemActionsActivity.class);
        // The passed size is one less than the cart size. For a 3-line cart, "cartSize" is 2.
        itemActionActivity.putExtra("cartSize", cart.size() - 1);
        itemActionActivity.putExtra("priceLevelId", cart.getPriceLevelId());
        itemActionActivity.putExtra("cartMode", cartMode);
        itemActionActivity.putExtra("cartItemKey", cartLineItem.getCartItemKey());
        // The bill return limit is sent only for returns made against a bill. It reads the
        // "defaultQuantity" from the SKU's sales return values, and the cast assumes that value is
        // a Double or null.
        if(cartMode.equals("Sales Return")&& isReturnWithBill){
            Double maxSrQuantity = (Double) cartLineItem.getProductSku().getSalesReturnValues().get("defaultQuantity");
            itemActionActivity.putExtra("maxSrQuantity", maxSrQuantity);
        }
        activityLauncher.launch(itemActionActivity);
    }


    private boolean shouldShowItemActionsActivity(ProductSKU productSKU) {
        String FCSQTY;
        // Weighable child-to-parent items that are not order-to-bill are treated as FCSQTY "0", so
        // they always ask for quantity no matter what the configured value is.
        if (productSKU.isChildToParentProduct() && !productSKU.isOrderToBill() && productSKU.isWeighable()) {
            FCSQTY = "0";
        } else {
            FCSQTY = configurationFactory.configForKey("FCSQTY").dataValue();
        }
        // Open items in Sales mode always open the item actions screen. Otherwise it opens when
        // FCSQTY is 0 outside order-to-bill, or when the item is weighable, but never in Sales
        // Return mode. The "&&" binds tighter than "||", so the Sales Return exclusion applies
        // only to the second group and not to open items.
        return (productsRepository.isOpenItem(productSKU) && cartMode.equals("Sales")) ||
                ((!FCSQTY.equals("") && Integer.parseInt(FCSQTY) == 0 && !cart.isOrderToBill()) ||
                        productSKU.isWeighable()) && !cartMode.equals("Sales Return");
    }

    public boolean calculateOfferWithTax(ArrayList<MultipleOffersResult> multipleOfferList, ArrayList<NextProductResult> autoProductList,
                                      Boolean isCallBack, Double totalAmount, boolean isValidationCall) {
        if (canAllowOffersForSales() || canAllowOffersForOrders()) {
            if(offerManagement!=null) {
                OfferResult outOfferList = new OfferResult();
                List<BasicOffer> activeOffers = confirmBillingOffers();
                offerManagement.setCurrentOffer(activeOffers);
                outOfferList = offerManagement.calculate(offerMapper.offerProductMapper(cart.values()), isCallBack, totalAmount, multipleOfferList, autoProductList,
                        cart.getOfferAppliedIds(), customerViewModel, isOfferConfirmationAccepted);
                return doOfferValidations(isCallBack, outOfferList, isValidationCall);
            }
        }
        return false;
    }

    /**
     * Confirm the offers for the billing process.
     *
     * @return a list of BasicOffer objects containing the confirmed offers for the billing process
     */
    private List<BasicOffer> confirmBillingOffers() {
        List<BasicOffer> confirmedOffers = new ArrayList<>();
        List<BasicOffer> activeOffers = offerManagement.getActiveOffers();

        // Filtering happens only when something has already been confirmed, the mode is not Sales
        // Return, and offers are active. Otherwise the active list is returned as is, which is the
        // same list object held by offerManagement and not a copy.
        if (!confirmationOfferList.isEmpty() && !cartMode.equals("Sales Return") && !activeOffers.isEmpty()) {
            for (BasicOffer basicOffer : activeOffers) {
                // Offers that require notification are kept only if the user confirmed them. All
                // other offers always pass through.
                if (basicOffer.getGetNotification()) {
                    if (confirmationOfferList.contains(basicOffer)) {
                        confirmedOffers.add(basicOffer);
                    }
                } else {
                    confirmedOffers.add(basicOffer);
                }
            }
        } else {
            confirmedOffers = activeOffers;
        }

        return confirmedOffers;
    }

    /**
     * Checks whether offers can be applied in sales mode.
     *
     * @return true if offers can be applied, false otherwise
     */
    private boolean canAllowOffersForSales() {
        return !isEmptyCart()
                && configurationFactory.configForKey("SQOFFER").switchValue()
                && cartMode.equals("Sales");
    }


    private boolean canAllowOffersForOrders() {
        return cartMode.equals("Sales Order")
                && !isEmptyCart()
                && configurationFactory.configForKey("APOFFERSO").switchValue();
    }

    /**
     * The checks run in a fixed order and stop at the first one that shows UI or adds a product:
     * confirm offers, then multiple offers, then auto products, then notifications. Only when none
     * of them fires are the results applied. This always returns true, so a caller that reaches it
     * always skips its own tax step.
     */
    private boolean doOfferValidations(Boolean isCallBack, OfferResult outOfferList, boolean isValidationCall) {
        // The accept flag is stored before validation so that the next calculate call receives the
        // same confirmation state, including calls that come back from the dialogs shown below.
        isOfferConfirmationAccepted = isCallBack;
        if(validateConfirmOffer(outOfferList, isCallBack)) return true;
        if(validateMultiOffer(isCallBack, outOfferList, isValidationCall)) return true;
        if(validateAutoProductList(isCallBack, cart.getTotalAmount(), outOfferList)) return true;
        if(validateNotificationList(isCallBack, outOfferList, isValidationCall)) return true;
        updateOfferDetails(isCallBack, outOfferList, isValidationCall);
        return true;
    }


    /**
     * Validates the confirm offer list in the given {@link OfferResult} object and shows the corresponding
     * {@link ConfirmOffersSelectionFragment} if the list is not empty and the given accept flag is true.
     *
     * @param offerList the {@link OfferResult} object containing the offer list to validate
     * @param acceptFlag the flag indicating whether to accept the offer or not
     * @return true if the confirm offer selection is shown, false otherwise
     */
    private boolean validateConfirmOffer(OfferResult offerList, Boolean acceptFlag) {
        // The list is copied, so the fragment receives a list that is independent of the
        // OfferResult.
        List<BasicOffer> confirmationList = new ArrayList<>(offerList.getConfirmOfferList());

        // Confirmation is shown only on a callback pass. Pending confirmations are reset so that
        // only the choices made in this dialog count.
        if (!confirmationList.isEmpty() && acceptFlag) {
            confirmationOfferList = new ArrayList<>();
            ConfirmOffersSelectionFragment.instance(confirmationList, acceptFlag)
                    .show(((AppCompatActivity) appContext.activityContext())
                            .getSupportFragmentManager(), "");
            return true;
        }

        return false;
    }

    public void taxCalculation() {
        TaxUtils.calculateTaxForSku(cart, taxCalculator, customerViewModel, domainContext);
        cart.calculateRoundOff();
        refreshSalesDetails();
        appContext.commonClientController().getCartTransactionWrapper().savePendingCart();
        cartAdapter.notifyDataSetChanged();
    }

    //Update all the footer sales details
    public void refreshSalesDetails() {
        if (cart.getBillDiscountAmount() > 0 || cart.getBillDiscountPercentage() > 0) {
            if (appContext.commonClientController().getCommonClientListener().isZoho()) {
                // For Zoho, the footer order follows the Tax_Before_Discount setting in POSCONFIG.
                // A value of "1" puts tax above the bill discount, and any other value puts the
                // discount first. If the key is missing, toString throws.
                String taxBeforeDiscount = new JSONMapper().jsonStringToMap(configurationFactory.configForKey("POSCONFIG").getConfigValue()).get("Tax_Before_Discount").toString();
                if (taxBeforeDiscount.equals("1")) {
                    footerLayout.removeAllViews();
                    footerLayout.addView(shoppingCartLineSeparator);
                    footerLayout.addView(cartPrimaryline);
                    footerLayout.addView(taxLayout);
                    footerLayout.addView(billDiscountLayout);
                    footerLayout.addView(roundOffParentLayout);
                } else {
                    footerLayout.removeAllViews();
                    footerLayout.addView(shoppingCartLineSeparator);
                    footerLayout.addView(cartPrimaryline);
                    footerLayout.addView(billDiscountLayout);
                    footerLayout.addView(taxLayout);
                    footerLayout.addView(roundOffParentLayout);
                }
            }
            billDiscountLayout.setVisibility(View.VISIBLE);
            String percentage = "(" + GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(cart.getBillDiscountPercentage()) + "%" + ")";

            billDiscountLabel.setText((fetchString(R.string.bill_discount) + percentage));
            // The bill discount is shown as a negative amount, because it is subtracted from the
            // total.
            billDiscountAmount.setText(GftCurrencyFormatter.format(cart.getTotalBillDiscountAmount() * -1));
        } else {
            billDiscountLayout.setVisibility(View.GONE);
        }

        if (cart.getTotalItemDiscountAmount() > 0) {
            subTotalItemDiscLabel.setVisibility(View.VISIBLE);
            totalBillDiscountOffered.setVisibility(View.VISIBLE);
            String totalDiscOffered = "(" + fetchString(R.string.total_discount_offered) + GftCurrencyFormatter.format(cart.getTotalBillDiscountAmount()) + ")";
            totalBillDiscountOffered.setText(totalDiscOffered);
            String totalItemDiscountText = "(" + fetchString(R.string.item_discount_included) + GftCurrencyFormatter.format(cart.getTotalItemDiscountAmount() * -1) + ")";
            subTotalItemDiscLabel.setText(totalItemDiscountText);
        } else {
            subTotalItemDiscLabel.setVisibility(View.GONE);
            totalBillDiscountOffered.setVisibility(View.GONE);
        }
        if (appContext.commonClientController().getCommonClientListener().isZoho()) {
            // For Zoho, the subtotal is the product subtotal minus item discounts. For other cases
            // it is worked back from the total. For example, a total of 110 with a bill discount
            // of 10 and tax of 20 gives a subtotal of 100.
            subTotalAmount.setText(GftCurrencyFormatter.format(cart.getTotalProductSubTotalAmount() - cart.getTotalItemDiscountAmount()));
            appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButton(new UpdatePayButtonEvent(cart.getTotalAmount()));
        } else {
            subTotalAmount.setText(GftCurrencyFormatter.format(cart.getTotalAmount() + cart.getTotalBillDiscountAmount() - cart.getTotalTaxAmount()));
            appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButton(new UpdatePayButtonEvent(cart.getTotalAmount()));
        }

        subTotalLabel.setText(fetchString(R.string.sub_total));
        totalItemsLabel.setText(fetchString(R.string.total_items) + " ");
        totalQuantityLabel.setText(", " + fetchString(R.string.total_quantity) + " ");
        taxLabel.setText(fetchString(R.string.tax));
        roundOffLabel.setText(fetchString(R.string.roundOffAmount));

        totalProductCount.setText(String.valueOf(cart.getTotalProducts()));

        totalQuantity.setText(String.valueOf(cart.getDisplayQuantity()));
        taxAmount.setText(GftCurrencyFormatter.format(cart.getTotalTaxAmount()));
        roundOff.setText(GftCurrencyFormatter.format(cart.getRoundOffAmount()));

        // The bottom menu shows the number of cart lines, not the summed quantity.
        appContext.appDomainValidator().setTotalQuantityInBottomMenu(cart.size());
        refreshDeliveryDetail();
    }


    /**
     * Validate the given NotificationOffer list and display a dialog with the appropriate message if an offer is found.
     *
     * @param isCallBack The callback flag passed on when the offer details are updated.
     * @param outOfferList An OfferResult object containing the list of NotificationOffer objects to be validated.
     * @param isValidationCall A boolean indicating whether the method is called from a validation function or not.
     * @return A boolean indicating whether a dialog was displayed or not.
     */
    private boolean validateNotificationList(Boolean isCallBack, OfferResult outOfferList, boolean isValidationCall) {
        if (!outOfferList.getNotificationOffers().isEmpty()) {
            List<NotificationOffer> notifyAtList = findNotifyAmountReachOffer(outOfferList.getNotificationOffers());
            if (!notifyAtList.isEmpty()) {
                // Only the first "NotifyWhenAmountReach" offer is considered, even if several
                // offers qualify.
                BasicOffer offer = notifyAtList.get(0).getOffer();
                List<OfferCondition> offerConditionList = new ArrayList<>();
                for (OfferCondition cond : offer.getConditions()) {
                    // Only amount-based conditions that the cart has not yet reached are kept.
                    // With a start value of 500 and a total of 450, the gap is 50 and the
                    // condition is kept.
                    if (cond.getOfferBasedOn().equals("AMOUNT") && cond.getOfferStartValue() - cart.getTotalAmount() > 0) {
                        offerConditionList.add(cond);
                    }
                }
                if (!(offerConditionList.isEmpty())) {
                    showNotificationOffer(offerConditionList, outOfferList, isCallBack, offer.getOfferName(), isValidationCall);
                    return true;
                }
            }
        }
        return false;
    }


    private void showNotificationOffer(List<OfferCondition> offerConditionList, OfferResult offerList,
                                       Boolean isCallBack, String offerName, boolean isValidationCall) {

        MaterialDialog notificationAlert = new MaterialDialog.Builder(appContext.activityContext()).
                title(fetchString(R.string.some_of_exciting_offer_near_you))
                .content(fetchString(R.string.offer_nme) + " " + offerName +
                        fetchString(R.string.you_are_just) +
                        (offerConditionList.get(0).getOfferStartValue() - cart.getTotalAmount()) +
                        " " + fetchString(R.string.away_to_avail_offer)).
                        positiveText(fetchString(R.string.add_more))
                .onNegative((dialogInterface, which) -> {
                    updateOfferDetails(isCallBack, offerList, isValidationCall);
                }).
                        negativeText(fetchString(R.string.no_thanks))
                .cancelable(false)
                .show();
        notificationAlert.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        notificationAlert.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    }

    /**
     * Validates the given list of auto-apply products. If the first product is an auto-add item it is added
     * directly; otherwise a fragment is shown to let the user select among the products that are not auto-add items.
     *
     * @param acceptFlag a boolean flag indicating whether or not the user has confirmed the offer
     * @param totalAmount the total amount of the cart
     * @param offerList an OfferResult object containing the list of offers to validate
     * @return true if a product was added or the selection was shown, false otherwise
     */
    private boolean validateAutoProductList(Boolean acceptFlag, double totalAmount, OfferResult offerList) {
        if (!offerList.getAutoProductCodeList().isEmpty()) {
            // Entries with item id 0 are dropped before the first entry is checked.
            List<NextProduct> revisedValues = removeZeroProductIds(offerList.getAutoProductCodeList());
            if (!revisedValues.isEmpty()) {
                NextProduct autoProduct = revisedValues.get(0);
                // Only the first remaining product decides the path. If it is auto-add, only that
                // one product is added. If it is not, all auto-add entries are removed and the
                // user chooses among the rest.
                if (revisedValues.get(0).isAutoAddItem()) {
                    Product product = domainContext.productsRepository().findItemById(autoProduct.getItemId(), true, false);
                    appContext.productCollectionHelper().selectSingleProduct(product,
                            new SearchDetail("", "", false, new WeighableFieldDetail(), autoProduct.getQuantity(), true, false, false));
                } else {
                    // removeIf needs API 24. The iterator loop does the same removal on older
                    // devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        revisedValues.removeIf(NextProduct::isAutoAddItem);
                    } else {
                        for (Iterator<NextProduct> iterator = revisedValues.iterator(); iterator.hasNext(); ) {
                            NextProduct autoAddProduct = iterator.next();
                            if (autoAddProduct.isAutoAddItem())
                                iterator.remove();
                        }
                    }
                    AutoProductSelectionFragment.instance(revisedValues, totalAmount, acceptFlag)
                            .show(((AppCompatActivity) appContext.activityContext()).getSupportFragmentManager(), "");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Validates and shows the given list of multiple offers, if present.
     *
     * @param isCallBack The callback flag passed to the offer selection.
     * @param offList A list of multiple offers.
     * @param isValidationCall Indicates whether the method is called for a validation check.
     * @return A boolean indicating whether the multiple offers were validated and shown.
     */
    private boolean validateMultiOffer(Boolean isCallBack, OfferResult offList, boolean isValidationCall) {
        if (!offList.getMultipleOfferList().isEmpty()) {
            // Only the first multiple-offer group is shown. The cast assumes the list holds
            // MultipleOffer instances.
            OfferSelectionFragment.instance((MultipleOffer) offList.getMultipleOfferList().get(0), isCallBack, isValidationCall).show(((AppCompatActivity) appContext.activityContext())
                    .getSupportFragmentManager(), "");
            return true;
        }
        return false;
    }

    /**
     * Checks whether the selected products have no applicable offers.
     *
     * @param offerList The OfferResult object to check.
     * @return true if no offers apply to the selected products, otherwise false.
     */
    private boolean isSelectedProductsHasNoOffers(OfferResult offerList) {
        if (offerList.getMultipleOfferList().isEmpty() && offerList.getConfirmOfferList().isEmpty()) {
            return !(domainContext.productsRepository().isProductListHasAnyOffers(offerList));
        } else if(offerList.getConfirmOfferList().isEmpty()){
            return ((MultipleOffer) offerList.getMultipleOfferList().get(0)).getOfferList().isEmpty();
        }
        return false;
    }

    private List<NextProduct> removeZeroProductIds(List<NextProduct> autoProductCodeList) {
        List<NextProduct> revisedValues = new ArrayList<>();
        // Only the non-zero entries are copied, in their original order.
        for (NextProduct nextProduct : autoProductCodeList)
            if (nextProduct.getItemId() != 0)
                revisedValues.add(nextProduct);
        return revisedValues;
    }


    private List<NotificationOffer> findNotifyAmountReachOffer(List<NotificationOffer> notificationOffers) {
        List<NotificationOffer> notifyAnOffersList = new ArrayList<>();
        for (NotificationOffer notificationOffer : notificationOffers) {
            if (notificationOffer.getNotificationOfferType().equals("NotifyWhenAmountReach")) {
                notifyAnOffersList.add(notificationOffer);
            }
        }
        return notifyAnOffersList;
    }

    /**
     * Updates the offer details for the given {@link Boolean} acceptance status and {@link OfferResult}.
     *
     * @param isCallBack the {@link Boolean} status indicating whether the offer was accepted or not
     * @param offerList the {@link OfferResult} containing the details of the offer
     */
    public void updateOfferDetails(Boolean isCallBack, OfferResult offerList, boolean isValidationCall) {
        offerMapper.updateOfferDetailsForSku(cart, offerList, appContext, blockBillDiscountBasedOnItemDiscount);
        if(isCallBack && isValidationCall) {
            // An offer code of 0 means there is no bill-level discount to apply. Otherwise the
            // discount mode decides whether the value is treated as a percentage or as an amount.
            if (offerList.getOfferCode() != 0) {
                if (offerList.getDiscountMode().equals("Percentage"))
                    setCartBillDiscountPercentage(offerList.getBillDiscountAmount());
                else
                    setCartBillDiscountAmount(offerList.getBillDiscountAmount());
            }
            // Passing false skips offer recalculation, which avoids re-entering the offer flow
            // before checkout.
            refreshTaxValuesForCart(false);
            appContext.fragmentBuilder().shoppingCartActionsFragment.performValidationAndCheckout();
        } else {
            // Tax is recalculated on the fragment instance held by the fragment builder, which may
            // not be this same instance.
            appContext.fragmentBuilder().shoppingCartFragment.taxCalculation();
        }
    }

}
