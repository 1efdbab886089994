/*
 * Holds typed references to the thirteen child views of one order row (eleven TextViews and two
 * ImageViews) under a LinearLayout root. Callers inflate the row, or bind a view already inflated
 * from this layout, and then read the public final fields directly. The fields never change after
 * construction. Both inflate overloads end in bind, so a layout missing any of these ids fails
 * when the binding is created, not when a field is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemMyOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView hotelExplain;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoom;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ImageView orderType;

  @NonNull
  public final TextView payGo;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView roomSharingIcon;

  @NonNull
  public final TextView seeExamine;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private HotelItemMyOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belongStatus, @NonNull TextView cancelOrder, @NonNull TextView hotelExplain,
      @NonNull TextView hotelName, @NonNull TextView hotelRoom, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull ImageView orderType, @NonNull TextView payGo,
      @NonNull TextView people, @NonNull TextView price, @NonNull ImageView roomSharingIcon,
      @NonNull TextView seeExamine) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.cancelOrder = cancelOrder;
    this.hotelExplain = hotelExplain;
    this.hotelName = hotelName;
    this.hotelRoom = hotelRoom;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.payGo = payGo;
    this.people = people;
    this.price = price;
    this.roomSharingIcon = roomSharingIcon;
    this.seeExamine = seeExamine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent. The root is left unattached, and its layout_ attributes get
    // no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The explicit
    // addView below does the attaching, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.hotel_item_my_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemMyOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and each stores its id in id before searching. A break
    // therefore leaves id naming the first missing view. For example, if order_time is absent but
    // the six views before it exist, the exception names order_time and the later views are never
    // searched.
    missingId: {
      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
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
      ImageView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.pay_go;
      TextView payGo = ViewBindings.findChildViewById(rootView, id);
      if (payGo == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.room_sharing_icon;
      ImageView roomSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingIcon == null) {
        break missingId;
      }

      id = R.id.see_examine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      // All lookups passed. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new HotelItemMyOrderLayoutBinding((LinearLayout) rootView, belongStatus, cancelOrder,
          hotelExplain, hotelName, hotelRoom, orderStatus, orderTime, orderType, payGo, people,
          price, roomSharingIcon, seeExamine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and callers see a NullPointerException for a layout that lacks a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
