/*
 * Gives typed access to the views of the hotel trip-info layout. The inflate methods inflate that
 * layout and, when asked, add it to a parent, then hand the root to bind. bind resolves fourteen
 * ids in a fixed order, and any missing id stops it at once with a NullPointerException that names
 * that id. When all of them are found, bind returns an instance whose public fields point into the
 * inflated hierarchy, with hotelTrip and the private root being the same ConstraintLayout.
 * classHotel and nameHotel are the EditText fields, so the layout must declare EditText views
 * under those ids.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances are immutable holders of view references, and the private constructor leaves bind as
 * the single place that builds them.
 */
public final class LayoutTripInfoHotelBinding implements ViewBinding {
  /**
   * getRoot exposes this field. It comes from casting the root view, so bind only works on a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityHotel;

  @NonNull
  public final TextView cityHotelText;

  /**
   * Declared as EditText, so the view with the class_hotel id must be an EditText or a subclass.
   * Any other class makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final EditText classHotel;

  @NonNull
  public final TextView classHotelText;

  @NonNull
  public final TextView dateHotel;

  @NonNull
  public final TextView dateHotelText;

  @NonNull
  public final View hotelLine1;

  @NonNull
  public final View hotelLine2;

  @NonNull
  public final View hotelLine3;

  @NonNull
  public final View hotelLine4;

  /**
   * Not looked up by id, because bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout hotelTrip;

  /**
   * Also an EditText, so the same ClassCastException rule as for classHotel applies to the
   * name_hotel id.
   */
  @NonNull
  public final EditText nameHotel;

  @NonNull
  public final TextView nameHotelText;

  @NonNull
  public final TextView roomHotel;

  @NonNull
  public final TextView roomHotelText;

  private LayoutTripInfoHotelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityHotel,
      @NonNull TextView cityHotelText, @NonNull EditText classHotel,
      @NonNull TextView classHotelText, @NonNull TextView dateHotel, @NonNull TextView dateHotelText,
      @NonNull View hotelLine1, @NonNull View hotelLine2, @NonNull View hotelLine3,
      @NonNull View hotelLine4, @NonNull ConstraintLayout hotelTrip, @NonNull EditText nameHotel,
      @NonNull TextView nameHotelText, @NonNull TextView roomHotel,
      @NonNull TextView roomHotelText) {
    this.rootView = rootView;
    this.cityHotel = cityHotel;
    this.cityHotelText = cityHotelText;
    this.classHotel = classHotel;
    this.classHotelText = classHotelText;
    this.dateHotel = dateHotel;
    this.dateHotelText = dateHotelText;
    this.hotelLine1 = hotelLine1;
    this.hotelLine2 = hotelLine2;
    this.hotelLine3 = hotelLine3;
    this.hotelLine4 = hotelLine4;
    this.hotelTrip = hotelTrip;
    this.nameHotel = nameHotel;
    this.nameHotelText = nameHotelText;
    this.roomHotel = roomHotel;
    this.roomHotelText = roomHotelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the hotel layout's own root for bind. The
    // parent, when given, only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_trip_info_hotel, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent would dereference null, so true
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoHotelBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Lookup order follows the field order, so if both class_hotel and name_hotel are absent, the
    // message names class_hotel because it is checked first.
    missingId: {
      id = R.id.city_hotel;
      TextView cityHotel = ViewBindings.findChildViewById(rootView, id);
      if (cityHotel == null) {
        break missingId;
      }

      id = R.id.city_hotel_text;
      TextView cityHotelText = ViewBindings.findChildViewById(rootView, id);
      if (cityHotelText == null) {
        break missingId;
      }

      id = R.id.class_hotel;
      EditText classHotel = ViewBindings.findChildViewById(rootView, id);
      if (classHotel == null) {
        break missingId;
      }

      id = R.id.class_hotel_text;
      TextView classHotelText = ViewBindings.findChildViewById(rootView, id);
      if (classHotelText == null) {
        break missingId;
      }

      id = R.id.date_hotel;
      TextView dateHotel = ViewBindings.findChildViewById(rootView, id);
      if (dateHotel == null) {
        break missingId;
      }

      id = R.id.date_hotel_text;
      TextView dateHotelText = ViewBindings.findChildViewById(rootView, id);
      if (dateHotelText == null) {
        break missingId;
      }

      id = R.id.hotel_line1;
      View hotelLine1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine1 == null) {
        break missingId;
      }

      id = R.id.hotel_line2;
      View hotelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine2 == null) {
        break missingId;
      }

      id = R.id.hotel_line3;
      View hotelLine3 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine3 == null) {
        break missingId;
      }

      id = R.id.hotel_line4;
      View hotelLine4 = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine4 == null) {
        break missingId;
      }

      // The cast needs no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all the lookups before it have succeeded.
      ConstraintLayout hotelTrip = (ConstraintLayout) rootView;

      id = R.id.name_hotel;
      EditText nameHotel = ViewBindings.findChildViewById(rootView, id);
      if (nameHotel == null) {
        break missingId;
      }

      id = R.id.name_hotel_text;
      TextView nameHotelText = ViewBindings.findChildViewById(rootView, id);
      if (nameHotelText == null) {
        break missingId;
      }

      id = R.id.room_hotel;
      TextView roomHotel = ViewBindings.findChildViewById(rootView, id);
      if (roomHotel == null) {
        break missingId;
      }

      id = R.id.room_hotel_text;
      TextView roomHotelText = ViewBindings.findChildViewById(rootView, id);
      if (roomHotelText == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as hotelTrip, so both fields refer to one object.
      return new LayoutTripInfoHotelBinding((ConstraintLayout) rootView, cityHotel, cityHotelText,
          classHotel, classHotelText, dateHotel, dateHotelText, hotelLine1, hotelLine2, hotelLine3,
          hotelLine4, hotelTrip, nameHotel, nameHotelText, roomHotel, roomHotelText);
    }
    // id still holds the value that triggered the break, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
