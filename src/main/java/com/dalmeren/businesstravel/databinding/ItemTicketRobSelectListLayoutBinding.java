/*
 * Binds the item_ticket_rob_select_list_layout row: a LinearLayout root holding ten text views,
 * two image views, a RecyclerView, a HorizontalPartLineView and two inner layouts. Both inflate
 * overloads hand the root to bind, which looks up sixteen ids in order and throws on the first
 * absent one. The mainLayout field is not looked up at all. bind casts the root itself, so
 * mainLayout and getRoot return the same object.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.HorizontalPartLineView;

public final class ItemTicketRobSelectListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalPartLineView dashLine;

  @NonNull
  public final ImageView idCard;

  @NonNull
  public final TextView lTv;

  /**
   * Always the same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView rTv;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final RecyclerView seatTypeRecycleView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RelativeLayout stopLayout;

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
  public final TextView trainNumber;

  @NonNull
  public final LinearLayout trainNumberLayout;

  @NonNull
  public final TextView trainTime;

  /**
   * Callers must pass views in this parameter order; with ten TextView parameters, a swapped pair
   * still compiles but binds the wrong views.
   */
  private ItemTicketRobSelectListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPartLineView dashLine, @NonNull ImageView idCard, @NonNull TextView lTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView rTv, @NonNull TextView saleTv,
      @NonNull RecyclerView seatTypeRecycleView, @NonNull ImageView selectImage,
      @NonNull RelativeLayout stopLayout, @NonNull TextView trainArriveStation,
      @NonNull TextView trainDepartureStation, @NonNull TextView trainDepartureTime,
      @NonNull TextView trainEndTime, @NonNull TextView trainEndTimeMore,
      @NonNull TextView trainNumber, @NonNull LinearLayout trainNumberLayout,
      @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.idCard = idCard;
    this.lTv = lTv;
    this.mainLayout = mainLayout;
    this.rTv = rTv;
    this.saleTv = saleTv;
    this.seatTypeRecycleView = seatTypeRecycleView;
    this.selectImage = selectImage;
    this.stopLayout = stopLayout;
    this.trainArriveStation = trainArriveStation;
    this.trainDepartureStation = trainDepartureStation;
    this.trainDepartureTime = trainDepartureTime;
    this.trainEndTime = trainEndTime;
    this.trainEndTimeMore = trainEndTimeMore;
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
  public static ItemTicketRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because the inflater is told never to attach;
    // the branch below attaches when asked, so bind runs on one path.
    View root = inflater.inflate(R.layout.item_ticket_rob_select_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRobSelectListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Checks run from top to bottom, and the first null lookup exits the block, so the reported id
    // is the earliest absent one in this order.
    missingId: {
      id = R.id.dash_line;
      // The variable's type sets the type findChildViewById returns, so a view with this id that
      // is not a HorizontalPartLineView throws ClassCastException instead of exiting the block.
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

      // No id is assigned for mainLayout, so it can never be the view reported as missing. This
      // cast throws ClassCastException before the remaining lookups if the root is not a
      // LinearLayout, and a failing r_tv check after it still reports r_tv.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.stop_layout;
      // stopLayout must be a RelativeLayout, and trainNumberLayout below must be a LinearLayout; a
      // view of another type under either id fails with ClassCastException.
      RelativeLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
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

      // The same root goes in twice, as rootView and as mainLayout, so both fields refer to one
      // view.
      return new ItemTicketRobSelectListLayoutBinding((LinearLayout) rootView, dashLine, idCard,
          lTv, mainLayout, rTv, saleTv, seatTypeRecycleView, selectImage, stopLayout,
          trainArriveStation, trainDepartureStation, trainDepartureTime, trainEndTime,
          trainEndTimeMore, trainNumber, trainNumberLayout, trainTime);
    }
    // For example, if train_time is the only absent view, every earlier check passes, id equals
    // R.id.train_time, and its full resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
