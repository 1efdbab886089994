/*
 * Binds one row layout to typed references: a RecyclerView, two TextViews and a nested
 * ConstraintLayout, all under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order, then either builds the
 * holder or throws a NullPointerException naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a holder stays tied to the tree it was bound
 * to.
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

public final class ItemInternationalHotelRoomInPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final ConstraintLayout roomNoLayout;

  @NonNull
  public final TextView roomStatus;

  private ItemInternationalHotelRoomInPeopleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView roomNo,
      @NonNull ConstraintLayout roomNoLayout, @NonNull TextView roomStatus) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.roomNo = roomNo;
    this.roomNoLayout = roomNoLayout;
    this.roomStatus = roomStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelRoomInPeopleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container; use the three-argument form
    // when parent layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelRoomInPeopleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_international_hotel_room_in_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelRoomInPeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that was not found
    // and skips the constructor; only the first missing id in this order is reported.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_no;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.room_no_layout;
      ConstraintLayout roomNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNoLayout == null) {
        break missingId;
      }

      id = R.id.room_status;
      TextView roomStatus = ViewBindings.findChildViewById(rootView, id);
      if (roomStatus == null) {
        break missingId;
      }

      return new ItemInternationalHotelRoomInPeopleLayoutBinding((ConstraintLayout) rootView,
          recycleView, roomNo, roomNoLayout, roomStatus);
    }
    // A local variable may share the label's name because Java keeps labels in their own
    // namespace; getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
