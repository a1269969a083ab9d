/*
 * Copies one database's legacy data into its MMKV store once, then removes the legacy sources.
 * migrateIfNeeded runs two passes. The LevelDB pass iterates every entry and picks an encoding by
 * key through migrateValue: raw bytes, boolean, number, string, a map or list turned into JSON, or
 * a text-or-bytes fallback. Lists and maps are decoded by trying a hand-written legacy Kryo stream
 * reader, then Kryo, then JSON. The SharedPreferences pass copies that file's entries as strings
 * or Base64-decoded bytes. A flag in the same MMKV instance stops later calls, and keys MMKV
 * already holds are never overwritten.
 */
package com.snappydb.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.DBIterator;
import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

/**
 * One-time migrator: reads SnappyDB‑LevelDB data and legacy SharedPreferences
 * and copies every entry into MMKV, guarded by a permanent flag.
 * The LevelDB directory and the legacy preferences are wiped afterwards.
 *
 * <ul>
 *   <li>Decodes legacy Kryo-serialised maps and lists.</li>
 *   <li>Handles legacy SharedPreferences prefix “__b64__:”.</li>
 * </ul>
 */
public final class SnappyMigration {

    /**
     * Log tag shared by every warning and error in this migrator.
     */
    private static final String TAG = "SnappyMigration";
    /**
     * Every byte-to-text step in this class, LevelDB keys included, decodes as UTF-8.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /* ------------------------------------------------------------------ *
     *                             KEYS / FLAGS
     * ------------------------------------------------------------------ */
    private static final String MIGRATION_FLAG = "__snappy_to_mmkv_v1__";
    /**
     * Name of a separate preferences file. It holds per-database markers that
     * clearLegacyMigrationFlags removes.
     */
    private static final String LEGACY_MIGRATION_PREFS = "__snappy_migration_state__";
    /**
     * Marks a legacy preference string whose remainder is Base64. It is stored in MMKV as bytes,
     * not as text.
     */
    private static final String LEGACY_BYTES_PREFIX = "__b64__:";

    /* prefixes that indicate pure binary blobs we keep untouched */
    private static final String HELD_CART_PREFIX = "held_cart_id_";
    /**
     * Keys with this prefix or the held-cart prefix skip all type detection and are stored as the
     * exact LevelDB bytes.
     */
    private static final String PENDING_CART_PREFIX = "pending_cart_id_";

    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private SnappyMigration() {}

    /**
     * Perform the migration if it hasn’t run yet for this database.
     */
    public static void migrateIfNeeded(
            Context context,
            String dbName,
            MMKVDatabase mmkvDb) {

        // The completion flag lives in the same MMKV instance as the migrated data, so each
        // database name is tracked on its own.
        final MMKV mmkv = mmkvDb.mmkv();
        if (mmkv.decodeBool(MIGRATION_FLAG, false)) return; // already migrated

        // The application context is used so the files directory and preferences stay the same
        // whichever context the caller passes.
        final Context app = context.getApplicationContext();
        // LevelDB data is expected in a directory named after the database, directly under the
        // app's files directory.
        File levelDbDir = new File(app.getFilesDir(), dbName);
        int migratedCount = 0;
        // Stays true when no LevelDB directory exists, so a database that has only preferences
        // still gets the flag.
        boolean levelDbOk = true;

        /* ---------------------- LevelDB → MMKV --------------------- */
        if (levelDbDir.exists() && levelDbDir.isDirectory()) {
            try {
                migratedCount += migrateFromLevelDb(levelDbDir, mmkv);
                // The directory is wiped only when the whole LevelDB pass returned normally; a
                // throw from open or iteration skips the delete and leaves the flag below unset,
                // so the data is retried on the next call.
                deleteRecursive(levelDbDir); // one‑time wipe
            } catch (Throwable t) {
                // A LevelDB failure only blocks the flag. The SharedPreferences pass below still
                // runs.
                levelDbOk = false;
                Log.e(TAG,
                        "LevelDB migration failed for '" + dbName + "'", t);
            }
        }

        /* -------------- Legacy SharedPreferences → MMKV ------------ */
        try {
            // This runs whatever the LevelDB outcome. A failure here is logged but does not stop
            // the flag from being set.
            migratedCount += migrateFromLegacySharedPreferences(app, dbName, mmkv);
        } catch (Throwable t2) {
            Log.w(TAG,
                    "Legacy SharedPreferences fallback failed for '" + dbName + "'", t2);
        }

        /* flip permanent flag */
        if (levelDbOk) mmkv.encode(MIGRATION_FLAG, true);
        // The old per-database marker is removed on every call that gets this far, whether the
        // flag was set or not.
        clearLegacyMigrationFlags(app, dbName);

        Log.i(TAG,
                "Migration to MMKV finished for '" + dbName +
                        "' (entries=" + migratedCount + ")");
    }

