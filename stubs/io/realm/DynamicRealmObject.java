// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): one object of a
// DynamicRealm class, its values by field name.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new LinkedHashMap<>();

    private Object value(String fieldName) {
        if (!values.containsKey(fieldName)) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return values.get(fieldName);
    }

    /**
     * Stores a value of any type and checks for no write transaction, unlike Realm, which rejects
     * a mismatched field type and writes outside a transaction.
     */
    private void set(String fieldName, Object value) {
        value(fieldName);
        values.put(fieldName, value);
    }

    public int getInt(String fieldName) {
        return ((Number) value(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) value(fieldName)).longValue();
    }

    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    public Date getDate(String fieldName) {
        return (Date) value(fieldName);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }
}
