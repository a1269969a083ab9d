/*
 * Concrete binding that shows the view model's item name inside the matrix_category_heading string
 * on productName. The constructor maps eight views and marks all bindings dirty. setViewModel
 * registers the model as observable field 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change notification from the model sets the same bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock and rewrites the text when either the
 * view-model bit or the invalidateAll bit is set.
 */
package com.rennero.androidsalesretail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.androidsalesretail.BR;
import com.rennero.androidsalesretail.R;

public class MatrixDetailsFragmentBindingImpl extends MatrixDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 through 7; slot 0 (the root) and slot 1 (productName)
        // are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrix_list_title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.matrixDetailHeading, 5);
        sViewsWithIds.put(R.id.matrixDetailsList, 6);
        sViewsWithIds.put(R.id.sizeFixer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatrixDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the two tagged views plus the six listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MatrixDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices reorder the views into the superclass's parameter order; for example,
        // matrixListTitle is slot 2 but the fifth view argument. The 1 reserves one observable
        // field for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which alone makes executeBindings
                // recompute the text.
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
            setViewModel((com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel ViewModel) {
        // Registering before storing moves the change listener from the old model to the new one;
        // passing null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel ViewModel, int fieldId) {
        // Only BR._all, meaning any property changed, marks the binding dirty; a notification for
        // a single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading = null;
        com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel viewModel = mViewModel;

        // For example, with a model whose getItemName returns Shirt, the name is formatted into
        // R.string.matrix_category_heading and set on productName; with no model the format
        // argument is null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemName
                productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading = viewModel.getItemName();
            }


                // read productName.getResources().getString(R.string.matrix_category_heading, productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading)
                productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading = productName.getResources().getString(R.string.matrix_category_heading, productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same heading leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameViewFromStringResource0ProductNameViewStringProductNameViewGetResourcesGetStringR_string_matrix_category_heading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