    /* ====================== 1. LevelDB migration ===================== */

    private static int migrateFromLevelDb(File dbDir, MMKV mmkv) throws Exception {
        // Counts only entries that migrateValue handled without throwing. Skipped and failed
        // entries are not included.
        int count = 0;
        // Opening without create makes a missing or empty store throw, instead of leaving a new
        // empty LevelDB behind.
        Options opts = new Options().createIfMissing(false);
        DB ldb = Iq80DBFactory.factory.open(dbDir, opts);
        // One Kryo instance with reference tracking is reused for every entry's fallback decode in
        // this pass.
        Kryo kryo = newKryo(true);     // references ON
        // try-with-resources closes the iterator before the finally block closes the database.
        try (DBIterator it = ldb.iterator()) {
            for (it.seekToFirst(); it.hasNext(); ) {
                Map.Entry<byte[], byte[]> e = it.next();
                // MMKV keys are the LevelDB key bytes read as UTF-8 text.
                String key = new String(e.getKey(), UTF8);
                // A pass retried after an earlier failure keeps what MMKV already holds, whether
                // copied by that pass or written by the app since.
                if (mmkv.containsKey(key)) continue;
                byte[] val = e.getValue();
                // Empty or null values are skipped without being counted, so their keys never
                // appear in MMKV.
                if (val == null || val.length == 0) continue;
                // A failure on one entry is logged and the loop moves on, so one bad value does
                // not abort the pass.
                try {
                    if (migrateValue(key, val, kryo, mmkv)) {
                        count++;
                    } else {
                        Log.w(TAG, "Unrecognised key dropped key=" + key + " len=" + val.length);
                    }
                } catch (Throwable t) {
                    Log.w(TAG, "Migration error key=" + key + " reason=" + t.getMessage());
                }
            }
        } finally {
            ldb.close();
        }
        return count;
    }

