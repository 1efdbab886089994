/*
 * Binds the hotel_item_select_room_new_in layout by resolving five required child views by id and
 * holding them in final fields. inflate produces the tree, attaches it only when asked, and passes
 * the root to bind. bind checks each child in a fixed order and throws NullPointerException with
 * the first missing id's name, so a returned binding always has every field set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Cannot be changed after bind builds it; the root stays private and is reached through getRoot.
 */
public final class HotelItemSelectRoomNewInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView here, so the view with the image id in this layout must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView image;

  /**
   * Only located; configuring the list, such as its adapter, is up to the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ConstraintLayout topLayout;

  private HotelItemSelectRoomNewInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView image, @NonNull RecyclerView recycleView, @NonNull TextView roomId,
      @NonNull TextView roomName, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.image = image;
    this.recycleView = recycleView;
    this.roomId = roomId;
    this.roomName = roomName;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSelectRoomNewInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectRoomNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself instead of parent; attaching is done next,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_item_select_room_new_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image, recycle_view, room_id, room_name, then top_layout, stopping at the first lookup
   * that returns null.
   */
  @NonNull
  public static HotelItemSelectRoomNewInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new HotelItemSelectRoomNewInBinding((ConstraintLayout) rootView, image, recycleView,
          roomId, roomName, topLayout);
    }
    // id still holds the value of the failed lookup, and this turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
