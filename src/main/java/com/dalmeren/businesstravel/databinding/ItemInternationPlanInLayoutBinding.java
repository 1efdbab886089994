/*
 * Gives typed, non-null references to the fifteen child views of the
 * item_internation_plan_in_layout resource under a ConstraintLayout root. These are eleven
 * TextViews, an ImageView with ID flight_icon, a nested ConstraintLayout with ID
 * transfer_greater_than_2_layout, a RecyclerView with ID transfer_recycler_view and a plain View
 * with ID view1. Both inflate overloads end in bind, which checks the IDs in a fixed order and
 * builds the instance through the private constructor only after all fifteen are found. The
 * references are final and are set once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInternationPlanInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final TextView goBackType;

  @NonNull
  public final TextView moreTicket;

  @NonNull
  public final TextView realityCabin;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTime;

  /**
   * Typed as ConstraintLayout; if the view with ID transfer_greater_than_2_layout is of another
   * type, the assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final ConstraintLayout transferGreaterThan2Layout;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final RecyclerView transferRecyclerView;

  /**
   * Held as View, so any view type with ID view1 satisfies bind; using more than View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  /**
   * Eleven of the fifteen child parameters are TextViews, so a reordered argument in bind would
   * still compile; the call must follow this exact parameter order.
   */
  private ItemInternationPlanInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endCity, @NonNull TextView endDate, @NonNull TextView endTime,
      @NonNull ImageView flightIcon, @NonNull TextView flightInfo, @NonNull TextView goBackType,
      @NonNull TextView moreTicket, @NonNull TextView realityCabin, @NonNull TextView startCity,
      @NonNull TextView startTime, @NonNull TextView sumTime,
      @NonNull ConstraintLayout transferGreaterThan2Layout, @NonNull TextView transferNumber,
      @NonNull RecyclerView transferRecyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.endCity = endCity;
    this.endDate = endDate;
    this.endTime = endTime;
    this.flightIcon = flightIcon;
    this.flightInfo = flightInfo;
    this.goBackType = goBackType;
    this.moreTicket = moreTicket;
    this.realityCabin = realityCabin;
    this.startCity = startCity;
    this.startTime = startTime;
    this.sumTime = sumTime;
    this.transferGreaterThan2Layout = transferGreaterThan2Layout;
    this.transferNumber = transferNumber;
    this.transferRecyclerView = transferRecyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root then has no layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the actual attach is the addView
    // call, made once and only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_internation_plan_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow the field order from end_city to view1; for example, if flight_info and
    // sum_time are both absent, the exception names flight_info, since its check, the fifth, runs
    // before sum_time's, the eleventh.
    missingId: {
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
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.go_back_type;
      TextView goBackType = ViewBindings.findChildViewById(rootView, id);
      if (goBackType == null) {
        break missingId;
      }

      id = R.id.more_ticket;
      TextView moreTicket = ViewBindings.findChildViewById(rootView, id);
      if (moreTicket == null) {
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

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.transfer_greater_than_2_layout;
      ConstraintLayout transferGreaterThan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (transferGreaterThan2Layout == null) {
        break missingId;
      }

      id = R.id.transfer_number;
      TextView transferNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferNumber == null) {
        break missingId;
      }

      id = R.id.transfer_recycler_view;
      RecyclerView transferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferRecyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast needs the inflated root
      // to be a ConstraintLayout, else it throws ClassCastException.
      return new ItemInternationPlanInLayoutBinding((ConstraintLayout) rootView, endCity, endDate,
          endTime, flightIcon, flightInfo, goBackType, moreTicket, realityCabin, startCity,
          startTime, sumTime, transferGreaterThan2Layout, transferNumber, transferRecyclerView,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name, so a missing view surfaces when bind runs rather than as a
    // later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
