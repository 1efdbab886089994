/*
 * Binds hotel_item_home_low_layout, a LinearLayout root with a hotelName text view and a
 * loadingImage image view, to typed fields. inflate builds the tree and delegates to bind. bind
 * looks up hotel_name first, then loading_image, and constructs the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class HotelItemHomeLowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView loadingImage;

  private HotelItemHomeLowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelName, @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.hotelName = hotelName;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root for bind. A requested attach is
    // done afterwards via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_home_low_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Both fields are non-null here because
      // each lookup was checked.
      return new HotelItemHomeLowLayoutBinding((LinearLayout) rootView, hotelName, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
