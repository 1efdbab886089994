/*
 * Binds the hotel_item_select_room_in layout: it inflates or accepts a root view, looks up seven
 * required children by id, and keeps them as final fields beside the private root. inflate only
 * creates the view tree and optionally attaches it, then leaves all lookups to bind. bind either
 * returns a complete binding or throws NullPointerException naming the first id it could not find.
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

/**
 * Every field is set once in the private constructor and is non-null, since bind checks each
 * lookup before constructing.
 */
public final class HotelItemSelectRoomInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so any view type carrying the line1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * The list view is only located here; its adapter and layout manager are left to the caller.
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

  private HotelItemSelectRoomInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View line1, @NonNull RecyclerView recycleView, @NonNull TextView roomId,
      @NonNull TextView roomName, @NonNull TextView roomNumber,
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
  public static HotelItemSelectRoomInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectRoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the inflated root; parent is used only to
    // build layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hotel_item_select_room_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, line1, recycle_view, room_id, room_name, room_number, top_layout; the first
   * null one ends the search.
   */
  @NonNull
  public static HotelItemSelectRoomInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout lacking only room_number passes the first five checks, and the break
      // leaves id at R.id.room_number, which the exception then names.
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
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new HotelItemSelectRoomInBinding((ConstraintLayout) rootView, image, line1,
          recycleView, roomId, roomName, roomNumber, topLayout);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
