/*
 * Wraps the car-list item layout, a ConstraintLayout root with three TextViews, an ImageView and a
 * nested RecyclerView, as final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the five children in a fixed order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. The
 * binding holds only view references: it sets no text, images or adapter on these views.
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

public final class ItemUserCarListOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outAllCarType;

  @NonNull
  public final TextView outCarSize;

  @NonNull
  public final TextView outCarType;

  @NonNull
  public final ImageView outSelect;

  @NonNull
  public final RecyclerView recycleView;

  private ItemUserCarListOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outAllCarType, @NonNull TextView outCarSize, @NonNull TextView outCarType,
      @NonNull ImageView outSelect, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemUserCarListOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarListOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the item root, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_user_car_list_out_layout, parent, false);
    // This branch requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarListOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the code after this block always reports the view
    // whose search just failed.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.out_all_car_type;
      TextView outAllCarType = ViewBindings.findChildViewById(rootView, id);
      if (outAllCarType == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.out_car_size;
      TextView outCarSize = ViewBindings.findChildViewById(rootView, id);
      if (outCarSize == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.out_car_type;
      TextView outCarType = ViewBindings.findChildViewById(rootView, id);
      if (outCarType == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.out_select;
      // The generic result is cast to ImageView on assignment; a different view class under this
      // id throws ClassCastException, not the missing-view error.
      ImageView outSelect = ViewBindings.findChildViewById(rootView, id);
      if (outSelect == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.recycle_view;
      // The RecyclerView is returned as found, without an adapter or layout manager.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Every argument has passed its null check by here; rootView must be a ConstraintLayout for
      // the cast.
      return new ItemUserCarListOutLayoutBinding((ConstraintLayout) rootView, outAllCarType,
          outCarSize, outCarType, outSelect, recycleView);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
