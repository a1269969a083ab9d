/*
 * Carries the cart total that a pay button should show, fixed when the event is built.
 */
package com.rennero.androiddomain.events;

public class UpdatePayButtonEvent {
    private double totalAmount;

    public UpdatePayButtonEvent(double totalAmt) {
        this.totalAmount = totalAmt;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
