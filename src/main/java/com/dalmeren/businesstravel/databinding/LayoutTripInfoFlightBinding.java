/*
 * Binds the flight trip-info layout: it inflates or receives a root view, then checks that the
 * views the layout must contain are present. bind searches seventeen child ids one after another,
 * casts the root to ConstraintLayout for layoutFlightLayout, and passes everything to the private
 * constructor. Both inflate overloads go through bind, so every path that creates an instance
 * either gets all of the views or throws. A NullPointerException carries the resource name of the
 * first missing id in lookup order. Two of the fields, codeFlight and ticketFlight, are EditText,
 * while the rest are TextView or plain View.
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
 * An instance holds only references to views owned by the inflated hierarchy, and it exposes them
 * as public final fields.
 */
public final class LayoutTripInfoFlightBinding implements ViewBinding {
  /**
   * getRoot returns this field, so it is the view to put in a container or to pass to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrFlight;

  @NonNull
  public final TextView arrFlightText;

  @NonNull
  public final TextView classFlight;

  @NonNull
  public final TextView classFlightText;

  /**
   * Typed EditText, so bind needs the view with the code_flight id to be an EditText or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final EditText codeFlight;

  @NonNull
  public final TextView codeFlightText;

  @NonNull
  public final TextView dateFlight;

  @NonNull
  public final TextView dateFlightText;

  @NonNull
  public final TextView dptFlight;

  @NonNull
  public final TextView dptFlightText;

  @NonNull
  public final View flightLine1;

  @NonNull
  public final View flightLine2;

  @NonNull
  public final View flightLine3;

  @NonNull
  public final View flightLine4;

  @NonNull
  public final View flightLine5;

  /**
   * Holds the same instance as rootView, because bind assigns it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutFlightLayout;

  /**
   * Like codeFlight, this is an EditText, so a view of another class under ticket_flight fails the
   * assignment in bind.
   */
  @NonNull
  public final EditText ticketFlight;

  @NonNull
  public final TextView ticketFlightText;

  private LayoutTripInfoFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrFlight, @NonNull TextView arrFlightText, @NonNull TextView classFlight,
      @NonNull TextView classFlightText, @NonNull EditText codeFlight,
      @NonNull TextView codeFlightText, @NonNull TextView dateFlight,
      @NonNull TextView dateFlightText, @NonNull TextView dptFlight,
      @NonNull TextView dptFlightText, @NonNull View flightLine1, @NonNull View flightLine2,
      @NonNull View flightLine3, @NonNull View flightLine4, @NonNull View flightLine5,
      @NonNull ConstraintLayout layoutFlightLayout, @NonNull EditText ticketFlight,
      @NonNull TextView ticketFlightText) {
    this.rootView = rootView;
    this.arrFlight = arrFlight;
    this.arrFlightText = arrFlightText;
    this.classFlight = classFlight;
    this.classFlightText = classFlightText;
    this.codeFlight = codeFlight;
    this.codeFlightText = codeFlightText;
    this.dateFlight = dateFlight;
    this.dateFlightText = dateFlightText;
    this.dptFlight = dptFlight;
    this.dptFlightText = dptFlightText;
    this.flightLine1 = flightLine1;
    this.flightLine2 = flightLine2;
    this.flightLine3 = flightLine3;
    this.flightLine4 = flightLine4;
    this.flightLine5 = flightLine5;
    this.layoutFlightLayout = layoutFlightLayout;
    this.ticketFlight = ticketFlight;
    this.ticketFlightText = ticketFlightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, never the parent. That root is
    // what bind must search, and parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_trip_info_flight, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoFlightBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so whichever check breaks leaves id on the view that
    // failed. For example, if flight_line3 is absent, the lookups of the eleven earlier ids
    // succeed and the message names flight_line3.
    missingId: {
      id = R.id.arr_flight;
      TextView arrFlight = ViewBindings.findChildViewById(rootView, id);
      if (arrFlight == null) {
        break missingId;
      }

      id = R.id.arr_flight_text;
      TextView arrFlightText = ViewBindings.findChildViewById(rootView, id);
      if (arrFlightText == null) {
        break missingId;
      }

      id = R.id.class_flight;
      TextView classFlight = ViewBindings.findChildViewById(rootView, id);
      if (classFlight == null) {
        break missingId;
      }

      id = R.id.class_flight_text;
      TextView classFlightText = ViewBindings.findChildViewById(rootView, id);
      if (classFlightText == null) {
        break missingId;
      }

      id = R.id.code_flight;
      EditText codeFlight = ViewBindings.findChildViewById(rootView, id);
      if (codeFlight == null) {
        break missingId;
      }

      id = R.id.code_flight_text;
      TextView codeFlightText = ViewBindings.findChildViewById(rootView, id);
      if (codeFlightText == null) {
        break missingId;
      }

      id = R.id.date_flight;
      TextView dateFlight = ViewBindings.findChildViewById(rootView, id);
      if (dateFlight == null) {
        break missingId;
      }

      id = R.id.date_flight_text;
      TextView dateFlightText = ViewBindings.findChildViewById(rootView, id);
      if (dateFlightText == null) {
        break missingId;
      }

      id = R.id.dpt_flight;
      TextView dptFlight = ViewBindings.findChildViewById(rootView, id);
      if (dptFlight == null) {
        break missingId;
      }

      id = R.id.dpt_flight_text;
      TextView dptFlightText = ViewBindings.findChildViewById(rootView, id);
      if (dptFlightText == null) {
        break missingId;
      }

      id = R.id.flight_line1;
      View flightLine1 = ViewBindings.findChildViewById(rootView, id);
      if (flightLine1 == null) {
        break missingId;
      }

      id = R.id.flight_line2;
      View flightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (flightLine2 == null) {
        break missingId;
      }

      id = R.id.flight_line3;
      View flightLine3 = ViewBindings.findChildViewById(rootView, id);
      if (flightLine3 == null) {
        break missingId;
      }

      id = R.id.flight_line4;
      View flightLine4 = ViewBindings.findChildViewById(rootView, id);
      if (flightLine4 == null) {
        break missingId;
      }

      id = R.id.flight_line5;
      View flightLine5 = ViewBindings.findChildViewById(rootView, id);
      if (flightLine5 == null) {
        break missingId;
      }

      // The root is not searched for: layoutFlightLayout is the root itself. If the root has
      // another type, the cast throws ClassCastException rather than the NullPointerException
      // below.
      ConstraintLayout layoutFlightLayout = (ConstraintLayout) rootView;

      id = R.id.ticket_flight;
      EditText ticketFlight = ViewBindings.findChildViewById(rootView, id);
      if (ticketFlight == null) {
        break missingId;
      }

      id = R.id.ticket_flight_text;
      TextView ticketFlightText = ViewBindings.findChildViewById(rootView, id);
      if (ticketFlightText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root is passed twice,
      // once as rootView and once as layoutFlightLayout.
      return new LayoutTripInfoFlightBinding((ConstraintLayout) rootView, arrFlight, arrFlightText,
          classFlight, classFlightText, codeFlight, codeFlightText, dateFlight, dateFlightText,
          dptFlight, dptFlightText, flightLine1, flightLine2, flightLine3, flightLine4, flightLine5,
          layoutFlightLayout, ticketFlight, ticketFlightText);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
