/*
 * Wraps one inflated item_internation_plan_leg_in_layout tree and gives callers typed references
 * to fifteen of its child views, so each is looked up once instead of on every use. Callers either
 * call inflate, which inflates the layout and then passes its root to bind, or call bind directly
 * on a root they already hold. Either way bind resolves every child up front and throws as soon as
 * one is missing. The fields are final, so an instance stays tied to the one view tree it was
 * built from.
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

public final class ItemInternationPlanLegInLayoutBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlineDesc;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView realityCabin;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopDot;

  @NonNull
  public final TextView stopStand;

  @NonNull
  public final TextView transferMessage;

  @NonNull
  public final TextView transition;

  /**
   * Only bind calls this. The arguments are positional and fourteen of them share the TextView
   * type, so swapping two in bind's call still compiles but wires each field to the other's view.
   */
  private ItemInternationPlanLegInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airlineDesc, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView endCity, @NonNull TextView endDate, @NonNull TextView endTime,
      @NonNull ImageView flightIcon, @NonNull TextView realityCabin, @NonNull TextView startCity,
      @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView stopDot,
      @NonNull TextView stopStand, @NonNull TextView transferMessage,
      @NonNull TextView transition) {
    this.rootView = rootView;
    this.airlineDesc = airlineDesc;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.endCity = endCity;
    this.endDate = endDate;
    this.endTime = endTime;
    this.flightIcon = flightIcon;
    this.realityCabin = realityCabin;
    this.startCity = startCity;
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDot = stopDot;
    this.stopStand = stopStand;
    this.transferMessage = transferMessage;
    this.transition = transition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into layout params, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // root's layout_ attributes. It still returns this layout's own root rather than parent, which
    // is the view bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_internation_plan_leg_in_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from any check jumps past the return to the code after this block, and id still
    // holds the id whose lookup failed.
    missingId: {
      id = R.id.airline_desc;
      // The result type comes from the variable it is assigned to. A view with this id that is not
      // a TextView therefore throws ClassCastException here instead of reaching the null check.
      TextView airlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (airlineDesc == null) {
        break missingId;
      }

      // The checks run in this fixed order. If both dot_2 and end_city were absent, the message
      // would name dot_2 and never get to end_city.
      id = R.id.dot_1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flight_icon;
      // This is the only lookup typed ImageView; every other child in this layout is bound as a
      // TextView.
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      id = R.id.reality_cabin;
      TextView realityCabin = ViewBindings.findChildViewById(rootView, id);
      if (realityCabin == null) {
        break missingId;
      }

      id = R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stop_dot;
      TextView stopDot = ViewBindings.findChildViewById(rootView, id);
      if (stopDot == null) {
        break missingId;
      }

      id = R.id.stop_stand;
      TextView stopStand = ViewBindings.findChildViewById(rootView, id);
      if (stopStand == null) {
        break missingId;
      }

      id = R.id.transfer_message;
      TextView transferMessage = ViewBindings.findChildViewById(rootView, id);
      if (transferMessage == null) {
        break missingId;
      }

      id = R.id.transition;
      TextView transition = ViewBindings.findChildViewById(rootView, id);
      if (transition == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException, even after all fifteen lookups succeed.
      return new ItemInternationPlanLegInLayoutBinding((ConstraintLayout) rootView, airlineDesc,
          dot1, dot2, endCity, endDate, endTime, flightIcon, realityCabin, startCity, startDate,
          startTime, stopDot, stopStand, transferMessage, transition);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
