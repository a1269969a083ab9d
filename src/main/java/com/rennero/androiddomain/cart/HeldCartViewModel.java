/*
 * Represents a held cart that is itself the list of its shopping-cart line items. The customer,
 * salesman, doctor, shipping address, dates, keys and an optional attached ShoppingCart are stored
 * as extra fields. The product count comes from the list size, and the total comes from the
 * attached cart when one is present. Because the class extends ArrayList, equals and hashCode
 * compare only the line items, so two held carts with the same lines but different keys or
 * customers are equal.
 */
package com.rennero.androiddomain.cart;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the list elements and each field, and none are transient, so every
 * line item and every non-null field value must itself be serializable.
 */
public class HeldCartViewModel extends ArrayList<ShoppingCartLineItem> implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set only by the String constructor, since no setter exists; the no-argument constructor
     * leaves it null.
     */
    private String key;
    private String description;
    private CustomerViewModel customer;
    private String cartUuid;
    private String cartMode;
    private String cartKey;
    private String saleDate;
    private double totalAmount;
    private SalesmanViewModel salesman;
    private ShippingAddressViewModel shippingAddressViewModel;
    /**
     * Public and also reachable through a setter; getTotalAmount reads it and falls
     * back to totalAmount while it is null.
     */
    public ShoppingCart shopppingCart;
    private DoctorViewModel doctor;

    public int getTotalProducts() {
        // Counts line entries, not units: a cart with one line of quantity 5 reports 1.
        return this.size();
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    /**
     * Reads the total from shopppingCart, or from the totalAmount field when no cart is attached.
     */
    public double getTotalAmount() {
        return shopppingCart != null ? shopppingCart.getTotalAmount() : totalAmount;
    }

    /**
     * Stores a value that getTotalAmount returns while no cart is attached.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public HeldCartViewModel() {
    }

    public SalesmanViewModel getSalesman() {
        return salesman;
    }

    public void setSalesman(SalesmanViewModel salesman) {
        this.salesman = salesman;
    }

    public HeldCartViewModel(String key) {
        this.key = key;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKey() {
        return this.key;
    }

    public CustomerViewModel getCustomer() {
        return customer;
    }

    /**
     * Returns the same customer field as getCustomer.
     */
    public CustomerViewModel getCustomers() {
        return this.customer;
    }

    public void setCustomer(CustomerViewModel customer) {
        this.customer = customer;
    }


    public String getCartUuid() {
        return cartUuid;
    }

    public void setCartUuid(String cartUuid) {
        this.cartUuid = cartUuid;
    }

    public void setShopppingCart(ShoppingCart shopppingCart) {
        this.shopppingCart = shopppingCart;
    }

    public ShoppingCart getShopppingCart() {
        return shopppingCart;
    }

    public DoctorViewModel getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorViewModel doctor) {
        this.doctor = doctor;
    }

    public String getCartMode() {
        return cartMode;
    }

    public void setCartMode(String cartMode) {
        this.cartMode = cartMode;
    }

    public String getCartKey() {
        return cartKey;
    }

    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    public ShippingAddressViewModel getShippingAddressViewModel() {
        return shippingAddressViewModel;
    }

    public void setShippingAddressViewModel(ShippingAddressViewModel shippingAddressViewModel) {
        this.shippingAddressViewModel = shippingAddressViewModel;
    }
}
