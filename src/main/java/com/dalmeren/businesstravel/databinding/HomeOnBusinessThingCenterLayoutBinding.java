/*
 * Binds the home_on_business_thing_center_layout resource to typed fields, turning an inflated or
 * existing view tree into one object whose members are the views a caller needs. inflate creates
 * the tree and delegates to bind. bind casts the root first, then resolves eight children by id in
 * a fixed order and stops at the first absent one with a NullPointerException naming it. Nothing
 * here changes after construction: every field is final and set once by the private constructor.
 * The root is exposed both through getRoot and through the showThingCenterLayout field.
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

public final class HomeOnBusinessThingCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout showThingCenterLayout;

  @NonNull
  public final TextView thingCenterMyApply;

  @NonNull
  public final TextView thingCenterMyApplyNumber;

  @NonNull
  public final ConstraintLayout thingCenterMyWaitLayout;

  @NonNull
  public final ConstraintLayout thingCenterTopLayout;

  @NonNull
  public final ConstraintLayout thingCenterTravelApplyLayout;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View thingCenterView2;

  @NonNull
  public final TextView thingCenterWaitApplyNumber;

  @NonNull
  public final TextView thingCenterWaitApplyText;

  /**
   * Only bind calls this, after confirming that none of the nine views is null.
   */
  private HomeOnBusinessThingCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout showThingCenterLayout, @NonNull TextView thingCenterMyApply,
      @NonNull TextView thingCenterMyApplyNumber,
      @NonNull ConstraintLayout thingCenterMyWaitLayout,
      @NonNull ConstraintLayout thingCenterTopLayout,
      @NonNull ConstraintLayout thingCenterTravelApplyLayout, @NonNull View thingCenterView2,
      @NonNull TextView thingCenterWaitApplyNumber, @NonNull TextView thingCenterWaitApplyText) {
    this.rootView = rootView;
    this.showThingCenterLayout = showThingCenterLayout;
    this.thingCenterMyApply = thingCenterMyApply;
    this.thingCenterMyApplyNumber = thingCenterMyApplyNumber;
    this.thingCenterMyWaitLayout = thingCenterMyWaitLayout;
    this.thingCenterTopLayout = thingCenterTopLayout;
    this.thingCenterTravelApplyLayout = thingCenterTravelApplyLayout;
    this.thingCenterView2 = thingCenterView2;
    this.thingCenterWaitApplyNumber = thingCenterWaitApplyNumber;
    this.thingCenterWaitApplyText = thingCenterWaitApplyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater uses parent only for
    // LayoutParams, and the add below is done explicitly.
    View root = inflater.inflate(R.layout.home_on_business_thing_center_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing-id check.
      ConstraintLayout showThingCenterLayout = (ConstraintLayout) rootView;

      // Each step overwrites id before the lookup, so after a break, id holds exactly the id that
      // was not found.
      id = R.id.thing_center_my_apply;
      TextView thingCenterMyApply = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyApply == null) {
        break missingId;
      }

      id = R.id.thing_center_my_apply_number;
      TextView thingCenterMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_my_wait_layout;
      ConstraintLayout thingCenterMyWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyWaitLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_top_layout;
      ConstraintLayout thingCenterTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterTopLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_travel_apply_layout;
      ConstraintLayout thingCenterTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_view2;
      View thingCenterView2 = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterView2 == null) {
        break missingId;
      }

      // Example: if all views up to thing_center_view2 exist but this one does not, the block
      // exits here and the exception names thing_center_wait_apply_number.
      id = R.id.thing_center_wait_apply_number;
      TextView thingCenterWaitApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterWaitApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_wait_apply_text;
      TextView thingCenterWaitApplyText = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterWaitApplyText == null) {
        break missingId;
      }

      return new HomeOnBusinessThingCenterLayoutBinding((ConstraintLayout) rootView,
          showThingCenterLayout, thingCenterMyApply, thingCenterMyApplyNumber,
          thingCenterMyWaitLayout, thingCenterTopLayout, thingCenterTravelApplyLayout,
          thingCenterView2, thingCenterWaitApplyNumber, thingCenterWaitApplyText);
    }
    // Runs only after a break; a successful bind returns from inside the block and never reaches
    // this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
