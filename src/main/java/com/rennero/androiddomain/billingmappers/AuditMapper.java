/*
 * Turns a list of client audits into a JSON string of the form {"clientAudits": [...]} using a
 * Gson instance configured for Realm objects. map builds the wrapper map, and getAuditGsonBuilder
 * supplies the Gson with a field exclusion rule and two serializers. Those serializers decide the
 * output for Realm proxy instances. A null or empty list, or a ClassNotFoundException while
 * building Gson, yields an empty string.
 */
package com.rennero.androiddomain.billingmappers;

import com.rennero.androiddomain.DomainContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AuditMapper {


    public String map(List<ClientAudit> audits, DomainContext domainContext) {
        try {
            if (audits != null && audits.size() > 0) {
                Map<String, List<ClientAudit>> auditsMap = new HashMap<>();
                // The elements go into a new ArrayList, so Gson walks a plain ArrayList whatever
                // List implementation was passed; the audit objects themselves are shared, not
                // copied.
                auditsMap.put("clientAudits", new ArrayList<>(audits));

                Gson gson = getAuditGsonBuilder();
                return gson.toJson(auditsMap);
            }
        } catch (ClassNotFoundException exception) {
            // requireNonNull throws NullPointerException out of map if no domain listener is set;
            // otherwise the error is reported and the empty string is returned below.
            Objects.requireNonNull(domainContext.domainController().getDomainListener())
                    .postAndPrintStackTrace(null, exception);
        }
        return "";
    }

    private Gson getAuditGsonBuilder() throws ClassNotFoundException {

        return new GsonBuilder()
                .disableHtmlEscaping()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Fields declared on RealmObject itself are excluded. Fields of the model
                        // classes are kept unless they are named id or autoId in any letter case,
                        // so ID or AUTOID are also dropped.
                        boolean isRealmObject = f.getDeclaringClass().equals(RealmObject.class);

                        // Realm internals and identifier fields are not sent
                        return isRealmObject || f.getName().equalsIgnoreCase("autoId") ||
                                f.getName().equalsIgnoreCase("id");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.class,
                        new AuditDetailSerializer())
                .registerTypeAdapter(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.class,
                        new ClientAuditSerializer())
                .create();
    }

    private class ClientAuditSerializer implements JsonSerializer<ClientAudit> {
        @Override
        public JsonElement serialize(ClientAudit src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject auditDetail = new JsonObject();
            auditDetail.addProperty("userName", src.getUserName());
            auditDetail.addProperty("registerName", src.getRegisterName());

            auditDetail.addProperty("tranDate", src.getTranDate());
            auditDetail.addProperty("invoiceDate", src.getInvoiceDate());
            auditDetail.addProperty("type", src.getType());
            auditDetail.addProperty("customerId", src.getCustomerId());
            auditDetail.addProperty("clientUID", src.getClientUID());
            return auditDetail;
        }
    }

    private class AuditDetailSerializer implements JsonSerializer<Audit_Detail> {
        @Override
        public JsonElement serialize(Audit_Detail src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject auditDetail = new JsonObject();
            auditDetail.addProperty("price", src.getPrice());
            auditDetail.addProperty("productId", src.getProductId());
            auditDetail.addProperty("quantity", src.getQuantity());
            return auditDetail;
        }
    }

}
