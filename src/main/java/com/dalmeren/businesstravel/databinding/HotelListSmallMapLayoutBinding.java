/*
 * Binds an inflated hotel_list_small_map_layout tree, keeping its ConstraintLayout root and the
 * single ImageView found under it. inflate builds the tree and hands it to bind, which does the
 * lookup and the construction.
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

/**
 * A view binding class for the layout file R.layout.hotel_list_small_map_layout.
 */
public final class HotelListSmallMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showSmallImage;

  private HotelListSmallMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showSmallImage) {
    this.rootView = rootView;
    this.showSmallImage = showSmallImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.hotel_list_small_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If show_small_image is absent, the break skips the constructor, and the code below reports
    // that id by its resource name in a NullPointerException.
    missingId: {
      id = R.id.show_small_image;
      ImageView showSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (showSmallImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new HotelListSmallMapLayoutBinding((ConstraintLayout) rootView, showSmallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