    /** Convert a single LevelDB entry into the appropriate MMKV structure. */
    private static boolean migrateValue(String key,
                                        byte[] val,
                                        Kryo kryo,
                                        MMKV mmkv) {
        /* 1. Raw binary fast path */
        if (key.startsWith(HELD_CART_PREFIX) || key.startsWith(PENDING_CART_PREFIX)) {
            // The branch order sets priority. Cart prefixes come first, then boolean prefixes,
            // then the exact-key sets, and only unmatched keys reach the heuristic fallback.
            mmkv.encode(key, val);
            return true;
        }

        /* 2. Boolean variants */
        for (String pref : BOOLEAN_PREFIXES) {
            if (key.startsWith(pref)) {
                // A boolean is taken from the first byte only: any non-zero first byte becomes
                // "true". For example, bytes {1, 0} give "true" and {0} gives "false". It is
                // stored as the string form, not an MMKV bool.
                mmkv.encode(key, Boolean.toString(val.length >= 1 && val[0] != 0));
                return true;
            }
        }
        // Exact boolean keys are checked after the prefixes, but both give the same encoding.
        if (BOOLEAN_KEYS.contains(key)) {
            mmkv.encode(key, Boolean.toString(val.length >= 1 && val[0] != 0));
            return true;
        }

        /* 3. Numbers */
        if (LONG_KEYS.contains(key)) {
            // Numbers are stored as decimal strings, so readers parse text whatever width the
            // LevelDB value had.
            mmkv.encode(key, Long.toString(decodeLong(val)));
            return true;
        }
        if (INT_KEYS.contains(key)) {
            mmkv.encode(key, Integer.toString(decodeInt(val)));
            return true;
        }

        /* 4. Strings */
        if (STRING_KEYS.contains(key)) {
            // Known string keys skip the text check. Their bytes are decoded as UTF-8 even if they
            // contain control characters.
            mmkv.encode(key, new String(val, UTF8));
            return true;
        }

        /* 5. Maps */
        if (MAP_KEYS.contains(key)) {
            Map<String, Object> map = decodeMap(val, kryo);
            // If no decoder recognises the map, "{}" is stored, so the key still exists in MMKV.
            mmkv.encode(key, GSON.toJson(map != null ? map : new HashMap<>()));
            return true;
        }

        /* 6. Lists */
        if (ARRAY_KEYS.contains(key)) {
            List<?> list = decodeList(val, kryo);
            // A list nobody can decode becomes "[]". Decoded elements are turned to strings before
            // JSON encoding, so the JSON is always an array of strings.
            mmkv.encode(key, GSON.toJson(coerceListToStrings(list)));
            return true;
        }

        /* 7. UTF‑8 / raw fallback */
        if (looksLikeUtf8Text(val)) {
            mmkv.encode(key, new String(val, UTF8));
        } else {
            mmkv.encode(key, val); // keep exact bytes for unknown types
        }
        // Every path through this method returns true.
        return true;
    }

    /* ===================== 2. SharedPreferences copy ================ */

    private static int migrateFromLegacySharedPreferences(Context ctx, String dbName, MMKV mmkv) {
        // The legacy preferences file has the same name as the database.
        SharedPreferences legacy = ctx.getSharedPreferences(dbName, Context.MODE_PRIVATE);
        Map<String, ?> all = legacy.getAll();
        // Returns early without the clear below, since there is nothing to wipe.
        if (all.isEmpty()) return 0;

        int copied = 0;
        for (Map.Entry<String, ?> e : all.entrySet()) {
            String _key = e.getKey();
            // Existing MMKV values win, including those just written by the LevelDB pass for the
            // same key.
            if (_key == null || mmkv.containsKey(_key)) continue; // already present in MMKV
            Object value = e.getValue();
            try {
                if (value instanceof String) {
                    String s = (String) value;
                    if (s.startsWith(LEGACY_BYTES_PREFIX)) {
                        // Base64 that fails to decode throws inside the try. The key is then
                        // logged and left out of the count.
                        byte[] b = Base64.decode(
                                s.substring(LEGACY_BYTES_PREFIX.length()),
                                Base64.NO_WRAP);
                        mmkv.encode(_key, b != null ? b : new byte[0]);
                    } else {
                        mmkv.encode(_key, s);
                    }
                } else if (value instanceof Boolean) {
                    // Each non-string preference type is stored as its string form, matching how
                    // the LevelDB pass stores booleans and numbers.
                    mmkv.encode(_key, Boolean.toString((Boolean) value));
                } else if (value instanceof Long) {
                    mmkv.encode(_key, Long.toString((Long) value));
                } else if (value instanceof Integer) {
                    mmkv.encode(_key, Integer.toString((Integer) value));
                } else if (value instanceof Float) {
                    mmkv.encode(_key, Float.toString((Float) value));
                } else if (value != null) {
                    // Other types, such as string sets, are flattened with toString(). Null values
                    // write nothing.
                    mmkv.encode(_key, value.toString());
                }
                // This count also includes entries whose value was null and wrote nothing.
                copied++;
            } catch (Throwable t) {
                Log.w(TAG, "Legacy SharedPreferences copy failed key=" + _key
                        + " reason=" + t.getMessage());
            }
        }
        // wipe legacy prefs
        legacy.edit().clear().apply();
        return copied;
    }

