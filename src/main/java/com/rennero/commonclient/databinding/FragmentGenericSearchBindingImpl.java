/*
 * Tracks one input, the view model, with bit 0x1 beside the invalidateAll bit 0x2; setViewModel
 * stores it, sets its bit and requests a rebind, and executeBindings takes and clears the bits
 * under the lock before giving the names list the view model's adapter. The five child views reach
 * the superclass constructor from the slots mapBindings fills by id.
 */
package com.rennero.commonclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.commonclient.BR;
import com.rennero.commonclient.R;

public class FragmentGenericSearchBindingImpl extends FragmentGenericSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of the superclass constructor parameters and slot 0 is the
        // root, hence the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.genericNamesList, 3);
        sViewsWithIds.put(R.id.generic_search_view, 4);
        sViewsWithIds.put(R.id.selected_generics, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentGenericSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGenericSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit so the first pass runs even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.rennero.commonclient.mvvm.pharmacy.GenericSearchViewModel) variable);
        }
        else {
            // Any id but viewModel returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennero.commonclient.mvvm.pharmacy.GenericSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so if the view model replaces its adapter later, the list keeps the
        // old one until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennero.commonclient.mvvm.pharmacy.GenericSearchViewModel viewModel = mViewModel;
        // The list shows the view model's adapter, once init has built it.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The mask 0x3 passes for a new view model or for invalidateAll; with a null view
            // model the list keeps whatever adapter it already has.
            this.genericNamesList.setAdapter(viewModel.getGenericNameRecyclerAdapter());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
