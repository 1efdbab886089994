/*
 * Gives typed access to the views of an inflated hotel_list_top_view_layout tree: its
 * ConstraintLayout root, an image, two text views, a RecyclerView, a nested ConstraintLayout and a
 * plain View. Either inflate overload creates the tree and passes it to bind. bind resolves the
 * six ids in a fixed order and builds the instance through the private constructor, so each public
 * field is set once and is non-null.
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

/**
 * A view binding class for the layout file R.layout.hotel_list_top_view_layout.
 */
public final class HotelListTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout topLayout1;

  @NonNull
  public final View view1;

  private HotelListTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull TextView message, @NonNull TextView message1,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout topLayout1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.message = message;
    this.message1 = message1;
    this.recycleView = recycleView;
    this.topLayout1 = topLayout1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, inflating straight into the parent would return the parent itself.
    // So the layout's own root is inflated detached and added separately.
    View root = inflater.inflate(R.layout.hotel_list_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListTopViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown, and the first null ends the block with id still set to
    // that view's id. For example, a tree containing image_1 and message but not message_1 reports
    // message_1, even if later views are also missing.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      ConstraintLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      // view1 is held as a plain View, so any view class with this id is accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new HotelListTopViewLayoutBinding((ConstraintLayout) rootView, image1, message,
          message1, recycleView, topLayout1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
