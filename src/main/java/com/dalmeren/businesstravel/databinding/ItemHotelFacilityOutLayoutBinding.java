/*
 * Wraps item_hotel_facility_out_layout and exposes five children as typed fields, among them a
 * FlexboxLayout and a nested RecyclerView. Inflating builds the tree and hands it to bind, which
 * checks the five ids in order. bind either returns the binding or throws a NullPointerException
 * naming the first absent id. The binding only holds references: nothing here fills the flexbox or
 * gives the RecyclerView an adapter.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;

public final class ItemHotelFacilityOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelContextDesc;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView name;

  /**
   * Found by id like the others; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleViewIn;

  @NonNull
  public final ImageView srcImage;

  private ItemHotelFacilityOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelContextDesc, @NonNull FlexboxLayout hotelLabelFlex,
      @NonNull TextView name, @NonNull RecyclerView recycleViewIn, @NonNull ImageView srcImage) {
    this.rootView = rootView;
    this.hotelContextDesc = hotelContextDesc;
    this.hotelLabelFlex = hotelLabelFlex;
    this.name = name;
    this.recycleViewIn = recycleViewIn;
    this.srcImage = srcImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelFacilityOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelFacilityOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, comes back for bind; when
    // attachToParent is true the next lines add it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_facility_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelFacilityOutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hotel_context_desc;
      TextView hotelContextDesc = ViewBindings.findChildViewById(rootView, id);
      if (hotelContextDesc == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      // Uses the same id name as ItemHotelFacilityInLayoutBinding's field, but each lookup only
      // searches beneath its own rootView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_view_in;
      RecyclerView recycleViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewIn == null) {
        break missingId;
      }

      id = R.id.src_image;
      ImageView srcImage = ViewBindings.findChildViewById(rootView, id);
      if (srcImage == null) {
        break missingId;
      }

      return new ItemHotelFacilityOutLayoutBinding((ConstraintLayout) rootView, hotelContextDesc,
          hotelLabelFlex, name, recycleViewIn, srcImage);
    }
    // For example, a layout lacking only src_image passes the first four checks and reports
    // src_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
