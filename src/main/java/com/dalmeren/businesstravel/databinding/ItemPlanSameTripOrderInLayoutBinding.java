/*
 * Binds item_plan_same_trip_order_in_layout by resolving six required children (two ImageViews and
 * four TextViews) under a ConstraintLayout root and keeping them in public final fields. inflate
 * builds the view tree and, when asked, attaches it to a parent, then calls bind. bind checks each
 * id and either returns the binding or throws, naming the first missing child.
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

public final class ItemPlanSameTripOrderInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arr and orderStatus are the only ImageView fields; the other four children are TextViews.
   */
  @NonNull
  public final ImageView arr;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final ImageView orderStatus;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  /**
   * Private; bind is the only caller and passes views in the order it found them.
   */
  private ItemPlanSameTripOrderInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arr, @NonNull TextView endCity, @NonNull TextView flightNumber,
      @NonNull ImageView orderStatus, @NonNull TextView startCity, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.arr = arr;
    this.endCity = endCity;
    this.flightNumber = flightNumber;
    this.orderStatus = orderStatus;
    this.startCity = startCity;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSameTripOrderInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSameTripOrderInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while still returning
    // this layout's root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_same_trip_order_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; rootView must be a ConstraintLayout, since the cast
   * at the constructor call runs after all six lookups succeed.
   */
  @NonNull
  public static ItemPlanSameTripOrderInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups go in alphabetical id order (arr, end_city, flight_number, order_status,
      // start_city, start_time), so if both arr and start_time are missing, the error names arr.
      id = R.id.arr;
      ImageView arr = ViewBindings.findChildViewById(rootView, id);
      if (arr == null) {
        break missingId;
      }

      id = R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      // Assigned to an ImageView local, so a TextView placed under order_status would throw
      // ClassCastException rather than be treated as missing.
      ImageView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new ItemPlanSameTripOrderInLayoutBinding((ConstraintLayout) rootView, arr, endCity,
          flightNumber, orderStatus, startCity, startTime);
    }
    // The failed step left its id in id, and getResourceName turns it into a name such as one
    // ending in id/end_city for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
