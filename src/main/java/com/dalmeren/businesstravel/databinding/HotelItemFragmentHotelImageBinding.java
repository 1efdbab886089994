/*
 * Binds hotel_item_fragment_hotel_image, a LinearLayout root with one ImageView, imageShow;
 * inflate creates the tree and can attach it, then bind confirms that image_show exists and builds
 * the holder.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemFragmentHotelImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once the holder exists, since bind throws before construction if the view
   * is missing.
   */
  @NonNull
  public final ImageView imageShow;

  private HotelItemFragmentHotelImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemFragmentHotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemFragmentHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.hotel_item_fragment_hotel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemFragmentHotelImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Single required lookup; a null result leaves the block and falls through to the exception.
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      return new HotelItemFragmentHotelImageBinding((LinearLayout) rootView, imageShow);
    }
    // Converts the numeric id back to its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
