/*
 * Wraps the views of the paid_anim layout: a LinearLayout root that holds one Lottie animation
 * view, which callers reach as a typed field. Both inflate methods build the view tree and hand it
 * to bind. bind finds the animation view by id and either builds the holder or throws with the
 * missing id's name.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennero.sellquick.tenderlibrary.R;

public final class PaidAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView paidLottieAnimation;

  private PaidAnimBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView paidLottieAnimation) {
    this.rootView = rootView;
    this.paidLottieAnimation = paidLottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false leaves attaching to the addView
    // call below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.paid_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidAnimBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.paid_lottie_animation;
      LottieAnimationView paidLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paidLottieAnimation == null) {
        break missingId;
      }

      return new PaidAnimBinding((LinearLayout) rootView, paidLottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
