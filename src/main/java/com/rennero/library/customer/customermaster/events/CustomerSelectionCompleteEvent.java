/*
 * Event object carrying the result of a customer selection: the chosen customer, an optional
 * doctor, and a tag naming who asked, which getCaller returns.
 */
package com.rennero.library.customer.customermaster.events;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;

public class CustomerSelectionCompleteEvent {

  private CustomerViewModel customer;
  private DoctorViewModel doctor;
  private final String tag;

  /**
   * Leaves doctor null, so getDoctor returns null for events built this way.
   */
  public CustomerSelectionCompleteEvent(CustomerViewModel customer, String tag) {
    this.customer = customer;
    this.tag = tag;
  }

  public CustomerSelectionCompleteEvent(CustomerViewModel customer, DoctorViewModel doctor, String tag) {
    this.customer = customer;
    this.doctor = doctor;
    this.tag = tag;
  }

  public CustomerViewModel getCustomer() {
    return customer;
  }

  public DoctorViewModel getDoctor(){return doctor;}

  public String getCaller() {
    return tag;
  }
}
