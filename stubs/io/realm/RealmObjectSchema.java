// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): one class of a
// DynamicRealm. It records its fields (type, required, indexed, primary key, linked class) and
// keeps its objects' values in step: a new field gets the type's default in every object, removed
// and renamed fields go from or move in every object, and transform visits every object.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldInfo {
        final Class<?> type;
        final RealmObjectSchema linked;
        boolean required;
        boolean indexed;

        FieldInfo(Class<?> type, RealmObjectSchema linked, boolean required) {
            this.type = type;
            this.linked = linked;
            this.required = required;
        }
    }

    private final String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;
    final List<DynamicRealmObject> objects = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        return primaryKey;
    }

    public boolean isRequired(String fieldName) {
        return field(fieldName).required;
    }

    public boolean hasIndex(String fieldName) {
        return field(fieldName).indexed;
    }

    private FieldInfo field(String fieldName) {
        FieldInfo field = fields.get(fieldName);
        if (field == null) throw new IllegalArgumentException("Field '" + fieldName + "' does not exist on '" + className + "'.");
        return field;
    }

    private RealmObjectSchema add(String fieldName, FieldInfo field, Object initial) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, field);
        for (DynamicRealmObject object : objects) object.values.put(fieldName, initial instanceof List ? new ArrayList<>() : initial);
        return this;
    }

    /**
     * Any field name and type are accepted here, whereas Realm throws IllegalArgumentException for
     * an empty field name or a type it does not support.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive();
        boolean indexed = false;
        boolean key = false;
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED) required = true;
            if (attribute == FieldAttribute.INDEXED) indexed = true;
            if (attribute == FieldAttribute.PRIMARY_KEY) key = true;
        }
        FieldInfo field = new FieldInfo(fieldType, null, required);
        field.indexed = indexed;
        add(fieldName, field, defaultValue(fieldType, required));
        return key ? addPrimaryKey(fieldName) : this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(RealmList.class, objectSchema, false), new ArrayList<>());
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalStateException(fieldName + " does not exist.");
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject object : objects) object.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        field(currentFieldName);
        if (fields.containsKey(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        fields.forEach((name, info) -> renamed.put(name.equals(currentFieldName) ? newFieldName : name, info));
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (DynamicRealmObject object : objects) object.values.put(newFieldName, object.values.remove(currentFieldName));
        return this;
    }

    /**
     * Indexing an already indexed field is accepted here, as is removeIndex on a field without
     * one; Realm throws IllegalStateException in both cases.
     */
    public RealmObjectSchema addIndex(String fieldName) {
        field(fieldName).indexed = true;
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        field(fieldName).indexed = false;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        field(fieldName);
        if (primaryKey != null) throw new IllegalStateException("A primary key is already defined on '" + className + "'.");
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject object : objects) {
            if (!seen.add(InMemoryStore.keyOf(object.values.get(fieldName)))) {
                throw new IllegalArgumentException("Field '" + fieldName + "' of '" + className + "' has duplicate values.");
            }
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    /**
     * Setting the state a field already has is accepted here, whereas Realm throws
     * IllegalStateException for a field that is already required or already nullable.
     */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo field = field(fieldName);
        if (required) {
            for (DynamicRealmObject object : objects) {
                if (object.values.get(fieldName) == null) {
                    throw new IllegalStateException("Field '" + fieldName + "' of '" + className + "' has null values and cannot be made required.");
                }
            }
        }
        field.required = required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : new ArrayList<>(objects)) function.apply(object);
        return this;
    }

    DynamicRealmObject createObject() {
        DynamicRealmObject object = new DynamicRealmObject();
        fields.forEach((name, field) -> object.values.put(name,
                field.linked != null ? new ArrayList<>() : defaultValue(field.type, field.required)));
        objects.add(object);
        return object;
    }

    private static Object defaultValue(Class<?> type, boolean required) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class) return 0L;
        if (type == double.class || type == float.class) return 0.0;
        if (type == boolean.class) return false;
        if (!required) return null;
        if (type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) return 0L;
        if (type == Double.class || type == Float.class) return 0.0;
        if (type == Boolean.class) return false;
        if (type == String.class) return "";
        if (type == Date.class) return new Date(0);
        if (type == byte[].class) return new byte[0];
        return null;
    }
}
