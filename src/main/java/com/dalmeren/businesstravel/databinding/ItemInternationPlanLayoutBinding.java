/*
 * Wraps the item_internation_plan_layout layout in an object whose final fields point at its 16
 * child views: text views, one image view, a RecyclerView and one untyped view. inflate creates
 * the tree and passes its root to bind, which finds each child by ID in declaration order. bind
 * builds the binding only if all children are present. The first missing child stops the lookups
 * and raises a NullPointerException carrying its resource name; callers then read and fill the
 * fields themselves.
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

public final class ItemInternationPlanLayoutBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout at runtime, since bind casts its argument to that type before
   * calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cabin;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView flightName;

  @NonNull
  public final TextView goBackType;

  @NonNull
  public final TextView isShare;

  @NonNull
  public final TextView moreTicket;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView realityCabin;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTime;

  /**
   * Only the view is handed over; nothing in this class sets an adapter or layout manager on it,
   * so callers must do so before items appear.
   */
  @NonNull
  public final RecyclerView transferRecyclerView;

  /**
   * Declared as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind; many parameters are TextViews, so passing them in another order would
   * compile and wire the wrong views.
   */
  private ItemInternationPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cabin, @NonNull TextView endCity, @NonNull TextView endDate,
      @NonNull TextView endTime, @NonNull ImageView flightIcon, @NonNull TextView flightName,
      @NonNull TextView goBackType, @NonNull TextView isShare, @NonNull TextView moreTicket,
      @NonNull TextView numTv, @NonNull TextView realityCabin, @NonNull TextView startCity,
      @NonNull TextView startTime, @NonNull TextView sumTime,
      @NonNull RecyclerView transferRecyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.cabin = cabin;
    this.endCity = endCity;
    this.endDate = endDate;
    this.endTime = endTime;
    this.flightIcon = flightIcon;
    this.flightName = flightName;
    this.goBackType = goBackType;
    this.isShare = isShare;
    this.moreTicket = moreTicket;
    this.numTv = numTv;
    this.realityCabin = realityCabin;
    this.startCity = startCity;
    this.startTime = startTime;
    this.sumTime = sumTime;
    this.transferRecyclerView = transferRecyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which inflate guarantees is the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_internation_plan_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
        id = com.changfunfly.businesstravel.R.id.cabin;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class with this ID would throw ClassCastException here.
      TextView cabin = ViewBindings.findChildViewById(rootView, id);
      if (cabin == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.flight_icon;
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.flight_name;
      TextView flightName = ViewBindings.findChildViewById(rootView, id);
      if (flightName == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.go_back_type;
      TextView goBackType = ViewBindings.findChildViewById(rootView, id);
      if (goBackType == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.is_share;
      TextView isShare = ViewBindings.findChildViewById(rootView, id);
      if (isShare == null) {
        break missingId;
      }

        id = R.id.more_ticket;
      TextView moreTicket = ViewBindings.findChildViewById(rootView, id);
      if (moreTicket == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.reality_cabin;
      TextView realityCabin = ViewBindings.findChildViewById(rootView, id);
      if (realityCabin == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.transfer_recycler_view;
      RecyclerView transferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferRecyclerView == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.view1;
      // Last lookup: when it succeeds, control reaches the return below and the error path is
      // skipped.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new ItemInternationPlanLayoutBinding((ConstraintLayout) rootView, cabin, endCity,
          endDate, endTime, flightIcon, flightName, goBackType, isShare, moreTicket, numTv,
          realityCabin, startCity, startTime, sumTime, transferRecyclerView, view1);
    }
    // Example: if cabin and end_city exist but end_date does not, id still holds R.id.end_date
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
