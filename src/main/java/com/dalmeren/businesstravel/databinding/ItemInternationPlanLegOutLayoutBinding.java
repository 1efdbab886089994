/*
 * Binds item_internation_plan_leg_out_layout and gives typed access to its seven named children,
 * one of them a RecyclerView, so code can fill them without repeated lookups. inflate builds the
 * tree and hands its root to bind. bind either finds all seven children or throws, naming the
 * first id it could not find.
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

public final class ItemInternationPlanLegOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airType;

  @NonNull
  public final TextView changeRefund;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView sum;

  /**
   * Typed only as View, so bind accepts any view class that carries the view1 id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView weekDesc;

  /**
   * Called only from bind, which passes the children in exactly this parameter order.
   */
  private ItemInternationPlanLegOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airType, @NonNull TextView changeRefund,
      @NonNull RecyclerView recycleView, @NonNull TextView sum, @NonNull View view1,
      @NonNull View view2, @NonNull TextView weekDesc) {
    this.rootView = rootView;
    this.airType = airType;
    this.changeRefund = changeRefund;
    this.recycleView = recycleView;
    this.sum = sum;
    this.view1 = view1;
    this.view2 = view2;
    this.weekDesc = weekDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params come from the root's layout_ attributes.
    // Attaching is deferred so that the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_internation_plan_leg_out_layout, parent, false);
    // A true flag with a null parent makes this call throw NullPointerException, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.air_type;
      TextView airType = ViewBindings.findChildViewById(rootView, id);
      if (airType == null) {
        break missingId;
      }

      id = R.id.change_refund;
      TextView changeRefund = ViewBindings.findChildViewById(rootView, id);
      if (changeRefund == null) {
        break missingId;
      }

      // R.id.recycle_view is a single integer shared across layouts, but the lookup searches only
      // below rootView, so a view with the same id in another layout cannot be picked up.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.week_desc;
      TextView weekDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws if the
      // layout's top element is not a ConstraintLayout.
      return new ItemInternationPlanLegOutLayoutBinding((ConstraintLayout) rootView, airType,
          changeRefund, recycleView, sum, view1, view2, weekDesc);
    }
    // id still holds the value set just before the check that failed, so this names exactly the
    // child that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
