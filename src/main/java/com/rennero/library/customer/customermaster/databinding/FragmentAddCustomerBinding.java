/*
 * Holds typed, final references to the views of the fragment_add_customer layout, plus one
 * bindable TwoWayBoundString that drives the text of customerGstNumberLabel. Callers get an
 * instance from the static inflate overloads, which build the view tree from the layout, or from
 * bind, which wraps a tree already inflated from it. Every path ends in a ViewDataBinding call
 * that receives R.layout.fragment_add_customer, so the base class can create the concrete subclass
 * for that layout. The label value is kept here in mGstNumberLabel, but it is written only through
 * the abstract setter. The subclass implements that setter by registering for change notifications
 * and scheduling a rebind.
 */
package com.rennero.library.customer.customermaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.library.customer.customermaster.R;
import com.rennero.library.customer.customermaster.TwoWayBoundString;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The subclass locates the views and passes them once through the constructor, and each field is
 * final. A field therefore always points at the same view for the life of the binding, and callers
 * read views directly from these fields instead of searching the tree.
 */
public abstract class FragmentAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aadharNumberLayout;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its lookup array and
   * marks it as the root with setRootTag.
   */
  @NonNull
  public final RelativeLayout addCustomerDetailsContainer;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextInputEditText ageEditText;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final Spinner areaSpinner;

  @NonNull
  public final Spinner askRemindDay;

  @NonNull
  public final TextView askRemindDayLabel;

  @NonNull
  public final LinearLayout askRemindDayLayout;

  @NonNull
  public final TextView beatLabel;

  @NonNull
  public final RelativeLayout beatLayout;

  @NonNull
  public final Spinner beatTypeSpinner;

  @NonNull
  public final TextInputEditText customerAadharNumber;

  @NonNull
  public final TextView customerAadharNumberLabel;

  @NonNull
  public final TextInputEditText customerAddress1;

  @NonNull
  public final TextView customerAddress1Label;

  @NonNull
  public final TextInputEditText customerAddress2;

  @NonNull
  public final TextView customerAddress2Label;

  @NonNull
  public final TextView customerCategoryLabel;

  @NonNull
  public final LinearLayout customerCategoryLayout;

  @NonNull
  public final Spinner customerCategorySpinner;

  @NonNull
  public final TextInputEditText customerEmail;

  @NonNull
  public final TextView customerEmailLabel;

  @NonNull
  public final TextInputLayout customerEmailLayout;

  @NonNull
  public final TextInputEditText customerGstNumber;

  /**
   * This is the only view whose content the binding itself writes; it receives mGstNumberLabel
   * through TwoWayBoundString.bindTextView in executeBindings. Every other view here is left for
   * the caller to fill or read.
   */
  @NonNull
  public final TextView customerGstNumberLabel;

  @NonNull
  public final TextInputLayout customerGstNumberLayout;

  @NonNull
  public final TextInputEditText customerMobile;

  @NonNull
  public final TextView customerMobileLabel;

  @NonNull
  public final TextInputLayout customerMobileLayout;

  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextInputLayout customerNameLayout;

  @NonNull
  public final TextInputEditText customerPanNumber;

  @NonNull
  public final TextView customerPanNumberLabel;

  @NonNull
  public final TextInputLayout customerPanNumberLayout;

  @NonNull
  public final TextView customerPriceLevelLabel;

  @NonNull
  public final LinearLayout customerPriceLevelLayout;

  @NonNull
  public final Spinner customerPriceLevelSpinner;

  @NonNull
  public final TextView customerTypeLable;

  @NonNull
  public final LinearLayout customerTypeLayout;

  @NonNull
  public final Spinner customerTypeSpinner;

  /**
   * The declared type is TextView, so only TextView methods are available on it; Spinner calls
   * such as setAdapter would not compile against this field.
   */
  @NonNull
  public final TextView defaultDoctorSpinner;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView fatherHusbandLabel;

  @NonNull
  public final TextInputEditText fatherHusbandName;

  @NonNull
  public final LinearLayout fatherHusbandNameLayout;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final LinearLayout gstNumberLayout;

  @NonNull
  public final LinearLayout mainFieldsContainer;

  @NonNull
  public final TextView marketLabel;

  @NonNull
  public final RelativeLayout marketLayout;

  @NonNull
  public final Spinner marketTypeSpinner;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout panNumberLayout;

  @NonNull
  public final TextInputEditText registerNumber;

  @NonNull
  public final TextView registerNumberLabel;

  @NonNull
  public final LinearLayout registerNumberLayout;

  /**
   * This is filled from slot 2, which the subclass's id table maps from R.id.scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectDoctorLabel;

  @NonNull
  public final LinearLayout selectDoctorLayout;

  @NonNull
  public final TextView stateCodeLabel;

  @NonNull
  public final LinearLayout stateCodeLayout;

  @NonNull
  public final Spinner stateCodeSpinner;

  @Bindable
  protected TwoWayBoundString mGstNumberLabel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1
   * because only the GST label object is observed, in slot 0. The subclass fills these parameters
   * by position. Many adjacent parameters share a type, such as LinearLayout, TextView or Spinner,
   * so reordering them would still compile but would attach the wrong views to the fields.
   */
  protected FragmentAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aadharNumberLayout, RelativeLayout addCustomerDetailsContainer,
      LinearLayout addressLayout, TextInputEditText ageEditText, TextView ageLabel,
      LinearLayout ageLayout, TextView areaLabel, RelativeLayout areaLayout, Spinner areaSpinner,
      Spinner askRemindDay, TextView askRemindDayLabel, LinearLayout askRemindDayLayout,
      TextView beatLabel, RelativeLayout beatLayout, Spinner beatTypeSpinner,
      TextInputEditText customerAadharNumber, TextView customerAadharNumberLabel,
      TextInputEditText customerAddress1, TextView customerAddress1Label,
      TextInputEditText customerAddress2, TextView customerAddress2Label,
      TextView customerCategoryLabel, LinearLayout customerCategoryLayout,
      Spinner customerCategorySpinner, TextInputEditText customerEmail,
      TextView customerEmailLabel, TextInputLayout customerEmailLayout,
      TextInputEditText customerGstNumber, TextView customerGstNumberLabel,
      TextInputLayout customerGstNumberLayout, TextInputEditText customerMobile,
      TextView customerMobileLabel, TextInputLayout customerMobileLayout,
      TextInputEditText customerName, TextInputLayout customerNameLayout,
      TextInputEditText customerPanNumber, TextView customerPanNumberLabel,
      TextInputLayout customerPanNumberLayout, TextView customerPriceLevelLabel,
      LinearLayout customerPriceLevelLayout, Spinner customerPriceLevelSpinner,
      TextView customerTypeLable, LinearLayout customerTypeLayout, Spinner customerTypeSpinner,
      TextView defaultDoctorSpinner, LinearLayout emailLayout, TextView fatherHusbandLabel,
      TextInputEditText fatherHusbandName, LinearLayout fatherHusbandNameLayout,
      TextView genderLabel, LinearLayout genderLayout, Spinner genderSpinner,
      LinearLayout gstNumberLayout, LinearLayout mainFieldsContainer, TextView marketLabel,
      RelativeLayout marketLayout, Spinner marketTypeSpinner, LinearLayout mobileLayout,
      TextView nameLabel, LinearLayout nameLayout, LinearLayout panNumberLayout,
      TextInputEditText registerNumber, TextView registerNumberLabel,
      LinearLayout registerNumberLayout, ScrollView scrollView, TextView selectDoctorLabel,
      LinearLayout selectDoctorLayout, TextView stateCodeLabel, LinearLayout stateCodeLayout,
      Spinner stateCodeSpinner) {
    // The base class needs the component, root and observer count before any field assignment or
    // later updateRegistration call can use them.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNumberLayout = aadharNumberLayout;
    this.addCustomerDetailsContainer = addCustomerDetailsContainer;
    this.addressLayout = addressLayout;
    this.ageEditText = ageEditText;
    this.ageLabel = ageLabel;
    this.ageLayout = ageLayout;
    this.areaLabel = areaLabel;
    this.areaLayout = areaLayout;
    this.areaSpinner = areaSpinner;
    this.askRemindDay = askRemindDay;
    this.askRemindDayLabel = askRemindDayLabel;
    this.askRemindDayLayout = askRemindDayLayout;
    this.beatLabel = beatLabel;
    this.beatLayout = beatLayout;
    this.beatTypeSpinner = beatTypeSpinner;
    this.customerAadharNumber = customerAadharNumber;
    this.customerAadharNumberLabel = customerAadharNumberLabel;
    this.customerAddress1 = customerAddress1;
    this.customerAddress1Label = customerAddress1Label;
    this.customerAddress2 = customerAddress2;
    this.customerAddress2Label = customerAddress2Label;
    this.customerCategoryLabel = customerCategoryLabel;
    this.customerCategoryLayout = customerCategoryLayout;
    this.customerCategorySpinner = customerCategorySpinner;
    this.customerEmail = customerEmail;
    this.customerEmailLabel = customerEmailLabel;
    this.customerEmailLayout = customerEmailLayout;
    this.customerGstNumber = customerGstNumber;
    this.customerGstNumberLabel = customerGstNumberLabel;
    this.customerGstNumberLayout = customerGstNumberLayout;
    this.customerMobile = customerMobile;
    this.customerMobileLabel = customerMobileLabel;
    this.customerMobileLayout = customerMobileLayout;
    this.customerName = customerName;
    this.customerNameLayout = customerNameLayout;
    this.customerPanNumber = customerPanNumber;
    this.customerPanNumberLabel = customerPanNumberLabel;
    this.customerPanNumberLayout = customerPanNumberLayout;
    this.customerPriceLevelLabel = customerPriceLevelLabel;
    this.customerPriceLevelLayout = customerPriceLevelLayout;
    this.customerPriceLevelSpinner = customerPriceLevelSpinner;
    this.customerTypeLable = customerTypeLable;
    this.customerTypeLayout = customerTypeLayout;
    this.customerTypeSpinner = customerTypeSpinner;
    this.defaultDoctorSpinner = defaultDoctorSpinner;
    this.emailLayout = emailLayout;
    this.fatherHusbandLabel = fatherHusbandLabel;
    this.fatherHusbandName = fatherHusbandName;
    this.fatherHusbandNameLayout = fatherHusbandNameLayout;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.genderSpinner = genderSpinner;
    this.gstNumberLayout = gstNumberLayout;
    this.mainFieldsContainer = mainFieldsContainer;
    this.marketLabel = marketLabel;
    this.marketLayout = marketLayout;
    this.marketTypeSpinner = marketTypeSpinner;
    this.mobileLayout = mobileLayout;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.panNumberLayout = panNumberLayout;
    this.registerNumber = registerNumber;
    this.registerNumberLabel = registerNumberLabel;
    this.registerNumberLayout = registerNumberLayout;
    this.scrollView = scrollView;
    this.selectDoctorLabel = selectDoctorLabel;
    this.selectDoctorLayout = selectDoctorLayout;
    this.stateCodeLabel = stateCodeLabel;
    this.stateCodeLayout = stateCodeLayout;
    this.stateCodeSpinner = stateCodeSpinner;
  }

  /**
   * Returns the last object passed to setGstNumberLabel or setVariable, or null if neither has
   * been called. It performs no lookup or copy.
   */
  public TwoWayBoundString getGstNumberLabel() {
    return mGstNumberLabel;
  }

  /**
   * Accepts null. The implementation must also move the change listener to the new object and mark
   * the label dirty, or the view keeps showing the old value.
   */
  public abstract void setGstNumberLabel(@Nullable TwoWayBoundString gstNumberLabel);

  /**
   * Follows the LayoutInflater rule: with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers that use no custom binding adapters
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_customer and returns the binding attached to
    // that tree; the explicit type argument gives the result its return type without a cast.
    return ViewDataBinding.<FragmentAddCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_customer, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout parameters are not resolved against any container, and
   * the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attach makes this the detached form of the four-argument
    // overload above.
    return ViewDataBinding.<FragmentAddCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_customer, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by an activity or fragment, and
   * only the binding object is still needed.
   */
  public static FragmentAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here tells the base class to build the binding
    // class for this layout.
    return (FragmentAddCustomerBinding)bind(component, view, R.layout.fragment_add_customer);
  }
}
