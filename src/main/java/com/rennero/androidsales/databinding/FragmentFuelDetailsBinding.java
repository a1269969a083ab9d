/*
 * Holds typed references to the views of the fuel_details layout so callers avoid repeated id
 * lookups. Both inflate overloads inflate R.layout.fragment_fuel_details and pass its root to
 * bind. bind finds eight child views by id and builds the immutable holder, or throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the RelativeLayout root
 * for the caller to attach or return.
 */
package com.rennero.androidsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.androidsales.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentFuelDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fuelCancel;

  @NonNull
  public final ListView fuelDetailList;

  @NonNull
  public final Button fuelDone;

  @NonNull
  public final LinearLayout fuelListHeader;

  @NonNull
  public final TextView fuelListTitle;

  @NonNull
  public final TextInputEditText fuelVehicleNumber;

  @NonNull
  public final LinearLayout fuelVehicleNumberLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each field is
   * non-null once the holder exists.
   */
  private FragmentFuelDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button fuelCancel,
      @NonNull ListView fuelDetailList, @NonNull Button fuelDone,
      @NonNull LinearLayout fuelListHeader, @NonNull TextView fuelListTitle,
      @NonNull TextInputEditText fuelVehicleNumber, @NonNull LinearLayout fuelVehicleNumberLayout,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.fuelCancel = fuelCancel;
    this.fuelDetailList = fuelDetailList;
    this.fuelDone = fuelDone;
    this.fuelListHeader = fuelListHeader;
    this.fuelListTitle = fuelListTitle;
    this.fuelVehicleNumber = fuelVehicleNumber;
    this.fuelVehicleNumberLayout = fuelVehicleNumberLayout;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root that bind needs. Passing parent still lets the root's
    // layout params be built for that parent.
    View root = inflater.inflate(R.layout.fragment_fuel_details, parent, false);
    // attachToParent true requires a non-null parent; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first.
    // For example, with fuel_cancel present and both fuel_done and title_container absent, the
    // message names fuel_done.
    missingId: {
      id = R.id.fuel_cancel;
      Button fuelCancel = ViewBindings.findChildViewById(rootView, id);
      if (fuelCancel == null) {
        break missingId;
      }

      id = R.id.fuel_detail_list;
      ListView fuelDetailList = ViewBindings.findChildViewById(rootView, id);
      if (fuelDetailList == null) {
        break missingId;
      }

      id = R.id.fuel_done;
      Button fuelDone = ViewBindings.findChildViewById(rootView, id);
      if (fuelDone == null) {
        break missingId;
      }

      id = R.id.fuelListHeader;
      LinearLayout fuelListHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelListHeader == null) {
        break missingId;
      }

      id = R.id.fuel_list_title;
      TextView fuelListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelListTitle == null) {
        break missingId;
      }

      id = R.id.fuel_vehicle_number;
      TextInputEditText fuelVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (fuelVehicleNumber == null) {
        break missingId;
      }

      id = R.id.fuel_vehicle_number_layout;
      LinearLayout fuelVehicleNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelVehicleNumberLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentFuelDetailsBinding((RelativeLayout) rootView, fuelCancel, fuelDetailList,
          fuelDone, fuelListHeader, fuelListTitle, fuelVehicleNumber, fuelVehicleNumberLayout,
          titleContainer);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id
    // even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
