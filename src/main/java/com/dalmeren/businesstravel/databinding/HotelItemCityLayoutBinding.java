/*
 * Gives direct references to the cityName TextView and the imageSure ImageView of
 * hotel_item_city_layout, rooted at a LinearLayout. inflate creates the views and can add the root
 * to a parent. bind then finds both children by id and returns the holder, or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set only in
 * the private constructor, which only bind calls.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView imageSure;

  private HotelItemCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull ImageView imageSure) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.imageSure = imageSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new layout root; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.hotel_item_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: city_name is checked first, then image_sure.
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      return new HotelItemCityLayoutBinding((LinearLayout) rootView, cityName, imageSure);
    }
    // Resolved through the root view's resources, since the root view is all bind receives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
