/*
 * Gives typed access to the views of the item_plane_insurance_layout layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and hands the new root to bind. bind
 * looks up seven child views by resource id and stores them, with the root, in final fields, and
 * it can also be called on a root inflated elsewhere. If any required child is absent, bind throws
 * a NullPointerException naming it, so a returned binding never holds a null view.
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

public final class ItemPlaneInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final RecyclerView descRecycler;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBackground;

  private ItemPlaneInsuranceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull RecyclerView descRecycler,
      @NonNull ImageView imgSelect, @NonNull ImageView insuranceImage, @NonNull TextView price,
      @NonNull TextView type, @NonNull View view1, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.descRecycler = descRecycler;
    this.imgSelect = imgSelect;
    this.insuranceImage = insuranceImage;
    this.price = price;
    this.type = type;
    this.view1 = view1;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. attachToRoot stays false so
    // that inflate returns the item root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_plane_insurance_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout contextLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.desc_recycler;
      // The lookup is generic, so the result is cast to RecyclerView on assignment, and a view of
      // another class under this id throws ClassCastException.
      RecyclerView descRecycler = ViewBindings.findChildViewById(rootView, id);
      if (descRecycler == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.insurance_image;
      ImageView insuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Typed only as View, so this lookup fails only when no view with the id exists.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemPlaneInsuranceLayoutBinding((ConstraintLayout) rootView, contextLayout,
          descRecycler, imgSelect, insuranceImage, price, type, view1, viewBackground);
    }
    // id still holds the value that failed, so the message names that view, for example
    // com.dalmeren.businesstravel:id/desc_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
