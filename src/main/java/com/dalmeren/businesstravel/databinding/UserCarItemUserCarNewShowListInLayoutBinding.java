/*
 * Holds direct references to the views of the user_car_item_user_car_new_show_list_in_layout
 * layout: car name and type, estimate, price and unit labels, two images, an order label, an
 * overproof label and a nested right_select container. inflate builds the view tree and hands it
 * to bind. bind resolves every required child by id in a fixed order, then creates the binding.
 * The mainLayout field is the root itself rather than a separate child, so it and getRoot return
 * the same ConstraintLayout.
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

public final class UserCarItemUserCarNewShowListInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView estimate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelect;

  /**
   * Same object as rootView, because bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rightSelect;

  @NonNull
  public final TextView unit;

  private UserCarItemUserCarNewShowListInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carType, @NonNull TextView estimate,
      @NonNull ImageView img, @NonNull ImageView isSelect, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView order, @NonNull TextView overproof, @NonNull TextView price,
      @NonNull ConstraintLayout rightSelect, @NonNull TextView unit) {
    this.rootView = rootView;
    this.carName = carName;
    this.carType = carType;
    this.estimate = estimate;
    this.img = img;
    this.isSelect = isSelect;
    this.mainLayout = mainLayout;
    this.order = order;
    this.overproof = overproof;
    this.price = price;
    this.rightSelect = rightSelect;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment happens below so that the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.user_car_item_user_car_new_show_list_in_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    // Each failed lookup leaves the block with id set to that view's id, so the exception below
    // names the first missing view in this order.
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      // main_layout is the root's own id, so it is taken by casting the root rather than by
      // searching its children, and it can never trigger the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_select;
      // The generic lookup's result type comes from this assignment. A view of another type under
      // right_select fails with a ClassCastException rather than being treated as missing.
      ConstraintLayout rightSelect = ViewBindings.findChildViewById(rootView, id);
      if (rightSelect == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object stored
      // in mainLayout.
      return new UserCarItemUserCarNewShowListInLayoutBinding((ConstraintLayout) rootView, carName,
          carType, estimate, img, isSelect, mainLayout, order, overproof, price, rightSelect, unit);
    }
    // Only a break reaches here, so id is always the id of an absent required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
