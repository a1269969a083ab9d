/*
 * Binds one SKU to a cart key, the search detail it came with and a flag for offer calculation,
 * keeping a display quantity and an optional SKU without offers alongside it.
 */
package com.rennero.androiddomain.cart;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;

import java.io.Serializable;

public class ShoppingCartLineItem implements Serializable {

    /**
     * A fixed version id, so serialized line items stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String cartItemKey;
    private ProductSKU productSKU;
    private Double displayQuantity;
    private SearchDetail searchDetail;
    /**
     * Null until setNonOfferProductSku is called.
     */
    private ProductSKU nonOfferProductSku;
    private boolean isCalculateOffer;

    /**
     * Copies the SKU's quantity into displayQuantity once and writes the key onto the SKU. Later
     * calls to setQuantity, setCartItemKey or setProductSKU change only this object, so they do
     * not update the SKU's own quantity or key.
     */
    public ShoppingCartLineItem(ProductSKU productSKU, String cartItemKey, SearchDetail searchDetail, boolean isCalculateOffer) {
        this.productSKU = productSKU;
        this.displayQuantity = productSKU.getQuantity();
        this.cartItemKey = cartItemKey;
        this.searchDetail = searchDetail;
        this.isCalculateOffer = isCalculateOffer;
        this.productSKU.setCartItemKey(cartItemKey);
    }

    public Double getQuantity() {
        return displayQuantity;
    }

    public ProductSKU getProductSku() {
        return productSKU;
    }

    public void setNonOfferProductSku(ProductSKU nonOfferProductSku) {
        this.nonOfferProductSku = nonOfferProductSku;
    }

    public void setProductSKU(ProductSKU productSKU) {
        this.productSKU = productSKU;
    }

    public ProductSKU getNonOfferProductSku() {
        return nonOfferProductSku;
    }

    public void setCartItemKey(String cartItemKey) {
        this.cartItemKey = cartItemKey;
    }

    public void setQuantity(Double quantity) {
        this.displayQuantity = quantity;
    }

    public String getCartItemKey() {
        return cartItemKey;
    }

    public SearchDetail getSearchDetail() {
        return searchDetail;
    }

    public void setSearchDetail(SearchDetail searchDetail) {
        this.searchDetail = searchDetail;
    }

    public void setIsCalculateOffer(boolean isAddicalculateOffer) {
        this.isCalculateOffer = isAddicalculateOffer;
    }

    public boolean getIsCalculateOffer() {
        return isCalculateOffer;
    }
}
