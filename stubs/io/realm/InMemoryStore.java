// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): the object store behind
// Realm. One store per configuration name; per model class it holds the stored (managed) instances.
// Stored instances are copies made on the way in, so a query returns them and changes made to them
// stay; copyFromRealm hands out detached deep copies. Fields are read and written by reflection.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

final class InMemoryStore {
    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    /** Live stored objects and their store, by identity (models may override equals). */
    static final Map<Object, InMemoryStore> OWNER = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Objects that were stored and then deleted: no longer valid. */
    static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new JsonDate()).create();

    static InMemoryStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            // Stores are keyed by file name alone, so two configurations that name the same file
            // in different directories share one store; Realm keys its files by the full path.
            return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new InMemoryStore());
        }
    }

    /** Forgets the store of this configuration; the next instance starts empty. */
    static boolean drop(RealmConfiguration configuration) {
        InMemoryStore dropped;
        synchronized (STORES) {
            dropped = STORES.remove(configuration.getRealmFileName());
        }
        if (dropped == null) return false;
        synchronized (OWNER) {
            OWNER.values().removeIf(store -> store == dropped);
        }
        return true;
    }

    final ReentrantLock writeLock = new ReentrantLock();
    /** Run after each commit; RealmRecyclerViewAdapter uses this to refresh. */
    final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    final RealmSchema schema = new RealmSchema();
    /** Bumped on every change, so live RealmResults know to run their query again. */
    volatile long version;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final List<Runnable> afterWrite = new ArrayList<>();
    /** Undo steps of the open write transaction, replayed backwards on cancel. */
    private List<Runnable> undo;

    private static final class Table {
        final ArrayList<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();
    }

    // ---- write transactions (one writer at a time, like Realm)

    void begin() {
        writeLock.lock();
        synchronized (this) {
            if (writeLock.getHoldCount() == 1) undo = new ArrayList<>();
        }
    }

    void end(boolean rollback) {
        boolean outermost = writeLock.getHoldCount() == 1;
        synchronized (this) {
            if (outermost) {
                if (rollback) for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
                undo = null;
            }
            version++;
        }
        writeLock.unlock();
        if (!outermost) return;
        for (Runnable listener : changeListeners) listener.run();
        List<Runnable> jobs;
        synchronized (this) {
            jobs = new ArrayList<>(afterWrite);
            afterWrite.clear();
        }
        for (Runnable job : jobs) job.run();
    }

    /** Runs the job now, or right after the write transaction this thread has open. */
    void runWhenWritable(Runnable job) {
        synchronized (this) {
            if (writeLock.isHeldByCurrentThread()) {
                afterWrite.add(job);
                return;
            }
        }
        job.run();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized void touch() {
        version++;
    }

    private void log(Runnable step) {
        if (undo != null) undo.add(step);
    }

    // ---- reading

    synchronized List<Object> rows(Class<?> type) {
        // Every thread gets the very same stored instances, while Realm confines each managed
        // object to the thread of the Realm that returned it.
        Table table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.rows);
    }

    @SuppressWarnings("unchecked")
    synchronized Set<Class<? extends RealmModel>> modelClasses() {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        for (Class<?> type : tables.keySet()) classes.add((Class<? extends RealmModel>) type);
        return classes;
    }

    // ---- storing

    /**
     * Stores source (cascading into linked objects and lists) and returns the stored instance. With
     * update, an object whose primary key is already stored is written over in place, so earlier
     * references to it see the new values; without, that is a primary key violation.
     */
    synchronized Object put(Object source, boolean update, Map<Object, Object> copies) {
        if (source == null) return null;
        if (OWNER.get(source) == this) return source;
        Object done = copies.get(source);
        if (done != null) return done;
        Class<?> type = modelClass(source.getClass());
        Model model = Model.of(type);
        Table table = tables.computeIfAbsent(type, t -> new Table());
        Object key = null;
        Object target = null;
        if (model.primaryKey != null) {
            key = keyOf(Model.read(model.primaryKey, source));
            target = table.byKey.get(key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " in " + type.getSimpleName());
            }
        }
        boolean created = target == null;
        if (created) {
            target = Model.of(managedClass(type)).newInstance();
        } else {
            Object stored = target;
            Object[] before = model.snapshot(stored);
            log(() -> model.restore(stored, before));
        }
        copies.put(source, target);
        for (Field field : model.fields) {
            Model.write(field, target, manage(field, Model.read(field, source), update, copies));
        }
        if (created) add(table, model, key, target);
        version++;
        return target;
    }

    private void add(Table table, Model model, Object key, Object target) {
        table.rows.add(target);
        if (model.primaryKey != null) table.byKey.put(key, target);
        OWNER.put(target, this);
        log(() -> {
            removeByIdentity(table.rows, target);
            if (model.primaryKey != null) table.byKey.remove(key);
            OWNER.remove(target);
        });
    }

    private Object manage(Field field, Object value, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmModel) return put(value, update, copies);
        if (RealmList.class.isAssignableFrom(field.getType())) {
            RealmList<Object> list = new RealmList<>();
            list.bind(this, Model.elementType(field));
            if (value != null) {
                for (Object element : (Collection<?>) value) {
                    list.addRaw(element instanceof RealmModel ? put(element, update, copies) : copyValue(element));
                }
            }
            return list;
        }
        return copyValue(value);
    }

    /** What adding element to a stored RealmList stores: like RealmList.add on a managed list. */
    synchronized Object adopt(Object element) {
        if (!(element instanceof RealmModel)) return copyValue(element);
        return put(element, Model.of(modelClass(element.getClass())).primaryKey != null, new IdentityHashMap<>());
    }

    /** Upserts one JSON object; fields missing from the JSON keep their stored values. */
    synchronized Object putJson(Class<?> type, JsonObject json, boolean update) {
        Object parsed;
        try {
            parsed = GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new RealmException("Could not map JSON to " + type.getSimpleName(), e);
        }
        Model model = Model.of(type);
        Table table = tables.computeIfAbsent(type, t -> new Table());
        Object existing = update && model.primaryKey != null
                ? table.byKey.get(keyOf(Model.read(model.primaryKey, parsed))) : null;
        if (existing == null) return put(parsed, update, new IdentityHashMap<>());
        Object[] before = model.snapshot(existing);
        log(() -> model.restore(existing, before));
        for (Field field : model.fields) {
            if (!json.has(field.getName())) continue;
            JsonElement element = json.get(field.getName());
            Class<?> link = Model.linkType(field);
            Object value;
            if (link != null && field.getType() == link && element.isJsonObject()) {
                value = putJson(link, element.getAsJsonObject(), true);
            } else if (link != null && field.getType() != link && element.isJsonArray()) {
                RealmList<Object> list = new RealmList<>();
                list.bind(this, link);
                for (JsonElement item : element.getAsJsonArray()) list.addRaw(putJson(link, item.getAsJsonObject(), true));
                value = list;
            } else {
                value = manage(field, Model.read(field, parsed), true, new IdentityHashMap<>());
            }
            Model.write(field, existing, value);
        }
        version++;
        return existing;
    }

    // ---- deleting

    synchronized void delete(Collection<?> objects) {
        Map<Class<?>, Set<Object>> byType = new LinkedHashMap<>();
        for (Object object : objects) {
            if (object != null && OWNER.get(object) == this) {
                byType.computeIfAbsent(modelClass(object.getClass()), t -> Collections.newSetFromMap(new IdentityHashMap<>())).add(object);
            }
        }
        for (Map.Entry<Class<?>, Set<Object>> entry : byType.entrySet()) {
            Table table = tables.get(entry.getKey());
            Field key = Model.of(entry.getKey()).primaryKey;
            Set<Object> gone = entry.getValue();
            List<Integer> positions = new ArrayList<>();
            List<Object> removed = new ArrayList<>();
            if (gone.size() == 1) {
                Object only = gone.iterator().next();
                int i = 0;
                while (table.rows.get(i) != only) i++;
                positions.add(i);
                removed.add(table.rows.remove(i));
            } else {
                for (int i = 0; i < table.rows.size(); i++) {
                    if (gone.contains(table.rows.get(i))) {
                        positions.add(i);
                        removed.add(table.rows.get(i));
                    }
                }
                table.rows.removeIf(gone::contains);
            }
            for (Object object : removed) {
                if (key != null) table.byKey.remove(keyOf(Model.read(key, object)));
                OWNER.remove(object);
                DELETED.add(object);
            }
            log(() -> {
                for (int i = 0; i < removed.size(); i++) {
                    Object object = removed.get(i);
                    table.rows.add(positions.get(i), object);
                    if (key != null) table.byKey.put(keyOf(Model.read(key, object)), object);
                    DELETED.remove(object);
                    OWNER.put(object, this);
                }
            });
        }
        version++;
    }

    /** Deletes the stored objects among objects from their stores; false when there were none. */
    static boolean deleteStored(Collection<?> objects) {
        Map<InMemoryStore, List<Object>> byStore = new LinkedHashMap<>();
        for (Object object : objects) {
            InMemoryStore owner = object == null ? null : OWNER.get(object);
            if (owner != null) byStore.computeIfAbsent(owner, s -> new ArrayList<>()).add(object);
        }
        for (Map.Entry<InMemoryStore, List<Object>> entry : byStore.entrySet()) {
            entry.getKey().checkWrite();
            entry.getKey().delete(entry.getValue());
        }
        return !byStore.isEmpty();
    }

    synchronized void deleteAll(Class<?> type) {
        delete(rows(type));
    }

    synchronized void deleteAll() {
        for (Class<?> type : new ArrayList<>(tables.keySet())) deleteAll(type);
    }

    // ---- detaching (copyFromRealm)

    /** A deep, unmanaged copy; links deeper than maxDepth are left null. */
    static Object detach(Object source, int depth, int maxDepth, Map<Object, Object> copies) {
        // Any object is copied, including one that was never stored or was already deleted,
        // whereas Realm's copyFromRealm throws IllegalArgumentException for anything that is not a
        // valid managed object.
        if (source == null || depth > maxDepth) return null;
        Object done = copies.get(source);
        if (done != null) return done;
        Model model = Model.of(modelClass(source.getClass()));
        Object copy = model.newInstance();
        copies.put(source, copy);
        for (Field field : model.fields) {
            Object value = Model.read(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = null;
                if (depth < maxDepth) {
                    list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? detach(element, depth + 1, maxDepth, copies) : copyValue(element));
                    }
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            Model.write(field, copy, value);
        }
        return copy;
    }

    // ---- helpers

    private static final Map<Class<?>, Class<?>> MANAGED_CLASSES = new ConcurrentHashMap<>();

    /**
     * The class stored instances are made of: Realm's proxy subclass of the model where one is on
     * the class path (the app names a few, e.g. to give Gson a serializer for stored objects only),
     * else the model class itself.
     */
    static Class<?> managedClass(Class<?> model) {
        return MANAGED_CLASSES.computeIfAbsent(model, m -> {
            try {
                Class<?> proxy = Class.forName("io.realm." + m.getName().replace('.', '_') + "RealmProxy", false, m.getClassLoader());
                return m.isAssignableFrom(proxy) ? proxy : m;
            } catch (ClassNotFoundException e) {
                return m;
            }
        });
    }

    /** The model class of an object's class, seeing through a proxy subclass. */
    static Class<?> modelClass(Class<?> type) {
        Class<?> parent = type.getSuperclass();
        boolean proxy = type.getName().startsWith("io.realm.") && type.getName().endsWith("RealmProxy");
        return proxy && parent != null && RealmModel.class.isAssignableFrom(parent) ? parent : type;
    }

    static Object copyValue(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** Primary keys compare by value: every integral type as a long. */
    static Object keyOf(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        return value;
    }

    private static void removeByIdentity(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return;
            }
        }
    }

    /**
     * The values found at a field path such as "customers.name" from row: through single links and
     * through lists (every element). A null link gives a null value; an empty list gives none. With
     * flattenLast, a list at the end of the path gives its elements.
     */
    static List<Object> values(Object row, String[] path, boolean flattenLast) {
        List<Object> out = new ArrayList<>(1);
        collect(row, path, 0, flattenLast, out);
        return out;
    }

    private static void collect(Object object, String[] path, int index, boolean flattenLast, List<Object> out) {
        if (object == null) {
            out.add(null);
            return;
        }
        Object value = Model.read(Model.of(modelClass(object.getClass())).field(path[index]), object);
        if (index == path.length - 1) {
            if (flattenLast && value instanceof Collection) out.addAll((Collection<?>) value);
            else out.add(value);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) collect(element, path, index + 1, flattenLast, out);
        } else {
            collect(value, path, index + 1, flattenLast, out);
        }
    }

    /** Reflection view of a model class: its stored fields (not static, transient or @Ignore). */
    static final class Model {
        private static final Map<Class<?>, Model> CACHE = new ConcurrentHashMap<>();
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Field primaryKey;

        static Model of(Class<?> type) {
            return CACHE.computeIfAbsent(type, Model::new);
        }

        private Model(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (byName.putIfAbsent(field.getName(), field) == null) fields.add(field);
                    if (key == null && field.isAnnotationPresent(PrimaryKey.class)) key = field;
                }
            }
            primaryKey = key;
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return field;
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + type.getName(), e);
            }
        }

        Object[] snapshot(Object object) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) values[i] = read(fields.get(i), object);
            return values;
        }

        void restore(Object object, Object[] values) {
            for (int i = 0; i < values.length; i++) write(fields.get(i), object, values[i]);
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void write(Field field, Object object, Object value) {
            // A null for a primitive field leaves the old value in place without complaint, where
            // Realm throws for a null written to a non-nullable field.
            if (value == null && field.getType().isPrimitive()) return;
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static Class<?> elementType(Field field) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof WildcardType) argument = ((WildcardType) argument).getUpperBounds()[0];
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                if (argument instanceof Class) return (Class<?>) argument;
            }
            return Object.class;
        }

        /** The model class a field links to (directly or as a list), or null. */
        static Class<?> linkType(Field field) {
            if (RealmModel.class.isAssignableFrom(field.getType())) return field.getType();
            if (RealmList.class.isAssignableFrom(field.getType())) {
                Class<?> element = elementType(field);
                if (RealmModel.class.isAssignableFrom(element)) return element;
            }
            return null;
        }
    }

    /** Dates in imported JSON, as Realm takes them: milliseconds, "/Date(ms)/" or ISO 8601. */
    private static final class JsonDate extends TypeAdapter<Date> {
        private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) out.nullValue();
            else out.value(value.getTime());
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER) return new Date((long) in.nextDouble());
            String text = in.nextString();
            Matcher net = NET_DATE.matcher(text);
            if (net.matches()) return new Date(Long.parseLong(net.group(1)));
            if (text.matches("-?\\d+")) return new Date(Long.parseLong(text));
            try {
                return ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonParseException("Not a date: " + text, e);
            }
        }
    }
}
