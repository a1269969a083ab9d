// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): the live result of a
// query. It runs its query again whenever the store has changed since it last looked; iterators walk
// a snapshot, so deleting while iterating is safe, as with Realm.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    final InMemoryStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seenVersion;

    RealmResults(Realm realm, InMemoryStore store, Class<E> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
        // With no store the query runs only once and the rows never change afterwards, unlike
        // Realm's results, which stay live.
        if (store == null) {
            if (rows == null) rows = Collections.unmodifiableList(query.get());
        } else {
            long version = store.version;
            if (rows == null || version != seenVersion) {
                rows = Collections.unmodifiableList(query.get());
                seenVersion = version;
            }
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return rows().listIterator(index);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, clazz, () -> new java.util.ArrayList<>(rows()));
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public E first() {
        List<E> all = rows();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(0);
    }

    @Override
    public E last() {
        List<E> all = rows();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(all.size() - 1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        // With no store no write transaction is checked, unlike Realm, which throws
        // IllegalStateException outside a transaction.
        if (store != null) store.checkWrite();
        return InMemoryStore.deleteStored(rows());
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Date maxDate(String fieldName) {
        return where().maxDate(fieldName);
    }

    public Date minDate(String fieldName) {
        return where().minDate(fieldName);
    }

    public Realm getRealm() {
        return realm != null ? realm : Realm.openInstanceFor(store);
    }

    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }
}
