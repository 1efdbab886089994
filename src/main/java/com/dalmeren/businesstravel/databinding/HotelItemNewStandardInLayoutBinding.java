/*
 * Binds a LinearLayout row with three TextViews (room type and two season prices), so callers can
 * fill them through typed fields. inflate builds the view and hands it to bind, and bind alone can
 * wrap an already inflated row of the same layout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemNewStandardInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highSeasonPrice;

  @NonNull
  public final TextView lowSeasonPrice;

  @NonNull
  public final TextView roomType;

  private HotelItemNewStandardInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highSeasonPrice, @NonNull TextView lowSeasonPrice,
      @NonNull TextView roomType) {
    this.rootView = rootView;
    this.highSeasonPrice = highSeasonPrice;
    this.lowSeasonPrice = lowSeasonPrice;
    this.roomType = roomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemNewStandardInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemNewStandardInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_item_new_standard_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemNewStandardInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null, leaving id at that view's id. For example, a missing
    // low_season_price stops the search before room_type is looked up.
    missingId: {
      id = R.id.high_season_price;
      TextView highSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonPrice == null) {
        break missingId;
      }

      id = R.id.low_season_price;
      TextView lowSeasonPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonPrice == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new HotelItemNewStandardInLayoutBinding((LinearLayout) rootView, highSeasonPrice,
          lowSeasonPrice, roomType);
    }
    // Resolves the failing id to its resource name, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
