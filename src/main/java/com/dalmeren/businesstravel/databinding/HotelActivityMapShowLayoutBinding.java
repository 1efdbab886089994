/*
 * Binds the hotel_activity_map_show_layout view tree, a ConstraintLayout root with a back
 * ImageView and a MapView, to typed fields. inflate builds the tree and hands it to bind, which
 * looks up both children and constructs an instance only when both exist.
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

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;

public final class HotelActivityMapShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapBack;

  /**
   * Exposes the MapView itself; this binding only locates it and does nothing further with it.
   */
  @NonNull
  public final MapView mapShow;

  private HotelActivityMapShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapBack, @NonNull MapView mapShow) {
    this.rootView = rootView;
    this.mapBack = mapBack;
    this.mapShow = mapShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityMapShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityMapShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.hotel_activity_map_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityMapShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment precedes its lookup, so on a break id holds the id of whichever of the two
    // lookups returned null.
    missingId: {
      id = R.id.map_back;
      ImageView mapBack = ViewBindings.findChildViewById(rootView, id);
      if (mapBack == null) {
        break missingId;
      }

      id = R.id.map_show;
      MapView mapShow = ViewBindings.findChildViewById(rootView, id);
      if (mapShow == null) {
        break missingId;
      }

      return new HotelActivityMapShowLayoutBinding((ConstraintLayout) rootView, mapBack, mapShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