    private static void clearLegacyMigrationFlags(Context ctx, String dbName) {
        // The marker key is the database name joined with a fixed suffix inside that separate
        // preferences file. Other databases' markers stay untouched.
        SharedPreferences prefs = ctx.getSharedPreferences(LEGACY_MIGRATION_PREFS, Context.MODE_PRIVATE);
        prefs.edit().remove(dbName + "___snappy_to_sharedpref_v13__").apply();
    }

    /* ===================== 3. Helpers ================================ */

    /* ---- key/type maps ---------------------------------------------- */

    private static final Gson GSON = new Gson();

    /**
     * Values under these keys go through decodeMap and are stored as JSON objects.
     */
    private static final Set<String> MAP_KEYS = new HashSet<>(Arrays.asList(
            "gst_state_list",
            "loginInfo",
            "signUpLibrary_registerResponseMap",
            "selectedProduct"));

    /**
     * Values under these keys go through decodeList and are stored as JSON arrays of strings.
     */
    private static final Set<String> ARRAY_KEYS = new HashSet<>(Arrays.asList(
            "locationIds"));

    /**
     * Decoded by decodeLong, which reads 8-byte values as binary and anything else as decimal
     * text.
     */
    private static final Set<String> LONG_KEYS = new HashSet<>(Arrays.asList(
            "locationId",
            "userId",
            "companyId",
            "invoiceSequence",
            "orderSequence",
            "orderRefSequence",
            "signUpLibrary_storeId",
            "posExpiredIn"));

    /**
     * Decoded by decodeInt, which accepts 4- or 8-byte binary or decimal text.
     */
    private static final Set<String> INT_KEYS = new HashSet<>(Arrays.asList(
            "camera facing",
            "invoiceSequenceDigits",
            "orderSequenceDigits",
            "salePrintBillTypePosition",
            "orderPrintBillTypePosition",
            "saleReturnPrintBillTypePosition",
            "auto_session_id",
            "divisionId"));

    /**
     * Exact-match boolean keys. Keys that only share a beginning belong in BOOLEAN_PREFIXES.
     */
    private static final Set<String> BOOLEAN_KEYS = new HashSet<>(Arrays.asList(
            "com.rennero.settings.shouldFullSync",
            "com.rennero.settings.isFullSyncComplete",
            "com.rennero.settings.shouldSignUp",
            "com.rennero.settings.isInRightHandedMode",
            "should_perform_incremental_sync",
            "should_clear_carts",
            "offline_sales_posted_before_sync",
            "should_replace_balance_values_for_bills",
            "is_previous_register_email",
            "is_from_unauthorised_access",
            "should_animate",
            "show_help_us_improvement_screen",
            "is_force_full_sync",
            "valid_bfl_user",
            "shouldFetchFavourites",
            "panelState",
            "auto_session_opened",
            "settings_header_clicked",
            "settings_screen_visited",
            "should_logout",
            "should_update_device_ids",
            "is_app_logged_out",
            "signUpLibrary_goToLive",
            "toggle_fingerprint_verification",
            "is_live_customer"));

    /**
     * Matched with startsWith in array order. "user_menus" on its own already covers every key
     * that "user_menus_" would match.
     */
    private static final String[] BOOLEAN_PREFIXES = {
            "print_details_", "invoice_action_detail_", "item_search_preference_",
            "user_menus_", "user_menus"};

