/*
 * Binds a LinearLayout-rooted item view with seven TextViews for room-sharing details. Both
 * inflate overloads create the view and end in bind, which resolves the seven children by ID in
 * the order the fields are declared. The first null lookup stops the sequence and causes an
 * exception naming that ID; otherwise all seven views go into final fields through the private
 * constructor, so every instance has all of them set.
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

public final class ItemHotelRoomSharingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyRoomSharing;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoom;

  @NonNull
  public final TextView nightSum;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView roomInTime;

  private ItemHotelRoomSharingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyRoomSharing, @NonNull TextView hotelName, @NonNull TextView hotelRoom,
      @NonNull TextView nightSum, @NonNull TextView people, @NonNull TextView price,
      @NonNull TextView roomInTime) {
    this.rootView = rootView;
    this.applyRoomSharing = applyRoomSharing;
    this.hotelName = hotelName;
    this.hotelRoom = hotelRoom;
    this.nightSum = nightSum;
    this.people = people;
    this.price = price;
    this.roomInTime = roomInTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root gets the parent's layout parameters without being
   * added, then calls addView only when attachToParent is true; a null parent is therefore valid
   * only when attachToParent is false.
   */
  @NonNull
  public static ItemHotelRoomSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_room_sharing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomSharingLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the ID whose view was not
    // found.
    int id;
    // The seven lookups share one exit: each null result breaks out of the labeled block. For
    // example, if apply_room_sharing, hotel_name and hotel_room resolve but night_sum does not, id
    // is R.id.night_sum and the people, price and room_in_time lookups never run.
    missingId: {
      id = R.id.apply_room_sharing;
      TextView applyRoomSharing = ViewBindings.findChildViewById(rootView, id);
      if (applyRoomSharing == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_room;
      TextView hotelRoom = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoom == null) {
        break missingId;
      }

      id = R.id.night_sum;
      TextView nightSum = ViewBindings.findChildViewById(rootView, id);
      if (nightSum == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.room_in_time;
      TextView roomInTime = ViewBindings.findChildViewById(rootView, id);
      if (roomInTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemHotelRoomSharingLayoutBinding((LinearLayout) rootView, applyRoomSharing,
          hotelName, hotelRoom, nightSum, people, price, roomInTime);
    }
    // Only the first absent ID is reported, so a layout missing several of these children needs
    // one failure per ID to find them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
