/*
 * Wraps the item_hotel_cancel_desc_layout resource so callers reach its ten named child views as
 * typed fields instead of looking each one up. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every child by id, fails on the first one absent, and passes
 * them all to the private constructor. Instances hold nothing beyond these final references, and
 * none is changed after construction.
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

public final class ItemHotelCancelDescLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beijingTime;

  @NonNull
  public final TextView beijingTimeText;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView policyAndPrice;

  @NonNull
  public final TextView policyAndPriceText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemHotelCancelDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beijingTime, @NonNull TextView beijingTimeText,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView policyAndPrice,
      @NonNull TextView policyAndPriceText, @NonNull ConstraintLayout topLayout,
      @NonNull View view1, @NonNull View view3, @NonNull View view33, @NonNull View view4) {
    this.rootView = rootView;
    this.beijingTime = beijingTime;
    this.beijingTimeText = beijingTimeText;
    this.centerLayout = centerLayout;
    this.policyAndPrice = policyAndPrice;
    this.policyAndPriceText = policyAndPriceText;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view3 = view3;
    this.view33 = view33;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHotelCancelDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCancelDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater size the root with the parent's
    // layout params without adding it; the add happens on the next lines if asked.
    View root = inflater.inflate(R.layout.item_hotel_cancel_desc_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all ten child ids; the lookups run in field
   * order, so if both view3 and view4 are absent the error names view3.
   */
  @NonNull
  public static ItemHotelCancelDescLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beijing_time;
      TextView beijingTime = ViewBindings.findChildViewById(rootView, id);
      if (beijingTime == null) {
        break missingId;
      }

      id = R.id.beijing_time_text;
      TextView beijingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (beijingTimeText == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.policy_and_price;
      TextView policyAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (policyAndPrice == null) {
        break missingId;
      }

      id = R.id.policy_and_price_text;
      TextView policyAndPriceText = ViewBindings.findChildViewById(rootView, id);
      if (policyAndPriceText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemHotelCancelDescLayoutBinding((ConstraintLayout) rootView, beijingTime,
          beijingTimeText, centerLayout, policyAndPrice, policyAndPriceText, topLayout, view1,
          view3, view33, view4);
    }
    // Turns the numeric id back into its resource name, of the form package:id/beijing_time, for
    // the message; an id the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
