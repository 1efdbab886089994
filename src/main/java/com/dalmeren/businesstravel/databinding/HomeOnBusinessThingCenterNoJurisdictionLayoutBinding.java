/*
 * Gives typed access to the views of the home_on_business_thing_center_no_jurisdiction_layout
 * resource. inflate builds the tree and passes it to bind. bind takes the root as a
 * ConstraintLayout, then checks four children in order, and constructs the binding only when all
 * four are present. A missing child ends in a NullPointerException naming its resource id. The
 * root is reachable both through getRoot and through showThingCenterNoLayout.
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

public final class HomeOnBusinessThingCenterNoJurisdictionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout showThingCenterNoLayout;

  @NonNull
  public final TextView thingCenterNoMyApply;

  @NonNull
  public final TextView thingCenterNoMyApplyNumber;

  @NonNull
  public final ConstraintLayout thingCenterNoTopLayout;

  @NonNull
  public final ConstraintLayout thingCenterNoTravelApplyLayout;

  /**
   * Reached only from bind, so every argument is known to be non-null.
   */
  private HomeOnBusinessThingCenterNoJurisdictionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout showThingCenterNoLayout, @NonNull TextView thingCenterNoMyApply,
      @NonNull TextView thingCenterNoMyApplyNumber,
      @NonNull ConstraintLayout thingCenterNoTopLayout,
      @NonNull ConstraintLayout thingCenterNoTravelApplyLayout) {
    this.rootView = rootView;
    this.showThingCenterNoLayout = showThingCenterNoLayout;
    this.thingCenterNoMyApply = thingCenterNoMyApply;
    this.thingCenterNoMyApplyNumber = thingCenterNoMyApplyNumber;
    this.thingCenterNoTopLayout = thingCenterNoTopLayout;
    this.thingCenterNoTravelApplyLayout = thingCenterNoTravelApplyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller places getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, while parent still supplies LayoutParams;
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.home_on_business_thing_center_no_jurisdiction_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Casting first means a wrongly typed root fails with a ClassCastException before any child
      // is searched.
      ConstraintLayout showThingCenterNoLayout = (ConstraintLayout) rootView;

      // Order matters only for the error: with two ids missing, the one checked first is the one
      // reported.
      id = R.id.thing_center_no_my_apply;
      TextView thingCenterNoMyApply = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoMyApply == null) {
        break missingId;
      }

      id = R.id.thing_center_no_my_apply_number;
      TextView thingCenterNoMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_no_top_layout;
      ConstraintLayout thingCenterNoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoTopLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_no_travel_apply_layout;
      ConstraintLayout thingCenterNoTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoTravelApplyLayout == null) {
        break missingId;
      }

      return new HomeOnBusinessThingCenterNoJurisdictionLayoutBinding((ConstraintLayout) rootView,
          showThingCenterNoLayout, thingCenterNoMyApply, thingCenterNoMyApplyNumber,
          thingCenterNoTopLayout, thingCenterNoTravelApplyLayout);
    }
    // Builds a message such as one ending in "id/thing_center_no_top_layout" when that child was
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
