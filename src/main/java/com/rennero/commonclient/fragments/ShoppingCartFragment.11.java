package com.rennero.commonclient.fragments;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import at.blogc.android.views.ExpandableTextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.models.PharmacyConstants;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.commonclient.utils.SellQuickFormatterKt;
import com.rennero.library.BaseListFragment;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.StringUtils;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ShoppingCartFragment extends BaseListFragment implements
		CartHeaderAdapter.OnClickListener,
		SearchDataListener,
		SliderInterface {

    public ShoppingCart cart;
    public List<ShoppingCartLineItem> items = new ArrayList<>();
    private DomainContext domainContext;
    private ProductsRepository productsRepository;
    public boolean isOfferConfirmationAccepted;
    private String cartMode;
    private AppContext appContext;
    private CommonClientListener commonClientListener;
    public CustomToast toast;
    private ConfigurationFactory configurationFactory;

    private class ShoppingCartAdapter<T> extends ArrayAdapter<ShoppingCartLineItem>
			implements SwipeItemMangerInterface, SwipeAdapterInterface {

		private final SwipeItemAdapterMangerImpl itemManager = new SwipeItemAdapterMangerImpl(this);
		private final HashMap<ShoppingCartLineItem, Boolean> isAdditionalInfoExpanded = new HashMap();

		/**
		 * Skips the action if it repeats too quickly, then deletes directly or after a prompt,
		 * depending on ITRMVCONF.
		 */
		private void deleteConfigurationCheck(View convertView, final int position, final ViewGroup parent) {
			if (ViewUtils.shouldDebounce()) {
				return;
			}
			if (configurationFactory.configForKey("ITRMVCONF").switchValue()) {
				deleteOnConfirmation(position, parent, convertView);
			} else {
				deleteItem(position, parent, convertView);
			}
		}

		/**
		 * Builds an HTML fragment for the line's name. quantity must parse as a double, or
		 * Double.parseDouble throws NumberFormatException.
		 */
		private String getProductNameWithQuantity(String name, String quantity, int quantityDecimalDigitLimit, boolean isCompositeProduct) {
			String displayQuantity;
			if(!isCompositeProduct){
				// Combo products always round to one decimal digit, whatever
				// quantityDecimalDigitLimit says.
				displayQuantity = StringUtils.INSTANCE.getValueWithDecimalDigitLimit(Double.parseDouble(quantity), quantityDecimalDigitLimit);
			} else {
				displayQuantity = StringUtils.INSTANCE.getValueWithDecimalDigitLimitForCombo(Double.parseDouble(quantity), 1);
			}
			// A quantity of exactly 1, after rounding, shows only the name. Any other quantity
			// adds " x <qty>" in the slider colour. For example, 2.5 with a two-digit limit shows
			// "Name x 2.5".
			return Double.parseDouble(displayQuantity) == 1 ?
					"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), com.rennero.androidsales.R.color.colorAccentBlack) + ">"+ name + "</font> " :
					"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.colorAccentBlack) + ">" + name + "</font> " +
							"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.slider_text_color)  + "> x " + displayQuantity + "</font>";
		}

		private void deleteOnLongPress(final int position, final ViewGroup parent, final ViewHolder viewHolder, final View convertView) {
			viewHolder.cartLineItem.setOnLongClickListener(view -> deleteOnConfirmation(
					position,
					parent,
					convertView
			));
		}

		/**
		 * Asks for confirmation before deleting. It returns true so that, when used as a
		 * long-click handler, the long press counts as consumed.
		 */
		private boolean deleteOnConfirmation(final int position, final ViewGroup parent, final View convertView) {
			// When the SKU has no name, "[-]" is used in the message instead.
			String itemName = items.get(position).getProductSku().getName() != null ?
					"[" + items.get(position).getProductSku().getName() + "]" : "[-]";

			final MaterialDialog materialDialog =

					new MaterialDialog.Builder(appContext.activityContext())
					.title(fetchString(R.string.delete_item))
					.content(Html.fromHtml("<font color=" +
							ContextCompat.getColor(getActivity(), R.color.popup_content_color) + ">" +
							String.format(fetchString(R.string.delete_item_confirmation), itemName) +
									"</font>"))
					.positiveText(fetchString(R.string.remove))
					.negativeText(fetchString(R.string.cancel))
					.onPositive((dialog, which) -> {
						deleteItem(position, parent, convertView);
					}).cancelable(false).show();
			materialDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
			materialDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
			return true;
		}

		/**
		 * Deletes the line at position if the user config ALWITMDEL allows it. A combo parent
		 * takes its whole combo set with it.
		 */
		private void deleteItem(final int position, final ViewGroup parent, final View convertView) {
			boolean allowDeletion = configurationFactory.userConfigForKey("ALWITMDEL")
					.switchValue();
			ProductSKU productSKU = items.get(position).getProductSku();
            // Free-offer lines and combo child lines are refused before the ALWITMDEL check, so
            // they can't be deleted even when deletion is allowed.
            if (isFreeOfferApplied(productSKU)) {
                toast.alertToast(fetchString(R.string.free_item_added_via_offer_cannot_modified_or_deleted));
				closeAllItems();
                return;
            }
			else if (productSKU.isComboChildItem()) {
				toast.alertToast(fetchString(R.string.combo_pack_set_cannot_be_deleted));
				closeAllItems();
				return;
			}
			if (allowDeletion) {
				// Any removal resets the offer confirmation, so offers are confirmed again for the
				// changed cart.
				isOfferConfirmationAccepted = false;
				closeAllItems();
				if (productSKU.isComboParentItem()) {
					String comboUniqueId = productSKU.getComboUniqueId();
						deleteItemBasedOnComboUniqueId(comboUniqueId, parent, convertView);
				} else {
					releaseStockAndRemove(position, convertView, parent, isAdditionalInfoExpanded);
				}
				appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButtonText(getString(R.string.checkout_title_case));
				AnalyticsUtils.logFirebaseEvent("delete_cart_item_event");
			} else {
				toast.errorToast(getString(R.string.item_wise_deletion_error_message));
			}
		}

		/**
		 * Removes every line that belongs to one combo pack. If no cart value carries this id,
		 * nothing is removed.
		 */
		void deleteItemBasedOnComboUniqueId(String comboUniqueId, ViewGroup parent, View convertView) {
			List<ShoppingCartLineItem> matchingItems;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// Collects all cart entries that share the parent's comboUniqueId, parent and
				// children alike, so the whole combo set is removed together. Children can't be
				// deleted on their own.
				matchingItems = cart.values().stream()
						.filter(item -> comboUniqueId.equals(item.getProductSku().getComboUniqueId()))
						.collect(Collectors.toList());
			} else {
				matchingItems = new ArrayList<>();
				for (ShoppingCartLineItem item : cart.values()) {
					if (comboUniqueId.equals(item.getProductSku().getComboUniqueId())) {
						matchingItems.add(item);
					}
				}
			}
			for (ShoppingCartLineItem item : matchingItems) {
				int position = cart.findIndexBasedOnCartLineItemKey(items, item.getCartItemKey());
				// Each position is looked up fresh against the current items list, because every
				// earlier removal in this loop shifts the indexes of the items after it.
				releaseStockAndRemove(position, convertView, parent, isAdditionalInfoExpanded);
			}
		}

		private void setAdditionalInfo(ViewHolder viewHolder, ProductSKU productSKU) {
			viewHolder.additionalInfo.setText("");
			SearchDetail searchDetail = productSKU.getSearchDetail();
			// The FREE label appears only for free-quantity lines at zero edited price that didn't
			// come from an offer. Offer lines are described further down.
			if (productSKU.isFreeQty() && productSKU.getEditedPrice() == 0 && !productSKU.isOfferApplied()) {
				String freeText = "<font color=" +
						ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.sellquick_red) +
						">\nFREE</font> ";
				setAdditionalText(viewHolder.additionalInfo, null, Html.fromHtml(freeText));
			}
			// Set once any detail line is shown; otherwise the info view is hidden
			boolean visibility = false;

			if (configurationFactory.configForKey("GSMRP").switchValue()) {

				setAdditionalText(viewHolder.additionalInfo, "Mrp: " + GftCurrencyFormatter.format(productSKU.getMrp()), null);
				visibility = true;
			}
			// Only one branch of this chain applies, so a serialized item never also shows
			// assembly, fuel, matrix or unique-barcode details. Serial and unique-barcode details
			// are hidden in Sales Order mode.
			if ((productSKU.isSerialized() || productSKU.isGiftVoucher()) && !cartMode.equals("Sales Order")) {
				String additionalSerializedText = productSKU.isSerialized() ? productSKU.firstSerialNumberForDisplay(domainContext) :
						productSKU.getGiftVoucherSerialNumberForDisplay(domainContext);
					setAdditionalText(viewHolder.additionalInfo, additionalSerializedText, null);
					visibility = true;
			} else if (productSKU.getPreparationStatus() != null &&
					productSKU.getPreparationStatus().equals("Assembly") &&
					configurationFactory.configForKey("SHWING").switchValue()) {
					setAdditionalText(viewHolder.additionalInfo, productSKU.getIngredientsForDisplay(), null);
					visibility = true;
			} else if (productSKU.isFuelType()) {
					FuelDetail fuelDetail = productSKU.getFuelDetail();
					String vehicleNo = fetchString(R.string.vehicle_no) + fuelDetail.getVehicleNumber();
					String grade = fetchString(R.string.grade) + fuelDetail.getGrade();
					String additionalFuelText = vehicleNo + "   " + grade;
					setAdditionalText(viewHolder.additionalInfo, additionalFuelText, null);
					// Fuel lines replace the name and price text with the dispensed volume and
					// amount.
					viewHolder.itemNameView.setText(productSKU.getName() + " x" + removeTrailingZeros(fuelDetail.getVolume().doubleValue()) + " L");
					viewHolder.priceTextView.setText(GftCurrencyFormatter.format(fuelDetail.getAmount().doubleValue()));
					visibility = true;
			} else if (productSKU.getProductType() != null && productSKU.getProductType().equals("Matrix")) {
				if (configurationFactory.configForKey("DISMTC").switchValue()) {
					setAdditionalText(viewHolder.additionalInfo, productSKU.getMatrixInfoDisplay(appContext.realmConfig(),"\n"), null);
					visibility = true;
				}
			} else if (productSKU.isUniqueBarcodeItem() && !cartMode.equals("Sales Order")) {
				setAdditionalText(viewHolder.additionalInfo, String.format("Unique Barcode Id: %s",
						domainContext.uniqueBarcodeRepository().fetchUniqueBarcodeValueById(productSKU.getSelectedUniqueBarcodeId())
				), null);
				visibility = true;
			}
			// getAllowUnit, getMeterDetails and getItemRemarks are dereferenced without a null
			// check, so they must not return null.
			if (productSKU.getAllowUnit().equalsIgnoreCase("Y") && !productSKU.getMeterDetails().trim().equals("")) {
				setAdditionalText(viewHolder.additionalInfo, productSKU.getMeterDetails(), null);
				visibility = true;
			}
			if (productSKU.getConversionMapping() != null) {
				ConversionMapping conversionMapping = productSKU.getConversionMapping();
				String packing = conversionMapping.getName();
				String conversionFactor = SellQuickFormatterKt.roundedString(conversionMapping.getConversionFactor(), 8);
				String packingInfo = "Packing : " + packing + ", Qty: " + conversionFactor;
				setAdditionalText(viewHolder.additionalInfo, packingInfo, null);
				visibility = true;
			}
			if (productSKU.isOfferApplied()) {
				Double value = 0.0;
				// Shows the value that matches the offer type. An unknown type shows 0.0.
				switch (productSKU.getOfferAppliedType()) {
					case "SpecialRate":
						value = productSKU.getEditedPrice();
						break;
					case "DiscountAmount":
						value = productSKU.getItemDiscountAmount();
						break;
					case "DiscountPercentage":
						value = productSKU.getItemDiscountPercentage();
						break;
					default:
						value = 0.0;
				}
				String offerDisplay = "Offer  ->  " + productSKU.getOfferAppliedType() + " : " + value.toString();
				setAdditionalText(viewHolder.additionalInfo, offerDisplay, null);
				visibility = true;
			}

			// In the pharmacy vertical these lines are always added and the flag is set, even when
			// the values print as "null".
			if (OrganizationsRepository.isPharmacyVertical(domainContext, false)) {
				viewHolder.itemType.setVisibility(View.VISIBLE);
				viewHolder.itemType.setText(PharmacyConstants.fetchMedicalItemType(productSKU.getMedicalItemType()));
				viewHolder.itemType.setTextColor(PharmacyConstants.fetchMedicalItemColour(productSKU.getMedicalItemType()));

				String itemUnit = "I/U = " + productSKU.getIu();
				setAdditionalText(viewHolder.additionalInfo, itemUnit, null);

				if (configurationFactory.configForKey("SRPIC").switchValue()) {
					String rackShelfBox = "Position = " + productSKU.getRackShelfBox();
					setAdditionalText(viewHolder.additionalInfo, rackShelfBox, null);
				}
				String mrpAndSKU = "MRP = " + productSKU.getMrp() + " , Batch = " + productSKU.getSkuNo();
				setAdditionalText(viewHolder.additionalInfo, mrpAndSKU, null);

				String kindOfMedicine = "KOM = " + productSKU.getKindOfMedicine();
				setAdditionalText(viewHolder.additionalInfo, kindOfMedicine, null);

				String expiryDate = "Expiry Date = " + productSKU.getExpiresAt();
				setAdditionalText(viewHolder.additionalInfo, expiryDate, null);
				visibility = true;
			}

			if (productsRepository.isOpenItem(productSKU) && configurationFactory.configForKey(
					"OPEN_ITEM_RMRK").switchValue()) {
				String openItemRemarks = "Open Item Remarks: " + productSKU.getOpenItemRemarks();
				setAdditionalText(viewHolder.additionalInfo, openItemRemarks, null);
				visibility = true;
			}

			if(productSKU.getItemDiscountAmount() > 0) {
				String discount = "Discount: " + GftCurrencyFormatter.format(productSKU.getItemDiscountAmount());
				setAdditionalText(viewHolder.additionalInfo, discount, null);
				visibility = true;
			}
			if (productSKU.getSkuNo() != null && !productSKU.getSkuNo().equals("") && commonClientListener.isZoho()){
				String skuNo = "Batch No: " + productSKU.getSkuNo();
				setAdditionalText(viewHolder.additionalInfo,skuNo,null);
				visibility = true;
			}
			if(!productSKU.getItemRemarks().trim().isEmpty()) {
				String itemRemarks = "Note: " + productSKU.getItemRemarks();
				setAdditionalText(viewHolder.additionalInfo, itemRemarks, null);
				visibility = true;
			}
			// Barcode text appears only for scans whose source isn't a name, serial, itemId/alias
			// or generic search. Unique-barcode items already show their id above.
			if (configurationFactory.configForKey("BARVIS").switchValue()
					&& searchDetail != null && searchDetail.isFromBarcodeScan() && shouldShowAdditionalBarcodeInfo(searchDetail.getSource())) {
				if (!productSKU.isUniqueBarcodeItem()) {
					String displayBarcodeName = getDisplayBarcodeName(searchDetail.getSource());
					setAdditionalText(viewHolder.additionalInfo, displayBarcodeName + searchDetail.getCode(), null);
					visibility = true;
				}
			}

			if (configurationFactory.configForKey("SHWITMDS").switchValue()
					&& productSKU.getDescription() != null) {
				setAdditionalText(viewHolder.additionalInfo, productSKU.getDescription(), null);
				visibility = true;
			}
			initialiseAdditionalInfoView(viewHolder, visibility);
		}

		/**
		 * source must not be null, since equals is called on it directly.
		 */
		private boolean shouldShowAdditionalBarcodeInfo(String source) {
			return !source.equals("name") &&
					!source.equals("serial number") &&
					!source.equals("itemId or alias") &&
					!source.equals("GenericSearch");
		}

		/**
		 * Maps a search source to a display prefix. Any unknown source falls back to "Barcode: ".
		 */
		private String getDisplayBarcodeName(String source) {
			if (source.equals("weighable barcode")) {
				return "Weigh. Barcode: ";
			} else if (source.equals("matrix") || source.equals("eancode") || source.equals("item vs eancode")) {
				return "Eancode: ";
			} else if (source.equals("conversion")) {
				return "Conv. Eancode: ";
			} else {
				return "Barcode: ";
			}
		}

		private void initialiseAdditionalInfoView(ViewHolder viewHolder, boolean visibility) {
			if (!visibility) {
				viewHolder.additionalInfo.setVisibility(View.GONE);
			}
			viewHolder.expand.setVisibility(View.GONE);
			viewHolder.expand.invalidate();
			viewHolder.additionalInfo.invalidate();
		}

		/**
		 * Appends text as a new line below what is already shown, or sets it if the view is empty.
		 */
		private void setAdditionalText(TextView textView, String text, Spanned span) {
			textView.setVisibility(View.VISIBLE);
			// An empty string still makes the view visible, but it adds no text and no blank line.
			if (text != null && text.equals("")) {
				return;
			}
			if (text != null) {
				if (textView.getText().toString().equals(""))
					textView.setText(text);
				else
					textView.append("\n" + text);
			}
			// A span replaces whatever text is already there instead of being appended. It only
			// works as the first entry, which is how the FREE label is used.
			if (span != null) {
				textView.setText(span);
			}
			textView.invalidate();
		}

		/**
		 * Line total for display. Tax is included when PRWTX is on or the actions fragment reports
		 * isTruePos.
		 */
		private double getLineItemCost(ShoppingCartLineItem item) {
			boolean showIncludeTaxPrice = configurationFactory.configForKey("PRWTX").switchValue()
					|| appContext.fragmentBuilder().shoppingCartActionsFragment.isTruePos();
			ProductSKU productSKU = item.getProductSku();
			if (showIncludeTaxPrice) {
				// The tax-inclusive cost is (price + tax per unit) × qty × meters and is left
				// unrounded. For example, (100 + 18) × 2 × 1 = 236. The exclusive branch rounds
				// its result.
				return (productSKU.getPriceWithoutTax() + productSKU.getTaxForSingleQuantity()) * item.getQuantity() * productSKU.getMeters();
			}else {
				return SellQuickFormatterKt.roundedDouble(productSKU.getPriceWithoutTax() * (item.getQuantity() * productSKU.getMeters()));
			}
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe;
		}

		@Override
		public void openItem(int position) {
			itemManager.openItem(position);
		}

		@Override
		public void closeItem(int position) {
			itemManager.closeItem(position);
		}

		@Override
		public void closeAllExcept(SwipeLayout layout) {
			itemManager.closeAllExcept(layout);
		}

		@Override
		public void closeAllItems() {
			itemManager.closeAllItems();
		}

		@Override
		public List<Integer> getOpenItems() {
			return itemManager.getOpenItems();
		}

		@Override
		public List<SwipeLayout> getOpenLayouts() {
			return itemManager.getOpenLayouts();
		}

		@Override
		public void removeShownLayouts(SwipeLayout layout) {
			itemManager.removeShownLayouts(layout);
		}

		@Override
		public boolean isOpen(int position) {
			return itemManager.isOpen(position);
		}

		@Override
		public Attributes.Mode getMode() {
			return itemManager.getMode();
		}

		@Override
		public void setMode(Attributes.Mode mode) {
			itemManager.setMode(mode);
		}
	}

    /**
     * Caches a cart row's child views so they are looked up once for each row view.
     */
    static class ViewHolder {
        RelativeLayout cartLineItem;
        TextView itemNameView;
        TextView priceTextView;
        SwipeLayout swipeLayout;
        ExpandableTextView additionalInfo;
        ImageButton expand;
        LinearLayout delete;
        TextView itemType;
    }
}
