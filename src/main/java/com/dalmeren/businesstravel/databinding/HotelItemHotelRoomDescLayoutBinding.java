/*
 * Wraps the hotel_item_hotel_room_desc_layout row, which pairs a name text with a value text under
 * a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up both
 * texts before building the instance, so either both fields are set or a NullPointerException is
 * thrown.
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

public final class HotelItemHotelRoomDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView valueText;

  private HotelItemHotelRoomDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.name = name;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    // name is checked first, so when both views are absent the message names name and not
    // value_text.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new HotelItemHotelRoomDescLayoutBinding((ConstraintLayout) rootView, name, valueText);
    }
    // id still holds the lookup that failed, for example R.id.value_text when only name was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
