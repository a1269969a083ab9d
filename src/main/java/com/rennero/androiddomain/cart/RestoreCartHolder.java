/*
 * Rebuilds a held cart for reuse. The constructor takes the cart, customer, doctor, salesman,
 * shipping address and key out of a held-cart view model, then attaches the configuration factory,
 * round-off calculator and reserved-cart helper from the domain context to that cart. After
 * construction, the holder only exposes these values through getters.
 */
package com.rennero.androiddomain.cart;

import com.rennero.androiddomain.DomainContext;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;

public class RestoreCartHolder {

    private ShoppingCart cart;
    private CustomerViewModel customer;
    private DoctorViewModel doctor;
    private SalesmanViewModel salesman;
    private ShippingAddressViewModel shippingAddressViewModel;
    private String key;

    public RestoreCartHolder(HeldCartViewModel heldCartViewModel, DomainContext context) {
        // Whatever cart object getShopppingCart returns is modified in place by the three setters
        // below, so the cart must be non-null or the next line throws NullPointerException.
        this.cart = heldCartViewModel.getShopppingCart();
        this.cart.setConfigFactory(context.configurationFactory());
        this.cart.setRoundOffCalculator(context.roundOffCalculator());
        this.cart.setReservedCartHelper(context.reservedCartHelper());
        customer = heldCartViewModel.getCustomer();
        key = heldCartViewModel.getKey();
        doctor = heldCartViewModel.getDoctor();
        salesman = heldCartViewModel.getSalesman();
        this.shippingAddressViewModel = heldCartViewModel.getShippingAddressViewModel();
    }

    public ShoppingCart getCart() {
        return cart;
    }

    public String getKey() {
        return key;
    }

    public CustomerViewModel getCustomer() {
        return customer;
    }

    public DoctorViewModel getDoctor() {
        return doctor;
    }

    public SalesmanViewModel getSalesman() {
        return salesman;
    }

    public ShippingAddressViewModel getShippingAddressViewModel() {
        return shippingAddressViewModel;
    }
}
