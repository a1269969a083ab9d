/*
 * Concrete binding for fragment_add_customer. It finds the layout's views once, hands them to the
 * superclass fields, and keeps a single text binding current: the TwoWayBoundString shown in
 * customerGstNumberLabel. View lookup fills a 70-slot array. Slots 2 to 69 come from the
 * sViewsWithIds id table, and slots 0 and 1, the root container and the GST label, are found by
 * their binding tags. setGstNumberLabel, setVariable and change notifications from the registered
 * label object (through onFieldChange) set bit 0x1 of mDirtyFlags, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under a lock and pushes the label into its view
 * when either bit was set.
 */
package com.rennero.library.customer.customermaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.library.customer.customermaster.BR;
import com.rennero.library.customer.customermaster.R;

public class FragmentAddCustomerBindingImpl extends FragmentAddCustomerBinding {

    /**
     * The layout includes no sub-layouts with bindings of their own, so mapBindings has nothing to
     * resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indices into the bindings array. For example,
     * R.id.customer_gst_number maps to 25, so the constructor passes bindings[25] as
     * customerGstNumber. Indices must stay unique and below the array size of 70.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.mainFieldsContainer, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name_label, 5);
        sViewsWithIds.put(R.id.customer_name_layout, 6);
        sViewsWithIds.put(R.id.customer_name, 7);
        sViewsWithIds.put(R.id.mobile_layout, 8);
        sViewsWithIds.put(R.id.customer_mobile_label, 9);
        sViewsWithIds.put(R.id.customer_mobile_layout, 10);
        sViewsWithIds.put(R.id.customer_mobile, 11);
        sViewsWithIds.put(R.id.email_layout, 12);
        sViewsWithIds.put(R.id.customer_email_label, 13);
        sViewsWithIds.put(R.id.customer_email_layout, 14);
        sViewsWithIds.put(R.id.customer_email, 15);
        sViewsWithIds.put(R.id.customer_type_layout, 16);
        sViewsWithIds.put(R.id.customer_type_lable, 17);
        sViewsWithIds.put(R.id.customer_type_spinner, 18);
        sViewsWithIds.put(R.id.pan_number_layout, 19);
        sViewsWithIds.put(R.id.customer_pan_number_label, 20);
        sViewsWithIds.put(R.id.customer_pan_number_layout, 21);
        sViewsWithIds.put(R.id.customer_pan_number, 22);
        sViewsWithIds.put(R.id.gstNumberLayout, 23);
        sViewsWithIds.put(R.id.customer_gst_number_layout, 24);
        sViewsWithIds.put(R.id.customer_gst_number, 25);
        sViewsWithIds.put(R.id.address_layout, 26);
        sViewsWithIds.put(R.id.customer_address1_label, 27);
        sViewsWithIds.put(R.id.customer_address1, 28);
        sViewsWithIds.put(R.id.customer_address2_label, 29);
        sViewsWithIds.put(R.id.customer_address2, 30);
        sViewsWithIds.put(R.id.customer_category_layout, 31);
        sViewsWithIds.put(R.id.customer_category_label, 32);
        sViewsWithIds.put(R.id.customer_category_spinner, 33);
        sViewsWithIds.put(R.id.customer_price_level_layout, 34);
        sViewsWithIds.put(R.id.customer_price_level_label, 35);
        sViewsWithIds.put(R.id.customer_price_level_spinner, 36);
        sViewsWithIds.put(R.id.register_number_layout, 37);
        sViewsWithIds.put(R.id.register_number_label, 38);
        sViewsWithIds.put(R.id.register_number, 39);
        sViewsWithIds.put(R.id.age_layout, 40);
        sViewsWithIds.put(R.id.age_label, 41);
        sViewsWithIds.put(R.id.age_edit_text, 42);
        sViewsWithIds.put(R.id.father_husband_name_layout, 43);
        sViewsWithIds.put(R.id.father_husband_label, 44);
        sViewsWithIds.put(R.id.father_husband_name, 45);
        sViewsWithIds.put(R.id.state_code_layout, 46);
        sViewsWithIds.put(R.id.state_code_label, 47);
        sViewsWithIds.put(R.id.state_code_spinner, 48);
        sViewsWithIds.put(R.id.gender_layout, 49);
        sViewsWithIds.put(R.id.gender_label, 50);
        sViewsWithIds.put(R.id.gender_spinner, 51);
        sViewsWithIds.put(R.id.select_doctor_layout, 52);
        sViewsWithIds.put(R.id.select_doctor_label, 53);
        sViewsWithIds.put(R.id.default_doctor_spinner, 54);
        sViewsWithIds.put(R.id.aadhar_number_layout, 55);
        sViewsWithIds.put(R.id.customer_aadhar_number_label, 56);
        sViewsWithIds.put(R.id.customer_aadhar_number, 57);
        sViewsWithIds.put(R.id.ask_remind_day_layout, 58);
        sViewsWithIds.put(R.id.ask_remind_day_label, 59);
        sViewsWithIds.put(R.id.ask_remind_day, 60);
        sViewsWithIds.put(R.id.area_layout, 61);
        sViewsWithIds.put(R.id.area_label, 62);
        sViewsWithIds.put(R.id.area_spinner, 63);
        sViewsWithIds.put(R.id.beat_layout, 64);
        sViewsWithIds.put(R.id.beat_label, 65);
        sViewsWithIds.put(R.id.beat_type_spinner, 66);
        sViewsWithIds.put(R.id.market_layout, 67);
        sViewsWithIds.put(R.id.market_label, 68);
        sViewsWithIds.put(R.id.market_type_spinner, 69);
    }

    /**
     * Starting at -1 sets every bit, so the object counts as dirty from creation. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * 70 is the number of slots, one more than the highest index used (69). Adding a view to the
     * table needs a matching increase here and a new positional argument below.
     */
    public FragmentAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    /**
     * The count of 1 reserves observer slot 0, which setGstNumberLabel registers and onFieldChange
     * handles. Each cast below must match the type of the superclass parameter in the same
     * position, or construction fails with ClassCastException.
     */
    private FragmentAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[55]
                // 55
                , (android.widget.RelativeLayout) bindings[0]
                // 0
                , (android.widget.LinearLayout) bindings[26]
                // 26
                , (com.google.android.material.textfield.TextInputEditText) bindings[42]
                // 42
                , (android.widget.TextView) bindings[41]
                // 41
                , (android.widget.LinearLayout) bindings[40]
                // 40
                , (android.widget.TextView) bindings[62]
                // 62
                , (android.widget.RelativeLayout) bindings[61]
                // 61
                , (android.widget.Spinner) bindings[63]
                // 63
                , (android.widget.Spinner) bindings[60]
                // 60
                , (android.widget.TextView) bindings[59]
                // 59
                , (android.widget.LinearLayout) bindings[58]
                // 58
                , (android.widget.TextView) bindings[65]
                // 65
                , (android.widget.RelativeLayout) bindings[64]
                // 64
                , (android.widget.Spinner) bindings[66]
                // 66
                , (com.google.android.material.textfield.TextInputEditText) bindings[57]
                // 57
                , (android.widget.TextView) bindings[56]
                // 56
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                // 28
                , (android.widget.TextView) bindings[27]
                // 27
                , (com.google.android.material.textfield.TextInputEditText) bindings[30]
                // 30
                , (android.widget.TextView) bindings[29]
                // 29
                , (android.widget.TextView) bindings[32]
                // 32
                , (android.widget.LinearLayout) bindings[31]
                // 31
                , (android.widget.Spinner) bindings[33]
                // 33
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                // 15
                , (android.widget.TextView) bindings[13]
                // 13
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                // 14
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                // 25
                , (android.widget.TextView) bindings[1]
                // 1
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                // 24
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                // 11
                , (android.widget.TextView) bindings[9]
                // 9
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                // 10
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                // 7
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                // 6
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                // 22
                , (android.widget.TextView) bindings[20]
                // 20
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                // 21
                , (android.widget.TextView) bindings[35]
                // 35
                , (android.widget.LinearLayout) bindings[34]
                // 34
                , (android.widget.Spinner) bindings[36]
                // 36
                , (android.widget.TextView) bindings[17]
                // 17
                , (android.widget.LinearLayout) bindings[16]
                // 16
                , (android.widget.Spinner) bindings[18]
                // 18
                , (android.widget.TextView) bindings[54]
                // 54
                , (android.widget.LinearLayout) bindings[12]
                // 12
                , (android.widget.TextView) bindings[44]
                // 44
                , (com.google.android.material.textfield.TextInputEditText) bindings[45]
                // 45
                , (android.widget.LinearLayout) bindings[43]
                // 43
                , (android.widget.TextView) bindings[50]
                // 50
                , (android.widget.LinearLayout) bindings[49]
                // 49
                , (android.widget.Spinner) bindings[51]
                // 51
                , (android.widget.LinearLayout) bindings[23]
                // 23
                , (android.widget.LinearLayout) bindings[3]
                // 3
                , (android.widget.TextView) bindings[68]
                // 68
                , (android.widget.RelativeLayout) bindings[67]
                // 67
                , (android.widget.Spinner) bindings[69]
                // 69
                , (android.widget.LinearLayout) bindings[8]
                // 8
                , (android.widget.TextView) bindings[5]
                // 5
                , (android.widget.LinearLayout) bindings[4]
                // 4
                , (android.widget.LinearLayout) bindings[19]
                // 19
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                // 39
                , (android.widget.TextView) bindings[38]
                // 38
                , (android.widget.LinearLayout) bindings[37]
                // 37
                , (android.widget.ScrollView) bindings[2]
                // 2
                , (android.widget.TextView) bindings[53]
                // 53
                , (android.widget.LinearLayout) bindings[52]
                // 52
                , (android.widget.TextView) bindings[47]
                // 47
                , (android.widget.LinearLayout) bindings[46]
                // 46
                , (android.widget.Spinner) bindings[48]
                // 48
        );
        // These two views were located by tag rather than by id, so their binding tags are cleared
        // once the references are held in fields.
        this.addCustomerDetailsContainer.setTag(null);
        this.customerGstNumberLabel.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Forces one first pass even if no label is ever set. That pass calls bindTextView with
        // whatever mGstNumberLabel holds at that time, null if still unset.
        invalidateAll();
    }

    /**
     * This plain assignment is enough even if bit 0x1 was pending. For example, flags 0x1 become
     * 0x2, which still lies within the mask 0x3 that executeBindings tests, so the label is still
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The lock pairs with the one in executeBindings, so a caller never sees a partly updated flag
     * word while another thread takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.gstNumberLabel; any other id is ignored and reports false. A value
     * of the wrong type for that id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gstNumberLabel == variableId) {
            setGstNumberLabel((com.rennero.library.customer.customermaster.TwoWayBoundString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGstNumberLabel(@Nullable com.rennero.library.customer.customermaster.TwoWayBoundString GstNumberLabel) {
        // Registration comes first: it moves the slot-0 listener to the new object, so
        // notifications from the old object no longer mark this binding dirty.
        updateRegistration(0, GstNumberLabel);
        this.mGstNumberLabel = GstNumberLabel;
        synchronized (this) {
            // Bit 0x1 records that the label changed, so the next executeBindings pushes it into
            // the view.
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on the binding itself that its gstNumberLabel property changed.
        // That is separate from the rebind of the view below.
        notifyPropertyChanged(BR.gstNumberLabel);
        super.requestRebind();
    }

    /**
     * localFieldId is the observer slot index. Only slot 0 exists, so any other id returns false
     * and does not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGstNumberLabel((com.rennero.library.customer.customermaster.TwoWayBoundString) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the label dirty and returns true.
     * Notifications naming any other property id are ignored, so the view is not refreshed for
     * them.
     */
    private boolean onChangeGstNumberLabel(com.rennero.library.customer.customermaster.TwoWayBoundString GstNumberLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's own schedule after requestRebind, or directly through
     * executePendingBindings, and applies only the flags gathered so far.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives while the view is
        // being updated sets a fresh bit and gets its own later pass, instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives this pass one consistent value, even if the setter replaces
        // it meanwhile.
        com.rennero.library.customer.customermaster.TwoWayBoundString gstNumberLabel = mGstNumberLabel;
        // 0x3 combines the label bit and the invalidate-all bit. For example, flags 0x2 from the
        // constructor give 0x2 & 0x3 = 2, so the label is bound, while flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            com.rennero.library.customer.customermaster.TwoWayBoundString.bindTextView(this.customerGstNumberLabel, gstNumberLabel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): gstNumberLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
