/*
 * Binds the flight_item_cathay_in_detail_layout layout, whose ConstraintLayout root holds twenty
 * views. Most are TextViews for ports, times, dates, cabin, discount and product text, plus a logo
 * ImageView, a plain View named line and a Space. Callers either inflate through one of the
 * inflate overloads or pass an already-inflated view to bind; both paths resolve every ID before
 * constructing, so all public fields are non-null once an instance exists. The fields are final
 * and refer to the live views, so setting text on them changes what the root displays.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FlightItemCathayInDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers adding it to a container need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrPortTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final TextView cabinNameTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView dptPortTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView transferCity;

  @NonNull
  public final TextView virtualFlightNumber;

  /**
   * Private: instances come only from bind, after each of the twenty lookups has succeeded.
   */
  private FlightItemCathayInDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView airlineTv, @NonNull TextView arrPortTv,
      @NonNull TextView arrTimeTv, @NonNull TextView cabinNameTv, @NonNull TextView cabinTv,
      @NonNull TextView discountTv, @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv,
      @NonNull TextView endDate, @NonNull TextView foodTv, @NonNull View line,
      @NonNull ImageView logoIv, @NonNull Space marginSpacer, @NonNull TextView planeTv,
      @NonNull TextView productTv, @NonNull TextView productTxtTv, @NonNull TextView startDate,
      @NonNull TextView transferCity, @NonNull TextView virtualFlightNumber) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.airlineTv = airlineTv;
    this.arrPortTv = arrPortTv;
    this.arrTimeTv = arrTimeTv;
    this.cabinNameTv = cabinNameTv;
    this.cabinTv = cabinTv;
    this.discountTv = discountTv;
    this.dptPortTv = dptPortTv;
    this.dptTimeTv = dptTimeTv;
    this.endDate = endDate;
    this.foodTv = foodTv;
    this.line = line;
    this.logoIv = logoIv;
    this.marginSpacer = marginSpacer;
    this.planeTv = planeTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.startDate = startDate;
    this.transferCity = transferCity;
    this.virtualFlightNumber = virtualFlightNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that bind gets the inflated root itself.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_item_cathay_in_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both end_date
    // and line are absent, the break happens after end_date, so id still holds R.id.end_date and
    // the exception names end_date, not line.
    missingId: {
      id = R.id.age_tv;
      // findChildViewById searches the views below rootView but not rootView itself. Its return
      // type follows the variable, so a view of another class under this ID throws
      // ClassCastException on assignment rather than returning null.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.airline_tv;
      TextView airlineTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineTv == null) {
        break missingId;
      }

      id = R.id.arr_port_tv;
      TextView arrPortTv = ViewBindings.findChildViewById(rootView, id);
      if (arrPortTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.cabin_name_tv;
      TextView cabinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinNameTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.dpt_port_tv;
      TextView dptPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dptPortTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with the line ID satisfies this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      // The marginSpacer ID is camel case, unlike the other IDs; the Space draws nothing and only
      // occupies layout room.
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.plane_tv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_txt_tv;
      TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (productTxtTv == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.transfer_city;
      TextView transferCity = ViewBindings.findChildViewById(rootView, id);
      if (transferCity == null) {
        break missingId;
      }

      id = R.id.virtual_flight_number;
      TextView virtualFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (virtualFlightNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new FlightItemCathayInDetailLayoutBinding((ConstraintLayout) rootView, ageTv,
          airlineTv, arrPortTv, arrTimeTv, cabinNameTv, cabinTv, discountTv, dptPortTv, dptTimeTv,
          endDate, foodTv, line, logoIv, marginSpacer, planeTv, productTv, productTxtTv, startDate,
          transferCity, virtualFlightNumber);
    }
    // Reached only through a break. The resource name, such as one ending in
    // id/virtual_flight_number when that view is absent, makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
