/*
 * Wraps item_international_hotel_no_allow_booking_flexbox_layout. inflate builds the tree and bind
 * resolves the label_name text view, returning a holder over it and the ConstraintLayout root.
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

public final class ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelName;

  /**
   * Private, so each instance comes through bind with a non-null labelName.
   */
  private ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.item_international_hotel_no_allow_booking_flexbox_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // With one required view, any failure reports label_name through the exception below.
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is some other view type.
      return new ItemInternationalHotelNoAllowBookingFlexboxLayoutBinding((ConstraintLayout) rootView, labelName);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
