/*
 * Binds flight_pay_layout, a ConstraintLayout whose views include an order TextView, a price
 * TextView, a LinearLayout, a TimeRunTextView, a time_layout ConstraintLayout, four numbered
 * TextViews and two RecyclerViews. Unlike the child lookups, the flightPayLayout field is taken
 * from the root itself, so it and getRoot return the same object. bind finds every other view by
 * ID before building the binding and throws if one is absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.TimeRunTextView;

public final class FlightPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightOrder;

  @NonNull
  public final ConstraintLayout flightPayLayout;

  @NonNull
  public final TextView flightPrice;

  @NonNull
  public final LinearLayout flightPriceLayout;

  @NonNull
  public final RecyclerView flightRv;

  /**
   * Declared as the app's TimeRunTextView, so the flight_time view must be of that class or its
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TimeRunTextView flightTime;

  @NonNull
  public final TextView flightTxt1;

  @NonNull
  public final TextView flightTxt2;

  @NonNull
  public final TextView flightTxt3;

  @NonNull
  public final TextView flightTxt4;

  @NonNull
  public final RecyclerView internationalFlightRv;

  @NonNull
  public final ConstraintLayout timeLayout;

  private FlightPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightOrder, @NonNull ConstraintLayout flightPayLayout,
      @NonNull TextView flightPrice, @NonNull LinearLayout flightPriceLayout,
      @NonNull RecyclerView flightRv, @NonNull TimeRunTextView flightTime,
      @NonNull TextView flightTxt1, @NonNull TextView flightTxt2, @NonNull TextView flightTxt3,
      @NonNull TextView flightTxt4, @NonNull RecyclerView internationalFlightRv,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.flightOrder = flightOrder;
    this.flightPayLayout = flightPayLayout;
    this.flightPrice = flightPrice;
    this.flightPriceLayout = flightPriceLayout;
    this.flightRv = flightRv;
    this.flightTime = flightTime;
    this.flightTxt1 = flightTxt1;
    this.flightTxt2 = flightTxt2;
    this.flightTxt3 = flightTxt3;
    this.flightTxt4 = flightTxt4;
    this.internationalFlightRv = internationalFlightRv;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment follows separately so that bind is handed the inflated
    // root, which the flightPayLayout cast depends on. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.flight_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flight_order is checked before the root is cast, so a missing flight_order is reported
      // even for a root of the wrong class. Past this point, a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining IDs are checked.
      id = R.id.flight_order;
      TextView flightOrder = ViewBindings.findChildViewById(rootView, id);
      if (flightOrder == null) {
        break missingId;
      }

      // The root view itself is the flight pay layout
      ConstraintLayout flightPayLayout = (ConstraintLayout) rootView;

      // No lookup is made for flightPayLayout, so it can never be the view named in the exception.
      id = R.id.flight_price;
      TextView flightPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightPrice == null) {
        break missingId;
      }

      id = R.id.flight_price_layout;
      LinearLayout flightPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightPriceLayout == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.flight_time;
      TimeRunTextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      id = R.id.flight_txt1;
      TextView flightTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt1 == null) {
        break missingId;
      }

      id = R.id.flight_txt2;
      TextView flightTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt2 == null) {
        break missingId;
      }

      id = R.id.flight_txt3;
      TextView flightTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt3 == null) {
        break missingId;
      }

      id = R.id.flight_txt4;
      TextView flightTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt4 == null) {
        break missingId;
      }

      id = R.id.international_flight_rv;
      RecyclerView internationalFlightRv = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightRv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // flightPayLayout fills both the private root and the public field, so changes through
      // either reference affect the same view.
      return new FlightPayLayoutBinding(flightPayLayout, flightOrder, flightPayLayout,
          flightPrice, flightPriceLayout, flightRv, flightTime, flightTxt1, flightTxt2, flightTxt3,
          flightTxt4, internationalFlightRv, timeLayout);
    }
    // id holds the ID of the first failed lookup. For example, with flight_txt3 missing,
    // flight_txt1 and flight_txt2 have already passed and the message ends in id/flight_txt3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