    /**
     * Exact-match keys whose bytes are always decoded as UTF-8 text.
     */
    private static final Set<String> STRING_KEYS = new HashSet<>(Arrays.asList(
            "registerId",
            "registerName",
            "sessionId",
            "signUpLibrary_email",
            "previous_register_email",
            "previous_user_name",
            "registerKey",
            "signUpLibrary_authToken",
            "signUpLibrary_cookieValue",
            "deviceId",
            "userName",
            "signUpLibrary_baseUrl",
            "signUpLibrary_shopName",
            "expiryDate",
            "posExpiryDate",
            "appVersion",
            "appFlavor",
            "whatsNewAppFlavor",
            "current_language_name",
            "current_theme_name",
            "grid_size",
            "stock_validation_config",
            "print_label_lang",
            "salePrintProfile",
            "orderPrintProfile",
            "saleReturnPrintProfile",
            "BillType",
            "sales_print_header",
            "sales_print_footer",
            "sales_print_label",
            "email_invoice_subject",
            "email_invoice_body",
            "tax_number_label",
            "remarks_label_heading",
            "balance_paid_field_name",
            "company_remarks",
            "receipts_currency_unit_name_print_label",
            "receipts_currency_sub_unit_name_print_label",
            "matrix_category_id",
            "matrix_category",
            "print_model",
            "companyInfoType",
            "printLogoSizeType",
            "last_sync_ts",
            "signUpLibrary_locationCustomerId",
            "reportsKey"));

    /* ‑‑ numeric helpers */
    private static long decodeLong(byte[] data) {
        // Missing data reads as zero instead of throwing.
        if (data == null) return 0L;
        if (data.length == 8) {
            // Exactly 8 bytes are read as a little-endian long. Any other length is treated as
            // decimal text.
            return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getLong();
        }
        try {
            // Surrounding whitespace is trimmed. For example, the text "42\n" gives 42.
            // Unparseable text falls back to 0.
            return Long.parseLong(new String(data, UTF8).trim());
        } catch (Throwable ignored) {
            return 0L;
        }
    }

