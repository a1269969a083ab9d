/*
 * Keeps saved shopping carts in a SnappyDB key-value store, each serialized under a key made of a
 * caller prefix plus the current time in milliseconds. Finders select entries by the held_cart_id_
 * and pending_cart_id_ prefixes, so carts saved with other prefixes are stored but never listed or
 * cleared here. Reading deserializes each entry back into a HeldCartViewModel, and a read failure
 * makes the repository wipe every entry under that prefix. Errors during deletes are passed to the
 * domain listener from the DomainContext.
 */
package com.rennero.androiddomain.repository;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.CannotHoldCartException;
import com.rennero.androiddomain.cart.HeldCartViewModel;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.commondomainmodellibrary.utils.Serializer;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("unused")
public class ShoppingCartRepository {
    private static Logger logger = Logger.getLogger(ShoppingCartRepository.class.getName());
    private DB db;
    private DomainContext domainContext;

    public ShoppingCartRepository(DB db,DomainContext domainContext){
        this.db = db;
        this.domainContext = domainContext;
    }

    /**
     * Builds the key from cartKey and the clock. For example, prefix held_cart_id_ at 12345 ms
     * gives held_cart_id_12345, so each call adds a new entry rather than replacing one.
     */
    public void save(List<ShoppingCartLineItem> lineItems, CustomerViewModel customer, DoctorViewModel doctor, SalesmanViewModel salesman, String cartKey, String cartUuid, ShoppingCart shoppingCart, String cartMode, ShippingAddressViewModel shippingAddress) throws SnappydbException, CannotHoldCartException, IOException {
        Long currentTimeStamp = GftDateTimeFormatter.getTimeInMillis();
        String currentCartKey = cartKey + currentTimeStamp;
        HeldCartViewModel heldCart = new HeldCartViewModel(currentCartKey);
        heldCart.setSaleDate(GftDateTimeFormatter.getFormattedDate());
        heldCart.addAll(lineItems);
        // The description carries the raw millisecond value, not a formatted time.
        heldCart.setDescription("Cart saved at " + currentTimeStamp);
        heldCart.setCustomer(customer);
        heldCart.setDoctor(doctor);
        heldCart.setSalesman(salesman);
        heldCart.setCartUuid(cartUuid);
        heldCart.setShopppingCart(shoppingCart);
        heldCart.setCartMode(cartMode);
        heldCart.setCartKey(currentCartKey);
        heldCart.setShippingAddressViewModel(shippingAddress);
        // The whole view model is serialized into one byte array stored under the new key.
        db.put(currentCartKey, Serializer.serialize(heldCart));
    }

    /**
     * Writes a fresh entry holding only the shopping cart and its key. Customer, doctor, salesman
     * and line items are left unset, and any earlier entry under the same prefix stays in the
     * store.
     */
    public void updateDeliveryInPendingCart(String cartKey, ShoppingCart shoppingCart) throws SnappydbException, CannotHoldCartException, IOException {

        Long currentTimeStamp = GftDateTimeFormatter.getTimeInMillis();
        String currentCartKey = cartKey + currentTimeStamp;
        HeldCartViewModel heldCart = new HeldCartViewModel(currentCartKey);
        heldCart.setShopppingCart(shoppingCart);
        heldCart.setCartKey(currentCartKey);
        db.put(currentCartKey, Serializer.serialize(heldCart));
    }

    /**
     * Counts entries under the held-cart prefix; a store error is reported as zero carts.
     */
    public int numberOfHeldCarts() {
        try {
            return db.findKeys("held_cart_id_").length;
        } catch (SnappydbException e) {
            return 0;
        }
    }

    public boolean hasPendingCarts() {
        try {
            return db.findKeys("pending_cart_id_").length > 0;
        } catch (SnappydbException e) {
            return false;
        }
    }

    /**
     * Returns every held cart that deserializes. If any read fails, every held-cart entry is
     * deleted and the list holds only the carts read before the failure.
     */
    public List<HeldCartViewModel> heldCarts() {
        List<HeldCartViewModel> heldCarts = new ArrayList<>();
        try {
            String[] allKeys = db.findKeys("held_cart_id_");

            for (String aKey : allKeys) {
                heldCarts.add((HeldCartViewModel) Serializer.deserialize(db.getBytes(aKey)));
            }
        }catch (Exception e){
            // Deleting the unreadable entries keeps later calls from failing the same way.
            try {
                String[] allKeys = db.findKeys("held_cart_id_");
                for (String key : allKeys){
                    delete(key);
                }
            }catch (Exception ex){
                // The original read error is reported only when this cleanup itself fails; the
                // cleanup's own exception is not passed on.
                Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
                logger.log(Level.WARNING, e.getMessage());
            }
        }

        return heldCarts;
    }

    public void clearHeldCarts() {
        try {
            String[] cartKeys = db.findKeys("held_cart_id_");
            for (String aKey : cartKeys) {
                delete(aKey);
            }
        }catch (Exception e){
            Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
        }
    }


    public void deleteHeldCart(String cartKey) {
        try {
            String[] cartKeys = db.findKeys("held_cart_id_");
            for (String aKey : cartKeys) {
                // Keys are compared ignoring case, and every match is deleted.
                if(aKey.equalsIgnoreCase(cartKey)){
                    delete(aKey);
                }
            }
        }catch (Exception e){
            Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
        }
    }


    /**
     * Never returns null. With no pending entry it returns an empty HeldCartViewModel, and with
     * several it returns the one under the last key findKeys listed.
     */
    public HeldCartViewModel pendingCart() {
        HeldCartViewModel pendingCarts = new HeldCartViewModel();
        try {
            String[] allKeys = db.findKeys("pending_cart_id_");
            for (String aKey : allKeys) {
                pendingCarts = (HeldCartViewModel) Serializer.deserialize(db.getBytes(aKey));
            }
        }catch (Exception e){
            // As with held carts, a failed read removes all pending entries. The method then
            // returns whichever cart was read last, or the empty one.
            try {
                String[] allKeys = db.findKeys("pending_cart_id_");
                for (String key : allKeys){
                    delete(key);
                }
            }catch (Exception ex){
                Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
                logger.log(Level.WARNING, e.getMessage());
            }
        }

        return pendingCarts;
    }
    public void clearPendingCarts() {
        try {
            String[] cartKeys = db.findKeys("pending_cart_id_");
            for (String aKey : cartKeys) {
                delete(aKey);
            }
        }catch (Exception e){
            Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
        }
    }

    /**
     * Deletes only when the key exists, so unknown keys are ignored. Store errors go to the domain
     * listener instead of the caller.
     */
    public void delete(String cartKey){
        try {
            if(db.exists(cartKey)){
                db.del(cartKey);
            }
        }catch (SnappydbException e){
            Objects.requireNonNull(domainContext.domainController().getDomainListener()).postAndPrintStackTrace(null,e);
        }

    }
}
