// Stand-in for Tencent MMKV (com.tencent:mmkv). The real store is native (JNI, mmap) and cannot
// load on the JVM/Robolectric. This one keeps each mmapID's values in memory and appends every
// change to a small log file under <filesDir>/mmkv/<mmapID>, which is replayed when the ID is
// first opened after MMKV.initialize. Only the members SellQuick calls are here.
package com.tencent.mmkv;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte OP_PUT = 1, OP_REMOVE = 2, OP_CLEAR = 3;
    private static final byte T_STRING = 1, T_BOOL = 2, T_BYTES = 3;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    /** Sets the folder (files/mmkv) and returns it. A new folder (a new app run) drops open IDs. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        String path = dir.getAbsolutePath();
        synchronized (instances) {
            if (!path.equals(rootDir)) {
                for (MMKV kv : instances.values()) kv.closeLog();
                instances.clear();
                rootDir = path;
            }
        }
        return path;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored: every ID is a single in-memory map with an append-only log and
     * no file locking, so MULTI_PROCESS_MODE gives no cross-process sharing in this stub, unlike
     * MMKV, which keeps such an instance in step with writes made by other processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, new File(rootDir, mmapID.replaceAll("[^A-Za-z0-9._-]", "_")));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    private final String mmapID;
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private DataOutputStream log;

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        int records = load();
        if (records > 2 * values.size() + 64) rewrite();
    }

    public String mmapID() {
        return mmapID;
    }

    // ---- typed writes --------------------------------------------------------------------

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value.clone());
    }

    // ---- typed reads ---------------------------------------------------------------------

    /** A value written as a string or as bytes reads back as text; anything else gives defaultValue. */
    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        if (v instanceof String) return (String) v;
        if (v instanceof byte[]) return new String((byte[]) v, StandardCharsets.UTF_8);
        return defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    /** Null when the key is missing; a string value comes back as its UTF-8 bytes. */
    public synchronized byte[] decodeBytes(String key) {
        Object v = values.get(key);
        if (v instanceof byte[]) return ((byte[]) v).clone();
        if (v instanceof String) return ((String) v).getBytes(StandardCharsets.UTF_8);
        return null;
    }

    // ---- keys ----------------------------------------------------------------------------

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            append(OP_REMOVE, key, null);
        }
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public synchronized void clearAll() {
        values.clear();
        append(OP_CLEAR, null, null);
    }

    // ---- the log file --------------------------------------------------------------------

    private boolean put(String key, Object value) {
        if (key == null) return false;
        values.put(key, value);
        append(OP_PUT, key, value);
        return true;
    }

    private void append(byte op, String key, Object value) {
        try {
            if (log == null) {
                log = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)));
            }
            writeRecord(log, op, key, value);
            log.flush();
        } catch (IOException e) {
            // The in-memory value stays; only persistence is lost.
            closeLog();
        }
    }

    private static void writeRecord(DataOutputStream out, byte op, String key, Object value) throws IOException {
        out.writeByte(op);
        if (op == OP_CLEAR) return;
        writeBytes(out, key.getBytes(StandardCharsets.UTF_8));
        if (op == OP_REMOVE) return;
        if (value instanceof String) {
            out.writeByte(T_STRING);
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Boolean) {
            out.writeByte(T_BOOL);
            out.writeBoolean((Boolean) value);
        } else {
            out.writeByte(T_BYTES);
            writeBytes(out, (byte[]) value);
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    /** Replays the log; a torn last record (from a crash mid-write) is ignored. */
    private int load() {
        if (!file.isFile()) return 0;
        int records = 0;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            while (true) {
                byte op;
                try {
                    op = in.readByte();
                } catch (EOFException end) {
                    break;
                }
                if (op == OP_CLEAR) {
                    values.clear();
                } else {
                    String key = new String(readBytes(in), StandardCharsets.UTF_8);
                    if (op == OP_REMOVE) {
                        values.remove(key);
                    } else {
                        byte type = in.readByte();
                        Object value;
                        if (type == T_STRING) value = new String(readBytes(in), StandardCharsets.UTF_8);
                        else if (type == T_BOOL) value = in.readBoolean();
                        else value = readBytes(in);
                        values.put(key, value);
                    }
                }
                records++;
            }
        } catch (IOException | RuntimeException torn) {
            // keep what was read before the damaged record
        }
        return records;
    }

    /** Writes the current values as a fresh log, dropping superseded records. */
    private void rewrite() {
        closeLog();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeRecord(out, OP_PUT, e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) tmp.delete();
    }

    private void closeLog() {
        if (log != null) {
            try {
                log.close();
            } catch (IOException ignored) {
            }
            log = null;
        }
    }
}
