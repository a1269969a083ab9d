// Stand-in for Realm Java's RealmRecyclerViewAdapter (in-memory, for running on the JVM/Robolectric):
// a RecyclerView adapter over a RealmResults or RealmList. With autoUpdate it refreshes the list on
// the main looper after every commit to the data's store while attached to a RecyclerView.
// Needs androidx.recyclerview on the class path.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every commit to the store posts a full notifyDataSetChanged, even a commit that leaves this
     * data unchanged; Realm's adapter instead notifies item ranges from the collection's
     * fine-grained change sets.
     */
    private final Runnable onCommit = () -> mainHandler.post(this::notifyDataSetChanged);
    private OrderedRealmCollection<T> adapterData;
    private boolean attached;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    private static InMemoryStore storeOf(OrderedRealmCollection<?> data) {
        if (data instanceof RealmResults) return ((RealmResults<?>) data).store;
        if (data instanceof RealmList) return ((RealmList<?>) data).store();
        return null;
    }

    private void listen(OrderedRealmCollection<T> data, boolean on) {
        InMemoryStore store = data == null || !autoUpdate ? null : storeOf(data);
        if (store == null) return;
        if (on) store.changeListeners.add(onCommit);
        else store.changeListeners.remove(onCommit);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = true;
        listen(adapterData, true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
        listen(adapterData, false);
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /** Null when there is no valid data. */
    public T getItem(int index) {
        if (index < 0) throw new IllegalArgumentException("Only indexes >= 0 are allowed. Input was: " + index);
        return isDataValid() && index < adapterData.size() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        if (attached) {
            listen(adapterData, false);
            listen(data, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }
}
