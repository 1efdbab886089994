/*
 * Gives typed access to the eight views of the activity_bus_ticket_layout layout, two of them
 * EditTexts for input, beneath a ConstraintLayout root. Callers obtain an instance through
 * inflate, which inflates and then calls bind, or call bind directly on an already inflated root.
 * bind checks every required ID before construction, so each public field is non-null once an
 * instance exists.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityBusTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView needHotelCar;

  @NonNull
  public final EditText peopleNumber;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView selectEndCity;

  @NonNull
  public final TextView selectStartCity;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  private ActivityBusTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView needHotelCar, @NonNull EditText peopleNumber,
      @NonNull EditText phone, @NonNull TextView selectEndCity, @NonNull TextView selectStartCity,
      @NonNull TextView submit, @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.needHotelCar = needHotelCar;
    this.peopleNumber = peopleNumber;
    this.phone = phone;
    this.selectEndCity = selectEndCity;
    this.selectStartCity = selectStartCity;
    this.submit = submit;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource chosen here must contain every ID that bind requires. Renaming or
    // removing any of them in the XML makes every inflate call throw at runtime.
    View root = inflater.inflate(R.layout.activity_bus_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.need_hotel_car;
      TextView needHotelCar = ViewBindings.findChildViewById(rootView, id);
      if (needHotelCar == null) {
        break missingId;
      }

      id = R.id.people_number;
      EditText peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_end_city;
      TextView selectEndCity = ViewBindings.findChildViewById(rootView, id);
      if (selectEndCity == null) {
        break missingId;
      }

      id = R.id.select_start_city;
      TextView selectStartCity = ViewBindings.findChildViewById(rootView, id);
      if (selectStartCity == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. For example, a layout lacking just submit
      // breaks at the seventh check, so the constructor never runs and no partially filled binding
      // is returned.
      return new ActivityBusTicketLayoutBinding((ConstraintLayout) rootView, back, needHotelCar,
          peopleNumber, phone, selectEndCity, selectStartCity, submit, time);
    }
    // The numeric ID is turned back into its resource name so the message identifies the view by
    // name. If a missing phone view is the first gap, the text ends in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
