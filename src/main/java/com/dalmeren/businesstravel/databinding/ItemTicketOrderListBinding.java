/*
 * Binds one row of the item_ticket_order_list layout: a LinearLayout root with twelve text views
 * and three image views, exposed as public final fields. Inflation passes the new root to bind,
 * which looks up the fifteen ids one after another. It stops at the first absent id and throws
 * with that id's resource name. Only a complete set of lookups reaches the private constructor, so
 * code holding an instance can read any field without a null check.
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

public final class ItemTicketOrderListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final TextView orderListCheckTime;

  @NonNull
  public final ImageView orderListIconChangeOrder;

  @NonNull
  public final ImageView orderListIdCard;

  @NonNull
  public final ImageView orderListIvMoney;

  @NonNull
  public final TextView orderListMoney;

  @NonNull
  public final TextView orderListPasser;

  @NonNull
  public final TextView orderListReverseTime;

  @NonNull
  public final TextView orderListReverseUsername;

  @NonNull
  public final TextView orderListState;

  @NonNull
  public final TextView orderListStation;

  @NonNull
  public final TextView orderListTrainNumber;

  @NonNull
  public final TextView orderListTrainSeatType;

  @NonNull
  public final TextView orderType;

  /**
   * The fifteen views follow the root in the order bind looks them up; most share the TextView
   * type, so swapping two arguments would still compile but wire the wrong views.
   */
  private ItemTicketOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belongStatus, @NonNull TextView examineTv,
      @NonNull TextView orderListCheckTime, @NonNull ImageView orderListIconChangeOrder,
      @NonNull ImageView orderListIdCard, @NonNull ImageView orderListIvMoney,
      @NonNull TextView orderListMoney, @NonNull TextView orderListPasser,
      @NonNull TextView orderListReverseTime, @NonNull TextView orderListReverseUsername,
      @NonNull TextView orderListState, @NonNull TextView orderListStation,
      @NonNull TextView orderListTrainNumber, @NonNull TextView orderListTrainSeatType,
      @NonNull TextView orderType) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.examineTv = examineTv;
    this.orderListCheckTime = orderListCheckTime;
    this.orderListIconChangeOrder = orderListIconChangeOrder;
    this.orderListIdCard = orderListIdCard;
    this.orderListIvMoney = orderListIvMoney;
    this.orderListMoney = orderListMoney;
    this.orderListPasser = orderListPasser;
    this.orderListReverseTime = orderListReverseTime;
    this.orderListReverseUsername = orderListReverseUsername;
    this.orderListState = orderListState;
    this.orderListStation = orderListStation;
    this.orderListTrainNumber = orderListTrainNumber;
    this.orderListTrainSeatType = orderListTrainSeatType;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and the inflater never attaches; the branch
    // below attaches when asked, so bind sees one path.
    View root = inflater.inflate(R.layout.item_ticket_order_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOrderListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed check one shared exit that builds the error, instead of
    // fifteen separate throw statements.
    missingId: {
      // Lookups run in field order, and the first id that returns null ends the block, so only
      // that id is reported even if later ones are also absent.
      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.examine_tv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.order_list_check_time;
      TextView orderListCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListCheckTime == null) {
        break missingId;
      }

      id = R.id.order_list_icon_change_order;
      // findChildViewById takes its return type from this variable, so a view with this id that is
      // not an ImageView throws ClassCastException instead of returning null.
      ImageView orderListIconChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderListIconChangeOrder == null) {
        break missingId;
      }

      id = R.id.order_list_id_card;
      ImageView orderListIdCard = ViewBindings.findChildViewById(rootView, id);
      if (orderListIdCard == null) {
        break missingId;
      }

      id = R.id.order_list_iv_money;
      ImageView orderListIvMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderListIvMoney == null) {
        break missingId;
      }

      id = R.id.order_list_money;
      TextView orderListMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderListMoney == null) {
        break missingId;
      }

      id = R.id.order_list_passer;
      TextView orderListPasser = ViewBindings.findChildViewById(rootView, id);
      if (orderListPasser == null) {
        break missingId;
      }

      id = R.id.order_list_reverse_time;
      TextView orderListReverseTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListReverseTime == null) {
        break missingId;
      }

      id = R.id.order_list_reverse_username;
      TextView orderListReverseUsername = ViewBindings.findChildViewById(rootView, id);
      if (orderListReverseUsername == null) {
        break missingId;
      }

      id = R.id.order_list_state;
      TextView orderListState = ViewBindings.findChildViewById(rootView, id);
      if (orderListState == null) {
        break missingId;
      }

      id = R.id.order_list_station;
      TextView orderListStation = ViewBindings.findChildViewById(rootView, id);
      if (orderListStation == null) {
        break missingId;
      }

      id = R.id.order_list_train_number;
      TextView orderListTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderListTrainNumber == null) {
        break missingId;
      }

      id = R.id.order_list_train_seat_type;
      TextView orderListTrainSeatType = ViewBindings.findChildViewById(rootView, id);
      if (orderListTrainSeatType == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all fifteen lookups succeed.
      return new ItemTicketOrderListBinding((LinearLayout) rootView, belongStatus, examineTv,
          orderListCheckTime, orderListIconChangeOrder, orderListIdCard, orderListIvMoney,
          orderListMoney, orderListPasser, orderListReverseTime, orderListReverseUsername,
          orderListState, orderListStation, orderListTrainNumber, orderListTrainSeatType, orderType);
    }
    // id holds the last value set before the break, for example R.id.order_list_money when money
    // is the first absent view, and getResourceName turns it into a readable package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