    private static int decodeInt(byte[] data) {
        if (data == null) return 0;
        if (data.length == 4) {
            // Exactly 4 bytes are read as a little-endian int.
            return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
        }
        if (data.length == 8) {
            // An 8-byte value is read as a long and keeps only its low 32 bits. For example, a
            // stored 5 gives 5.
            return (int) ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getLong();
        }
        try {
            // Other lengths are parsed as trimmed decimal text, with 0 when parsing fails.
            return Integer.parseInt(new String(data, UTF8).trim());
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /* ‑‑ map/list decoders (legacy Kryo / Kryo / JSON) */
    private static Map<String, Object> decodeMap(byte[] data, Kryo kryo) {
        // The hand-written legacy reader goes first because it only claims streams whose leading
        // bytes match its format.
        Object legacy = tryDecodeLegacyKryo(data);
        if (legacy instanceof Map) return (Map<String, Object>) legacy;

        try {
            // Generic Kryo reads whatever class the stream names. Results that are not maps fall
            // through to JSON.
            Object obj = kryo.readClassAndObject(new Input(data));
            if (obj instanceof Map) return (Map<String, Object>) obj;
        } catch (Throwable ignored) {
        }

        try {
            String json = new String(data, UTF8).trim();
            // Only text beginning with "{" is tried as JSON. Gson then returns its own Map type,
            // with numbers as Double.
            if (json.startsWith("{")) return GSON.fromJson(json, Map.class);
        } catch (Throwable ignored) {
        }
        // Null tells migrateValue to store "{}".
        return null;
    }

    private static List<?> decodeList(byte[] data, Kryo kryo) {
        // A plain Kryo ArrayList read is tried first with reference tracking on, then off, since
        // the right setting is not known from the bytes.
        List<?> l = tryReadKryoArrayList(data, true);
        if (l != null) return l;
        l = tryReadKryoArrayList(data, false);
        if (l != null) return l;

        Object legacy = tryDecodeLegacyKryo(data);
        // The legacy reader may return a map for these bytes, which is rejected here.
        if (legacy instanceof List) return (List<?>) legacy;

        try {
            Object obj = kryo.readClassAndObject(new Input(data));
            if (obj instanceof List) return (List<?>) obj;
        } catch (Throwable ignored) {
        }

        try {
            String json = new String(data, UTF8).trim();
            // Gson parses untyped JSON numbers as Double. coerceListToStrings turns whole values
            // back into integer text.
            if (json.startsWith("[")) return GSON.fromJson(json, ArrayList.class);
        } catch (Throwable ignored) {
        }
        // Null becomes an empty string list in coerceListToStrings.
        return null;
    }

    private static List<String> coerceListToStrings(List<?> src) {
        ArrayList<String> out = new ArrayList<>();
        // A null list gives an empty list, stored as "[]".
        if (src == null) return out;
        for (Object o : src) {
            if (o == null) {
                // Null elements become empty strings, so the element count is kept.
                out.add("");
                continue;
            }
            if (o instanceof Number) {
                double d = ((Number) o).doubleValue();
                // Whole finite numbers lose their decimal point. For example, 3.0 gives "3" and
                // 2.5 gives "2.5". NaN fails the floor test and gives "NaN".
                if (d == Math.floor(d) && !Double.isInfinite(d))
                    out.add(String.valueOf((long) d));
                else
                    out.add(o.toString());
            } else {
                out.add(o.toString());
            }
        }
        return out;
    }

    private static boolean looksLikeUtf8Text(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return false;
        for (byte b : bytes) {
            int v = b & 0xFF;
            // Rejects bytes below 0x09 and 0x0E–0x1F, except 0x1B. Tab through carriage return,
            // 0x20–0x7F and every byte from 0x80 up pass, so multibyte sequences are not checked.
            if (v < 0x09 || (v > 0x0D && v < 0x20 && v != 0x1B)) return false;
        }
        return true;
    }

    /* ---------- Kryo helpers ----------------------------------------- */

    private static Kryo newKryo(boolean references) {
        Kryo k = new Kryo();
        // With registration off, Kryo can create any class named in the stream without it being
        // registered first.
        k.setRegistrationRequired(false);
        k.setReferences(references);
        return k;
    }

    private static List<?> tryReadKryoArrayList(byte[] data, boolean refs) {
        try {
            // Each attempt gets a fresh Kryo, so the two reference settings tried by decodeList do
            // not interfere with each other.
            Kryo k = new Kryo();
            k.setAsmEnabled(true);
            k.setRegistrationRequired(false);
            k.setReferences(refs);
            // readObject is given ArrayList as the concrete type, so the stream must start with
            // list contents and not a class name.
            k.register(ArrayList.class);
            return k.readObject(new Input(data), ArrayList.class);
        } catch (Throwable ignored) {
            // Any decode error, including a runtime error from malformed bytes, just means "not
            // this format".
            return null;
        }
    }

    private static Object tryDecodeLegacyKryo(byte[] data) {
        if (data == null || data.length < 2) return null;
        // Only the first bytes are inspected to pick a reader. The stream is not read yet.
        int b0 = data[0] & 0xFF, b1 = data[1] & 0xFF;
        // A one-element array serves as a mutable cursor shared by every helper reading this
        // stream.
        int[] pos = {0};
        // The list form starts with 1, 0 and then a byte of value 106. Its reader starts at offset
        // 0 and checks the 1 and 0 again.
        if (b0 == 1 && b1 == 0 && data.length > 2 && (data[2] & 0xFF) == 106)
            return decodeLegacyArrayList(data, pos);
        // For the map form, the second byte is read as the entry-count varint. Checking 1..100
        // accepts only short single-byte counts, and 0 is left to the list check.
        if (b0 == 1 && b1 >= 1 && b1 <= 100)
            return decodeLegacyHashMap(data, pos);
        return null;
    }

    /* ===== Kryo legacy utils ====================================== */
    /* value tags of the legacy Kryo stream */
    private static final byte LEGACY_NULL = 0x00;
    /**
     * Tag values checked by readLegacyValue. A tag outside this set makes it return null and step
     * back.
     */
    private static final byte LEGACY_CLASS = 0x01;
    private static final byte LEGACY_INTEGER = 0x02;
    private static final byte LEGACY_STRING = 0x03;
    private static final byte LEGACY_FLOAT = 0x04;
    private static final byte LEGACY_BOOLEAN = 0x05;
    private static final byte LEGACY_LONG = 0x09;
    private static final byte LEGACY_DOUBLE = 0x0a;

    private static ArrayList<Object> decodeLegacyArrayList(byte[] data, int[] pos) {
        // Layout: class tag, null tag, a type-name string that is read and discarded, a varint
        // count, then that many values.
        if (legacyRead8(data, pos) != LEGACY_CLASS) return null;
        if (legacyRead8(data, pos) != LEGACY_NULL) return null;
        if (readLegacyString(data, pos) == null) return null;
        int len = readLegacyVarInt(data, pos);
        // Counts above 100,000 are refused before any allocation.
        if (len < 0 || len > 100_000) return null;
        ArrayList<Object> l = new ArrayList<>(len);
        // A stream cut short does not throw. Elements past the end are read as null, so the list
        // still has len entries.
        for (int i = 0; i < len; i++) l.add(readLegacyValue(data, pos));
        return l;
    }

    private static HashMap<String, Object> decodeLegacyHashMap(byte[] data, int[] pos) {
        // Layout: class tag, varint count, then alternating key and value items.
        if (legacyRead8(data, pos) != LEGACY_CLASS) return null;
        int len = readLegacyVarInt(data, pos);
        // Maps over 10,000 entries are refused.
        if (len < 0 || len > 10_000) return null;
        LinkedHashMap<String, Object> tmp = new LinkedHashMap<>();
        for (int i = 0; i < len; i++) {
            Object k = readLegacyValue(data, pos);
            Object v = readLegacyValue(data, pos);
            // Entries with non-string keys are dropped. A later duplicate key replaces an earlier
            // one.
            if (k instanceof String) tmp.put((String) k, v);
        }
        // An empty result gives null, so decodeMap moves on to Kryo and JSON for streams that
        // decoded to nothing.
        return tmp.isEmpty() ? null : new HashMap<>(tmp);
    }

    private static Object readLegacyValue(byte[] data, int[] pos) {
        // Reading past the end yields null, so truncated collections fill with nulls instead of
        // throwing.
        if (pos[0] >= data.length) return null;
        int t = legacyRead8(data, pos);
        switch (t) {
            case LEGACY_NULL: return null;
            case LEGACY_CLASS: {
                // A nested object is a null byte, a type-name string and one further byte that
                // must not be zero. Then come list or map contents, chosen by the name.
                if (legacyRead8(data, pos) != LEGACY_NULL) return null;
                String token = readLegacyString(data, pos);
                if (token == null || legacyRead8(data, pos) == LEGACY_NULL) return null;
                if (token.contains("ArrayList") || token.contains("LinkedList")) {
                    int len = readLegacyVarInt(data, pos);
                    if (len < 0 || len > 100_000) return null;
                    ArrayList<Object> l = new ArrayList<>(len);
                    for (int i = 0; i < len; i++) l.add(readLegacyValue(data, pos));
                    return l;
                }
                if (token.contains("HashMap") || token.contains("LinkedHashMap")) {
                    int len = readLegacyVarInt(data, pos);
                    if (len < 0) return null;
                    HashMap<String, Object> m = new HashMap<>();
                    for (int i = 0; i < len; i++) {
                        Object k = readLegacyValue(data, pos);
                        Object v = readLegacyValue(data, pos);
                        if (k instanceof String) m.put((String) k, v);
                    }
                    return m;
                }
                // Names that are neither list nor map are followed by one more string, which
                // becomes the value.
                return readLegacyString(data, pos);
            }
            // Integers are zigzag varints. For example, byte 0x03 gives -2 and 0x04 gives 2.
            case LEGACY_INTEGER: return legacyZigzagInt(readLegacyVarInt(data, pos));
            case LEGACY_STRING:  return readLegacyString(data, pos);
            // A float's bit pattern is sent as a zigzag varint and rebuilt with intBitsToFloat.
            case LEGACY_FLOAT:   return Float.intBitsToFloat(legacyZigzagInt(readLegacyVarInt(data, pos)));
            // Any non-zero byte is true, and so is -1 returned at end of data.
            case LEGACY_BOOLEAN: return legacyRead8(data, pos) != 0;
            // Longs and doubles use the 64-bit varint and zigzag forms in the same way as ints and
            // floats.
            case LEGACY_LONG:    return legacyZigzagLong(readLegacyVarLong(data, pos));
            case LEGACY_DOUBLE:  return Double.longBitsToDouble(legacyZigzagLong(readLegacyVarLong(data, pos)));
            default:
                // An unknown tag is left unread by stepping the cursor back, so it becomes the
                // start of the next item.
                pos[0]--;
                return null;
        }
    }
    /* ---------- tiny cursor helpers ---------- */
    private static int legacyRead8(byte[] d, int[] p) {
        // Returns -1 at end of data instead of throwing. Tag comparisons then fail and the callers
        // return null.
        if (p[0] >= d.length) return -1;
        return d[p[0]++] & 0xFF;
    }

    /**
     * Little-endian base-128 varint: each byte gives 7 bits and a set high bit means more follow.
     * For example, 0xAC 0x02 gives 44 + 2·128 = 300. At most five bytes are read.
     */
    private static int readLegacyVarInt(byte[] d, int[] p) {
        int r = 0, s = 0;
        do {
            if (p[0] >= d.length) break;
            byte b = d[p[0]++];
            r |= (b & 0x7F) << s;
            if ((b & 0x80) == 0) break;
            s += 7;
        } while (s < 35);
        return r;
    }

    /**
     * The same scheme for 64 bits, stopping after shift 63 is reached, which is at most ten bytes.
     */
    private static long readLegacyVarLong(byte[] d, int[] p) {
        long r = 0; int s = 0;
        do {
            if (p[0] >= d.length) break;
            byte b = d[p[0]++];
            r |= ((long) (b & 0x7F)) << s;
            if ((b & 0x80) == 0) break;
            s += 7;
        } while (s < 63);
        return r;
    }

    /**
     * Each byte is one char. The last char has its high bit set, which is cleared. For example,
     * 'a', 'b', 'c'|0x80 gives "abc". Reaching end of data first, or going past 65,536 chars,
     * gives null.
     */
    private static String readLegacyString(byte[] d, int[] p) {
        StringBuilder sb = new StringBuilder();
        do {
            if (p[0] >= d.length) return null;
            byte b = d[p[0]++];
            int u = b & 0xFF;
            if ((b & 0x80) != 0) { // last char
                sb.append((char) (b & 0x7F));
                return sb.toString();
            }
            sb.append((char) u);
        } while (sb.length() <= 65536);
        return null;
    }

    /**
     * Zigzag undo: even values map to v/2 and odd values to -(v+1)/2. For example, 1 gives -1 and
     * 4 gives 2.
     */
    private static int   legacyZigzagInt (int v)   { return (v >>> 1) ^ -(v & 1); }
    private static long  legacyZigzagLong(long v)  { return (v >>> 1) ^ -(v & 1L); }
    /* ===== END legacy helpers ==================================== */

    /* ---------- LevelDB directory delete ----------------------------- */
    private static void deleteRecursive(File f) {
        // Also ends early when a parent's listing included an entry that has since disappeared.
        if (f == null || !f.exists()) return;
        if (f.isDirectory()) {
            // listFiles returns null on an I/O error. Children are then skipped and the parent's
            // delete below may fail.
            File[] kids = f.listFiles();
            if (kids != null) for (File c : kids) deleteRecursive(c);
        }
        // Children are deleted before their parent because a directory only deletes when empty.
        // Anything left is scheduled for removal when the JVM exits.
        if (!f.delete()) f.deleteOnExit();
    }
}
