/*
 * Binds home_on_business_all_layout to typed fields under a ConstraintLayout root. Five of them
 * come from id lookups: three layouts (all_my_apply_layout, all_travel_apply_layout and
 * all_wait_apply_layout) and two number text views (all_my_apply_number and all_wait_number). The
 * sixth, showAllLayout, is simply the root view itself. inflate builds the tree and passes its
 * root to bind. bind resolves the five ids in order and throws on the first missing one.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HomeOnBusinessAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allMyApplyLayout;

  @NonNull
  public final TextView allMyApplyNumber;

  @NonNull
  public final ConstraintLayout allTravelApplyLayout;

  @NonNull
  public final ConstraintLayout allWaitApplyLayout;

  @NonNull
  public final TextView allWaitNumber;

  /**
   * Not looked up: bind assigns the root view itself, so showAllLayout and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout showAllLayout;

  private HomeOnBusinessAllLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allMyApplyLayout, @NonNull TextView allMyApplyNumber, @NonNull ConstraintLayout allTravelApplyLayout, @NonNull ConstraintLayout allWaitApplyLayout, @NonNull TextView allWaitNumber, @NonNull ConstraintLayout showAllLayout) {
    this.rootView = rootView;
    this.allMyApplyLayout = allMyApplyLayout;
    this.allMyApplyNumber = allMyApplyNumber;
    this.allTravelApplyLayout = allTravelApplyLayout;
    this.allWaitApplyLayout = allWaitApplyLayout;
    this.allWaitNumber = allWaitNumber;
    this.showAllLayout = showAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_on_business_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. If all_wait_apply_layout is missing, the first three
    // resolve, the fourth leaves the block, and the error names all_wait_apply_layout.
    missingId: {
      id = R.id.all_my_apply_layout;
      ConstraintLayout allMyApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMyApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_my_apply_number;
      TextView allMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (allMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.all_travel_apply_layout;
      ConstraintLayout allTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_wait_apply_layout;
      ConstraintLayout allWaitApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allWaitApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_wait_number;
      TextView allWaitNumber = ViewBindings.findChildViewById(rootView, id);
      if (allWaitNumber == null) {
        break missingId;
      }

      // No null check is needed because the root always exists, so this field can never be why
      // bind throws. A root that is not a ConstraintLayout fails at this cast instead.
      ConstraintLayout showAllLayout = (ConstraintLayout) rootView;

      return new HomeOnBusinessAllLayoutBinding((ConstraintLayout) rootView, allMyApplyLayout, allMyApplyNumber, allTravelApplyLayout, allWaitApplyLayout, allWaitNumber, showAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
