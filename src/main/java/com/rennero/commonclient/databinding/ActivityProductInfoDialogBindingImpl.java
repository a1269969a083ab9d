/*
 * Records which inputs changed as bits: each setter stores its value, sets its bit and requests a
 * rebind, and executeBindings takes and clears the bits under the lock and rewrites only the text
 * views whose inputs changed.
 */
package com.rennero.commonclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.commonclient.BR;
import com.rennero.commonclient.R;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;

/**
 * Binding of the default variant of activity_product_info_dialog.
 */
public class ActivityProductInfoDialogBindingImpl extends ActivityProductInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the two text views take slots 1 and 2, hence the count of 3
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_info_name, 1);
        sViewsWithIds.put(R.id.product_info_gst_number, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityProductInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings fill both views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, but both masks in executeBindings include it,
                // so every view rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else if (BR.gstNumberLabel == variableId) {
            setGstNumberLabel((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared by this
            // layout; a value of the wrong type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setGstNumberLabel(@Nullable String GstNumberLabel) {
        this.mGstNumberLabel = GstNumberLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gstNumberLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after the copy leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        String gstNumberLabel = mGstNumberLabel;
        // 0x5 is product plus invalidateAll and 0x6 is the label plus invalidateAll: after only
        // setGstNumberLabel the flags are 0x2, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so just the
        // label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.productInfoName.setText(product != null ? product.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.productInfoGstNumber.setText(gstNumberLabel);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): gstNumberLabel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
