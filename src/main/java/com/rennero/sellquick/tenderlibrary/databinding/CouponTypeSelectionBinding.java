/*
 * Binds the coupon_type_selection layout: a title, a back ImageButton, a header row, a
 * RecyclerView and an appcompat SearchView, all held in final fields. inflate builds the tree and
 * hands it to bind. bind checks each id in order and throws, naming the first one missing.
 * couponTypeSelectionScreen is the root itself rather than a looked-up child, so it refers to the
 * same object as rootView.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class CouponTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ImageButton couponBackIcon;

  @NonNull
  public final LinearLayout couponHeaderLayout;

  @NonNull
  public final RecyclerView couponTypeList;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout couponTypeSelectionScreen;

  @NonNull
  public final SearchView searchEditText;

  private CouponTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appbarTitle, @NonNull ImageButton couponBackIcon,
      @NonNull LinearLayout couponHeaderLayout, @NonNull RecyclerView couponTypeList,
      @NonNull LinearLayout couponTypeSelectionScreen, @NonNull SearchView searchEditText) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.couponBackIcon = couponBackIcon;
    this.couponHeaderLayout = couponHeaderLayout;
    this.couponTypeList = couponTypeList;
    this.couponTypeSelectionScreen = couponTypeSelectionScreen;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTypeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id naming the failed view. The only way past the block is
    // the missing-view exception.
    missingId: {
      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.coupon_back_icon;
      ImageButton couponBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponBackIcon == null) {
        break missingId;
      }

      id = R.id.coupon_header_layout;
      LinearLayout couponHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderLayout == null) {
        break missingId;
      }

      // The list is typed as an androidx RecyclerView; a view with this id of an unrelated type
      // fails when the lookup result is assigned.
      id = R.id.coupon_type_list;
      RecyclerView couponTypeList = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeList == null) {
        break missingId;
      }

      // This cast runs before the search_edit_text lookup. A non-LinearLayout root therefore
      // raises ClassCastException even if the search view is also missing.
      LinearLayout couponTypeSelectionScreen = (LinearLayout) rootView;

      id = R.id.search_edit_text;
      // The field is the appcompat SearchView, not the platform android.widget.SearchView.
      SearchView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new CouponTypeSelectionBinding((LinearLayout) rootView, appbarTitle, couponBackIcon,
          couponHeaderLayout, couponTypeList, couponTypeSelectionScreen, searchEditText);
    }
    // For example, if appbar_title is present but coupon_back_icon is not, id holds
    // R.id.coupon_back_icon here and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
