/*
 * Serializes a session's cash transactions into a JSON object whose single key,
 * sessionCashTransactions, holds the list. Before serializing, remarks are cut to 50 characters in
 * place on the passed objects. Gson then skips fields declared by RealmObject and any field named
 * id or autoId.
 */
package com.rennero.application.sessionlibrary.mapper;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionMapper {
    /**
     * Longest remark kept in the payload; a 60-character remark keeps only its first 50
     * characters.
     */
    private static final int REMARK_LEN = 50;

    public String map(List<SessionCashTransaction> sessionCashTransactions) {
        Map<String, Object> payload = new HashMap<>();
        // This loop changes the caller's objects, not copies, so the shortened remarks stay on
        // them after mapping.
        for (SessionCashTransaction transaction : sessionCashTransactions) {
            String remark = transaction.getRemarks();
            if (remark.length() > REMARK_LEN) {
                transaction.setRemarks(remark.substring(0, REMARK_LEN));
            }
        }
        payload.put("sessionCashTransactions", sessionCashTransactions);
        return getTransactionBuilder().toJson(payload);
    }

    private Gson getTransactionBuilder() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .setExclusionStrategies(mExclusionStrategy).create();
    }

    /**
     * Names are matched case-insensitively, so fields called ID or AutoId are dropped as well; no
     * whole class is ever skipped.
     */
    ExclusionStrategy mExclusionStrategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            if (f.getDeclaringClass().equals(RealmObject.class)) {
                return true;
            } else if (f.getName().equalsIgnoreCase("autoId")) {
                return true;
            } else if (f.getName().equalsIgnoreCase("id")) {
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };
}
