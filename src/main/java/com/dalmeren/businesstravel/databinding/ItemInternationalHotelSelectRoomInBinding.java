/*
 * Binds the room-selection item layout. inflate builds
 * R.layout.item_international_hotel_select_room_in, and bind resolves seven required children,
 * among them a RecyclerView and a nested ConstraintLayout, before the private constructor stores
 * them in final fields. Lookups run in a fixed order and stop at the first absent ID, so the error
 * always names the earliest missing one in that order. The root is cast to ConstraintLayout only
 * after every child is found, so a layout with another root type fails with ClassCastException at
 * that point.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInternationalHotelSelectRoomInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line1;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final ConstraintLayout topLayout;

  private ItemInternationalHotelSelectRoomInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull View line1, @NonNull RecyclerView recycleView,
      @NonNull TextView roomId, @NonNull TextView roomName, @NonNull TextView roomNumber,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.image = image;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.roomId = roomId;
    this.roomName = roomName;
    this.roomNumber = roomNumber;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelSelectRoomInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelSelectRoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater derive layout params
    // for the root. The addView below does the attaching, so the view handed to bind is always the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_international_hotel_select_room_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelSelectRoomInBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The nested ConstraintLayout is found under the root like any other child. A missing
      // top_layout is the last possible failure in this sequence.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemInternationalHotelSelectRoomInBinding((ConstraintLayout) rootView, image, line1,
          recycleView, roomId, roomName, roomNumber, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
