// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): a list field of a model.
// Unmanaged it is a plain ArrayList. The copy inside a stored object is managed: adding an object
// to it stores that object too (updating by primary key), and changing it needs a write
// transaction. Removing an element only unlinks it; deleteAllFromRealm deletes the objects.
package io.realm;

import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends java.util.ArrayList<E> implements OrderedRealmCollection<E> {
    private transient InMemoryStore store;
    private transient Class<?> elementClass;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    void bind(InMemoryStore store, Class<?> elementClass) {
        this.store = store;
        this.elementClass = elementClass;
    }

    InMemoryStore store() {
        return store;
    }

    void addRaw(E element) {
        super.add(element);
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        if (store == null) return element;
        store.checkWrite();
        store.touch();
        return (E) store.adopt(element);
    }

    private void changing() {
        if (store == null) return;
        store.checkWrite();
        store.touch();
    }

    @Override
    public boolean add(E element) {
        return super.add(adopt(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, adopt(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, adopt(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        if (store == null) return super.addAll(elements);
        for (E element : elements) add(element);
        return !elements.isEmpty();
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        if (store == null) return super.addAll(index, elements);
        for (E element : elements) add(index++, element);
        return !elements.isEmpty();
    }

    @Override
    public E remove(int index) {
        changing();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        changing();
        return super.remove(element);
    }

    @Override
    public void clear() {
        changing();
        super.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        // This also works on an unmanaged list, querying a copy of its elements taken at run time,
        // whereas Realm's where() throws UnsupportedOperationException on an unmanaged list.
        return new RealmQuery<>(null, store, (Class<E>) elementClass, () -> new java.util.ArrayList<>(this));
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    /** Deletes the stored elements from their store and empties the list. */
    @Override
    public boolean deleteAllFromRealm() {
        // An unmanaged list is not rejected here, whereas Realm throws
        // UnsupportedOperationException for one.
        if (isEmpty()) return false;
        InMemoryStore.deleteStored(new java.util.ArrayList<>(this));
        clear();
        return true;
    }

    @Override
    public boolean isValid() {
        // Always true here, while a managed Realm list stops being valid once its Realm is closed
        // or its owning object is deleted.
        return true;
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }
}
