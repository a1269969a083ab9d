// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric). Realm's own runtime needs
// Android native code; this keeps its public API as the app calls it over InMemoryStore. Instances
// are cached per thread and configuration and counted like Realm's: close() releases one reference.
// Async transactions run on the calling thread (after any write transaction it has open), then call
// their callbacks, so tests stay deterministic.
package io.realm;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.exceptions.RealmException;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static final Object DEFAULT_MODULE = new Object();
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final InMemoryStore store;
    /**
     * Only close() checks this thread, while Realm throws IllegalStateException whenever an
     * instance is used from any other thread.
     */
    private final Thread thread = Thread.currentThread();
    private volatile int references;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = InMemoryStore.of(configuration);
    }

    public static synchronized void init(Context context) {
        // The context is ignored, even when it is null, while Realm throws
        // IllegalArgumentException for a null context.
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Object getDefaultModule() {
        // Returns a plain placeholder object, where Realm returns its generated default module.
        return DEFAULT_MODULE;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> mine = INSTANCES.get();
        Realm realm = mine.get(configuration.getRealmFileName());
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            mine.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Empties the configuration's store (its instances must all be closed), as tests do between runs. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Only this thread's instance is checked, while Realm refuses to delete while an instance
        // is open on any thread.
        Realm open = INSTANCES.get().get(configuration.getRealmFileName());
        if (open != null && !open.isClosed()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getRealmFileName());
        }
        return InMemoryStore.drop(configuration);
    }

    /** This thread's open instance over store (no new reference taken). */
    static Realm openInstanceFor(InMemoryStore store) {
        for (Realm realm : INSTANCES.get().values()) {
            if (realm.store == store && !realm.isClosed()) return realm;
        }
        throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return references <= 0;
    }

    @Override
    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instances can only be closed on the thread they were created.");
        }
        if (references <= 0) return;
        if (--references == 0) {
            if (inTransaction) cancelTransaction();
            Map<String, Realm> mine = INSTANCES.get();
            if (mine.get(configuration.getRealmFileName()) == this) mine.remove(configuration.getRealmFileName());
        }
    }

    private void checkOpen() {
        if (isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    // ---- transactions

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed while not in a write transaction.");
        inTransaction = false;
        store.end(false);
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changes cannot be cancelled while not in a write transaction.");
        inTransaction = false;
        store.end(true);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Returns nothing and needs no Looper, while Realm returns a RealmAsyncTask that can cancel
     * the pending transaction and requires a Looper thread when callbacks are given.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        store.runWhenWritable(() -> {
            Realm background = new Realm(configuration);
            background.references = 1;
            Throwable failure = null;
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            if (failure == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(failure);
            } else {
                throw new RealmException("Async transaction failed", failure);
            }
        });
    }

    // ---- queries

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz, () -> (List<E>) (List<?>) store.rows(clazz));
    }

    // ---- writes

    private void checkWrite(Object object) {
        checkOpen();
        store.checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    @SuppressWarnings("unchecked")
    private <E> E put(E object, boolean update) {
        checkWrite(object);
        return (E) store.put(object, update, new IdentityHashMap<>());
    }

    private <E> List<E> putAll(Iterable<E> objects, boolean update) {
        checkWrite(objects);
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(put(object, update));
        return stored;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return put(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return putAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // A class without a primary key is simply added here, while Realm's copyToRealmOrUpdate
        // throws IllegalArgumentException for such a class.
        return put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return putAll(objects, true);
    }

    public void insert(RealmModel object) {
        put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        putAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        putAll(objects, true);
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        checkWrite(clazz);
        for (JsonElement element : parseArray(json)) store.putJson(clazz, element.getAsJsonObject(), false);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkWrite(clazz);
        for (JsonElement element : parseArray(json)) store.putJson(clazz, element.getAsJsonObject(), true);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkWrite(clazz);
        try {
            return clazz.cast(store.putJson(clazz, JsonParser.parseString(json).getAsJsonObject(), true));
        } catch (RuntimeException e) {
            if (e instanceof RealmException) throw e;
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    private static JsonArray parseArray(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new RealmException("Could not create JSON array from string", e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite(clazz);
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkWrite(this);
        store.deleteAll();
    }

    // ---- detaching

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) InMemoryStore.detach(realmObject, 0, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    /** Links deeper than maxDepth (the object itself is depth 0) come out null. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        return (E) InMemoryStore.detach(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) return new ArrayList<>(0);
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : realmObjects) detached.add((E) InMemoryStore.detach(object, 0, Integer.MAX_VALUE, copies));
        return detached;
    }

    // ---- copying out

    /** Writes the stored objects to destination: this in-memory store's copy is JSON by model class. */
    public void writeCopyTo(File destination) {
        if (destination.exists()) throw new IllegalArgumentException("The destination file must not exist: " + destination);
        Map<String, List<Object>> copy = new LinkedHashMap<>();
        for (Class<? extends RealmModel> type : store.modelClasses()) {
            copy.put(type.getSimpleName(), new ArrayList<>(copyFromRealm((Iterable) store.rows(type))));
        }
        try (Writer out = new FileWriter(destination)) {
            InMemoryStore.GSON.toJson(copy, out);
        } catch (IOException e) {
            throw new RealmException("Could not write a copy to " + destination, e);
        }
    }
}
