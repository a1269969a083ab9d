package com.rennero.commonclient.fragments;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.rennero.androiddomain.billingmappers.PaymentMapper;
import com.rennero.androiddomain.cart.CartHeaderViewModel;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androidsales.stockvalidator.ProductValidations;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.utils.SellQuickFormatterKt;
import com.rennero.library.BaseListFragment;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener,
        SearchDataListener, SliderInterface {

  public CustomToast toast;
  public ArrayList<HashMap<String, Object>> loyaltyPointsList = new ArrayList<>();
  private String cartMode;
  private SalesmanViewModel salesmanViewModel;
  private CommonClientListener commonClientListener;
  private ConfigurationFactory configurationFactory;
  private ProductsRepository productsRepository;
  private ProductValidations productValidations;
  private ImageView customerIcon;
  private ImageView doctorIcon;
  private ImageView salesmanIcon;
  private LinearLayout customerIndicator;
  private LinearLayout customerAddButtonLayout;
  public ImageView addCustomerIcon;
  public List<ShoppingCartLineItem> items = new ArrayList<>();
  public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
  public CartHeaderAdapter cartHeaderAdapter;

  /**
   * Headers are built in a fixed order: customer, doctor, salesman, shipping. Each one is present
   * only when its view model is set.
   */
  public ArrayList<CartHeaderViewModel> buildCartHeaders() {
    ArrayList<CartHeaderViewModel> models = new ArrayList<>();

    if (customerViewModel != null) {
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.CUSTOMER,
              customerViewModel.getName(), getCustomerDetails(),
              "", "", ""));
    }

    if (doctorViewModel != null) {
      String details = doctorViewModel.getMobile();
      // An empty mobile stays empty, without the "Mobile : " prefix.
      details = !details.equals("") ? "Mobile : " + details : details;

      CharSequence spannableTitle = createSpannableDoctorDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.DOCTOR,
              spannableTitle, "", details, "", ""));
    }

    if (salesmanViewModel != null) {
      long userId = salesmanViewModel.getUserId();
      // A user ID of 0 shows no ID text.
      String details = userId != 0 ? "ID : " + userId : "";
      CharSequence spannableTitle = createSpannableSalesmanDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.SALESMAN,
              spannableTitle, "", details, "", ""));
    }

    if (shippingAddressViewModel != null) {
      CharSequence spannableTitle = createSpannableShippingDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.SHIPPING,
              spannableTitle, "", "", "", ""));
    }

    return models;
  }

  /**
   * An empty loyaltyPointsList returns "". Otherwise points and amounts are summed separately and
   * each is shown to two decimals, for example 10.5 and 2 giving "10.50" and "2.00".
   */
  private String getLoyaltyDetails() {
    String loyaltyPoints = "";
    if (loyaltyPointsList.size() > 0) {

      List<LoyaltyPoint> loyaltypointlist = PaymentMapper.INSTANCE.fromLoyaltyPointList(loyaltyPointsList);

      double[] loyaltypoints = new double[loyaltypointlist.size()];
      double[] loyaltyAmount = new double[loyaltypointlist.size()];

      for (int i = 0; i < loyaltypointlist.size(); i++) {
        loyaltypoints[i] = loyaltypointlist.get(i).getLoyaltyPoints();
        loyaltyAmount[i] = loyaltypointlist.get(i).getLoyaltyAmount();
      }

      double sumOfLoyaltyPoints = 0;
      double sumOfLoyaltyAmount = 0;

      for (int a = 0; a < loyaltypoints.length; a++) {
        sumOfLoyaltyPoints = sumOfLoyaltyPoints + loyaltypoints[a];
      }
      for (int a = 0; a < loyaltyAmount.length; a++) {
        sumOfLoyaltyAmount = sumOfLoyaltyAmount + loyaltyAmount[a];

      }
      loyaltyPoints = "Loyalty Points: " + String.format("%.2f", sumOfLoyaltyPoints) + " | "
              + "Loyalty Amount: " + String.format("%.2f", sumOfLoyaltyAmount);

    }
    return loyaltyPoints;
  }

  /**
   * With at most one header, the dots indicator is hidden. Each icon is shown only when its view
   * model is set.
   */
  private void refreshCartHeaderIndicators() {
    int cartHeaderCount = cartHeaderAdapter.getItemCount();
    if (cartHeaderCount == 0 || cartHeaderCount == 1) {
      customerIndicator.setVisibility(View.GONE);
    } else {
      customerIndicator.setVisibility(View.GONE);

      if (customerViewModel == null)
        customerIcon.setVisibility(View.GONE);
      else
        customerIcon.setVisibility(View.VISIBLE);
      if (doctorViewModel == null)
        doctorIcon.setVisibility(View.GONE);
      else
        doctorIcon.setVisibility(View.VISIBLE);
      if (salesmanViewModel == null)
        salesmanIcon.setVisibility(View.GONE);
      else
        salesmanIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Visibility is refreshed first. Only CUSTOMER, DOCTOR and SALESMAN change the dots; other types
   * leave the backgrounds unchanged.
   */
  public void updateCartHeaderIndicator(CartHeaderViewModel.Type cartHeaderViewModel) {
    refreshCartHeaderIndicators();

    final int selectedDot = commonClientListener.selectedDot();
    final int nonSelectedDot = R.drawable.ic_dot_dull_white;

    if (cartHeaderViewModel == CartHeaderViewModel.Type.CUSTOMER) {
      customerIcon.setBackgroundResource(selectedDot);
      doctorIcon.setBackgroundResource(nonSelectedDot);
      salesmanIcon.setBackgroundResource(nonSelectedDot);
    }
    if (cartHeaderViewModel == CartHeaderViewModel.Type.DOCTOR) {
      customerIcon.setBackgroundResource(nonSelectedDot);
      doctorIcon.setBackgroundResource(selectedDot);
      salesmanIcon.setBackgroundResource(nonSelectedDot);
    }
    if (cartHeaderViewModel == CartHeaderViewModel.Type.SALESMAN) {
      customerIcon.setBackgroundResource(nonSelectedDot);
      doctorIcon.setBackgroundResource(nonSelectedDot);
      salesmanIcon.setBackgroundResource(selectedDot);
    }
  }

  private CharSequence createSpannableDoctorDetails() {
    String mName = "";
    if (doctorViewModel != null)
      mName = doctorViewModel.getName();
    return mName;
  }

  private CharSequence createSpannableSalesmanDetails() {

    String mName = "";
    if (salesmanViewModel != null) {
      mName = salesmanViewModel.getRepName();
    }
    return mName;
  }

  /**
   * The same price level ID returns early, before the branch-wise flag is changed.
   */
  private void applyPriceLevelForCustomer(int priceLevelId, Boolean branchWisePriceLevel) {
    String message = "Branchwise price level";
    if (cart.getPriceLevelId() == priceLevelId)
      return;

    if (branchWisePriceLevel) {
      cart.setBranchWisePriceLevelApplied(true);
    } else {
      message = "Customer based price level";
      cart.setBranchWisePriceLevelApplied(false);
    }

    // A customer with no price level (0) while the cart has one reverts the level, asking first
    // when the user config allows price levels. The dialog cannot be cancelled, so Yes or No must
    // be chosen.
    if (priceLevelId == 0 && cart.getPriceLevelId() != priceLevelId) {
      // Revert the items to the previous price level; ask first when the "allow price level" user config is on
      if (configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowPriceLevelForUser(cartMode)).switchValue()) {
        final MaterialDialog priceLevelRecalcDialog = new MaterialDialog.Builder(getActivity())
                .title(fetchString(R.string.price_level_label))
                .content(fetchString(R.string.selected_customer_not_have_price_level_do_you_want_revert))
                .positiveText(fetchString(R.string.yes))
                .negativeText(fetchString(R.string.no))
                .onPositive((dialog1, which) -> resetPriceLevel())
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)
                .cancelable(false)
                .show();
        // The button text is kept in its given case instead of all capitals.
        priceLevelRecalcDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        priceLevelRecalcDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
      } else
        resetPriceLevel();
    } else if (cart.getPriceLevelId() != 0 && configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowPriceLevelForUser(cartMode)).switchValue()) {
      MaterialDialog priceLevelRecalcDialog = new MaterialDialog.Builder(getActivity())
              .title(fetchString(R.string.price_level_label))
              .content(fetchString(R.string.already_price_level_applied_are_you_sure_want_to_apply_customer_price_level))
              .positiveText(fetchString(R.string.yes))
              .negativeText(fetchString(R.string.no))
              .onPositive((dialog1, which) -> applyPriceLevel(priceLevelId, "Customer based price level"))
              .positiveColorRes(R.color.colorAccent)
              .negativeColorRes(R.color.colorSecondaryAccent)
              .show();

      priceLevelRecalcDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
      priceLevelRecalcDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    } else {
      applyPriceLevel(priceLevelId, message);
    }
  }

  private CustomerViewModel customerViewModel;

  public CustomerViewModel getCustomerViewModel() {
    return customerViewModel;
  }

  public void setCustomerViewModel(CustomerViewModel customerViewModel) {
    this.customerViewModel = customerViewModel;
  }

  public DoctorViewModel getDoctorViewModel() {
    return this.doctorViewModel;
  }

  private DoctorViewModel doctorViewModel;

  public SalesmanViewModel getSalesmanViewModel() {
    return this.salesmanViewModel;
  }

  public ShoppingCart getCart() {
    return cart;
  }

  public ShippingAddressViewModel shippingAddressViewModel;

  /**
   * Mobile is preferred over email, and whitespace-only values count as empty. customerViewModel
   * must be non-null here.
   */
  private String getCustomerDetails() {
    String customerDetail = "";

    if (customerViewModel.getMobile() != null && !customerViewModel.getMobile().trim().equalsIgnoreCase("")) {
      customerDetail = customerViewModel.getMobile();
    } else if (customerViewModel.getEmail() != null && !customerViewModel.getEmail().trim().equalsIgnoreCase("")) {
      customerDetail = customerViewModel.getEmail();
    }
    return customerDetail;
  }

  /**
   * Clicks on both buttons are debounced through ViewUtils.shouldDebounce to drop rapid repeats.
   */
  private void toggleCustomerDetailView(boolean customerDetailView) {
    if (customerDetailView) {
      addCustomerIcon.setVisibility(View.VISIBLE);
      customerIndicator.setVisibility(View.GONE);
      customerAddButtonLayout.setVisibility(View.VISIBLE);
      customerAddButtonLayout.setOnClickListener(v -> {
        if (ViewUtils.shouldDebounce()) {
          return;
        }
        removeCustomerConfirmationDialog();
      });
    } else {
      addCustomerIcon.setVisibility(View.VISIBLE);
      customerIndicator.setVisibility(View.GONE);
      customerAddButtonLayout.setVisibility(View.GONE);
      addCustomerIcon.setOnClickListener(v -> {
        if (ViewUtils.shouldDebounce()) {
          return;
        }
        showCustomerDetails();
      });
    }
  }

  /**
   * The name is drawn at the customer_name size. When a door number or street is added, the name
   * is cut to its first 15 characters: "Warehouse North Block" becomes "Warehouse North (12)".
   */
  private CharSequence createSpannableShippingDetails() {
    CharSequence detailed;
    String shippingAddressName = shippingAddressViewModel.getName();
    SpannableString nameDetails = new SpannableString(shippingAddressName);
    nameDetails.setSpan(new AbsoluteSizeSpan(CommonClientController.getFragmentApplicationContext().getResources().getDimensionPixelSize(R.dimen.customer_name)), 0, shippingAddressName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    int index = 15;

    if (nameDetails.length() < 15) {
      index = nameDetails.length();
    }

    if (!shippingAddressViewModel.getDoorNo().trim().equalsIgnoreCase("")) {
      detailed = TextUtils.concat(nameDetails.subSequence(0, index), " (", shippingAddressViewModel.getDoorNo(), ")");
    } else {
      detailed = nameDetails;
    }
    // A non-empty street replaces the door number text rather than adding to it.
    if (!shippingAddressViewModel.getStreet().trim().equalsIgnoreCase("")) {
      detailed = TextUtils.concat(nameDetails.subSequence(0, index), " (", shippingAddressViewModel.getStreet(), ")");
    }
    return detailed;
  }

  /**
   * True as soon as any item's edited price is below zero. An empty cart returns false.
   */
  public boolean isCartHasNegativeAmountItem() {
    for (ShoppingCartLineItem item : items) {
      if (item.getProductSku().getEditedPrice() < 0)
        return true;
    }
    return false;
  }

  public enum ValidationResult {CHECK, NO, BLOCK, OFFLINE}

  /**
   * Ignored when the item, its SKU or the salesman is null.
   */
  public void updateCartItemSalesman(SalesmanViewModel salesmanViewModel, ShoppingCartLineItem childItem) {
    if (childItem != null && childItem.getProductSku() != null && salesmanViewModel != null)
      childItem.getProductSku().setSalesManViewModel(salesmanViewModel);
  }

  /**
   * Adapter over the fragment's own items list, so edits to items appear after
   * notifyDataSetChanged. Swipe open and close state is delegated to itemManager.
   */
  private class ShoppingCartAdapter<T> extends ArrayAdapter<ShoppingCartLineItem> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Keyed by line item instance, so an item replaced in items loses its expanded state and shows
     * collapsed.
     */
    private final HashMap<ShoppingCartLineItem, Boolean> isAdditionalInfoExpanded = new HashMap<>();
    private final SwipeItemAdapterMangerImpl itemManager = new SwipeItemAdapterMangerImpl(this);

    ShoppingCartAdapter() {
      super(ShoppingCartFragment.this.getActivity(), R.layout.shopping_cart_cell, items);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
      final ShoppingCartLineItem shoppingCartLineItem = items.get(position);
      final ProductSKU productSKU = shoppingCartLineItem.getProductSku();
      final ViewHolder viewHolder;
      if (convertView == null) {
        convertView = getActivity().getLayoutInflater().inflate(R.layout.shopping_cart_cell, parent, false);
        viewHolder = new ViewHolder();
        viewHolder.cartLineItem = (RelativeLayout) convertView.findViewById(R.id.cart_line_item);
        viewHolder.itemNameView = (TextView) convertView.findViewById(R.id.shopping_cart_cell_item_name);
        viewHolder.itemType = (TextView) convertView.findViewById(R.id.shopping_cart_item_type);
        viewHolder.priceTextView = (TextView) convertView.findViewById(R.id.shopping_cart_cell_item_price);
        viewHolder.additionalInfo = (ExpandableTextView) convertView.findViewById(R.id.shopping_cart_additional_info);
        viewHolder.expand = (ImageButton) convertView.findViewById(R.id.expand);
        viewHolder.delete = (LinearLayout) convertView.findViewById(R.id.delete);
        // The swipe layout id comes from getSwipeLayoutResourceId, and itemManager must be bound
        // to every new or reused cell for its swipe state to follow the position.
        viewHolder.swipeLayout = (SwipeLayout) (convertView.findViewById(getSwipeLayoutResourceId(position)));
        itemManager.initialize(convertView, position);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
        itemManager.updateConvertView(convertView, position);
      }
      // An item without a stored state is shown collapsed
      boolean expanded = false;
      try {
        // A missing key returns null, and unboxing it throws; the catch leaves expanded false.
        expanded = isAdditionalInfoExpanded.get(shoppingCartLineItem);
      } catch (Exception e) {

      }
      if (expanded)
        viewHolder.additionalInfo.expand();
      else
        viewHolder.additionalInfo.collapse();
      // In the isZoho branch the shown price is net of item discount. Inclusive-tax items with
      // item discount allowed show subtotal plus tax minus discount; others show line amount minus
      // discount.
      if (commonClientListener.isZoho()) {
        if (productSKU.isInclusiveTaxBoolean() && configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowItemDiscountForUser(cartMode)).switchValue()) {
          viewHolder.priceTextView.setText(GftCurrencyFormatter.format(shoppingCartLineItem.getProductSku().getSubTotal() + shoppingCartLineItem.getProductSku().getTax() - productSKU.getItemDiscountAmount()));
        } else {
          viewHolder.priceTextView.setText(GftCurrencyFormatter.format(shoppingCartLineItem.getProductSku().getLineItemAmount() - productSKU.getItemDiscountAmount()));
        }
      } else {
        viewHolder.priceTextView.setText(GftCurrencyFormatter.format(getLineItemCost(shoppingCartLineItem)));
      }
      // Combo child quantities are passed through toString, while other items drop a whole-number
      // fraction, so 2.0 shows as "2".
      if (productSKU.isComboChildItem()) {
        viewHolder.itemNameView.setText(Html.fromHtml(getProductNameWithQuantity(productSKU.getName(), shoppingCartLineItem.getQuantity().toString(), productSKU.getDecimalDigit(), productSKU.isComboChildItem())));
      } else {
        viewHolder.itemNameView.setText(Html.fromHtml(getProductNameWithQuantity(productSKU.getName(), ShoppingCartFragment.removeTrailingZeros(shoppingCartLineItem.getQuantity()), productSKU.getDecimalDigit(), false)));
      }
      viewHolder.itemType.setVisibility(View.GONE);

      setAdditionalInfo(viewHolder, productSKU);
      // Converts dp to pixels, with +0.5f rounding to nearest. At density 2.0, 15dp becomes 30px
      // and 5dp becomes 10px.
      float scale = getResources().getDisplayMetrics().density;
      // setAdditionalInfo runs first because the bottom padding depends on whether it left the
      // info view visible: 20dp when hidden, 5dp when shown.
      if (viewHolder.additionalInfo.getVisibility() == View.GONE) {
        viewHolder.itemNameView.setPadding((int) (15 * scale + 0.5f), (int) (12 * scale + 0.5f), 0, (int) (20 * scale + 0.5f));
      } else {
        viewHolder.itemNameView.setPadding((int) (15 * scale + 0.5f), (int) (12 * scale + 0.5f), 0, (int) (5 * scale + 0.5f));
      }

      final View cellView = convertView;
      viewHolder.delete.setOnClickListener(v -> deleteConfigurationCheck(cellView, position, parent));

      deleteOnLongPress(position, parent, viewHolder, convertView);

      viewHolder.expand.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Read before toggle(), since toggle() flips isExpanded().
          boolean nextExpandedState = !viewHolder.additionalInfo.isExpanded();
          viewHolder.additionalInfo.toggle();

          isAdditionalInfoExpanded.put(shoppingCartLineItem, nextExpandedState);
        }
      });

      viewHolder.cartLineItem.setOnClickListener(v -> {
        // Editing opens only with the swipe closed and for items not added by a free offer, not
        // auto-added and not a combo child. Any other case, including an open swipe, shows a
        // toast.
        if (viewHolder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close
                && !isFreeOfferApplied(productSKU) && !productSKU.isAutoAddItem() && !productSKU.isComboChildItem()) {
          showItemActionsActivity(position, shoppingCartLineItem);
        } else if (productSKU.isComboChildItem()) {
          toast.alertToast(fetchString(R.string.combo_pack_set_cannot_be_edited));
        } else {
          toast.alertToast(fetchString(R.string.free_item_added_via_offer_cannot_modified_or_deleted));
        }
      });
      return convertView;
    }
  }

  static class ViewHolder {
    RelativeLayout cartLineItem;
    TextView itemNameView;
    TextView itemType;
    TextView priceTextView;
    ExpandableTextView additionalInfo;
    ImageButton expand;
    LinearLayout delete;
    SwipeLayout swipeLayout;
  }

  /**
   * Free only when the offer is applied and the quantity is marked free.
   */
  private boolean isFreeOfferApplied(ProductSKU productSKU) {
    return productSKU.isOfferApplied() && productSKU.isFreeQty();
  }

  public ShoppingCart cart;

  /**
   * Whole values print without decimals: 3.0 gives "3", 2.5 gives "2.5".
   */
  public static String removeTrailingZeros(double number) {
    return (number == (long) number) ? String.format("%d", (long) number) : String.format("%s", number);
  }

  /**
   * A rate of 0 is ignored. For open items the MRP follows the edited price too.
   */
  private void updateSellingRate(double newSellingRate, ShoppingCartLineItem lineItem) {
    if (newSellingRate != 0) {
      lineItem.getProductSku().setEditedPrice(newSellingRate);
      if (productsRepository.isOpenItem(lineItem.getProductSku())) {
        lineItem.getProductSku().setMrp(newSellingRate);
      }
    }
  }

  /**
   * A null, zero or negative quantity leaves the cart unchanged.
   */
  public void updateCartItemQuantity(Double newQuantity, ShoppingCartLineItem shoppingCartLineItem) {

    if (newQuantity != null && newQuantity > 0) {
      // The replaced row comes from ProductHolder's stored position, not from getPosition.
      int lineItemPosition = ProductHolder.instance().getLineItemPosition();

      // Combo children get the requested quantity before the stock clamp below can lower the
      // parent's.
      if (shoppingCartLineItem.getProductSku().isComboParentItem()) {
        cart.updateComboChildItemQuantity(shoppingCartLineItem.getProductSku(), newQuantity, items);
      }
      if (productValidations.shouldAllowAutoBatchValidations(shoppingCartLineItem.getProductSku(), cartMode)) {
        if (shoppingCartLineItem.getProductSku().getConversionMapping() == null) {
          // Without a conversion mapping the quantity is capped at stock directly.
          newQuantity = Math.min(newQuantity, shoppingCartLineItem.getProductSku().getStock());
        } else {
          // With a mapping, stock is in converted units. Requesting 3 with factor 12 against stock
          // 30 gives 36, which exceeds 30, so the quantity becomes 30 / 12 = 2.5.
          double quantity = SellQuickFormatterKt.roundedDouble(newQuantity * shoppingCartLineItem.getProductSku().getConversionFactor(), AppConstants.MAXIMUM_CONVERSION_DECIMAL_FRACTION.intValue());
          if (quantity > shoppingCartLineItem.getProductSku().getStock()) {
            newQuantity = shoppingCartLineItem.getProductSku().getStock() / shoppingCartLineItem.getProductSku().getConversionFactor();
          }
        }
      }

      // The cart and the SKU both hold the quantity and are set to the same clamped value.
      cart.updateQuantity(shoppingCartLineItem.getCartItemKey(), newQuantity);
      shoppingCartLineItem.getProductSku().setQuantity(newQuantity);

      // A new line item object takes the slot, carrying over the non-offer SKU.
      ShoppingCartLineItem newCartMoron = new ShoppingCartLineItem(shoppingCartLineItem.getProductSku(), shoppingCartLineItem.getCartItemKey(), shoppingCartLineItem.getSearchDetail(), shoppingCartLineItem.getIsCalculateOffer());
      newCartMoron.setNonOfferProductSku(shoppingCartLineItem.getNonOfferProductSku());
      items.set(lineItemPosition, newCartMoron);

      // Round-off is recomputed after the quantity change and before the list and sales details
      // refresh.
      cart.calculateRoundOff();
      cartAdapter.notifyDataSetChanged();
      refreshSalesDetails();
    }
  }

  /**
   * Matches on cart item key. When no key matches it returns 0, the same as a match at the first
   * row.
   */
  private int getPosition(ShoppingCartLineItem lineItem) {
    int pos = 0;
    for (int i = 0; i < this.items.size(); i++) {
      if (items.get(i).getCartItemKey().equals(lineItem.getCartItemKey())) {
        pos = i;
        break;
      }
    }
    return pos;
  }

  public View view;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }
}
