/*
 * Binds the hotel_item_group_recommend_layout layout, whose root is a ConstraintLayout, to its
 * hotelImage and hotelName views. inflate builds the tree and hands it to bind. bind finds both
 * ids under the root, image first and then name. It either returns a binding with both fields set
 * or throws a NullPointerException naming the first absent id.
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

public final class HotelItemGroupRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  private HotelItemGroupRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotelImage, @NonNull TextView hotelName) {
    this.rootView = rootView;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When an attach
    // is requested, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.hotel_item_group_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field is null. The cast requires a
      // ConstraintLayout root.
      return new HotelItemGroupRecommendLayoutBinding((ConstraintLayout) rootView, hotelImage,
          hotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
