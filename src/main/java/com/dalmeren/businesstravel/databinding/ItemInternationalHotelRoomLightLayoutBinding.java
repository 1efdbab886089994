/*
 * Wraps a row layout whose only required child is a TextView under a ConstraintLayout root;
 * inflate builds the tree and calls bind, which finds label_name or throws a NullPointerException
 * naming the missing id.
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

public final class ItemInternationalHotelRoomLightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelName;

  private ItemInternationalHotelRoomLightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelRoomLightLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelRoomLightLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true calls parent.addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_international_hotel_room_light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelRoomLightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_name;
      // findChildViewById searches under rootView, and its generic result is cast to TextView at
      // this assignment, so a different view class under this id throws ClassCastException instead
      // of returning null.
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself, matching the
      // type getRoot returns.
      return new ItemInternationalHotelRoomLightLayoutBinding((ConstraintLayout) rootView,
          labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
