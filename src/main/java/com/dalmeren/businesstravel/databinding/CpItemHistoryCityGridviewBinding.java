/*
 * Binds the history city grid cell, a RelativeLayout with an ImageView and a name TextView, to
 * typed fields. The inflate overloads pass the new view to bind, which looks up both children in a
 * fixed order and throws on the first one it cannot find.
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

public final class CpItemHistoryCityGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locateIv;

  @NonNull
  public final TextView tvHotCityName;

  private CpItemHistoryCityGridviewBinding(@NonNull RelativeLayout rootView,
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
  public static CpItemHistoryCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemHistoryCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below, and only when asked.
    View root = inflater.inflate(R.layout.cp_item_history_city_gridview, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemHistoryCityGridviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The image is looked up first, so if both views are missing only locate_iv appears in the
    // message, because the search stops at the first gap.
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

      // The root must be a RelativeLayout, or the cast throws.
      return new CpItemHistoryCityGridviewBinding((RelativeLayout) rootView, locateIv,
          tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
