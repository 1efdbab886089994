/*
 * Binds the hotel_item_unsubscribe_out_layout tree: a RecyclerView, a TextView roomNumber and a
 * plain View under a ConstraintLayout root. Both inflate overloads lead into bind, which finds the
 * three children in order. bind either builds the binding or throws, naming the first absent id.
 * The RecyclerView is passed on as found, with nothing set on it here.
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

public final class HotelItemUnsubscribeOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomNumber;

  /**
   * Kept as a plain View, so callers that need a subclass method must cast it.
   */
  @NonNull
  public final View view1;

  private HotelItemUnsubscribeOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView roomNumber, @NonNull View view1) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.roomNumber = roomNumber;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemUnsubscribeOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemUnsubscribeOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params, and attaching is done below. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_unsubscribe_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemUnsubscribeOutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each check. So if view1 is the only missing child, both earlier
    // lookups succeed and the message names view1.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HotelItemUnsubscribeOutLayoutBinding((ConstraintLayout) rootView, recycleView,
          roomNumber, view1);
    }
    // The name reported comes from id, so it is always the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
