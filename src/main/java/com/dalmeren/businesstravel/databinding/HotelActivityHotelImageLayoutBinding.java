/*
 * Maps the hotel_activity_hotel_image_layout tree onto typed fields: two ImageViews, two
 * RecyclerViews, a TextView and a StatusBarView under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind, which checks the six IDs in order and builds the binding only when
 * every one resolves. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelActivityHotelImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final RecyclerView imageListRecyclerview;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final RecyclerView selectType;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Private, so every instance comes from bind and holds all six views.
   */
  private HotelActivityHotelImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView collectImage,
      @NonNull RecyclerView imageListRecyclerview, @NonNull TextView layoutName,
      @NonNull RecyclerView selectType, @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.collectImage = collectImage;
    this.imageListRecyclerview = imageListRecyclerview;
    this.layoutName = layoutName;
    this.selectType = selectType;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation so the parent only influences layout params; the
    // explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_activity_hotel_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the view that was
    // not found. A tree missing both select_type and status_bar reports select_type, which comes
    // first.
    missingId: {
      id = R.id.back;
      // The lookup runs beneath rootView rather than on rootView itself, so a root that happened
      // to carry this ID would not satisfy it.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.image_list_recyclerview;
      RecyclerView imageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.select_type;
      RecyclerView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it fails with ClassCastException
      // after all six lookups have passed.
      return new HotelActivityHotelImageLayoutBinding((ConstraintLayout) rootView, back,
          collectImage, imageListRecyclerview, layoutName, selectType, statusBar);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
