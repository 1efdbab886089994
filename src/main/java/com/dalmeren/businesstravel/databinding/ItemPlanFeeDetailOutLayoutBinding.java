/*
 * Binds item_plan_fee_detail_out_layout by resolving a RecyclerView, a TextView and a plain View
 * under a ConstraintLayout root. inflate inflates the layout detached, adds it to parent only on
 * request, and then calls bind. bind either returns a binding with all three fields set or throws,
 * naming the first id it could not find.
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

public final class ItemPlanFeeDetailOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView routerType;

  @NonNull
  public final View view4;

  private ItemPlanFeeDetailOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView routerType, @NonNull View view4) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.routerType = routerType;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null; the root is added before bind runs, so
    // it stays attached even when bind throws.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The order is recycle_view, router_type, view_4; if the RecyclerView is missing, the error
      // names recycle_view even when the other two are missing as well.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.router_type;
      TextView routerType = ViewBindings.findChildViewById(rootView, id);
      if (routerType == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, only after all three lookups succeed.
      return new ItemPlanFeeDetailOutLayoutBinding((ConstraintLayout) rootView, recycleView,
          routerType, view4);
    }
    // getResourceName turns the int id left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
