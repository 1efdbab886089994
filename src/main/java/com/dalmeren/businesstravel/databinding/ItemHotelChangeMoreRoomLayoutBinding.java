/*
 * Wraps item_hotel_change_more_room_layout, giving typed access to its four text views. The
 * inflate overloads build the tree and pass its root to bind, which looks up each id in turn and
 * either constructs the binding or throws a NullPointerException naming the first absent id.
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

public final class ItemHotelChangeMoreRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakfastDesc;

  @NonNull
  public final TextView cancelDesc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView windowDesc;

  /**
   * Reached only through bind, after each of the four lookups has returned a view.
   */
  private ItemHotelChangeMoreRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakfastDesc, @NonNull TextView cancelDesc, @NonNull TextView price,
      @NonNull TextView windowDesc) {
    this.rootView = rootView;
    this.breakfastDesc = breakfastDesc;
    this.cancelDesc = cancelDesc;
    this.price = price;
    this.windowDesc = windowDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelChangeMoreRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelChangeMoreRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; attaching is done by hand below only when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_change_more_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelChangeMoreRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.breakfast_desc;
      TextView breakfastDesc = ViewBindings.findChildViewById(rootView, id);
      if (breakfastDesc == null) {
        break missingId;
      }

      id = R.id.cancel_desc;
      TextView cancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDesc == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.window_desc;
      TextView windowDesc = ViewBindings.findChildViewById(rootView, id);
      if (windowDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new ItemHotelChangeMoreRoomLayoutBinding((ConstraintLayout) rootView, breakfastDesc,
          cancelDesc, price, windowDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, price is absent while breakfastDesc and cancelDesc were found, id still holds
    // R.id.price, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
