// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): the classes of a
// DynamicRealm, as the migration creates, changes and removes them.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** Null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    RealmObjectSchema require(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) throw new IllegalArgumentException("Class does not exist in the schema: " + className);
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className).addField(primaryKeyFieldName, fieldType, attributes);
        return schema.addPrimaryKey(primaryKeyFieldName);
    }

    public void remove(String className) {
        require(className);
        classes.remove(className);
    }
}
