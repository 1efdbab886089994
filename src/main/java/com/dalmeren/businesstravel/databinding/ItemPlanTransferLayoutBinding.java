/*
 * Binds an item layout rooted at a ConstraintLayout that holds an ImageView, a plain View and four
 * TextViews in pairs: wayCity/wayCity1 and wayTime/wayTime1. inflate builds the tree and passes it
 * to bind. bind resolves each child in a fixed order and either returns a complete binding or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlanTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView wayCity;

  @NonNull
  public final TextView wayCity1;

  @NonNull
  public final TextView wayTime;

  @NonNull
  public final TextView wayTime1;

  /**
   * The four TextView parameters share one type, so their order must match the call in bind.
   * Swapping two of them would still compile and would bind a field to the wrong label.
   */
  private ItemPlanTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle1, @NonNull View view1, @NonNull TextView wayCity,
      @NonNull TextView wayCity1, @NonNull TextView wayTime, @NonNull TextView wayTime1) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.view1 = view1;
    this.wayCity = wayCity;
    this.wayCity1 = wayCity1;
    this.wayTime = wayTime;
    this.wayTime1 = wayTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not the parent, comes back for bind. parent
    // only supplies layout params here, and attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.way_city;
      TextView wayCity = ViewBindings.findChildViewById(rootView, id);
      if (wayCity == null) {
        break missingId;
      }

      // The numbered fields map to underscored ids, wayCity1 to way_city_1 and wayTime1 to
      // way_time_1. view1 uses view1 with no underscore.
      id = R.id.way_city_1;
      TextView wayCity1 = ViewBindings.findChildViewById(rootView, id);
      if (wayCity1 == null) {
        break missingId;
      }

      id = R.id.way_time;
      TextView wayTime = ViewBindings.findChildViewById(rootView, id);
      if (wayTime == null) {
        break missingId;
      }

      id = R.id.way_time_1;
      TextView wayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (wayTime1 == null) {
        break missingId;
      }

      return new ItemPlanTransferLayoutBinding((ConstraintLayout) rootView, circle1, view1,
          wayCity, wayCity1, wayTime, wayTime1);
    }
    // Example: with circle1 and view1 present but way_city missing, id is left at R.id.way_city,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
