/*
 * Binds item_international_cancel_desc_layout and exposes three TextViews and three plain Views as
 * final fields tied to one inflated tree. inflate creates the tree, and bind resolves all six ids
 * in a fixed order. It returns the binding only when every id is present, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ItemInternationalCancelDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beijingTime;

  @NonNull
  public final TextView policyAndPrice;

  @NonNull
  public final TextView roomLocalTime;

  /**
   * A plain View field: bind checks only that a view with this id exists, not which view class it
   * is.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Receives positional arguments from bind. The three View parameters are interchangeable by
   * type, so the order of bind's call alone decides which field gets which view.
   */
  private ItemInternationalCancelDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beijingTime, @NonNull TextView policyAndPrice,
      @NonNull TextView roomLocalTime, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.beijingTime = beijingTime;
    this.policyAndPrice = policyAndPrice;
    this.roomLocalTime = roomLocalTime;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalCancelDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes, and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalCancelDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields parent-based layout params and still returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.item_international_cancel_desc_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalCancelDescLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The checks follow declaration order. If both view3 and view4 were missing, the error would
      // name view3.
      id = R.id.beijing_time;
      TextView beijingTime = ViewBindings.findChildViewById(rootView, id);
      if (beijingTime == null) {
        break missingId;
      }

      id = R.id.policy_and_price;
      TextView policyAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (policyAndPrice == null) {
        break missingId;
      }

      id = R.id.room_local_time;
      TextView roomLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (roomLocalTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemInternationalCancelDescLayoutBinding((ConstraintLayout) rootView, beijingTime,
          policyAndPrice, roomLocalTime, view2, view3, view4);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
