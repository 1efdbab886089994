/*
 * Binds the hotel_fragment_message_layout view tree to typed fields: a ConstraintLayout root
 * holding an ImageView and five TextViews. inflate creates the tree and passes it to bind, which
 * looks up all six children in a fixed order and stops at the first absent one. Only a tree where
 * every child is found reaches the private constructor, so each public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelFragmentMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellPhone;

  @NonNull
  public final TextView fitment;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView roomNumber;

  /**
   * Private, and bind is the only caller, so every argument has already passed its null check.
   */
  private HotelFragmentMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellPhone, @NonNull TextView fitment, @NonNull TextView hotelName,
      @NonNull TextView openTime, @NonNull TextView phone, @NonNull TextView roomNumber) {
    this.rootView = rootView;
    this.cellPhone = cellPhone;
    this.fitment = fitment;
    this.hotelName = hotelName;
    this.openTime = openTime;
    this.phone = phone;
    this.roomNumber = roomNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_fragment_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFragmentMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup, so on a break it names the missing child. For example,
    // if only room_number is absent, five lookups succeed and id ends as R.id.room_number.
    missingId: {
      id = R.id.cell_phone;
      ImageView cellPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.fitment;
      TextView fitment = ViewBindings.findChildViewById(rootView, id);
      if (fitment == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new HotelFragmentMessageLayoutBinding((ConstraintLayout) rootView, cellPhone, fitment,
          hotelName, openTime, phone, roomNumber);
    }
    // The String can share the label's name since Java keeps labels and local variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
