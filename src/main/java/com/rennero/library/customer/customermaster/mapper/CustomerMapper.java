/*
 * Converts customer data between the shared domain models and the objects this library stores. map
 * copies a customer view model field by field into a Customer entity, normalising mobile numbers
 * and choosing its id. mapCustomerAttributes copies attribute visibility rows into the library's
 * own model. The controller is used only when a new customer needs an id.
 */
package com.rennero.library.customer.customermaster.mapper;

import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapper {
    private CustomerController customerController;

    public CustomerMapper(CustomerController customerController) {
        this.customerController = customerController;
    }

    /**
     * Copies id, attribute name and enable state for each row and keeps the input order. An empty
     * list yields an empty list; the argument must not be null, because the loop iterates it
     * directly.
     */
    public ArrayList<com.rennero.library.customer.customermaster.models.CustomerAttributesVisibility> mapCustomerAttributes(List<CustomerAttributesVisibility> customerAttributesVisibility) {
        ArrayList<com.rennero.library.customer.customermaster.models.CustomerAttributesVisibility> attributesVisibility = new ArrayList<>();

        for (CustomerAttributesVisibility customerAttribute : customerAttributesVisibility) {
            com.rennero.library.customer.customermaster.models.CustomerAttributesVisibility attributeVisibility = new com.rennero.library.customer.customermaster.models.CustomerAttributesVisibility();
            attributeVisibility.setId(customerAttribute.getId());
            attributeVisibility.setAttributeName(customerAttribute.getAttributeName());
            attributeVisibility.setEnableState(customerAttribute.getEnableState());
            attributesVisibility.add(attributeVisibility);
        }

        return attributesVisibility;
    }

    public Customer map(CustomerViewModel customer) {
        // A null view model maps to null rather than to an empty entity.
        if (customer == null) {
            return null;
        }

        Customer customerEntity = new Customer();

        customerEntity.setName(customer.getName());
        // Absent mobile numbers are stored as empty strings, never null.
        customerEntity.setMobile(nullSafeMobileNumber(customer.getMobile()));
        customerEntity.setMobile1(nullSafeMobileNumber(customer.getMobile1()));
        customerEntity.setMobile2(nullSafeMobileNumber(customer.getMobile2()));
        customerEntity.setMobile3(nullSafeMobileNumber(customer.getMobile3()));
        customerEntity.setPincode(customer.getPincode());
        customerEntity.setCustLocationType(customer.getCustLocationType());
        customerEntity.setEmail(customer.getEmail());
        // Address lines change name here: addressLine1 and addressLine2 go into address1 and
        // address2.
        customerEntity.setAddress1(customer.getAddressLine1());
        customerEntity.setAddress2(customer.getAddressLine2());
        customerEntity.setGstNumber(customer.getGstNumber());
        customerEntity.setAadharNumber(customer.getAadharNumber());
        customerEntity.setPanNumber(customer.getPanNumber());
        customerEntity.setStateCode(customer.getStateCode());
        customerEntity.setGstExempted(customer.isGstExempted());
        customerEntity.setId(generateCustomerId(customer.getId(), customer));
        customerEntity.setCreditAllowed(customer.isCreditAllowed());
        customerEntity.setCreditDays(customer.getCreditDays());
        customerEntity.setOutstanding(customer.getOutstanding());
        customerEntity.setCreditLimit(customer.getCreditLimit());
        customerEntity.setAge(customer.getAge());
        customerEntity.setGender(customer.getGender());
        customerEntity.setFatherHusbandName(customer.getFatherHusbandName());
        customerEntity.setDefaultDoctor(customer.getDefaultDoctor());
        customerEntity.setAskReminderDays(customer.isAskReminderDays());
        customerEntity.setInvoiceType(customer.getInvoiceType());
        customerEntity.setCustomerUpdate(customer.isCustomerUpdate());
        customerEntity.setExemptedCustomerRemark(customer.getExemptedCustomerRemark());
        customerEntity.setDlNo1(customer.getDlNo1());
        customerEntity.setGstType(customer.getGstType());
        customerEntity.setStatus(customer.getStatus());
        customerEntity.setAreaCode(customer.getAreaCode());
        customerEntity.setBeatCode(customer.getBeatCode());
        customerEntity.setMarketCode(customer.getMarketCode());
        customerEntity.setCat(customer.getCat());
        customerEntity.setPriceLevelId(customer.getPriceLevelId());

        return customerEntity;
    }

    /**
     * For an update the incoming id is kept as is, even if it is null or not positive. For a new
     * customer, id must be non-null, because the comparison unboxes it. For example, id 57 stays
     * 57, while 0 or -3 is replaced by the controller's next id below zero.
     */
    private Long generateCustomerId(Long id, CustomerViewModel customer) {
        if (customer.isCustomerUpdate()) {
            return id;
        }
        // Without a positive id, take the next id below zero
        return id > 0 ? id : customerController.getNextIdLessThanZero();
    }

    private static String nullSafeMobileNumber(String mobile) {
        // Treats null and empty alike; for example, null becomes "".
        if (mobile == null || mobile.isEmpty()) {
            return "";
        }
        return mobile;
    }

    /**
     * Turns an empty number into "0" for posting, so a mobile stored empty by map is sent as "0".
     * Any other value, including whitespace, passes through unchanged. The argument must not be
     * null, since equals is called on it.
     */
    public static String getMobileNumberToPost(String mobileNumber) {
        if (mobileNumber.equals("")) {
            return "0";
        } else {
            return mobileNumber;
        }
    }
}
