/*
 * Binds hotel_item_fragment_international_hotel_image, whose root is a ConstraintLayout holding
 * one ImageView, imageShow. Either inflate overload inflates the tree and then calls bind. bind
 * requires image_show to be present and either returns the holder or throws a NullPointerException
 * naming the missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemFragmentInternationalHotelImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShow;

  private HotelItemFragmentInternationalHotelImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, a narrower type than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static HotelItemFragmentInternationalHotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemFragmentInternationalHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.hotel_item_fragment_international_hotel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemFragmentInternationalHotelImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HotelItemFragmentInternationalHotelImageBinding((ConstraintLayout) rootView,
          imageShow);
    }
    // Reached only after the lookup for image_show returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
