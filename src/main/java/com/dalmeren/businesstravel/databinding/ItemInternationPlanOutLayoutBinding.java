/*
 * Binds item_internation_plan_out_layout and exposes six children as typed final fields, including
 * a nested ConstraintLayout and a RecyclerView. inflate creates the view tree, and bind walks the
 * six required ids in a fixed order. It builds the binding only when all six are present, and
 * otherwise throws with the resource name of the first missing id.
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

public final class ItemInternationPlanOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView order;

  /**
   * A ConstraintLayout nested inside the root one. bind resolves it by id like any other child, so
   * it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private ItemInternationPlanOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minPrice, @NonNull TextView order,
      @NonNull ConstraintLayout priceLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView taxTv, @NonNull View view1) {
    this.rootView = rootView;
    this.minPrice = minPrice;
    this.order = order;
    this.priceLayout = priceLayout;
    this.recycleView = recycleView;
    this.taxTv = taxTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived layout params on the
    // root, and returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_internation_plan_out_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price_layout;
      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of breaking out of the block.
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      // Looked up by the id named view1 and typed as plain View, so any view class carrying that
      // id is accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInternationPlanOutLayoutBinding((ConstraintLayout) rootView, minPrice, order,
          priceLayout, recycleView, taxTv, view1);
    }
    // Only a break can reach this line, because the block otherwise returns. So id is always the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
