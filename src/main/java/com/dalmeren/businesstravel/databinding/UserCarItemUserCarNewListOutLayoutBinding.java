/*
 * Holds direct references to the views of the user_car_item_user_car_new_list_out_layout layout,
 * whose root is a ConstraintLayout holding three text labels, two images and a nested
 * RecyclerView. Both inflate overloads lead to bind. bind looks up each required child by id and
 * either builds the binding or throws, naming the first id it could not find. getRoot returns the
 * inflated root that the caller places on screen.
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

public final class UserCarItemUserCarNewListOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView outAllCarType;

  @NonNull
  public final TextView outCarSize;

  @NonNull
  public final TextView outCarType;

  @NonNull
  public final ImageView outSelect;

  /**
   * bind only locates this nested list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recycleView;

  private UserCarItemUserCarNewListOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView descImage, @NonNull TextView outAllCarType,
      @NonNull TextView outCarSize, @NonNull TextView outCarType, @NonNull ImageView outSelect,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.desc = desc;
    this.descImage = descImage;
    this.outAllCarType = outAllCarType;
    this.outCarSize = outCarSize;
    this.outCarType = outCarType;
    this.outSelect = outSelect;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below so that inflate returns this layout's root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.user_car_item_user_car_new_list_out_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in a fixed order. If both desc and recycle_view were absent, id still holds
    // R.id.desc when the block is left, so only the first gap is reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_image;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.out_all_car_type;
      TextView outAllCarType = ViewBindings.findChildViewById(rootView, id);
      if (outAllCarType == null) {
        break missingId;
      }

      id = R.id.out_car_size;
      TextView outCarSize = ViewBindings.findChildViewById(rootView, id);
      if (outCarSize == null) {
        break missingId;
      }

      id = R.id.out_car_type;
      TextView outCarType = ViewBindings.findChildViewById(rootView, id);
      if (outCarType == null) {
        break missingId;
      }

      id = R.id.out_select;
      ImageView outSelect = ViewBindings.findChildViewById(rootView, id);
      if (outSelect == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with a ClassCastException rather than the missing-view error.
      return new UserCarItemUserCarNewListOutLayoutBinding((ConstraintLayout) rootView, desc,
          descImage, outAllCarType, outCarSize, outCarType, outSelect, recycleView);
    }
    // This point is reached only through a break, so id always names a view that was not found;
    // its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
