/*
 * Maps item_international_hotel_order_layout onto fourteen typed child views plus the private
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind searches for
 * each child id in field order and builds the holder only when all fourteen are found. The first
 * absent id stops the search and is reported by resource name in a NullPointerException, so a
 * layout edit that drops or renames any of these ids fails at bind time rather than when the view
 * is used.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInternationalHotelOrderLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView englishHotelName;

  @NonNull
  public final TextView hotelExplain;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoom;

  /**
   * Declared as a plain View, like view1, so any view class under line_1 passes the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView payGo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seeExamine;

  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private ItemInternationalHotelOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView belongStatus, @NonNull TextView cancelOrder,
      @NonNull TextView englishHotelName, @NonNull TextView hotelExplain,
      @NonNull TextView hotelName, @NonNull TextView hotelRoom, @NonNull View line1,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull TextView payGo, @NonNull TextView price, @NonNull TextView seeExamine,
      @NonNull View view1) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.cancelOrder = cancelOrder;
    this.englishHotelName = englishHotelName;
    this.hotelExplain = hotelExplain;
    this.hotelName = hotelName;
    this.hotelRoom = hotelRoom;
    this.line1 = line1;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.payGo = payGo;
    this.price = price;
    this.seeExamine = seeExamine;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; parent is used for layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_international_hotel_order_layout, parent, false);
    if (attachToParent) {
      // A null parent with a true flag makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // id is set again before each search, so at a break it names the lookup that failed. For
      // example, if belong_status and cancel_order exist but english_hotel_name does not, the
      // exception names english_hotel_name and the eleven later ids are never searched.
      id = R.id.belong_status;
      // Each TextView local relies on findChildViewById's generic return; a view of another class
      // under the id throws ClassCastException here, not the missing-view error.
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.english_hotel_name;
      TextView englishHotelName = ViewBindings.findChildViewById(rootView, id);
      if (englishHotelName == null) {
        break missingId;
      }

      id = R.id.hotel_explain;
      TextView hotelExplain = ViewBindings.findChildViewById(rootView, id);
      if (hotelExplain == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_room;
      TextView hotelRoom = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoom == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.pay_go;
      TextView payGo = ViewBindings.findChildViewById(rootView, id);
      if (payGo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.see_examine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      id = R.id.view_1;
      // This is the last lookup; getting past it means all fourteen children were found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a wrong root type throws ClassCastException only
      // when all children are present.
      return new ItemInternationalHotelOrderLayoutBinding((ConstraintLayout) rootView, belongStatus,
          cancelOrder, englishHotelName, hotelExplain, hotelName, hotelRoom, line1, orderStatus,
          orderTime, orderType, payGo, price, seeExamine, view1);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
