/*
 * Adapts a single MMKV store to the DB interface, keeping every primitive as its decimal or
 * boolean text and every object as Gson JSON. Typed getters read the stored string back and return
 * 0, false or the empty string when the key is missing or the text does not parse, so int, long,
 * double and float values are interchangeable across getters. Object reads rebuild Gson's maps and
 * lists as HashMap and ArrayList, converting whole-number doubles on the way. Key listing and
 * iteration work on a snapshot of MMKV's key array.
 */
package com.snappydb.impl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.snappydb.DB;
import com.snappydb.KeyIterator;
import com.snappydb.SnappydbException;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMKVDatabase implements DB {
    private static final Gson GSON = new Gson();
    /**
     * isOpen only checks that this reference is non-null, and close leaves it untouched, so the
     * instance keeps working after close; destroy wipes every key in the store.
     */
    private final MMKV mmkv;

    public MMKVDatabase(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    @Override
    public boolean isOpen() {
        return mmkv != null;
    }

    @Override
    public void close() {
    }

    @Override
    public void destroy() {
        mmkv.clearAll();
    }

    @Override
    public void put(String key, String val) {
        // A null value is stored as the empty string and get returns the empty string for a
        // missing key, so a stored null and an absent key read back the same.
        mmkv.encode(key, val != null ? val : "");
    }

    @Override
    public String get(String key) {
        String value = mmkv.decodeString(key, null);
        return value != null ? value : "";
    }

    @Override
    public void putInt(String key, int val) {
        // Ints are written in the same text form as longs, so getInt and getLong read each other's
        // values; putInt(k, 7) stores "7" and getLong(k) returns 7.
        mmkv.encode(key, Long.toString(val));
    }

    @Override
    public int getInt(String key) {
        String value = mmkv.decodeString(key, null);
        if (value == null) return 0;
        try {
            // The cast keeps only the low 32 bits, so a stored long beyond int range wraps; text
            // such as "3.9" fails the long parse and falls through to the double parse, which
            // truncates it to 3.
            return (int) Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    @Override
    public void putLong(String key, long val) {
        mmkv.encode(key, Long.toString(val));
    }

    @Override
    public long getLong(String key) {
        String value = mmkv.decodeString(key, null);
        if (value == null) return 0L;
        try {
            // Text such as "2.5E3" fails the long parse, then parses as a double and becomes 2500.
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            try {
                return (long) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }

    @Override
    public void putDouble(String key, double val) {
        mmkv.encode(key, Double.toString(val));
    }

    @Override
    public double getDouble(String key) {
        String value = mmkv.decodeString(key, null);
        if (value == null) return 0.0d;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    @Override
    public void putFloat(String key, float val) {
        mmkv.encode(key, Float.toString(val));
    }

    @Override
    public float getFloat(String key) {
        String value = mmkv.decodeString(key, null);
        if (value == null) return 0.0f;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    @Override
    public void putBoolean(String key, boolean val) {
        mmkv.encode(key, Boolean.toString(val));
    }

    @Override
    public boolean getBoolean(String key) {
        // Only the exact text "true" reads as true; a missing key and any other text read as
        // false.
        return "true".equals(mmkv.decodeString(key, null));
    }

    @Override
    public void put(String key, Object val) {
        // Any object is stored as its Gson JSON text; null becomes the JSON text null.
        mmkv.encode(key, GSON.toJson(val));
    }

    @Override
    public <T> T get(String key, Class<T> className) throws SnappydbException {
        String json = mmkv.decodeString(key, null);
        // A missing or empty value yields a new instance from the no-argument constructor, or null
        // when there is none, as for an interface such as List.
        if (json == null || json.isEmpty()) {
            return defaultEmpty(className);
        }
        try {
            T parsed = GSON.fromJson(json, className);
            // With a raw Map or List target, Gson builds its own map and list types and gives
            // numbers as Double, so the result is rebuilt recursively as HashMap and ArrayList.
            if (parsed instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<Object, Object> raw = (Map<Object, Object>) parsed;
                @SuppressWarnings("unchecked")
                T normalized = (T) deepHashMap(raw);
                return normalized;
            }
            if (parsed instanceof List) {
                @SuppressWarnings("unchecked")
                List<Object> raw = (List<Object>) parsed;
                @SuppressWarnings("unchecked")
                T normalized = (T) deepArrayList(raw);
                return normalized;
            }
            return parsed;
        } catch (Throwable t) {
            // Collection targets swallow any parse error and return an empty instance; every other
            // type rethrows, wrapped with the key and class name.
            if (Collection.class.isAssignableFrom(className)) {
                return defaultEmpty(className);
            }
            throw new SnappydbException(
                    "Failed to deserialize key '" + key + "' as " + className.getSimpleName()
                            + ": " + t.getMessage(),
                    t);
        }
    }

  /**
   * Deep-normalizes Gson maps/lists so nested structures deserialize as {@link HashMap} and {@link
   * ArrayList}.
   */
  @SuppressWarnings("unchecked")
  private static HashMap<Object, Object> deepHashMap(Map<Object, Object> source) {
    HashMap<Object, Object> target = new HashMap<>(source.size());
    for (Map.Entry<Object, Object> entry : source.entrySet()) {
      target.put(entry.getKey(), normalizeValue(entry.getValue(), false));
    }
    return target;
  }

  @SuppressWarnings("unchecked")
  private static ArrayList<Object> deepArrayList(List<Object> source) {
    ArrayList<Object> target = new ArrayList<>(source.size());
    for (Object item : source) {
      // Passing true marks list elements, so whole-number doubles inside lists become strings
      // instead of longs.
      target.add(normalizeValue(item, true));
    }
    return target;
  }

  @SuppressWarnings("unchecked")
  private static Object normalizeValue(Object value, boolean inList) {
    if (value instanceof Map) {
      return deepHashMap((Map<Object, Object>) value);
    }
    if (value instanceof List) {
      return deepArrayList((List<Object>) value);
    }
    // Whole-number doubles become strings inside lists and longs inside maps.
    if (value instanceof Double) {
      double scalar = (Double) value;
      // NaN and infinities are returned unchanged; [1.0, 2.5] in a list becomes ["1", 2.5], and
      // {a: 3.0} in a map becomes {a: 3L}.
      if (!Double.isNaN(scalar)
          && !Double.isInfinite(scalar)
          && scalar == Math.floor(scalar)) {
        long whole = (long) scalar;
        if (inList) {
          return String.valueOf(whole);
        }
        // Both branches give a long, since the int round trip changes nothing inside int range:
        // 3.0 gives 3L and 5.0E9 gives 5000000000L, while values past long range saturate at
        // Long.MAX_VALUE or Long.MIN_VALUE.
        return whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE ? (long) (int) whole : whole;
      }
    }
    return value;
  }

    @SuppressWarnings("unchecked")
    private static <T> T defaultEmpty(Class<T> className) {
        try {
            // getDeclaredConstructor also finds non-public constructors, but newInstance on one
            // that is not accessible throws, and that case also yields null.
            Constructor<?> ctor = className.getDeclaredConstructor();
            return (T) ctor.newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public <T> T getObject(String key, Class<T> className) throws SnappydbException {
        return get(key, className);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] getObjectArray(String key, Class<T> classOfT) throws SnappydbException {
        String json = mmkv.decodeString(key, null);
        if (json == null || json.isEmpty()) {
            return (T[]) Array.newInstance(classOfT, 0);
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Valid JSON that is not an array yields an empty array, while malformed JSON or an
            // element that cannot convert is wrapped in SnappydbException.
            JsonArray array = element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
            T[] result = (T[]) Array.newInstance(classOfT, array.size());
            for (int i = 0; i < array.size(); i++) {
                result[i] = GSON.fromJson(array.get(i), classOfT);
            }
            return result;
        } catch (Throwable t) {
            throw new SnappydbException(
                    "Failed to deserialize key '" + key + "' as " + classOfT.getSimpleName() + "[]: "
                            + t.getMessage(),
                    t);
        }
    }

    @Override
    public void put(String key, byte[] val) {
        // Null is stored as an empty byte array.
        mmkv.encode(key, val != null ? val : new byte[0]);
    }

    @Override
    public byte[] getBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    @Override
    public boolean exists(String key) {
        return mmkv.containsKey(key);
    }

    @Override
    public void del(String key) {
        mmkv.removeValueForKey(key);
    }

    @Override
    public String[] findKeys(String prefix) {
        // Filtering is a linear scan over all keys; an empty prefix matches every non-null key.
        String[] keys = mmkv.allKeys();
        if (keys == null || keys.length == 0) {
            return new String[0];
        }
        List<String> matched = new ArrayList<>(keys.length);
        for (String key : keys) {
            if (key != null && key.startsWith(prefix)) {
                matched.add(key);
            }
        }
        return matched.toArray(new String[0]);
    }

    @Override
    public KeyIterator allKeysIterator() {
        // The iterator walks the array taken here, so keys added or removed later are not seen.
        String[] keys = mmkv.allKeys();
        if (keys == null) {
            keys = new String[0];
        }
        return new MMKVKeyIterator(keys);
    }

    public MMKV mmkv() {
        return mmkv;
    }
}
