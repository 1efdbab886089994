/*
 * Binds item_invoice_plan_order_out_layout, an item whose ConstraintLayout root holds order person
 * and time text views, a nested RecyclerView, a select image and view1. inflate builds the tree
 * and calls bind. bind treats the root itself as mainLayout, then resolves five child ids in order
 * and builds the instance only when all exist. A missing id ends in a NullPointerException naming
 * it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoicePlanOrderOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root here, so mainLayout and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderTime;

  /**
   * The nested list is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final View view1;

  private ItemInvoicePlanOrderOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView orderPerson,
      @NonNull TextView orderTime, @NonNull RecyclerView recycleView, @NonNull ImageView select,
      @NonNull View view1) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.orderPerson = orderPerson;
    this.orderTime = orderTime;
    this.recycleView = recycleView;
    this.select = select;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicePlanOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePlanOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it. addView below attaches only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invoice_plan_order_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePlanOrderOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, before any id is assigned, so a root of another type fails with
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInvoicePlanOrderOutLayoutBinding((ConstraintLayout) rootView, mainLayout,
          orderPerson, orderTime, recycleView, select, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
