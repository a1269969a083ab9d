/*
 * Builds a ClientAudit from shopping-cart lines, an optional customer and an audit type. build
 * fills the header fields from local storage, the date formatter and a fresh UUID. It then calls
 * buildAuditDetails to turn each cart line into an Audit_Detail and getCustomerIdBasedOnType to
 * normalise the customer id.
 */
package com.rennero.androiddomain.builders;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.types.AuditType;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

public class AuditBuilder {

    private DomainContext domainContext;

    public AuditBuilder(DomainContext domainContext) {
        this.domainContext = domainContext;
    }

    public ClientAudit build(List<ShoppingCartLineItem> lineItems, CustomerViewModel customer, AuditType auditType) {
        String completeDate = GftDateTimeFormatter.getStartOfDay();
        String currentDateTime = GftDateTimeFormatter.getFormattedDate();
        // A null customer leaves the id at 0, the same value a non-positive id is mapped to.
        long customerId = 0;
        if (customer != null) {
            customerId = customer.getId();
        }
        ClientAudit audit = new ClientAudit();
        audit.setCustomerId(getCustomerIdBasedOnType(customerId));
        audit.setUserName(domainContext.localStorageOperator().getUserName());
        // auditType must be non-null; its toString gives the stored type text.
        audit.setType(auditType.toString());
        // A new random UUID is made on each call, so two audits built from the same cart still get
        // distinct clientUIDs.
        audit.setClientUID(UUID.randomUUID().toString());
        audit.setRegisterName(domainContext.localStorageOperator().getRegisterName());
        audit.setInvoiceDate(completeDate);
        audit.setTranDate(currentDateTime);
        audit.setDetails(buildAuditDetails(lineItems));

        return audit;
    }

    public RealmList<Audit_Detail> buildAuditDetails(List<ShoppingCartLineItem> shoppingCartList) {
        // A RealmList built with its no-argument constructor is unmanaged. An empty line list
        // gives an empty result, and a null one throws NullPointerException in the loop.
        RealmList<Audit_Detail> auditDetailList = new RealmList<>();
        Audit_Detail auditDetail;
        for (ShoppingCartLineItem lineItem : shoppingCartList) {
            auditDetail = new Audit_Detail();
            ProductSKU productSKU = lineItem.getProductSku();
            auditDetail.setPrice(productSKU.getEditedPrice());
            auditDetail.setProductId(productSKU.getProductId());
            // A negative quantity is written as its magnitude, so a line of -3 is recorded with
            // quantity 3.
            if(lineItem.getQuantity()<0){
                auditDetail.setQuantity(-lineItem.getQuantity());
            } else {
                auditDetail.setQuantity(lineItem.getQuantity());
            }
            auditDetailList.add(auditDetail);
        }
        return auditDetailList;
    }

    private long getCustomerIdBasedOnType(long customerId) {
        long id;
        // Clamps non-positive ids to 0: -5 gives 0, 0 gives 0, and 42 stays 42.
        if (customerId <= 0) {
            id = 0;
        } else {
            id = customerId;
        }
        return id;
    }
}
