/*
 * Binds a swipeable list row with portrait and landscape detail containers, credit amount and
 * credit available texts for each arrangement, an entered amount, a reference number, and a delete
 * area with a trash icon. The root is a SwipeLayout: getRoot returns it and swipeAddedRrn exposes
 * it, so both names refer to one object. bind checks nine child ids, then takes the swipe layout
 * from the root, then checks the trash icon. Only a complete set reaches the constructor;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.rennero.sellquick.tenderlibrary.R;

public final class AddedRrnCnListItemBinding implements ViewBinding {
  /**
   * Same object as swipeAddedRrn. bind casts the root to SwipeLayout, so a layout with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final TextView creditAvailable;

  @NonNull
  public final LinearLayout deleteRrn;

  @NonNull
  public final TextView enteredAmount;

  /**
   * Landscape counterparts of creditAmount and creditAvailable. bind requires both sets in
   * whichever layout is inflated, so a layout that omits either set fails to bind.
   */
  @NonNull
  public final TextView landscapeCreditAmount;

  @NonNull
  public final TextView landscapeCreditAvailable;

  /**
   * Containers for the two arrangements of the detail text. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout landscapeRrnAddedDetailView;

  @NonNull
  public final LinearLayout portraitRrnAddedDetailView;

  @NonNull
  public final TextView refNo;

  /**
   * Not looked up by id, because it is the root view itself.
   */
  @NonNull
  public final SwipeLayout swipeAddedRrn;

  @NonNull
  public final ImageView trash;

  private AddedRrnCnListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView creditAmount, @NonNull TextView creditAvailable,
      @NonNull LinearLayout deleteRrn, @NonNull TextView enteredAmount,
      @NonNull TextView landscapeCreditAmount, @NonNull TextView landscapeCreditAvailable,
      @NonNull LinearLayout landscapeRrnAddedDetailView,
      @NonNull LinearLayout portraitRrnAddedDetailView, @NonNull TextView refNo,
      @NonNull SwipeLayout swipeAddedRrn, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.creditAvailable = creditAvailable;
    this.deleteRrn = deleteRrn;
    this.enteredAmount = enteredAmount;
    this.landscapeCreditAmount = landscapeCreditAmount;
    this.landscapeCreditAvailable = landscapeCreditAvailable;
    this.landscapeRrnAddedDetailView = landscapeRrnAddedDetailView;
    this.portraitRrnAddedDetailView = portraitRrnAddedDetailView;
    this.refNo = refNo;
    this.swipeAddedRrn = swipeAddedRrn;
    this.trash = trash;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedRrnCnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedRrnCnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.added_rrn_cn_list_item, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedRrnCnListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.credit_amount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.credit_available;
      TextView creditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (creditAvailable == null) {
        break missingId;
      }

      id = R.id.delete_rrn;
      LinearLayout deleteRrn = ViewBindings.findChildViewById(rootView, id);
      if (deleteRrn == null) {
        break missingId;
      }

      id = R.id.entered_amount;
      TextView enteredAmount = ViewBindings.findChildViewById(rootView, id);
      if (enteredAmount == null) {
        break missingId;
      }

      id = R.id.landscape_credit_amount;
      TextView landscapeCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (landscapeCreditAmount == null) {
        break missingId;
      }

      id = R.id.landscape_credit_available;
      TextView landscapeCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (landscapeCreditAvailable == null) {
        break missingId;
      }

      id = R.id.landscape_rrn_added_detail_view;
      LinearLayout landscapeRrnAddedDetailView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeRrnAddedDetailView == null) {
        break missingId;
      }

      id = R.id.portrait_rrn_added_detail_view;
      LinearLayout portraitRrnAddedDetailView = ViewBindings.findChildViewById(rootView, id);
      if (portraitRrnAddedDetailView == null) {
        break missingId;
      }

      id = R.id.refNo;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      // The root is the swipe layout itself, so no lookup or null check is needed. id is not
      // reassigned, so it stays on R.id.refNo until the trash lookup sets it.
      SwipeLayout swipeAddedRrn = (SwipeLayout) rootView;

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which yields the same reference as
      // swipeAddedRrn.
      return new AddedRrnCnListItemBinding((SwipeLayout) rootView, creditAmount, creditAvailable,
          deleteRrn, enteredAmount, landscapeCreditAmount, landscapeCreditAvailable,
          landscapeRrnAddedDetailView, portraitRrnAddedDetailView, refNo, swipeAddedRrn, trash);
    }
    // For example, if only trash is missing, the nine earlier checks pass, id was set to
    // R.id.trash just before its lookup, and the message names trash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
