/*
 * Binds the hotel_item_unsubscribe_in_layout tree and exposes three TextViews (date, price,
 * roomNight) under a ConstraintLayout root. inflate builds the views and passes the root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first missing id. All fields are final and set once in the private constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemUnsubscribeInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView roomNight;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private HotelItemUnsubscribeInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView price, @NonNull TextView roomNight) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.roomNight = roomNight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemUnsubscribeInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemUnsubscribeInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so any parent only shapes the root's layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_item_unsubscribe_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemUnsubscribeInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the error. If both price and room_night are missing, the break at price
    // fires first and the message names only price.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.room_night;
      TextView roomNight = ViewBindings.findChildViewById(rootView, id);
      if (roomNight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HotelItemUnsubscribeInLayoutBinding((ConstraintLayout) rootView, date, price,
          roomNight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
