/*
 * Binds item_plan_fee_detail_two_out_layout by resolving a TextView, a RecyclerView and a plain
 * View under a ConstraintLayout root. Both inflate overloads call bind after inflation. bind
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlanFeeDetailTwoOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view4;

  private ItemPlanFeeDetailTwoOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passengerType, @NonNull RecyclerView recycleView, @NonNull View view4) {
    this.rootView = rootView;
    this.passengerType = passengerType;
    this.recycleView = recycleView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, then attaches it only if
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_two_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checks run passenger_type, recycle_view, view_4; when passenger_type is missing, it alone
      // is reported even if the others are also absent.
      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // A child under recycle_view that is not a RecyclerView fails the typed assignment with
      // ClassCastException, not the null check.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemPlanFeeDetailTwoOutLayoutBinding((ConstraintLayout) rootView, passengerType,
          recycleView, view4);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
