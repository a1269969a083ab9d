/*
 * Serializes favorite items into a JSON string of the form {"itemFavorites": [...]} with a Gson
 * set up by getFavouritesGsonBuilder. Its exclusion strategy skips no field or class, and one
 * serializer controls the output for the ItemFavorite Realm proxy class. A null or empty list, or
 * a ClassNotFoundException while building Gson, yields an empty string.
 */
package com.rennero.androiddomain.billingmappers;

import com.rennero.androiddomain.DomainContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FavoriteMapper {

    public static String map(List<ItemFavorite> favorites, DomainContext domainContext) {
        try {
            if (favorites != null && favorites.size() > 0) {
                Map<String, List<ItemFavorite>> favoritesMap = new HashMap<>();
                // The caller's list object goes into the map directly, so Gson iterates whatever
                // List implementation was passed.
                favoritesMap.put("itemFavorites", favorites);
                Gson gson = getFavouritesGsonBuilder();
                return gson.toJson(favoritesMap);
            }
        } catch (ClassNotFoundException exception) {
            // Throws NullPointerException if no domain listener is set; otherwise the error is
            // reported and the empty string is returned.
            Objects.requireNonNull(domainContext.domainController().getDomainListener())
                    .postAndPrintStackTrace(null, exception);
        }
        return "";
    }

    private static Gson getFavouritesGsonBuilder() throws ClassNotFoundException {

        return new GsonBuilder()
                .disableHtmlEscaping()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.class,
                        new ItemFavoriteSerializer())
                .create();
    }

    private static class ItemFavoriteSerializer implements JsonSerializer<ItemFavorite> {
        @Override
        public JsonElement serialize(ItemFavorite src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes six flat properties per favorite; any other field of the proxy is left out.
            JsonObject auditDetail = new JsonObject();
            auditDetail.addProperty("deviceId", src.getDeviceId());
            auditDetail.addProperty("locationId", src.getLocationId());
            auditDetail.addProperty("itemId", src.getItemId());
            auditDetail.addProperty("userId", src.getUserId());
            auditDetail.addProperty("position", src.getPosition());
            auditDetail.addProperty("registerId", src.getRegisterId());
            return auditDetail;
        }
    }

}
