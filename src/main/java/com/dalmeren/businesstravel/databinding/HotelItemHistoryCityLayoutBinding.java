/*
 * Binds the hotel_item_history_city_layout layout, a RelativeLayout root holding locateIv and
 * tvHotCityName, to typed fields. inflate produces the view tree and delegates to bind. bind looks
 * up both ids in turn and builds the binding only when each is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemHistoryCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locateIv;

  @NonNull
  public final TextView tvHotCityName;

  private HotelItemHistoryCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locateIv, @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.locateIv = locateIv;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is left detached and, lacking a
    // parent, its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_history_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.locate_iv;
      ImageView locateIv = ViewBindings.findChildViewById(rootView, id);
      if (locateIv == null) {
        break missingId;
      }

      id = R.id.tv_hot_city_name;
      TextView tvHotCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCityName == null) {
        break missingId;
      }

      // Reached only with both views found. The cast holds only when the layout's root is a
      // RelativeLayout.
      return new HotelItemHistoryCityLayoutBinding((RelativeLayout) rootView, locateIv,
          tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
