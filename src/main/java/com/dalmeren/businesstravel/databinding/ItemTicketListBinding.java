/*
 * Binds fifteen child views of the item_ticket_list layout under a LinearLayout root: eleven
 * TextViews, an ImageView, a RecyclerView, a nested LinearLayout and a HorizontalPartLineView.
 * inflate inflates the layout without attaching, adds it to parent when requested, and passes the
 * root to bind. bind resolves each id in turn, carrying the current id in one local so the first
 * missing view can be named in the thrown exception. Only when all fifteen are found does it
 * construct the binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.HorizontalPartLineView;

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HorizontalPartLineView, so the view under dash_line must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalPartLineView dashLine;

  @NonNull
  public final ImageView idCard;

  @NonNull
  public final TextView lTv;

  @NonNull
  public final TextView rTv;

  @NonNull
  public final TextView saleTv;

  /**
   * The RecyclerView is only looked up here; the binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView seatTypeRecycleView;

  @NonNull
  public final TextView trainArriveStation;

  @NonNull
  public final TextView trainDepartureStation;

  @NonNull
  public final TextView trainDepartureTime;

  @NonNull
  public final TextView trainEndTime;

  @NonNull
  public final TextView trainEndTimeMore;

  @NonNull
  public final TextView trainMinPrice;

  @NonNull
  public final TextView trainNumber;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout trainNumberLayout;

  @NonNull
  public final TextView trainTime;

  /**
   * Private; bind is the only caller and passes every reference non-null.
   */
  private ItemTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPartLineView dashLine, @NonNull ImageView idCard, @NonNull TextView lTv,
      @NonNull TextView rTv, @NonNull TextView saleTv,
      @NonNull RecyclerView seatTypeRecycleView, @NonNull TextView trainArriveStation,
      @NonNull TextView trainDepartureStation, @NonNull TextView trainDepartureTime,
      @NonNull TextView trainEndTime, @NonNull TextView trainEndTimeMore,
      @NonNull TextView trainMinPrice, @NonNull TextView trainNumber,
      @NonNull LinearLayout trainNumberLayout, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.idCard = idCard;
    this.lTv = lTv;
    this.rTv = rTv;
    this.saleTv = saleTv;
    this.seatTypeRecycleView = seatTypeRecycleView;
    this.trainArriveStation = trainArriveStation;
    this.trainDepartureStation = trainDepartureStation;
    this.trainDepartureTime = trainDepartureTime;
    this.trainEndTime = trainEndTime;
    this.trainEndTimeMore = trainEndTimeMore;
    this.trainMinPrice = trainMinPrice;
    this.trainNumber = trainNumber;
    this.trainNumberLayout = trainNumberLayout;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false so bind receives the layout root, not parent; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order of the field list, and id is set before each one. For example, a
      // layout with dash_line, id_card and l_tv but no r_tv leaves id at R.id.r_tv when the break
      // happens.
      id = R.id.dash_line;
      HorizontalPartLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.id_card;
      ImageView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.l_tv;
      TextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.r_tv;
      TextView rTv = ViewBindings.findChildViewById(rootView, id);
      if (rTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.seat_type_recycle_view;
      RecyclerView seatTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.train_arrive_station;
      TextView trainArriveStation = ViewBindings.findChildViewById(rootView, id);
      if (trainArriveStation == null) {
        break missingId;
      }

      id = R.id.train_departure_station;
      TextView trainDepartureStation = ViewBindings.findChildViewById(rootView, id);
      if (trainDepartureStation == null) {
        break missingId;
      }

      id = R.id.train_departure_time;
      TextView trainDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (trainDepartureTime == null) {
        break missingId;
      }

      // This id and train_endTime_more use mixed case, so a failure message for either keeps that
      // case in the resource name.
      id = R.id.train_endTime;
      TextView trainEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTime == null) {
        break missingId;
      }

      id = R.id.train_endTime_more;
      TextView trainEndTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTimeMore == null) {
        break missingId;
      }

      id = R.id.train_min_price;
      TextView trainMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (trainMinPrice == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_number_layout;
      LinearLayout trainNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainNumberLayout == null) {
        break missingId;
      }

      id = R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new ItemTicketListBinding((LinearLayout) rootView, dashLine, idCard, lTv, rTv, saleTv,
          seatTypeRecycleView, trainArriveStation, trainDepartureStation, trainDepartureTime,
          trainEndTime, trainEndTimeMore, trainMinPrice, trainNumber, trainNumberLayout, trainTime);
    }
    // Runs only after a break, converting the last assigned id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
