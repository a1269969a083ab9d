/*
 * Maps the inflated views into slots, records which variables changed in a bit mask, and writes
 * only the affected texts when the framework runs executeBindings. Each setter stores its value,
 * sets its bit, raises the property change and asks for a rebind. executeBindings takes and clears
 * the mask under the lock. It then updates the minimum-version text when 0x1 or 0x4 is set, and
 * the error text when 0x2 or 0x4 is set.
 */
package com.rennero.sellquick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.sellquick.BR;
import com.rennero.sellquick.R;
import com.rennero.sellquick.activity.MinimumVersion;

/**
 * Binds activity_update_sell_quick: slot 0 is the root (tag layout/activity_update_sell_quick_0),
 * slots 1 and 2 the two texts (tags binding_1 and binding_2), slot 3 the update button, found by
 * its id.
 */
public class ActivityUpdateSellQuickBindingImpl extends ActivityUpdateSellQuickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateSellQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSellQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to minimumVersionText and slot 1 to versionErrorText, following the parent
        // constructor's argument order rather than the slot numbers. Swapping them would send each
        // text to the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared after mapping so the lookup tags don't stay on the views, and
        // setRootTag then marks the root as owning this binding.
        this.mboundView0.setTag(null);
        this.minimumVersionText.setTag(null);
        this.versionErrorText.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so both texts are written even before either variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone makes both checks in
                // executeBindings pass.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id, so the caller knows this layout has no such
        // variable. A value of the wrong type throws ClassCastException.
        if (BR.minimumVersion == variableId) {
            setMinimumVersion((MinimumVersion) variable);
        }
        else if (BR.versionError == variableId) {
            setVersionError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinimumVersion(@Nullable MinimumVersion MinimumVersion) {
        this.mMinimumVersion = MinimumVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minimumVersion);
        super.requestRebind();
    }

    @Override
    public void setVersionError(@Nullable java.lang.String VersionError) {
        this.mVersionError = VersionError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinimumVersion minimumVersion = mMinimumVersion;
        java.lang.String versionError = mVersionError;
        java.lang.String minimumVersionMinimumVersion = null;

        // 0x5 means minimumVersion (0x1) or invalidateAll (0x4) changed. A null minimumVersion
        // leaves the argument null, so the string is formatted with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (minimumVersion != null) {
                minimumVersionMinimumVersion = minimumVersion.getMinimumVersion();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // @{@string/minimum_supported_version(minimumVersion.minimumVersion)}
            this.minimumVersionText.setText(this.minimumVersionText.getResources().getString(R.string.minimum_supported_version, minimumVersionMinimumVersion));
        }
        // 0x6 means versionError (0x2) or invalidateAll (0x4) changed; a null versionError clears
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.versionErrorText.setText(versionError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minimumVersion
        flag 1 (0x2L): versionError
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
